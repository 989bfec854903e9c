/*
 * Wraps the my_fragment_city layout: a LinearLayout root holding a close ImageView, an AndroidX
 * RecyclerView and a Material TabLayout. Each is exposed as a final field. inflate builds the tree
 * and passes it to bind. bind finds the three children in a fixed order and constructs the binding
 * only when all exist. Otherwise it throws a NullPointerException naming the first missing ID. The
 * binding holds no adapter or tab state; the caller sets those up on the exposed views.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;
import com.google.android.material.tabs.TabLayout;

public final class MyFragmentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must supply
   * them before items can appear.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as the Material Components TabLayout, so the layout must use that widget class or the
   * assignment in bind fails.
   */
  @NonNull
  public final TabLayout tabs;

  private MyFragmentCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvData, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater does not attach, and the addView
    // below does so on request.
    View root = inflater.inflate(R.layout.my_fragment_city, parent, false);
    // A null parent here makes addView throw a NullPointerException after inflation has already
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentCityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The order iv_close, rv_data, tabs fixes which ID is named. If rv_data and tabs are both
    // absent, only rv_data is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tabs;
      // findViewById is generic, so a view with ID tabs of a type other than TabLayout fails with
      // ClassCastException here rather than with the missing-view error.
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new MyFragmentCityBinding((LinearLayout) rootView, ivClose, rvData, tabs);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
