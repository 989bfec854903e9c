/*
 * Binds the home screen layout to typed final fields so callers reach its views without repeated
 * lookups. The one-argument inflate delegates to the three-argument form, which inflates
 * R.layout.fragment_home and passes the new root to bind. bind can also be called on a view that
 * is already inflated. It looks up all twenty-three child views by id in a fixed order and builds
 * the object only when every lookup succeeds; otherwise it throws, naming the first id not found.
 * The instance keeps no other state, and every field is set once in the constructor.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view returned by getRoot: the same object passed to bind, cast to RelativeLayout, so the
   * layout's root must be a RelativeLayout or bind fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarHome;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ImageView ivHomeTopSearch;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeProduct;

  @NonNull
  public final RelativeLayout rlHomeSearch;

  @NonNull
  public final RelativeLayout rlHomeTopSearch;

  @NonNull
  public final RecyclerView rvHomeGoodsType;

  @NonNull
  public final RecyclerView rvHomeProduct;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHomeProduct;

  @NonNull
  public final TextView tvHomeProductCount;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSearchTopHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores references.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarHome,
      @NonNull Banner bannerHome, @NonNull ImageView ivHomeSearch,
      @NonNull ImageView ivHomeTopSearch, @NonNull ImageView ivLook,
      @NonNull ImageView ivMyLocation, @NonNull ImageView ivScanCode, @NonNull ImageView ivService,
      @NonNull ImageView ivTakePicture, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHomeProduct, @NonNull RelativeLayout rlHomeSearch,
      @NonNull RelativeLayout rlHomeTopSearch, @NonNull RecyclerView rvHomeGoodsType,
      @NonNull RecyclerView rvHomeProduct, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvHomeProduct, @NonNull TextView tvHomeProductCount,
      @NonNull TextView tvProduct, @NonNull TextView tvProductType, @NonNull TextView tvSearchHint,
      @NonNull TextView tvSearchTopHint) {
    this.rootView = rootView;
    this.appbarHome = appbarHome;
    this.bannerHome = bannerHome;
    this.ivHomeSearch = ivHomeSearch;
    this.ivHomeTopSearch = ivHomeTopSearch;
    this.ivLook = ivLook;
    this.ivMyLocation = ivMyLocation;
    this.ivScanCode = ivScanCode;
    this.ivService = ivService;
    this.ivTakePicture = ivTakePicture;
    this.refreshLayout = refreshLayout;
    this.rlHomeProduct = rlHomeProduct;
    this.rlHomeSearch = rlHomeSearch;
    this.rlHomeTopSearch = rlHomeTopSearch;
    this.rvHomeGoodsType = rvHomeGoodsType;
    this.rvHomeProduct = rvHomeProduct;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvHomeProduct = tvHomeProduct;
    this.tvHomeProductCount = tvHomeProductCount;
    this.tvProduct = tvProduct;
    this.tvProductType = tvProductType;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchTopHint = tvSearchTopHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root's layout_ attributes get no parent to
    // build layout params from; callers that need the parent's params use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the new root, and bind needs the root; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, adding the root as the parent's last child
      // with the layout params made during inflation.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child view throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, which the code after the
    // block turns into a name; when every lookup succeeds, the return inside the block means the
    // throw below is never reached.
    missingId: {
      id = R.id.appbar_home;
      // findViewById searches rootView and all its descendants, so a match nested at any depth
      // counts; a view with this id but an unrelated class fails with a ClassCastException rather
      // than the missing-view error.
      AppBarLayout appbarHome = rootView.findViewById(id);
      if (appbarHome == null) {
        break missingId;
      }

      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      ImageView ivHomeSearch = rootView.findViewById(id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.iv_home_top_search;
      ImageView ivHomeTopSearch = rootView.findViewById(id);
      if (ivHomeTopSearch == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = rootView.findViewById(id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_home_product;
      RelativeLayout rlHomeProduct = rootView.findViewById(id);
      if (rlHomeProduct == null) {
        break missingId;
      }

      id = R.id.rl_home_search;
      RelativeLayout rlHomeSearch = rootView.findViewById(id);
      if (rlHomeSearch == null) {
        break missingId;
      }

      id = R.id.rl_home_top_search;
      RelativeLayout rlHomeTopSearch = rootView.findViewById(id);
      if (rlHomeTopSearch == null) {
        break missingId;
      }

      id = R.id.rv_home_goods_type;
      RecyclerView rvHomeGoodsType = rootView.findViewById(id);
      if (rvHomeGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_home_product;
      RecyclerView rvHomeProduct = rootView.findViewById(id);
      if (rvHomeProduct == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id name toolbar is also used by the message screen binding; this lookup is confined to
      // this root, so the two layouts do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_home_product;
      TextView tvHomeProduct = rootView.findViewById(id);
      if (tvHomeProduct == null) {
        break missingId;
      }

      id = R.id.tv_home_product_count;
      TextView tvHomeProductCount = rootView.findViewById(id);
      if (tvHomeProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_top_hint;
      TextView tvSearchTopHint = rootView.findViewById(id);
      if (tvSearchTopHint == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbarHome, bannerHome,
          ivHomeSearch, ivHomeTopSearch, ivLook, ivMyLocation, ivScanCode, ivService, ivTakePicture,
          refreshLayout, rlHomeProduct, rlHomeSearch, rlHomeTopSearch, rvHomeGoodsType,
          rvHomeProduct, tabLayout, toolbar, tvHomeProduct, tvHomeProductCount, tvProduct,
          tvProductType, tvSearchHint, tvSearchTopHint);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.peldevia.riches.store:id/tv_search_top_hint" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message is the fixed prefix followed by the
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
