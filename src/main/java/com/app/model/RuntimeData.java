package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.peldevia.base.BaseApplication;

import java.lang.ref.WeakReference;

/**
 * Runtime state shared by the base library: the application context and the activity that was
 * resumed last (set by BaseActivity.onResume).
 */
public class RuntimeData {

    private static RuntimeData instance;

    private WeakReference<Activity> currentActivity;

    private RuntimeData() {
    }

    public static synchronized RuntimeData getInstance() {
        if (instance == null) {
            instance = new RuntimeData();
        }
        return instance;
    }

    /**
     * The application context once the Application has been created; before that, the application
     * context of the current activity, or null when there is neither.
     */
    public Context getContext() {
        Context app = BaseApplication.Companion.get_context();
        if (app != null) {
            return app;
        }
        Activity activity = getCurrentActivity();
        return activity != null ? activity.getApplicationContext() : null;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * The activity resumed last, or null once it has been collected.
     */
    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }
}
