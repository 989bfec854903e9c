/*
 * Binds the activity_pay_success layout, rooted in a RelativeLayout, to thirteen public view
 * fields so callers skip repeated lookups. The inflate overloads build the tree from that layout
 * and pass its root to bind. bind checks each child id in a fixed order and constructs the binding
 * only if all are found. A single missing id stops binding with a NullPointerException naming it.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as RelativeLayout; bind casts the passed view to
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPayStatus;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final LinearLayout llYouLike;

    @NonNull
    public final RecyclerView rvMayLike;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvLookOrder;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Typed as plain View, so any view class carrying the id view_you_like satisfies bind; callers
     * that need a specific subclass must cast.
     */
    @NonNull
    public final View viewYouLike;

    /**
     * Private, so every instance comes from bind with all thirteen views already checked.
     * Parameters are positional and several share a type, so their order must stay in step with
     * the constructor call in bind.
     */
    private ActivityPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPayStatus, @NonNull ImageView ivService,
            @NonNull LinearLayout llYouLike, @NonNull RecyclerView rvMayLike,
            @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull TextView tvBackHome, @NonNull TextView tvLookOrder,
            @NonNull TextView tvPayStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
            @NonNull View viewYouLike) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPayStatus = ivPayStatus;
        this.ivService = ivService;
        this.llYouLike = llYouLike;
        this.rvMayLike = rvMayLike;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvBackHome = tvBackHome;
        this.tvLookOrder = tvLookOrder;
        this.tvPayStatus = tvPayStatus;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.viewYouLike = viewYouLike;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout root itself, which bind
     * casts and searches; a non-null parent still supplies layout parameters. When attachToParent
     * is true, the root is added by addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants for each id. A null result breaks out of
     * the labeled block to the throw below, with id still set to the id that failed, so only the
     * first absent view in this order is reported. For example, if toolbar is absent, the message
     * names it and tv_back_home onward are never looked up.
     */
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_pay_status;
            ImageView ivPayStatus = rootView.findViewById(R.id.iv_pay_status);
            if (ivPayStatus == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = rootView.findViewById(R.id.iv_service);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.ll_you_like;
            LinearLayout llYouLike = rootView.findViewById(R.id.ll_you_like);
            if (llYouLike == null) {
                break missingId;
            }

            id = R.id.rv_may_like;
            RecyclerView rvMayLike = rootView.findViewById(R.id.rv_may_like);
            if (rvMayLike == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_back_home;
            TextView tvBackHome = rootView.findViewById(R.id.tv_back_home);
            if (tvBackHome == null) {
                break missingId;
            }

            id = R.id.tv_look_order;
            TextView tvLookOrder = rootView.findViewById(R.id.tv_look_order);
            if (tvLookOrder == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = rootView.findViewById(R.id.tv_pay_status);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view_you_like;
            View viewYouLike = rootView.findViewById(R.id.view_you_like);
            if (viewYouLike == null) {
                break missingId;
            }

            // Reached only once all thirteen lookups return views; a root that is not a
            // RelativeLayout fails this cast with ClassCastException.
            return new ActivityPaySuccessBinding((RelativeLayout) rootView, ivBack, ivPayStatus,
                    ivService, llYouLike, rvMayLike, scrollView, toolbar, tvBackHome, tvLookOrder,
                    tvPayStatus, tvTitle, tvTotalPrice, viewYouLike);
        }
        // id holds the failing lookup here; getResourceName expands it to the full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
