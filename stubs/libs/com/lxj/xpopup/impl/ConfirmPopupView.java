// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Title, text and two buttons; confirm calls OnConfirmListener, cancel calls OnCancelListener. */
public class ConfirmPopupView extends BasePopupView {
    final CharSequence title, content, cancelText, confirmText;
    final OnConfirmListener confirmListener;
    final OnCancelListener cancelListener;
    final boolean hideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    protected AlertDialog.Builder builder() {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        if (!hideCancel) b.setNegativeButton(cancelText, (d, w) -> {
            if (cancelListener != null) cancelListener.onCancel();
        });
        return b;
    }

    @Override
    protected Dialog createDialog() {
        // Drawn as a platform AlertDialog rather than in XPopup's own confirm layout, so it looks
        // like a system dialog.
        return builder().setMessage(content).setPositiveButton(confirmText, (d, w) -> {
            if (confirmListener != null) confirmListener.onConfirm();
        }).create();
    }
}
