/*
 * Gives typed references to the views of the product order screen, covering the checkbox, toolbar,
 * order list, coupon and express rows and price labels, so callers need no lookups of their own.
 * Either inflate overload builds the layout and passes its root to bind. bind can also take a root
 * inflated elsewhere. It resolves each child by ID and hands them all to the private constructor.
 * The root must be a RelativeLayout and all 26 child IDs must be present, or bind throws before
 * any binding exists.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Every public field is final and set once, so a binding always points at one inflated tree;
 * calling inflate or bind again yields a new binding with new references rather than updating this
 * one.
 */
public final class ActivityProductOrderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbProductOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectCouponExpress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponTxt;

  @NonNull
  public final RelativeLayout rlExpress;

  @NonNull
  public final RecyclerView rvProductOrder;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the AndroidX Toolbar class, so the view carrying this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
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
  public final TextView tvExName;

  @NonNull
  public final TextView tvExpressPrice;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvProductBuyNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportationExpenses;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class carries this ID and can
   * fail only if the ID is absent.
   */
  @NonNull
  public final View vOrderExpress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself performs no checks.
   */
  private ActivityProductOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbProductOrder, @NonNull ImageView ivBack, @NonNull ImageView ivGroup,
      @NonNull ImageView ivService, @NonNull LinearLayout llPriceDetails,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectCouponExpress,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlCouponTxt,
      @NonNull RelativeLayout rlExpress, @NonNull RecyclerView rvProductOrder,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTo, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPrice02,
      @NonNull TextView tvExName, @NonNull TextView tvExpressPrice,
      @NonNull TextView tvExpressType, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvProductBuyNow, @NonNull TextView tvTitle,
      @NonNull TextView tvTransportationExpenses, @NonNull View vOrderExpress) {
    this.rootView = rootView;
    this.cbProductOrder = cbProductOrder;
    this.ivBack = ivBack;
    this.ivGroup = ivGroup;
    this.ivService = ivService;
    this.llPriceDetails = llPriceDetails;
    this.llSelectAll = llSelectAll;
    this.llSelectCouponExpress = llSelectCouponExpress;
    this.rlCoupon = rlCoupon;
    this.rlCouponTxt = rlCouponTxt;
    this.rlExpress = rlExpress;
    this.rvProductOrder = rvProductOrder;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountTo = tvAmountTo;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPrice02 = tvCouponPrice02;
    this.tvExName = tvExName;
    this.tvExpressPrice = tvExpressPrice;
    this.tvExpressType = tvExpressType;
    this.tvOrderPrice = tvOrderPrice;
    this.tvProductBuyNow = tvProductBuyNow;
    this.tvTitle = tvTitle;
    this.tvTransportationExpenses = tvTransportationExpenses;
    this.vOrderExpress = vOrderExpress;
  }

  /**
   * Returns the root given to bind, the same object the inflate overloads created; this is the
   * view to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes have no container to
   * resolve against and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies layout parameters to the inflated root; attaching is a
   * separate step below.
   */
  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_product_order, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view is only detected once the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, and each result is cast to the
   * declared type on assignment, so a view with the right ID but an unrelated class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityProductOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error below,
    // with id still holding the ID that failed; only the path where every lookup succeeds returns
    // from inside it.
    missingId: {
      // The order of these lookups decides which ID gets reported when several are absent: with
      // both iv_back and tv_title missing, the check for iv_back breaks first and tv_title is
      // never looked up.
      id = R.id.cb_product_order;
      CheckBox cbProductOrder = rootView.findViewById(id);
      if (cbProductOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_price_details;
      LinearLayout llPriceDetails = rootView.findViewById(id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_coupon_express;
      LinearLayout llSelectCouponExpress = rootView.findViewById(id);
      if (llSelectCouponExpress == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_coupon_txt;
      RelativeLayout rlCouponTxt = rootView.findViewById(id);
      if (rlCouponTxt == null) {
        break missingId;
      }

      id = R.id.rl_express;
      RelativeLayout rlExpress = rootView.findViewById(id);
      if (rlExpress == null) {
        break missingId;
      }

      id = R.id.rv_product_order;
      RecyclerView rvProductOrder = rootView.findViewById(id);
      if (rvProductOrder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_to;
      TextView tvAmountTo = rootView.findViewById(id);
      if (tvAmountTo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_02;
      TextView tvCouponPrice02 = rootView.findViewById(id);
      if (tvCouponPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_ex_name;
      TextView tvExName = rootView.findViewById(id);
      if (tvExName == null) {
        break missingId;
      }

      id = R.id.tv_express_price;
      TextView tvExpressPrice = rootView.findViewById(id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = rootView.findViewById(id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_buy_now;
      TextView tvProductBuyNow = rootView.findViewById(id);
      if (tvProductBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transportation_expenses;
      TextView tvTransportationExpenses = rootView.findViewById(id);
      if (tvTransportationExpenses == null) {
        break missingId;
      }

      // Any View subclass satisfies this assignment, so this step can only fail on the ID being
      // absent.
      id = R.id.v_order_express;
      View vOrderExpress = rootView.findViewById(id);
      if (vOrderExpress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a root of
      // another class passes all the ID checks and then throws ClassCastException.
      return new ActivityProductOrderBinding((RelativeLayout) rootView, cbProductOrder, ivBack,
          ivGroup, ivService, llPriceDetails, llSelectAll, llSelectCouponExpress, rlCoupon,
          rlCouponTxt, rlExpress, rvProductOrder, scrollView, toolbar, tvAmount, tvAmountTo,
          tvCouponAmount, tvCouponPrice, tvCouponPrice02, tvExName, tvExpressPrice, tvExpressType,
          tvOrderPrice, tvProductBuyNow, tvTitle, tvTransportationExpenses, vOrderExpress);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException itself if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the failing entry, for example id/cb_product_order when the very first
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
