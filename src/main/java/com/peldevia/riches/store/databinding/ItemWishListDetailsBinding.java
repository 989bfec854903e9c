/*
 * Binds the item_wish_list_details layout, whose root is a LinearLayout, to twelve child views of
 * mixed types so callers reach each one through a final field. The inflate overloads create the
 * tree and pass it to bind. bind looks up the twelve IDs in a fixed order and calls the private
 * constructor only when all are present. The first missing ID stops binding with a
 * NullPointerException naming that resource, so every field here depends on a matching ID in the
 * layout.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemWishListDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayout so the override narrows the ViewBinding
   * return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCollect;

  /**
   * A nested LinearLayout, distinct from the root; bind may match the root itself only if the root
   * carries this ID.
   */
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvWishFindLike;

  @NonNull
  public final TextView tvWishGoCat;

  @NonNull
  public final TextView tvWishPrice;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind, unlike the typed fields
   * above.
   */
  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewWishLine;

  /**
   * Private, so only bind creates instances, and each one holds twelve non-null views.
   */
  private ItemWishListDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llNumber, @NonNull RelativeLayout rlBrand,
      @NonNull TextView tvBrandName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvIntroduce, @NonNull TextView tvWishFindLike, @NonNull TextView tvWishGoCat,
      @NonNull TextView tvWishPrice, @NonNull View viewCollect, @NonNull View viewWishLine) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivCollect = ivCollect;
    this.llNumber = llNumber;
    this.rlBrand = rlBrand;
    this.tvBrandName = tvBrandName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvWishFindLike = tvWishFindLike;
    this.tvWishGoCat = tvWishGoCat;
    this.tvWishPrice = tvWishPrice;
    this.viewCollect = viewCollect;
    this.viewWishLine = viewWishLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, leaving the root detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment depends only on attachToParent through addView below. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_wish_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishListDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_brand;
      // findViewById infers ImageView here, so a view with this ID of another class throws
      // ClassCastException at the assignment before the null check runs.
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      RelativeLayout rlBrand = rootView.findViewById(id);
      if (rlBrand == null) {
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

      id = R.id.tv_wish_find_like;
      TextView tvWishFindLike = rootView.findViewById(id);
      if (tvWishFindLike == null) {
        break missingId;
      }

      id = R.id.tv_wish_go_cat;
      TextView tvWishGoCat = rootView.findViewById(id);
      if (tvWishGoCat == null) {
        break missingId;
      }

      id = R.id.tv_wish_price;
      TextView tvWishPrice = rootView.findViewById(id);
      if (tvWishPrice == null) {
        break missingId;
      }

      id = R.id.view_collect;
      // Assigned to View, so the generic lookup needs no narrowing cast here and only a null
      // result can fail this step.
      View viewCollect = rootView.findViewById(id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_wish_line;
      View viewWishLine = rootView.findViewById(id);
      if (viewWishLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemWishListDetailsBinding((LinearLayout) rootView, ivBrand, ivCollect, llNumber,
          rlBrand, tvBrandName, tvGoodsNumber, tvIntroduce, tvWishFindLike, tvWishGoCat,
          tvWishPrice, viewCollect, viewWishLine);
    }
    // If only view_collect is missing, ten lookups pass, id holds view_collect's ID, the message
    // names it, and view_wish_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
