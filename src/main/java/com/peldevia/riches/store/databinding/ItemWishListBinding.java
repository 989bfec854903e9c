/*
 * Binds the item_wish_list layout, whose root is a LinearLayout, to an ImageView, a nested
 * RecyclerView and a TextView. The inflate overloads build the tree and pass it to bind. bind
 * constructs the binding only after all three IDs resolve; otherwise it throws a
 * NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemWishListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWishLogo;

  /**
   * bind only locates this nested list; configuring it is left to the caller.
   */
  @NonNull
  public final RecyclerView rvItemWishList;

  @NonNull
  public final TextView tvWishBrandName;

  private ItemWishListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWishLogo,
      @NonNull RecyclerView rvItemWishList, @NonNull TextView tvWishBrandName) {
    this.rootView = rootView;
    this.ivWishLogo = ivWishLogo;
    this.rvItemWishList = rvItemWishList;
    this.tvWishBrandName = tvWishBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_wish_logo;
      ImageView ivWishLogo = rootView.findViewById(id);
      if (ivWishLogo == null) {
        break missingId;
      }

      id = R.id.rv_item_wish_list;
      RecyclerView rvItemWishList = rootView.findViewById(id);
      if (rvItemWishList == null) {
        break missingId;
      }

      id = R.id.tv_wish_brand_name;
      TextView tvWishBrandName = rootView.findViewById(id);
      if (tvWishBrandName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemWishListBinding((LinearLayout) rootView, ivWishLogo, rvItemWishList,
          tvWishBrandName);
    }
    // If only rv_item_wish_list is missing, the lookup of iv_wish_logo passes, and the message
    // names rv_item_wish_list while tv_wish_brand_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
