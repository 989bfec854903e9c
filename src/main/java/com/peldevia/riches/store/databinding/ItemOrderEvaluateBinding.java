/*
 * Wraps one inflated order-evaluation row and keeps direct references to its thirteen child views,
 * so callers read fields instead of searching the tree again. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up each required child by
 * id in a fixed order, stops at the first one that is absent, and otherwise hands all of them to
 * the private constructor. A layout that lacks any listed id fails at once with a
 * NullPointerException naming that id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemOrderEvaluateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so getRoot is the only way to reach it, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Held as a RelativeLayout, so the view carrying this id must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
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
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * non-null for the life of the object.
   */
  private ItemOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvaluate,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llAdd,
      @NonNull RelativeLayout llProduct, @NonNull RatingBar rbEvaluate,
      @NonNull RatingBar rbEvaluateLogistics, @NonNull RatingBar rbEvaluateService,
      @NonNull RecyclerView rvData, @NonNull TextView tvEvaluateLogisticsStr,
      @NonNull TextView tvEvaluateServiceStr, @NonNull TextView tvEvaluateStr,
      @NonNull TextView tvNo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.ivProduct = ivProduct;
    this.llAdd = llAdd;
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

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the row is not attached anywhere.
   */
  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the row's own root rather than
    // the parent, which bind needs; the parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.item_order_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so when a lookup returns null the break
   * leaves the block with id naming the missing view.
   */
  @NonNull
  public static ItemOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return at the end of this labeled block and falls through to the error
    // path below it.
    missingId: {
      id = R.id.et_evaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      // This id is taken from com.app.baseProduct.R rather than this package's R, so the view must
      // carry that resource id.
      id = com.app.baseProduct.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrderEvaluateBinding((LinearLayout) rootView, etEvaluate, ivProduct, llAdd,
          llProduct, rbEvaluate, rbEvaluateLogistics, rbEvaluateService, rvData,
          tvEvaluateLogisticsStr, tvEvaluateServiceStr, tvEvaluateStr, tvNo, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so a missing tvNo gives a message ending in id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
