/*
 * Inflates the item_order_detail_brand layout resource and holds its LinearLayout root together
 * with nineteen typed views found inside it: a frame, an image, a row container, a rating bar and
 * fifteen text views. The inflate overloads create the view tree and hand its root to bind, and
 * bind can also be called on an existing tree. bind resolves the IDs in a fixed order and throws
 * on the first one not found, so a returned instance never has an unset field. Unlike the address
 * bindings, no field aliases the root; it is reachable only through getRoot.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemOrderDetailBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDetailsBtn;

  @NonNull
  public final RatingBar rtbProduct;

  @NonNull
  public final TextView tvBrandName02;

  @NonNull
  public final TextView tvDetailsBtn01;

  @NonNull
  public final TextView tvDetailsBtn02;

  @NonNull
  public final TextView tvDetailsBtn03;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksLeft;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvWorking;

  /**
   * Private, so the only way to get an instance is through bind, which has already found all
   * nineteen views.
   */
  private ItemOrderDetailBrandBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull LinearLayout llDetailsBtn,
      @NonNull RatingBar rtbProduct, @NonNull TextView tvBrandName02,
      @NonNull TextView tvDetailsBtn01, @NonNull TextView tvDetailsBtn02,
      @NonNull TextView tvDetailsBtn03, @NonNull TextView tvExpressType,
      @NonNull TextView tvIntegral, @NonNull TextView tvPrice, @NonNull TextView tvProductDes,
      @NonNull TextView tvProductNumber, @NonNull TextView tvRefund, @NonNull TextView tvRemarks,
      @NonNull TextView tvRemarksLeft, @NonNull TextView tvSerialNumber, @NonNull TextView tvSku,
      @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.llDetailsBtn = llDetailsBtn;
    this.rtbProduct = rtbProduct;
    this.tvBrandName02 = tvBrandName02;
    this.tvDetailsBtn01 = tvDetailsBtn01;
    this.tvDetailsBtn02 = tvDetailsBtn02;
    this.tvDetailsBtn03 = tvDetailsBtn03;
    this.tvExpressType = tvExpressType;
    this.tvIntegral = tvIntegral;
    this.tvPrice = tvPrice;
    this.tvProductDes = tvProductDes;
    this.tvProductNumber = tvProductNumber;
    this.tvRefund = tvRefund;
    this.tvRemarks = tvRemarks;
    this.tvRemarksLeft = tvRemarksLeft;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSku = tvSku;
    this.tvWorking = tvWorking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects, not
    // the parent. The parent is still passed so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.item_order_detail_brand, parent, false);
    if (attachToParent) {
      // parent is required to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns its ID to id, so a break out of this labeled block leaves id
    // naming the view that was not found. Only the first absent view in the order below is
    // reported; for example, if both tv_refund and tv_sku are absent, the error names tv_refund.
    missingId: {
      // Lookups use findViewById on the root, which also matches the root itself, so an ID placed
      // on the root would satisfy a lookup here.
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_details_btn;
      LinearLayout llDetailsBtn = rootView.findViewById(id);
      if (llDetailsBtn == null) {
        break missingId;
      }

      id = R.id.rtb_product;
      RatingBar rtbProduct = rootView.findViewById(id);
      if (rtbProduct == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_02;
      TextView tvBrandName02 = rootView.findViewById(id);
      if (tvBrandName02 == null) {
        break missingId;
      }

      id = R.id.tv_details_btn_01;
      TextView tvDetailsBtn01 = rootView.findViewById(id);
      if (tvDetailsBtn01 == null) {
        break missingId;
      }

      id = R.id.tv_details_btn_02;
      TextView tvDetailsBtn02 = rootView.findViewById(id);
      if (tvDetailsBtn02 == null) {
        break missingId;
      }

      id = R.id.tv_details_btn_03;
      TextView tvDetailsBtn03 = rootView.findViewById(id);
      if (tvDetailsBtn03 == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = rootView.findViewById(id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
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

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_left;
      TextView tvRemarksLeft = rootView.findViewById(id);
      if (tvRemarksLeft == null) {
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

      // Last required lookup; reaching the return below means all nineteen views were found.
      id = R.id.tv_working;
      TextView tvWorking = rootView.findViewById(id);
      if (tvWorking == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after every lookup has passed, not the missing-view error.
      return new ItemOrderDetailBrandBinding((LinearLayout) rootView, flIcon, ivIcon, llDetailsBtn,
          rtbProduct, tvBrandName02, tvDetailsBtn01, tvDetailsBtn02, tvDetailsBtn03, tvExpressType,
          tvIntegral, tvPrice, tvProductDes, tvProductNumber, tvRefund, tvRemarks, tvRemarksLeft,
          tvSerialNumber, tvSku, tvWorking);
    }
    // Converts the ID left in id into its full resource name, of the form package:id/entry, so the
    // exception names the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
