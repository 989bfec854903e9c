/*
 * Binds the item_coupon_detail_3 layout: a LinearLayout root with a name TextView and two value
 * TextViews, tv_value and tv_value_1. inflate creates the tree and bind resolves all three in
 * order, throwing with the first missing resource name, then keeps them in final fields.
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

public final class ItemCouponDetail3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  private ItemCouponDetail3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvValue, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops root layout_* attributes at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params; attaching
    // is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_detail_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetail3Binding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in field order; if tv_name and tv_value exist but tv_value_1 does not, id
    // holds R.id.tv_value_1 at the break and the message ends with id/tv_value_1.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = (TextView) rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCouponDetail3Binding((LinearLayout) rootView, tvName, tvValue, tvValue1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
