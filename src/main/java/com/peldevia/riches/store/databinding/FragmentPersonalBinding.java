/*
 * Holds typed references to the views of the fragment_personal layout, so callers work with fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new view on to bind, or hands an already inflated view straight to
 * bind. bind looks up each referenced view by id in a fixed order and builds the object only when
 * all of them are found. The first view that is absent ends binding with a NullPointerException
 * naming its id. The root itself must be a SmartRefreshLayout, and it is exposed both through
 * getRoot and as refreshLayoutPersonal.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.NoScrollGridView;
import com.app.baseProduct.widget.CircleImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, and bind has already null-checked each looked-up view.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as refreshLayoutPersonal,
   * because bind casts the root into both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarPersonal;

  @NonNull
  public final BarChart barchartPersonal;

  @NonNull
  public final NoScrollGridView gvPersonalMenu;

  @NonNull
  public final ImageView ivGroupIcon;

  /**
   * Typed as the custom CircleImageView, so the view with id iv_head_portrait must be that class
   * or a subclass; otherwise the assignment in bind fails with ClassCastException, and the same
   * holds for every typed field here.
   */
  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivLookData;

  @NonNull
  public final ImageView ivPersonalRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llIntegralMall;

  @NonNull
  public final LinearLayout llMyGroup;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llPersonalCoupon;

  @NonNull
  public final LinearLayout llPersonalWishList;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final PieChart piechartPersonal;

  /**
   * Not looked up by id: bind fills it with the root view cast to SmartRefreshLayout, so this
   * field and getRoot() return one object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutPersonal;

  @NonNull
  public final RelativeLayout rlGroupOrder;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final RelativeLayout rlPersonalAllOrder;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final TabLayout tabLayoutData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrowseRecordCount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeData;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvDataType01;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvIntegralAll;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOderName02;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCouponsCount;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vGroup;

  /**
   * Private, so bind is the only path that creates an instance; the argument order must match the
   * call in bind, since many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentPersonalBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarPersonal, @NonNull BarChart barchartPersonal,
      @NonNull NoScrollGridView gvPersonalMenu, @NonNull ImageView ivGroupIcon,
      @NonNull CircleImageView ivHeadPortrait, @NonNull ImageView ivLookData,
      @NonNull ImageView ivPersonalRight, @NonNull ImageView ivSetting, @NonNull ImageView ivSign,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llIntegralMall, @NonNull LinearLayout llMyGroup,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llPersonalCoupon,
      @NonNull LinearLayout llPersonalWishList, @NonNull LinearLayout llSign,
      @NonNull PieChart piechartPersonal, @NonNull SmartRefreshLayout refreshLayoutPersonal,
      @NonNull RelativeLayout rlGroupOrder, @NonNull RelativeLayout rlInformation,
      @NonNull RelativeLayout rlPersonalAllOrder, @NonNull RelativeLayout rlPersonalInfo,
      @NonNull RecyclerView rvBalance, @NonNull TabLayout tabLayoutData, @NonNull Toolbar toolbar,
      @NonNull TextView tvBrowseRecordCount, @NonNull TextView tvChange,
      @NonNull TextView tvChangeData, @NonNull TextView tvCollectCount, @NonNull TextView tvDataType,
      @NonNull TextView tvDataType01, @NonNull TextView tvGetIntegral,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum, @NonNull TextView tvGroupNumber,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvIntegralAll,
      @NonNull TextView tvNickname, @NonNull TextView tvNoData, @NonNull TextView tvOderName02,
      @NonNull TextView tvSign, @NonNull TextView tvTitle, @NonNull TextView tvUserCouponsCount,
      @NonNull View vGroup) {
    this.rootView = rootView;
    this.appbarPersonal = appbarPersonal;
    this.barchartPersonal = barchartPersonal;
    this.gvPersonalMenu = gvPersonalMenu;
    this.ivGroupIcon = ivGroupIcon;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivLookData = ivLookData;
    this.ivPersonalRight = ivPersonalRight;
    this.ivSetting = ivSetting;
    this.ivSign = ivSign;
    this.llFoot = llFoot;
    this.llGroup = llGroup;
    this.llIntegralMall = llIntegralMall;
    this.llMyGroup = llMyGroup;
    this.llMyWallet = llMyWallet;
    this.llPersonalCoupon = llPersonalCoupon;
    this.llPersonalWishList = llPersonalWishList;
    this.llSign = llSign;
    this.piechartPersonal = piechartPersonal;
    this.refreshLayoutPersonal = refreshLayoutPersonal;
    this.rlGroupOrder = rlGroupOrder;
    this.rlInformation = rlInformation;
    this.rlPersonalAllOrder = rlPersonalAllOrder;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rvBalance = rvBalance;
    this.tabLayoutData = tabLayoutData;
    this.toolbar = toolbar;
    this.tvBrowseRecordCount = tvBrowseRecordCount;
    this.tvChange = tvChange;
    this.tvChangeData = tvChangeData;
    this.tvCollectCount = tvCollectCount;
    this.tvDataType = tvDataType;
    this.tvDataType01 = tvDataType01;
    this.tvGetIntegral = tvGetIntegral;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupStatus = tvGroupStatus;
    this.tvIntegralAll = tvIntegralAll;
    this.tvNickname = tvNickname;
    this.tvNoData = tvNoData;
    this.tvOderName02 = tvOderName02;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.tvUserCouponsCount = tvUserCouponsCount;
    this.vGroup = vGroup;
  }

  /**
   * The narrower return type spares callers a cast when they need SmartRefreshLayout methods on
   * the root.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is detached and gets no layout parameters derived
   * from a parent; use the three-argument overload when those matter.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false stops the
    // inflater from attaching, so root is always the layout's own top view and not the parent;
    // bind relies on that when it casts this view to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException before
      // any binding takes place.
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, possibly after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, such as one inflated elsewhere, but the
   * view itself must be a SmartRefreshLayout or the casts below throw ClassCastException. Lookups
   * run in field order, so when several views are missing only the first in that order is
   * reported.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, at the break, it names exactly the view that
      // was not found; assigning it after the lookup would report the previous view's id instead.
      id = R.id.appbar_personal;
      // findViewById searches the root and its descendants and returns null when nothing matches,
      // which is the signal the following test catches.
      AppBarLayout appbarPersonal = rootView.findViewById(R.id.appbar_personal);
      // Breaking leaves the labelled block with id still set, so every later lookup and the
      // constructor call are skipped.
      if (appbarPersonal == null) {
        break missingId;
      }

      id = R.id.barchart_personal;
      BarChart barchartPersonal = rootView.findViewById(R.id.barchart_personal);
      if (barchartPersonal == null) {
        break missingId;
      }

      id = R.id.gv_personal_menu;
      NoScrollGridView gvPersonalMenu = rootView.findViewById(R.id.gv_personal_menu);
      if (gvPersonalMenu == null) {
        break missingId;
      }

      id = R.id.iv_group_icon;
      ImageView ivGroupIcon = rootView.findViewById(R.id.iv_group_icon);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_look_data;
      ImageView ivLookData = rootView.findViewById(R.id.iv_look_data);
      if (ivLookData == null) {
        break missingId;
      }

      id = R.id.iv_personal_right;
      ImageView ivPersonalRight = rootView.findViewById(R.id.iv_personal_right);
      if (ivPersonalRight == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(R.id.iv_sign);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(R.id.ll_foot);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_integral_mall;
      LinearLayout llIntegralMall = rootView.findViewById(R.id.ll_integral_mall);
      if (llIntegralMall == null) {
        break missingId;
      }

      id = R.id.ll_my_group;
      LinearLayout llMyGroup = rootView.findViewById(R.id.ll_my_group);
      if (llMyGroup == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(R.id.ll_my_wallet);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_personal_coupon;
      LinearLayout llPersonalCoupon = rootView.findViewById(R.id.ll_personal_coupon);
      if (llPersonalCoupon == null) {
        break missingId;
      }

      id = R.id.ll_personal_wish_list;
      LinearLayout llPersonalWishList = rootView.findViewById(R.id.ll_personal_wish_list);
      if (llPersonalWishList == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(R.id.ll_sign);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.piechart_personal;
      PieChart piechartPersonal = rootView.findViewById(R.id.piechart_personal);
      if (piechartPersonal == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root is reused. If rootView is not a
      // SmartRefreshLayout, this cast throws ClassCastException, and the views after this point
      // are never checked.
      SmartRefreshLayout refreshLayoutPersonal = (SmartRefreshLayout) rootView;

      id = R.id.rl_group_order;
      RelativeLayout rlGroupOrder = rootView.findViewById(R.id.rl_group_order);
      if (rlGroupOrder == null) {
        break missingId;
      }

      id = R.id.rl_information;
      RelativeLayout rlInformation = rootView.findViewById(R.id.rl_information);
      if (rlInformation == null) {
        break missingId;
      }

      id = R.id.rl_personal_all_order;
      RelativeLayout rlPersonalAllOrder = rootView.findViewById(R.id.rl_personal_all_order);
      if (rlPersonalAllOrder == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = rootView.findViewById(R.id.rl_personal_info);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rv_balance;
      RecyclerView rvBalance = rootView.findViewById(R.id.rv_balance);
      if (rvBalance == null) {
        break missingId;
      }

      id = R.id.tab_layout_data;
      TabLayout tabLayoutData = rootView.findViewById(R.id.tab_layout_data);
      if (tabLayoutData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_browse_record_count;
      TextView tvBrowseRecordCount = rootView.findViewById(R.id.tv_browse_record_count);
      if (tvBrowseRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_data;
      TextView tvChangeData = rootView.findViewById(R.id.tv_change_data);
      if (tvChangeData == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(R.id.tv_collect_count);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = rootView.findViewById(R.id.tv_data_type);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_data_type_01;
      TextView tvDataType01 = rootView.findViewById(R.id.tv_data_type_01);
      if (tvDataType01 == null) {
        break missingId;
      }

      id = R.id.tv_get_integral;
      TextView tvGetIntegral = rootView.findViewById(R.id.tv_get_integral);
      if (tvGetIntegral == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = rootView.findViewById(R.id.tv_group_num);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = rootView.findViewById(R.id.tv_group_number);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_group_status;
      TextView tvGroupStatus = rootView.findViewById(R.id.tv_group_status);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_integral_all;
      TextView tvIntegralAll = rootView.findViewById(R.id.tv_integral_all);
      if (tvIntegralAll == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_oder_name_02;
      TextView tvOderName02 = rootView.findViewById(R.id.tv_oder_name_02);
      if (tvOderName02 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_coupons_count;
      TextView tvUserCouponsCount = rootView.findViewById(R.id.tv_user_coupons_count);
      if (tvUserCouponsCount == null) {
        break missingId;
      }

      id = R.id.v_group;
      View vGroup = rootView.findViewById(R.id.v_group);
      if (vGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here cannot fail, because the same
      // cast already succeeded above.
      return new FragmentPersonalBinding((SmartRefreshLayout) rootView, appbarPersonal,
          barchartPersonal, gvPersonalMenu, ivGroupIcon, ivHeadPortrait, ivLookData,
          ivPersonalRight, ivSetting, ivSign, llFoot, llGroup, llIntegralMall, llMyGroup, llMyWallet,
          llPersonalCoupon, llPersonalWishList, llSign, piechartPersonal, refreshLayoutPersonal,
          rlGroupOrder, rlInformation, rlPersonalAllOrder, rlPersonalInfo, rvBalance, tabLayoutData,
          toolbar, tvBrowseRecordCount, tvChange, tvChangeData, tvCollectCount, tvDataType,
          tvDataType01, tvGetIntegral, tvGroupName, tvGroupNum, tvGroupNumber, tvGroupStatus,
          tvIntegralAll, tvNickname, tvNoData, tvOderName02, tvSign, tvTitle, tvUserCouponsCount,
          vGroup);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into a readable name of the form package:id/entry; for example, a missing tv_change yields a
    // message ending in id/tv_change.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return honest, so a caller never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
