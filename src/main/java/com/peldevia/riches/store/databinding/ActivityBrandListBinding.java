/*
 * Wraps the activity_brand_list layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up the head view and the RecyclerView by id, wraps head in a TitleSingleBinding, and stores both
 * with the root. A missing view ends in a NullPointerException naming its id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleSingleBinding head;

  @NonNull
  public final RecyclerView rvData;

  private ActivityBrandListBinding(@NonNull LinearLayout rootView, @NonNull TitleSingleBinding head,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.head = head;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // the view is added separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head view is bound as a nested binding before rv_data is checked, so an exception from
      // TitleSingleBinding.bind surfaces before any rv_data check.
      TitleSingleBinding binding_head = TitleSingleBinding.bind(head);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivityBrandListBinding((LinearLayout) rootView, binding_head, rvData);
    }
    // id still holds the last id looked up, so if head exists but rv_data does not, the message
    // ends with the resource name for id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
