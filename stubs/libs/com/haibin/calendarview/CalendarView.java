// Stand-in for CalendarView (com.haibin.calendarview), written for this project: holds only the
// members the project calls. Draws one month as a grid (Sunday first) with marked days (scheme
// dots), the selectable range, and a single selected day or a selected range of days; a tap picks
// a day unless the intercept listener refuses it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        /** isMonthView: the month grid (true) or a year overview (false) is shown. */
        void onViewChange(boolean isMonthView);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String DEFAULT_SCHEME = "\u2022";
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final String[] weekdays = new DateFormatSymbols().getShortWeekdays();
    private int year, month; // month shown, 1..12
    private Calendar min = new Calendar(1971, 1, 1), max = new Calendar(2099, 12, 31);
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected, rangeStart, rangeEnd;
    private boolean rangeMode;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;
    private OnCalendarInterceptListener interceptListener;
    private float downX, downY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * density);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Kept for the callers: this stand-in has no year overview, so the month grid always shows. */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        showMonth(year, month);
        invalidate();
    }

    /**
     * Only the year and month are used in this stub, and the day argument is ignored.
     */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Shows the month, kept inside the range; the month listener hears of a change. */
    private void showMonth(int y, int m) {
        int key = y * 12 + m, lo = min.getYear() * 12 + min.getMonth(), hi = max.getYear() * 12 + max.getMonth();
        key = Math.max(lo, Math.min(hi, key));
        int ny = (key - 1) / 12, nm = (key - 1) % 12 + 1;
        if (ny == year && nm == month) return;
        year = ny;
        month = nm;
        invalidate();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** Marks the days whose yyyyMMdd key is in the map; a mark without text gets a dot. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    public void clearSingleSelect() {
        selected = null;
        invalidate();
    }

    /** Selects the days from start to end, and makes taps pick a range from then on. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Switches to range mode by itself, while the library ignores this call unless range
        // select mode was set beforehand.
        rangeMode = true;
        rangeStart = new Calendar(startYear, startMonth, startDay);
        rangeEnd = new Calendar(endYear, endMonth, endDay);
        if (rangeEnd.compareTo(rangeStart) < 0) rangeEnd = null;
        invalidate();
    }

    /** Every day of the selected range in order; just the start while no end is picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null) return days;
        Calendar end = rangeEnd == null ? rangeStart : rangeEnd;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        for (Calendar d = day(c); d.compareTo(end) <= 0; c.add(java.util.Calendar.DAY_OF_MONTH, 1), d = day(c)) {
            days.add(d);
        }
        return days;
    }

    private Calendar day(java.util.Calendar c) {
        Calendar d = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar mark = schemes.get(d.toString());
        if (mark != null) d.setScheme(TextUtils.isEmpty(mark.getScheme()) ? DEFAULT_SCHEME : mark.getScheme());
        return d;
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private float cellHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (cellHeight() * 7), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 7f;
        text.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(weekdays[i + 1], cw * (i + 0.5f), ch * 0.6f, text);
        java.util.Calendar c = firstOfMonth();
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int n = 1; n <= days; n++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar d = day(c);
            int cell = offset + n - 1;
            float cx = cw * (cell % 7 + 0.5f), cy = ch * (cell / 7 + 1.5f);
            boolean inRange = d.compareTo(min) >= 0 && d.compareTo(max) <= 0;
            boolean picked = d.equals(selected) || d.equals(rangeStart) || d.equals(rangeEnd);
            boolean between = rangeStart != null && rangeEnd != null && d.compareTo(rangeStart) > 0 && d.compareTo(rangeEnd) < 0;
            if (between) {
                fill.setColor(0xFFD6E2F7);
                canvas.drawRect(cx - cw / 2, cy - ch * 0.4f, cx + cw / 2, cy + ch * 0.4f, fill);
            }
            if (picked) {
                fill.setColor(0xFF3E6DC1);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, fill);
            }
            text.setColor(picked ? Color.WHITE : inRange ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(n), cx, cy + text.getTextSize() / 3, text);
            if (!TextUtils.isEmpty(d.getScheme())) {
                fill.setColor(picked ? Color.WHITE : 0xFFE64A19);
                canvas.drawCircle(cx, cy + ch * 0.3f, 2.5f * density, fill);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        // A drag longer than 20 dp is dropped and the month stays, where the library's pager would
        // swipe to the next or previous month.
        if (Math.abs(event.getX() - downX) > 20 * density || Math.abs(event.getY() - downY) > 20 * density) return true;
        int col = (int) (event.getX() / (getWidth() / 7f)), row = (int) (event.getY() / (getHeight() / 7f)) - 1;
        java.util.Calendar c = firstOfMonth();
        int n = row * 7 + col - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        if (row < 0 || col > 6 || n < 1 || n > c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) return true;
        c.set(java.util.Calendar.DAY_OF_MONTH, n);
        pick(day(c));
        return true;
    }

    private void pick(Calendar d) {
        // An out-of-range tap is dropped without any callback in this stub.
        if (d.compareTo(min) < 0 || d.compareTo(max) > 0) return;
        if (interceptListener != null && interceptListener.onCalendarIntercept(d)) {
            interceptListener.onCalendarInterceptClick(d, true);
            return;
        }
        if (!rangeMode) selected = d;
        else if (rangeStart == null || rangeEnd != null || d.compareTo(rangeStart) < 0) {
            rangeStart = d;
            rangeEnd = null;
        } else rangeEnd = d;
        invalidate();
    }
}
