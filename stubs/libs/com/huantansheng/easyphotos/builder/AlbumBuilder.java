// Stand-in for EasyPhotos (com.huantansheng.easyphotos), written for this project: holds only the
// members the project calls.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean showCamera, cameraOnly;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean showCamera, boolean cameraOnly) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.cameraOnly = cameraOnly;
    }

    /** Most photos that may be picked. */
    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** Opens the picker; the result comes to the caller's onActivityResult with this request code. */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, showCamera)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA_ONLY, cameraOnly);
        activity.startActivityForResult(intent, requestCode);
    }
}
