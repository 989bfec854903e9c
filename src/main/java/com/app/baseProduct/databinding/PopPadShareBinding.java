/*
 * Inflates the pop_pad_share layout, or wraps one that is already inflated, and holds typed
 * references to its LinearLayout root and six TextViews. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so an instance never holds a null view. The fields are final and public,
 * and callers read them directly once the binding exists.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

/**
 * Provides access to a layout resource file.
 */
public final class PopPadShareBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root to LinearLayout when it calls the
   * constructor, so a root of another type throws ClassCastException there, after all lookups have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWxcirle;

  @NonNull
  public final TextView txtCancleShare;

  /**
   * Private, so bind is the only way to create an instance and its null checks cannot be bypassed.
   */
  private PopPadShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQq,
      @NonNull TextView tvQzone, @NonNull TextView tvSina, @NonNull TextView tvWechat,
      @NonNull TextView tvWxcirle, @NonNull TextView txtCancleShare) {
    this.rootView = rootView;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvSina = tvSina;
    this.tvWechat = tvWechat;
    this.tvWxcirle = tvWxcirle;
    this.txtCancleShare = txtCancleShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPadShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params, because
    // attachToRoot is false. Attaching happens separately below, and a true attachToParent with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.pop_pad_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPadShareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Views are checked in this order, so if both tv_qq and tv_sina are absent, the exception
      // names tv_qq.
      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = rootView.findViewById(id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = rootView.findViewById(id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wxcirle;
      TextView tvWxcirle = rootView.findViewById(id);
      if (tvWxcirle == null) {
        break missingId;
      }

      id = R.id.txt_cancle_share;
      TextView txtCancleShare = rootView.findViewById(id);
      if (txtCancleShare == null) {
        break missingId;
      }

      return new PopPadShareBinding((LinearLayout) rootView, tvQq, tvQzone, tvSina, tvWechat,
          tvWxcirle, txtCancleShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
