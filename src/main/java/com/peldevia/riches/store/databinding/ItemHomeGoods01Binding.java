/*
 * Binds the item_home_goods_01 layout: a LinearLayout root with a container LinearLayout, a title
 * RelativeLayout, a RecyclerView and two text views. Both inflate overloads inflate without
 * attaching and then call bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeGoods01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllGoodsType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind only looks this view up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final TextView tvGoodsTypeCnName;

  @NonNull
  public final TextView tvGoodsTypeName;

  private ItemHomeGoods01Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllGoodsType, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvGoodsType, @NonNull TextView tvGoodsTypeCnName,
      @NonNull TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.llAllGoodsType = llAllGoodsType;
    this.rlTitle = rlTitle;
    this.rvGoodsType = rvGoodsType;
    this.tvGoodsTypeCnName = tvGoodsTypeCnName;
    this.tvGoodsTypeName = tvGoodsTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoods01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoods01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; parent, if given, still provides layout
    // params.
    View root = inflater.inflate(R.layout.item_home_goods_01, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoods01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_all_goods_type;
      LinearLayout llAllGoodsType = rootView.findViewById(id);
      if (llAllGoodsType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_cn_name;
      TextView tvGoodsTypeCnName = rootView.findViewById(id);
      if (tvGoodsTypeCnName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView tvGoodsTypeName = rootView.findViewById(id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemHomeGoods01Binding((LinearLayout) rootView, llAllGoodsType, rlTitle,
          rvGoodsType, tvGoodsTypeCnName, tvGoodsTypeName);
    }
    // For example, if rl_title is missing, id holds R.id.rl_title, and the message ends with its
    // package:id/rl_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
