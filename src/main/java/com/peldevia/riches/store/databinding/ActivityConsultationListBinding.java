/*
 * Wraps the activity_consultation_list layout and exposes six views found in it: a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout and three TextViews, each as a final field
 * beside the LinearLayout root. The inflate overloads create the tree and pass it to bind. bind
 * checks the six ids in a fixed order and either builds the binding or throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class ActivityConsultationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RelativeLayout sobotLayoutTitlebar;

  @NonNull
  public final TextView sobotTextTitle;

  @NonNull
  public final TextView sobotTvLeft;

  @NonNull
  public final TextView sobotTvRight;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed in is non-null.
   */
  private ActivityConsultationListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull RelativeLayout sobotLayoutTitlebar, @NonNull TextView sobotTextTitle,
      @NonNull TextView sobotTvLeft, @NonNull TextView sobotTvRight) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.sobotLayoutTitlebar = sobotLayoutTitlebar;
    this.sobotTextTitle = sobotTextTitle;
    this.sobotTvLeft = sobotTvLeft;
    this.sobotTvRight = sobotTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // For example, if sobot_tv_left is missing, the first four lookups pass and the message
      // reports sobot_tv_left. It never reports sobot_tv_right, because checks stop at the first
      // miss.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sobot_layout_titlebar;
      RelativeLayout sobotLayoutTitlebar = rootView.findViewById(id);
      if (sobotLayoutTitlebar == null) {
        break missingId;
      }

      id = R.id.sobot_text_title;
      TextView sobotTextTitle = rootView.findViewById(id);
      if (sobotTextTitle == null) {
        break missingId;
      }

      id = R.id.sobot_tv_left;
      TextView sobotTvLeft = rootView.findViewById(id);
      if (sobotTvLeft == null) {
        break missingId;
      }

      id = R.id.sobot_tv_right;
      TextView sobotTvRight = rootView.findViewById(id);
      if (sobotTvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConsultationListBinding((LinearLayout) rootView, refreshLayout, rvData,
          sobotLayoutTitlebar, sobotTextTitle, sobotTvLeft, sobotTvRight);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like
    // ...:id/sobot_tv_left rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
