/*
 * Binds the notice list layout, whose root is a LinearLayout, to its refresh layout and the list
 * inside it. The one-argument inflate delegates to the three-argument form, which inflates
 * R.layout.fragment_notice and passes the root to bind. bind finds both children by id and builds
 * the object only when both are found; otherwise it throws, naming the first missing id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutNotice;

  @NonNull
  public final RecyclerView rvMessageNotice;

  private FragmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutNotice, @NonNull RecyclerView rvMessageNotice) {
    this.rootView = rootView;
    this.refreshLayoutNotice = refreshLayoutNotice;
    this.rvMessageNotice = rvMessageNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so when both views are absent the exception names refreshLayout_notice
      // rather than rv_message_notice.
      id = R.id.refreshLayout_notice;
      SmartRefreshLayout refreshLayoutNotice = rootView.findViewById(id);
      if (refreshLayoutNotice == null) {
        break missingId;
      }

      id = R.id.rv_message_notice;
      RecyclerView rvMessageNotice = rootView.findViewById(id);
      if (rvMessageNotice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; both child references
      // point into the same tree that getRoot returns.
      return new FragmentNoticeBinding((LinearLayout) rootView, refreshLayoutNotice,
          rvMessageNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name from getResourceName, for example one
    // ending in id/rv_message_notice when only the list is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
