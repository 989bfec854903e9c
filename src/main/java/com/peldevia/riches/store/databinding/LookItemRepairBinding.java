/*
 * Binds the look_item_repair layout, which exposes no child views, only its LinearLayout root.
 * inflate and bind share one path, and bind has no ids to look up.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LookItemRepairBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; it is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.look_item_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemRepairBinding bind(@NonNull View rootView) {
    // No lookup runs here, and casting null succeeds in Java, so a null rootView would otherwise
    // be stored silently. This check makes it fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new LookItemRepairBinding((LinearLayout) rootView);
  }
}
