/*
 * Gives typed access to the seven child views of the activity_integral_screen layout, whose root
 * must be a RelativeLayout. The inflate overloads build the layout and delegate to bind. bind
 * looks up each view by id in order and either builds the binding from all of them or throws,
 * naming the first id it could not find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityIntegralScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMaxIntegral;

  @NonNull
  public final EditText edtMinIntegral;

  @NonNull
  public final EditText edtSearchIntegral;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIntergralScreenTop;

  @NonNull
  public final TextView tvIntegralScreenOk;

  @NonNull
  public final TextView tvRestartIntegral;

  /**
   * Only bind calls this, and only once all seven views are non-null.
   */
  private ActivityIntegralScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMaxIntegral, @NonNull EditText edtMinIntegral,
      @NonNull EditText edtSearchIntegral, @NonNull ImageView ivBack,
      @NonNull LinearLayout llIntergralScreenTop, @NonNull TextView tvIntegralScreenOk,
      @NonNull TextView tvRestartIntegral) {
    this.rootView = rootView;
    this.edtMaxIntegral = edtMaxIntegral;
    this.edtMinIntegral = edtMinIntegral;
    this.edtSearchIntegral = edtSearchIntegral;
    this.ivBack = ivBack;
    this.llIntergralScreenTop = llIntergralScreenTop;
    this.tvIntegralScreenOk = tvIntegralScreenOk;
    this.tvRestartIntegral = tvRestartIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value the layout root rather
    // than the parent, while a parent still provides layout params. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first miss, so only that id is reported even if
   * several views are missing.
   */
  @NonNull
  public static ActivityIntegralScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtMaxIntegral;
      EditText edtMaxIntegral = rootView.findViewById(R.id.edtMaxIntegral);
      if (edtMaxIntegral == null) {
        break missingId;
      }

      id = R.id.edtMinIntegral;
      EditText edtMinIntegral = rootView.findViewById(R.id.edtMinIntegral);
      if (edtMinIntegral == null) {
        break missingId;
      }

      id = R.id.edtSearchIntegral;
      EditText edtSearchIntegral = rootView.findViewById(R.id.edtSearchIntegral);
      if (edtSearchIntegral == null) {
        break missingId;
      }

      // This id comes from com.sobot.chat.R rather than the app's own R. The back image in this
      // layout must carry that id, or bind fails here.
      id = com.sobot.chat.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.sobot.chat.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_intergral_screen_top;
      LinearLayout llIntergralScreenTop = rootView.findViewById(R.id.ll_intergral_screen_top);
      if (llIntergralScreenTop == null) {
        break missingId;
      }

      id = R.id.tv_integral_screen_ok;
      TextView tvIntegralScreenOk = rootView.findViewById(R.id.tv_integral_screen_ok);
      if (tvIntegralScreenOk == null) {
        break missingId;
      }

      id = R.id.tv_restart_integral;
      TextView tvRestartIntegral = rootView.findViewById(R.id.tv_restart_integral);
      if (tvRestartIntegral == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // every child view was found.
      return new ActivityIntegralScreenBinding((RelativeLayout) rootView, edtMaxIntegral,
          edtMinIntegral, edtSearchIntegral, ivBack, llIntergralScreenTop, tvIntegralScreenOk,
          tvRestartIntegral);
    }
    // Reached only through a break, so id is always the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
