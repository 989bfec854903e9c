/*
 * Binds one order in the order list. It holds a RecyclerView for that order's product rows and a
 * price text under a LinearLayout root, taken from item_product_order. inflate builds the view and
 * passes it to bind, which finds both children by id or throws naming the first one absent. Apart
 * from the layout inflated, the logic matches ItemProductOrderAddressBinding.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

/**
 * 订单列表>具体某一个订单
 */
public final class ItemProductOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the product rows of this one order; it needs its own adapter set by the caller.
     */
    @NonNull
    public final RecyclerView rvProductOrderItem;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind calls this, passing views already checked for null.
     */
    private ItemProductOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProductOrderItem, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.rvProductOrderItem = rvProductOrderItem;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search, so if rv_product_order_item is missing, tv_price is
        // never searched and the message names the list.
        missingId:
        {
            id = R.id.rv_product_order_item;
            RecyclerView rvProductOrderItem = rootView.findViewById(id);
            if (rvProductOrderItem == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast.
            return new ItemProductOrderBinding((LinearLayout) rootView, rvProductOrderItem, tvPrice);
        }
        // The numeric id is converted to its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
