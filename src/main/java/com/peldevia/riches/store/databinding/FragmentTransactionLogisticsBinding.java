/*
 * Binds the two required views of fragment_transaction_logistics, a SmartRefreshLayout and a
 * RecyclerView, under a LinearLayout root; inflate always finishes in bind, which either fills
 * both fields or throws.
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

public final class FragmentTransactionLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutTransactionLogistics;

  @NonNull
  public final RecyclerView rvMessageLogistics;

  private FragmentTransactionLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutTransactionLogistics,
      @NonNull RecyclerView rvMessageLogistics) {
    this.rootView = rootView;
    this.refreshLayoutTransactionLogistics = refreshLayoutTransactionLogistics;
    this.rvMessageLogistics = rvMessageLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the layout root; when asked, the root is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transaction_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The refresh layout is checked before the list, so when both are absent the error names
      // refresh_layout_transaction_logistics.
      id = R.id.refresh_layout_transaction_logistics;
      SmartRefreshLayout refreshLayoutTransactionLogistics = rootView.findViewById(id);
      if (refreshLayoutTransactionLogistics == null) {
        break missingId;
      }

      id = R.id.rv_message_logistics;
      RecyclerView rvMessageLogistics = rootView.findViewById(id);
      if (rvMessageLogistics == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind gets a root that is not a LinearLayout.
      return new FragmentTransactionLogisticsBinding((LinearLayout) rootView,
          refreshLayoutTransactionLogistics, rvMessageLogistics);
    }
    // id is the last value assigned before the break, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
