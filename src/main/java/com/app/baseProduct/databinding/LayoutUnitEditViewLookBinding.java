/*
 * Wraps the layout_unit_edit_view_look layout with the same five child IDs and view types that
 * LayoutUnitEditViewBinding uses. Either layout must therefore define et_number, iv_add,
 * iv_subtract, ll_number and tv_unit, and changing an ID in one leaves the other binding
 * unaffected. inflate builds the tree and passes it to bind. bind looks up each child in order,
 * builds the binding only when all are found, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class LayoutUnitEditViewLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same ID as the EditText in the non-look layout, but resolved against this layout's tree, so
   * the two never share views.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvUnit;

  private LayoutUnitEditViewLookBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract,
      @NonNull LinearLayout llNumber, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.llNumber = llNumber;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitEditViewLookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitEditViewLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This line is the only difference from LayoutUnitEditViewBinding's inflate: the layout
    // resource differs while every lookup in bind is the same.
    View root = inflater.inflate(R.layout.layout_unit_edit_view_look, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitEditViewLookBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The first break ends the block, so later lookups are skipped. For example, a layout missing
    // iv_add and ll_number is reported as missing iv_add only.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all five lookups, so a root of another type fails
      // here with ClassCastException.
      return new LayoutUnitEditViewLookBinding((LinearLayout) rootView, etNumber, ivAdd, ivSubtract,
          llNumber, tvUnit);
    }
    // Resolves the failing ID to its resource name, which can name an ID that the non-look layout
    // does define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
