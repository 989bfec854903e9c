/*
 * Binds the item_home_goods_03 layout: a LinearLayout root with twelve required children, namely a
 * ViewFlipper, a logo image, a container LinearLayout, a title RelativeLayout, a RecyclerView and
 * seven text views. The inflate overloads inflate without attaching and defer to bind. bind checks
 * the children one by one in a labeled block and reports the first missing id through a
 * NullPointerException. A returned binding therefore holds non-null references for all twelve
 * fields.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeGoods03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this flipper; it adds no children and starts no flipping.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAllGoodsType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so a binding can only be made by bind after every view has been
   * found.
   */
  private ItemHomeGoods03Binding(@NonNull LinearLayout rootView, @NonNull ViewFlipper flipper,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAllGoodsType,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData, @NonNull TextView tvDay,
      @NonNull TextView tvDivision, @NonNull TextView tvGroupTitle, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.ivLogo = ivLogo;
    this.llAllGoodsType = llAllGoodsType;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvDay = tvDay;
    this.tvDivision = tvDivision;
    this.tvGroupTitle = tvGroupTitle;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoods03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoods03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, because with true the inflater would return
    // parent; a non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_home_goods_03, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoods03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every path inside the block either returns or breaks, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.flipper;
      // findViewById searches rootView and its descendants. A match of a type other than
      // ViewFlipper throws ClassCastException here, not the missing-view exception.
      ViewFlipper flipper = rootView.findViewById(id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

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

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ItemHomeGoods03Binding((LinearLayout) rootView, flipper, ivLogo, llAllGoodsType,
          rlTitle, rvData, tvDay, tvDivision, tvGroupTitle, tvHour, tvMinute, tvSecond, tvTitle);
    }
    // For example, if tv_hour is missing, the eight lookups before it succeed, id holds
    // R.id.tv_hour, and the three later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
