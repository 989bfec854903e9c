package com.app.baseProduct.view.videoselect;

import android.content.Context;

/**
 * Loads media for VideoLoadManager and reports through callback.
 */
public interface ILoader {
    void load(Context context, SimpleCallback callback);
}
