package com.app.baseProduct.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.model.RuntimeData;

/**
 * The app's own preferences, kept in one SharedPreferences file of the application context.
 */
public class SPManager {

    private static final String FILE_NAME = "app_sp";

    private static SPManager instance;

    private SPManager() {
    }

    public static synchronized SPManager getInstance() {
        if (instance == null) {
            instance = new SPManager();
        }
        return instance;
    }

    /**
     * 0 when nothing is stored under key.
     */
    public int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * null when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences().getString(key, null);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    private SharedPreferences preferences() {
        return RuntimeData.getInstance().getContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
