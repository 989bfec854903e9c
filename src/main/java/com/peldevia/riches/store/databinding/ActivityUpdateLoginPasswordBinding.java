/*
 * Binds R.layout.activity_update_login_password, which holds three CleanEditText fields and a
 * divider. bind looks up the three inputs by ID, then finds the divider view and passes it to
 * ItemDividerBinding.bind. The divider is therefore exposed as its own nested binding rather than
 * as a plain View. Any absent ID stops the lookups and raises a NullPointerException naming that
 * ID.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.widget.CleanEditText;
import com.peldevia.riches.store.R;

public final class ActivityUpdateLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanEditText etNewPassword;

  @NonNull
  public final CleanEditText etOldPassword;

  @NonNull
  public final CleanEditText etRePassword;

  /**
   * Nested binding for the divider, built by ItemDividerBinding.bind from the view found at
   * R.id.viewDivider.
   */
  @NonNull
  public final ItemDividerBinding viewDivider;

  private ActivityUpdateLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CleanEditText etNewPassword, @NonNull CleanEditText etOldPassword,
      @NonNull CleanEditText etRePassword, @NonNull ItemDividerBinding viewDivider) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRePassword = etRePassword;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the manual addView below runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_update_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_new_password;
      CleanEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      CleanEditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_re_password;
      CleanEditText etRePassword = rootView.findViewById(id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is fetched as a plain View first, so its absence goes through the same error
      // path as the other views. Any failure inside ItemDividerBinding.bind surfaces from that
      // call, not with this method's message.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }
      ItemDividerBinding binding_viewDivider = ItemDividerBinding.bind(viewDivider);

      return new ActivityUpdateLoginPasswordBinding((LinearLayout) rootView, etNewPassword,
          etOldPassword, etRePassword, binding_viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
