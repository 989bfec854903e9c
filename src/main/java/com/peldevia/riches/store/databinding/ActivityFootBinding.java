/*
 * Gives typed access to the activity_foot layout: a LinearLayout root plus eleven child views,
 * including a calendar, a RecyclerView and several image, text and layout views, held in final
 * fields. Both inflate overloads create the view tree and pass it to bind. bind looks up every
 * child by id and either returns a binding with all fields filled or throws, so a returned
 * instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.peldevia.riches.store.R;

public final class ActivityFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout clLayout;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlFootDel;

  @NonNull
  public final RelativeLayout rlYearMonth;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityFootBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout clLayout,
      @NonNull CalendarView cvCalendar, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlFootDel, @NonNull RelativeLayout rlYearMonth,
      @NonNull RecyclerView rvData, @NonNull TextView tvDelete, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.cvCalendar = cvCalendar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCalendar = llCalendar;
    this.llEmpty = llEmpty;
    this.rlFootDel = rlFootDel;
    this.rlYearMonth = rlYearMonth;
    this.rvData = rvData;
    this.tvDelete = tvDelete;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied against any container, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still supplies layout params, but
    // inflate then returns the inflated root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_foot, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it still holds the id that failed. For
    // example, if cl_layout is found but cv_calendar is not, the exception names cv_calendar; only
    // the first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.cl_layout;
      CalendarLayout clLayout = rootView.findViewById(R.id.cl_layout);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CalendarView cvCalendar = rootView.findViewById(R.id.cv_calendar);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = rootView.findViewById(R.id.ll_calendar);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_foot_del;
      RelativeLayout rlFootDel = rootView.findViewById(R.id.rl_foot_del);
      if (rlFootDel == null) {
        break missingId;
      }

      id = R.id.rl_year_month;
      RelativeLayout rlYearMonth = rootView.findViewById(R.id.rl_year_month);
      if (rlYearMonth == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(R.id.tv_year_month);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityFootBinding((LinearLayout) rootView, clLayout, cvCalendar, ivLeft, ivRight,
          llCalendar, llEmpty, rlFootDel, rlYearMonth, rvData, tvDelete, tvYearMonth);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
