/*
 * Binds the item_flow_layout_search tree, a LinearLayout root with two TextViews, tv_search_dec
 * and tv_search_item. inflate builds the tree and hands it to bind, which looks up both children
 * in turn. If either is absent, bind throws instead of returning a partly filled binding.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemFlowLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is the one reported, even when tv_search_item
   * is also missing.
   */
  @NonNull
  public final TextView tvSearchDec;

  @NonNull
  public final TextView tvSearchItem;

  private ItemFlowLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchDec, @NonNull TextView tvSearchItem) {
    this.rootView = rootView;
    this.tvSearchDec = tvSearchDec;
    this.tvSearchItem = tvSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root; passing parent still gives it
    // fitting layout params, and addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_flow_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLayoutSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_search_dec;
      // Searches the root and all its descendants; a null result means no view in the tree carries
      // this id.
      TextView tvSearchDec = rootView.findViewById(id);
      if (tvSearchDec == null) {
        break missingId;
      }

      id = R.id.tv_search_item;
      TextView tvSearchItem = rootView.findViewById(id);
      if (tvSearchItem == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException rather than the
      // missing-view exception.
      return new ItemFlowLayoutSearchBinding((LinearLayout) rootView, tvSearchDec, tvSearchItem);
    }
    // id is left at whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
