/*
 * Keeps typed references to the views of the fragment_shopping_cart layout, which is rooted in a
 * RelativeLayout and includes an app bar, tabs, a ViewPager and two separate toolbars. The inflate
 * overloads create the layout and pass its root to bind, and bind can also take a view inflated
 * elsewhere. bind finds the eleven child views by id in field order and builds the object only
 * when all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayoutShopping;

  /**
   * Two Toolbar fields are bound from distinct ids, toolbar and toolbar_shop_cart, so the layout
   * must contain both for binding to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarShopCart;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButton02;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBold;

  @NonNull
  public final ViewPager vpShopping;

  /**
   * Only bind calls this, so every reference passed in is non-null; the argument order must follow
   * bind's call, because swapping toolbar and toolbarShopCart, or two of the TextViews, would
   * still compile.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarCart, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayoutShopping, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarShopCart, @NonNull TextView tvButton, @NonNull TextView tvButton02,
      @NonNull TextView tvCartNum, @NonNull TextView tvTitle, @NonNull TextView tvTitleBold,
      @NonNull ViewPager vpShopping) {
    this.rootView = rootView;
    this.appbarCart = appbarCart;
    this.ivBack = ivBack;
    this.tabLayoutShopping = tabLayoutShopping;
    this.toolbar = toolbar;
    this.toolbarShopCart = toolbarShopCart;
    this.tvButton = tvButton;
    this.tvButton02 = tvButton02;
    this.tvCartNum = tvCartNum;
    this.tvTitle = tvTitle;
    this.tvTitleBold = tvTitleBold;
    this.vpShopping = vpShopping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own RelativeLayout. Attaching happens
    // below, and with attachToParent true and a null parent it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar_cart;
      AppBarLayout appbarCart = rootView.findViewById(R.id.appbar_cart);
      if (appbarCart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_shopping;
      TabLayout tabLayoutShopping = rootView.findViewById(R.id.tab_layout_shopping);
      if (tabLayoutShopping == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shop_cart;
      Toolbar toolbarShopCart = rootView.findViewById(R.id.toolbar_shop_cart);
      if (toolbarShopCart == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_02;
      TextView tvButton02 = rootView.findViewById(R.id.tv_button_02);
      if (tvButton02 == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = rootView.findViewById(R.id.tv_cart_num);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bold;
      TextView tvTitleBold = rootView.findViewById(R.id.tv_title_bold);
      if (tvTitleBold == null) {
        break missingId;
      }

      id = R.id.vp_shopping;
      ViewPager vpShopping = rootView.findViewById(R.id.vp_shopping);
      if (vpShopping == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only once every child has been found.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, appbarCart, ivBack,
          tabLayoutShopping, toolbar, toolbarShopCart, tvButton, tvButton02, tvCartNum, tvTitle,
          tvTitleBold, vpShopping);
    }
    // For example, without tv_cart_num the lookups stop there, tv_title and the later views are
    // never checked, and the message ends in id/tv_cart_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
