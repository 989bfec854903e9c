/*
 * Binds R.layout.activity_update_pay_password. inflate builds the tree, and bind resolves five IDs
 * in order and returns a binding holding them, or throws naming the first absent one. Unlike the
 * login-password and mobile bindings, the view found at R.id.viewDivider is kept here as a plain
 * View with no nested binding, so callers get only the view itself.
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

import com.peldevia.riches.store.R;
import com.peldevia.riches.store.fabricStore.view.PasswordEditText;

public final class ActivityUpdatePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final PasswordEditText petPayPassword;

  @NonNull
  public final TextView tvForgetPayPassword;

  @NonNull
  public final TextView tvMsgCode;

  /**
   * Stored as the raw View found at R.id.viewDivider; none of its children are looked up.
   */
  @NonNull
  public final View viewDivider;

  private ActivityUpdatePayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplete, @NonNull PasswordEditText petPayPassword,
      @NonNull TextView tvForgetPayPassword, @NonNull TextView tvMsgCode,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llComplete = llComplete;
    this.petPayPassword = petPayPassword;
    this.tvForgetPayPassword = tvForgetPayPassword;
    this.tvMsgCode = tvMsgCode;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent's layout params. The view is added manually only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_update_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID the error reports. For example, if both
    // pet_PayPassword and tv_msgCode are absent, only pet_PayPassword is named, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.pet_PayPassword;
      PasswordEditText petPayPassword = rootView.findViewById(id);
      if (petPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgetPayPassword;
      TextView tvForgetPayPassword = rootView.findViewById(id);
      if (tvForgetPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_msgCode;
      TextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new ActivityUpdatePayPasswordBinding((LinearLayout) rootView, llComplete,
          petPayPassword, tvForgetPayPassword, tvMsgCode, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
