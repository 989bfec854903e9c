/*
 * Gives typed access to the views of the item_evaluation layout, whose root is a LinearLayout. The
 * inflate methods create the view tree and hand its root to bind, which resolves twenty-one child
 * views by ID. These are one CircleImageView, ten ImageViews, four LinearLayouts, one RatingBar,
 * four TextViews and one plain View. The private constructor stores each in a public final field,
 * and getRoot returns the root. If any of the twenty-one is absent, bind throws and no binding
 * object is created, so a caller never sees a partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.widget.CircleImageView;
import com.peldevia.riches.store.R;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID iv_evaluate_avatar must be a CircleImageView; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivEvaluateAvatar;

  /**
   * Like each field below, this is required: removing its ID from the layout makes every bind call
   * throw, even if no caller ever reads this field.
   */
  @NonNull
  public final ImageView ivPic01;

  @NonNull
  public final ImageView ivPic0201;

  @NonNull
  public final ImageView ivPic0202;

  @NonNull
  public final ImageView ivPic0301;

  @NonNull
  public final ImageView ivPic0302;

  @NonNull
  public final ImageView ivPic0303;

  @NonNull
  public final ImageView ivPic0401;

  @NonNull
  public final ImageView ivPic0402;

  @NonNull
  public final ImageView ivPic0403;

  @NonNull
  public final ImageView ivPic0404;

  @NonNull
  public final LinearLayout llPic02;

  @NonNull
  public final LinearLayout llPic03;

  @NonNull
  public final LinearLayout llPic04;

  @NonNull
  public final LinearLayout llPic0405;

  /**
   * bind only finds this RatingBar and sets nothing on it, so it shows the values from the layout
   * until a caller changes them.
   */
  @NonNull
  public final RatingBar rbEvaluate;

  @NonNull
  public final TextView tvEvaluateClassify;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateDate;

  @NonNull
  public final TextView tvEvaluateUserName;

  /**
   * Bound as a plain View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewSpec;

  private ItemEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivEvaluateAvatar, @NonNull ImageView ivPic01,
      @NonNull ImageView ivPic0201, @NonNull ImageView ivPic0202, @NonNull ImageView ivPic0301,
      @NonNull ImageView ivPic0302, @NonNull ImageView ivPic0303, @NonNull ImageView ivPic0401,
      @NonNull ImageView ivPic0402, @NonNull ImageView ivPic0403, @NonNull ImageView ivPic0404,
      @NonNull LinearLayout llPic02, @NonNull LinearLayout llPic03, @NonNull LinearLayout llPic04,
      @NonNull LinearLayout llPic0405, @NonNull RatingBar rbEvaluate,
      @NonNull TextView tvEvaluateClassify, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvEvaluateDate, @NonNull TextView tvEvaluateUserName,
      @NonNull View viewSpec) {
    this.rootView = rootView;
    this.ivEvaluateAvatar = ivEvaluateAvatar;
    this.ivPic01 = ivPic01;
    this.ivPic0201 = ivPic0201;
    this.ivPic0202 = ivPic0202;
    this.ivPic0301 = ivPic0301;
    this.ivPic0302 = ivPic0302;
    this.ivPic0303 = ivPic0303;
    this.ivPic0401 = ivPic0401;
    this.ivPic0402 = ivPic0402;
    this.ivPic0403 = ivPic0403;
    this.ivPic0404 = ivPic0404;
    this.llPic02 = llPic02;
    this.llPic03 = llPic03;
    this.llPic04 = llPic04;
    this.llPic0405 = llPic0405;
    this.rbEvaluate = rbEvaluate;
    this.tvEvaluateClassify = tvEvaluateClassify;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateDate = tvEvaluateDate;
    this.tvEvaluateUserName = tvEvaluateUserName;
    this.viewSpec = viewSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false builds LayoutParams from the layout while
    // returning the layout root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. For instance, with ll_pic_03 absent,
    // twelve lookups succeed (the avatar, ten images and ll_pic_02), and the thirteenth leaves id
    // at ll_pic_03 for the message.
    missingId: {
      id = R.id.iv_evaluate_avatar;
      // The generic findViewById result is cast at this assignment, so a view with this ID of a
      // different type throws ClassCastException before the null check.
      CircleImageView ivEvaluateAvatar = rootView.findViewById(id);
      if (ivEvaluateAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic_01;
      ImageView ivPic01 = rootView.findViewById(id);
      if (ivPic01 == null) {
        break missingId;
      }

      id = R.id.iv_pic_02_01;
      ImageView ivPic0201 = rootView.findViewById(id);
      if (ivPic0201 == null) {
        break missingId;
      }

      id = R.id.iv_pic_02_02;
      ImageView ivPic0202 = rootView.findViewById(id);
      if (ivPic0202 == null) {
        break missingId;
      }

      id = R.id.iv_pic_03_01;
      ImageView ivPic0301 = rootView.findViewById(id);
      if (ivPic0301 == null) {
        break missingId;
      }

      id = R.id.iv_pic_03_02;
      ImageView ivPic0302 = rootView.findViewById(id);
      if (ivPic0302 == null) {
        break missingId;
      }

      id = R.id.iv_pic_03_03;
      ImageView ivPic0303 = rootView.findViewById(id);
      if (ivPic0303 == null) {
        break missingId;
      }

      id = R.id.iv_pic_04_01;
      ImageView ivPic0401 = rootView.findViewById(id);
      if (ivPic0401 == null) {
        break missingId;
      }

      id = R.id.iv_pic_04_02;
      ImageView ivPic0402 = rootView.findViewById(id);
      if (ivPic0402 == null) {
        break missingId;
      }

      id = R.id.iv_pic_04_03;
      ImageView ivPic0403 = rootView.findViewById(id);
      if (ivPic0403 == null) {
        break missingId;
      }

      id = R.id.iv_pic_04_04;
      ImageView ivPic0404 = rootView.findViewById(id);
      if (ivPic0404 == null) {
        break missingId;
      }

      id = R.id.ll_pic_02;
      LinearLayout llPic02 = rootView.findViewById(id);
      if (llPic02 == null) {
        break missingId;
      }

      id = R.id.ll_pic_03;
      LinearLayout llPic03 = rootView.findViewById(id);
      if (llPic03 == null) {
        break missingId;
      }

      id = R.id.ll_pic_04;
      LinearLayout llPic04 = rootView.findViewById(id);
      if (llPic04 == null) {
        break missingId;
      }

      id = R.id.ll_pic_04_05;
      LinearLayout llPic0405 = rootView.findViewById(id);
      if (llPic0405 == null) {
        break missingId;
      }

      id = R.id.rb_evaluate;
      RatingBar rbEvaluate = rootView.findViewById(id);
      if (rbEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_classify;
      TextView tvEvaluateClassify = rootView.findViewById(id);
      if (tvEvaluateClassify == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_date;
      TextView tvEvaluateDate = rootView.findViewById(id);
      if (tvEvaluateDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_user_name;
      TextView tvEvaluateUserName = rootView.findViewById(id);
      if (tvEvaluateUserName == null) {
        break missingId;
      }

      id = R.id.view_spec;
      View viewSpec = rootView.findViewById(id);
      if (viewSpec == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast still throws
      // ClassCastException if the passed view is not a LinearLayout.
      return new ItemEvaluationBinding((LinearLayout) rootView, ivEvaluateAvatar, ivPic01,
          ivPic0201, ivPic0202, ivPic0301, ivPic0302, ivPic0303, ivPic0401, ivPic0402, ivPic0403,
          ivPic0404, llPic02, llPic03, llPic04, llPic0405, rbEvaluate, tvEvaluateClassify,
          tvEvaluateContent, tvEvaluateDate, tvEvaluateUserName, viewSpec);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the
    // NullPointerException message names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
