/*
 * Wraps the item_flow_layout_screening_img tree, a LinearLayout root holding a single tv_brand
 * TextView. inflate builds the tree and passes it to bind, which looks up that one child and
 * throws if it is absent.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemFlowLayoutScreeningImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding holds; bind fails instead of building the binding when it is not
   * found.
   */
  @NonNull
  public final TextView tvBrand;

  private ItemFlowLayoutScreeningImgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLayoutScreeningImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLayoutScreeningImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind gets the layout root; when asked, it then attaches to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_flow_layout_screening_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLayoutScreeningImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_brand;
      // findViewById searches the whole tree under the root, so tv_brand may sit at any depth, not
      // only as a direct child.
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemFlowLayoutScreeningImgBinding((LinearLayout) rootView, tvBrand);
    }
    // Turns the int id into its resource name, so the exception names tv_brand rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
