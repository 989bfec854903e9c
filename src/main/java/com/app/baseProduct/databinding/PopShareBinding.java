/*
 * Inflates the pop_share layout, or binds an existing view tree of it, and exposes its
 * LinearLayout root and six TextViews as final public fields. inflate calls bind. bind finds each
 * child with findViewById, which searches the root and its descendants, before the private
 * constructor runs, so a built instance never holds a missing view. Unlike PopPadShareBinding,
 * this layout has tv_small_routine where that one has tv_sina.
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
public final class PopShareBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires the layout's top-level view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSmallRoutine;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWxcirle;

  @NonNull
  public final TextView txtCancleShare;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQq,
      @NonNull TextView tvQzone, @NonNull TextView tvSmallRoutine, @NonNull TextView tvWechat,
      @NonNull TextView tvWxcirle, @NonNull TextView txtCancleShare) {
    this.rootView = rootView;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvSmallRoutine = tvSmallRoutine;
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
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the inflater returns the layout's root rather than the
    // parent. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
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

      // If this lookup fails, id is left at tv_small_routine, so the exception message names that
      // resource.
      id = R.id.tv_small_routine;
      TextView tvSmallRoutine = rootView.findViewById(id);
      if (tvSmallRoutine == null) {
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

      return new PopShareBinding((LinearLayout) rootView, tvQq, tvQzone, tvSmallRoutine, tvWechat,
          tvWxcirle, txtCancleShare);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
