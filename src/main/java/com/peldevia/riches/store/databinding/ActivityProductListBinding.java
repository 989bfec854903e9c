/*
 * Binds the product-list layout to typed view references in the same way: the inflate methods
 * inflate the layout and delegate to bind, bind looks up every required id in a fixed order, and
 * only a complete set of views reaches the private constructor. A missing view makes bind throw,
 * so every public field of a returned binding is non-null. getRoot exposes the outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarProductList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayoutProductlist;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbarProductList;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarProductList, @NonNull ImageView ivBack,
      @NonNull ImageView ivClassify, @NonNull ImageView ivSearch, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayoutProductlist, @NonNull RecyclerView rvData,
      @NonNull Toolbar toolbarProductList, @NonNull TextView tvCnName, @NonNull TextView tvDescribe,
      @NonNull TextView tvEnName, @NonNull TextView tvProductSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarProductList = appbarProductList;
    this.ivBack = ivBack;
    this.ivClassify = ivClassify;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.refreshLayoutProductlist = refreshLayoutProductlist;
    this.rvData = rvData;
    this.toolbarProductList = toolbarProductList;
    this.tvCnName = tvCnName;
    this.tvDescribe = tvDescribe;
    this.tvEnName = tvEnName;
    this.tvProductSize = tvProductSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens explicitly below, so the inflated root itself
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      // The parent is used only in this branch; it may be null when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view; success
    // returns from inside it, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so the error can report exactly which view was not found.
      id = R.id.appbar_product_list;
      AppBarLayout appbarProductList = rootView.findViewById(id);
      if (appbarProductList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_classify;
      ImageView ivClassify = rootView.findViewById(id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout_productlist;
      SmartRefreshLayout refreshLayoutProductlist = rootView.findViewById(id);
      if (refreshLayoutProductlist == null) {
        break missingId;
      }

      // Typed lookup: a view with this id of another class throws ClassCastException instead of
      // breaking out.
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar_product_list;
      Toolbar toolbarProductList = rootView.findViewById(id);
      if (toolbarProductList == null) {
        break missingId;
      }

      id = R.id.tv_cn_name;
      TextView tvCnName = rootView.findViewById(id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityProductListBinding((LinearLayout) rootView, appbarProductList, ivBack,
          ivClassify, ivSearch, llTitle, refreshLayoutProductlist, rvData, toolbarProductList,
          tvCnName, tvDescribe, tvEnName, tvProductSize, tvTitle);
    }
    // Example: if tv_title is the only absent view, all earlier lookups pass, id is R.id.tv_title
    // here, and the message ends with package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
