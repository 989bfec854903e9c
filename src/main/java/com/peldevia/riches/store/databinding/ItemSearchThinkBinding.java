/*
 * Binds item_search_think, a LinearLayout root with one TextView held in tvSearchThinkName.
 * inflate always ends in bind, and bind can also wrap a root inflated elsewhere.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemSearchThinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchThinkName;

  private ItemSearchThinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchThinkName) {
    this.rootView = rootView;
    this.tvSearchThinkName = tvSearchThinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every call returns the same LinearLayout stored by the constructor; callers add this view to
    // their container.
    return rootView;
  }

  @NonNull
  public static ItemSearchThinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_think, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchThinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ID is recorded before the lookup so that the failure path below can name the missing
      // view.
      id = R.id.tv_search_think_name;
      TextView tvSearchThinkName = rootView.findViewById(R.id.tv_search_think_name);
      if (tvSearchThinkName == null) {
        break missingId;
      }

      return new ItemSearchThinkBinding((LinearLayout) rootView, tvSearchThinkName);
    }
    // Runs only after a break. For example, a root that lacks tv_search_think_name produces a
    // message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
