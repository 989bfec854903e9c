/*
 * Wraps one inflated look_item_order_product layout and holds typed references to the views inside
 * it: five buttons, an image, three row containers, a horizontal scroller and fourteen text views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every required id once and passes
 * the results to the private constructor. After that, the fields give direct access with no
 * further searches, and getRoot returns the outer LinearLayout.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemOrderProductBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the view it receives to LinearLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five btnRight buttons are distinct views, each looked up under its own id from btn_right1
   * to btn_right5. Nothing here sets their visibility or click handling; the code that holds the
   * binding does that.
   */
  @NonNull
  public final Button btnRight1;

  @NonNull
  public final Button btnRight2;

  @NonNull
  public final Button btnRight3;

  @NonNull
  public final Button btnRight4;

  @NonNull
  public final Button btnRight5;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout llNo;

  @NonNull
  public final RelativeLayout llProduct;

  @NonNull
  public final LinearLayout llSumProduct;

  /**
   * findViewById's generic result is assigned to this type in bind. A view of a different class
   * under rl_btn therefore fails there with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView rlBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFabricPrice;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcessPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRepairStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSumNumber;

  @NonNull
  public final TextView tvSumPrice;

  /**
   * Unlike the other fields, its id comes from com.app.baseProduct.R rather than this module's R.
   * The view in the layout must carry the library's tv_type id.
   */
  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
   * non-null. Many parameters share a type, so the argument order must match the call in bind
   * exactly; a swap would still compile.
   */
  private LookItemOrderProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight1,
      @NonNull Button btnRight2, @NonNull Button btnRight3, @NonNull Button btnRight4,
      @NonNull Button btnRight5, @NonNull ImageView ivProduct, @NonNull RelativeLayout llNo,
      @NonNull RelativeLayout llProduct, @NonNull LinearLayout llSumProduct,
      @NonNull HorizontalScrollView rlBtn, @NonNull TextView tvDate,
      @NonNull TextView tvFabricPrice, @NonNull TextView tvFactory, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvProcessPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvRepairStatus, @NonNull TextView tvStatus, @NonNull TextView tvSumNumber,
      @NonNull TextView tvSumPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.btnRight3 = btnRight3;
    this.btnRight4 = btnRight4;
    this.btnRight5 = btnRight5;
    this.ivProduct = ivProduct;
    this.llNo = llNo;
    this.llProduct = llProduct;
    this.llSumProduct = llSumProduct;
    this.rlBtn = rlBtn;
    this.tvDate = tvDate;
    this.tvFabricPrice = tvFabricPrice;
    this.tvFactory = tvFactory;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvProcessPrice = tvProcessPrice;
    this.tvProduct = tvProduct;
    this.tvRepairStatus = tvRepairStatus;
    this.tvStatus = tvStatus;
    this.tvSumNumber = tvSumNumber;
    this.tvSumPrice = tvSumPrice;
    this.tvType = tvType;
  }

  /**
   * Returns the same view bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout attributes get no container to apply to
   * and the view stays detached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LookItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attach set to false, then adds the view by hand when
   * attachToParent is true. Inflating with attach false makes the inflater return the layout's own
   * root instead of parent, and that root is the view bind must search and cast.
   */
  @NonNull
  public static LookItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container even though
    // nothing is attached yet.
    View root = inflater.inflate(R.layout.look_item_order_product, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to be reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order within rootView's tree and stops at the first one
   * that is absent. For example, if btn_right1 and btn_right2 exist but btn_right3 does not, id
   * still holds R.id.btn_right3 when the block is left, and the 21 later lookups never run.
   */
  @NonNull
  public static LookItemOrderProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_right1;
      Button btnRight1 = rootView.findViewById(id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.btn_right2;
      Button btnRight2 = rootView.findViewById(id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.btn_right3;
      Button btnRight3 = rootView.findViewById(id);
      if (btnRight3 == null) {
        break missingId;
      }

      id = R.id.btn_right4;
      Button btnRight4 = rootView.findViewById(id);
      if (btnRight4 == null) {
        break missingId;
      }

      id = R.id.btn_right5;
      Button btnRight5 = rootView.findViewById(id);
      if (btnRight5 == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_no;
      RelativeLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_product;
      RelativeLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_sum_product;
      LinearLayout llSumProduct = rootView.findViewById(id);
      if (llSumProduct == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      HorizontalScrollView rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fabric_price;
      TextView tvFabricPrice = rootView.findViewById(id);
      if (tvFabricPrice == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = rootView.findViewById(id);
      if (tvFactory == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_process_price;
      TextView tvProcessPrice = rootView.findViewById(id);
      if (tvProcessPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_repair_status;
      TextView tvRepairStatus = rootView.findViewById(id);
      if (tvRepairStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sum_number;
      TextView tvSumNumber = rootView.findViewById(id);
      if (tvSumNumber == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_type is reported only when all 23 earlier views
      // were found.
      id = com.app.baseProduct.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast applies to rootView itself, which
      // must be the layout's top-level LinearLayout rather than some inner view.
      return new LookItemOrderProductBinding((LinearLayout) rootView, btnRight1, btnRight2,
          btnRight3, btnRight4, btnRight5, ivProduct, llNo, llProduct, llSumProduct, rlBtn, tvDate,
          tvFabricPrice, tvFactory, tvName, tvNo, tvNumber, tvPrice, tvProcessPrice, tvProduct,
          tvRepairStatus, tvStatus, tvSumNumber, tvSumPrice, tvType);
    }
    // getResourceName turns the integer id into its full resource name for a readable message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id, so restoring that view may expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
