// Stand-in for EasyPhotos (com.huantansheng.easyphotos), written for this project: holds only the
// members the project calls.
// The album: EasyPhotos.createAlbum(...)/createCamera(...).setCount(n).start(requestCode) opens the
// platform picker (or camera); the caller's onActivityResult gets the picked photos as a
// Photo list under RESULT_PHOTOS. The activity ui.EasyPhotosActivity must be in the manifest.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, true);
    }
}
