// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.interfaces;

/** Picked row of a list popup: its index and its text. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
