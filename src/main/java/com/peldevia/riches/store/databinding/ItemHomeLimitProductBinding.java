/*
 * Wraps one inflated item_home_limit_product layout so callers reach its ten child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind, and bind can also be called on a tree that was inflated elsewhere. bind
 * looks up each child by ID in a fixed order and constructs the object only once all ten are
 * found, so every public field is non-null after construction. A missing child ends in a
 * NullPointerException that names its resource, and a root that is not a LinearLayout fails the
 * cast in bind.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

/**
 * Holds references only; it sets no text, images or listeners, so filling the views is left to the
 * caller.
 */
public final class ItemHomeLimitProductBinding implements ViewBinding {

    /**
     * The layout's top-level view, reached by callers only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llHomeLimit;

    @NonNull
    public final RatingBar rbStar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvStorage;

    @NonNull
    public final View viewSpec;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * the tree.
     */
    private ItemHomeLimitProductBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivCollect,
                                        @NonNull ImageView ivProduct,
                                        @NonNull LinearLayout llCollect,
                                        @NonNull LinearLayout llHomeLimit,
                                        @NonNull RatingBar rbStar,
                                        @NonNull TextView tvNumber,
                                        @NonNull TextView tvPrice,
                                        @NonNull TextView tvProductName,
                                        @NonNull TextView tvStorage,
                                        @NonNull View viewSpec) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivProduct = ivProduct;
        this.llCollect = llCollect;
        this.llHomeLimit = llHomeLimit;
        this.rbStar = rbStar;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvStorage = tvStorage;
        this.viewSpec = viewSpec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLimitProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout params for the root, so the root
        // element's layout_* attributes are not applied; use the three-argument overload when the
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLimitProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params of the parent's type; attaching
        // is always false here and is done separately below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_home_limit_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLimitProductBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            id = R.id.iv_collect;
            // findViewById searches rootView and all its descendants, so each child may sit at any
            // depth in the layout.
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = rootView.findViewById(id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_home_limit;
            LinearLayout llHomeLimit = rootView.findViewById(id);
            if (llHomeLimit == null) {
                break missingId;
            }

            id = R.id.rb_star;
            RatingBar rbStar = rootView.findViewById(id);
            if (rbStar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_storage;
            TextView tvStorage = rootView.findViewById(id);
            if (tvStorage == null) {
                break missingId;
            }

            id = R.id.view_spec;
            View viewSpec = rootView.findViewById(id);
            if (viewSpec == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout's root element is not a LinearLayout.
            return new ItemHomeLimitProductBinding((LinearLayout) rootView, ivCollect, ivProduct,
                    llCollect, llHomeLimit, rbStar, tvNumber, tvPrice, tvProductName, tvStorage,
                    viewSpec);
        }
        // Reached only through a break, so id holds the first ID in check order that was not
        // found; if both iv_collect and tv_price are missing, the message names iv_collect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
