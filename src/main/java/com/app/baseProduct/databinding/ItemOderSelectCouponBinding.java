/*
 * Wraps the item_oder_select_coupon layout: a RelativeLayout root with a CheckBox, two ImageViews,
 * a LinearLayout, an inner RelativeLayout and four TextViews. Each is exposed as a final field.
 * inflate builds the tree and forwards it to bind. bind looks up all nine views in a fixed order
 * before calling the private constructor, so a binding never exists with some fields unset. A
 * missing view ends binding with a NullPointerException naming its ID.
 */
package com.app.baseProduct.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class ItemOderSelectCouponBinding implements ViewBinding {
  /**
   * Backs getRoot; it is distinct from rlItemCoupon unless the root itself carries that ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Unlike the root, this view is resolved with findViewById. That call also matches the root
   * itself, so if the layout's root carries rl_item_coupon, both fields point at one view.
   */
  @NonNull
  public final RelativeLayout rlItemCoupon;

  @NonNull
  public final TextView tvCouponData;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemOderSelectCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivCoupon, @NonNull ImageView ivMoney,
      @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlItemCoupon,
      @NonNull TextView tvCouponData, @NonNull TextView tvCouponType, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivCoupon = ivCoupon;
    this.ivMoney = ivMoney;
    this.llMoney = llMoney;
    this.rlItemCoupon = rlItemCoupon;
    this.tvCouponData = tvCouponData;
    this.tvCouponType = tvCouponType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOderSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOderSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent only shapes the root's
    // layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_oder_select_coupon, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOderSelectCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, cb_select first and tv_price last. When several views are
    // absent, only the first one in that order is named. For example, with iv_money and tv_name
    // both missing, the error names iv_money.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_item_coupon;
      RelativeLayout rlItemCoupon = rootView.findViewById(id);
      if (rlItemCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_data;
      TextView tvCouponData = rootView.findViewById(id);
      if (tvCouponData == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break leaves it holding exactly the failed
      // ID.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException only after all nine lookups succeed.
      return new ItemOderSelectCouponBinding((RelativeLayout) rootView, cbSelect, ivCoupon, ivMoney,
          llMoney, rlItemCoupon, tvCouponData, tvCouponType, tvName, tvPrice);
    }
    // Converts the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
