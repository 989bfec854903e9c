/*
 * Binds the product-details layout to typed view references so callers avoid repeated id lookups.
 * Either inflate method inflates the layout and hands its root to bind, or a caller can pass an
 * already inflated root to bind directly. bind looks up each required view by id, in a fixed
 * order, and only then calls the private constructor, which stores every reference in a public
 * final field. If any view is missing, bind throws and no binding object exists, so a caller that
 * gets a binding can use every field without null checks. getRoot returns the outer
 * RelativeLayout, for example to hand to setContentView.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.flowlayout.TagFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;
import com.youth.banner.Banner;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot so the
   * ViewBinding contract stays the single way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id banner_details. Like every public field here it is set once in the
   * constructor and is non-null, because bind refuses to build a binding while any lookup returns
   * null.
   */
  @NonNull
  public final Banner bannerDetails;

  @NonNull
  public final Banner bannerProductDetailsBg;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final FrameLayout flProductCart;

  @NonNull
  public final TagFlowLayout flowLayoutDisposition;

  @NonNull
  public final ImageView ivAlarmClock;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDetailsBack;

  @NonNull
  public final ImageView ivDetailsBg;

  @NonNull
  public final ImageView ivDetailsShare;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProductCalculator;

  @NonNull
  public final ImageView ivProductCart;

  @NonNull
  public final ImageView ivProductHome;

  @NonNull
  public final ImageView ivProductdetailsCalculator;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final LinearLayout llDetailsInformation;

  @NonNull
  public final LinearLayout llDiscountedPrice;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llProductDetailsService;

  @NonNull
  public final LinearLayout llProductListBottom;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RatingBar rbProductDetails;

  /**
   * The refresh container is a third-party view type, so the layout must declare it with that same
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutProductDetails;

  @NonNull
  public final RelativeLayout rlDetailsTop;

  @NonNull
  public final RelativeLayout rlDetailsTop01;

  @NonNull
  public final RelativeLayout rlProductCalculator;

  /**
   * The nested scroll container holds the scrolling part of the page; its reference is stored like
   * the others and adds no behaviour of its own.
   */
  @NonNull
  public final NestedScrollView scrollViewProductDetails;

  @NonNull
  public final TabLayout tabLayoutDetails;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDetailsBuyNow;

  @NonNull
  public final TextView tvDetailsCostPrice;

  @NonNull
  public final TextView tvDetailsDiscountedPrice;

  @NonNull
  public final TextView tvDetailsLocation;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvProductDeliver;

  @NonNull
  public final TextView tvProductGroup;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvRule;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument was checked for null first. The arguments arrive in the same order bind looks the
   * views up.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerDetails, @NonNull Banner bannerProductDetailsBg,
      @NonNull AppCompatCheckBox cbCheck, @NonNull FrameLayout flProductCart,
      @NonNull TagFlowLayout flowLayoutDisposition, @NonNull ImageView ivAlarmClock,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDetailsBack,
      @NonNull ImageView ivDetailsBg, @NonNull ImageView ivDetailsShare,
      @NonNull ImageView ivLocation, @NonNull ImageView ivProductCalculator,
      @NonNull ImageView ivProductCart, @NonNull ImageView ivProductHome,
      @NonNull ImageView ivProductdetailsCalculator, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutRound, @NonNull LinearLayout llDetailsInformation,
      @NonNull LinearLayout llDiscountedPrice, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llProductDetailsService, @NonNull LinearLayout llProductListBottom,
      @NonNull LinearLayout llRule, @NonNull RatingBar rbProductDetails,
      @NonNull SmartRefreshLayout refreshLayoutProductDetails,
      @NonNull RelativeLayout rlDetailsTop, @NonNull RelativeLayout rlDetailsTop01,
      @NonNull RelativeLayout rlProductCalculator,
      @NonNull NestedScrollView scrollViewProductDetails, @NonNull TabLayout tabLayoutDetails,
      @NonNull TextView tvAddCart, @NonNull TextView tvBrandName, @NonNull TextView tvCountdown,
      @NonNull TextView tvDetailsBuyNow, @NonNull TextView tvDetailsCostPrice,
      @NonNull TextView tvDetailsDiscountedPrice, @NonNull TextView tvDetailsLocation,
      @NonNull TextView tvMessageCount, @NonNull TextView tvProductDeliver,
      @NonNull TextView tvProductGroup, @NonNull TextView tvProductNumber,
      @NonNull TextView tvRule) {
    // Plain field assignments with no copying or validation; all checks happen earlier in bind.
    this.rootView = rootView;
    this.bannerDetails = bannerDetails;
    this.bannerProductDetailsBg = bannerProductDetailsBg;
    this.cbCheck = cbCheck;
    this.flProductCart = flProductCart;
    this.flowLayoutDisposition = flowLayoutDisposition;
    this.ivAlarmClock = ivAlarmClock;
    this.ivCollect = ivCollect;
    this.ivDetailsBack = ivDetailsBack;
    this.ivDetailsBg = ivDetailsBg;
    this.ivDetailsShare = ivDetailsShare;
    this.ivLocation = ivLocation;
    this.ivProductCalculator = ivProductCalculator;
    this.ivProductCart = ivProductCart;
    this.ivProductHome = ivProductHome;
    this.ivProductdetailsCalculator = ivProductdetailsCalculator;
    this.ivVip = ivVip;
    this.layoutRound = layoutRound;
    this.llDetailsInformation = llDetailsInformation;
    this.llDiscountedPrice = llDiscountedPrice;
    this.llLocation = llLocation;
    this.llProductDetailsService = llProductDetailsService;
    this.llProductListBottom = llProductListBottom;
    this.llRule = llRule;
    this.rbProductDetails = rbProductDetails;
    this.refreshLayoutProductDetails = refreshLayoutProductDetails;
    this.rlDetailsTop = rlDetailsTop;
    this.rlDetailsTop01 = rlDetailsTop01;
    this.rlProductCalculator = rlProductCalculator;
    this.scrollViewProductDetails = scrollViewProductDetails;
    this.tabLayoutDetails = tabLayoutDetails;
    this.tvAddCart = tvAddCart;
    this.tvBrandName = tvBrandName;
    this.tvCountdown = tvCountdown;
    this.tvDetailsBuyNow = tvDetailsBuyNow;
    this.tvDetailsCostPrice = tvDetailsCostPrice;
    this.tvDetailsDiscountedPrice = tvDetailsDiscountedPrice;
    this.tvDetailsLocation = tvDetailsLocation;
    this.tvMessageCount = tvMessageCount;
    this.tvProductDeliver = tvProductDeliver;
    this.tvProductGroup = tvProductGroup;
    this.tvProductNumber = tvProductNumber;
    this.tvRule = tvRule;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast applied to the root
   * in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout parameters from XML are
   * not resolved against any container. Use the three-argument form when a parent should supply
   * them.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching is done by hand just
    // below, so the inflated root is returned either way rather than the parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attaching, the parent is needed here to add the root; with attachToParent false, a null
    // parent is fine and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result unchanged, so a layout missing a required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by an activity's own setContentView,
   * as long as it holds every required id.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // id that was being searched for. Code after the block runs only on failure, because the
    // success path returns from inside it.
    missingId: {
      // id is updated before every lookup so that, whichever check breaks out, the error reports
      // that exact view. findViewById searches rootView and all its descendants.
      id = R.id.banner_details;
      Banner bannerDetails = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView; the remaining lookups are
      // skipped.
      if (bannerDetails == null) {
        break missingId;
      }

      id = R.id.banner_product_details_bg;
      Banner bannerProductDetailsBg = rootView.findViewById(id);
      if (bannerProductDetailsBg == null) {
        break missingId;
      }

      // Example: if both banners are found but cb_check is absent, id is R.id.cb_check when the
      // break happens, and the error text below ends with that resource's full name in the form
      // package:id/cb_check.
      id = R.id.cb_check;
      AppCompatCheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.fl_product_cart;
      FrameLayout flProductCart = rootView.findViewById(id);
      if (flProductCart == null) {
        break missingId;
      }

      id = R.id.flowLayout_disposition;
      TagFlowLayout flowLayoutDisposition = rootView.findViewById(id);
      if (flowLayoutDisposition == null) {
        break missingId;
      }

      id = R.id.iv_alarm_clock;
      ImageView ivAlarmClock = rootView.findViewById(id);
      if (ivAlarmClock == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_details_back;
      ImageView ivDetailsBack = rootView.findViewById(id);
      if (ivDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_details_bg;
      ImageView ivDetailsBg = rootView.findViewById(id);
      if (ivDetailsBg == null) {
        break missingId;
      }

      id = R.id.iv_details_share;
      ImageView ivDetailsShare = rootView.findViewById(id);
      if (ivDetailsShare == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_product_calculator;
      ImageView ivProductCalculator = rootView.findViewById(id);
      if (ivProductCalculator == null) {
        break missingId;
      }

      id = R.id.iv_product_cart;
      ImageView ivProductCart = rootView.findViewById(id);
      if (ivProductCart == null) {
        break missingId;
      }

      id = R.id.iv_product_home;
      ImageView ivProductHome = rootView.findViewById(id);
      if (ivProductHome == null) {
        break missingId;
      }

      id = R.id.iv_productdetailsCalculator;
      ImageView ivProductdetailsCalculator = rootView.findViewById(id);
      if (ivProductdetailsCalculator == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_round;
      LinearLayout layoutRound = rootView.findViewById(id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.ll_details_information;
      LinearLayout llDetailsInformation = rootView.findViewById(id);
      if (llDetailsInformation == null) {
        break missingId;
      }

      id = R.id.ll_discounted_price;
      LinearLayout llDiscountedPrice = rootView.findViewById(id);
      if (llDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_product_details_service;
      LinearLayout llProductDetailsService = rootView.findViewById(id);
      if (llProductDetailsService == null) {
        break missingId;
      }

      id = R.id.ll_product_list_bottom;
      LinearLayout llProductListBottom = rootView.findViewById(id);
      if (llProductListBottom == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.rb_product_details;
      RatingBar rbProductDetails = rootView.findViewById(id);
      if (rbProductDetails == null) {
        break missingId;
      }

      // The lookup is typed by the assignment, so a view with this id that is not a
      // SmartRefreshLayout fails with a ClassCastException rather than the missing-view error.
      id = R.id.refreshLayout_product_details;
      SmartRefreshLayout refreshLayoutProductDetails = rootView.findViewById(id);
      if (refreshLayoutProductDetails == null) {
        break missingId;
      }

      id = R.id.rl_details_top;
      RelativeLayout rlDetailsTop = rootView.findViewById(id);
      if (rlDetailsTop == null) {
        break missingId;
      }

      id = R.id.rl_details_top01;
      RelativeLayout rlDetailsTop01 = rootView.findViewById(id);
      if (rlDetailsTop01 == null) {
        break missingId;
      }

      id = R.id.rl_product_calculator;
      RelativeLayout rlProductCalculator = rootView.findViewById(id);
      if (rlProductCalculator == null) {
        break missingId;
      }

      id = R.id.scrollView_product_details;
      NestedScrollView scrollViewProductDetails = rootView.findViewById(id);
      if (scrollViewProductDetails == null) {
        break missingId;
      }

      id = R.id.tabLayout_details;
      TabLayout tabLayoutDetails = rootView.findViewById(id);
      if (tabLayoutDetails == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_details_buy_now;
      TextView tvDetailsBuyNow = rootView.findViewById(id);
      if (tvDetailsBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_details_cost_price;
      TextView tvDetailsCostPrice = rootView.findViewById(id);
      if (tvDetailsCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_details_discounted_price;
      TextView tvDetailsDiscountedPrice = rootView.findViewById(id);
      if (tvDetailsDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_details_location;
      TextView tvDetailsLocation = rootView.findViewById(id);
      if (tvDetailsLocation == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_product_deliver;
      TextView tvProductDeliver = rootView.findViewById(id);
      if (tvProductDeliver == null) {
        break missingId;
      }

      id = R.id.tv_product_group;
      TextView tvProductGroup = rootView.findViewById(id);
      if (tvProductGroup == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = rootView.findViewById(id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast requires the layout's outermost element
      // to be a RelativeLayout; any other root type throws a ClassCastException here.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, bannerDetails,
          bannerProductDetailsBg, cbCheck, flProductCart, flowLayoutDisposition, ivAlarmClock,
          ivCollect, ivDetailsBack, ivDetailsBg, ivDetailsShare, ivLocation, ivProductCalculator,
          ivProductCart, ivProductHome, ivProductdetailsCalculator, ivVip, layoutRound,
          llDetailsInformation, llDiscountedPrice, llLocation, llProductDetailsService,
          llProductListBottom, llRule, rbProductDetails, refreshLayoutProductDetails, rlDetailsTop,
          rlDetailsTop01, rlProductCalculator, scrollViewProductDetails, tabLayoutDetails,
          tvAddCart, tvBrandName, tvCountdown, tvDetailsBuyNow, tvDetailsCostPrice,
          tvDetailsDiscountedPrice, tvDetailsLocation, tvMessageCount, tvProductDeliver,
          tvProductGroup, tvProductNumber, tvRule);
    }
    // Turns the numeric id into its readable resource name so the message names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never get a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
