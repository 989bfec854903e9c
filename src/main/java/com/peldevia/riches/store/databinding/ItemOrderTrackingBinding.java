/*
 * Wraps one inflated order-tracking row: three TextViews plus three plain Views, viewLine01,
 * viewLine02 and viewOval, under a LinearLayout root. inflate builds the tree from
 * item_order_tracking and passes its root to bind, which looks up all six children by id in a
 * fixed order. The first lookup that returns null ends the search and throws a
 * NullPointerException naming that id; otherwise the private constructor receives all six.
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

public final class ItemOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTrackingData;

  @NonNull
  public final TextView tvOrderTrackingDetails;

  @NonNull
  public final TextView tvOrderTrackingTime;

  /**
   * Held only as a plain View, so any view type may carry this id; callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View viewLine01;

  @NonNull
  public final View viewLine02;

  @NonNull
  public final View viewOval;

  /**
   * Only bind calls this, after all six lookups returned non-null, so every field is non-null.
   */
  private ItemOrderTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderTrackingData, @NonNull TextView tvOrderTrackingDetails,
      @NonNull TextView tvOrderTrackingTime, @NonNull View viewLine01, @NonNull View viewLine02,
      @NonNull View viewOval) {
    this.rootView = rootView;
    this.tvOrderTrackingData = tvOrderTrackingData;
    this.tvOrderTrackingDetails = tvOrderTrackingDetails;
    this.tvOrderTrackingTime = tvOrderTrackingTime;
    this.viewLine01 = viewLine01;
    this.viewLine02 = viewLine02;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row's own root, which bind needs; with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackingBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; a break leaves it naming the missing view for the
    // error path.
    int id;
    // Any break in this labeled block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.tv_order_tracking_data;
      TextView tvOrderTrackingData = rootView.findViewById(id);
      if (tvOrderTrackingData == null) {
        break missingId;
      }

      id = R.id.tv_order_tracking_details;
      TextView tvOrderTrackingDetails = rootView.findViewById(id);
      if (tvOrderTrackingDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_tracking_time;
      TextView tvOrderTrackingTime = rootView.findViewById(id);
      if (tvOrderTrackingTime == null) {
        break missingId;
      }

      id = R.id.view_line01;
      // findViewById is generic, so declaring the local as View accepts any view type here with no
      // cast that could fail.
      View viewLine01 = rootView.findViewById(id);
      if (viewLine01 == null) {
        break missingId;
      }

      id = R.id.view_line02;
      View viewLine02 = rootView.findViewById(id);
      if (viewLine02 == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = rootView.findViewById(id);
      if (viewOval == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemOrderTrackingBinding((LinearLayout) rootView, tvOrderTrackingData,
          tvOrderTrackingDetails, tvOrderTrackingTime, viewLine01, viewLine02, viewOval);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form,
    // e.g. ending in id/view_oval when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
