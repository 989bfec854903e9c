/*
 * Binds the item_category_code layout, whose FrameLayout root holds a single name TextView.
 * inflate creates the tree and bind resolves that one child, throwing with the resource name when
 * it is absent.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemCategoryCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemCategoryCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout_* attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root layout params here; adding to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only tv_name is required, so this is the one lookup whose failure reaches the error path;
      // it is found anywhere under the root, not only among direct children.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root other than FrameLayout fails this cast with ClassCastException.
      return new ItemCategoryCodeBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
