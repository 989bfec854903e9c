/*
 * Binds the activity_forget_password layout, a LinearLayout root with sixteen child views (text
 * fields, images, nested layouts and labels), to final fields. inflate creates the tree and always
 * delegates to bind. bind checks each id in turn and builds the instance only when all sixteen are
 * present; otherwise it throws, naming the first one absent. Nothing here reads or changes the
 * views; it only hands them to the caller.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtForgetAccount;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtNewPwdAgain;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChooseVerificationMethod;

  @NonNull
  public final LinearLayout llForgetPwdAccount;

  @NonNull
  public final LinearLayout llSettingPwd;

  @NonNull
  public final LinearLayout llSmsVerificationCode;

  @NonNull
  public final RelativeLayout rlMailboxValidation;

  @NonNull
  public final RelativeLayout rlPhoneVerification;

  @NonNull
  public final TextView tvChooseVerificationMethod;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRestartSendCode;

  @NonNull
  public final TextView tvVerificationCodeType;

  /**
   * Many parameters share a type, such as four EditText and four LinearLayout values, so a swapped
   * argument still compiles; the order here must match the call in bind exactly.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtForgetAccount, @NonNull EditText edtNewPwd,
      @NonNull EditText edtNewPwdAgain, @NonNull EditText edtSmsCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout llChooseVerificationMethod,
      @NonNull LinearLayout llForgetPwdAccount, @NonNull LinearLayout llSettingPwd,
      @NonNull LinearLayout llSmsVerificationCode, @NonNull RelativeLayout rlMailboxValidation,
      @NonNull RelativeLayout rlPhoneVerification, @NonNull TextView tvChooseVerificationMethod,
      @NonNull TextView tvNext, @NonNull TextView tvRestartSendCode,
      @NonNull TextView tvVerificationCodeType) {
    this.rootView = rootView;
    this.edtForgetAccount = edtForgetAccount;
    this.edtNewPwd = edtNewPwd;
    this.edtNewPwdAgain = edtNewPwdAgain;
    this.edtSmsCode = edtSmsCode;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llChooseVerificationMethod = llChooseVerificationMethod;
    this.llForgetPwdAccount = llForgetPwdAccount;
    this.llSettingPwd = llSettingPwd;
    this.llSmsVerificationCode = llSmsVerificationCode;
    this.rlMailboxValidation = rlMailboxValidation;
    this.rlPhoneVerification = rlPhoneVerification;
    this.tvChooseVerificationMethod = tvChooseVerificationMethod;
    this.tvNext = tvNext;
    this.tvRestartSendCode = tvRestartSendCode;
    this.tvVerificationCodeType = tvVerificationCodeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, with no parent to derive layout params from; the caller
    // attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the inflated root, not parent, as the
    // value handed to bind, while parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Set before every findViewById so that a break leaves it at the failing id. If
    // edt_forget_account through iv_close are found but ll_choose_verification_method is missing,
    // the message reports ll_choose_verification_method and the later ids are never checked.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so reordering them changes
      // which missing view gets reported when several are absent.
      id = R.id.edt_forget_account;
      EditText edtForgetAccount = rootView.findViewById(R.id.edt_forget_account);
      if (edtForgetAccount == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd;
      EditText edtNewPwd = rootView.findViewById(R.id.edt_new_pwd);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd_again;
      EditText edtNewPwdAgain = rootView.findViewById(R.id.edt_new_pwd_again);
      if (edtNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.edt_sms_code;
      EditText edtSmsCode = rootView.findViewById(R.id.edt_sms_code);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_choose_verification_method;
      LinearLayout llChooseVerificationMethod = rootView.findViewById(R.id.ll_choose_verification_method);
      if (llChooseVerificationMethod == null) {
        break missingId;
      }

      id = R.id.ll_forget_pwd_account;
      LinearLayout llForgetPwdAccount = rootView.findViewById(R.id.ll_forget_pwd_account);
      if (llForgetPwdAccount == null) {
        break missingId;
      }

      id = R.id.ll_setting_pwd;
      LinearLayout llSettingPwd = rootView.findViewById(R.id.ll_setting_pwd);
      if (llSettingPwd == null) {
        break missingId;
      }

      id = R.id.ll_sms_verification_code;
      LinearLayout llSmsVerificationCode = rootView.findViewById(R.id.ll_sms_verification_code);
      if (llSmsVerificationCode == null) {
        break missingId;
      }

      id = R.id.rl_mailbox_validation;
      RelativeLayout rlMailboxValidation = rootView.findViewById(R.id.rl_mailbox_validation);
      if (rlMailboxValidation == null) {
        break missingId;
      }

      id = R.id.rl_phone_verification;
      RelativeLayout rlPhoneVerification = rootView.findViewById(R.id.rl_phone_verification);
      if (rlPhoneVerification == null) {
        break missingId;
      }

      id = R.id.tv_choose_verification_method;
      TextView tvChooseVerificationMethod = rootView.findViewById(R.id.tv_choose_verification_method);
      if (tvChooseVerificationMethod == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_restart_send_code;
      TextView tvRestartSendCode = rootView.findViewById(R.id.tv_restart_send_code);
      if (tvRestartSendCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_type;
      TextView tvVerificationCodeType = rootView.findViewById(R.id.tv_verification_code_type);
      if (tvVerificationCodeType == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout, else ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, edtForgetAccount, edtNewPwd,
          edtNewPwdAgain, edtSmsCode, ivBack, ivClose, llChooseVerificationMethod,
          llForgetPwdAccount, llSettingPwd, llSmsVerificationCode, rlMailboxValidation,
          rlPhoneVerification, tvChooseVerificationMethod, tvNext, tvRestartSendCode,
          tvVerificationCodeType);
    }
    // The break target: converts the stored id into its resource name and throws
    // NullPointerException, so bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
