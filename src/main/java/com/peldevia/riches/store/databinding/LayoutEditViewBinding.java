/*
 * Binds the four child views of the layout_edit_view layout, which sit under a LinearLayout root:
 * an EditText, two ImageViews and an inner LinearLayout. inflate passes the inflated root to bind,
 * which fails with a NullPointerException naming the first missing id, so every field of a
 * returned binding is non-null.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LayoutEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds whatever text the user types; the binding adds no input filtering, so any number read
   * from it must be parsed by the caller.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout llNumber;

  private LayoutEditViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract, @NonNull LinearLayout llNumber) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.llNumber = llNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, is returned; attaching with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up et_number, iv_add, iv_subtract, then ll_number. If only iv_subtract is missing, the
   * error names iv_subtract and ll_number is never searched.
   */
  @NonNull
  public static LayoutEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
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

      return new LayoutEditViewBinding((LinearLayout) rootView, etNumber, ivAdd, ivSubtract,
          llNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
