/*
 * Wraps an inflated image footer whose layout has no child views that need references, so the
 * binding holds only its LinearLayout root. inflate builds the tree without attaching it, attaches
 * it afterward when asked, and passes the root to bind.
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

public final class ItemOrderEvaluateImageFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderEvaluateImageFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateImageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the footer's own root rather than the parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_evaluate_image_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateImageFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only check is on the argument
    // itself, failing with a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root, or it throws ClassCastException.
    return new ItemOrderEvaluateImageFooterBinding((LinearLayout) rootView);
  }
}
