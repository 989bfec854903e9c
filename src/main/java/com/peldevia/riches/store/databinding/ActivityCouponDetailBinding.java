/*
 * Wraps the activity_coupon_detail layout, exposing eleven child views as final fields beside the
 * LinearLayout root: two ImageViews, a LinearLayout, a RelativeLayout, a RecyclerView, five
 * TextViews and a plain View. Callers obtain an instance only through inflate or bind. inflate
 * creates the tree from the layout resource and defers all lookups to bind, so both paths share
 * the same checks. bind resolves ids one by one and aborts on the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlItemCoupon;

  @NonNull
  public final RecyclerView rvData;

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
   * Typed as a plain View, so callers get no widget-specific methods; bind accepts whatever view
   * carries view_go.
   */
  @NonNull
  public final View viewGo;

  /**
   * Private: bind is the only caller, and it passes a non-null view for every parameter.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivMoney, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout rlItemCoupon, @NonNull RecyclerView rvData,
      @NonNull TextView tvCouponData, @NonNull TextView tvCouponType, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull View viewGo) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivMoney = ivMoney;
    this.llMoney = llMoney;
    this.rlItemCoupon = rlItemCoupon;
    this.rvData = rvData;
    this.tvCouponData = tvCouponData;
    this.tvCouponType = tvCouponType;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewGo = viewGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // Attachment happens after inflation and before bind, so the root already sits in parent when
    // bind runs. The lookups search only inside root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Lookups run in declaration order, and id is overwritten before each one, so at the
      // labelled break it holds exactly the id that failed. For example, with tv_go absent it
      // holds R.id.tv_go after seven successful lookups.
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

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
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

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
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

      id = R.id.view_go;
      View viewGo = rootView.findViewById(id);
      if (viewGo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, ivCoupon, ivMoney, llMoney,
          rlItemCoupon, rvData, tvCouponData, tvCouponType, tvGo, tvName, tvPrice, viewGo);
    }
    // Reached only by a break. The thrown message joins the fixed prefix with the resource name,
    // so a maintainer can tell which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
