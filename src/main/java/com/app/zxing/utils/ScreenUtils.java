/*
 * Static helpers that return the display's width and height in pixels, taken from the
 * DisplayMetrics of the context held by the RuntimeData singleton; each call looks the metrics up
 * again and does not cache them.
 */
package com.app.zxing.utils;

import android.util.DisplayMetrics;

import com.app.model.RuntimeData;

public class ScreenUtils {

    /**
     * Throwing here blocks instantiation even through reflection, so the class can only be used
     * through its static methods.
     */
    private ScreenUtils() {
        throw new AssertionError();
    }

    /**
     * 获取屏幕宽度
     *
     * @return int
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = RuntimeData.getInstance().getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return int
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = RuntimeData.getInstance().getContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
