/*
 * Binds the look_item_tailoring layout, giving references to an editable text field, an image, a
 * LinearLayout and two text views under a LinearLayout root. inflate creates the views and hands
 * the root to bind, which looks up each of the five ids in turn. A missing one aborts construction
 * with an exception naming it, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemTailoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatEditText; the view with et_value must be that type or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  private LookItemTailoringBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etValue, @NonNull ImageView ivLook,
      @NonNull LinearLayout llChoose, @NonNull TextView tvName, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivLook = ivLook;
    this.llChoose = llChoose;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookItemTailoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookItemTailoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.look_item_tailoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookItemTailoringBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.et_value;
      AppCompatEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LookItemTailoringBinding((LinearLayout) rootView, etValue, ivLook, llChoose,
          tvName, tvRecommend);
    }
    // Example: if et_value, iv_look and ll_choose are found but tv_name is not, tv_recommend is
    // never looked up and the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
