/*
 * Binds the refresh_wish_list and rv_wish_list views of fragment_wish_list beneath a LinearLayout
 * root, built only by bind, either after inflate or on an existing tree.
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

/**
 * Both child fields and the root are final and non-null once bind returns.
 */
public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshWishList;

  @NonNull
  public final RecyclerView rvWishList;

  private FragmentWishListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshWishList, @NonNull RecyclerView rvWishList) {
    this.rootView = rootView;
    this.refreshWishList = refreshWishList;
    this.rvWishList = rvWishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view even when a parent is
    // given; parent then only provides layout params.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      // Only runs when asked, and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup; if refresh_wish_list is missing the scan stops here and rv_wish_list is
      // never checked.
      id = R.id.refresh_wish_list;
      SmartRefreshLayout refreshWishList = rootView.findViewById(id);
      if (refreshWishList == null) {
        break missingId;
      }

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = rootView.findViewById(id);
      if (rvWishList == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning if rootView is not a LinearLayout.
      return new FragmentWishListBinding((LinearLayout) rootView, refreshWishList, rvWishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
