/*
 * Collects the eleven child views of the pop_look_buy layout behind one object: two ImageViews, a
 * RatingBar, two RecyclerViews and six TextViews inside a LinearLayout root. Callers get typed
 * references instead of searching the tree themselves. Both inflate overloads produce the view
 * tree and pass it to bind, which searches for each ID in field order. A binding is created only
 * when all eleven are found; the first absent one stops the search and is reported by resource
 * name in a NullPointerException.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class PopLookBuyBinding implements ViewBinding {
    public final ImageView ivPopProductClose;
    public final ImageView ivProduct;
    public final RatingBar rbPopProduct;
    public final RecyclerView rvCategory;
    public final RecyclerView rvStandardCode;
    public final TextView tvBrandName;
    public final TextView tvPopBuyNow;
    public final TextView tvPopMassingNow;
    public final TextView tvPopProductCostPrice;
    public final TextView tvPopProductPrice;
    public final TextView tvProductNumber;
    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Only bind calls this constructor, and only after every argument passed its null check, so
     * all public fields are non-null for the life of the binding.
     */
    private PopLookBuyBinding(LinearLayout rootView, ImageView ivPopProductClose, ImageView ivProduct, RatingBar rbPopProduct, RecyclerView rvCategory, RecyclerView rvStandardCode, TextView tvBrandName, TextView tvPopBuyNow, TextView tvPopMassingNow, TextView tvPopProductCostPrice, TextView tvPopProductPrice, TextView tvProductNumber) {
        this.rootView = rootView;
        this.ivPopProductClose = ivPopProductClose;
        this.ivProduct = ivProduct;
        this.rbPopProduct = rbPopProduct;
        this.rvCategory = rvCategory;
        this.rvStandardCode = rvStandardCode;
        this.tvBrandName = tvBrandName;
        this.tvPopBuyNow = tvPopBuyNow;
        this.tvPopMassingNow = tvPopMassingNow;
        this.tvPopProductCostPrice = tvPopProductCostPrice;
        this.tvPopProductPrice = tvPopProductPrice;
        this.tvProductNumber = tvProductNumber;
    }

    public static PopLookBuyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        // The parent supplies layout params for the root, but attachToRoot stays false so this
        // call returns the popup root rather than the parent.
        View view = inflater.inflate(R.layout.pop_look_buy, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static PopLookBuyBinding bind(View rootView) {
        // Each nested block runs one lookup and descends only on success. id is overwritten before
        // each search, so on failure it equals the first ID not found. Example: if the first five
        // views are found but tv_brand_name is missing, id is R.id.tv_brand_name and the message
        // names it.
        int id = R.id.iv_pop_product_close;
        ImageView ivPopProductClose = rootView.findViewById(id);
        if (ivPopProductClose != null) {
            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct != null) {
                id = R.id.rb_pop_product;
                // The generic findViewById result is cast on assignment, so a view with this ID
                // but of another type throws ClassCastException instead of taking the missing-ID
                // path.
                RatingBar rbPopProduct = rootView.findViewById(id);
                if (rbPopProduct != null) {
                    id = R.id.rv_category;
                    RecyclerView rvCategory = rootView.findViewById(id);
                    if (rvCategory != null) {
                        id = R.id.rv_standard_code;
                        RecyclerView rvStandardCode = rootView.findViewById(id);
                        if (rvStandardCode != null) {
                            id = R.id.tv_brand_name;
                            TextView tvBrandName = rootView.findViewById(id);
                            if (tvBrandName != null) {
                                id = R.id.tv_pop_buy_now;
                                TextView tvPopBuyNow = rootView.findViewById(id);
                                if (tvPopBuyNow != null) {
                                    id = R.id.tv_pop_massing_now;
                                    TextView tvPopMassingNow = rootView.findViewById(id);
                                    if (tvPopMassingNow != null) {
                                        id = R.id.tv_pop_product_cost_price;
                                        TextView tvPopProductCostPrice = rootView.findViewById(id);
                                        if (tvPopProductCostPrice != null) {
                                            id = R.id.tv_pop_product_price;
                                            TextView tvPopProductPrice = rootView.findViewById(id);
                                            if (tvPopProductPrice != null) {
                                                id = R.id.tv_product_number;
                                                TextView tvProductNumber = rootView.findViewById(id);
                                                if (tvProductNumber != null) {
                                                    // The root cast to LinearLayout happens only after
                                                    // all eleven lookups succeed, so a wrong root type
                                                    // surfaces only when every child exists.
                                                    return new PopLookBuyBinding((LinearLayout)rootView, ivPopProductClose, ivProduct, rbPopProduct, rvCategory, rvStandardCode, tvBrandName, tvPopBuyNow, tvPopMassingNow, tvPopProductCostPrice, tvPopProductPrice, tvProductNumber);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed check; getResourceName expands the numeric ID into its
        // package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PopLookBuyBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides where the root goes;
        // layout_ attributes on the root are not applied as params here.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
