/*
 * Gives typed access to the views of the dialog_common_alert layout. inflate builds the tree and
 * passes its root to bind, which casts the root to LinearLayout, looks up four TextViews and a
 * divider by ID, and stores them in one final object. The root is held twice, as rootView and as
 * llDialogBg, so both fields name the same view.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class DialogCommonAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID; bind sets it to the root itself, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView txtCenterMessage;

    @NonNull
    public final TextView txtTopTitle;

    /**
     * Typed as plain View, so any view class carrying that ID satisfies bind.
     */
    @NonNull
    public final View viewDivider;

    private DialogCommonAlertBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDialogBg, @NonNull TextView tvCancel,
            @NonNull TextView tvFinish, @NonNull TextView txtCenterMessage,
            @NonNull TextView txtTopTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llDialogBg = llDialogBg;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.txtCenterMessage = txtCenterMessage;
        this.txtTopTitle = txtTopTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
        // With attachToParent true, parent must be non-null; addView places the root after
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonAlertBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout llDialogBg = (LinearLayout) rootView;

            // Order is cancel, finish, center message, top title, divider, and the first null
            // decides the reported ID. findViewById also checks the root itself and returns the
            // first match in the tree.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.txt_center_message;
            TextView txtCenterMessage = rootView.findViewById(id);
            if (txtCenterMessage == null) {
                break missingId;
            }

            id = R.id.txt_top_title;
            TextView txtTopTitle = rootView.findViewById(id);
            if (txtTopTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            return new DialogCommonAlertBinding((LinearLayout) rootView, llDialogBg, tvCancel,
                    tvFinish, txtCenterMessage, txtTopTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
