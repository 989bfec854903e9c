/*
 * Gives direct access to the look_item_standard_order layout: a LinearLayout root, one
 * LinesEditView and six text views. Instances come from either inflate overload or from bind on a
 * view that is already inflated. bind checks all seven ids before constructing, so a returned
 * instance holds no null reference.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

public final class LookItemStandardOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view type from the base product module; if the view carrying et_remark is of another type,
   * the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinesEditView etRemark;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvFabricNumber;

  @NonNull
  public final TextView tvLookDetailNumber;

  @NonNull
  public final TextView tvLookSizePrice;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvSubtotalPrice;

  private LookItemStandardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinesEditView etRemark, @NonNull TextView tvCategoryName,
      @NonNull TextView tvFabricNumber, @NonNull TextView tvLookDetailNumber,
      @NonNull TextView tvLookSizePrice, @NonNull TextView tvStandardName,
      @NonNull TextView tvSubtotalPrice) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvCategoryName = tvCategoryName;
    this.tvFabricNumber = tvFabricNumber;
    this.tvLookDetailNumber = tvLookDetailNumber;
    this.tvLookSizePrice = tvLookSizePrice;
    this.tvStandardName = tvStandardName;
    this.tvSubtotalPrice = tvSubtotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemStandardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout parameters from one, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemStandardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attachment happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.look_item_standard_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemStandardOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.et_remark;
      LinesEditView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_fabric_number;
      TextView tvFabricNumber = rootView.findViewById(id);
      if (tvFabricNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_detail_number;
      TextView tvLookDetailNumber = rootView.findViewById(id);
      if (tvLookDetailNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_size_price;
      TextView tvLookSizePrice = rootView.findViewById(id);
      if (tvLookSizePrice == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = rootView.findViewById(id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_price;
      TextView tvSubtotalPrice = rootView.findViewById(id);
      if (tvSubtotalPrice == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LookItemStandardOrderBinding((LinearLayout) rootView, etRemark, tvCategoryName,
          tvFabricNumber, tvLookDetailNumber, tvLookSizePrice, tvStandardName, tvSubtotalPrice);
    }
    // Example: with tv_standard_name missing, id stays at R.id.tv_standard_name and the message
    // ends in id/tv_standard_name. getResourceName throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
