/*
 * Binds the back icon, tab bar and view pager of the activity_wish_list layout to public fields.
 * The views are found in a fixed order: iv_back, then tab_layout_wish_list, then vp_wish_list. The
 * first one that is absent ends the search with an exception. Both inflate variants end in bind,
 * so every instance comes out of that single lookup path.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class ActivityWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayoutWishList;

  @NonNull
  public final ViewPager vpWishList;

  private ActivityWishListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayoutWishList, @NonNull ViewPager vpWishList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayoutWishList = tabLayoutWishList;
    this.vpWishList = vpWishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root is neither given container layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    // For example, if iv_back and tab_layout_wish_list are found but vp_wish_list is not, id still
    // holds R.id.vp_wish_list when the block exits. getResourceName then puts that view's resource
    // name into the message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_wish_list;
      TabLayout tabLayoutWishList = rootView.findViewById(id);
      if (tabLayoutWishList == null) {
        break missingId;
      }

      id = R.id.vp_wish_list;
      ViewPager vpWishList = rootView.findViewById(id);
      if (vpWishList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of any other type throws
      // ClassCastException here, only after all three lookups have succeeded.
      return new ActivityWishListBinding((LinearLayout) rootView, ivBack, tabLayoutWishList,
          vpWishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
