/*
 * Builds a binding for the item_my_order layout, a LinearLayout root with two image views, a
 * RecyclerView and three text views. The view tree can be new from inflate or already exist, but
 * bind is the only place that creates an instance. It finds each child by ID in a fixed order and
 * throws a NullPointerException naming the first absent one. Callers then reach the children
 * through the public final fields and the root through getRoot.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMyOrderBrandLogo;

    @NonNull
    public final ImageView ivRefund;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvStatus;

    private ItemMyOrderBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivMyOrderBrandLogo, @NonNull final ImageView ivRefund, @NonNull final RecyclerView rvData, @NonNull final TextView tvBrandName, @NonNull final TextView tvNo, @NonNull final TextView tvStatus) {
        this.rootView = rootView;
        this.ivMyOrderBrandLogo = ivMyOrderBrandLogo;
        this.ivRefund = ivRefund;
        this.rvData = rvData;
        this.tvBrandName = tvBrandName;
        this.tvNo = tvNo;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, so for a binding made by inflate this is
        // the freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull final View rootView) {
        int id;
        // Checks iv_my_order_brand_logo, iv_refund, rv_data, tv_brand_name, tv_no and tv_status in
        // that order. If the logo is present but iv_refund is absent, id keeps R.id.iv_refund and
        // the block exits before rv_data is searched.
        missingId: {
            id = R.id.iv_my_order_brand_logo;
            ImageView ivMyOrderBrandLogo = rootView.findViewById(R.id.iv_my_order_brand_logo);
            if (ivMyOrderBrandLogo == null) {
                break missingId;
            }

            id = R.id.iv_refund;
            ImageView ivRefund = rootView.findViewById(R.id.iv_refund);
            if (ivRefund == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = rootView.findViewById(R.id.rv_data);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(R.id.tv_no);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            // Every lookup has succeeded here; the cast requires a LinearLayout root.
            return new ItemMyOrderBinding((LinearLayout) rootView, ivMyOrderBrandLogo, ivRefund,
                    rvData, tvBrandName, tvNo, tvStatus);
        }
        // Reached only through a break, so id always names a child whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
