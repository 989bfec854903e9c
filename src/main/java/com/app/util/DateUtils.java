package com.app.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and countdown texts.
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    /**
     * Time left on a product discount, e.g. 90061000 ms gives "25:01:01".
     */
    public static String getProductDownTime(long millis, Context context) {
        return hoursMinutesSeconds(millis);
    }

    /**
     * Time left before an order closes itself, in the same "HH:mm:ss" form.
     */
    public static String getOrderDownTime(long millis, Context context) {
        return hoursMinutesSeconds(millis);
    }

    /**
     * The day of date as "yyyy-MM-dd".
     */
    public static String getDataString(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * "yyyyMMdd" (a calendar day's text) to "yyyy-MM-dd"; other input is returned unchanged.
     */
    public static String changeDateType(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            format.setLenient(false);
            Date day = format.parse(date);
            return getDataString(day);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to epoch milliseconds as text; "" when it cannot be read.
     */
    public static String date2TimeStamp(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date);
            return String.valueOf(parsed.getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * True when the day of date2 is the same as or later than the day of date1 (both
     * "yyyy-MM-dd"); false when either cannot be read.
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.getDefault());
        try {
            return !format.parse(date2).before(format.parse(date1));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    private static String hoursMinutesSeconds(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
