/*
 * Binds the views of the look_activity_list layout to typed fields so callers skip repeated
 * lookups. The root of that layout is a LinearLayout. A caller gets an instance in one of two
 * ways: from inflate, which builds the view tree from the layout resource and hands it to bind, or
 * from bind on a tree that already exists. bind resolves nine child ids in a fixed order and stops
 * at the first one that is absent. The only constructor is private and is reached only after every
 * lookup succeeds, so every instance holds non-null references that never change.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class LookActivityListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarProductList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The view under this id must be a SmartRefreshLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutList;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarProductList;

  @NonNull
  public final TextView tvTitle;

  private LookActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarProductList, @NonNull ImageView ivBack,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayoutList, @NonNull RecyclerView rvData,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarProductList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarProductList = appbarProductList;
    this.ivBack = ivBack;
    this.llScreen = llScreen;
    this.llTitle = llTitle;
    this.refreshLayoutList = refreshLayoutList;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.toolbarProductList = toolbarProductList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to derive layout params for the root,
    // and the caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; that keeps root pointing at the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.look_activity_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id still
    // names the first view that was not found; later ids are never checked.
    missingId: {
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

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout_list;
      SmartRefreshLayout refreshLayoutList = rootView.findViewById(id);
      if (refreshLayoutList == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_product_list;
      Toolbar toolbarProductList = rootView.findViewById(id);
      if (toolbarProductList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LookActivityListBinding((LinearLayout) rootView, appbarProductList, ivBack,
          llScreen, llTitle, refreshLayoutList, rvData, tabLayout, toolbarProductList, tvTitle);
    }
    // Reached only on failure. Example: if the tree lacks ll_title, the block exits with id equal
    // to R.id.ll_title, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
