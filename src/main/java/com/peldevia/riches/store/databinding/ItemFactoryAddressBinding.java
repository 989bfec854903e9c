/*
 * Wraps the item_factory_address view tree and holds typed references to its root LinearLayout and
 * eleven child views, so callers reach them without repeated lookups. Both inflate overloads build
 * the tree from the layout resource and pass it to bind. bind finds each child by id and builds
 * the instance. bind can also be called directly on a tree that was inflated elsewhere. Every
 * field is final and is set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.DividerView;
import com.peldevia.riches.store.R;

public final class ItemFactoryAddressBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object bind received; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFactoryAddress;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llDefaultAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * bind assigns this through the generic findViewById, so the layout must declare a DividerView
   * (or subclass) under this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final DividerView viewLineVertical01;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemFactoryAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivDel, @NonNull ImageView ivFactoryAddress, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llDefaultAddress, @NonNull LinearLayout llName,
      @NonNull TextView tvAddress, @NonNull TextView tvDec, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull DividerView viewLineVertical01) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivDel = ivDel;
    this.ivFactoryAddress = ivFactoryAddress;
    this.ivUpdate = ivUpdate;
    this.llDefaultAddress = llDefaultAddress;
    this.llName = llName;
    this.tvAddress = tvAddress;
    this.tvDec = tvDec;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.viewLineVertical01 = viewLineVertical01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout attributes against a
    // container, so they are dropped; use the three-argument form when the row goes into a known
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false even when the caller wants attachment: inflate(..., true) would
    // return parent rather than the new root, and bind would then cast the wrong view. parent is
    // passed only so that layout params get generated for it.
    View root = inflater.inflate(R.layout.item_factory_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoryAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The checks run in a fixed order, so if both iv_address and tv_name are absent, only
      // iv_address is reported.
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_factory_address;
      ImageView ivFactoryAddress = rootView.findViewById(id);
      if (ivFactoryAddress == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_default_address;
      LinearLayout llDefaultAddress = rootView.findViewById(id);
      if (llDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line_vertical_01;
      DividerView viewLineVertical01 = rootView.findViewById(id);
      if (viewLineVertical01 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ItemFactoryAddressBinding((LinearLayout) rootView, ivAddress, ivDel,
          ivFactoryAddress, ivUpdate, llDefaultAddress, llName, tvAddress, tvDec, tvMobile, tvName,
          viewLineVertical01);
    }
    // id still holds the last id that was tried, which is the one that came back null, so the
    // message names that view's resource instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
