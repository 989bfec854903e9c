/*
 * Holds the icon, group container and three discount text views of the banner_item layout, whose
 * root is a RelativeLayout. inflate creates the tree, optionally attaches it, and hands it to
 * bind. bind checks five IDs in order and stops at the first one that is absent. Each field refers
 * to a view inside the tree that getRoot returns.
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

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountBottom;

  @NonNull
  public final TextView tvDiscountName;

  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llGroup, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountBottom, @NonNull TextView tvDiscountName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llGroup = llGroup;
    this.tvDiscount = tvDiscount;
    this.tvDiscountBottom = tvDiscountBottom;
    this.tvDiscountName = tvDiscountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout parameters. Because false is passed, any
    // attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // id follows the current lookup. For example, if iv_icon and ll_group are found but
    // tv_discount is not, the block exits with id equal to R.id.tv_discount, and that name appears
    // in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_bottom;
      TextView tvDiscountBottom = rootView.findViewById(id);
      if (tvDiscountBottom == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = rootView.findViewById(id);
      if (tvDiscountName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found, so a root of
      // the wrong type fails with ClassCastException at this step.
      return new BannerItemBinding((RelativeLayout) rootView, ivIcon, llGroup, tvDiscount,
          tvDiscountBottom, tvDiscountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not as a null
    // field, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
