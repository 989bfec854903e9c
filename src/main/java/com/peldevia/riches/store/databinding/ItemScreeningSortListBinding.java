/*
 * Binds the item_screening_sort_list layout, a LinearLayout root holding a CheckBox and a
 * TextView. Both inflate overloads lead to bind, which throws a NullPointerException naming the
 * resource if either child is absent, so a returned binding never has a null field.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemScreeningSortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final TextView tvSortName;

  private ItemScreeningSortListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSort,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.cbSort = cbSort;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreeningSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreeningSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root rather than the parent,
    // and the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_screening_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreeningSortListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // cb_sort is checked before tv_sort_name, so when both are missing the message names cb_sort.
    missingId: {
      id = R.id.cb_sort;
      CheckBox cbSort = rootView.findViewById(R.id.cb_sort);
      if (cbSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(R.id.tv_sort_name);
      if (tvSortName == null) {
        break missingId;
      }

      return new ItemScreeningSortListBinding((LinearLayout) rootView, cbSort, tvSortName);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
