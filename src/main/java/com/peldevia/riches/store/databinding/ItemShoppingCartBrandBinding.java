/*
 * Binds item_shopping_cart_brand, a LinearLayout row with nineteen child references: a CheckBox,
 * two ImageViews, three LinearLayouts, two RelativeLayouts, eight TextViews, two plain Views and
 * one included layout wrapped in LayoutUnitTextViewBinding. Both inflate overloads end in bind,
 * which resolves every child in one pass. It either returns a fully populated binding or throws
 * for the first missing ID. Two IDs come from the com.app.baseProduct module: view_line is read
 * from its R class, and the ll_count subtree is handed to that module's binding class.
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

public final class ItemShoppingCartBrandBinding implements ViewBinding {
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
   * Holds a nested binding, not a View. Its root is the view found under ll_count, and its
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutUnitTextViewBinding llCount;

  @NonNull
  public final LinearLayout llInputNumber;

  @NonNull
  public final LinearLayout llParameter;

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
  public final TextView tvParameter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStorage;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCollect;

  /**
   * This field's ID comes from com.app.baseProduct.R, not from this module's R.
   */
  @NonNull
  public final View viewLine;

  /**
   * bind passes twenty arguments by position, so the parameter order must match that call.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but wire
   * the wrong views.
   */
  private ItemShoppingCartBrandBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBrandItemShop, @NonNull ImageView ivBrand, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCbBrand, @NonNull LayoutUnitTextViewBinding llCount,
      @NonNull LinearLayout llInputNumber, @NonNull LinearLayout llParameter,
      @NonNull RelativeLayout rlBrand, @NonNull RelativeLayout rlShoppingCart,
      @NonNull TextView tvBrandName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvIntroduce, @NonNull TextView tvInvalid, @NonNull TextView tvParameter,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvStorage,
      @NonNull View viewCollect, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbBrandItemShop = cbBrandItemShop;
    this.ivBrand = ivBrand;
    this.ivCollect = ivCollect;
    this.llCbBrand = llCbBrand;
    this.llCount = llCount;
    this.llInputNumber = llInputNumber;
    this.llParameter = llParameter;
    this.rlBrand = rlBrand;
    this.rlShoppingCart = rlShoppingCart;
    this.tvBrandName = tvBrandName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvInvalid = tvInvalid;
    this.tvParameter = tvParameter;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStorage = tvStorage;
    this.viewCollect = viewCollect;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only. It is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_brand_item_shop;
      CheckBox cbBrandItemShop = rootView.findViewById(R.id.cb_brand_item_shop);
      if (cbBrandItemShop == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_cb_brand;
      LinearLayout llCbBrand = rootView.findViewById(R.id.ll_cb_brand);
      if (llCbBrand == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // ll_count is first found as a plain View and null-checked, so the nested bind below never
      // receives null.
      View llCount = rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }
      // The included root goes to LayoutUnitTextViewBinding.bind. Nothing here catches exceptions,
      // so anything that call throws leaves this bind unchanged.
      LayoutUnitTextViewBinding binding_llCount = LayoutUnitTextViewBinding.bind(llCount);

      id = R.id.ll_input_number;
      LinearLayout llInputNumber = rootView.findViewById(R.id.ll_input_number);
      if (llInputNumber == null) {
        break missingId;
      }

      id = R.id.ll_parameter;
      LinearLayout llParameter = rootView.findViewById(R.id.ll_parameter);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      RelativeLayout rlBrand = rootView.findViewById(R.id.rl_brand);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rl_shopping_cart;
      RelativeLayout rlShoppingCart = rootView.findViewById(R.id.rl_shopping_cart);
      if (rlShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(R.id.tv_goods_number);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(R.id.tv_invalid);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_parameter;
      TextView tvParameter = rootView.findViewById(R.id.tv_parameter);
      if (tvParameter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = rootView.findViewById(R.id.tv_storage);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = rootView.findViewById(R.id.view_collect);
      if (viewCollect == null) {
        break missingId;
      }

      // id is set from the other module's R here. If view_line is missing, the message below is
      // built from that resource's name through rootView's Resources.
      id = com.app.baseProduct.R.id.view_line;
      View viewLine = rootView.findViewById(com.app.baseProduct.R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemShoppingCartBrandBinding((LinearLayout) rootView, cbBrandItemShop, ivBrand,
          ivCollect, llCbBrand, binding_llCount, llInputNumber, llParameter, rlBrand,
          rlShoppingCart, tvBrandName, tvGoodsNumber, tvIntroduce, tvInvalid, tvParameter, tvPrice,
          tvRemark, tvStorage, viewCollect, viewLine);
    }
    // For example, a row without tv_price, where every earlier view was found, breaks at the
    // tv_price check, and the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
