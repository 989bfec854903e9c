/*
 * Binds the item_classify_child layout: a LinearLayout root with an ImageView and a TextView for a
 * child classification entry. Both inflate overloads hand the inflated tree to bind, which
 * resolves the two children once and stores them in final fields for adapter code to fill.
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

public final class ItemClassifyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassifyChild;

  @NonNull
  public final TextView tvClassifyChildName;

  private ItemClassifyChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassifyChild, @NonNull TextView tvClassifyChildName) {
    this.rootView = rootView;
    this.ivClassifyChild = ivClassifyChild;
    this.tvClassifyChildName = tvClassifyChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops root layout_* attributes, so sizing depends on whoever
    // adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives fitting layout params; a null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyChildBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first; if both children are absent, the exception names
    // iv_classify_child because id is reported as it stood at the first failure.
    missingId: {
      id = R.id.iv_classify_child;
      ImageView ivClassifyChild = (ImageView) rootView.findViewById(id);
      if (ivClassifyChild == null) {
        break missingId;
      }

      id = R.id.tv_classify_child_name;
      TextView tvClassifyChildName = (TextView) rootView.findViewById(id);
      if (tvClassifyChildName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here.
      return new ItemClassifyChildBinding((LinearLayout) rootView, ivClassifyChild,
          tvClassifyChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
