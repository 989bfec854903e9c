/*
 * Binds the item_view_logistics layout, whose root is a LinearLayout, to one ImageView and seven
 * TextView fields. The inflate overloads build the tree and pass it to bind. bind resolves each of
 * the eight IDs in turn and calls the private constructor only when none is missing. Any missing
 * ID ends with a NullPointerException that names the resource, so this class and the layout must
 * agree on IDs and view types.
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

import com.peldevia.riches.store.R;

public final class ItemViewLogisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast to add it to a parent or
   * adapter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogisticsGoods;

  @NonNull
  public final TextView tvLogisticsAllCount;

  @NonNull
  public final TextView tvLogisticsGoodsCount;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvLogisticsState;

  @NonNull
  public final TextView tvLogisticsStateDetails;

  /**
   * tv_num and tv_number are separate IDs, and bind requires both, so neither can be dropped from
   * the layout alone.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private ItemViewLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogisticsGoods, @NonNull TextView tvLogisticsAllCount,
      @NonNull TextView tvLogisticsGoodsCount, @NonNull TextView tvLogisticsNo,
      @NonNull TextView tvLogisticsState, @NonNull TextView tvLogisticsStateDetails,
      @NonNull TextView tvNum, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLogisticsGoods = ivLogisticsGoods;
    this.tvLogisticsAllCount = tvLogisticsAllCount;
    this.tvLogisticsGoodsCount = tvLogisticsGoodsCount;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvLogisticsState = tvLogisticsState;
    this.tvLogisticsStateDetails = tvLogisticsStateDetails;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps attachment under
    // attachToParent. parent must be non-null when that flag is true, or addView fails.
    View root = inflater.inflate(R.layout.item_view_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLogisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_logistics_goods;
      // findViewById infers the target type, so a view with this ID but another class throws
      // ClassCastException at the assignment rather than failing the null check.
      ImageView ivLogisticsGoods = rootView.findViewById(id);
      if (ivLogisticsGoods == null) {
        break missingId;
      }

      id = R.id.tv_logistics_all_count;
      TextView tvLogisticsAllCount = rootView.findViewById(id);
      if (tvLogisticsAllCount == null) {
        break missingId;
      }

      id = R.id.tv_logistics_goods_count;
      TextView tvLogisticsGoodsCount = rootView.findViewById(id);
      if (tvLogisticsGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_logistics_no;
      TextView tvLogisticsNo = rootView.findViewById(id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_state;
      TextView tvLogisticsState = rootView.findViewById(id);
      if (tvLogisticsState == null) {
        break missingId;
      }

      id = R.id.tv_logistics_state_details;
      TextView tvLogisticsStateDetails = rootView.findViewById(id);
      if (tvLogisticsStateDetails == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemViewLogisticsBinding((LinearLayout) rootView, ivLogisticsGoods,
          tvLogisticsAllCount, tvLogisticsGoodsCount, tvLogisticsNo, tvLogisticsState,
          tvLogisticsStateDetails, tvNum, tvNumber);
    }
    // With tv_num missing but the six views before it present, id holds tv_num's ID when the block
    // is left, and tv_number is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
