/*
 * Binds the activity_select_date layout, a LinearLayout root holding a CalendarView from the
 * com.haibin.calendarview library, two ImageViews, a RelativeLayout and a TextView. inflate builds
 * the view tree and passes it to bind, which looks up the five ids in order. bind returns a
 * binding only when all five exist and otherwise throws a NullPointerException with the missing
 * id's resource name.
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

import com.haibin.calendarview.CalendarView;
import com.peldevia.riches.store.R;

public final class ActivitySelectDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed to the com.haibin.calendarview CalendarView, not the platform
     * android.widget.CalendarView, so a platform calendar under cv_calendar would fail the cast in
     * bind.
     */
    @NonNull
    public final CalendarView cvCalendar;

    @NonNull
    public final ImageView ivLeftData;

    @NonNull
    public final ImageView ivRightData;

    @NonNull
    public final RelativeLayout rlYearMonth;

    @NonNull
    public final TextView tvYearMonth;

    private ActivitySelectDateBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarView cvCalendar, @NonNull ImageView ivLeftData,
            @NonNull ImageView ivRightData, @NonNull RelativeLayout rlYearMonth,
            @NonNull TextView tvYearMonth) {
        this.rootView = rootView;
        this.cvCalendar = cvCalendar;
        this.ivLeftData = ivLeftData;
        this.ivRightData = ivRightData;
        this.rlYearMonth = rlYearMonth;
        this.tvYearMonth = tvYearMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false prevents attaching during inflation; attaching happens below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. For example, if iv_right_data is absent, cv_calendar and
        // iv_left_data are found first, id then holds R.id.iv_right_data, and the thrown message
        // ends in :id/iv_right_data.
        missingId: {
            id = R.id.cv_calendar;
            CalendarView cvCalendar = rootView.findViewById(id);
            if (cvCalendar == null) {
                break missingId;
            }

            id = R.id.iv_left_data;
            ImageView ivLeftData = rootView.findViewById(id);
            if (ivLeftData == null) {
                break missingId;
            }

            id = R.id.iv_right_data;
            ImageView ivRightData = rootView.findViewById(id);
            if (ivRightData == null) {
                break missingId;
            }

            id = R.id.rl_year_month;
            RelativeLayout rlYearMonth = rootView.findViewById(id);
            if (rlYearMonth == null) {
                break missingId;
            }

            id = R.id.tv_year_month;
            TextView tvYearMonth = rootView.findViewById(id);
            if (tvYearMonth == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the layout root to
            // be a LinearLayout.
            return new ActivitySelectDateBinding((LinearLayout) rootView, cvCalendar, ivLeftData,
                    ivRightData, rlYearMonth, tvYearMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
