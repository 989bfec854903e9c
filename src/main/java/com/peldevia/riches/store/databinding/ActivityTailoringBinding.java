/*
 * Binds R.layout.activity_tailoring, exposing a LinearLayout, a RecyclerView, a TabLayout and
 * three text views under a LinearLayout root. inflate creates the tree and delegates to bind,
 * which checks six IDs in order and throws, naming the first one that is absent. Two of those IDs
 * come from the com.app.baseProduct resource class rather than this module's R, so the tree must
 * contain views carrying those IDs for bind to succeed.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class ActivityTailoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTemplate;

  private ActivityTailoringBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTemplate, @NonNull RecyclerView rvData,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNext, @NonNull TextView tvSave,
      @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.llTemplate = llTemplate;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tailoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: the first missing ID in this sequence is the one
      // reported, even if later ones are also absent.
      id = R.id.llTemplate;
      LinearLayout llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // tv_save and tv_template are resolved through com.app.baseProduct.R. If either is not
      // found, the error path still reports its full resource name via getResourceName.
      id = com.app.baseProduct.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.app.baseProduct.R.id.tv_template;
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityTailoringBinding((LinearLayout) rootView, llTemplate, rvData, tabLayout,
          tvNext, tvSave, tvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
