/*
 * Wraps the activity_identity_verification layout, a LinearLayout root with five children: an
 * ImageView, a nested LinearLayout, two RelativeLayouts and a TextView. Callers reach the views
 * through public final fields after either inflating the layout or passing an existing root to
 * bind, which fills every field or throws.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llPayCode;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final TextView tvMsgCode;

  private ActivityIdentityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llPayCode, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlMobile, @NonNull TextView tvMsgCode) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llPayCode = llPayCode;
    this.rlEmail = rlEmail;
    this.rlMobile = rlMobile;
    this.tvMsgCode = tvMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the actual attach is a separate addView below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_identity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up. If ll_pay_code is the first one missing, the break
    // leaves id at R.id.ll_pay_code, and rl_email, rl_mobile and tv_msg_code are not checked.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_pay_code;
      LinearLayout llPayCode = rootView.findViewById(R.id.ll_pay_code);
      if (llPayCode == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(R.id.rl_email);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = rootView.findViewById(R.id.rl_mobile);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = rootView.findViewById(R.id.tv_msg_code);
      if (tvMsgCode == null) {
        break missingId;
      }

      // Every view was found; the cast assumes a LinearLayout root.
      return new ActivityIdentityVerificationBinding((LinearLayout) rootView, ivMore, llPayCode,
          rlEmail, rlMobile, tvMsgCode);
    }
    // Builds the message from the resource name of the failed id and throws, so no partially
    // filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
