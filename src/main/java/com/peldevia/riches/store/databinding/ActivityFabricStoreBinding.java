/*
 * Wraps the activity_fabric_store layout, exposing twenty-one views under a LinearLayout root: a
 * YArcMenuView, two FrameLayouts, six LinearLayouts, five ImageViews and seven TextViews. Five
 * icon-and-label pairs are named classify, main, message, personal and shop. Five LinearLayouts
 * are named view_ plus classify, home, message, personal or shop. As in the other bindings,
 * inflate creates the tree and bind performs every lookup, throwing a NullPointerException with
 * the resource name of the first missing id.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.YArcMenuView;
import com.peldevia.riches.store.R;

public final class ActivityFabricStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arc menu is looked up first, so if it is missing, no other view is looked up at all.
   */
  @NonNull
  public final YArcMenuView arcMenu;

  @NonNull
  public final FrameLayout layoutCententview;

  @NonNull
  public final LinearLayout layoutMainBottom;

  @NonNull
  public final FrameLayout layoutTabClassify;

  @NonNull
  public final ImageView tabClassifyIcon;

  @NonNull
  public final TextView tabClassifyTxt;

  @NonNull
  public final ImageView tabMainIcon;

  @NonNull
  public final TextView tabMainTxt;

  @NonNull
  public final ImageView tabMessageIcon;

  @NonNull
  public final TextView tabMessageTxt;

  @NonNull
  public final ImageView tabPersonalIcon;

  @NonNull
  public final TextView tabPersonalTxt;

  @NonNull
  public final ImageView tabShopIcon;

  @NonNull
  public final TextView tabShopTxt;

  /**
   * tvCartCount and tvMessageCount are separate from the tab labels; bind checks them after all
   * five icon-and-label pairs.
   */
  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final LinearLayout viewClassify;

  @NonNull
  public final LinearLayout viewHome;

  @NonNull
  public final LinearLayout viewMessage;

  @NonNull
  public final LinearLayout viewPersonal;

  @NonNull
  public final LinearLayout viewShop;

  /**
   * Takes the root and all twenty-one child views in the same order bind finds them. When adding a
   * view, keep the parameter order, bind's call and the field assignments in step.
   */
  private ActivityFabricStoreBinding(@NonNull LinearLayout rootView,
      @NonNull YArcMenuView arcMenu, @NonNull FrameLayout layoutCententview,
      @NonNull LinearLayout layoutMainBottom, @NonNull FrameLayout layoutTabClassify,
      @NonNull ImageView tabClassifyIcon, @NonNull TextView tabClassifyTxt,
      @NonNull ImageView tabMainIcon, @NonNull TextView tabMainTxt,
      @NonNull ImageView tabMessageIcon, @NonNull TextView tabMessageTxt,
      @NonNull ImageView tabPersonalIcon, @NonNull TextView tabPersonalTxt,
      @NonNull ImageView tabShopIcon, @NonNull TextView tabShopTxt, @NonNull TextView tvCartCount,
      @NonNull TextView tvMessageCount, @NonNull LinearLayout viewClassify,
      @NonNull LinearLayout viewHome, @NonNull LinearLayout viewMessage,
      @NonNull LinearLayout viewPersonal, @NonNull LinearLayout viewShop) {
    this.rootView = rootView;
    this.arcMenu = arcMenu;
    this.layoutCententview = layoutCententview;
    this.layoutMainBottom = layoutMainBottom;
    this.layoutTabClassify = layoutTabClassify;
    this.tabClassifyIcon = tabClassifyIcon;
    this.tabClassifyTxt = tabClassifyTxt;
    this.tabMainIcon = tabMainIcon;
    this.tabMainTxt = tabMainTxt;
    this.tabMessageIcon = tabMessageIcon;
    this.tabMessageTxt = tabMessageTxt;
    this.tabPersonalIcon = tabPersonalIcon;
    this.tabPersonalTxt = tabPersonalTxt;
    this.tabShopIcon = tabShopIcon;
    this.tabShopTxt = tabShopTxt;
    this.tvCartCount = tvCartCount;
    this.tvMessageCount = tvMessageCount;
    this.viewClassify = viewClassify;
    this.viewHome = viewHome;
    this.viewMessage = viewMessage;
    this.viewPersonal = viewPersonal;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent only supplies layout parameters unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fabric_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the returned binding holds the same root that parent now
    // contains.
    return bind(root);
  }

  @NonNull
  public static ActivityFabricStoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Each step writes id before calling findViewById, so the labelled break leaves id naming
      // the failed lookup. For example, with view_home absent, seventeen lookups succeed and the
      // exception names view_home. In that case view_message, view_personal and view_shop are
      // never checked.
      id = R.id.arc_menu;
      YArcMenuView arcMenu = rootView.findViewById(id);
      if (arcMenu == null) {
        break missingId;
      }

      id = R.id.layout_cententview;
      FrameLayout layoutCententview = rootView.findViewById(id);
      if (layoutCententview == null) {
        break missingId;
      }

      id = R.id.layout_main_bottom;
      LinearLayout layoutMainBottom = rootView.findViewById(id);
      if (layoutMainBottom == null) {
        break missingId;
      }

      // layout_tab_classify is declared as a FrameLayout. If the layout holds a different class
      // under that id, the assignment from findViewById's generic return fails with
      // ClassCastException, not as a missing view.
      id = R.id.layout_tab_classify;
      FrameLayout layoutTabClassify = rootView.findViewById(id);
      if (layoutTabClassify == null) {
        break missingId;
      }

      id = R.id.tab_classify_icon;
      ImageView tabClassifyIcon = rootView.findViewById(id);
      if (tabClassifyIcon == null) {
        break missingId;
      }

      id = R.id.tab_classify_txt;
      TextView tabClassifyTxt = rootView.findViewById(id);
      if (tabClassifyTxt == null) {
        break missingId;
      }

      id = R.id.tab_main_icon;
      ImageView tabMainIcon = rootView.findViewById(id);
      if (tabMainIcon == null) {
        break missingId;
      }

      id = R.id.tab_main_txt;
      TextView tabMainTxt = rootView.findViewById(id);
      if (tabMainTxt == null) {
        break missingId;
      }

      id = R.id.tab_message_icon;
      ImageView tabMessageIcon = rootView.findViewById(id);
      if (tabMessageIcon == null) {
        break missingId;
      }

      id = R.id.tab_message_txt;
      TextView tabMessageTxt = rootView.findViewById(id);
      if (tabMessageTxt == null) {
        break missingId;
      }

      id = R.id.tab_personal_icon;
      ImageView tabPersonalIcon = rootView.findViewById(id);
      if (tabPersonalIcon == null) {
        break missingId;
      }

      id = R.id.tab_personal_txt;
      TextView tabPersonalTxt = rootView.findViewById(id);
      if (tabPersonalTxt == null) {
        break missingId;
      }

      id = R.id.tab_shop_icon;
      ImageView tabShopIcon = rootView.findViewById(id);
      if (tabShopIcon == null) {
        break missingId;
      }

      id = R.id.tab_shop_txt;
      TextView tabShopTxt = rootView.findViewById(id);
      if (tabShopTxt == null) {
        break missingId;
      }

      // The two count views are required like the rest; a layout without them makes bind throw
      // rather than leave these fields null.
      id = R.id.tv_cart_count;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.view_classify;
      LinearLayout viewClassify = rootView.findViewById(id);
      if (viewClassify == null) {
        break missingId;
      }

      id = R.id.view_home;
      LinearLayout viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_message;
      LinearLayout viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_personal;
      LinearLayout viewPersonal = rootView.findViewById(id);
      if (viewPersonal == null) {
        break missingId;
      }

      // view_shop is the last required lookup; passing this check means all twenty-one views
      // exist.
      id = R.id.view_shop;
      LinearLayout viewShop = rootView.findViewById(id);
      if (viewShop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the return type of getRoot.
      return new ActivityFabricStoreBinding((LinearLayout) rootView, arcMenu, layoutCententview,
          layoutMainBottom, layoutTabClassify, tabClassifyIcon, tabClassifyTxt, tabMainIcon,
          tabMainTxt, tabMessageIcon, tabMessageTxt, tabPersonalIcon, tabPersonalTxt, tabShopIcon,
          tabShopTxt, tvCartCount, tvMessageCount, viewClassify, viewHome, viewMessage, viewPersonal,
          viewShop);
    }
    // Runs only after a break; getResourceName maps the stored id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
