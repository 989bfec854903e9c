/*
 * Binds the item_home_fashion_trends layout: a LinearLayout root with fifteen required children,
 * made up of five image views, two inner LinearLayouts, six text views and two plain views. The
 * inflate overloads inflate without attaching and then pass the view to bind. bind resolves each
 * child by id in a fixed order inside a labeled block. The first lookup that returns null breaks
 * out, and the id left in the variable becomes the resource name in the exception, so every field
 * of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeFashionTrendsBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot. getRoot's LinearLayout return type lets callers use
   * it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFashionTrends01;

  @NonNull
  public final ImageView ivFashionTrends02;

  @NonNull
  public final ImageView ivFashionTrends03;

  @NonNull
  public final ImageView ivFashionTrends04;

  @NonNull
  public final LinearLayout llFashionImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvFashionTrendsAreaData;

  @NonNull
  public final TextView tvFashionTrendsPrice;

  @NonNull
  public final TextView tvFashionTrendsStorage;

  @NonNull
  public final TextView tvImportedFabrics;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTrademark;

  /**
   * Typed as plain View, so a widget of any type with this id is accepted; only its presence is
   * checked. The same holds for viewRight.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemHomeFashionTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivFashionTrends01,
      @NonNull ImageView ivFashionTrends02, @NonNull ImageView ivFashionTrends03,
      @NonNull ImageView ivFashionTrends04, @NonNull LinearLayout llFashionImg,
      @NonNull LinearLayout llPrice, @NonNull TextView tvFashionTrendsAreaData,
      @NonNull TextView tvFashionTrendsPrice, @NonNull TextView tvFashionTrendsStorage,
      @NonNull TextView tvImportedFabrics, @NonNull TextView tvNumber,
      @NonNull TextView tvTrademark, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivFashionTrends01 = ivFashionTrends01;
    this.ivFashionTrends02 = ivFashionTrends02;
    this.ivFashionTrends03 = ivFashionTrends03;
    this.ivFashionTrends04 = ivFashionTrends04;
    this.llFashionImg = llFashionImg;
    this.llPrice = llPrice;
    this.tvFashionTrendsAreaData = tvFashionTrendsAreaData;
    this.tvFashionTrendsPrice = tvFashionTrendsPrice;
    this.tvFashionTrendsStorage = tvFashionTrendsStorage;
    this.tvImportedFabrics = tvImportedFabrics;
    this.tvNumber = tvNumber;
    this.tvTrademark = tvTrademark;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFashionTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFashionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated root rather than parent; a non-null parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.item_home_fashion_trends, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFashionTrendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block always ends in a return, so control reaches the throw below only through a break.
    missingId: {
      id = R.id.iv_collect;
      // findViewById searches rootView and its descendants. Its generic result is cast at
      // assignment, so a view with this id but another type gives a ClassCastException instead of
      // the missing-view message.
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_fashion_trends01;
      ImageView ivFashionTrends01 = rootView.findViewById(id);
      if (ivFashionTrends01 == null) {
        break missingId;
      }

      id = R.id.iv_fashion_trends02;
      ImageView ivFashionTrends02 = rootView.findViewById(id);
      if (ivFashionTrends02 == null) {
        break missingId;
      }

      id = R.id.iv_fashion_trends03;
      ImageView ivFashionTrends03 = rootView.findViewById(id);
      if (ivFashionTrends03 == null) {
        break missingId;
      }

      id = R.id.iv_fashion_trends04;
      ImageView ivFashionTrends04 = rootView.findViewById(id);
      if (ivFashionTrends04 == null) {
        break missingId;
      }

      id = R.id.ll_fashion_img;
      LinearLayout llFashionImg = rootView.findViewById(id);
      if (llFashionImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_fashion_trends_area_data;
      TextView tvFashionTrendsAreaData = rootView.findViewById(id);
      if (tvFashionTrendsAreaData == null) {
        break missingId;
      }

      id = R.id.tv_fashion_trends_price;
      TextView tvFashionTrendsPrice = rootView.findViewById(id);
      if (tvFashionTrendsPrice == null) {
        break missingId;
      }

      id = R.id.tv_fashion_trends_storage;
      TextView tvFashionTrendsStorage = rootView.findViewById(id);
      if (tvFashionTrendsStorage == null) {
        break missingId;
      }

      id = R.id.tv_imported_fabrics;
      TextView tvImportedFabrics = rootView.findViewById(id);
      if (tvImportedFabrics == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_trademark;
      TextView tvTrademark = rootView.findViewById(id);
      if (tvTrademark == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemHomeFashionTrendsBinding((LinearLayout) rootView, ivCollect,
          ivFashionTrends01, ivFashionTrends02, ivFashionTrends03, ivFashionTrends04, llFashionImg,
          llPrice, tvFashionTrendsAreaData, tvFashionTrendsPrice, tvFashionTrendsStorage,
          tvImportedFabrics, tvNumber, tvTrademark, viewLeft, viewRight);
    }
    // For example, if iv_fashion_trends03 is missing, lookups stop there with id equal to
    // R.id.iv_fashion_trends03. The later ids are never assigned, and only that one name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
