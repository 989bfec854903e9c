/*
 * Holds typed references to the views of the activity_information_details layout, so callers reach
 * them as fields instead of looking each one up by ID. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by ID in a fixed order and hands all
 * of them, with the root, to the private constructor. Every field is final and set once there, so
 * a binding never changes which views it points to. If any required view is absent, bind throws
 * instead of returning a partly filled binding, so a caller holding an instance can use every
 * field without a null check.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.peldevia.riches.store.R;

public final class ActivityInformationDetailsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the view it receives to
   * RelativeLayout and stores that very object here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivInformationDetailsBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlInformationDetailsBottom;

  @NonNull
  public final RelativeLayout rlTopTitle01;

  @NonNull
  public final RelativeLayout rlTopTitle02;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFindType;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvImmediateCustomization;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it. The argument
   * order must match the call in bind: many parameters share a type, such as five TextViews in a
   * row, so a swap would still compile but bind the wrong views.
   */
  private ActivityInformationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarHome, @NonNull ImageView ivBack, @NonNull ImageView ivGreat,
      @NonNull ImageView ivInformationDetailsBg, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlInformationDetailsBottom, @NonNull RelativeLayout rlTopTitle01,
      @NonNull RelativeLayout rlTopTitle02, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBrowse, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvFindType, @NonNull TextView tvGreat,
      @NonNull TextView tvImmediateCustomization, @NonNull TextView tvName,
      @NonNull TextView tvNameCn, @NonNull TextView tvNameEn, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbarHome = appbarHome;
    this.ivBack = ivBack;
    this.ivGreat = ivGreat;
    this.ivInformationDetailsBg = ivInformationDetailsBg;
    this.ivShare = ivShare;
    this.rlInformationDetailsBottom = rlInformationDetailsBottom;
    this.rlTopTitle01 = rlTopTitle01;
    this.rlTopTitle02 = rlTopTitle02;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBrowse = tvBrowse;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFindType = tvFindType;
    this.tvGreat = tvGreat;
    this.tvImmediateCustomization = tvImmediateCustomization;
    this.tvName = tvName;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  /**
   * Returns the root held since construction. It is typed RelativeLayout rather than View, which
   * the language allows as a narrower return type for the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a parent and is attached nowhere,
   * so the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. Attaching stays false here and is done by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_information_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. Only a
    // full pass reaches the return inside the block.
    missingId: {
      // Lookups run in the constructor's parameter order. If several views are missing, only the
      // first one in this order is reported; for example, appbar_home wins over every later ID.
      id = R.id.appbar_home;
      AppBarLayout appbarHome = rootView.findViewById(R.id.appbar_home);
      if (appbarHome == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_great;
      ImageView ivGreat = rootView.findViewById(R.id.iv_great);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.iv_information_details_bg;
      ImageView ivInformationDetailsBg = rootView.findViewById(R.id.iv_information_details_bg);
      if (ivInformationDetailsBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_information_details_bottom;
      RelativeLayout rlInformationDetailsBottom = rootView.findViewById(R.id.rl_information_details_bottom);
      if (rlInformationDetailsBottom == null) {
        break missingId;
      }

      id = R.id.rl_top_title_01;
      RelativeLayout rlTopTitle01 = rootView.findViewById(R.id.rl_top_title_01);
      if (rlTopTitle01 == null) {
        break missingId;
      }

      id = R.id.rl_top_title_02;
      RelativeLayout rlTopTitle02 = rootView.findViewById(R.id.rl_top_title_02);
      if (rlTopTitle02 == null) {
        break missingId;
      }

      // findViewById checks rootView and then its descendants depth-first and returns the first
      // match. If this ID occurred twice in the tree, the first one found would be bound.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(R.id.tv_browse);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_find_type;
      TextView tvFindType = rootView.findViewById(R.id.tv_find_type);
      if (tvFindType == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = rootView.findViewById(R.id.tv_great);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_immediate_customization;
      TextView tvImmediateCustomization = rootView.findViewById(R.id.tv_immediate_customization);
      if (tvImmediateCustomization == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_cn;
      TextView tvNameCn = rootView.findViewById(R.id.tv_name_cn);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(R.id.tv_name_en);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of any other type fails
      // here with ClassCastException even though every child was found.
      return new ActivityInformationDetailsBinding((RelativeLayout) rootView, appbarHome, ivBack,
          ivGreat, ivInformationDetailsBg, ivShare, rlInformationDetailsBottom, rlTopTitle01,
          rlTopTitle02, scrollView, toolbar, tvBrowse, tvContent, tvDate, tvFindType, tvGreat,
          tvImmediateCustomization, tvName, tvNameCn, tvNameEn, tvTitle, viewLine, webView);
    }
    // getResourceName gives the package-qualified form, e.g.
    // "com.peldevia.riches.store:id/webView" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
