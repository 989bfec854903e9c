/*
 * Binds the item_product_order_brand layout to typed view fields, so callers reach its children
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or hands bind a view it inflated itself. bind looks up
 * seventeen required children in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Any binding it returns therefore has every field set. The root must be a
 * LinearLayout, since bind casts it without a check.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

public final class ItemProductOrderBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpressMore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinesEditView letRemark;

  @NonNull
  public final LinearLayout rlBuyNumber;

  @NonNull
  public final RelativeLayout rlExpress;

  @NonNull
  public final RatingBar rtbProduct;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTransportationExpenses;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check before it gets here.
   */
  private ItemProductOrderBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpressMore, @NonNull ImageView ivIcon, @NonNull LinesEditView letRemark,
      @NonNull LinearLayout rlBuyNumber, @NonNull RelativeLayout rlExpress,
      @NonNull RatingBar rtbProduct, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressType, @NonNull TextView tvItemPrice, @NonNull TextView tvMaxNumber,
      @NonNull TextView tvName, @NonNull TextView tvProductDes, @NonNull TextView tvProductNumber,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvSku, @NonNull TextView tvStock,
      @NonNull TextView tvTransportationExpenses) {
    this.rootView = rootView;
    this.ivExpressMore = ivExpressMore;
    this.ivIcon = ivIcon;
    this.letRemark = letRemark;
    this.rlBuyNumber = rlBuyNumber;
    this.rlExpress = rlExpress;
    this.rtbProduct = rtbProduct;
    this.tvExpressName = tvExpressName;
    this.tvExpressType = tvExpressType;
    this.tvItemPrice = tvItemPrice;
    this.tvMaxNumber = tvMaxNumber;
    this.tvName = tvName;
    this.tvProductDes = tvProductDes;
    this.tvProductNumber = tvProductNumber;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSku = tvSku;
    this.tvStock = tvStock;
    this.tvTransportationExpenses = tvTransportationExpenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it. Attaching
    // stays false here because with true the inflater returns the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_product_order_brand, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root is already
    // inside parent when the exception is thrown. attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_express_more;
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // The generic result is cast on assignment, so a view of another type under this id throws
      // ClassCastException and never reaches the missing-id path.
      ImageView ivExpressMore = rootView.findViewById(id);
      if (ivExpressMore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.let_remark;
      LinesEditView letRemark = rootView.findViewById(id);
      if (letRemark == null) {
        break missingId;
      }

      id = R.id.rl_buy_number;
      LinearLayout rlBuyNumber = rootView.findViewById(id);
      if (rlBuyNumber == null) {
        break missingId;
      }

      id = R.id.rl_express;
      RelativeLayout rlExpress = rootView.findViewById(id);
      if (rlExpress == null) {
        break missingId;
      }

      id = R.id.rtb_product;
      RatingBar rtbProduct = rootView.findViewById(id);
      if (rtbProduct == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = rootView.findViewById(id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_max_number;
      TextView tvMaxNumber = rootView.findViewById(id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_transportation_expenses;
      TextView tvTransportationExpenses = rootView.findViewById(id);
      if (tvTransportationExpenses == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemProductOrderBrandBinding((LinearLayout) rootView, ivExpressMore, ivIcon,
          letRemark, rlBuyNumber, rlExpress, rtbProduct, tvExpressName, tvExpressType, tvItemPrice,
          tvMaxNumber, tvName, tvProductDes, tvProductNumber, tvSerialNumber, tvSku, tvStock,
          tvTransportationExpenses);
    }
    // getResourceName turns the integer id into package:type/entry form. For example, if
    // iv_express_more and iv_icon are found but let_remark is not, id still holds R.id.let_remark,
    // and the message ends in :id/let_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
