/*
 * Holds typed references to the views of the activity_main layout: a list, three text views and
 * two plain View lines under a LinearLayout root. Inflation always funnels into bind, which
 * resolves each child once by id and fails fast with the first id it cannot find.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvLoginIn;

  @NonNull
  public final TextView tvMainTab;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so callers get only View methods on these two lines unless they cast.
   */
  @NonNull
  public final View viewMainLine01;

  @NonNull
  public final View viewMainLine02;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull TextView tvLoginIn, @NonNull TextView tvMainTab, @NonNull TextView tvName,
      @NonNull View viewMainLine01, @NonNull View viewMainLine02) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.tvLoginIn = tvLoginIn;
    this.tvMainTab = tvMainTab;
    this.tvName = tvName;
    this.viewMainLine01 = viewMainLine01;
    this.viewMainLine02 = viewMainLine02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so that root is the inflated layout and not the
    // parent that LayoutInflater returns on attach. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id naming the lookup that returned null.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_loginIn;
      TextView tvLoginIn = rootView.findViewById(id);
      if (tvLoginIn == null) {
        break missingId;
      }

      id = R.id.tv_mainTab;
      TextView tvMainTab = rootView.findViewById(id);
      if (tvMainTab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mainLine01;
      View viewMainLine01 = rootView.findViewById(id);
      if (viewMainLine01 == null) {
        break missingId;
      }

      id = R.id.view_mainLine02;
      View viewMainLine02 = rootView.findViewById(id);
      if (viewMainLine02 == null) {
        break missingId;
      }

      // Each field is non-null only because every lookup above passed. The cast requires the root
      // to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, rvMain, tvLoginIn, tvMainTab, tvName,
          viewMainLine01, viewMainLine02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
