/*
 * Wraps one inflated evaluation-image cell, a RelativeLayout root holding two ImageViews, ivClose
 * and ivUploadIcon. inflate builds the tree from the item_order_evaluate_image layout and calls
 * bind, which looks up both children by id, stops at the first absent one, and otherwise builds
 * the binding. A missing id throws a NullPointerException naming it.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemOrderEvaluateImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUploadIcon;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private ItemOrderEvaluateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivUploadIcon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUploadIcon = ivUploadIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the cell's own root; attaching, if asked for, is done
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_evaluate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break leaves it pointing at the missing view
    // for the message below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = rootView.findViewById(id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemOrderEvaluateImageBinding((RelativeLayout) rootView, ivClose, ivUploadIcon);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
