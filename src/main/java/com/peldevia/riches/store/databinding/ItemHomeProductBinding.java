/*
 * Binds the item_home_product layout to four typed child views: an image, two text views and a
 * plain View. inflate builds the tree and hands the root to bind, which finds the children by ID
 * in order and constructs the object only when all four exist, so the public fields are never
 * null. The first missing ID is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeProductBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHomeProduct;

    @NonNull
    public final TextView tvHomeProductNameCn;

    @NonNull
    public final TextView tvHomeProductNameEn;

    @NonNull
    public final View viewSpec;

    private ItemHomeProductBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivHomeProduct,
                                   @NonNull TextView tvHomeProductNameCn,
                                   @NonNull TextView tvHomeProductNameEn,
                                   @NonNull View viewSpec) {
        this.rootView = rootView;
        this.ivHomeProduct = ivHomeProduct;
        this.tvHomeProductNameCn = tvHomeProductNameCn;
        this.tvHomeProductNameEn = tvHomeProductNameEn;
        this.viewSpec = viewSpec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type; addView below attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_home_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeProductBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            // The check order decides which ID an error reports, and it has no other effect.
            id = R.id.iv_home_product;
            ImageView ivHomeProduct = rootView.findViewById(id);
            if (ivHomeProduct == null) {
                break missingId;
            }

            id = R.id.tv_home_product_name_cn;
            TextView tvHomeProductNameCn = rootView.findViewById(id);
            if (tvHomeProductNameCn == null) {
                break missingId;
            }

            id = R.id.tv_home_product_name_en;
            TextView tvHomeProductNameEn = rootView.findViewById(id);
            if (tvHomeProductNameEn == null) {
                break missingId;
            }

            id = R.id.view_spec;
            View viewSpec = rootView.findViewById(id);
            if (viewSpec == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemHomeProductBinding((LinearLayout) rootView, ivHomeProduct,
                    tvHomeProductNameCn, tvHomeProductNameEn, viewSpec);
        }
        // id still holds the lookup that broke out; if iv_home_product is present but
        // tv_home_product_name_cn is missing, the message names tv_home_product_name_cn and the
        // later checks never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
