// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls. A popup is a FrameLayout shown in an android.app.Dialog: on the first show() the
// layout of getImplLayoutId() is inflated into it and onCreate() runs; dismiss() closes the dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    protected Dialog dialog;
    /** Set by XPopup.Builder: the view the popup opens beside, and on which side. */
    public View atView;
    public PopupPosition popupPosition;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout inflated into the popup on its first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Builds the dialog; the default one holds this view, beside atView when one is set. */
    protected Dialog createDialog() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        onCreate();
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (atView != null) place(d.getWindow());
        return d;
    }

    private void place(Window window) {
        int[] loc = new int[2];
        atView.getLocationOnScreen(loc);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        if (popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM;
            lp.y = atView.getRootView().getHeight() - loc[1];
        } else {
            lp.gravity = Gravity.TOP;
            lp.y = loc[1] + atView.getHeight();
        }
        window.setAttributes(lp);
    }

    public BasePopupView show() {
        if (dialog == null) dialog = createDialog();
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isDismiss() {
        return dialog == null || !dialog.isShowing();
    }
}
