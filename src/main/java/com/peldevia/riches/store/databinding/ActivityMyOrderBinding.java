/*
 * Binds the activity_my_order layout, which has a toolbar with a title, two tab layouts, a history
 * row with its icon, a right-side image and a view pager, all under a LinearLayout root. bind
 * resolves the eight children in order. It either returns a binding holding all of them or throws,
 * naming the first one absent, so a binding that has been built never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TabLayout tabLayoutMyOrder;

  @NonNull
  public final TabLayout tabLayoutMyOrderLook;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar. The view under the toolbar id must
   * be this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMyOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistory,
      @NonNull ImageView ivRight, @NonNull LinearLayout llHistory,
      @NonNull TabLayout tabLayoutMyOrder, @NonNull TabLayout tabLayoutMyOrderLook,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ViewPager vpMyOrder) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivRight = ivRight;
    this.llHistory = llHistory;
    this.tabLayoutMyOrder = tabLayoutMyOrder;
    this.tabLayoutMyOrderLook = tabLayoutMyOrderLook;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpMyOrder = vpMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so the view passed to bind is the
    // layout root and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id and then checks the lookup, so at a break id is the one that failed.
    // For example, with ll_history absent, the two image lookups pass and the error names
    // ll_history.
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tab_layout_my_order;
      TabLayout tabLayoutMyOrder = rootView.findViewById(id);
      if (tabLayoutMyOrder == null) {
        break missingId;
      }

      id = R.id.tab_layout_my_order_look;
      TabLayout tabLayoutMyOrderLook = rootView.findViewById(id);
      if (tabLayoutMyOrderLook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_my_order;
      ViewPager vpMyOrder = rootView.findViewById(id);
      if (vpMyOrder == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return new ActivityMyOrderBinding((LinearLayout) rootView, ivHistory, ivRight, llHistory,
          tabLayoutMyOrder, tabLayoutMyOrderLook, toolbar, tvTitle, vpMyOrder);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
