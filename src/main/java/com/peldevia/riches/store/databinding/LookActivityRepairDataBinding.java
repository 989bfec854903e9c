/*
 * Wraps the look_activity_repair_data layout, whose root is a LinearLayout, in an object holding
 * typed references to seven of its child views. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every child by id in a fixed order and constructs the
 * instance only when all of them are found. A missing child ends in a NullPointerException naming
 * that view's resource.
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

import com.peldevia.riches.store.R;

public final class LookActivityRepairDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlDiscountAmount;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final View viewDiscountAmount;

  private LookActivityRepairDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlDiscountAmount, @NonNull RecyclerView rvData,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvPrice,
      @NonNull TextView tvRemarks, @NonNull View viewDiscountAmount) {
    this.rootView = rootView;
    this.rlDiscountAmount = rlDiscountAmount;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.viewDiscountAmount = viewDiscountAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityRepairDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityRepairDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // and still return the layout's own root. Attaching during inflation would return parent
    // instead, and bind expects the root.
    View root = inflater.inflate(R.layout.look_activity_repair_data, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityRepairDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup must succeed before the next one runs. For example, if tv_name is absent,
    // rl_discount_amount and rv_data are found, id becomes R.id.tv_name and tv_no is never
    // searched.
    missingId: {
      LinearLayout rlDiscountAmount = rootView.findViewById(R.id.rl_discount_amount);
      if (rlDiscountAmount == null) {
        id = R.id.rl_discount_amount;
        break missingId;
      }
      RecyclerView rvData = rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        id = R.id.tv_no;
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }
      TextView tvRemarks = rootView.findViewById(R.id.tv_remarks);
      if (tvRemarks == null) {
        id = R.id.tv_remarks;
        break missingId;
      }
      View viewDiscountAmount = rootView.findViewById(R.id.view_discount_amount);
      if (viewDiscountAmount == null) {
        id = R.id.view_discount_amount;
        break missingId;
      }
      // Even when every child exists, this cast throws ClassCastException if the view passed in is
      // not a LinearLayout.
      return new LookActivityRepairDataBinding((LinearLayout) rootView, rlDiscountAmount, rvData,
          tvName, tvNo, tvPrice, tvRemarks, viewDiscountAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
