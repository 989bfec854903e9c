/*
 * Binds the fragment_classify layout to typed fields for a scan-code image, a search row, a
 * SmartRefreshLayout, two RecyclerViews and a Toolbar. Callers use inflate, which creates the tree
 * from the layout and forwards its root to bind, or call bind directly on a view they already
 * have. bind checks the six children in declaration order and builds the binding only when all are
 * present, so a returned binding never holds a null field.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassifyScanCode;

  @NonNull
  public final LinearLayout llClassifySearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  private FragmentClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassifyScanCode, @NonNull LinearLayout llClassifySearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvData, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivClassifyScanCode = ivClassifyScanCode;
    this.llClassifySearch = llClassifySearch;
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    // After inflation, attachToParent adds the root as the parent's last child. With a null parent
    // and true, this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id behind. A layout missing
    // both rv_classify and toolbar reports only rv_classify, the fourth lookup, because the search
    // stops there.
    missingId: {
      id = R.id.iv_classify_scan_code;
      ImageView ivClassifyScanCode = rootView.findViewById(id);
      if (ivClassifyScanCode == null) {
        break missingId;
      }

      id = R.id.ll_classify_search;
      LinearLayout llClassifySearch = rootView.findViewById(id);
      if (llClassifySearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new FragmentClassifyBinding((LinearLayout) rootView, ivClassifyScanCode, llClassifySearch,
          refreshLayout, rvClassify, rvData, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
