// Stand-in for XPopup (com.lxj.xpopup), written for this project: holds only the members the
// project calls.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm popup with one text field (content is its hint); confirm hands on the text typed. */
public class InputConfirmPopupView extends ConfirmPopupView {
    private final OnInputConfirmListener inputListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 OnInputConfirmListener inputListener) {
        super(context, title, content, null, null, null, null, false);
        this.inputListener = inputListener;
    }

    @Override
    protected Dialog createDialog() {
        EditText input = new EditText(getContext());
        input.setHint(content);
        input.setSingleLine(true);
        return builder().setView(input).setPositiveButton(confirmText, (d, w) -> {
            if (inputListener != null) inputListener.onConfirm(input.getText().toString().trim());
        }).create();
    }
}
