/*
 * Binds the refund details layout, a LinearLayout root with a RecyclerView, an ImageView, a
 * RatingBar and seven TextViews, all required. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up the ten children in declaration order, then casts the root and
 * calls the private constructor. The first absent ID stops the lookups, and a NullPointerException
 * reports it by name.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view carrying this ID must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView gvRefundDetails;

  /**
   * Held as a TextView, matching the type used in bind, so it carries text rather than an image.
   */
  @NonNull
  public final TextView ivRefundDetailsBrand;

  @NonNull
  public final ImageView ivRefundDetailsPic;

  @NonNull
  public final RatingBar rbRefundDetails;

  @NonNull
  public final TextView tvRefundDetailsCause;

  @NonNull
  public final TextView tvRefundDetailsDec;

  @NonNull
  public final TextView tvRefundDetailsNumber;

  @NonNull
  public final TextView tvRefundDetailsPrice;

  @NonNull
  public final TextView tvRefundDetailsSpe;

  @NonNull
  public final TextView tvRefundDetailsTitle;

  /**
   * Private: instances are made only by bind, after all ten lookups have succeeded.
   */
  private ActivityRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gvRefundDetails, @NonNull TextView ivRefundDetailsBrand,
      @NonNull ImageView ivRefundDetailsPic, @NonNull RatingBar rbRefundDetails,
      @NonNull TextView tvRefundDetailsCause, @NonNull TextView tvRefundDetailsDec,
      @NonNull TextView tvRefundDetailsNumber, @NonNull TextView tvRefundDetailsPrice,
      @NonNull TextView tvRefundDetailsSpe, @NonNull TextView tvRefundDetailsTitle) {
    this.rootView = rootView;
    this.gvRefundDetails = gvRefundDetails;
    this.ivRefundDetailsBrand = ivRefundDetailsBrand;
    this.ivRefundDetailsPic = ivRefundDetailsPic;
    this.rbRefundDetails = rbRefundDetails;
    this.tvRefundDetailsCause = tvRefundDetailsCause;
    this.tvRefundDetailsDec = tvRefundDetailsDec;
    this.tvRefundDetailsNumber = tvRefundDetailsNumber;
    this.tvRefundDetailsPrice = tvRefundDetailsPrice;
    this.tvRefundDetailsSpe = tvRefundDetailsSpe;
    this.tvRefundDetailsTitle = tvRefundDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and its root layout_ attributes
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as its tree carries all ten IDs with
   * compatible view classes; a matching ID on a view of the wrong class throws ClassCastException
   * at that assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.gv_refund_details;
      RecyclerView gvRefundDetails = rootView.findViewById(id);
      if (gvRefundDetails == null) {
        break missingId;
      }

      id = R.id.iv_refund_details_brand;
      // This lookup is typed TextView, so the view with this ID must be a TextView or a subclass.
      TextView ivRefundDetailsBrand = rootView.findViewById(id);
      if (ivRefundDetailsBrand == null) {
        break missingId;
      }

      id = R.id.iv_refund_details_pic;
      ImageView ivRefundDetailsPic = rootView.findViewById(id);
      if (ivRefundDetailsPic == null) {
        break missingId;
      }

      id = R.id.rb_refund_details;
      RatingBar rbRefundDetails = rootView.findViewById(id);
      if (rbRefundDetails == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_cause;
      TextView tvRefundDetailsCause = rootView.findViewById(id);
      if (tvRefundDetailsCause == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_dec;
      TextView tvRefundDetailsDec = rootView.findViewById(id);
      if (tvRefundDetailsDec == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_number;
      TextView tvRefundDetailsNumber = rootView.findViewById(id);
      if (tvRefundDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_price;
      TextView tvRefundDetailsPrice = rootView.findViewById(id);
      if (tvRefundDetailsPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_spe;
      TextView tvRefundDetailsSpe = rootView.findViewById(id);
      if (tvRefundDetailsSpe == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_title;
      TextView tvRefundDetailsTitle = rootView.findViewById(id);
      if (tvRefundDetailsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all ten lookups pass, so a root of another class
      // throws ClassCastException here.
      return new ActivityRefundDetailsBinding((LinearLayout) rootView, gvRefundDetails,
          ivRefundDetailsBrand, ivRefundDetailsPic, rbRefundDetails, tvRefundDetailsCause,
          tvRefundDetailsDec, tvRefundDetailsNumber, tvRefundDetailsPrice, tvRefundDetailsSpe,
          tvRefundDetailsTitle);
    }
    // The name comes back in package:type/entry form; for example it ends in id/rb_refund_details
    // when the rating bar is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
