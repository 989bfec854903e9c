/*
 * Binds the item_search_history layout, a LinearLayout root with a single TextView exposed as
 * tvSearchHistoryItem. Both inflate overloads end in bind, which can also wrap a root inflated
 * elsewhere.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchHistoryItem;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchHistoryItem) {
    this.rootView = rootView;
    this.tvSearchHistoryItem = tvSearchHistoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so root-level layout_ attributes are not turned into layout params,
    // and attachment is impossible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required child, the block can only break with id set to tv_search_history_item.
    missingId: {
      id = R.id.tv_search_history_item;
      TextView tvSearchHistoryItem = rootView.findViewById(R.id.tv_search_history_item);
      if (tvSearchHistoryItem == null) {
        break missingId;
      }

      // rootView itself becomes the stored root; it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, tvSearchHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
