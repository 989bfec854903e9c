/*
 * Binds the look_item_order layout: a LinearLayout root holding a LinesEditView, two ImageViews
 * and six TextViews, each exposed as a public final field. An instance is built through bind,
 * either directly on an existing view or by way of inflate. bind returns only once every one of
 * the nine views has been found under the root. If any lookup fails, no object is built and a
 * NullPointerException names the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

public final class LookItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinesEditView, so the view with id et_remark must be that class or a subclass.
   * Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinesEditView etRemark;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvLookDetailNumber;

  @NonNull
  public final TextView tvLookDetailPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubtotalPrice;

  /**
   * Reached only from bind, after all nine lookups have succeeded.
   */
  private LookItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinesEditView etRemark,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract, @NonNull TextView tvCategoryName,
      @NonNull TextView tvLookDetailNumber, @NonNull TextView tvLookDetailPrice,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull TextView tvSubtotalPrice) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.tvCategoryName = tvCategoryName;
    this.tvLookDetailNumber = tvLookDetailNumber;
    this.tvLookDetailPrice = tvLookDetailPrice;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvSubtotalPrice = tvSubtotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. The addView below covers the attach case.
    View root = inflater.inflate(R.layout.look_item_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order from et_remark to tv_subtotal_price. If tv_num and tv_number
      // are both missing, only tv_num is reported.
      id = R.id.et_remark;
      LinesEditView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_look_detail_number;
      TextView tvLookDetailNumber = rootView.findViewById(id);
      if (tvLookDetailNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_detail_price;
      TextView tvLookDetailPrice = rootView.findViewById(id);
      if (tvLookDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_price;
      TextView tvSubtotalPrice = rootView.findViewById(id);
      if (tvSubtotalPrice == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching the type of the
      // rootView field.
      return new LookItemOrderBinding((LinearLayout) rootView, etRemark, ivAdd, ivSubtract,
          tvCategoryName, tvLookDetailNumber, tvLookDetailPrice, tvNum, tvNumber, tvSubtotalPrice);
    }
    // After a break, id is the id of the failed lookup. Its resource name, not the raw integer,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
