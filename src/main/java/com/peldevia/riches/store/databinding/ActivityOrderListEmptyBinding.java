/*
 * Binds the two views of the activity_order_list_empty layout, a FrameLayout and a Toolbar under a
 * LinearLayout root, to final fields. Both inflate methods inflate that layout and finish in bind.
 * bind looks up fl_empty and then toolbar, and throws naming the first id it cannot find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityOrderListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflating without attaching.
   */
  @NonNull
  public static ActivityOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListEmptyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break leaves the failing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown after both lookups have succeeded.
      return new ActivityOrderListEmptyBinding((LinearLayout) rootView, flEmpty, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
