/*
 * Binds six child views of the look_activity_personal_order layout, among them four EditText
 * fields, together with the LinearLayout root. inflate creates the tree from the resource and
 * passes it to bind. bind finds each id in turn and throws, naming the first missing id; otherwise
 * it returns an instance whose fields are set once and non-null.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookActivityPersonalOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores only the views; any text entered lives in these EditText objects, not in
   * this class.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNext;

  private LookActivityPersonalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHeight, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etWeight, @NonNull RecyclerView rvData, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etWeight = etWeight;
    this.rvData = rvData;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityPersonalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityPersonalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, the LinearLayout that bind casts, instead of the
    // parent.
    View root = inflater.inflate(R.layout.look_activity_personal_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityPersonalOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves this block with id still set to the id
    // that failed.
    missingId: {
      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new LookActivityPersonalOrderBinding((LinearLayout) rootView, etHeight, etMobile,
          etName, etWeight, rvData, tvNext);
    }
    // Example: if et_weight is absent, id is R.id.et_weight, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
