// Stand-in for CalendarView (com.haibin.calendarview), written for this project: holds only the
// members the project calls (none beyond being a layout around the CalendarView and its list).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
