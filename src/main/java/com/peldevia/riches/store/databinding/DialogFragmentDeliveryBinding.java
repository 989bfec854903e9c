/*
 * Binds the dialog_fragment_delivery layout's confirm button, list, title and plain view to
 * fields, and uses the LinearLayout root as llContent. bind looks up btn_complete, rv_data,
 * tv_title and v_btn in that order. A failed lookup ends the block and throws with that view's
 * name. Each inflate path funnels into bind.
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

public final class DialogFragmentDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtn;

  private DialogFragmentDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull LinearLayout llContent, @NonNull RecyclerView rvData,
      @NonNull TextView tvTitle, @NonNull View vBtn) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llContent = llContent;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeliveryBinding bind(@NonNull View rootView) {
    // Because id is assigned just before each search, its value at the throw names the first ID
    // found missing. For example, a tree without tv_title reports tv_title even if v_btn is also
    // absent.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      // llContent is the root, so no lookup and no missing-view error apply to it. A
      // non-LinearLayout root throws ClassCastException here, after btn_complete is found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn;
      // The plain View type means any view class with this ID is accepted.
      View vBtn = rootView.findViewById(id);
      if (vBtn == null) {
        break missingId;
      }

      // rootView and llContent are the same object.
      return new DialogFragmentDeliveryBinding((LinearLayout) rootView, btnComplete, llContent,
          rvData, tvTitle, vBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
