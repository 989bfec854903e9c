/*
 * Wraps one inflated order-evaluation detail row and keeps direct references to its twelve child
 * views. Compared with the row binding for item_order_evaluate, it has no llAdd, and it types the
 * text input as AppCompatEditText. Both inflate overloads build the view tree and pass the root to
 * bind, which looks up each child by id in order, stops at the first absent one, and otherwise
 * builds the binding. Any missing id ends in a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemOrderEvaluateDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatEditText, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etEvaluate;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout llProduct;

  @NonNull
  public final RatingBar rbEvaluate;

  @NonNull
  public final RatingBar rbEvaluateLogistics;

  @NonNull
  public final RatingBar rbEvaluateService;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvEvaluateLogisticsStr;

  @NonNull
  public final TextView tvEvaluateServiceStr;

  @NonNull
  public final TextView tvEvaluateStr;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, once all twelve lookups have succeeded, so no field is ever null.
   */
  private ItemOrderEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEvaluate, @NonNull ImageView ivProduct,
      @NonNull RelativeLayout llProduct, @NonNull RatingBar rbEvaluate,
      @NonNull RatingBar rbEvaluateLogistics, @NonNull RatingBar rbEvaluateService,
      @NonNull RecyclerView rvData, @NonNull TextView tvEvaluateLogisticsStr,
      @NonNull TextView tvEvaluateServiceStr, @NonNull TextView tvEvaluateStr,
      @NonNull TextView tvNo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.ivProduct = ivProduct;
    this.llProduct = llProduct;
    this.rbEvaluate = rbEvaluate;
    this.rbEvaluateLogistics = rbEvaluateLogistics;
    this.rbEvaluateService = rbEvaluateService;
    this.rvData = rvData;
    this.tvEvaluateLogisticsStr = tvEvaluateLogisticsStr;
    this.tvEvaluateServiceStr = tvEvaluateServiceStr;
    this.tvEvaluateStr = tvEvaluateStr;
    this.tvNo = tvNo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached, and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row's own root, which bind
    // needs; attaching happens separately just below.
    View root = inflater.inflate(R.layout.item_order_evaluate_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still names the view that was not
    // found.
    int id;
    // A break anywhere in this labeled block skips the return and jumps to the error path after
    // it.
    missingId: {
      id = R.id.et_evaluate;
      AppCompatEditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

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

      id = R.id.rb_evaluate;
      RatingBar rbEvaluate = rootView.findViewById(id);
      if (rbEvaluate == null) {
        break missingId;
      }

      id = R.id.rb_evaluate_logistics;
      RatingBar rbEvaluateLogistics = rootView.findViewById(id);
      if (rbEvaluateLogistics == null) {
        break missingId;
      }

      id = R.id.rb_evaluate_service;
      RatingBar rbEvaluateService = rootView.findViewById(id);
      if (rbEvaluateService == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_logistics_str;
      TextView tvEvaluateLogisticsStr = rootView.findViewById(id);
      if (tvEvaluateLogisticsStr == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_service_str;
      TextView tvEvaluateServiceStr = rootView.findViewById(id);
      if (tvEvaluateServiceStr == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_str;
      TextView tvEvaluateStr = rootView.findViewById(id);
      if (tvEvaluateStr == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Taken from com.app.baseProduct.R instead of this package's R, so the view must be declared
      // with that resource id.
      id = com.app.baseProduct.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemOrderEvaluateDetailBinding((LinearLayout) rootView, etEvaluate, ivProduct,
          llProduct, rbEvaluate, rbEvaluateLogistics, rbEvaluateService, rvData,
          tvEvaluateLogisticsStr, tvEvaluateServiceStr, tvEvaluateStr, tvNo, tvType);
    }
    // Reached only by a break; getResourceName converts the int id into its package:type/name form
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
