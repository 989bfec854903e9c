/*
 * Gives typed access to the views of the layout_dress_collocation layout, whose root is a
 * SmartRefreshLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child id in order, stops with a NullPointerException naming the first one
 * missing, and otherwise builds the instance through the private constructor. The root is held
 * twice: as the private rootView behind getRoot and as the public refreshLayout field.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutDressCollocationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrowseRecords;

  @NonNull
  public final RecyclerView rvDressCollocation;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the androidx.appcompat Toolbar, so a framework android.widget.Toolbar under that id
   * would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvCollocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes refreshLayout and rootView as the same SmartRefreshLayout.
   */
  private LayoutDressCollocationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarHome, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivService, @NonNull ImageView ivShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBrowseRecords,
      @NonNull RecyclerView rvDressCollocation, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCnName, @NonNull TextView tvCollocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarHome = appbarHome;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivService = ivService;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rvBrowseRecords = rvBrowseRecords;
    this.rvDressCollocation = rvDressCollocation;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCnName = tvCnName;
    this.tvCollocation = tvCollocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout attributes are not applied against a container and the view is
   * left detached.
   */
  @NonNull
  public static LayoutDressCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root; parent only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_dress_collocation, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each id in the listed order. For example, if appbar_home and iv_back are found
   * but iv_search is missing, id holds R.id.iv_search at the break and the exception names it.
   */
  @NonNull
  public static LayoutDressCollocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appbar_home;
      AppBarLayout appbarHome = rootView.findViewById(id);
      if (appbarHome == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly. A root that is not a
      // SmartRefreshLayout throws ClassCastException here, before rv_browse_records is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_browse_records;
      RecyclerView rvBrowseRecords = rootView.findViewById(id);
      if (rvBrowseRecords == null) {
        break missingId;
      }

      id = R.id.rv_dress_collocation;
      RecyclerView rvDressCollocation = rootView.findViewById(id);
      if (rvDressCollocation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cn_name;
      TextView tvCnName = rootView.findViewById(id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tv_collocation;
      TextView tvCollocation = rootView.findViewById(id);
      if (tvCollocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument repeats the cast already made for refreshLayout, so both fields point
      // at one view.
      return new LayoutDressCollocationBinding((SmartRefreshLayout) rootView, appbarHome, ivBack,
          ivSearch, ivService, ivShare, refreshLayout, rvBrowseRecords, rvDressCollocation,
          scrollView, toolbar, tvCnName, tvCollocation, tvTitle);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
