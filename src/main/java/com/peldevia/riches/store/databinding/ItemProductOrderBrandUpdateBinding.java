/*
 * Binds the item_product_order_brand_update layout to ten typed view fields. Either inflate
 * overload inflates the layout and passes the root to bind, or a caller binds a view it already
 * has. bind checks each required child in a fixed order and throws a NullPointerException naming
 * the first missing id, so no partly filled binding is ever returned. The root view must be a
 * LinearLayout.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemProductOrderBrandUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RatingBar rtbProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvRemarkLeft;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSku;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemProductOrderBrandUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etRemark, @NonNull ImageView ivIcon, @NonNull RatingBar rtbProduct,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvProductDes,
      @NonNull TextView tvProductNumber, @NonNull TextView tvRemarkLeft,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivIcon = ivIcon;
    this.rtbProduct = rtbProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductDes = tvProductDes;
    this.tvProductNumber = tvProductNumber;
    this.tvRemarkLeft = tvRemarkLeft;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderBrandUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderBrandUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while the inflater still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_product_order_brand_update, parent, false);
    // The root is added before bind checks its children, so a missing view leaves it attached to
    // parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderBrandUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_remark;
      // A view found under this id that is not a TextView fails with ClassCastException at this
      // assignment rather than taking the missing-id path.
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rtb_product;
      RatingBar rtbProduct = rootView.findViewById(id);
      if (rtbProduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_des;
      TextView tvProductDes = rootView.findViewById(id);
      if (tvProductDes == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = rootView.findViewById(id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark_left;
      TextView tvRemarkLeft = rootView.findViewById(id);
      if (tvRemarkLeft == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // The unchecked cast requires the root itself to be a LinearLayout.
      return new ItemProductOrderBrandUpdateBinding((LinearLayout) rootView, etRemark, ivIcon,
          rtbProduct, tvName, tvPrice, tvProductDes, tvProductNumber, tvRemarkLeft, tvSerialNumber,
          tvSku);
    }
    // If only tv_sku is absent, the block is left with id equal to R.id.tv_sku, and the message
    // ends in the resource name package:id/tv_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
