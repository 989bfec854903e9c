/*
 * Binds the views of the dialog_home_pwd_hint layout. inflate creates the tree and bind resolves a
 * LinearLayout, three TextViews and a divider by ID under the RelativeLayout root, which it also
 * stores as rlSelectIntegral. The result is immutable and built only through bind, so every field
 * is non-null.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class DialogHomePwdHintBinding implements ViewBinding {
    /**
     * Same object as rlSelectIntegral; typed RelativeLayout so getRoot needs no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llHomeHint;

    @NonNull
    public final RelativeLayout rlSelectIntegral;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvName;

    /**
     * A plain View, so bind takes any view class with that ID.
     */
    @NonNull
    public final View viewDivider;

    private DialogHomePwdHintBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llHomeHint, @NonNull RelativeLayout rlSelectIntegral,
            @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvName,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llHomeHint = llHomeHint;
        this.rlSelectIntegral = rlSelectIntegral;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.tvName = tvName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomePwdHintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so its layout
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomePwdHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_home_pwd_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomePwdHintBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // ll_home_hint is checked first, then the root is cast, then cancel, finish, name and
            // divider. The first null decides the message; for example, missing tv_name and
            // view_divider reports tv_name.
            id = R.id.ll_home_hint;
            LinearLayout llHomeHint = rootView.findViewById(id);
            if (llHomeHint == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, and only once
            // ll_home_hint was found.
            RelativeLayout rlSelectIntegral = (RelativeLayout) rootView;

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

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            return new DialogHomePwdHintBinding((RelativeLayout) rootView, llHomeHint,
                    rlSelectIntegral, tvCancel, tvFinish, tvName, viewDivider);
        }
        // The message is the fixed prefix followed by the package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
