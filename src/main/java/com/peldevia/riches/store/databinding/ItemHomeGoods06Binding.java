/*
 * Holds typed references to the four child views of the item_home_goods_06 layout so callers can
 * use them without their own lookups. Both inflate methods build the layout and pass its root to
 * bind, and bind can also wrap a root inflated elsewhere. Bind checks that every child exists
 * before any instance is made, so each field of a returned binding is non-null.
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

import com.peldevia.riches.store.R;

public final class ItemHomeGoods06Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllGoodsType;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final TextView tvGoodsTypeCnName;

  @NonNull
  public final TextView tvGoodsTypeName;

  private ItemHomeGoods06Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllGoodsType, @NonNull RecyclerView rvGoodsType,
      @NonNull TextView tvGoodsTypeCnName, @NonNull TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.llAllGoodsType = llAllGoodsType;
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
  public static ItemHomeGoods06Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoods06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_home_goods_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoods06Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found. Lookups run in the order written, so the first absent view is the one reported.
    missingId: {
      id = R.id.ll_all_goods_type;
      LinearLayout llAllGoodsType = (LinearLayout) rootView.findViewById(id);
      if (llAllGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_cn_name;
      TextView tvGoodsTypeCnName = (TextView) rootView.findViewById(id);
      if (tvGoodsTypeCnName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView tvGoodsTypeName = (TextView) rootView.findViewById(id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemHomeGoods06Binding((LinearLayout) rootView, llAllGoodsType, rvGoodsType,
          tvGoodsTypeCnName, tvGoodsTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
