/*
 * Binds the look_item_repair_reason layout, a LinearLayout root with a number text view and a
 * refund cause text view. inflate produces the view and delegates to bind, which looks both up
 * once and builds the instance, so the two fields are never null for callers.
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

public final class LookItemRepairReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRefundCause;

  private LookItemRepairReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvRefundCause) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvRefundCause = tvRefundCause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemRepairReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemRepairReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned; addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.look_item_repair_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_no is checked first. If only tv_refund_cause is absent, tv_no is found and then the
   * exception names tv_refund_cause.
   */
  @NonNull
  public static LookItemRepairReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_cause;
      TextView tvRefundCause = rootView.findViewById(id);
      if (tvRefundCause == null) {
        break missingId;
      }

      return new LookItemRepairReasonBinding((LinearLayout) rootView, tvNo, tvRefundCause);
    }
    // Resolves the failing id to its resource name so the message names the view instead of giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
