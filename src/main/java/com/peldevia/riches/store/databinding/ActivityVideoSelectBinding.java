/*
 * Binds R.layout.activity_video_select, exposing two ImageViews, a RelativeLayout and a GridView
 * under a LinearLayout root. inflate creates the tree and delegates to bind, which resolves the
 * four IDs in order and returns the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityVideoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoVideo;

  @NonNull
  public final ImageView mBtnBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final GridView videoGridview;

  private ActivityVideoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoVideo, @NonNull ImageView mBtnBack,
      @NonNull RelativeLayout titleLayout, @NonNull GridView videoGridview) {
    this.rootView = rootView;
    this.ivGoVideo = ivGoVideo;
    this.mBtnBack = mBtnBack;
    this.titleLayout = titleLayout;
    this.videoGridview = videoGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while the inflater leaves the view detached. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, the message names the view that
      // failed. For example, if iv_go_video is found but mBtnBack is not, the exception reports
      // R.id.mBtnBack.
      id = R.id.iv_go_video;
      ImageView ivGoVideo = rootView.findViewById(id);
      if (ivGoVideo == null) {
        break missingId;
      }

      id = R.id.mBtnBack;
      ImageView mBtnBack = rootView.findViewById(id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_gridview;
      GridView videoGridview = rootView.findViewById(id);
      if (videoGridview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityVideoSelectBinding((LinearLayout) rootView, ivGoVideo, mBtnBack,
          titleLayout, videoGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
