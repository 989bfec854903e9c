/*
 * Picks the API base URL from the mutable DEBUG flag and the pro selector, and sets the isEncry
 * flag as a side effect of that choice; getProName applies the same branching to return the
 * matching environment label.
 */
package com.peldevia.base.api;

public abstract class APPConst {

    //是否为debug模式 true时可切换环境
    public static Boolean DEBUG = true;
    public static Boolean isEncry = true;
    // 0正式环境 1-测试环境  2-开发环境  3-正式环境
    public static int pro = 1;
    public static String appUrl = "http://api.store-host.example/api/";
    public static String testUrl = "http://test.store-host.example/api/";
    public static String devUrl = "http://api.store-host.example/api/";
    public static String baseUrl = "http://api.store-host.example/api/";

    public static String getUrl() {
        if (DEBUG) {
            if (pro == 0) {
                isEncry = true;
                return appUrl;
            } else if (pro == 1) {
                // The test and dev branches turn isEncry off, and isEncry is only reassigned
                // inside getUrl, so any code reading isEncry sees the value left by the last
                // getUrl call.
                isEncry = false;
                return testUrl;
            } else if (pro == 2) {
                isEncry = false;
                return devUrl;
            }
        }
        // This is reached when DEBUG is false or pro is outside 0 to 2 (for example 3); it returns
        // appUrl and leaves isEncry unchanged.
        return appUrl;
    }

    public static String getProName() {
        if (DEBUG) {
            if (pro == 0) {
                return "正式";
            } else if (pro == 1) {
                return "测试";
            } else if (pro == 2) {
                return "开发";
            }
        }
        return "正式";
    }
}
