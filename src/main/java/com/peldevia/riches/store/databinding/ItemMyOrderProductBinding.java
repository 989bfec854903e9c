/*
 * Wraps the item_my_order_product layout: a LinearLayout root with a FrameLayout, an image view,
 * two nested LinearLayouts, ten text views and a View. inflate creates the tree and hands it to
 * bind, which makes fifteen lookups in a fixed order and builds the binding only if each one
 * returns a view. The first failed lookup ends binding with a NullPointerException naming that ID.
 * The error therefore points at a single child even when several are missing.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemMyOrderProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flProduct;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final LinearLayout llBrand;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWorking;

    @NonNull
    public final View viewLine;

    /**
     * Takes the fifteen children in the same order bind finds them. The argument order must match
     * the parameter order, because ten of them share the TextView type and a swap would compile
     * without error.
     */
    private ItemMyOrderProductBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout flProduct, @NonNull final ImageView ivProduct, @NonNull final LinearLayout llBrand, @NonNull final LinearLayout llRemark, @NonNull final TextView tvBrand, @NonNull final TextView tvIntegral, @NonNull final TextView tvName, @NonNull final TextView tvNo, @NonNull final TextView tvNumber, @NonNull final TextView tvPrice, @NonNull final TextView tvRemark, @NonNull final TextView tvSku, @NonNull final TextView tvStatus, @NonNull final TextView tvWorking, @NonNull final View viewLine) {
        this.rootView = rootView;
        this.flProduct = flProduct;
        this.ivProduct = ivProduct;
        this.llBrand = llBrand;
        this.llRemark = llRemark;
        this.tvBrand = tvBrand;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvSku = tvSku;
        this.tvStatus = tvStatus;
        this.tvWorking = tvWorking;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyOrderProductBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderProductBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater receives the parent only for layout params. When attachToParent is true the
        // root is added through addView afterwards, and the parent must then be non-null.
        final View root = inflater.inflate(R.layout.item_my_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderProductBinding bind(@NonNull final View rootView) {
        int id;
        // id moves with each lookup, so a break leaves it on the child that was missing. With
        // fl_product through tv_number found but tv_price missing, ten lookups have run, the last
        // five are skipped, and the exception names tv_price.
        missingId: {
            id = R.id.fl_product;
            // Each lookup assigns to a typed local. A view with the right ID but the wrong class
            // fails here with a ClassCastException, not with the missing-view error.
            FrameLayout flProduct = rootView.findViewById(R.id.fl_product);
            if (flProduct == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(R.id.iv_product);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.ll_brand;
            LinearLayout llBrand = rootView.findViewById(R.id.ll_brand);
            if (llBrand == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = rootView.findViewById(R.id.ll_remark);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = rootView.findViewById(R.id.tv_brand);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(R.id.tv_no);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(R.id.tv_remark);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            TextView tvSku = rootView.findViewById(R.id.tv_sku);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_working;
            TextView tvWorking = rootView.findViewById(R.id.tv_working);
            if (tvWorking == null) {
                break missingId;
            }

            // The line view's ID comes from the com.app.baseProduct R class rather than this
            // package's R, so the layout has to use that module's view_line ID.
            id = com.app.baseProduct.R.id.view_line;
            View viewLine = rootView.findViewById(com.app.baseProduct.R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views; the root must be a
            // LinearLayout for the cast.
            return new ItemMyOrderProductBinding((LinearLayout) rootView, flProduct, ivProduct,
                    llBrand, llRemark, tvBrand, tvIntegral, tvName, tvNo, tvNumber, tvPrice,
                    tvRemark, tvSku, tvStatus, tvWorking, viewLine);
        }
        // id still holds the failed ID here; getResourceName turns it into the resource's full
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
