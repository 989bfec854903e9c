/*
 * Binds the item_home_goods_05 layout: a RelativeLayout root with seven required children, namely
 * a ViewFlipper, a RecyclerView and five text views. The inflate overloads inflate without
 * attaching and call bind. bind resolves the children in order and throws a NullPointerException
 * naming the first id it cannot find. Unlike the LinearLayout-rooted goods bindings, this one
 * needs a RelativeLayout root.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemHomeGoods05Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * The constructor is private, so instances come only from bind with all seven children already
   * checked.
   */
  private ItemHomeGoods05Binding(@NonNull RelativeLayout rootView, @NonNull ViewFlipper flipper,
      @NonNull RecyclerView rvData, @NonNull TextView tvDay, @NonNull TextView tvGroupLabel,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.rvData = rvData;
    this.tvDay = tvDay;
    this.tvGroupLabel = tvGroupLabel;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoods05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoods05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent; parent, if non-null,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_goods_05, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoods05Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flipper;
      // A view with this id that is not a ViewFlipper throws ClassCastException at this assignment
      // instead of reaching the null check.
      ViewFlipper flipper = rootView.findViewById(id);
      if (flipper == null) {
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

      id = R.id.tv_group_label;
      TextView tvGroupLabel = rootView.findViewById(id);
      if (tvGroupLabel == null) {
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemHomeGoods05Binding((RelativeLayout) rootView, flipper, rvData, tvDay,
          tvGroupLabel, tvHour, tvMinute, tvSecond);
    }
    // For example, if tv_group_label is missing, id holds R.id.tv_group_label, and the message
    // ends with its package:id/tv_group_label resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
