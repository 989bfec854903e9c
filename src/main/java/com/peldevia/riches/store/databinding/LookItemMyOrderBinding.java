/*
 * Holds typed references to the views of the look_item_my_order layout: a LinearLayout root with
 * three Buttons, a LinearLayout, a RelativeLayout, a RecyclerView and four TextViews. Both inflate
 * overloads end in bind. bind looks up every view by id under the root and builds an instance only
 * when all ten are found. Otherwise it throws, naming the first id it could not find. Callers read
 * the public final fields instead of calling findViewById, and use getRoot to get the root view to
 * place on screen.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemMyOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRight1;

  @NonNull
  public final Button btnRight2;

  @NonNull
  public final Button btnRight3;

  @NonNull
  public final LinearLayout llSumProduct;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvMyOrderAll;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSumNumber;

  @NonNull
  public final TextView tvSumPrice;

  private LookItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight1,
      @NonNull Button btnRight2, @NonNull Button btnRight3, @NonNull LinearLayout llSumProduct,
      @NonNull RelativeLayout rlBtn, @NonNull RecyclerView rvMyOrderAll, @NonNull TextView tvNo,
      @NonNull TextView tvStatus, @NonNull TextView tvSumNumber, @NonNull TextView tvSumPrice) {
    this.rootView = rootView;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.btnRight3 = btnRight3;
    this.llSumProduct = llSumProduct;
    this.rlBtn = rlBtn;
    this.rvMyOrderAll = rvMyOrderAll;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvSumNumber = tvSumNumber;
    this.tvSumPrice = tvSumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params for the
    // root without adding it. Because of this, inflate returns the layout's own root rather than
    // parent, whether or not attaching happens below.
    View root = inflater.inflate(R.layout.look_item_my_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If btn_right1 is found but btn_right2 is not, the
    // block exits at btn_right2 and the remaining eight lookups never run.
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

      id = R.id.ll_sum_product;
      LinearLayout llSumProduct = rootView.findViewById(id);
      if (llSumProduct == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_my_order_all;
      RecyclerView rvMyOrderAll = rootView.findViewById(id);
      if (rvMyOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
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

      // Reached only when all ten lookups returned a view.
      return new LookItemMyOrderBinding((LinearLayout) rootView, btnRight1, btnRight2, btnRight3,
          llSumProduct, rlBtn, rvMyOrderAll, tvNo, tvStatus, tvSumNumber, tvSumPrice);
    }
    // After a break, id still holds the id whose lookup returned null. getResourceName turns it
    // into a package:type/name string so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
