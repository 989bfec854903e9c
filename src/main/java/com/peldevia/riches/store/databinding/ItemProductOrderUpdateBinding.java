/*
 * Binds the item_product_order_update layout to five typed fields, including a RecyclerView for
 * the item's product rows. Both inflate overloads inflate that layout and pass the root to bind.
 * bind can also wrap a view inflated elsewhere. bind throws a NullPointerException naming the
 * first missing child id, so returned bindings are always complete, and it requires a LinearLayout
 * root.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemProductOrderUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout rlBrand;

  /**
   * Located only; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvProductOrderItem;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvShopName;

  private ItemProductOrderUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull LinearLayout rlBrand, @NonNull RecyclerView rvProductOrderItem,
      @NonNull TextView tvBrandName, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
    this.rvProductOrderItem = rvProductOrderItem;
    this.tvBrandName = tvBrandName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params; with attach true, the inflater
    // would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_product_order_update, parent, false);
    // The root joins parent before bind runs, so a failed bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      LinearLayout rlBrand = rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rv_product_order_item;
      RecyclerView rvProductOrderItem = rootView.findViewById(id);
      if (rvProductOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemProductOrderUpdateBinding((LinearLayout) rootView, ivBrand, rlBrand,
          rvProductOrderItem, tvBrandName, tvShopName);
    }
    // If iv_brand is missing, id is still R.id.iv_brand from the first assignment, and the message
    // reports package:id/iv_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
