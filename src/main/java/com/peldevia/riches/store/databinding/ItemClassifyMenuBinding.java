/*
 * Binds the item_classify_menu layout: a LinearLayout root containing a RelativeLayout menu row, a
 * title TextView and a plain View. inflate creates the tree and bind resolves the three children
 * in order, stopping at the first that is absent, so menu code can style the row and left marker
 * from the stored fields.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemClassifyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClassifyMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLeft;

  private ItemClassifyMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClassifyMenu, @NonNull TextView tvTitle, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.rlClassifyMenu = rlClassifyMenu;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves root layout params from the XML unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_classify_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_classify_menu is found anywhere beneath the LinearLayout root and is cast to
      // RelativeLayout, so a view of another class under that ID throws ClassCastException.
      id = R.id.rl_classify_menu;
      RelativeLayout rlClassifyMenu = (RelativeLayout) rootView.findViewById(id);
      if (rlClassifyMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      // view_left is kept as a plain View with no cast, so any view class with that ID passes.
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemClassifyMenuBinding((LinearLayout) rootView, rlClassifyMenu, tvTitle,
          viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
