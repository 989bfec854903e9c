/*
 * Gives typed access to four child views of the look_activity_order_refund layout and to its
 * LinearLayout root. inflate builds the tree from the resource and calls bind. bind looks the ids
 * up in order and throws, naming the first one that is absent; otherwise it returns an instance
 * whose fields are all non-null.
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

import com.peldevia.riches.store.R;

public final class LookActivityOrderRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNo;

  private LookActivityOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rvData, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.llAdd = llAdd;
    this.rvData = rvData;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.look_activity_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityOrderRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With both et_reason and tv_no missing, the message names et_reason, since lookups stop at
    // the first failure.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new LookActivityOrderRefundBinding((LinearLayout) rootView, etReason, llAdd, rvData,
          tvNo);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it runs only
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
