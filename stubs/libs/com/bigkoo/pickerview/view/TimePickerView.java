// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: holds only the
// members the project calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date picker dialog (android.app.DatePickerDialog) within the given range, opened on today (or
 * the nearest end of the range); the picked date goes to the OnTimeSelectListener. With the day
 * column off (type[2] false) the day spinner is hidden and the 1st of the month is handed on.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        if (start != null && now.before(start)) now = (Calendar) start.clone();
        if (end != null && now.after(end)) now = (Calendar) end.clone();
        boolean withDay = type == null || type.length < 3 || type[2];
        DatePickerDialog dialog = new DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog, (DatePicker view, int y, int m, int d) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(y, m, withDay ? d : 1);
            if (listener != null) listener.onTimeSelect(picked.getTime(), view);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        picker.setCalendarViewShown(false);
        if (start != null) picker.setMinDate(start.getTimeInMillis());
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        if (!withDay) {
            int dayId = context.getResources().getIdentifier("day", "id", "android");
            View day = dayId == 0 ? null : picker.findViewById(dayId);
            if (day != null) day.setVisibility(View.GONE);
        }
        dialog.show();
    }
}
