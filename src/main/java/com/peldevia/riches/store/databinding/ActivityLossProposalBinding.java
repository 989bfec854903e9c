/*
 * Wraps the inflated activity_loss_proposal layout, whose root is a LinearLayout, in an object
 * that holds typed references to its back image, data list, category spinner and four text views.
 * Both inflate overloads end in bind. bind looks up each required child by id once and either
 * builds the binding or throws, naming the first id it could not find. Callers then read views
 * through the final fields instead of repeating lookups.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityLossProposalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Spinner spnCategorySelection;

  @NonNull
  public final TextView tvCategorySelection;

  @NonNull
  public final TextView tvCleanVolumeData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  private ActivityLossProposalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvData, @NonNull Spinner spnCategorySelection,
      @NonNull TextView tvCategorySelection, @NonNull TextView tvCleanVolumeData,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.spnCategorySelection = spnCategorySelection;
    this.tvCategorySelection = tvCategorySelection;
    this.tvCleanVolumeData = tvCleanVolumeData;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLossProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLossProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below, because
    // LayoutInflater returns the parent, not the inflated view, when asked to attach, and bind
    // needs the inflated view. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_loss_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLossProposalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left
    // early, id still holds the one that failed. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.spn_category_selection;
      Spinner spnCategorySelection = rootView.findViewById(id);
      if (spnCategorySelection == null) {
        break missingId;
      }

      id = R.id.tv_category_selection;
      TextView tvCategorySelection = rootView.findViewById(id);
      if (tvCategorySelection == null) {
        break missingId;
      }

      id = R.id.tv_clean_volume_data;
      TextView tvCleanVolumeData = rootView.findViewById(id);
      if (tvCleanVolumeData == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLossProposalBinding((LinearLayout) rootView, ivBack, rvData,
          spnCategorySelection, tvCategorySelection, tvCleanVolumeData, tvSubmit, tvTotal);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing tv_total
    // yields a message ending in com.peldevia.riches.store:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
