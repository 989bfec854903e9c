/*
 * Wraps the look_activity_order_summary layout: its LinearLayout root plus eleven child views held
 * in public final fields. A caller either inflates the resource through inflate, which then
 * delegates to bind, or calls bind on an existing tree. bind checks each id in a fixed sequence
 * and throws on the first one that findViewById cannot locate. The only constructor is private and
 * is called only after every check has passed, so each instance carries non-null references that
 * are never reassigned.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookActivityOrderSummaryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatRatingBar rbStar;

  /**
   * rvData, rvList and rvTitle share one type, so only their ids keep them apart.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  private LookActivityOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatRatingBar rbStar, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTitle, @NonNull TextView tvHeight,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rbStar = rbStar;
    this.rvData = rvData;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build fitting layout params;
    // attachToRoot stays false so the layout root is returned.
    View root = inflater.inflate(R.layout.look_activity_order_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and all of its descendants, so the children may sit at any
    // depth in the tree.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb_star;
      AppCompatRatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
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

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // This id uses camel case, unlike tv_name next to it; the constant must match the layout
      // exactly, or the code fails to compile.
      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LookActivityOrderSummaryBinding((LinearLayout) rootView, ivIcon, rbStar, rvData,
          rvList, rvTitle, tvHeight, tvName, tvNext, tvNo, tvPrice, tvWeight);
    }
    // Example: if rv_title and tv_price are both missing, id equals R.id.rv_title, the earlier of
    // the two, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
