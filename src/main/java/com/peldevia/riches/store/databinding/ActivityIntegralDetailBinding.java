/*
 * Binds the two views of the activity_integral_detail layout, a SmartRefreshLayout and a
 * RecyclerView, under a LinearLayout root. inflate builds the tree and hands its root to bind.
 * bind looks up both children by ID, stops at the first absent one, and otherwise passes them to
 * the private constructor, so an existing instance has both fields non-null.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutIntegral;

  @NonNull
  public final RecyclerView rvData;

  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutIntegral, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayoutIntegral = refreshLayoutIntegral;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.refreshLayout_integral;
      SmartRefreshLayout refreshLayoutIntegral = rootView.findViewById(R.id.refreshLayout_integral);
      if (refreshLayoutIntegral == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when both
      // children were found.
      return new ActivityIntegralDetailBinding((LinearLayout) rootView, refreshLayoutIntegral,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
