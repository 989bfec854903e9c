/*
 * Shows plain or custom-layout toasts so that only one is visible at a time. Every public entry
 * first picks an application context, from the given context or from RuntimeData. It then hands
 * the UI work to runOnMain, which runs it inline on the main thread or posts it there. The work
 * ends in replace, which cancels the toast held in the shared toast field before showing the new
 * one. That field is only read and written on the main thread, so no lock guards it.
 */
package com.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.model.RuntimeData;

/**
 * One toast at a time: every show cancels the toast still on screen. Toasts may be requested from
 * any thread; they are shown on the main thread.
 */
public class CustomToast {

    private static CustomToast instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The toast last shown, or null after cancel; touched only inside main-thread runnables.
     */
    private Toast toast;

    private CustomToast() {
    }

    public static synchronized CustomToast Instance() {
        if (instance == null) {
            instance = new CustomToast();
        }
        return instance;
    }

    /**
     * Centred toast with the application context, for callers that hold no context.
     */
    public static void showToastCenter(String msg) {
        // Goes through the singleton so that this toast also cancels, and is cancelled by, the
        // others.
        Instance().showToastCenter(RuntimeData.getInstance().getContext(), msg);
    }

    public void showToastCenter(Context context, String msg) {
        showText(context, msg, Gravity.CENTER);
    }

    public void showToastBottom(Context context, String msg) {
        showText(context, msg, Gravity.BOTTOM);
    }

    public void showToastBottom(Context context, int resId) {
        // Falls back to the application context before getString, because the string must be
        // resolved before showText runs; nothing is shown when neither context exists.
        Context ctx = context != null ? context : RuntimeData.getInstance().getContext();
        if (ctx != null) {
            showText(ctx, ctx.getString(resId), Gravity.BOTTOM);
        }
    }

    /**
     * Toast with a custom layout: msg goes into the TextView textViewId. bgColorId and txtColorId
     * are colour resources for the layout root's background and the text; -1 keeps the layout's
     * own.
     */
    public void showToastCustom(Context context, String msg, int layoutId, int textViewId,
            int gravity, int bgColorId, int txtColorId) {
        showToastCustom(context, msg, layoutId, textViewId, gravity, bgColorId, txtColorId, -1, -1);
    }

    /**
     * As above, and shows drawable imageResId in the ImageView imageViewId (-1 for none).
     */
    public void showToastCustom(final Context context, final String msg, final int layoutId,
            final int textViewId, final int gravity, final int bgColorId, final int txtColorId,
            final int imageViewId, final int imageResId) {
        // The application context is used so that a queued toast does not keep an activity alive.
        final Context ctx = appContext(context);
        if (ctx == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Inflated with no parent because a toast's view has no container; textViewId must
                // exist in the layout, since its result is used without a null check.
                View view = LayoutInflater.from(ctx).inflate(layoutId, null);
                TextView text = view.findViewById(textViewId);
                text.setText(msg);
                // -1 is the marker for keeping the layout's own colour, since it is never passed
                // to getColor.
                if (bgColorId != -1) {
                    view.setBackgroundColor(ContextCompat.getColor(ctx, bgColorId));
                }
                if (txtColorId != -1) {
                    text.setTextColor(ContextCompat.getColor(ctx, txtColorId));
                }
                // Both ids must be given; either one left at -1 leaves the layout's image
                // untouched.
                if (imageViewId != -1 && imageResId != -1) {
                    ImageView image = view.findViewById(imageViewId);
                    image.setImageResource(imageResId);
                }
                Toast custom = new Toast(ctx);
                custom.setView(view);
                custom.setDuration(Toast.LENGTH_SHORT);
                // Only bottom toasts are lifted off the screen edge; any other gravity gets no
                // offset.
                custom.setGravity(gravity, 0, gravity == Gravity.BOTTOM ? bottomOffset(ctx) : 0);
                replace(custom);
            }
        });
    }

    /**
     * Hides the toast on screen, if any.
     */
    public void cancel() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread, because a queued show may still set the field after
                // cancel is called.
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        });
    }

    private void showText(Context context, final String msg, final int gravity) {
        final Context ctx = appContext(context);
        // A null message shows nothing, and does not cancel the toast already on screen.
        if (ctx == null || msg == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast plain = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
                plain.setGravity(gravity, 0, gravity == Gravity.BOTTOM ? bottomOffset(ctx) : 0);
                replace(plain);
            }
        });
    }

    /**
     * Cancelling before assigning is what keeps at most one toast visible; it relies on every
     * caller running on the main thread.
     */
    private void replace(Toast next) {
        if (toast != null) {
            toast.cancel();
        }
        toast = next;
        next.show();
    }

    private static int bottomOffset(Context ctx) {
        // 64 dp in pixels, for example 160 at density 2.5; the cast drops any fraction.
        return (int) (64 * ctx.getResources().getDisplayMetrics().density);
    }

    private static Context appContext(Context context) {
        if (context != null) {
            return context.getApplicationContext();
        }
        return RuntimeData.getInstance().getContext();
    }

    private void runOnMain(Runnable action) {
        // Runs inline on the main thread, so calls made there take effect in call order without
        // waiting for the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
