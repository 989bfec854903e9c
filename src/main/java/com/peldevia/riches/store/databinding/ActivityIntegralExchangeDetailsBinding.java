/*
 * Holds typed references to the fifteen child views of the activity_integral_exchange_details
 * layout under a RelativeLayout root. Among them are a Banner, a CardView, an EditText, a
 * RatingBar and a TagFlowLayout. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up each view by ID in a fixed order and, only when all are found, hands them to
 * the private constructor. If any one is missing, bind throws, so a binding is never returned with
 * a null field. The fields are final, so an instance always points to the same views.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.flowlayout.TagFlowLayout;
import com.peldevia.riches.store.R;
import com.youth.banner.Banner;

public final class ActivityIntegralExchangeDetailsBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to RelativeLayout. getRoot returns this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerIntegraldetails;

  @NonNull
  public final CardView cardviewIntegralDetails;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final TagFlowLayout flowLayoutDisposition;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIntegraldetailsBack;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final LinearLayout llIntergralBottom;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlIntegraldetailsTop;

  @NonNull
  public final ScrollView scrollViewIntegralDetails;

  @NonNull
  public final TextView tvIntegraldetailsLocation;

  @NonNull
  public final TextView tvIntegraldetailsPrice;

  @NonNull
  public final TextView tvIntergraldetailsBuyNow;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type,
   * such as three ImageViews, three TextViews and two LinearLayouts, so a swap would compile yet
   * bind the wrong views.
   */
  private ActivityIntegralExchangeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerIntegraldetails, @NonNull CardView cardviewIntegralDetails,
      @NonNull EditText edtNumber, @NonNull TagFlowLayout flowLayoutDisposition,
      @NonNull ImageView ivAdd, @NonNull ImageView ivIntegraldetailsBack,
      @NonNull ImageView ivSubtract, @NonNull LinearLayout layoutRound,
      @NonNull LinearLayout llIntergralBottom, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlIntegraldetailsTop,
      @NonNull ScrollView scrollViewIntegralDetails,
      @NonNull TextView tvIntegraldetailsLocation, @NonNull TextView tvIntegraldetailsPrice,
      @NonNull TextView tvIntergraldetailsBuyNow) {
    this.rootView = rootView;
    this.bannerIntegraldetails = bannerIntegraldetails;
    this.cardviewIntegralDetails = cardviewIntegralDetails;
    this.edtNumber = edtNumber;
    this.flowLayoutDisposition = flowLayoutDisposition;
    this.ivAdd = ivAdd;
    this.ivIntegraldetailsBack = ivIntegraldetailsBack;
    this.ivSubtract = ivSubtract;
    this.layoutRound = layoutRound;
    this.llIntergralBottom = llIntergralBottom;
    this.ratingBar = ratingBar;
    this.rlIntegraldetailsTop = rlIntegraldetailsTop;
    this.scrollViewIntegralDetails = scrollViewIntegralDetails;
    this.tvIntegraldetailsLocation = tvIntegraldetailsLocation;
    this.tvIntegraldetailsPrice = tvIntegraldetailsPrice;
    this.tvIntergraldetailsBuyNow = tvIntergraldetailsBuyNow;
  }

  /**
   * Returns the root held since construction, with the narrower RelativeLayout type in place of
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root stays unattached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityIntegralExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout attributes
    // while still returning the root itself. bind needs that root, since it casts it to
    // RelativeLayout and searches from it.
    View root = inflater.inflate(R.layout.activity_integral_exchange_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block is left by break at the first null lookup, and id still holds that view's ID. For
    // example, if iv_add is absent, id is R.id.iv_add, and the lookups from
    // iv_integraldetails_back onward are skipped.
    missingId: {
      id = R.id.banner_integraldetails;
      Banner bannerIntegraldetails = rootView.findViewById(R.id.banner_integraldetails);
      if (bannerIntegraldetails == null) {
        break missingId;
      }

      id = R.id.cardview_integral_details;
      CardView cardviewIntegralDetails = rootView.findViewById(R.id.cardview_integral_details);
      if (cardviewIntegralDetails == null) {
        break missingId;
      }

      id = R.id.edt_number;
      EditText edtNumber = rootView.findViewById(R.id.edt_number);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.flowLayout_disposition;
      TagFlowLayout flowLayoutDisposition = rootView.findViewById(R.id.flowLayout_disposition);
      if (flowLayoutDisposition == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_integraldetails_back;
      ImageView ivIntegraldetailsBack = rootView.findViewById(R.id.iv_integraldetails_back);
      if (ivIntegraldetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(R.id.iv_subtract);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.layout_round;
      LinearLayout layoutRound = rootView.findViewById(R.id.layout_round);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.ll_intergral_bottom;
      LinearLayout llIntergralBottom = rootView.findViewById(R.id.ll_intergral_bottom);
      if (llIntergralBottom == null) {
        break missingId;
      }

      // These IDs mix naming styles, such as ratingBar next to scrollView_integral_details. Each
      // lookup uses the R.id constant of that exact name, so it must match the layout's
      // android:id.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_integraldetails_top;
      RelativeLayout rlIntegraldetailsTop = rootView.findViewById(R.id.rl_integraldetails_top);
      if (rlIntegraldetailsTop == null) {
        break missingId;
      }

      id = R.id.scrollView_integral_details;
      ScrollView scrollViewIntegralDetails = rootView.findViewById(R.id.scrollView_integral_details);
      if (scrollViewIntegralDetails == null) {
        break missingId;
      }

      id = R.id.tv_integraldetails_location;
      TextView tvIntegraldetailsLocation = rootView.findViewById(R.id.tv_integraldetails_location);
      if (tvIntegraldetailsLocation == null) {
        break missingId;
      }

      id = R.id.tv_integraldetails_price;
      TextView tvIntegraldetailsPrice = rootView.findViewById(R.id.tv_integraldetails_price);
      if (tvIntegraldetailsPrice == null) {
        break missingId;
      }

      id = R.id.tv_intergraldetails_buy_now;
      TextView tvIntergraldetailsBuyNow = rootView.findViewById(R.id.tv_intergraldetails_buy_now);
      if (tvIntergraldetailsBuyNow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the layout root
      // to be a RelativeLayout; otherwise ClassCastException is thrown here.
      return new ActivityIntegralExchangeDetailsBinding((RelativeLayout) rootView,
          bannerIntegraldetails, cardviewIntegralDetails, edtNumber, flowLayoutDisposition, ivAdd,
          ivIntegraldetailsBack, ivSubtract, layoutRound, llIntergralBottom, ratingBar,
          rlIntegraldetailsTop, scrollViewIntegralDetails, tvIntegraldetailsLocation,
          tvIntegraldetailsPrice, tvIntergraldetailsBuyNow);
    }
    // The message ends with the package-qualified name, e.g.
    // "com.peldevia.riches.store:id/edt_number" if the EditText is absent. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
