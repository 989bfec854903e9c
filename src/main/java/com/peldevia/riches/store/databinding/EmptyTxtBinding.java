/*
 * Binds the empty_txt layout, whose root is a RelativeLayout, to typed fields. inflate creates the
 * tree and calls bind, and bind fails fast unless the root has that type and contains tv_empty.
 * llEmpty and rootView are the same object, so either can be used to show or hide the whole empty
 * state.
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

public final class EmptyTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  private EmptyTxtBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTxtBinding bind(@NonNull View rootView) {
    // The root view itself is the empty-state container.
    RelativeLayout llEmpty = (RelativeLayout) rootView;

    TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
    if (tvEmpty == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_empty);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EmptyTxtBinding((RelativeLayout) rootView, llEmpty, tvEmpty);
  }
}
