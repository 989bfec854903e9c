/*
 * Typed view holder for the activity_apply_refund layout, holding ten child views under a
 * LinearLayout root: two ImageViews, a RatingBar, a RelativeLayout and six TextViews. bind looks
 * each one up by id in field order and constructs the holder only when all ten are found;
 * otherwise it throws NullPointerException naming the first missing id. The iv_back id comes from
 * the com.sobot.chat library's R class rather than the app's own R.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyRefundProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar rbApplyRefund;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvApplyRefundBrand;

  @NonNull
  public final TextView tvApplyRefundCount;

  @NonNull
  public final TextView tvApplyRefundIntroduce;

  @NonNull
  public final TextView tvApplyRefundSize;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind supplies all ten references after checking that none is null.
   */
  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyRefundProduct, @NonNull ImageView ivBack,
      @NonNull RatingBar rbApplyRefund, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvApplyRefundBrand, @NonNull TextView tvApplyRefundCount,
      @NonNull TextView tvApplyRefundIntroduce, @NonNull TextView tvApplyRefundSize,
      @NonNull TextView tvButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivApplyRefundProduct = ivApplyRefundProduct;
    this.ivBack = ivBack;
    this.rbApplyRefund = rbApplyRefund;
    this.rlTitle = rlTitle;
    this.tvApplyRefundBrand = tvApplyRefundBrand;
    this.tvApplyRefundCount = tvApplyRefundCount;
    this.tvApplyRefundIntroduce = tvApplyRefundIntroduce;
    this.tvApplyRefundSize = tvApplyRefundSize;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately instead of through inflate keeps the returned view the new root, which
    // bind needs, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_apply_refund_product;
      ImageView ivApplyRefundProduct = rootView.findViewById(R.id.iv_apply_refund_product);
      if (ivApplyRefundProduct == null) {
        break missingId;
      }

      // The back button is looked up with the library's iv_back id, so the layout's back view must
      // carry that id for this lookup to succeed.
      id = com.sobot.chat.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.sobot.chat.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_apply_refund;
      // If a view with this id is not a RatingBar, the implicit cast throws ClassCastException
      // instead of the NullPointerException below.
      RatingBar rbApplyRefund = rootView.findViewById(R.id.rb_apply_refund);
      if (rbApplyRefund == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_brand;
      TextView tvApplyRefundBrand = rootView.findViewById(R.id.tv_apply_refund_brand);
      if (tvApplyRefundBrand == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_count;
      TextView tvApplyRefundCount = rootView.findViewById(R.id.tv_apply_refund_count);
      if (tvApplyRefundCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_introduce;
      TextView tvApplyRefundIntroduce = rootView.findViewById(R.id.tv_apply_refund_introduce);
      if (tvApplyRefundIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_size;
      TextView tvApplyRefundSize = rootView.findViewById(R.id.tv_apply_refund_size);
      if (tvApplyRefundSize == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters, which is also the order of the
      // lookups above.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, ivApplyRefundProduct, ivBack,
          rbApplyRefund, rlTitle, tvApplyRefundBrand, tvApplyRefundCount, tvApplyRefundIntroduce,
          tvApplyRefundSize, tvButton, tvTitle);
    }
    // For example, if tv_button is absent, the first eight lookups succeed, id is R.id.tv_button,
    // and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
