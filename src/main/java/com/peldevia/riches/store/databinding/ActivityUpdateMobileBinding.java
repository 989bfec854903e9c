/*
 * Binds R.layout.activity_update_mobile. inflate creates the tree and passes it to bind, which
 * resolves nine IDs in a fixed order: a CleanEditText, three LinearLayouts, four TextViews and the
 * divider. The divider is wrapped in an ItemDividerBinding. The resulting object holds the root
 * and these references as final fields, so callers can read them directly after a single bind. If
 * any ID is absent, no binding is built and a NullPointerException names the first missing one.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.widget.CleanEditText;
import com.peldevia.riches.store.R;

public final class ActivityUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanEditText etName;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMsgMobile;

  @NonNull
  public final TextView tvMsgMobileCode;

  @NonNull
  public final TextView tvName;

  /**
   * Divider as a nested binding, produced by ItemDividerBinding.bind from the view at
   * R.id.viewDivider rather than stored as a raw View.
   */
  @NonNull
  public final ItemDividerBinding viewDivider;

  private ActivityUpdateMobileBinding(@NonNull LinearLayout rootView,
      @NonNull CleanEditText etName, @NonNull LinearLayout llAreaCode,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llMobile, @NonNull TextView tvCode,
      @NonNull TextView tvMsgMobile, @NonNull TextView tvMsgMobileCode, @NonNull TextView tvName,
      @NonNull ItemDividerBinding viewDivider) {
    this.rootView = rootView;
    this.etName = etName;
    this.llAreaCode = llAreaCode;
    this.llComplete = llComplete;
    this.llMobile = llMobile;
    this.tvCode = tvCode;
    this.tvMsgMobile = tvMsgMobile;
    this.tvMsgMobileCode = tvMsgMobileCode;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for its layout params but detached. The view is added to parent only
    // when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. For example, if the first seven views exist but
    // tv_name does not, id is R.id.tv_name at the break and the message reports it.
    missingId: {
      id = R.id.et_name;
      CleanEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_areaCode;
      LinearLayout llAreaCode = rootView.findViewById(id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_msgMobile;
      TextView tvMsgMobile = rootView.findViewById(id);
      if (tvMsgMobile == null) {
        break missingId;
      }

      id = R.id.tv_msgMobileCode;
      TextView tvMsgMobileCode = rootView.findViewById(id);
      if (tvMsgMobileCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }
      // Reached only after the divider view was found, so the nested bind always receives a
      // non-null view.
      ItemDividerBinding binding_viewDivider = ItemDividerBinding.bind(viewDivider);

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new ActivityUpdateMobileBinding((LinearLayout) rootView, etName, llAreaCode,
          llComplete, llMobile, tvCode, tvMsgMobile, tvMsgMobileCode, tvName, binding_viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
