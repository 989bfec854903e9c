/*
 * Binds the look_item_repair_data layout: a LinearLayout root with a refund container, a
 * RecyclerView and four text views. Both inflate overloads pass the new view to bind, which
 * resolves each id once and fails on the first absent one. Afterwards the fields are read
 * directly.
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

public final class LookItemRepairDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set here, so whoever
   * uses the binding must supply both before any rows show.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvStatus;

  private LookItemRepairDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefund, @NonNull RecyclerView rvData, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRefundPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llRefund = llRefund;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemRepairDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemRepairDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, comes back for bind; attachment
    // happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.look_item_repair_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ll_refund, rv_data, tv_name, tv_price, tv_refund_price and tv_status in that order.
   * If rv_data is missing, the search stops after ll_refund and the exception names rv_data.
   */
  @NonNull
  public static LookItemRepairDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root cast requires a LinearLayout.
      return new LookItemRepairDataBinding((LinearLayout) rootView, llRefund, rvData, tvName,
          tvPrice, tvRefundPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
