/*
 * Gives typed access to the ten child views of the activity_integral_screenlist layout, under a
 * LinearLayout root. They include an AppBarLayout, a Toolbar, a SmartRefreshLayout, a
 * NestedScrollView and a RecyclerView. Callers inflate or bind once and then use the public final
 * fields. bind either resolves every view or throws a NullPointerException naming the first
 * missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class ActivityIntegralScreenlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarIntegralList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntegralScreen;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as SmartRefreshLayout, a third-party refresh container, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutIntegralList;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbarIntegralList;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvProductSize;

  /**
   * Private; the arguments arrive from bind already checked against null.
   */
  private ActivityIntegralScreenlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarIntegralList, @NonNull ImageView ivBack,
      @NonNull ImageView ivIntegralScreen, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayoutIntegralList, @NonNull RecyclerView rvData,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbarIntegralList,
      @NonNull TextView tvEnName, @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.appbarIntegralList = appbarIntegralList;
    this.ivBack = ivBack;
    this.ivIntegralScreen = ivIntegralScreen;
    this.llTitle = llTitle;
    this.refreshLayoutIntegralList = refreshLayoutIntegralList;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.toolbarIntegralList = toolbarIntegralList;
    this.tvEnName = tvEnName;
    this.tvProductSize = tvProductSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralScreenlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralScreenlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent, so bind receives the layout's own
    // root. When attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_integral_screenlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView's whole subtree. A nested view such as rvData inside
   * scrollView is found as long as its id is unique enough to match first.
   */
  @NonNull
  public static ActivityIntegralScreenlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed check share one throw: a break skips the return, and id
    // still names the lookup that failed.
    missingId: {
      id = R.id.appbarIntegralList;
      AppBarLayout appbarIntegralList = rootView.findViewById(R.id.appbarIntegralList);
      if (appbarIntegralList == null) {
        break missingId;
      }

      // Uses com.sobot.chat.R for the back image's id rather than the app's R. The layout's back
      // image must carry that exact id.
      id = com.sobot.chat.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.sobot.chat.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_integral_screen;
      ImageView ivIntegralScreen = rootView.findViewById(R.id.iv_integral_screen);
      if (ivIntegralScreen == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayoutIntegralList;
      SmartRefreshLayout refreshLayoutIntegralList = rootView.findViewById(R.id.refreshLayoutIntegralList);
      if (refreshLayoutIntegralList == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarIntegralList;
      Toolbar toolbarIntegralList = rootView.findViewById(R.id.toolbarIntegralList);
      if (toolbarIntegralList == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(R.id.tv_en_name);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = rootView.findViewById(R.id.tv_product_size);
      if (tvProductSize == null) {
        break missingId;
      }

      // All ten lookups passed; only the cast of rootView to LinearLayout can still fail, with
      // ClassCastException.
      return new ActivityIntegralScreenlistBinding((LinearLayout) rootView, appbarIntegralList,
          ivBack, ivIntegralScreen, llTitle, refreshLayoutIntegralList, rvData, scrollView,
          toolbarIntegralList, tvEnName, tvProductSize);
    }
    // The resource name is in package:type/entry form, so a missing toolbarIntegralList, for
    // example, is reported by its full id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
