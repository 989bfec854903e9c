/*
 * Wraps the look_activiyt_order layout, whose root is a RelativeLayout, in an object with final
 * typed references to eighteen of its child views. The root is held privately and exposed through
 * getRoot. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and builds the instance only after the last lookup succeeds; otherwise it throws a
 * NullPointerException carrying the resource name of the first child it could not find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.peldevia.riches.store.R;

public final class LookActiviytOrderBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLookOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDiscountAmount;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTo;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPrice02;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvProductBuyNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiscountAmount;

  @NonNull
  public final View viewSpec;

  /**
   * Only bind calls this constructor, and only once every lookup has returned non-null, so none of
   * the public fields is ever null.
   */
  private LookActiviytOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLookOrder, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlDiscountAmount,
      @NonNull RecyclerView rvData, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTo, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPrice02,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvProductBuyNow, @NonNull TextView tvTitle, @NonNull View viewDiscountAmount,
      @NonNull View viewSpec) {
    this.rootView = rootView;
    this.appbarLookOrder = appbarLookOrder;
    this.ivBack = ivBack;
    this.rlCoupon = rlCoupon;
    this.rlDiscountAmount = rlDiscountAmount;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountTo = tvAmountTo;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPrice02 = tvCouponPrice02;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvOrderPrice = tvOrderPrice;
    this.tvProductBuyNow = tvProductBuyNow;
    this.tvTitle = tvTitle;
    this.viewDiscountAmount = viewDiscountAmount;
    this.viewSpec = viewSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActiviytOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActiviytOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here; attachment is done separately
    // below, so the value returned is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.look_activiyt_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActiviytOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, and the first null sets id and jumps past the return. If several
    // children are missing, only the earliest in this order is reported.
    missingId: {
      AppBarLayout appbarLookOrder = rootView.findViewById(R.id.appbar_look_order);
      if (appbarLookOrder == null) {
        id = R.id.appbar_look_order;
        break missingId;
      }
      // The id for iv_back is taken from com.sobot.chat.R, so both the lookup and the error
      // message use that package's resource value.
      ImageView ivBack = rootView.findViewById(com.sobot.chat.R.id.iv_back);
      if (ivBack == null) {
        id = com.sobot.chat.R.id.iv_back;
        break missingId;
      }
      RelativeLayout rlCoupon = rootView.findViewById(R.id.rl_coupon);
      if (rlCoupon == null) {
        id = R.id.rl_coupon;
        break missingId;
      }
      RelativeLayout rlDiscountAmount = rootView.findViewById(R.id.rl_discount_amount);
      if (rlDiscountAmount == null) {
        id = R.id.rl_discount_amount;
        break missingId;
      }
      RecyclerView rvData = rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }
      TextView tvAmountTo = rootView.findViewById(R.id.tv_amount_to);
      if (tvAmountTo == null) {
        id = R.id.tv_amount_to;
        break missingId;
      }
      TextView tvCouponAmount = rootView.findViewById(R.id.tv_coupon_amount);
      if (tvCouponAmount == null) {
        id = R.id.tv_coupon_amount;
        break missingId;
      }
      TextView tvCouponPrice = rootView.findViewById(R.id.tv_coupon_price);
      if (tvCouponPrice == null) {
        id = R.id.tv_coupon_price;
        break missingId;
      }
      TextView tvCouponPrice02 = rootView.findViewById(R.id.tv_coupon_price_02);
      if (tvCouponPrice02 == null) {
        id = R.id.tv_coupon_price_02;
        break missingId;
      }
      TextView tvDiscountAmount = rootView.findViewById(R.id.tv_discount_amount);
      if (tvDiscountAmount == null) {
        id = R.id.tv_discount_amount;
        break missingId;
      }
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        id = R.id.tv_order_price;
        break missingId;
      }
      TextView tvProductBuyNow = rootView.findViewById(R.id.tv_product_buy_now);
      if (tvProductBuyNow == null) {
        id = R.id.tv_product_buy_now;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      View viewDiscountAmount = rootView.findViewById(R.id.view_discount_amount);
      if (viewDiscountAmount == null) {
        id = R.id.view_discount_amount;
        break missingId;
      }
      // viewSpec is the last lookup, so reaching the return below means all eighteen children were
      // found.
      View viewSpec = rootView.findViewById(R.id.view_spec);
      if (viewSpec == null) {
        id = R.id.view_spec;
        break missingId;
      }
      // This cast throws ClassCastException if the root is not a RelativeLayout, whatever its
      // children are.
      return new LookActiviytOrderBinding((RelativeLayout) rootView, appbarLookOrder, ivBack,
          rlCoupon, rlDiscountAmount, rvData, scrollView, toolbar, tvAmount, tvAmountTo,
          tvCouponAmount, tvCouponPrice, tvCouponPrice02, tvDiscountAmount, tvOrderPrice,
          tvProductBuyNow, tvTitle, viewDiscountAmount, viewSpec);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
