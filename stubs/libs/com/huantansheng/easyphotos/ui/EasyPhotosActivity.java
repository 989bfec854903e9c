// Stand-in for EasyPhotos (com.huantansheng.easyphotos), written for this project: holds only the
// members the project calls. In place of the library's album screen this activity hands over to
// the platform picker (ACTION_GET_CONTENT, with the camera offered beside it) or the camera,
// copies what comes back into files under the cache dir, and returns them as a Photo list.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_CAMERA_ONLY = "easyPhotosCameraOnly";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            pick = camera;
        } else {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (getIntent().getIntExtra(EXTRA_COUNT, 1) > 1) content.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pick = Intent.createChooser(content, null);
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) pick.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(pick, PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
            for (Uri uri : uris) {
                // Picks beyond the count are dropped without notice, because the platform picker
                // may ignore the multiple-selection hint, while the library's album stops
                // selection at the count.
                if (photos.size() >= count) break;
                Photo photo = copy(uri);
                if (photo != null) photos.add(photo);
            }
            // A camera intent started without EXTRA_OUTPUT returns only a small thumbnail bitmap
            // under "data", so camera shots come back as thumbnail-sized JPEGs, while the library
            // saves the full camera image.
            Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumb instanceof Bitmap) {
                Photo photo = save((Bitmap) thumb);
                if (photo != null) photos.add(photo);
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            // The original flag is always false because no original option is offered, while the
            // library passes the user's choice.
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                    .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        }
        finish();
    }

    private File newFile(String extension) {
        File dir = new File(getCacheDir(), "easyPhotos");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + dir.list().length + "." + extension);
    }

    private Photo copy(Uri uri) {
        String type;
        try {
            type = getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            type = null; // a provider that cannot tell: the bytes are kept as a JPEG
        }
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = newFile(extension == null ? "jpg" : extension);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        return new Photo(file.getName(), uri, file.getAbsolutePath(), type == null ? "image/jpeg" : type, file.length(), file.lastModified());
    }

    private Photo save(Bitmap bitmap) {
        File file = newFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return null;
        }
        return new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), "image/jpeg", file.length(), file.lastModified());
    }
}
