package com.app.util;

import android.content.Context;
import android.os.Environment;

import com.app.model.RuntimeData;

import java.io.File;

/**
 * Where the app keeps image files it writes itself (picked and compressed photos).
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The app's picture directory, created if it is missing: the external Pictures files dir, or
     * "images" under the cache dir when there is no external storage.
     */
    public static String getPath() {
        Context context = RuntimeData.getInstance().getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
