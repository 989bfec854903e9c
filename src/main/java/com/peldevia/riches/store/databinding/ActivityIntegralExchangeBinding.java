/*
 * Gives typed access to the seven child views of the activity_integral_exchange layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind finds each view by ID in constructor
 * order, then either builds the binding with all of them or throws, naming the first ID it could
 * not find. An instance is only created after every lookup succeeds, so its final fields can be
 * used without null checks.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

public final class ActivityIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntegralScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayoutIntegralExchange;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. The arguments must stay in this order: the two
   * ImageView parameters would still compile if swapped, but they would bind the wrong views.
   */
  private ActivityIntegralExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIntegralScreen,
      @NonNull SmartRefreshLayout refreshLayoutIntegralExchange, @NonNull RecyclerView rvExchange,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIntegralScreen = ivIntegralScreen;
    this.refreshLayoutIntegralExchange = refreshLayoutIntegralExchange;
    this.rvExchange = rvExchange;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout params are not resolved against any parent, and
    // the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root itself. When
    // attachToParent is true, the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // rv_exchange is absent, id holds R.id.rv_exchange when the block is left, and the scrollView,
    // toolbar and tv_title lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_integral_screen;
      ImageView ivIntegralScreen = rootView.findViewById(R.id.iv_integral_screen);
      if (ivIntegralScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout_integral_exchange;
      SmartRefreshLayout refreshLayoutIntegralExchange = rootView.findViewById(R.id.refreshLayout_integral_exchange);
      if (refreshLayoutIntegralExchange == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      RecyclerView rvExchange = rootView.findViewById(R.id.rv_exchange);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityIntegralExchangeBinding((LinearLayout) rootView, ivBack,
          ivIntegralScreen, refreshLayoutIntegralExchange, rvExchange, scrollView, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
