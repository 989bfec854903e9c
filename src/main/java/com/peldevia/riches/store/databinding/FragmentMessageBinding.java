/*
 * Binds the message screen layout, with a LinearLayout root, to typed final fields for its app
 * bar, tabs, toolbar, view pager and a set of icons, rows and text views. The one-argument inflate
 * delegates to the three-argument form, which inflates R.layout.fragment_message and hands the
 * root to bind; bind can also take a view that is already inflated. bind looks up all twenty-six
 * children by id in a fixed order and constructs the object only once every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message names the first id not found. Nothing
 * here changes after construction; the fields are final references into the inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same object, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarMessage;

  @NonNull
  public final ImageView ivMessageActive;

  @NonNull
  public final ImageView ivMessageClear;

  @NonNull
  public final ImageView ivMessageLogistics;

  @NonNull
  public final ImageView ivMessageNotice;

  @NonNull
  public final ImageView ivMessageTransaction;

  @NonNull
  public final LinearLayout llClearMessage;

  @NonNull
  public final LinearLayout llMessageActive;

  @NonNull
  public final LinearLayout llMessageLog;

  @NonNull
  public final LinearLayout llMessageLogistics;

  @NonNull
  public final LinearLayout llMessageNotice;

  @NonNull
  public final LinearLayout llMessageTransaction;

  @NonNull
  public final TabLayout tabLayoutMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessageActive;

  @NonNull
  public final TextView tvMessageActivityNum;

  @NonNull
  public final TextView tvMessageExpressNum;

  @NonNull
  public final TextView tvMessageLogistics;

  @NonNull
  public final TextView tvMessageNotice;

  @NonNull
  public final TextView tvMessageNotificationNum;

  @NonNull
  public final TextView tvMessageTransaction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitleBold;

  @NonNull
  public final ViewPager vpMessage;

  /**
   * Reachable only through bind, which guarantees every argument is non-null; the arguments are
   * stored in the order bind looks them up.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarMessage, @NonNull ImageView ivMessageActive,
      @NonNull ImageView ivMessageClear, @NonNull ImageView ivMessageLogistics,
      @NonNull ImageView ivMessageNotice, @NonNull ImageView ivMessageTransaction,
      @NonNull LinearLayout llClearMessage, @NonNull LinearLayout llMessageActive,
      @NonNull LinearLayout llMessageLog, @NonNull LinearLayout llMessageLogistics,
      @NonNull LinearLayout llMessageNotice, @NonNull LinearLayout llMessageTransaction,
      @NonNull TabLayout tabLayoutMessage, @NonNull Toolbar toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvMessageActive, @NonNull TextView tvMessageActivityNum,
      @NonNull TextView tvMessageExpressNum, @NonNull TextView tvMessageLogistics,
      @NonNull TextView tvMessageNotice, @NonNull TextView tvMessageNotificationNum,
      @NonNull TextView tvMessageTransaction, @NonNull TextView tvTitle, @NonNull TextView tvTitle01,
      @NonNull TextView tvTitleBold, @NonNull ViewPager vpMessage) {
    this.rootView = rootView;
    this.appbarMessage = appbarMessage;
    this.ivMessageActive = ivMessageActive;
    this.ivMessageClear = ivMessageClear;
    this.ivMessageLogistics = ivMessageLogistics;
    this.ivMessageNotice = ivMessageNotice;
    this.ivMessageTransaction = ivMessageTransaction;
    this.llClearMessage = llClearMessage;
    this.llMessageActive = llMessageActive;
    this.llMessageLog = llMessageLog;
    this.llMessageLogistics = llMessageLogistics;
    this.llMessageNotice = llMessageNotice;
    this.llMessageTransaction = llMessageTransaction;
    this.tabLayoutMessage = tabLayoutMessage;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvMessageActive = tvMessageActive;
    this.tvMessageActivityNum = tvMessageActivityNum;
    this.tvMessageExpressNum = tvMessageExpressNum;
    this.tvMessageLogistics = tvMessageLogistics;
    this.tvMessageNotice = tvMessageNotice;
    this.tvMessageNotificationNum = tvMessageNotificationNum;
    this.tvMessageTransaction = tvMessageTransaction;
    this.tvTitle = tvTitle;
    this.tvTitle01 = tvTitle01;
    this.tvTitleBold = tvTitleBold;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root, not a copy; removing or re-parenting it affects the views the other fields
    // point into, since they are its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and inflating with true would return the parent, which bind could not use as
    // the root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, adding the new root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found; for example, if only the ViewPager is absent, id holds R.id.vp_message when the
    // block exits.
    missingId: {
      id = R.id.appbar_message;
      // findViewById searches the root and every descendant; a view found under this id with a
      // class other than the variable's type causes a ClassCastException, not the missing-view
      // error.
      AppBarLayout appbarMessage = rootView.findViewById(id);
      if (appbarMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_active;
      ImageView ivMessageActive = rootView.findViewById(id);
      if (ivMessageActive == null) {
        break missingId;
      }

      id = R.id.iv_message_clear;
      ImageView ivMessageClear = rootView.findViewById(id);
      if (ivMessageClear == null) {
        break missingId;
      }

      id = R.id.iv_message_logistics;
      ImageView ivMessageLogistics = rootView.findViewById(id);
      if (ivMessageLogistics == null) {
        break missingId;
      }

      id = R.id.iv_message_notice;
      ImageView ivMessageNotice = rootView.findViewById(id);
      if (ivMessageNotice == null) {
        break missingId;
      }

      id = R.id.iv_message_transaction;
      ImageView ivMessageTransaction = rootView.findViewById(id);
      if (ivMessageTransaction == null) {
        break missingId;
      }

      id = R.id.ll_clear_message;
      LinearLayout llClearMessage = rootView.findViewById(id);
      if (llClearMessage == null) {
        break missingId;
      }

      id = R.id.ll_message_active;
      LinearLayout llMessageActive = rootView.findViewById(id);
      if (llMessageActive == null) {
        break missingId;
      }

      id = R.id.ll_message_log;
      LinearLayout llMessageLog = rootView.findViewById(id);
      if (llMessageLog == null) {
        break missingId;
      }

      id = R.id.ll_message_logistics;
      LinearLayout llMessageLogistics = rootView.findViewById(id);
      if (llMessageLogistics == null) {
        break missingId;
      }

      id = R.id.ll_message_notice;
      LinearLayout llMessageNotice = rootView.findViewById(id);
      if (llMessageNotice == null) {
        break missingId;
      }

      id = R.id.ll_message_transaction;
      LinearLayout llMessageTransaction = rootView.findViewById(id);
      if (llMessageTransaction == null) {
        break missingId;
      }

      id = R.id.tab_layout_message;
      TabLayout tabLayoutMessage = rootView.findViewById(id);
      if (tabLayoutMessage == null) {
        break missingId;
      }

      // R.id.toolbar is shared with the home screen layout, but the search is limited to this
      // root, so each binding finds its own toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_message_active;
      TextView tvMessageActive = rootView.findViewById(id);
      if (tvMessageActive == null) {
        break missingId;
      }

      id = R.id.tv_message_activity_num;
      TextView tvMessageActivityNum = rootView.findViewById(id);
      if (tvMessageActivityNum == null) {
        break missingId;
      }

      id = R.id.tv_message_express_num;
      TextView tvMessageExpressNum = rootView.findViewById(id);
      if (tvMessageExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_message_logistics;
      TextView tvMessageLogistics = rootView.findViewById(id);
      if (tvMessageLogistics == null) {
        break missingId;
      }

      id = R.id.tv_message_notice;
      TextView tvMessageNotice = rootView.findViewById(id);
      if (tvMessageNotice == null) {
        break missingId;
      }

      id = R.id.tv_message_notification_num;
      TextView tvMessageNotificationNum = rootView.findViewById(id);
      if (tvMessageNotificationNum == null) {
        break missingId;
      }

      id = R.id.tv_message_transaction;
      TextView tvMessageTransaction = rootView.findViewById(id);
      if (tvMessageTransaction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ids tv_title, tv_title_01 and tv_title_bold are separate resources; each is looked up
      // and checked on its own.
      id = R.id.tv_title_01;
      TextView tvTitle01 = rootView.findViewById(id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_bold;
      TextView tvTitleBold = rootView.findViewById(id);
      if (tvTitleBold == null) {
        break missingId;
      }

      // The last lookup; reaching the return below requires all twenty-six views to be present.
      id = R.id.vp_message;
      ViewPager vpMessage = rootView.findViewById(id);
      if (vpMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported even when the root type is also wrong.
      return new FragmentMessageBinding((LinearLayout) rootView, appbarMessage, ivMessageActive,
          ivMessageClear, ivMessageLogistics, ivMessageNotice, ivMessageTransaction, llClearMessage,
          llMessageActive, llMessageLog, llMessageLogistics, llMessageNotice, llMessageTransaction,
          tabLayoutMessage, toolbar, tvCount, tvMessageActive, tvMessageActivityNum,
          tvMessageExpressNum, tvMessageLogistics, tvMessageNotice, tvMessageNotificationNum,
          tvMessageTransaction, tvTitle, tvTitle01, tvTitleBold, vpMessage);
    }
    // The message carries the resource name, for example "com.peldevia.riches.store:id/vp_message"
    // when the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used by the other bindings, so failures read
    // alike across screens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
