/*
 * Binds the look_item_remark layout, whose only named child is a LinesEditView from the
 * com.app.baseProduct library under a LinearLayout root. inflate creates the view and hands it to
 * bind, which checks that one child before building the instance.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

/**
 * 备注
 */
public final class LookItemRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's LinesEditView. If et_remark belongs to another view class, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinesEditView etRemark;

  private LookItemRemarkBinding(@NonNull LinearLayout rootView, @NonNull LinesEditView etRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the remark row itself is returned for bind; addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.look_item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only possible failure message names et_remark.
   */
  @NonNull
  public static LookItemRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_remark;
      LinesEditView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as this cast requires.
      return new LookItemRemarkBinding((LinearLayout) rootView, etRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
