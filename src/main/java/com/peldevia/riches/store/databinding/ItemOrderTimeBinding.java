/*
 * Wraps one inflated order-number row, a RelativeLayout root with two TextViews, tvCopy and
 * tvDetailsOrderNo. inflate builds the tree from item_order_time and passes its root to bind,
 * which finds both TextViews by id, breaking out at the first absent one. Success builds the
 * binding, and a missing id throws a NullPointerException that names it.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemOrderTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetailsOrderNo;

  /**
   * Only bind calls this, once both lookups have succeeded, so neither field is ever null.
   */
  private ItemOrderTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvDetailsOrderNo) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDetailsOrderNo = tvDetailsOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row's own root for bind; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTimeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_details_order_no;
      TextView tvDetailsOrderNo = rootView.findViewById(id);
      if (tvDetailsOrderNo == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new ItemOrderTimeBinding((RelativeLayout) rootView, tvCopy, tvDetailsOrderNo);
    }
    // Reached only through a break in the block above; getResourceName converts the numeric id
    // into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
