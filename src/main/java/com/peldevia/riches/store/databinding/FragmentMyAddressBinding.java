/*
 * Binds the address screen layout, whose root is a LinearLayout, to a single typed field for its
 * empty-state container. inflate loads R.layout.fragment_my_address and passes the root to bind,
 * which finds rl_address_empty or throws, naming that id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class FragmentMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddressEmpty;

  private FragmentMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddressEmpty) {
    this.rootView = rootView;
    this.rlAddressEmpty = rlAddressEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one view is required, so if this lookup fails the break always leaves id equal to
      // R.id.rl_address_empty.
      id = R.id.rl_address_empty;
      RelativeLayout rlAddressEmpty = rootView.findViewById(id);
      if (rlAddressEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the child is found; a root of another type raises a
      // ClassCastException here.
      return new FragmentMyAddressBinding((LinearLayout) rootView, rlAddressEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one child, the message always names rl_address_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
