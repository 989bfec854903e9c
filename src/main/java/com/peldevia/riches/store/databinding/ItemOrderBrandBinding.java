/*
 * Inflates the item_order_brand layout resource and holds its LinearLayout root plus an image view
 * and two text views found inside it. inflate creates the view tree and hands its root to bind,
 * which looks up each required ID in turn and throws if one is absent. The rlBrand field is the
 * root itself, not a separate child.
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

public final class ItemOrderBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Same object as the root returned by getRoot; bind does not look it up by ID.
   */
  @NonNull
  public final LinearLayout rlBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvShopName;

  private ItemOrderBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull LinearLayout rlBrand, @NonNull TextView tvBrandName, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
    this.tvBrandName = tvBrandName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, because attaching is done separately
    // below; the caller must pass a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBrandBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being looked up, so a break leaves id holding the view that was
    // not found. For example, if tv_brand_name is absent, the error names tv_brand_name and
    // tv_shop_name is never checked.
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rlBrand = (LinearLayout) rootView;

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

      return new ItemOrderBrandBinding((LinearLayout) rootView, ivBrand, rlBrand, tvBrandName,
          tvShopName);
    }
    // The resource name is readable, unlike the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
