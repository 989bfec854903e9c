/*
 * Binds the toast_msg layout, a LinearLayout root with one TextView, txtToastMessage. bind reuses
 * the root as layoutCustomToast and looks up only txt_toast_message, so getRoot and
 * layoutCustomToast refer to the same view.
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
public final class ToastMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind assigns it from the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutCustomToast;

  @NonNull
  public final TextView txtToastMessage;

  private ToastMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustomToast, @NonNull TextView txtToastMessage) {
    this.rootView = rootView;
    this.layoutCustomToast = layoutCustomToast;
    this.txtToastMessage = txtToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMsgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // This runs before id is set and throws ClassCastException if the root is of another type.
      // The only break below follows the assignment of id, so id is always set when the exception
      // path reads it.
      LinearLayout layoutCustomToast = (LinearLayout) rootView;

      id = R.id.txt_toast_message;
      TextView txtToastMessage = rootView.findViewById(id);
      if (txtToastMessage == null) {
        break missingId;
      }

      return new ToastMsgBinding((LinearLayout) rootView, layoutCustomToast, txtToastMessage);
    }
    // With a single lookup, the only id this message can name is txt_toast_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
