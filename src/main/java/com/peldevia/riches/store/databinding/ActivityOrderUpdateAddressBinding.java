/*
 * Binds a CheckBox, a LinearLayout, a RecyclerView and a TextView from the
 * activity_order_update_address layout to final fields under a LinearLayout root. The two inflate
 * methods create the view tree and hand it to bind, which resolves cb_product_order,
 * ll_select_all, rv_data and tv_update in that order. The private constructor is called only when
 * all four are found; otherwise a NullPointerException names the first missing id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityOrderUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProductOrder;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvUpdate;

  private ActivityOrderUpdateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProductOrder, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvData, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cbProductOrder = cbProductOrder;
    this.llSelectAll = llSelectAll;
    this.rvData = rvData;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * when it is false, a null parent is allowed.
   */
  @NonNull
  public static ActivityOrderUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null, so a layout missing both ll_select_all and tv_update
   * reports only ll_select_all.
   */
  @NonNull
  public static ActivityOrderUpdateAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_product_order;
      CheckBox cbProductOrder = rootView.findViewById(id);
      if (cbProductOrder == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ActivityOrderUpdateAddressBinding((LinearLayout) rootView, cbProductOrder,
          llSelectAll, rvData, tvUpdate);
    }
    // Converts the failing id into its resource name, so the message names the view instead of
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
