/*
 * Gives typed access to the views of the dialog_common_layout layout. Either inflate overload
 * builds the tree from that resource and calls bind, which resolves four TextViews and a divider
 * under the root and returns one immutable holder. The LinearLayout root doubles as llDialogBg, so
 * that field needs no lookup.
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

public final class DialogCommonLayoutBinding implements ViewBinding {
    /**
     * The same object as llDialogBg; getRoot returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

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

    @NonNull
    public final View viewDivider;

    /**
     * Only bind calls this, after every argument has been checked non-null.
     */
    private DialogCommonLayoutBinding(@NonNull LinearLayout rootView,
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
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes inflate return the layout root instead of parent, which bind needs;
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            LinearLayout llDialogBg = (LinearLayout) rootView;

            // Each lookup overwrites id before the null check, so on break id names the missing
            // view; for example, if tv_finish is absent, cancel passes and the message names
            // tv_finish.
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

            return new DialogCommonLayoutBinding((LinearLayout) rootView, llDialogBg, tvCancel,
                    tvFinish, txtCenterMessage, txtTopTitle, viewDivider);
        }
        // Throws NullPointerException whose message joins the fixed prefix with the resource name
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
