/*
 * Binds the look_item_title_category layout: a status image, a LinearLayout, a RecyclerView and
 * four text views under a LinearLayout root. inflate builds the views and defers to bind, which
 * resolves the seven ids in field order. The first id not found stops construction with an
 * exception naming it.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemTitleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Exposed bare; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  private LookItemTitleCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llRemark, @NonNull RecyclerView rvData,
      @NonNull TextView tvName, @NonNull TextView tvRemarks, @NonNull TextView tvStatus,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llRemark = llRemark;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemTitleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemTitleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.look_item_title_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemTitleCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction with id still set to the id being
    // searched.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // tv_name and tv_value reuse ids that the summary binding also binds; each lookup searches
      // only this root and its descendants, so the other layout cannot match.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LookItemTitleCategoryBinding((LinearLayout) rootView, ivStatus, llRemark, rvData,
          tvName, tvRemarks, tvStatus, tvValue);
    }
    // Example: if only tv_status is absent, the lookups for iv_status through tv_remarks pass,
    // tv_value is never searched and the message ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
