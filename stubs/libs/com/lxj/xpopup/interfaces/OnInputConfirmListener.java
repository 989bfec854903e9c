// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.interfaces;

/** Confirm of an input popup, with the text typed. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
