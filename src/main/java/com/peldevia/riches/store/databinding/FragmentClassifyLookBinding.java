/*
 * Binds the fragment_classify_look layout to typed fields for a scan-code image, a search row, a
 * RecyclerView and a Toolbar. These are the same ids fragment_classify uses, minus its refresh
 * layout and second list. inflate creates the tree and calls bind, which resolves the four
 * children in order and throws naming the first absent one, so a returned binding has every field
 * set.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class FragmentClassifyLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassifyScanCode;

  @NonNull
  public final LinearLayout llClassifySearch;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final Toolbar toolbar;

  private FragmentClassifyLookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassifyScanCode, @NonNull LinearLayout llClassifySearch,
      @NonNull RecyclerView rvClassify, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivClassifyScanCode = ivClassifyScanCode;
    this.llClassifySearch = llClassifySearch;
    this.rvClassify = rvClassify;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. Attaching, if requested, happens next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_classify_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyLookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the layout lacks ll_classify_search, the break leaves id at that value, the remaining two
    // lookups are skipped, and the message names ll_classify_search.
    missingId: {
      id = R.id.iv_classify_scan_code;
      ImageView ivClassifyScanCode = rootView.findViewById(id);
      if (ivClassifyScanCode == null) {
        break missingId;
      }

      id = R.id.ll_classify_search;
      LinearLayout llClassifySearch = rootView.findViewById(id);
      if (llClassifySearch == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Fields are final, so a binding stays tied to this one view tree, and a re-inflated layout
      // needs a new bind call.
      return new FragmentClassifyLookBinding((LinearLayout) rootView, ivClassifyScanCode,
          llClassifySearch, rvClassify, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
