/*
 * Binds an order block from the item_product_order_address layout. It holds a RecyclerView for the
 * order's item rows and a price text inside a LinearLayout root. inflate builds the view and calls
 * bind, which resolves both children or throws. The shape matches ItemProductOrderBinding; only
 * the layout resource differs.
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

public final class ItemProductOrderAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested list; the caller must give it its own adapter and layout manager before it shows
     * rows.
     */
    @NonNull
    public final RecyclerView rvProductOrderItem;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private; bind creates instances after checking both children.
     */
    private ItemProductOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProductOrderItem, @NonNull TextView tvPrice) {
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
    public static ItemProductOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_order_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductOrderAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The RecyclerView is looked up before the price. If both are missing, the message names
        // rv_product_order_item.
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

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemProductOrderAddressBinding((LinearLayout) rootView, rvProductOrderItem,
                    tvPrice);
        }
        // Reached only after a null lookup; the stored id becomes a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
