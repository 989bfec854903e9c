/*
 * Binds the fragment_factory_address layout, a LinearLayout root holding a SmartRefreshLayout and
 * a RecyclerView, to public final fields. The two inflate overloads create the tree, attach it if
 * asked, and forward the root to bind. bind looks up refreshLayout before rv_factory_address and
 * throws for the first absent one, so a returned binding has both fields non-null.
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

public final class FragmentFactoryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFactoryAddress;

  private FragmentFactoryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFactoryAddress) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFactoryAddress = rvFactoryAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFactoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater size the root from its XML
    // layout attributes without adding it. The explicit addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_factory_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFactoryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, only refreshLayout is reported, since it is looked up first.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_factory_address;
      RecyclerView rvFactoryAddress = rootView.findViewById(id);
      if (rvFactoryAddress == null) {
        break missingId;
      }

      return new FragmentFactoryAddressBinding((LinearLayout) rootView, refreshLayout,
          rvFactoryAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
