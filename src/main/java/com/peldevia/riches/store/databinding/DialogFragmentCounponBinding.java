/*
 * Gives access to the views of the dialog_fragment_counpon layout: a confirm button, a list,
 * message, price and title texts, a plain view, and the content container, which is the
 * LinearLayout root itself. inflate builds the tree and bind finds five children by ID in order,
 * starting with btn_complete. bind throws as soon as one is absent. getRoot and llContent refer to
 * the same view.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class DialogFragmentCounponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtn;

  private DialogFragmentCounponBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvData, @NonNull TextView tvMsg,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vBtn) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llContent = llContent;
    this.rvData = rvData;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCounponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCounponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The later addView runs just when attachToParent
    // is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_counpon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCounponBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error message names whichever ID failed. For example,
    // if btn_complete, rv_data and tv_msg exist but tv_price does not, the message names tv_price.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      // The root serves as llContent without a lookup. This cast runs after the btn_complete
      // lookup, so a root that is not a LinearLayout gets past that check and then throws
      // ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn;
      // Typed as plain View, so the lookup accepts any widget class carrying this ID.
      View vBtn = rootView.findViewById(id);
      if (vBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as llContent.
      return new DialogFragmentCounponBinding((LinearLayout) rootView, btnComplete, llContent, rvData,
          tvMsg, tvPrice, tvTitle, vBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
