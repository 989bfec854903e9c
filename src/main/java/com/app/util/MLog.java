package com.app.util;

import android.util.Log;

/**
 * Logging through android.util.Log. Nothing is written while debug is false.
 */
public class MLog {

    private static final String TAG = "MLog";

    /**
     * Also read by callers to decide whether to print stack traces.
     */
    public static boolean debug = true;

    private MLog() {
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
