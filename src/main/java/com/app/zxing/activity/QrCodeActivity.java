/*
 * Scans a code from the camera preview or from a picture picked in the album, and finishes once
 * with the text as the result. The back camera is opened once both the camera permission and a
 * valid surface exist; startCamera and stopCamera follow the lifecycle and surface callbacks.
 * Preview frames arrive one at a time through a one-shot callback. Each frame is decoded on a
 * single background thread, and a new frame is requested only after a miss. Album pictures are
 * downscaled and decoded on the main thread. Both paths share one reader under a lock and end in
 * deliver.
 */
package com.app.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans a QR code or barcode with the back camera (or from a picture chosen in the album) and
 * returns its text with RESULT_OK in the String extra "resultString".
 */
public class QrCodeActivity extends Activity implements SurfaceHolder.Callback,
        Camera.PreviewCallback {

    /**
     * Key of the scanned text in the result Intent.
     */
    public static final String RESULT_STRING = "resultString";

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Longest side, in pixels, that an album picture is decoded at.
     */
    private static final int MAX_PICTURE_SIDE = 1280;

    /**
     * Shared by the decoder thread and the album path on the main thread, so every use goes
     * through decode's lock.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * A single thread keeps preview decodes in order and off the main thread; it is shut down in
     * onDestroy.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private SurfaceHolder holder;
    private Camera camera;
    /**
     * Set by the first deliver, so a frame decode and an album result arriving together cannot
     * both set the result and finish.
     */
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Set once here; decodeWithState reuses these hints on each call.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("将二维码/条码放入取景框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        bar.addView(hint);
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> openAlbum());
        bar.addView(album);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        holder = preview.getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission dialog pauses the activity, so a grant is picked up on the next onResume,
        // where the surface is usually already valid.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA);
        } else if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground, so other apps can open
        // it.
        stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued frame decodes; a decode still running may finish, but its result is posted
        // to a finishing activity.
        decoder.shutdownNow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial is handled here; a grant is handled by onResume.
        if (requestCode == REQUEST_CAMERA && (grantResults.length == 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "没有相机权限，可从相册选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // Needs the permission too, because the surface can appear before the user has answered
        // the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width,
            int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        stopCamera();
    }

    private void startCamera() {
        // onResume and surfaceCreated can both call this, so a second call keeps the open camera.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                // Continuous focus is set only when offered; otherwise the driver's default focus
                // mode is kept.
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Turns only the on-screen preview; frames passed to onPreviewFrame keep the sensor's
            // orientation, which is why decoding also tries a rotated frame.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Asks for one frame only; the next one is requested after that frame fails to decode.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // Releases a camera that was opened before the failure.
            stopCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // Clears the frame request first so that no callback reaches a camera that is being
            // released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Decodes one preview frame off the main thread and asks for the next one until a code is
     * found.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        // The preview size is read here on the callback thread, while the camera is still open,
        // not later on the decoder thread.
        final Camera.Size size = frameCamera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoder.execute(() -> {
            String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false));
            if (text == null) {
                // The preview is landscape; a barcode held level in portrait lies across it.
                text = decode(new PlanarYUVLuminanceSource(rotateLuminance(data, width, height),
                        height, width, 0, 0, height, width, false));
            }
            final String found = text;
            // Back on the main thread to see camera, which stopCamera may have set to null while
            // the decode ran.
            runOnUiThread(() -> {
                if (found != null) {
                    deliver(found);
                } else if (camera != null) {
                    // A null camera means the preview was stopped, so no further frame is
                    // requested.
                    camera.setOneShotPreviewCallback(QrCodeActivity.this);
                }
            });
        });
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick, and a result that carries no Uri.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        Bitmap bitmap = loadPicture(data.getData());
        String text = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel, in rows of width ints, which is the layout
            // RGBLuminanceSource reads.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            text = decode(new RGBLuminanceSource(width, height, pixels));
        }
        if (text != null) {
            deliver(text);
        } else {
            // Also shown when the picture could not be read, since loadPicture then returns null.
            Toast.makeText(this, "未识别到二维码或条码", Toast.LENGTH_SHORT).show();
        }
    }

    private void deliver(String text) {
        if (delivered) {
            return;
        }
        // Set before finish so that any later result is ignored.
        delivered = true;
        setResult(RESULT_OK, new Intent().putExtra(RESULT_STRING, text));
        finish();
    }

    /**
     * The text of the first code in source, or null.
     */
    private String decode(LuminanceSource source) {
        // Locked because decodeWithState keeps state in the reader, and both threads use this
        // method.
        synchronized (reader) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)))
                        .getText();
            } catch (ReaderException e) {
                return null;
            } finally {
                // Runs on success and on failure, so state from one image never carries into the
                // next.
                reader.reset();
            }
        }
    }

    /**
     * The luminance (Y) plane of a width x height frame turned 90 degrees clockwise.
     */
    private static byte[] rotateLuminance(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) becomes row x, column height-1-y of a height-wide image. For
                // example, with width 4 and height 2, pixel (0,0) goes to index 1, the end of the
                // first row.
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return rotated;
    }

    /**
     * The picture at uri, scaled down so that its longer side is at most MAX_PICTURE_SIDE.
     */
    private Bitmap loadPicture(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixel memory is allocated.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Halves until the longer side fits. For example, 4000x3000 gives 4000 > 1280 and 2000
            // > 1280, then 1000, so the sample size is 4.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize
                    > MAX_PICTURE_SIDE) {
                options.inSampleSize *= 2;
            }
            // Opened a second time because the first stream was used up reading the bounds.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // Also covers a Uri the resolver refuses; the caller then reports that nothing was
            // found.
            return null;
        }
    }
}
