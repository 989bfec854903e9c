/*
 * Binds tv_tab_title_01 and tv_tab_title_02 of item_address_tab under a FrameLayout root; inflate
 * creates the tree and passes it to bind, which throws when either id is absent.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemAddressTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabTitle01;

  @NonNull
  public final TextView tvTabTitle02;

  private ItemAddressTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTabTitle01,
      @NonNull TextView tvTabTitle02) {
    this.rootView = rootView;
    this.tvTabTitle01 = tvTabTitle01;
    this.tvTabTitle02 = tvTabTitle02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the FrameLayout root; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tv_tab_title_01 is checked first, so it is the one named when both titles are missing.
      id = R.id.tv_tab_title_01;
      TextView tvTabTitle01 = rootView.findViewById(id);
      if (tvTabTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_02;
      TextView tvTabTitle02 = rootView.findViewById(id);
      if (tvTabTitle02 == null) {
        break missingId;
      }

      // The cast expects rootView itself to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ItemAddressTabBinding((FrameLayout) rootView, tvTabTitle01, tvTabTitle02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
