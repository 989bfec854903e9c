/*
 * Wraps the item_home_goods_07 layout with one final field for each of its four needed children
 * plus the root. Inflating and binding are split so that a view tree from any source can be
 * checked. Bind looks up every child by ID and throws with the resource name of the first one it
 * cannot find, so a binding exists only when all children are present.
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

public final class ItemHomeGoods07Binding implements ViewBinding {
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

  private ItemHomeGoods07Binding(@NonNull LinearLayout rootView,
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
  public static ItemHomeGoods07Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoods07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_home_goods_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoods07Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path after the block can name whichever
    // child broke out first.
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
      // A view with this ID but a type other than TextView throws ClassCastException rather than
      // reaching the null check.
      TextView tvGoodsTypeCnName = (TextView) rootView.findViewById(id);
      if (tvGoodsTypeCnName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView tvGoodsTypeName = (TextView) rootView.findViewById(id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      return new ItemHomeGoods07Binding((LinearLayout) rootView, llAllGoodsType, rvGoodsType,
          tvGoodsTypeCnName, tvGoodsTypeName);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
