/*
 * Binds the activity_my_coupon layout, exposing its tab strip and view pager under a LinearLayout
 * root. Nothing here links the tabs to the pager; bind only finds the two views, so any pairing
 * must happen in the caller.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyCoupon;

  @NonNull
  public final ViewPager vpMyCoupon;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutMyCoupon, @NonNull ViewPager vpMyCoupon) {
    this.rootView = rootView;
    this.tabLayoutMyCoupon = tabLayoutMyCoupon;
    this.vpMyCoupon = vpMyCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the returned view is the layout root itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is looked up first, so if both views are missing the error names
    // tab_layout_myCoupon.
    missingId: {
      id = R.id.tab_layout_myCoupon;
      TabLayout tabLayoutMyCoupon = rootView.findViewById(id);
      if (tabLayoutMyCoupon == null) {
        break missingId;
      }

      id = R.id.vp_myCoupon;
      ViewPager vpMyCoupon = rootView.findViewById(id);
      if (vpMyCoupon == null) {
        break missingId;
      }

      return new ActivityMyCouponBinding((LinearLayout) rootView, tabLayoutMyCoupon, vpMyCoupon);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
