/*
 * Binds one recommended-product card from item_poroduct_details_recommend. It holds eleven
 * required children: product and collect images, two LinearLayout containers, a rating bar, five
 * text views and a spacer view. inflate creates the card and calls bind. bind searches for each
 * child in the order of the constructor parameters and stops at the first one that is absent.
 * Because all fields are final and filled only by bind, a caller holding a binding can use any of
 * them without null checks.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemPoroductDetailsRecommendBinding implements ViewBinding {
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

    /**
     * Typed as AppCompatRatingBar, so the layout's rb_star must be that class or a subclass.
     */
    @NonNull
    public final AppCompatRatingBar rbStar;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvStorage;

    /**
     * Typed only as View, so callers can use only the base View methods on it without a cast.
     */
    @NonNull
    public final View viewSpec;

    /**
     * Private, and bind is its only caller; the eleven children arrive in the same order bind
     * looks them up.
     */
    private ItemPoroductDetailsRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect, @NonNull ImageView ivProduct, @NonNull LinearLayout llCollect, @NonNull LinearLayout llHomeLimit, @NonNull AppCompatRatingBar rbStar, @NonNull TextView tvDiscount, @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvStorage, @NonNull View viewSpec) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivProduct = ivProduct;
        this.llCollect = llCollect;
        this.llHomeLimit = llHomeLimit;
        this.rbStar = rbStar;
        this.tvDiscount = tvDiscount;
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
    public static ItemPoroductDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoroductDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_poroduct_details_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoroductDetailsRecommendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There are eleven sequential checks, each setting id first. The first null ends the block
        // with id naming that child. For example, if ll_home_limit is missing, the search stops
        // after four lookups, rb_star and every later child are never searched, and the message
        // names ll_home_limit.
        missingId:
        {
            id = R.id.iv_collect;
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

            // The rating bar lookup comes fifth; any missing container above it is reported first.
            id = R.id.rb_star;
            AppCompatRatingBar rbStar = rootView.findViewById(id);
            if (rbStar == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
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

            // The final check; reaching the return below means all eleven lookups succeeded.
            id = R.id.view_spec;
            View viewSpec = rootView.findViewById(id);
            if (viewSpec == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a different root type throws here
            // even though every child was found.
            return new ItemPoroductDetailsRecommendBinding((LinearLayout) rootView, ivCollect,
                    ivProduct, llCollect, llHomeLimit, rbStar, tvDiscount, tvNumber, tvPrice,
                    tvProductName, tvStorage, viewSpec);
        }
        // Turns the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
