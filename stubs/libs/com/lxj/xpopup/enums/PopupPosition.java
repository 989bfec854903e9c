// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.enums;

/** Side of the anchor view (XPopup.Builder.atView) on which an attached popup opens. */
public enum PopupPosition {
    Top, Bottom
}
