/*
 * Binds the item_productlist_attribute_02 layout, which holds two label and name pairs, to typed
 * fields. The inflate overloads inflate the layout and then call bind; bind can also wrap an
 * existing view. Lookups run in a fixed order, and the first missing id ends in a
 * NullPointerException naming it. The root is cast to LinearLayout.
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

public final class ItemProductlistAttribute02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LetterSpacingTextView tvLabel;

  @NonNull
  public final LetterSpacingTextView tvLabel02;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  private ItemProductlistAttribute02Binding(@NonNull LinearLayout rootView,
      @NonNull LetterSpacingTextView tvLabel, @NonNull LetterSpacingTextView tvLabel02,
      @NonNull TextView tvName, @NonNull TextView tvName02) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvLabel02 = tvLabel02;
    this.tvName = tvName;
    this.tvName02 = tvName02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductlistAttribute02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductlistAttribute02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it returns the root instead of parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_productlist_attribute_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductlistAttribute02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_label;
      // A plain TextView under tv_label fails here with ClassCastException, not with the
      // missing-id exception.
      LetterSpacingTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_02;
      LetterSpacingTextView tvLabel02 = rootView.findViewById(id);
      if (tvLabel02 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_02;
      TextView tvName02 = rootView.findViewById(id);
      if (tvName02 == null) {
        break missingId;
      }

      return new ItemProductlistAttribute02Binding((LinearLayout) rootView, tvLabel, tvLabel02,
          tvName, tvName02);
    }
    // For example, with both labels and tv_name present but tv_name_02 absent, the message names
    // package:id/tv_name_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
