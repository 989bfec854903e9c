/*
 * Binds R.layout.activity_view_logistics: a RecyclerView and a TextView under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which checks both IDs and throws, naming the first
 * one that is absent.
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

public final class ActivityViewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViewLogistics;

  @NonNull
  public final TextView tvSendCount;

  private ActivityViewLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViewLogistics, @NonNull TextView tvSendCount) {
    this.rootView = rootView;
    this.rvViewLogistics = rvViewLogistics;
    this.tvSendCount = tvSendCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, but parent still shapes its layout params. Attaching
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_viewLogistics is checked before tv_sendCount, so if both are absent the error names
      // only rv_viewLogistics.
      id = R.id.rv_viewLogistics;
      RecyclerView rvViewLogistics = rootView.findViewById(id);
      if (rvViewLogistics == null) {
        break missingId;
      }

      id = R.id.tv_sendCount;
      TextView tvSendCount = rootView.findViewById(id);
      if (tvSendCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityViewLogisticsBinding((LinearLayout) rootView, rvViewLogistics, tvSendCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
