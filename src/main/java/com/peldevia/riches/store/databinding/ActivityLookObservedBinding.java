/*
 * Gives typed access to the three child views of the activity_look_observed layout: two
 * RecyclerViews and a TextView under a LinearLayout root. The inflate overloads create the layout
 * and call bind. bind returns a binding only when all three views exist and otherwise throws,
 * naming the missing one.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityLookObservedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; reached only from bind after all three views are found.
   */
  private ActivityLookObservedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.rvTitle = rvTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookObservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookObservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned. The root is then
    // added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_observed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityLookObservedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If rvTitle is missing, the break leaves id as R.id.rvTitle and tvNext is never searched for.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = rootView.findViewById(R.id.rvTitle);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityLookObservedBinding((LinearLayout) rootView, rvData, rvTitle, tvNext);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
