/*
 * Wraps the views of the dialog_home_coupon layout in typed fields. inflate builds the tree and
 * bind looks up a FrameLayout, a TextView and two plain views by ID. The RelativeLayout root is
 * stored both as rootView and as rlSelectIntegral.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class DialogHomeCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved as a FrameLayout; if the view with this ID is of another class, bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout llHomeHint;

    /**
     * Not found by ID: bind assigns the root itself, so this field and getRoot return one view.
     */
    @NonNull
    public final RelativeLayout rlSelectIntegral;

    @NonNull
    public final TextView tvCouponCount;

    /**
     * Plain View fields, so bind accepts any view class under these IDs.
     */
    @NonNull
    public final View viewClose;

    @NonNull
    public final View viewGo;

    private DialogHomeCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout llHomeHint, @NonNull RelativeLayout rlSelectIntegral,
            @NonNull TextView tvCouponCount, @NonNull View viewClose, @NonNull View viewGo) {
        this.rootView = rootView;
        this.llHomeHint = llHomeHint;
        this.rlSelectIntegral = rlSelectIntegral;
        this.tvCouponCount = tvCouponCount;
        this.viewClose = viewClose;
        this.viewGo = viewGo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_home_coupon, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeCouponBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // Looked up first, so when several views are missing the message names ll_home_hint.
            id = R.id.ll_home_hint;
            FrameLayout llHomeHint = rootView.findViewById(id);
            if (llHomeHint == null) {
                break missingId;
            }

            // The root cast sits after the first lookup, so a wrong root type throws
            // ClassCastException only if ll_home_hint is found; otherwise the missing-view
            // NullPointerException comes first.
            RelativeLayout rlSelectIntegral = (RelativeLayout) rootView;

            id = R.id.tv_coupon_count;
            TextView tvCouponCount = rootView.findViewById(id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.view_close;
            View viewClose = rootView.findViewById(id);
            if (viewClose == null) {
                break missingId;
            }

            id = R.id.view_go;
            View viewGo = rootView.findViewById(id);
            if (viewGo == null) {
                break missingId;
            }

            return new DialogHomeCouponBinding((RelativeLayout) rootView, llHomeHint,
                    rlSelectIntegral, tvCouponCount, viewClose, viewGo);
        }
        // id still holds the last ID tried, which is the one found null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
