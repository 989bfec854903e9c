/*
 * Binds the activity_order_confirm layout: a confirm button, two item rows, a list, two price
 * texts, two plain divider views and an included title bar under a LinearLayout root. Most
 * children are stored as views. The title bar instead is found as a bare View and handed to
 * TitleRightBtnBinding.bind, and the result is stored as iTitle. Any missing required view ends
 * construction with an exception naming its id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the binding built from the view found under i_title, not a view itself.
   */
  @NonNull
  public final TitleRightBtnBinding iTitle;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TitleRightBtnBinding iTitle, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull RecyclerView rvData, @NonNull TextView tvPrice,
      @NonNull TextView tvSumPrice, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iTitle = iTitle;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.rvData = rvData;
    this.tvPrice = tvPrice;
    this.tvSumPrice = tvSumPrice;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so bind gets the inflated root instead
    // of the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.i_title;
      // Found as a plain View because it is only passed to TitleRightBtnBinding.bind below and is
      // not stored itself.
      View iTitle = rootView.findViewById(id);
      if (iTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view. Any
      // exception it throws propagates out of this method directly rather than through the
      // missingId path.
      TitleRightBtnBinding binditTitle = TitleRightBtnBinding.bind(iTitle);

      id = R.id.ll_item_1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // binditTitle goes into the constructor, not the raw iTitle view, to match the
      // TitleRightBtnBinding parameter type.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, btnConfirm, binditTitle,
          llItem1, llItem2, rvData, tvPrice, tvSumPrice, view1, view2);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
