/*
 * Gives typed access to the item_dress_collocation layout, whose root is a LinearLayout. The
 * inflate methods build the view tree and pass its root to bind, which finds seven child views by
 * ID (two ImageViews and five TextViews) and keeps them in public final fields; getRoot returns
 * the root. bind throws before creating an object if any of the seven is missing, so every field
 * is non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemDressCollocationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast bind applies to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDressCollocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGreat,
      @NonNull ImageView ivIcon, @NonNull TextView tvBrowse, @NonNull TextView tvGreat,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGreat = ivGreat;
    this.ivIcon = ivIcon;
    this.tvBrowse = tvBrowse;
    this.tvGreat = tvGreat;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the returned view is the layout
    // root and its layout_ attributes still become LayoutParams.
    View root = inflater.inflate(R.layout.item_dress_collocation, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressCollocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, if tv_time is absent, five lookups succeed and the message names tv_time.
    missingId: {
      id = R.id.iv_great;
      // findViewById's result is cast to ImageView at this assignment, so a view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
      ImageView ivGreat = rootView.findViewById(id);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = rootView.findViewById(id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even with all seven views found, a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ItemDressCollocationBinding((LinearLayout) rootView, ivGreat, ivIcon, tvBrowse,
          tvGreat, tvName, tvTime, tvTitle);
    }
    // The numeric ID is turned into its full resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
