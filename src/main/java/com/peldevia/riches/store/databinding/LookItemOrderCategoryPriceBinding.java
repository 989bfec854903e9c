/*
 * Exposes the four child views of the look_item_order_category_price layout as typed fields: an
 * ImageView, a RecyclerView and two TextViews under a LinearLayout root. Instances come only from
 * bind, reached directly or through either inflate overload. bind checks the ids in the order
 * iv_icon, rv_data, tv_name, tv_value. It throws NullPointerException with the first missing id's
 * resource name, so an object exists only when all four views were found.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemOrderCategoryPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so every instance has passed bind's checks and holds four non-null views.
   */
  private LookItemOrderCategoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvData, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemOrderCategoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemOrderCategoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.look_item_order_category_price, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemOrderCategoryPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_icon is checked first. If iv_icon exists but rv_data does not, the error names rv_data
      // and the two TextViews are never searched.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LookItemOrderCategoryPriceBinding((LinearLayout) rootView, ivIcon, rvData, tvName,
          tvValue);
    }
    // id still carries the failed lookup's id, which getResourceName converts into the text used
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
