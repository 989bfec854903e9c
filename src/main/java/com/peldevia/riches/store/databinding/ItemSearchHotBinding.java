/*
 * Binds item_search_hot, a LinearLayout root with two TextViews held in tvSearchHotDec and
 * tvSearchHotItem. Inflation and binding are split, so a view inflated elsewhere can still be
 * wrapped through bind. A missing child shows up as a NullPointerException naming its resource,
 * never as a null field.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchHotDec;

  @NonNull
  public final TextView tvSearchHotItem;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchHotDec,
      @NonNull TextView tvSearchHotItem) {
    this.rootView = rootView;
    this.tvSearchHotDec = tvSearchHotDec;
    this.tvSearchHotItem = tvSearchHotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent. addView below attaches the root only on request, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // tv_search_hot_dec is looked up first, so it is the view reported when both TextViews are
      // missing.
      id = R.id.tv_search_hot_dec;
      TextView tvSearchHotDec = rootView.findViewById(R.id.tv_search_hot_dec);
      if (tvSearchHotDec == null) {
        break missingId;
      }

      id = R.id.tv_search_hot_item;
      TextView tvSearchHotItem = rootView.findViewById(R.id.tv_search_hot_item);
      if (tvSearchHotItem == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((LinearLayout) rootView, tvSearchHotDec, tvSearchHotItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
