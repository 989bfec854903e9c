/*
 * Binds the look_item_order_evaluate layout, whose LinearLayout root holds an EditText, a
 * LinearLayout, two RatingBars, a RecyclerView and three TextViews. Each is stored in a public
 * final field. inflate creates the view tree and delegates to bind. bind searches for all eight
 * ids in turn and builds the object only if each is found. When one is missing, no instance is
 * made and a NullPointerException names that id, so code holding an instance can use every field
 * without null checks.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The two RatingBar fields are distinct views found under rb_evaluate_logistics and
   * rb_evaluate_service.
   */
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
  public final TextView tvNo;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private LookItemOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvaluate,
      @NonNull LinearLayout llAdd, @NonNull RatingBar rbEvaluateLogistics,
      @NonNull RatingBar rbEvaluateService, @NonNull RecyclerView rvData,
      @NonNull TextView tvEvaluateLogisticsStr, @NonNull TextView tvEvaluateServiceStr,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.llAdd = llAdd;
    this.rbEvaluateLogistics = rbEvaluateLogistics;
    this.rbEvaluateService = rbEvaluateService;
    this.rvData = rvData;
    this.tvEvaluateLogisticsStr = tvEvaluateLogisticsStr;
    this.tvEvaluateServiceStr = tvEvaluateServiceStr;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the layout root, which bind then
    // searches. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.look_item_order_evaluate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemOrderEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from et_evaluate to tv_no. For example, if ll_add and rv_data are both absent,
      // the break happens at ll_add and the message names only ll_add.
      id = R.id.et_evaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another view type.
      return new LookItemOrderEvaluateBinding((LinearLayout) rootView, etEvaluate, llAdd,
          rbEvaluateLogistics, rbEvaluateService, rvData, tvEvaluateLogisticsStr,
          tvEvaluateServiceStr, tvNo);
    }
    // After a break, id is the last id assigned, the one whose lookup failed. Its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
