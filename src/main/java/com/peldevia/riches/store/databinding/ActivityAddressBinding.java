/*
 * Typed view holder for the activity_address layout: a LinearLayout root holding a material
 * TabLayout and a ViewPager. inflate builds the view tree and calls bind. bind finds
 * tab_layout_address and then vp_address, and either returns the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAddress;

  @NonNull
  public final ViewPager vpAddress;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutAddress, @NonNull ViewPager vpAddress) {
    this.rootView = rootView;
    this.tabLayoutAddress = tabLayoutAddress;
    this.vpAddress = vpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attaching separately keeps the return
    // value the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tab_layout_address;
      TabLayout tabLayoutAddress = rootView.findViewById(R.id.tab_layout_address);
      if (tabLayoutAddress == null) {
        break missingId;
      }

      id = R.id.vp_address;
      // If vp_address is missing, the TabLayout found just before is discarded and no holder is
      // created.
      ViewPager vpAddress = rootView.findViewById(R.id.vp_address);
      if (vpAddress == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, tabLayoutAddress, vpAddress);
    }
    // Only the break statements reach this point; id then holds either R.id.tab_layout_address or
    // R.id.vp_address, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
