// Stand-in for MMKV (com.tencent.mmkv), written for this project: holds only the members the project
// calls (BaseApplication and SpUtils). The served MMKV loads a native library a JVM cannot load;
// this one keeps the same key-value store in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run first (the Application does it); returns the store's directory. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return value == null ? prefs.edit().remove(key).commit() : prefs.edit().putString(key, value).commit();
    }

    /** false when the key is missing. */
    public boolean decodeBool(String key) {
        return prefs.getBoolean(key, false);
    }

    /** 0 when the key is missing. */
    public int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    /** null when the key is missing. */
    public String decodeString(String key) {
        return prefs.getString(key, null);
    }
}
