/*
 * Binds the product search layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, both required. The inflate overloads build the layout and delegate to bind. bind
 * looks up both children, casts the root and returns the binding, or throws naming the first
 * missing ID.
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

public final class ActivityProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutProductlist;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ActivityProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutProductlist, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayoutProductlist = refreshLayoutProductlist;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root rather than the parent reaches bind;
    // attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The refresh layout is checked first, so if both IDs are absent the message names
      // refresh_layout_productlist.
      id = R.id.refresh_layout_productlist;
      SmartRefreshLayout refreshLayoutProductlist = rootView.findViewById(id);
      if (refreshLayoutProductlist == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout passes both lookups and then fails with
      // ClassCastException at this cast.
      return new ActivityProductSearchBinding((LinearLayout) rootView, refreshLayoutProductlist,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
