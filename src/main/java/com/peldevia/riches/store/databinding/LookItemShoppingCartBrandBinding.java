/*
 * Holds typed references to the views of the look_item_shopping_cart_brand layout so callers need
 * no lookups of their own. Either inflate overload builds the layout and passes its root to bind,
 * which finds each required child by id in a fixed order. bind constructs the object only when
 * every child is found; otherwise it throws, naming the first id it could not find. The references
 * are final once built, and the view at ll_count is held through a nested binding from the base
 * product module rather than as a plain view.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.databinding.LayoutUnitTextViewBinding;
import com.peldevia.riches.store.R;

public final class LookItemShoppingCartBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBrandItemShop;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCbBrand;

  /**
   * Holds a nested binding built around the view found at ll_count, not a view, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutUnitTextViewBinding llCount;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private LookItemShoppingCartBrandBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBrandItemShop, @NonNull ImageView ivBrand, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCbBrand, @NonNull LayoutUnitTextViewBinding llCount,
      @NonNull RelativeLayout rlBrand, @NonNull RelativeLayout rlShoppingCart,
      @NonNull TextView tvBrandName, @NonNull TextView tvGoodsNumber, @NonNull TextView tvIntroduce,
      @NonNull TextView tvInvalid, @NonNull TextView tvPrice, @NonNull TextView tvType,
      @NonNull View viewCollect, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbBrandItemShop = cbBrandItemShop;
    this.ivBrand = ivBrand;
    this.ivCollect = ivCollect;
    this.llCbBrand = llCbBrand;
    this.llCount = llCount;
    this.rlBrand = rlBrand;
    this.rlShoppingCart = rlShoppingCart;
    this.tvBrandName = tvBrandName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvInvalid = tvInvalid;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.viewCollect = viewCollect;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemShoppingCartBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no container to build layout parameters from and the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemShoppingCartBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so a given parent only supplies
    // layout parameters and the method can return the binding. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.look_item_shopping_cart_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemShoppingCartBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so reaching the return means every view was found.
    missingId: {
      id = R.id.cb_brand_item_shop;
      CheckBox cbBrandItemShop = rootView.findViewById(id);
      if (cbBrandItemShop == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_cb_brand;
      LinearLayout llCbBrand = rootView.findViewById(id);
      if (llCbBrand == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // Found as a plain View and handed to the nested binding's bind; anything that call throws
      // propagates before the later ids are checked.
      View llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }
      LayoutUnitTextViewBinding binding_llCount = LayoutUnitTextViewBinding.bind(llCount);

      id = R.id.rl_brand;
      RelativeLayout rlBrand = rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rl_shopping_cart;
      RelativeLayout rlShoppingCart = rootView.findViewById(id);
      if (rlShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_type and view_line take their ids from the base product module's R class, so the layout
      // must use those ids for the lookups to match.
      id = com.app.baseProduct.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = rootView.findViewById(id);
      if (viewCollect == null) {
        break missingId;
      }

      id = com.app.baseProduct.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LookItemShoppingCartBrandBinding((LinearLayout) rootView, cbBrandItemShop, ivBrand,
          ivCollect, llCbBrand, binding_llCount, rlBrand, rlShoppingCart, tvBrandName,
          tvGoodsNumber, tvIntroduce, tvInvalid, tvPrice, tvType, viewCollect, viewLine);
    }
    // Example: if every lookup through tv_price succeeds but tv_type is absent, id still holds the
    // base module's tv_type id, and the message ends in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
