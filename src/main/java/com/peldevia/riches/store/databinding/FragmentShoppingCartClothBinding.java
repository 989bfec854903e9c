/*
 * Holds typed references to the ten required child views of the fragment_shopping_cart_cloth
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, which resolves every
 * view at once, so a binding that is returned never has a null field.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

/**
 * Every field is final and set only by the private constructor, so bind is the one place instances
 * come from.
 */
public final class FragmentShoppingCartClothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbShoppingAll;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayoutShopCart;

  @NonNull
  public final RelativeLayout rlShoppingBottom;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllCompute;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDel;

  private FragmentShoppingCartClothBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbShoppingAll, @NonNull LinearLayout llAllSelect,
      @NonNull SmartRefreshLayout refreshLayoutShopCart,
      @NonNull RelativeLayout rlShoppingBottom, @NonNull RecyclerView rvShoppingCart,
      @NonNull TextView tvAll, @NonNull TextView tvAllCompute, @NonNull TextView tvAllPrice,
      @NonNull TextView tvBuy, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.cbShoppingAll = cbShoppingAll;
    this.llAllSelect = llAllSelect;
    this.refreshLayoutShopCart = refreshLayoutShopCart;
    this.rlShoppingBottom = rlShoppingBottom;
    this.rvShoppingCart = rvShoppingCart;
    this.tvAll = tvAll;
    this.tvAllCompute = tvAllCompute;
    this.tvAllPrice = tvAllPrice;
    this.tvBuy = tvBuy;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartClothBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartClothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because attaching here would make
    // inflate return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_cloth, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartClothBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so if both tv_buy and tv_del
      // are absent only tv_buy is reported.
      id = R.id.cb_shopping_all;
      // The generic findViewById casts to the declared type, so an id on a view of another class
      // fails with ClassCastException, not the missing-view error.
      CheckBox cbShoppingAll = rootView.findViewById(id);
      if (cbShoppingAll == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.refresh_layout_shop_cart;
      SmartRefreshLayout refreshLayoutShopCart = rootView.findViewById(id);
      if (refreshLayoutShopCart == null) {
        break missingId;
      }

      id = R.id.rl_shopping_bottom;
      RelativeLayout rlShoppingBottom = rootView.findViewById(id);
      if (rlShoppingBottom == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart;
      RecyclerView rvShoppingCart = rootView.findViewById(id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_compute;
      TextView tvAllCompute = rootView.findViewById(id);
      if (tvAllCompute == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if bind
      // was handed a root that is not a RelativeLayout.
      return new FragmentShoppingCartClothBinding((RelativeLayout) rootView, cbShoppingAll,
          llAllSelect, refreshLayoutShopCart, rlShoppingBottom, rvShoppingCart, tvAll,
          tvAllCompute, tvAllPrice, tvBuy, tvDel);
    }
    // Reached only through a break, so id still holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
