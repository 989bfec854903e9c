/*
 * Gives typed access to the 28 child views of the activity_screening_list layout under a
 * RelativeLayout root. Besides text and image widgets, these include TagFlowLayouts,
 * RecyclerViews, layout containers and plain View fields. A caller creates the binding through
 * inflate, which inflates the layout and passes the root to bind, or through bind directly on a
 * view inflated elsewhere. bind resolves every id in a fixed order and constructs the binding only
 * when all of them are found, so every public field is non-null for the binding's lifetime.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.flowlayout.TagFlowLayout;
import com.peldevia.riches.store.R;

public final class ActivityScreeningListBinding implements ViewBinding {
    /**
     * Private root that getRoot returns, typed RelativeLayout because bind casts the view it
     * receives to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed EditText, so callers read and set the text without casting; bind checks this type
     * through the assignment of findViewById's generic result.
     */
    @NonNull
    public final EditText edtMaxPrice;

    @NonNull
    public final EditText edtMinPrice;

    /**
     * Three TagFlowLayout fields from com.app.baseProduct that are looked up the same way as
     * platform widgets; bind only finds them and does not configure them.
     */
    @NonNull
    public final TagFlowLayout flowSearchCategory;

    @NonNull
    public final TagFlowLayout flowSearchCoupon;

    @NonNull
    public final TagFlowLayout flowSearchIntegral;

    @NonNull
    public final ImageView ivRightBrand;

    @NonNull
    public final LinearLayout llPriceSection;

    @NonNull
    public final LinearLayout llScreeningBottom;

    @NonNull
    public final LinearLayout llSortOrder;

    @NonNull
    public final RelativeLayout rlSearchBrand;

    @NonNull
    public final RelativeLayout rlSearchCategory;

    @NonNull
    public final RelativeLayout rlSearchCoupon;

    @NonNull
    public final RelativeLayout rlSearchIntegral;

    /**
     * Three RecyclerViews are bound here, and bind attaches neither adapters nor layout managers,
     * so whoever holds the binding must set them before the lists can show anything.
     */
    @NonNull
    public final RecyclerView rvBrand;

    @NonNull
    public final RecyclerView rvScreening;

    @NonNull
    public final RecyclerView rvScreeningSort;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPriceSection;

    @NonNull
    public final TextView tvResetting;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleDetails;

    /**
     * These fields are typed as plain View, so bind needs only a view with each id to exist,
     * whatever its class, and callers get only View methods.
     */
    @NonNull
    public final View viewSearchBrand;

    @NonNull
    public final View viewSearchCategory;

    @NonNull
    public final View viewSearchCoupon;

    @NonNull
    public final View viewSearchIntegral;

    @NonNull
    public final View viewSortOrder01;

    @NonNull
    public final View viewSortOrder02;

    /**
     * Private, so only bind creates instances, after all checks pass. Many parameters share a
     * type, so swapping two of them in the call in bind would still compile but would bind the
     * wrong views. Any change to the list must be matched in the field assignments and in that
     * call.
     */
    private ActivityScreeningListBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtMaxPrice, @NonNull EditText edtMinPrice,
            @NonNull TagFlowLayout flowSearchCategory, @NonNull TagFlowLayout flowSearchCoupon,
            @NonNull TagFlowLayout flowSearchIntegral, @NonNull ImageView ivRightBrand,
            @NonNull LinearLayout llPriceSection, @NonNull LinearLayout llScreeningBottom,
            @NonNull LinearLayout llSortOrder, @NonNull RelativeLayout rlSearchBrand,
            @NonNull RelativeLayout rlSearchCategory, @NonNull RelativeLayout rlSearchCoupon,
            @NonNull RelativeLayout rlSearchIntegral, @NonNull RecyclerView rvBrand,
            @NonNull RecyclerView rvScreening, @NonNull RecyclerView rvScreeningSort,
            @NonNull TextView tvAllCount, @NonNull TextView tvConfirm,
            @NonNull TextView tvPriceSection, @NonNull TextView tvResetting,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleDetails, @NonNull View viewSearchBrand,
            @NonNull View viewSearchCategory, @NonNull View viewSearchCoupon,
            @NonNull View viewSearchIntegral, @NonNull View viewSortOrder01,
            @NonNull View viewSortOrder02) {
        this.rootView = rootView;
        this.edtMaxPrice = edtMaxPrice;
        this.edtMinPrice = edtMinPrice;
        this.flowSearchCategory = flowSearchCategory;
        this.flowSearchCoupon = flowSearchCoupon;
        this.flowSearchIntegral = flowSearchIntegral;
        this.ivRightBrand = ivRightBrand;
        this.llPriceSection = llPriceSection;
        this.llScreeningBottom = llScreeningBottom;
        this.llSortOrder = llSortOrder;
        this.rlSearchBrand = rlSearchBrand;
        this.rlSearchCategory = rlSearchCategory;
        this.rlSearchCoupon = rlSearchCoupon;
        this.rlSearchIntegral = rlSearchIntegral;
        this.rvBrand = rvBrand;
        this.rvScreening = rvScreening;
        this.rvScreeningSort = rvScreeningSort;
        this.tvAllCount = tvAllCount;
        this.tvConfirm = tvConfirm;
        this.tvPriceSection = tvPriceSection;
        this.tvResetting = tvResetting;
        this.tvTitle = tvTitle;
        this.tvTitleDetails = tvTitleDetails;
        this.viewSearchBrand = viewSearchBrand;
        this.viewSearchCategory = viewSearchCategory;
        this.viewSearchCoupon = viewSearchCoupon;
        this.viewSearchIntegral = viewSearchIntegral;
        this.viewSortOrder01 = viewSortOrder01;
        this.viewSortOrder02 = viewSortOrder02;
    }

    /**
     * Returns the exact view that was passed to bind, narrowed from View by the covariant
     * override, so it can be handed to setContentView or added to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreeningListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root's layout_ attributes are not turned into
        // layout params and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreeningListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below attaches only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_screening_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so the same lookups and the same failure apply however
        // the view was obtained.
        return bind(root);
    }

    @NonNull
    public static ActivityScreeningListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search and is declared outside this labeled block, so after a
        // break it still holds the id that was not found. The first absent view in this order is
        // the one reported, and later lookups are skipped.
        missingId: {
            // findViewById searches rootView and its descendants. Its generic result is cast by
            // the assignment, so a view of another class under this id throws ClassCastException
            // rather than reaching the missing-id path.
            id = R.id.edt_max_price;
            EditText edtMaxPrice = rootView.findViewById(id);
            if (edtMaxPrice == null) {
                break missingId;
            }

            id = R.id.edt_min_price;
            EditText edtMinPrice = rootView.findViewById(id);
            if (edtMinPrice == null) {
                break missingId;
            }

            id = R.id.flow_search_category;
            TagFlowLayout flowSearchCategory = rootView.findViewById(id);
            if (flowSearchCategory == null) {
                break missingId;
            }

            id = R.id.flow_search_coupon;
            TagFlowLayout flowSearchCoupon = rootView.findViewById(id);
            if (flowSearchCoupon == null) {
                break missingId;
            }

            id = R.id.flow_search_integral;
            TagFlowLayout flowSearchIntegral = rootView.findViewById(id);
            if (flowSearchIntegral == null) {
                break missingId;
            }

            id = R.id.iv_right_brand;
            ImageView ivRightBrand = rootView.findViewById(id);
            if (ivRightBrand == null) {
                break missingId;
            }

            id = R.id.ll_price_section;
            LinearLayout llPriceSection = rootView.findViewById(id);
            if (llPriceSection == null) {
                break missingId;
            }

            id = R.id.ll_screening_bottom;
            LinearLayout llScreeningBottom = rootView.findViewById(id);
            if (llScreeningBottom == null) {
                break missingId;
            }

            id = R.id.ll_sort_order;
            LinearLayout llSortOrder = rootView.findViewById(id);
            if (llSortOrder == null) {
                break missingId;
            }

            id = R.id.rl_search_brand;
            RelativeLayout rlSearchBrand = rootView.findViewById(id);
            if (rlSearchBrand == null) {
                break missingId;
            }

            id = R.id.rl_search_category;
            RelativeLayout rlSearchCategory = rootView.findViewById(id);
            if (rlSearchCategory == null) {
                break missingId;
            }

            id = R.id.rl_search_coupon;
            RelativeLayout rlSearchCoupon = rootView.findViewById(id);
            if (rlSearchCoupon == null) {
                break missingId;
            }

            id = R.id.rl_search_integral;
            RelativeLayout rlSearchIntegral = rootView.findViewById(id);
            if (rlSearchIntegral == null) {
                break missingId;
            }

            id = R.id.rv_brand;
            RecyclerView rvBrand = rootView.findViewById(id);
            if (rvBrand == null) {
                break missingId;
            }

            id = R.id.rv_screening;
            RecyclerView rvScreening = rootView.findViewById(id);
            if (rvScreening == null) {
                break missingId;
            }

            id = R.id.rv_screening_sort;
            RecyclerView rvScreeningSort = rootView.findViewById(id);
            if (rvScreeningSort == null) {
                break missingId;
            }

            id = R.id.tv_all_count;
            TextView tvAllCount = rootView.findViewById(id);
            if (tvAllCount == null) {
                break missingId;
            }

            // This id comes from the com.app.baseProduct R class rather than this package's R, so
            // the view's id is declared in that module's resources. Renaming it there changes this
            // lookup.
            id = com.app.baseProduct.R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_price_section;
            TextView tvPriceSection = rootView.findViewById(id);
            if (tvPriceSection == null) {
                break missingId;
            }

            id = R.id.tv_resetting;
            TextView tvResetting = rootView.findViewById(id);
            if (tvResetting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_details;
            TextView tvTitleDetails = rootView.findViewById(id);
            if (tvTitleDetails == null) {
                break missingId;
            }

            id = R.id.view_search_brand;
            View viewSearchBrand = rootView.findViewById(id);
            if (viewSearchBrand == null) {
                break missingId;
            }

            id = R.id.view_search_category;
            View viewSearchCategory = rootView.findViewById(id);
            if (viewSearchCategory == null) {
                break missingId;
            }

            id = R.id.view_search_coupon;
            View viewSearchCoupon = rootView.findViewById(id);
            if (viewSearchCoupon == null) {
                break missingId;
            }

            id = R.id.view_search_integral;
            View viewSearchIntegral = rootView.findViewById(id);
            if (viewSearchIntegral == null) {
                break missingId;
            }

            id = R.id.view_sort_order_01;
            View viewSortOrder01 = rootView.findViewById(id);
            if (viewSortOrder01 == null) {
                break missingId;
            }

            id = R.id.view_sort_order_02;
            View viewSortOrder02 = rootView.findViewById(id);
            if (viewSortOrder02 == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityScreeningListBinding((RelativeLayout) rootView, edtMaxPrice,
                    edtMinPrice, flowSearchCategory, flowSearchCoupon, flowSearchIntegral,
                    ivRightBrand, llPriceSection, llScreeningBottom, llSortOrder, rlSearchBrand,
                    rlSearchCategory, rlSearchCoupon, rlSearchIntegral, rvBrand, rvScreening,
                    rvScreeningSort, tvAllCount, tvConfirm, tvPriceSection, tvResetting, tvTitle,
                    tvTitleDetails, viewSearchBrand, viewSearchCategory, viewSearchCoupon,
                    viewSearchIntegral, viewSortOrder01, viewSortOrder02);
        }
        // getResourceName formats the failed id as package:type/entry. For example, if only
        // view_sort_order_02 is absent, all 27 earlier lookups run first and the message ends in
        // :id/view_sort_order_02.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
