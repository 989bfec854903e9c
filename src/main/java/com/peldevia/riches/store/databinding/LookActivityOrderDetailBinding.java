/*
 * Holds typed references to the nineteen child views of the look_activity_order_detail layout,
 * plus its LinearLayout root. inflate turns the layout resource into a view tree and passes it to
 * bind. bind may also be called directly on a tree that was inflated elsewhere. It looks the ids
 * up one after another and either returns a fully populated instance or throws on the first id it
 * cannot find, so no field is ever null. An instance keeps no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The view with this id must be an AppCompatRatingBar or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar rbStar;

  @NonNull
  public final RelativeLayout rlProduct;

  /**
   * Six RecyclerView fields follow, and only their ids tell them apart: if two of these ids were
   * swapped in the layout, the type checks would still pass, and the lists would quietly change
   * places.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final RecyclerView rvOrderDate;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  private LookActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llLook, @NonNull LinearLayout llRemark,
      @NonNull AppCompatRatingBar rbStar, @NonNull RelativeLayout rlProduct,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvList, @NonNull RecyclerView rvLook,
      @NonNull RecyclerView rvOrderDate, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvHeight, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvRemarks,
      @NonNull TextView tvStatus, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.llLook = llLook;
    this.llRemark = llRemark;
    this.rbStar = rbStar;
    this.rlProduct = rlProduct;
    this.rvData = rvData;
    this.rvList = rvList;
    this.rvLook = rvLook;
    this.rvOrderDate = rvOrderDate;
    this.rvPrice = rvPrice;
    this.rvTitle = rvTitle;
    this.tvHeight = tvHeight;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the resource are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.look_activity_order_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeds; a true attachToParent with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the steps decides which id is reported. With both ll_look and tv_status absent,
    // the message names ll_look, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rb_star;
      AppCompatRatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      // The view with this id must be a RelativeLayout or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.rlProduct;
      RelativeLayout rlProduct = rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_look;
      RecyclerView rvLook = rootView.findViewById(id);
      if (rvLook == null) {
        break missingId;
      }

      id = R.id.rv_order_date;
      RecyclerView rvOrderDate = rootView.findViewById(id);
      if (rvOrderDate == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // This id is written in camel case, while most of its neighbours use underscores; each R.id
      // constant must match the layout's id exactly, or this code no longer compiles.
      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LookActivityOrderDetailBinding((LinearLayout) rootView, ivIcon, ivStatus, llLook,
          llRemark, rbStar, rlProduct, rvData, rvList, rvLook, rvOrderDate, rvPrice, rvTitle,
          tvHeight, tvNo, tvPrice, tvProductName, tvRemarks, tvStatus, tvWeight);
    }
    // Example: if only tv_status is missing, id holds R.id.tv_status here, and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
