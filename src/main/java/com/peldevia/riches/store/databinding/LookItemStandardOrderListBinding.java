/*
 * Binds the look_item_standard_order_list layout: an image, a LinearLayout, a RecyclerView and
 * three text views under a LinearLayout root. inflate builds the views and passes the root to
 * bind, which checks the six ids in field order and throws at the first one it cannot find.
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

public final class LookItemStandardOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Typed as LinearLayout, so the view with rl_brand in this layout must be one, although the
   * shopping cart brand binding in this package treats the same id as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlBrand;

  /**
   * Exposed as is; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDataStandard;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvLookName;

  @NonNull
  public final TextView tvLookNumber;

  private LookItemStandardOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrand, @NonNull LinearLayout rlBrand,
      @NonNull RecyclerView rvDataStandard, @NonNull TextView tvBrandName,
      @NonNull TextView tvLookName, @NonNull TextView tvLookNumber) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
    this.rvDataStandard = rvDataStandard;
    this.tvBrandName = tvBrandName;
    this.tvLookName = tvLookName;
    this.tvLookNumber = tvLookNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemStandardOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so no parent-derived
    // layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemStandardOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.look_item_standard_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemStandardOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed, which the error path below turns into
    // a name.
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      LinearLayout rlBrand = rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rv_data_standard;
      RecyclerView rvDataStandard = rootView.findViewById(id);
      if (rvDataStandard == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_look_name;
      TextView tvLookName = rootView.findViewById(id);
      if (tvLookName == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView tvLookNumber = rootView.findViewById(id);
      if (tvLookNumber == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new LookItemStandardOrderListBinding((LinearLayout) rootView, ivBrand, rlBrand,
          rvDataStandard, tvBrandName, tvLookName, tvLookNumber);
    }
    // If only tv_look_number is missing, all five earlier lookups pass and the message ends in
    // id/tv_look_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
