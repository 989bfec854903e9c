/*
 * Binds an ImageView, a RecyclerView and two TextViews from the activity_order_tracking layout to
 * final fields under a LinearLayout root. Callers inflate through either inflate method or pass an
 * existing view to bind. Every route ends in bind, which finds each id in order and throws naming
 * the first one missing, so no field of a returned binding is null.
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

public final class ActivityOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvOrderTracking;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvTrackingNumber;

  private ActivityOrderTrackingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull RecyclerView rvOrderTracking, @NonNull TextView tvDelivery,
      @NonNull TextView tvTrackingNumber) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.rvOrderTracking = rvOrderTracking;
    this.tvDelivery = tvDelivery;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; the root is left for
   * the caller to place.
   */
  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means bind always receives the
    // inflated root itself. If the inflater attached the view, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the return and lands on the error path below, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rv_order_tracking;
      RecyclerView rvOrderTracking = rootView.findViewById(id);
      if (rvOrderTracking == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number;
      TextView tvTrackingNumber = rootView.findViewById(id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast to LinearLayout still throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityOrderTrackingBinding((LinearLayout) rootView, ivProduct, rvOrderTracking,
          tvDelivery, tvTrackingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
