/*
 * Binds the item_browse_records layout: a LinearLayout root with an icon ImageView, a name
 * TextView and a plain View. The inflate overloads build the view tree and bind resolves the three
 * children in a fixed order, failing on the first one that is absent, then stores them for reuse
 * by list item holders.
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

public final class ItemBrowseRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSpec;

  private ItemBrowseRecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull View viewSpec) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewSpec = viewSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params from the XML are not applied, so the caller or a later
    // addView must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params matching the parent type; a
    // true attachToParent then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_browse_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_icon, tv_name, view_spec, and id is overwritten before each one, so when
    // several are missing only the first in that order is named in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_spec;
      // No cast is applied, so a view of any class carrying view_spec satisfies the check; only
      // its absence fails.
      View viewSpec = rootView.findViewById(id);
      if (viewSpec == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemBrowseRecordsBinding((LinearLayout) rootView, ivIcon, tvName, viewSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
