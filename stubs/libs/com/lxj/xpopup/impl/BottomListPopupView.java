// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** The list popup, opened full width at the bottom of the screen. */
public class BottomListPopupView extends CenterListPopupView {
    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context, title, data, selectListener);
    }

    @Override
    protected Dialog createDialog() {
        Dialog d = super.createDialog();
        d.getWindow().setGravity(Gravity.BOTTOM);
        d.setOnShowListener(x -> d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        return d;
    }
}
