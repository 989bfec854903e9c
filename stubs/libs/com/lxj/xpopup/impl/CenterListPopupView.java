// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A titled list in the middle of the screen; a tap closes it and hands on the row. */
public class CenterListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected Dialog createDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        return b.setItems(data, (d, which) -> {
            if (selectListener != null) selectListener.onSelect(which, data[which]);
        }).create();
    }
}
