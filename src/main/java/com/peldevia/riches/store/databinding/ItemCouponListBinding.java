/*
 * Binds the item_coupon_list layout: a RelativeLayout root holding two ImageViews, a LinearLayout
 * money group, an inner RelativeLayout, five TextViews and a plain View. inflate builds the tree
 * and bind resolves all ten children in a fixed order, stopping at the first that is absent and
 * naming it in the exception. The resulting object keeps every child in a final field, so list
 * code can fill price, name, type and date texts and wire the go controls without repeated
 * lookups.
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
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlItemCoupon;

  @NonNull
  public final TextView tvCouponData;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so bind accepts any view class under view_go.
   */
  @NonNull
  public final View viewGo;

  /**
   * Parameter order must match the argument order in bind, since several parameters share the
   * TextView type and a swap would still compile.
   */
  private ItemCouponListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivMoney, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout rlItemCoupon, @NonNull TextView tvCouponData,
      @NonNull TextView tvCouponType, @NonNull TextView tvGo, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull View viewGo) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivMoney = ivMoney;
    this.llMoney = llMoney;
    this.rlItemCoupon = rlItemCoupon;
    this.tvCouponData = tvCouponData;
    this.tvCouponType = tvCouponType;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewGo = viewGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so with tv_coupon_type and tv_go both
    // absent, the break happens at tv_coupon_type and only that ID is reported.
    missingId: {
      id = R.id.iv_coupon;
      ImageView ivCoupon = (ImageView) rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = (ImageView) rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_item_coupon;
      // findViewById also matches the view it is called on, so if the root itself carried
      // rl_item_coupon this would return the root.
      RelativeLayout rlItemCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rlItemCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_data;
      TextView tvCouponData = (TextView) rootView.findViewById(id);
      if (tvCouponData == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = (TextView) rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_go;
      // No cast here, so only absence of view_go fails, never its class.
      View viewGo = rootView.findViewById(id);
      if (viewGo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException after all
      // ten lookups have succeeded.
      return new ItemCouponListBinding((RelativeLayout) rootView, ivCoupon, ivMoney, llMoney,
          rlItemCoupon, tvCouponData, tvCouponType, tvGo, tvName, tvPrice, viewGo);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry form, so the message
    // names the view by its layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
