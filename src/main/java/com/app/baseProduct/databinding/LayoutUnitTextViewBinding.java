/*
 * Wraps the layout_unit_text_view layout: a LinearLayout root with add and subtract ImageViews, an
 * inner LinearLayout and two TextViews. Unlike the edit-view bindings, the count here is shown in
 * a TextView, so it is not edited by typing. inflate builds the tree and forwards it to bind. bind
 * resolves every child before constructing the binding, or throws a NullPointerException naming
 * the first absent ID.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class LayoutUnitTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * Typed as TextView, so code written against the EditText etNumber of the edit-view bindings
   * cannot simply switch to this field.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUnit;

  private LayoutUnitTextViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSubtract, @NonNull LinearLayout llNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.llNumber = llNumber;
    this.tvNumber = tvNumber;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout params from a container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_unit_text_view, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitTextViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups start with iv_add, not a number field, so a layout lacking both iv_add and tv_number
    // reports iv_add.
    missingId: {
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

      // The only lookup this binding has that the edit-view bindings lack; a layout reusing their
      // et_number ID instead fails here.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all lookups pass.
      return new LayoutUnitTextViewBinding((LinearLayout) rootView, ivAdd, ivSubtract, llNumber,
          tvNumber, tvUnit);
    }
    // getResourceName maps the stored numeric ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
