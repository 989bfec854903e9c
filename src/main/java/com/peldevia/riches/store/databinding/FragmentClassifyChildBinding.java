/*
 * Binds the fragment_classify_child layout, whose LinearLayout root contains a GridView and a
 * SmartRefreshLayout, to typed fields. inflate produces the view tree and delegates to bind, which
 * resolves the two children in order. It returns an instance whose fields and root are fixed for
 * its lifetime.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class FragmentClassifyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvClassification;

  @NonNull
  public final SmartRefreshLayout refreshLayoutClassification;

  private FragmentClassifyChildBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvClassification,
      @NonNull SmartRefreshLayout refreshLayoutClassification) {
    this.rootView = rootView;
    this.gvClassification = gvClassification;
    this.refreshLayoutClassification = refreshLayoutClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block ends in either a return or a break. Only a break reaches the throw below,
    // and id then names the child that was null, which is gv_classification if both are absent.
    missingId: {
      id = R.id.gv_classification;
      GridView gvClassification = rootView.findViewById(id);
      if (gvClassification == null) {
        break missingId;
      }

      id = R.id.refreshLayout_classification;
      SmartRefreshLayout refreshLayoutClassification = rootView.findViewById(id);
      if (refreshLayoutClassification == null) {
        break missingId;
      }

      return new FragmentClassifyChildBinding((LinearLayout) rootView, gvClassification,
          refreshLayoutClassification);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
