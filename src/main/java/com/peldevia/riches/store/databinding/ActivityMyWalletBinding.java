/*
 * Binds the activity_my_wallet layout, the largest set here: a back icon, a wallet-details row, a
 * list, eight text views and a divider under a LinearLayout root. Instances come only from inflate
 * or bind. bind makes twelve id lookups in field order and throws on the first missing one, so
 * every public field is non-null once construction succeeds.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWalletDetails;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrearsAmount;

  @NonNull
  public final TextView tvArrearsWallet;

  @NonNull
  public final TextView tvNoAmount;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletPay;

  /**
   * Typed only as View, so view_divider may be any view class without breaking the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Thirteen parameters in a fixed order that bind supplies by position, so a new field must be
   * added at the same place in both lists.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llWalletDetails, @NonNull RecyclerView rvData,
      @NonNull TextView tvAmount, @NonNull TextView tvArrearsAmount,
      @NonNull TextView tvArrearsWallet, @NonNull TextView tvNoAmount,
      @NonNull TextView tvRepayment, @NonNull TextView tvTitle, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletPay, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWalletDetails = llWalletDetails;
    this.rvData = rvData;
    this.tvAmount = tvAmount;
    this.tvArrearsAmount = tvArrearsAmount;
    this.tvArrearsWallet = tvArrearsWallet;
    this.tvNoAmount = tvNoAmount;
    this.tvRepayment = tvRepayment;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
    this.tvWalletPay = tvWalletPay;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, because LayoutInflater returns the
    // parent when it attaches and bind needs the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from iv_back to view_divider. If, say, both tv_repayment and tv_title are
    // absent, the break happens at tv_repayment and only that name is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The view under ll_wallet_details must be a LinearLayout or a subclass, or this assignment
      // throws ClassCastException.
      id = R.id.ll_wallet_details;
      LinearLayout llWalletDetails = rootView.findViewById(id);
      if (llWalletDetails == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrears_amount;
      TextView tvArrearsAmount = rootView.findViewById(id);
      if (tvArrearsAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrears_wallet;
      TextView tvArrearsWallet = rootView.findViewById(id);
      if (tvArrearsWallet == null) {
        break missingId;
      }

      id = R.id.tv_no_amount;
      TextView tvNoAmount = rootView.findViewById(id);
      if (tvNoAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment;
      TextView tvRepayment = rootView.findViewById(id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_pay;
      TextView tvWalletPay = rootView.findViewById(id);
      if (tvWalletPay == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, ivBack, llWalletDetails, rvData,
          tvAmount, tvArrearsAmount, tvArrearsWallet, tvNoAmount, tvRepayment, tvTitle, tvWallet,
          tvWalletPay, viewDivider);
    }
    // The name of the first missing id, for example one ending in id/tv_wallet_pay, becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
