/*
 * Holds typed references to the views of the layout_details_description layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up every required id in a fixed order beneath the root and, only if all are
 * found, builds the instance through the private constructor. A missing id stops bind at once with
 * a NullPointerException naming that id, so a returned binding never holds a null field. The
 * fields are final and set once, so the binding reflects the view tree as it was when bind ran.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing the
 * concrete layout class.
 */
public final class LayoutDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvDescription;

  @NonNull
  public final ImageView ivWorkCollect;

  @NonNull
  public final LinearLayout llBrandStory;

  @NonNull
  public final LinearLayout llGoodsBody;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llProductInformation;

  @NonNull
  public final LinearLayout llProductInformationBrand;

  @NonNull
  public final LinearLayout llProductdetailsEvaluation;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llWorkDiscountedPrice;

  @NonNull
  public final LinearLayout llWorkInformation;

  /**
   * Typed as RatingBar, so bind only accepts a RatingBar or a subclass under
   * rb_work_product_details; any other class there fails with ClassCastException at its assignment
   * in bind.
   */
  @NonNull
  public final RatingBar rbWorkProductDetails;

  @NonNull
  public final RelativeLayout rlProductdetailsEvaluation;

  @NonNull
  public final RelativeLayout rlRecommend;

  /**
   * The three RecyclerView fields show no rows until the caller sets a layout manager and an
   * adapter on them; the binding only finds them.
   */
  @NonNull
  public final RecyclerView rvProductdetailsEvaluation;

  @NonNull
  public final RecyclerView rvProductdetailsRecommend;

  @NonNull
  public final RecyclerView rvProductlistAttribute;

  /**
   * TabLayout comes from the Material components library, so the layout must use that class or a
   * subclass under tab_attribute.
   */
  @NonNull
  public final TabLayout tabAttribute;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDetailsBrand;

  @NonNull
  public final TextView tvDetailsBrandStory;

  @NonNull
  public final TextView tvDetailsGoodsBody;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvEvaluateGoodRate;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvProductdetailsEvaluation;

  @NonNull
  public final TextView tvProductdetailsRecommend;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSpecialDesc;

  @NonNull
  public final TextView tvWorkBrandName;

  @NonNull
  public final TextView tvWorkCostPrice;

  @NonNull
  public final TextView tvWorkDes;

  @NonNull
  public final TextView tvWorkDiscountedPrice;

  @NonNull
  public final TextView tvWorkProductNumber;

  /**
   * Declared as plain View, so a widget of any class under view_des satisfies bind; callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View viewDes;

  private LayoutDetailsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvDescription, @NonNull ImageView ivWorkCollect,
      @NonNull LinearLayout llBrandStory, @NonNull LinearLayout llGoodsBody,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llProductInformation,
      @NonNull LinearLayout llProductInformationBrand,
      @NonNull LinearLayout llProductdetailsEvaluation, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llWorkDiscountedPrice, @NonNull LinearLayout llWorkInformation,
      @NonNull RatingBar rbWorkProductDetails, @NonNull RelativeLayout rlProductdetailsEvaluation,
      @NonNull RelativeLayout rlRecommend, @NonNull RecyclerView rvProductdetailsEvaluation,
      @NonNull RecyclerView rvProductdetailsRecommend,
      @NonNull RecyclerView rvProductlistAttribute, @NonNull TabLayout tabAttribute,
      @NonNull TextView tvAttribute, @NonNull TextView tvDay, @NonNull TextView tvDetailsBrand,
      @NonNull TextView tvDetailsBrandStory, @NonNull TextView tvDetailsGoodsBody,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvEvaluateGoodRate,
      @NonNull TextView tvGroupLabel, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvProductdetailsEvaluation, @NonNull TextView tvProductdetailsRecommend,
      @NonNull TextView tvSecond, @NonNull TextView tvSpecialDesc, @NonNull TextView tvWorkBrandName,
      @NonNull TextView tvWorkCostPrice, @NonNull TextView tvWorkDes,
      @NonNull TextView tvWorkDiscountedPrice, @NonNull TextView tvWorkProductNumber,
      @NonNull View viewDes) {
    // Plain stores in declaration order; no lookups or checks happen here, since bind has already
    // done them.
    this.rootView = rootView;
    this.cvDescription = cvDescription;
    this.ivWorkCollect = ivWorkCollect;
    this.llBrandStory = llBrandStory;
    this.llGoodsBody = llGoodsBody;
    this.llGroup = llGroup;
    this.llProductInformation = llProductInformation;
    this.llProductInformationBrand = llProductInformationBrand;
    this.llProductdetailsEvaluation = llProductdetailsEvaluation;
    this.llRecommend = llRecommend;
    this.llWorkDiscountedPrice = llWorkDiscountedPrice;
    this.llWorkInformation = llWorkInformation;
    this.rbWorkProductDetails = rbWorkProductDetails;
    this.rlProductdetailsEvaluation = rlProductdetailsEvaluation;
    this.rlRecommend = rlRecommend;
    this.rvProductdetailsEvaluation = rvProductdetailsEvaluation;
    this.rvProductdetailsRecommend = rvProductdetailsRecommend;
    this.rvProductlistAttribute = rvProductlistAttribute;
    this.tabAttribute = tabAttribute;
    this.tvAttribute = tvAttribute;
    this.tvDay = tvDay;
    this.tvDetailsBrand = tvDetailsBrand;
    this.tvDetailsBrandStory = tvDetailsBrandStory;
    this.tvDetailsGoodsBody = tvDetailsGoodsBody;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvEvaluateGoodRate = tvEvaluateGoodRate;
    this.tvGroupLabel = tvGroupLabel;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvProductdetailsEvaluation = tvProductdetailsEvaluation;
    this.tvProductdetailsRecommend = tvProductdetailsRecommend;
    this.tvSecond = tvSecond;
    this.tvSpecialDesc = tvSpecialDesc;
    this.tvWorkBrandName = tvWorkBrandName;
    this.tvWorkCostPrice = tvWorkCostPrice;
    this.tvWorkDes = tvWorkDes;
    this.tvWorkDiscountedPrice = tvWorkDiscountedPrice;
    this.tvWorkProductNumber = tvWorkProductNumber;
    this.viewDes = viewDes;
  }

  /**
   * Returns the outermost LinearLayout of the inflated layout, the view to pass to setContentView
   * or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent the root's layout_ attributes are
   * not resolved against a container, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static LayoutDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_width and layout_height are read into matching
    // LayoutParams, but attach is false so the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_details_description, parent, false);
    // Attaching is done by hand after inflating; a true flag requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind; inflate adds no checks of its own.
    return bind(root);
  }

  /**
   * Checks each required id with findViewById, which searches the root and all its descendants, in
   * the fixed order below, and the first null ends the search. For example, if ll_group is absent,
   * the first four lookups succeed, id is left as R.id.ll_group, and the exception names that id.
   * Later ids are never searched, so only one missing view is reported per call. A view found
   * under the right id but of another class fails with ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static LayoutDetailsDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A labelled block instead of nested ifs: break missingId jumps straight past the return to
    // the error path with id still set.
    missingId: {
      // Assigning id before the lookup, not after, is what keeps the error path correct; moving it
      // below the null check would report the previous id.
      id = R.id.cv_description;
      LinearLayout cvDescription = rootView.findViewById(id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.iv_work_collect;
      ImageView ivWorkCollect = rootView.findViewById(id);
      if (ivWorkCollect == null) {
        break missingId;
      }

      id = R.id.ll_brand_story;
      LinearLayout llBrandStory = rootView.findViewById(id);
      if (llBrandStory == null) {
        break missingId;
      }

      id = R.id.ll_goods_body;
      LinearLayout llGoodsBody = rootView.findViewById(id);
      if (llGoodsBody == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_product_information;
      LinearLayout llProductInformation = rootView.findViewById(id);
      if (llProductInformation == null) {
        break missingId;
      }

      id = R.id.ll_product_information_brand;
      LinearLayout llProductInformationBrand = rootView.findViewById(id);
      if (llProductInformationBrand == null) {
        break missingId;
      }

      id = R.id.ll_productdetails_evaluation;
      LinearLayout llProductdetailsEvaluation = rootView.findViewById(id);
      if (llProductdetailsEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_work_discounted_price;
      LinearLayout llWorkDiscountedPrice = rootView.findViewById(id);
      if (llWorkDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.ll_work_information;
      LinearLayout llWorkInformation = rootView.findViewById(id);
      if (llWorkInformation == null) {
        break missingId;
      }

      id = R.id.rb_work_product_details;
      RatingBar rbWorkProductDetails = rootView.findViewById(id);
      if (rbWorkProductDetails == null) {
        break missingId;
      }

      id = R.id.rl_productdetails_evaluation;
      RelativeLayout rlProductdetailsEvaluation = rootView.findViewById(id);
      if (rlProductdetailsEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rv_productdetails_evaluation;
      RecyclerView rvProductdetailsEvaluation = rootView.findViewById(id);
      if (rvProductdetailsEvaluation == null) {
        break missingId;
      }

      id = R.id.rv_productdetails_recommend;
      RecyclerView rvProductdetailsRecommend = rootView.findViewById(id);
      if (rvProductdetailsRecommend == null) {
        break missingId;
      }

      id = R.id.rv_productlist_attribute;
      RecyclerView rvProductlistAttribute = rootView.findViewById(id);
      if (rvProductlistAttribute == null) {
        break missingId;
      }

      id = R.id.tab_attribute;
      TabLayout tabAttribute = rootView.findViewById(id);
      if (tabAttribute == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      // tv_day, tv_hour, tv_minute and tv_second are not checked one after another, since other
      // ids sit between them; the error names whichever missing one comes earliest in this order.
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_details_brand;
      TextView tvDetailsBrand = rootView.findViewById(id);
      if (tvDetailsBrand == null) {
        break missingId;
      }

      id = R.id.tv_details_brand_story;
      TextView tvDetailsBrandStory = rootView.findViewById(id);
      if (tvDetailsBrandStory == null) {
        break missingId;
      }

      id = R.id.tv_details_goods_body;
      TextView tvDetailsGoodsBody = rootView.findViewById(id);
      if (tvDetailsGoodsBody == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      TextView tvEvaluateCount = rootView.findViewById(id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_good_rate;
      TextView tvEvaluateGoodRate = rootView.findViewById(id);
      if (tvEvaluateGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_group_label;
      TextView tvGroupLabel = rootView.findViewById(id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_productdetails_evaluation;
      TextView tvProductdetailsEvaluation = rootView.findViewById(id);
      if (tvProductdetailsEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_productdetails_recommend;
      TextView tvProductdetailsRecommend = rootView.findViewById(id);
      if (tvProductdetailsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_special_desc;
      TextView tvSpecialDesc = rootView.findViewById(id);
      if (tvSpecialDesc == null) {
        break missingId;
      }

      id = R.id.tv_work_brand_name;
      TextView tvWorkBrandName = rootView.findViewById(id);
      if (tvWorkBrandName == null) {
        break missingId;
      }

      id = R.id.tv_work_cost_price;
      TextView tvWorkCostPrice = rootView.findViewById(id);
      if (tvWorkCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_work_des;
      TextView tvWorkDes = rootView.findViewById(id);
      if (tvWorkDes == null) {
        break missingId;
      }

      id = R.id.tv_work_discounted_price;
      TextView tvWorkDiscountedPrice = rootView.findViewById(id);
      if (tvWorkDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_work_product_number;
      TextView tvWorkProductNumber = rootView.findViewById(id);
      if (tvWorkProductNumber == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 38 child lookups succeeded.
      id = R.id.view_des;
      View viewDes = rootView.findViewById(id);
      if (viewDes == null) {
        break missingId;
      }

      // The root itself is cast only here, after all lookups; a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new LayoutDetailsDescriptionBinding((LinearLayout) rootView, cvDescription,
          ivWorkCollect, llBrandStory, llGoodsBody, llGroup, llProductInformation,
          llProductInformationBrand, llProductdetailsEvaluation, llRecommend, llWorkDiscountedPrice,
          llWorkInformation, rbWorkProductDetails, rlProductdetailsEvaluation, rlRecommend,
          rvProductdetailsEvaluation, rvProductdetailsRecommend, rvProductlistAttribute,
          tabAttribute, tvAttribute, tvDay, tvDetailsBrand, tvDetailsBrandStory, tvDetailsGoodsBody,
          tvEvaluateCount, tvEvaluateGoodRate, tvGroupLabel, tvHour, tvMinute,
          tvProductdetailsEvaluation, tvProductdetailsRecommend, tvSecond, tvSpecialDesc,
          tvWorkBrandName, tvWorkCostPrice, tvWorkDes, tvWorkDiscountedPrice, tvWorkProductNumber,
          viewDes);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; the
    // message names only the single id where the search stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
