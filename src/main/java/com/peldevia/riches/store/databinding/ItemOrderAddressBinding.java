/*
 * Inflates the item_order_address layout resource and keeps typed references to its RelativeLayout
 * root and eleven views looked up inside it. The inflate overloads inflate the layout and then
 * call bind on the result; bind can also be called alone on a view that already holds this layout.
 * bind checks the IDs one after another and throws as soon as one is not found, so any instance it
 * returns has all its fields set. rlAddress and getRoot refer to the same root view.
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
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemOrderAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as rlAddress.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llChooseAddress;

  /**
   * bind fills this from the root view itself, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLogisticsDetails;

  @NonNull
  public final TextView tvLogisticsDetailsDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final View viewLogistics;

  /**
   * Only bind calls this, after every view argument has been found.
   */
  private ItemOrderAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llChooseAddress, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlLogistics, @NonNull TextView tvAddress,
      @NonNull TextView tvLogisticsDetails, @NonNull TextView tvLogisticsDetailsDate,
      @NonNull TextView tvName, @NonNull TextView tvTel, @NonNull View viewLogistics) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.llChooseAddress = llChooseAddress;
    this.rlAddress = rlAddress;
    this.rlLogistics = rlLogistics;
    this.tvAddress = tvAddress;
    this.tvLogisticsDetails = tvLogisticsDetails;
    this.tvLogisticsDetailsDate = tvLogisticsDetailsDate;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.viewLogistics = viewLogistics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. With attach set
    // to true the inflater would return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_order_address, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent combined with attachToParent set to true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails and control breaks out of the
    // block, id holds that view's ID. Views are checked top to bottom, and only the first one not
    // found is reported.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      LinearLayout llChooseAddress = rootView.findViewById(id);
      if (llChooseAddress == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlAddress = (RelativeLayout) rootView;

      id = R.id.rl_logistics;
      RelativeLayout rlLogistics = rootView.findViewById(id);
      if (rlLogistics == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_logistics_details;
      TextView tvLogisticsDetails = rootView.findViewById(id);
      if (tvLogisticsDetails == null) {
        break missingId;
      }

      id = R.id.tv_logistics_details_date;
      TextView tvLogisticsDetailsDate = rootView.findViewById(id);
      if (tvLogisticsDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.view_logistics;
      View viewLogistics = rootView.findViewById(id);
      if (viewLogistics == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out of the block.
      return new ItemOrderAddressBinding((RelativeLayout) rootView, ivCar, ivLocation, llAddress,
          llChooseAddress, rlAddress, rlLogistics, tvAddress, tvLogisticsDetails,
          tvLogisticsDetailsDate, tvName, tvTel, viewLogistics);
    }
    // Converts the failing numeric ID into its resource name, such as package:id/tv_address, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
