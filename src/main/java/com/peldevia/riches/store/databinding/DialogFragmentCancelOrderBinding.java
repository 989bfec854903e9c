/*
 * Binds the cancel-order dialog layout: two buttons, a text input, a header, a title, a plain view
 * and the content container. The content container is the root itself, not a child. bind looks up
 * six IDs in order: btn_cancel, btn_complete, et_name, ll_head, tv_title, v_btn. The first one
 * that is absent throws with its resource name. Both inflate methods end in bind.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class DialogFragmentCancelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtn;

  private DialogFragmentCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnComplete, @NonNull EditText etName,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llHead, @NonNull TextView tvTitle,
      @NonNull View vBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.etName = etName;
    this.llContent = llContent;
    this.llHead = llHead;
    this.tvTitle = tvTitle;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false only lends layout parameters. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCancelOrderBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so if, say, et_name is missing, the exception names et_name
    // and the lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // llContent is not looked up; it is the root cast to RelativeLayout, so it and getRoot
      // return the same object. Because this cast runs before the ll_head lookup, a root of
      // another type throws ClassCastException before the remaining checks.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn;
      // vBtn is typed as plain View, so a view of any class with this ID satisfies the lookup.
      View vBtn = rootView.findViewById(id);
      if (vBtn == null) {
        break missingId;
      }

      // rootView and llContent are passed as the same object.
      return new DialogFragmentCancelOrderBinding((RelativeLayout) rootView, btnCancel, btnComplete,
          etName, llContent, llHead, tvTitle, vBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
