/*
 * Typed view holder for the activity_abount_us layout: a LinearLayout root with the ivShare image,
 * the rlAboutTitle container and a Toolbar. inflate creates the layout and hands it to bind. bind
 * resolves the three children in field order and returns a holder only if all exist; otherwise it
 * throws NullPointerException with the resource name of the first id not found.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityAbountUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlAboutTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAbountUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlAboutTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rlAboutTitle = rlAboutTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbountUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbountUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_abount_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbountUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_share, rl_about_title, toolbar. For example, if iv_share is
    // present but rl_about_title is missing, id stays R.id.rl_about_title and the toolbar lookup
    // is skipped.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_about_title;
      RelativeLayout rlAboutTitle = rootView.findViewById(R.id.rl_about_title);
      if (rlAboutTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAbountUsBinding((LinearLayout) rootView, ivShare, rlAboutTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
