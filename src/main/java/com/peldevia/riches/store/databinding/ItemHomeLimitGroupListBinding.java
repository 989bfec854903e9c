/*
 * Binds the item_home_limit_group_list layout to fourteen child views plus its root, giving typed
 * access to images, layouts, a ProgressBar and text fields. The inflate methods create the tree
 * and call bind, which resolves the children by ID in the order written and throws for the first
 * absent one. In this layout the field llHomeLimit is the root view itself rather than a looked-up
 * child. A returned binding therefore has every field non-null, and two of those fields refer to
 * the same object.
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

public final class ItemHomeLimitGroupListBinding implements ViewBinding {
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
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvStatus;

  private ItemHomeLimitGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llGroupBg,
      @NonNull LinearLayout llGroupSpeed, @NonNull LinearLayout llHomeLimit,
      @NonNull ProgressBar pbSpeed, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountBottom, @NonNull TextView tvDiscountName,
      @NonNull TextView tvNumber, @NonNull TextView tvOperation, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvStatus) {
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
    this.tvOperation = tvOperation;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that is also stored in llHomeLimit.
    return rootView;
  }

  @NonNull
  public static ItemHomeLimitGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLimitGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_limit_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLimitGroupListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the ID being searched, so the error names that
    // view; any view whose lookup comes earlier and succeeded is not mentioned.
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

      // This field is taken from the root by a cast instead of a lookup, so it can never be
      // reported missing. It is the same object that getRoot returns, so changes to one affect the
      // other.
      LinearLayout llHomeLimit = (LinearLayout) rootView;

      // id is not reassigned for llHomeLimit, so from here on it always holds the ID of the
      // current lookup.
      id = R.id.pb_speed;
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

      id = R.id.tv_operation;
      // tv_operation must be present and be a TextView; a different type throws ClassCastException
      // here.
      TextView tvOperation = (TextView) rootView.findViewById(id);
      if (tvOperation == null) {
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

      id = R.id.tv_speed_status;
      TextView tvSpeedStatus = (TextView) rootView.findViewById(id);
      if (tvSpeedStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time; this cast and the one above succeed or
      // fail together.
      return new ItemHomeLimitGroupListBinding((LinearLayout) rootView, ivProduct, llGroupBg,
          llGroupSpeed, llHomeLimit, pbSpeed, tvDiscount, tvDiscountBottom, tvDiscountName,
          tvNumber, tvOperation, tvPrice, tvProductName, tvSpeedStatus, tvStatus);
    }
    // getResourceName converts the stored integer ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
