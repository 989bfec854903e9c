/*
 * Binds the ten views of the activity_order_refund layout, including an EditText, a RatingBar and
 * a RecyclerView, to final fields under a LinearLayout root. Both inflate methods inflate the
 * layout and pass the result to bind. bind checks each id from et_reason to tv_sku in turn and
 * builds the binding only when all of them are present. A missing id stops the lookups at that
 * point and leads to a NullPointerException naming it, so a returned binding never holds a null
 * field.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityOrderRefundBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every public field is this view or one found inside it by
   * findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RatingBar rtbProduct;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSku;

  /**
   * Private, so instances come only from bind, which has already rejected null views.
   */
  private ActivityOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAdd, @NonNull RatingBar rtbProduct,
      @NonNull RecyclerView rvData, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvProductDes, @NonNull TextView tvSerialNumber, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivIcon = ivIcon;
    this.llAdd = llAdd;
    this.rtbProduct = rtbProduct;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvProductDes = tvProductDes;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent supplied but attach set to false, so the layout params fit the parent
   * while any adding happens in a separate addView. A null parent with attachToParent true fails
   * there with a NullPointerException.
   */
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rtb_product were absent, et_reason, iv_icon and ll_add would be found and the
   * fourth lookup would return null. The break would leave id equal to R.id.rtb_product, and the
   * message would carry that id's resource name.
   */
  @NonNull
  public static ActivityOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rtb_product;
      RatingBar rtbProduct = rootView.findViewById(id);
      if (rtbProduct == null) {
        break missingId;
      }

      // rv_data is also looked up by ActivityOrderUpdateAddressBinding. Each binding searches only
      // its own root, so the shared id does not mix the two layouts.
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_product_des;
      TextView tvProductDes = rootView.findViewById(id);
      if (tvProductDes == null) {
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

      return new ActivityOrderRefundBinding((LinearLayout) rootView, etReason, ivIcon, llAdd,
          rtbProduct, rvData, tvName, tvNo, tvProductDes, tvSerialNumber, tvSku);
    }
    // Runs only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
