/*
 * Wraps the activity_evaluation layout, holding a TagFlowLayout, a SmartRefreshLayout, a
 * RecyclerView and three TextViews found under a LinearLayout root. The two inflate overloads
 * produce the view tree and route it through bind, the single place where lookups happen. bind
 * fills the fields in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class ActivityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayoutEvaluation;

  @NonNull
  public final SmartRefreshLayout refreshLayoutEvaluation;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvEvaluateGoodRate;

  @NonNull
  public final TextView tvProductdetailsEvaluation;

  /**
   * Only bind constructs instances, after every lookup has succeeded, which is why all six child
   * fields can be final and non-null.
   */
  private ActivityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayoutEvaluation,
      @NonNull SmartRefreshLayout refreshLayoutEvaluation, @NonNull RecyclerView rvEvaluation,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvEvaluateGoodRate,
      @NonNull TextView tvProductdetailsEvaluation) {
    this.rootView = rootView;
    this.flowLayoutEvaluation = flowLayoutEvaluation;
    this.refreshLayoutEvaluation = refreshLayoutEvaluation;
    this.rvEvaluation = rvEvaluation;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvEvaluateGoodRate = tvEvaluateGoodRate;
    this.tvProductdetailsEvaluation = tvProductdetailsEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater even when not attaching, so the root can take layout
    // parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Checks stop at the first miss. If both rv_evaluation and tv_evaluate_count were absent,
      // only rv_evaluation is reported, because it is looked up third and the break happens before
      // the fourth lookup.
      id = R.id.flow_layout_evaluation;
      TagFlowLayout flowLayoutEvaluation = rootView.findViewById(id);
      if (flowLayoutEvaluation == null) {
        break missingId;
      }

      id = R.id.refresh_layout_evaluation;
      SmartRefreshLayout refreshLayoutEvaluation = rootView.findViewById(id);
      if (refreshLayoutEvaluation == null) {
        break missingId;
      }

      id = R.id.rv_evaluation;
      RecyclerView rvEvaluation = rootView.findViewById(id);
      if (rvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      TextView tvEvaluateCount = rootView.findViewById(id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_good_rate;
      TextView tvEvaluateGoodRate = rootView.findViewById(id);
      if (tvEvaluateGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_productdetails_evaluation;
      TextView tvProductdetailsEvaluation = rootView.findViewById(id);
      if (tvProductdetailsEvaluation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type raises ClassCastException
      // even though every child was found.
      return new ActivityEvaluationBinding((LinearLayout) rootView, flowLayoutEvaluation,
          refreshLayoutEvaluation, rvEvaluation, tvEvaluateCount, tvEvaluateGoodRate,
          tvProductdetailsEvaluation);
    }
    // id still holds the failed id here because each assignment comes before its lookup;
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
