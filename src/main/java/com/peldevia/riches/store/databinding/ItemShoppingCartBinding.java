/*
 * Binds item_shopping_cart, a LinearLayout root holding a CheckBox, an ImageView, a
 * RelativeLayout, two TextViews and a nested RecyclerView. Both inflate overloads end in bind.
 * Every field is assigned only after all six lookups succeed, so a returned binding never holds a
 * null child. Any missing one aborts the whole bind with a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShoppingBrand;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout rlBrand;

  /**
   * The nested list is exposed as found, and nothing here sets its adapter or layout manager, so
   * callers must set both.
   */
  @NonNull
  public final RecyclerView rvItemShoppingCart;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvInvalidCount;

  private ItemShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShoppingBrand, @NonNull ImageView ivBrand,
      @NonNull RelativeLayout rlBrand, @NonNull RecyclerView rvItemShoppingCart,
      @NonNull TextView tvBrandName, @NonNull TextView tvInvalidCount) {
    this.rootView = rootView;
    this.cbShoppingBrand = cbShoppingBrand;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
    this.rvItemShoppingCart = rvItemShoppingCart;
    this.tvBrandName = tvBrandName;
    this.tvInvalidCount = tvInvalidCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Whether or not the root is attached, the method
    // returns the binding, not the parent.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields: cb_shopping_brand, iv_brand, rl_brand,
    // rv_item_shopping_cart, tv_brand_name, tv_invalid_count. The first null stops the block, and
    // later views are never searched.
    missingId: {
      id = R.id.cb_shopping_brand;
      CheckBox cbShoppingBrand = rootView.findViewById(R.id.cb_shopping_brand);
      if (cbShoppingBrand == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      RelativeLayout rlBrand = rootView.findViewById(R.id.rl_brand);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rv_item_shopping_cart;
      // findViewById searches the whole tree under rootView, so the RecyclerView is found at any
      // nesting depth within this layout.
      RecyclerView rvItemShoppingCart = rootView.findViewById(R.id.rv_item_shopping_cart);
      if (rvItemShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_invalid_count;
      TextView tvInvalidCount = rootView.findViewById(R.id.tv_invalid_count);
      if (tvInvalidCount == null) {
        break missingId;
      }

      // Arguments go to the constructor in lookup order. All are non-null here because every null
      // has already left the block.
      return new ItemShoppingCartBinding((LinearLayout) rootView, cbShoppingBrand, ivBrand, rlBrand,
          rvItemShoppingCart, tvBrandName, tvInvalidCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
