/*
 * Wraps the layout_classify_headerview layout, whose LinearLayout root is the only view exposed.
 * With no child fields, bind performs no lookups and only wraps the root. inflate builds the tree
 * and passes it straight to bind.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class LayoutClassifyHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutClassifyHeaderviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_classify_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyHeaderviewBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the one guard against a null root. Without it, the
    // cast below would accept null and getRoot would return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LayoutClassifyHeaderviewBinding((LinearLayout) rootView);
  }
}
