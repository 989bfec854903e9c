/*
 * Binds item_tab_information, a LinearLayout root with an ImageView and a TextView that bind finds
 * by ID. viewDressCollocation is not searched for but set to the root itself, so it and getRoot()
 * return the same object. Both inflate overloads end in bind.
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

import com.peldevia.riches.store.R;

public final class ItemTabInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * This is the same instance as rootView, so changing its visibility or padding affects the whole
   * item.
   */
  @NonNull
  public final LinearLayout viewDressCollocation;

  private ItemTabInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull LinearLayout viewDressCollocation) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewDressCollocation = viewDressCollocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's LinearLayout itself. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tab_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only iv_icon and tv_name can fail. The root-based field needs no lookup and therefore no
    // null check.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // This field is rootView itself, cast rather than searched for. If rootView is not a
      // LinearLayout, this cast throws ClassCastException before the constructor runs.
      LinearLayout viewDressCollocation = (LinearLayout) rootView;

      return new ItemTabInformationBinding((LinearLayout) rootView, ivIcon, tvName,
          viewDressCollocation);
    }
    // id is set only for the two searched views, so the message can only name iv_icon or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
