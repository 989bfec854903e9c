/*
 * Holds typed references to every child of the vp_item_page layout: an image, a LinearLayout, four
 * TextViews and three plain Views under a RelativeLayout root. Callers get an instance from
 * inflate, which builds the view and delegates to bind, or call bind on a view they already have.
 * bind looks up all nine children by ID and throws on the first missing one, so every field is
 * non-null once construction succeeds.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class VpItemPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so the layout may use any view class for v1 to v3, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  private VpItemPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llV, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvStart, @NonNull TextView tvValue, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llV = llV;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvStart = tvStart;
    this.tvValue = tvValue;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached page view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below performs the attach and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpItemPageBinding bind(@NonNull View rootView) {
    int id;
    // These lookups pass id itself, so the ID searched and the ID reported on failure always
    // match; the nine checks run top to bottom, so a layout missing both tv_next and v2 reports
    // tv_next.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_v;
      LinearLayout llV = rootView.findViewById(id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Unlike the title bindings there is no rlTitle field, so the cast only feeds rootView, and
      // it throws ClassCastException if the root is not a RelativeLayout.
      return new VpItemPageBinding((RelativeLayout) rootView, ivImage, llV, tvName, tvNext,
          tvStart, tvValue, v1, v2, v3);
    }
    // Turns the ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
