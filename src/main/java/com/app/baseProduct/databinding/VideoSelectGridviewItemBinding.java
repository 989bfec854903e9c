/*
 * Binds the video_select_gridview_item layout, whose FrameLayout root holds an ImageView,
 * coverImage, and a TextView, videoDuration. bind looks up both children in that order, then
 * reuses the root as videoView, so videoView and getRoot return the same FrameLayout. Both inflate
 * overloads lead into bind, and the private constructor receives only views that were found.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

/**
 * Provides access to a layout resource file.
 */
public final class VideoSelectGridviewItemBinding implements ViewBinding {
  /**
   * FrameLayout root. getRoot returns this narrower type in place of View, which the ViewBinding
   * override allows through a covariant return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final FrameLayout videoView;

  private VideoSelectGridviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView videoDuration,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoDuration = videoDuration;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater uses it only to create the root's layout params. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_select_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectGridviewItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported by name before a root of
      // another type would throw ClassCastException.
      FrameLayout videoView = (FrameLayout) rootView;

      return new VideoSelectGridviewItemBinding((FrameLayout) rootView, coverImage, videoDuration,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
