/*
 * Wraps the dialog_select_integral layout: a RelativeLayout root holding a CheckBox, an EditText,
 * two ImageViews, a second RelativeLayout and two TextViews. Each view is exposed as a final typed
 * field, so callers need no repeated lookups. Callers reach it through inflate, which builds the
 * view tree and hands it to bind. bind resolves every child once and passes them all to the
 * private constructor. The root doubles as the rlSelectIntegral field instead of being found by
 * ID.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class DialogSelectIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectIntegral;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  /**
   * Not found by ID: bind stores the cast root here, so this field and getRoot always return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSelectIntegral;

  @NonNull
  public final RelativeLayout rlSelectIntegralBottom;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvUsingIntegral;

  private DialogSelectIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectIntegral, @NonNull EditText edtNumber, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSubtract, @NonNull RelativeLayout rlSelectIntegral,
      @NonNull RelativeLayout rlSelectIntegralBottom, @NonNull TextView tvFinish,
      @NonNull TextView tvUsingIntegral) {
    this.rootView = rootView;
    this.cbSelectIntegral = cbSelectIntegral;
    this.edtNumber = edtNumber;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.rlSelectIntegral = rlSelectIntegral;
    this.rlSelectIntegralBottom = rlSelectIntegralBottom;
    this.tvFinish = tvFinish;
    this.tvUsingIntegral = tvUsingIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from any container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent produce layout params for the root
    // without adding it yet. Any attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_select_integral, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried.
    // Only a complete set of views reaches the return, and the code after the block knows which ID
    // to name.
    missingId: {
      id = R.id.cb_select_integral;
      CheckBox cbSelectIntegral = rootView.findViewById(id);
      if (cbSelectIntegral == null) {
        break missingId;
      }

      id = R.id.edt_number;
      EditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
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

      // The root is cast rather than searched. A layout whose root is not a RelativeLayout
      // therefore fails here with ClassCastException, before any NullPointerException for later
      // views.
      RelativeLayout rlSelectIntegral = (RelativeLayout) rootView;

      id = R.id.rl_select_integral_bottom;
      RelativeLayout rlSelectIntegralBottom = rootView.findViewById(id);
      if (rlSelectIntegralBottom == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_using_integral;
      TextView tvUsingIntegral = rootView.findViewById(id);
      if (tvUsingIntegral == null) {
        break missingId;
      }

      return new DialogSelectIntegralBinding((RelativeLayout) rootView, cbSelectIntegral, edtNumber,
          ivAdd, ivSubtract, rlSelectIntegral, rlSelectIntegralBottom, tvFinish, tvUsingIntegral);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tv_finish is reported by name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
