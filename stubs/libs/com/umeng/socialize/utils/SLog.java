// Stand-in for Umeng share (com.umeng.socialize), written for this project: holds only the members
// the project calls. A plain stand-in for the vendor share service.
package com.umeng.socialize.utils;

import android.util.Log;

public final class SLog {
    private SLog() {
    }

    public static void error(Throwable t) {
        Log.e("umengsocial", String.valueOf(t.getMessage()), t);
    }
}
