/*
 * Binds the views of the activity_order_detail layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an existing view tree straight to bind. bind looks up
 * every view by id in a fixed order. The private constructor only receives views that were all
 * found, so each public field is set once and is never null on a returned object. If any id is
 * absent, no binding is created and an exception naming the first missing id is thrown instead.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through an id from com.sobot.chat.R rather than this package's R, so the layout must
   * contain a view carrying that id for bind to succeed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupStatus;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final ImageView ivServiceOrderDetails;

  @NonNull
  public final LinearLayout llRefundCount;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGoodsPrice;

  /**
   * Typed LinearLayout while the neighbouring rows are RelativeLayout. The assignment of the
   * findViewById result in bind throws ClassCastException at runtime if the view under this id is
   * of another class.
   */
  @NonNull
  public final LinearLayout rlOrderDetailsBottom;

  @NonNull
  public final RelativeLayout rlTransportationExpenses;

  @NonNull
  public final RecyclerView rvOrderDate;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetailsCoupon;

  @NonNull
  public final TextView tvDetailsFreight;

  @NonNull
  public final TextView tvDetailsOrderPrice;

  @NonNull
  public final TextView tvDetailsRefundCount;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusCenter;

  @NonNull
  public final TextView tvPayStatusDetails;

  @NonNull
  public final TextView tvPayStatusLeft;

  @NonNull
  public final TextView tvPayStatusRight;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportationExpenses;

  /**
   * Plain View fields such as this one accept any view class found under their id, since no
   * narrower type is required.
   */
  @NonNull
  public final View viewCoupon;

  @NonNull
  public final View viewGoodsPrice;

  @NonNull
  public final View viewRefundCount;

  @NonNull
  public final View viewTransportationExpenses;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * performs no checks of its own. Its argument order must match the order in which bind passes
   * the views.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGroupStatus, @NonNull ImageView ivPayStatus,
      @NonNull ImageView ivServiceOrderDetails, @NonNull LinearLayout llRefundCount,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlGoodsPrice,
      @NonNull LinearLayout rlOrderDetailsBottom,
      @NonNull RelativeLayout rlTransportationExpenses, @NonNull RecyclerView rvOrderDate,
      @NonNull RecyclerView rvOrderDetails, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDetailsCoupon,
      @NonNull TextView tvDetailsFreight, @NonNull TextView tvDetailsOrderPrice,
      @NonNull TextView tvDetailsRefundCount, @NonNull TextView tvExpressType,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvPayMoney, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayStatusCenter, @NonNull TextView tvPayStatusDetails,
      @NonNull TextView tvPayStatusLeft, @NonNull TextView tvPayStatusRight,
      @NonNull TextView tvRefundCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTransportationExpenses, @NonNull View viewCoupon,
      @NonNull View viewGoodsPrice, @NonNull View viewRefundCount,
      @NonNull View viewTransportationExpenses) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGroupStatus = ivGroupStatus;
    this.ivPayStatus = ivPayStatus;
    this.ivServiceOrderDetails = ivServiceOrderDetails;
    this.llRefundCount = llRefundCount;
    this.rlCoupon = rlCoupon;
    this.rlGoodsPrice = rlGoodsPrice;
    this.rlOrderDetailsBottom = rlOrderDetailsBottom;
    this.rlTransportationExpenses = rlTransportationExpenses;
    this.rvOrderDate = rvOrderDate;
    this.rvOrderDetails = rvOrderDetails;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDetailsCoupon = tvDetailsCoupon;
    this.tvDetailsFreight = tvDetailsFreight;
    this.tvDetailsOrderPrice = tvDetailsOrderPrice;
    this.tvDetailsRefundCount = tvDetailsRefundCount;
    this.tvExpressType = tvExpressType;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPayMoney = tvPayMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusCenter = tvPayStatusCenter;
    this.tvPayStatusDetails = tvPayStatusDetails;
    this.tvPayStatusLeft = tvPayStatusLeft;
    this.tvPayStatusRight = tvPayStatusRight;
    this.tvRefundCount = tvRefundCount;
    this.tvTitle = tvTitle;
    this.tvTransportationExpenses = tvTransportationExpenses;
    this.viewCoupon = viewCoupon;
    this.viewGoodsPrice = viewGoodsPrice;
    this.viewRefundCount = viewRefundCount;
    this.viewTransportationExpenses = viewTransportationExpenses;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. Every public field is this view or
   * one of its descendants, because findViewById searches only the root and what lies inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root's layout params are built
   * for that container. Attaching is done afterwards with addView, and only when attachToParent is
   * true. With a null parent and attachToParent true, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception comes only once the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Every lookup runs inside the labelled block. The first null result breaks out past the return,
   * and id still holds the id that failed, which the code after the block turns into a resource
   * name for the error. For example, if the layout lacked tv_pay_money, the lookups from iv_back
   * through tv_goods_price would succeed. The tv_pay_money lookup would then return null, and the
   * exception would name that id, with no later view looked up.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives the break.
    int id;
    missingId: {
      // Taken from the com.sobot.chat R class; every other id here comes from this app's R.
      id = com.sobot.chat.R.id.iv_back;
      // findViewById checks the root and its descendants and returns the first match it finds, so
      // if an id appears twice in the layout, only one of those views is bound.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_group_status;
      ImageView ivGroupStatus = rootView.findViewById(id);
      if (ivGroupStatus == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.iv_service_order_details;
      ImageView ivServiceOrderDetails = rootView.findViewById(id);
      if (ivServiceOrderDetails == null) {
        break missingId;
      }

      id = R.id.ll_refund_count;
      LinearLayout llRefundCount = rootView.findViewById(id);
      if (llRefundCount == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_goods_price;
      RelativeLayout rlGoodsPrice = rootView.findViewById(id);
      if (rlGoodsPrice == null) {
        break missingId;
      }

      id = R.id.rl_order_details_bottom;
      LinearLayout rlOrderDetailsBottom = rootView.findViewById(id);
      if (rlOrderDetailsBottom == null) {
        break missingId;
      }

      id = R.id.rl_transportation_expenses;
      RelativeLayout rlTransportationExpenses = rootView.findViewById(id);
      if (rlTransportationExpenses == null) {
        break missingId;
      }

      id = R.id.rv_order_date;
      RecyclerView rvOrderDate = rootView.findViewById(id);
      if (rvOrderDate == null) {
        break missingId;
      }

      id = R.id.rv_order_details;
      RecyclerView rvOrderDetails = rootView.findViewById(id);
      if (rvOrderDetails == null) {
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

      id = R.id.tv_details_coupon;
      TextView tvDetailsCoupon = rootView.findViewById(id);
      if (tvDetailsCoupon == null) {
        break missingId;
      }

      id = R.id.tv_details_freight;
      TextView tvDetailsFreight = rootView.findViewById(id);
      if (tvDetailsFreight == null) {
        break missingId;
      }

      id = R.id.tv_details_order_price;
      TextView tvDetailsOrderPrice = rootView.findViewById(id);
      if (tvDetailsOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_details_refund_count;
      TextView tvDetailsRefundCount = rootView.findViewById(id);
      if (tvDetailsRefundCount == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = rootView.findViewById(id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_center;
      TextView tvPayStatusCenter = rootView.findViewById(id);
      if (tvPayStatusCenter == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_details;
      TextView tvPayStatusDetails = rootView.findViewById(id);
      if (tvPayStatusDetails == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_left;
      TextView tvPayStatusLeft = rootView.findViewById(id);
      if (tvPayStatusLeft == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_right;
      TextView tvPayStatusRight = rootView.findViewById(id);
      if (tvPayStatusRight == null) {
        break missingId;
      }

      id = R.id.tv_refund_count;
      TextView tvRefundCount = rootView.findViewById(id);
      if (tvRefundCount == null) {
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

      id = R.id.view_coupon;
      View viewCoupon = rootView.findViewById(id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_goods_price;
      View viewGoodsPrice = rootView.findViewById(id);
      if (viewGoodsPrice == null) {
        break missingId;
      }

      id = R.id.view_refund_count;
      View viewRefundCount = rootView.findViewById(id);
      if (viewRefundCount == null) {
        break missingId;
      }

      id = R.id.view_transportation_expenses;
      View viewTransportationExpenses = rootView.findViewById(id);
      if (viewTransportationExpenses == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast to RelativeLayout still throws
      // ClassCastException if rootView is of another type, even though every child was found.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, ivBack, ivGroupStatus,
          ivPayStatus, ivServiceOrderDetails, llRefundCount, rlCoupon, rlGoodsPrice,
          rlOrderDetailsBottom, rlTransportationExpenses, rvOrderDate, rvOrderDetails, scrollView,
          toolbar, tvDetailsCoupon, tvDetailsFreight, tvDetailsOrderPrice, tvDetailsRefundCount,
          tvExpressType, tvGoodsPrice, tvPayMoney, tvPayStatus, tvPayStatusCenter,
          tvPayStatusDetails, tvPayStatusLeft, tvPayStatusRight, tvRefundCount, tvTitle,
          tvTransportationExpenses, viewCoupon, viewGoodsPrice, viewRefundCount,
          viewTransportationExpenses);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
