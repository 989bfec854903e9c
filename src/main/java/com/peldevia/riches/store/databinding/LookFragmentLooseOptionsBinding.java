/*
 * Binds the look_fragment_loose_options layout, whose root is a LinearLayout, to typed references
 * for a RecyclerView and two TextViews. The inflate overloads build the tree and call bind. bind
 * finds each child by id, constructs the instance when all three exist, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookFragmentLooseOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private LookFragmentLooseOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookFragmentLooseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookFragmentLooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_fragment_loose_options, parent, false);
    // A true attachToParent needs a non-null parent; the root is added after inflation so that the
    // layout root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookFragmentLooseOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in order: rv_data, tv_cancel, then tv_confirm. The first null records its id and
    // skips the return.
    missingId: {
      RecyclerView rvData = rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      // tv_confirm's id comes from com.app.baseProduct.R rather than this package's R, so the
      // layout must contain a view with that resource id.
      TextView tvConfirm = rootView.findViewById(com.app.baseProduct.R.id.tv_confirm);
      if (tvConfirm == null) {
        id = com.app.baseProduct.R.id.tv_confirm;
        break missingId;
      }
      return new LookFragmentLooseOptionsBinding((LinearLayout) rootView, rvData, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
