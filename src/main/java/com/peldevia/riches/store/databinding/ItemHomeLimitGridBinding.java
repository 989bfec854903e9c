/*
 * Binds the item_home_limit_grid layout to a fixed set of eleven child views: images, layouts, a
 * RatingBar, text fields and one plain View. Either inflate overload creates the view tree and
 * then calls bind, which resolves each child by ID in a fixed order. If any child is absent, bind
 * throws before a binding is created, so callers can read any field without a null check. The
 * binding keeps no state beyond these final references to views owned by the inflated tree.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeLimitGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHomeLimit;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final View viewSpec;

  private ItemHomeLimitGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llHomeLimit, @NonNull RatingBar rbStar, @NonNull TextView tvDiscount,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvStorage, @NonNull View viewSpec) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivProduct = ivProduct;
    this.llCollect = llCollect;
    this.llHomeLimit = llHomeLimit;
    this.rbStar = rbStar;
    this.tvDiscount = tvDiscount;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStorage = tvStorage;
    this.viewSpec = viewSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemHomeLimitGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLimitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching is always done manually
    // afterwards; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_limit_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLimitGridBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all missing views. For example, if both
    // tv_price and tv_storage are absent, tv_price is checked first, so the message names
    // tv_price.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_home_limit;
      LinearLayout llHomeLimit = (LinearLayout) rootView.findViewById(id);
      if (llHomeLimit == null) {
        break missingId;
      }

      id = R.id.rb_star;
      // The cast requires the view with ID rb_star to be a RatingBar; a different widget type
      // throws ClassCastException.
      RatingBar rbStar = (RatingBar) rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = (TextView) rootView.findViewById(id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.view_spec;
      // No cast is made because the field is a plain View, so any widget type with this ID is
      // accepted.
      View viewSpec = rootView.findViewById(id);
      if (viewSpec == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another ViewGroup fails here
      // after all eleven lookups have passed.
      return new ItemHomeLimitGridBinding((LinearLayout) rootView, ivCollect, ivProduct,
          llCollect, llHomeLimit, rbStar, tvDiscount, tvNumber, tvPrice, tvProductName, tvStorage,
          viewSpec);
    }
    // id still holds the value from the lookup that failed, which makes the message point to that
    // one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
