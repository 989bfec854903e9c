/*
 * Binds the item_productlist_attribute layout's label and name views to typed fields. Inflation
 * through either overload ends in bind, which finds both children, casts the root to LinearLayout,
 * and throws a NullPointerException naming the first missing id.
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

import com.app.baseProduct.view.LetterSpacingTextView;
import com.peldevia.riches.store.R;

public final class ItemProductlistAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LetterSpacingTextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemProductlistAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull LetterSpacingTextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductlistAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductlistAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the inflater returns the root because
    // attaching is false, and addView then attaches it if requested.
    View root = inflater.inflate(R.layout.item_productlist_attribute, parent, false);
    // Attaching precedes bind, so a missing view still leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductlistAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_label;
      LetterSpacingTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemProductlistAttributeBinding((LinearLayout) rootView, tvLabel, tvName);
    }
    // If tv_label is absent, id is R.id.tv_label, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
