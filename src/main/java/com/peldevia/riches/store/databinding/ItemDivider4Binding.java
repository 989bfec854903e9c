/*
 * Wraps the item_divider_4 layout with no child views bound, so the binding holds only its root
 * View. inflate creates the view and passes it to bind, which checks it for null and wraps it.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

import java.util.Objects;

public final class ItemDivider4Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemDivider4Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivider4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivider4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but is attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_divider_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivider4Binding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with message rootView; any non-null View is
    // accepted.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemDivider4Binding(rootView);
  }
}
