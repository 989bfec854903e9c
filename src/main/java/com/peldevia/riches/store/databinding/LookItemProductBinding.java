/*
 * Holds typed references to the nine named views of the look_item_product layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up the ids once, in field order,
 * and builds the instance through the private constructor. After that, the fields give direct
 * access without further searches.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemProductBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot. bind casts the view it is given to RelativeLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout llProduct;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReturnPrice;

  @NonNull
  public final TextView tvType;

  private LookItemProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProduct,
      @NonNull RelativeLayout llProduct, @NonNull TextView tvDate, @NonNull TextView tvFactory,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvProduct,
      @NonNull TextView tvReturnPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llProduct = llProduct;
    this.tvDate = tvDate;
    this.tvFactory = tvFactory;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProduct = tvProduct;
    this.tvReturnPrice = tvReturnPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent layout params; the caller attaches getRoot() itself.
   */
  @NonNull
  public static LookItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row itself, which is what bind
    // needs. The manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.look_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields and stop at the first absent id. If only
   * tv_return_price is missing, seven views are found first and the exception names
   * tv_return_price.
   */
  @NonNull
  public static LookItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_product;
      RelativeLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_return_price;
      TextView tvReturnPrice = rootView.findViewById(id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      // Resolved from com.app.baseProduct.R, unlike the eight ids above, which come from this
      // module's R.
      id = com.app.baseProduct.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null.
      return new LookItemProductBinding((RelativeLayout) rootView, ivProduct, llProduct, tvDate,
          tvFactory, tvName, tvNumber, tvProduct, tvReturnPrice, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
