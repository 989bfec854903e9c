/*
 * Binds the item_coupon_detail_2 layout: a LinearLayout root with name and value TextViews. It
 * uses the same child IDs as item_coupon_detail_1 but a different root type, so each bind only
 * accepts views from its own layout. inflate builds the tree and bind resolves the two children.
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

public final class ItemCouponDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemCouponDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root layout params in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView below attaches the root, throwing if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetail2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_name then tv_value, and the exception names whichever fails first.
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

      // A RelativeLayout root, as in item_coupon_detail_1, would fail this cast with
      // ClassCastException even though both IDs are present.
      return new ItemCouponDetail2Binding((LinearLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
