/*
 * Gives typed access to the views of the item_coupon_receive layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree and pass its root to bind, which looks
 * up eleven child views by ID and stores them in public final fields; getRoot hands back the root.
 * A caller can also pass an already inflated view straight to bind. Either way, all eleven views
 * must be present, or bind throws before any binding object exists, so every field is non-null
 * once an instance is built.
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

public final class ItemCouponReceiveBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the passed root to that type, which also lets
   * getRoot return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Declared as TextView despite its iv prefix, so the view with ID iv_coupon_range must be a
   * TextView; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCouponRange;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final View viewReceive;

  private ItemCouponReceiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull TextView ivCouponRange, @NonNull ImageView ivMoney, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout rlItemCoupon, @NonNull TextView tvCouponData,
      @NonNull TextView tvCouponType, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvReceive, @NonNull View viewReceive) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivCouponRange = ivCouponRange;
    this.ivMoney = ivMoney;
    this.llMoney = llMoney;
    this.rlItemCoupon = rlItemCoupon;
    this.tvCouponData = tvCouponData;
    this.tvCouponType = tvCouponType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.viewReceive = viewReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout_ attributes.
    // Passing false keeps inflate returning the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_coupon_receive, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id holding the first
    // missing ID. For example, if tv_price is absent, the first eight lookups succeed and the
    // exception names tv_price.
    missingId: {
      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_range;
      TextView ivCouponRange = rootView.findViewById(id);
      if (ivCouponRange == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.view_receive;
      View viewReceive = rootView.findViewById(id);
      if (viewReceive == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast still throws
      // ClassCastException if the passed root is not a RelativeLayout.
      return new ItemCouponReceiveBinding((RelativeLayout) rootView, ivCoupon, ivCouponRange,
          ivMoney, llMoney, rlItemCoupon, tvCouponData, tvCouponType, tvName, tvPrice, tvReceive,
          viewReceive);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the exact view missing from the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
