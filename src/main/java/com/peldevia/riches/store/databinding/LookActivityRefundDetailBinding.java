/*
 * Exposes the look_activity_refund_detail layout: its LinearLayout root, eight directly typed
 * child views, and one included sub-layout wrapped in its own LookItemProductBinding. bind finds
 * the include's root by id and hands that subtree to LookItemProductBinding.bind. It then
 * continues with the remaining ids in order; any absent id ends the lookups and throws with that
 * id's resource name. The returned instance keeps the sub-binding in inProduct, so callers reach
 * those inner views through it rather than through fields here.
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

public final class LookActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding instead of a View, so the included subtree's views are accessed
   * through this object.
   */
  @NonNull
  public final LookItemProductBinding inProduct;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRefundDetailsCause;

  @NonNull
  public final TextView tvRefundDetailsNumber;

  @NonNull
  public final TextView tvRefundDetailsTitle;

  /**
   * view, view0 and view1 are plain View fields, so any view class under those ids satisfies the
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  private LookActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LookItemProductBinding inProduct, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvList, @NonNull TextView tvRefundDetailsCause,
      @NonNull TextView tvRefundDetailsNumber, @NonNull TextView tvRefundDetailsTitle,
      @NonNull View view, @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.inProduct = inProduct;
    this.rvData = rvData;
    this.rvList = rvList;
    this.tvRefundDetailsCause = tvRefundDetailsCause;
    this.tvRefundDetailsNumber = tvRefundDetailsNumber;
    this.tvRefundDetailsTitle = tvRefundDetailsTitle;
    this.view = view;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, and its layout params from the
    // resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.look_activity_refund_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityRefundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_product;
      // Found as a plain View because it is passed to the nested bind instead of being stored
      // directly.
      View inProduct = rootView.findViewById(id);
      if (inProduct == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before rv_data and the later ids are checked, so
      // anything this call throws surfaces from here rather than through the missing-id path
      // below.
      LookItemProductBinding binding_inProduct = LookItemProductBinding.bind(inProduct);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_cause;
      TextView tvRefundDetailsCause = rootView.findViewById(id);
      if (tvRefundDetailsCause == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_number;
      TextView tvRefundDetailsNumber = rootView.findViewById(id);
      if (tvRefundDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_title;
      TextView tvRefundDetailsTitle = rootView.findViewById(id);
      if (tvRefundDetailsTitle == null) {
        break missingId;
      }

      // A plain View lookup; with no subtype to match, a ClassCastException cannot arise here,
      // only a missing id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = rootView.findViewById(id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Stores the nested binding built earlier, not the raw include view; the cast fails if the
      // layout's root is not a LinearLayout.
      return new LookActivityRefundDetailBinding((LinearLayout) rootView, binding_inProduct, rvData,
          rvList, tvRefundDetailsCause, tvRefundDetailsNumber, tvRefundDetailsTitle, view,
          view0, view1);
    }
    // Example: if view0 is missing while view is present, id holds R.id.view0, so the message
    // names view0, and view1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
