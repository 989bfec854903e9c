/*
 * Wraps the item_gallery tree, a FrameLayout root with an image and three TextViews. bind looks up
 * the children by id and exposes the root a second time as llMainSelect. tv_type's id comes from
 * the R class of the com.app.baseProduct package, not from this app's R. inflate builds the tree
 * and passes it to bind, which throws with the resource name of the first child it cannot find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGallery;

  /**
   * Same object as rootView even though the name starts with ll; it is typed FrameLayout because
   * the root is one.
   */
  @NonNull
  public final FrameLayout llMainSelect;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsName;

  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGallery,
      @NonNull FrameLayout llMainSelect, @NonNull TextView tvCnName, @NonNull TextView tvType,
      @NonNull TextView tvUsName) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
    this.llMainSelect = llMainSelect;
    this.tvCnName = tvCnName;
    this.tvType = tvType;
    this.tvUsName = tvUsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the FrameLayout root; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot be missing; id still holds iv_gallery's
      // value here.
      FrameLayout llMainSelect = (FrameLayout) rootView;

      id = R.id.tv_cn_name;
      TextView tvCnName = rootView.findViewById(id);
      if (tvCnName == null) {
        break missingId;
      }

      // This id is read from com.app.baseProduct.R, so the layout must tag this TextView with the
      // id from that R class or the lookup returns null.
      id = com.app.baseProduct.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_us_name;
      TextView tvUsName = rootView.findViewById(id);
      if (tvUsName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemGalleryBinding((FrameLayout) rootView, ivGallery, llMainSelect, tvCnName,
          tvType, tvUsName);
    }
    // id is whichever lookup failed, tv_type included, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
