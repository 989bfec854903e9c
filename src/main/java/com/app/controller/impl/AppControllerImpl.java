package com.app.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.model.RuntimeData;
import com.peldevia.core.been.Form;

import java.io.Serializable;

/**
 * Opens screens. The form travels as the Serializable extra "param", which getParam (and
 * BaseActivity.getParamData) read back.
 */
public class AppControllerImpl {

    private static final String PARAM = "param";

    private static AppControllerImpl instance;

    private AppControllerImpl() {
    }

    public static synchronized AppControllerImpl getInstance() {
        if (instance == null) {
            instance = new AppControllerImpl();
        }
        return instance;
    }

    /**
     * Opens next from the activity resumed last, or from the application context in a new task
     * when there is none.
     */
    public void goTo(Class<? extends Activity> next, Form param) {
        Activity current = RuntimeData.getInstance().getCurrentActivity();
        if (current != null && !current.isFinishing()) {
            goTo(current, next, param, false, -1);
            return;
        }
        Context context = RuntimeData.getInstance().getContext();
        Intent intent = intent(context, next, param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens next from activity. An intentFlag above -1 replaces the intent's flags; finish also
     * closes activity.
     */
    public void goTo(Activity activity, Class<? extends Activity> next, Form param, boolean finish,
            int intentFlag) {
        Intent intent = intent(activity, next, param);
        if (intentFlag > -1) {
            intent.setFlags(intentFlag);
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * The "param" extra of intent, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return null;
        }
        Serializable data = extras.getSerializable(PARAM);
        return (T) data;
    }

    private static Intent intent(Context context, Class<? extends Activity> next, Form param) {
        Intent intent = new Intent(context, next);
        if (param != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(PARAM, param);
            intent.putExtras(bundle);
        }
        return intent;
    }
}
