/*
 * Binds the toast_collect_msg layout: a LinearLayout root with an ImageView and a TextView. bind
 * looks up iv_collect_toast and then txt_collect_toast_message, and uses the root view itself as
 * layoutCustomToast, so that field and getRoot return the same object. inflate ends in bind, and
 * the private constructor runs only after both lookups succeed.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

/**
 * Provides access to a layout resource file.
 */
public final class ToastCollectMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollectToast;

  /**
   * Same instance as rootView. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutCustomToast;

  @NonNull
  public final TextView txtCollectToastMessage;

  private ToastCollectMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollectToast,
      @NonNull LinearLayout layoutCustomToast, @NonNull TextView txtCollectToastMessage) {
    this.rootView = rootView;
    this.ivCollectToast = ivCollectToast;
    this.layoutCustomToast = layoutCustomToast;
    this.txtCollectToastMessage = txtCollectToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCollectMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCollectMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. If attachToParent is true, parent must
    // then be non-null for addView.
    View root = inflater.inflate(R.layout.toast_collect_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCollectMsgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_collect_toast;
      ImageView ivCollectToast = rootView.findViewById(id);
      if (ivCollectToast == null) {
        break missingId;
      }

      // This view gets no findViewById call and no null check; the root is taken as
      // layoutCustomToast. A root that is not a LinearLayout throws ClassCastException here, after
      // the image lookup but before the text lookup.
      LinearLayout layoutCustomToast = (LinearLayout) rootView;

      id = R.id.txt_collect_toast_message;
      TextView txtCollectToastMessage = rootView.findViewById(id);
      if (txtCollectToastMessage == null) {
        break missingId;
      }

      return new ToastCollectMsgBinding((LinearLayout) rootView, ivCollectToast, layoutCustomToast,
          txtCollectToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
