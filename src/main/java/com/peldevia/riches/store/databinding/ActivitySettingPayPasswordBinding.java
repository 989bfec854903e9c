/*
 * Binds R.layout.activity_setting_pay_password. inflate builds the tree and passes it to bind,
 * which resolves six child views in a fixed order and stops at the first one not found. The
 * returned object keeps the root LinearLayout, the code input, two LinearLayouts, the password
 * field and two text views as final public fields, so callers reach them without doing their own
 * lookups. Nothing is cached between calls: each bind call searches the tree again.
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

import com.app.baseProduct.widget.CleanEditText;
import com.peldevia.riches.store.R;
import com.peldevia.riches.store.fabricStore.view.PasswordEditText;

public final class ActivitySettingPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanEditText etCode;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llPayCode;

  @NonNull
  public final PasswordEditText petPayPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMsgCode;

  private ActivitySettingPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CleanEditText etCode, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llPayCode, @NonNull PasswordEditText petPayPassword,
      @NonNull TextView tvCode, @NonNull TextView tvMsgCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llComplete = llComplete;
    this.llPayCode = llPayCode;
    this.petPayPassword = petPayPassword;
    this.tvCode = tvCode;
    this.tvMsgCode = tvMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for its layout params and never attaches the view itself.
    // Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // et_code and ll_complete are found but ll_payCode is not, id is still R.id.ll_payCode and the
    // exception names it.
    missingId: {
      id = R.id.et_code;
      CleanEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_payCode;
      LinearLayout llPayCode = rootView.findViewById(id);
      if (llPayCode == null) {
        break missingId;
      }

      id = R.id.pet_PayPassword;
      PasswordEditText petPayPassword = rootView.findViewById(id);
      if (petPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_msgCode;
      TextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingPayPasswordBinding((LinearLayout) rootView, etCode, llComplete,
          llPayCode, petPayPassword, tvCode, tvMsgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
