/*
 * Binds the item_home_limit_group layout, exposing fifteen child views that cover images, three
 * LinearLayouts, a ProgressBar, text fields and a plain View. Inflation and lookup are split: the
 * inflate overloads create the tree and always end in bind, while bind alone accepts an already
 * built root. Bind resolves every child in a fixed order and throws on the first one it cannot
 * find. As a result, a binding never holds a null field. The root is returned unchanged by getRoot
 * and must be a LinearLayout.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeLimitGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGroupBg;

  @NonNull
  public final LinearLayout llGroupSpeed;

  @NonNull
  public final LinearLayout llHomeLimit;

  @NonNull
  public final ProgressBar pbSpeed;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountBottom;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvSpeedStatus0;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewSpec;

  private ItemHomeLimitGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llGroupBg, @NonNull LinearLayout llGroupSpeed,
      @NonNull LinearLayout llHomeLimit, @NonNull ProgressBar pbSpeed, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountBottom, @NonNull TextView tvDiscountName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvSpeedStatus, @NonNull TextView tvSpeedStatus0, @NonNull TextView tvStatus,
      @NonNull View viewSpec) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llGroupBg = llGroupBg;
    this.llGroupSpeed = llGroupSpeed;
    this.llHomeLimit = llHomeLimit;
    this.pbSpeed = pbSpeed;
    this.tvDiscount = tvDiscount;
    this.tvDiscountBottom = tvDiscountBottom;
    this.tvDiscountName = tvDiscountName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvSpeedStatus0 = tvSpeedStatus0;
    this.tvStatus = tvStatus;
    this.viewSpec = viewSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed into bind; other fields refer to views inside it.
    return rootView;
  }

  @NonNull
  public static ItemHomeLimitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLimitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so a true attachToParent with a null parent
    // throws from parent.addView.
    View root = inflater.inflate(R.layout.item_home_limit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLimitGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the code after this block, carrying the current
    // value of id. Only a full pass through all fifteen lookups reaches the constructor.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_group_bg;
      LinearLayout llGroupBg = (LinearLayout) rootView.findViewById(id);
      if (llGroupBg == null) {
        break missingId;
      }

      id = R.id.ll_group_speed;
      LinearLayout llGroupSpeed = (LinearLayout) rootView.findViewById(id);
      if (llGroupSpeed == null) {
        break missingId;
      }

      // ll_home_limit is searched for like any other child. findViewById also matches the root
      // itself, so the lookup succeeds if the root carries this ID.
      id = R.id.ll_home_limit;
      LinearLayout llHomeLimit = (LinearLayout) rootView.findViewById(id);
      if (llHomeLimit == null) {
        break missingId;
      }

      id = R.id.pb_speed;
      // The cast means a view with ID pb_speed must be a ProgressBar; a mismatched widget type
      // throws ClassCastException instead of the missing-view error.
      ProgressBar pbSpeed = (ProgressBar) rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_bottom;
      TextView tvDiscountBottom = (TextView) rootView.findViewById(id);
      if (tvDiscountBottom == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = (TextView) rootView.findViewById(id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // tv_speed_status and tv_speed_status_0 are separate IDs and need two separate views; both
      // must exist.
      id = R.id.tv_speed_status;
      TextView tvSpeedStatus = (TextView) rootView.findViewById(id);
      if (tvSpeedStatus == null) {
        break missingId;
      }

      id = R.id.tv_speed_status_0;
      TextView tvSpeedStatus0 = (TextView) rootView.findViewById(id);
      if (tvSpeedStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_spec;
      // Kept as a plain View with no cast, so the layout may use any widget type for this ID.
      View viewSpec = rootView.findViewById(id);
      if (viewSpec == null) {
        break missingId;
      }

      // The constructor arguments must follow the parameter order exactly; the fields are all of
      // type TextView or LinearLayout in several runs, so a swap would still compile but wire the
      // wrong views.
      return new ItemHomeLimitGroupBinding((LinearLayout) rootView, ivProduct, llGroupBg,
          llGroupSpeed, llHomeLimit, pbSpeed, tvDiscount, tvDiscountBottom, tvDiscountName,
          tvNumber, tvPrice, tvProductName, tvSpeedStatus, tvSpeedStatus0, tvStatus, viewSpec);
    }
    // getResourceName turns the integer ID into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
