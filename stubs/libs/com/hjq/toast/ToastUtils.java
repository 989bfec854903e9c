// Stand-in for ToastUtils (com.hjq.toast), written for this project: holds only the members the
// project calls.
package com.hjq.toast;

import android.app.Application;

/** Keeps the application whose context the toasts use. */
public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
