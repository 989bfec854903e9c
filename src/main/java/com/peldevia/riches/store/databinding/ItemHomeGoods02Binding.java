/*
 * Binds the item_home_goods_02 layout: a LinearLayout root with a container, a title
 * RelativeLayout, a RecyclerView under rv_data and two text views. Its lookups match
 * ItemHomeGoods01Binding's, except that rv_data takes the place of rv_goods_type. inflate creates
 * the view unattached and calls bind, which throws for the first missing child.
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

public final class ItemHomeGoods02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllGoodsType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Found under rv_data; bind configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGoodsTypeCnName;

  @NonNull
  public final TextView tvGoodsTypeName;

  private ItemHomeGoods02Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllGoodsType, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvData, @NonNull TextView tvGoodsTypeCnName,
      @NonNull TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.llAllGoodsType = llAllGoodsType;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvGoodsTypeCnName = tvGoodsTypeCnName;
    this.tvGoodsTypeName = tvGoodsTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoods02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoods02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, because with true the inflater would
    // return parent.
    View root = inflater.inflate(R.layout.item_home_goods_02, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoods02Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_all_goods_type;
      LinearLayout llAllGoodsType = rootView.findViewById(id);
      // A view with this id but a type other than LinearLayout throws ClassCastException at the
      // assignment above, before this null check.
      if (llAllGoodsType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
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

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemHomeGoods02Binding((LinearLayout) rootView, llAllGoodsType, rlTitle, rvData,
          tvGoodsTypeCnName, tvGoodsTypeName);
    }
    // For example, if only rv_data is absent, the first two lookups pass, id is R.id.rv_data, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
