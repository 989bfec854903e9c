/*
 * Wraps the layout_unit_edit_view layout: a LinearLayout root with an EditText, add and subtract
 * ImageViews, an inner LinearLayout and a TextView. Each is exposed as a final field. inflate
 * builds the tree and hands it to bind. bind resolves all five children in a fixed order and only
 * then calls the private constructor. The first absent view aborts with a NullPointerException
 * naming its ID.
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

public final class LayoutUnitEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable count; LayoutUnitTextViewBinding shows its count in a TextView instead.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  /**
   * Found by ID like the other children, so it can be the root itself only if the root carries
   * ll_number.
   */
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvUnit;

  private LayoutUnitEditViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract, @NonNull LinearLayout llNumber,
      @NonNull TextView tvUnit) {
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
  public static LayoutUnitEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater is told not to attach, and the
    // addView below handles that.
    View root = inflater.inflate(R.layout.layout_unit_edit_view, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitEditViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The order et_number, iv_add, iv_subtract, ll_number, tv_unit decides which ID is reported.
    // If et_number and tv_unit are both missing, the error names et_number.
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

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new LayoutUnitEditViewBinding((LinearLayout) rootView, etNumber, ivAdd, ivSubtract,
          llNumber, tvUnit);
    }
    // Turns the last-tried numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
