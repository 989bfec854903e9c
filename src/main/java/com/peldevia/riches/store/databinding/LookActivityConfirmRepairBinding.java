/*
 * Provides typed references to the views of the look_activity_confirm_repair layout, including a
 * LinesEditView under et_remark. Callers go through inflate, which hands the layout root to bind.
 * bind searches the eight child ids in order and either returns a binding with all of them set or
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout, which a cast at the end of bind checks.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

public final class LookActivityConfirmRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExpressNo;

  /**
   * Declared as LinesEditView, so the layout must use that class or a subclass under et_remark;
   * any other view there fails with ClassCastException in bind.
   */
  @NonNull
  public final LinesEditView etRemark;

  @NonNull
  public final LinearLayout llExpress;

  /**
   * Found only; the caller must set a layout manager and an adapter before any rows appear.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  private LookActivityConfirmRepairBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExpressNo, @NonNull LinesEditView etRemark,
      @NonNull LinearLayout llExpress, @NonNull RecyclerView rvData, @NonNull TextView tvCancel,
      @NonNull TextView tvExpress, @NonNull TextView tvNext, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etExpressNo = etExpressNo;
    this.etRemark = etRemark;
    this.llExpress = llExpress;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvExpress = tvExpress;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the root itself.
   */
  @NonNull
  public static LookActivityConfirmRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityConfirmRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; parent only shapes its LayoutParams, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.look_activity_confirm_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if et_express_no and et_remark exist but ll_express does not, the block breaks
   * with id set to R.id.ll_express and the exception names it.
   */
  @NonNull
  public static LookActivityConfirmRepairBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.et_express_no;
      EditText etExpressNo = rootView.findViewById(id);
      if (etExpressNo == null) {
        break missingId;
      }

      id = R.id.et_remark;
      LinesEditView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = rootView.findViewById(id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type is reported only when all eight children were
      // found.
      return new LookActivityConfirmRepairBinding((LinearLayout) rootView, etExpressNo, etRemark,
          llExpress, rvData, tvCancel, tvExpress, tvNext, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
