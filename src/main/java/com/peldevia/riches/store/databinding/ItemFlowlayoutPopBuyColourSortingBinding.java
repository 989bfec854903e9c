/*
 * Wraps the item_flowlayout_pop_buy_colour_sorting tree, a FrameLayout root with one ImageView,
 * iv_buy_size. inflate creates the tree and passes it to bind. bind looks up the image and builds
 * the binding, or throws with the name of the missing id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemFlowlayoutPopBuyColourSortingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child held; bind builds no instance without it.
   */
  @NonNull
  public final ImageView ivBuySize;

  private ItemFlowlayoutPopBuyColourSortingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBuySize) {
    this.rootView = rootView;
    this.ivBuySize = ivBuySize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutPopBuyColourSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutPopBuyColourSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the FrameLayout root and not parent; attaching
    // to parent, which must then be non-null, is left to the addView below.
    View root = inflater.inflate(R.layout.item_flowlayout_pop_buy_colour_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutPopBuyColourSortingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_buy_size;
      // The generic findViewById casts to ImageView, so a view of another type under this id
      // throws ClassCastException here.
      ImageView ivBuySize = rootView.findViewById(id);
      if (ivBuySize == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new ItemFlowlayoutPopBuyColourSortingBinding((FrameLayout) rootView, ivBuySize);
    }
    // Only reachable through the break, with id set to iv_buy_size, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
