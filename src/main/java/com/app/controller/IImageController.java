/*
 * Declares image operations that put images into ImageViews or produce Bitmaps, from remote url
 * strings or local strings and Uris, with blur, rounded corners, circles or compression. Several
 * display calls report an outcome through a RequestDataCallback of Boolean, and bitmap loading
 * comes in both a callback form and a direct-return form.
 */
package com.app.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.app.model.net.RequestDataCallback;
import com.app.picasso.RoundCornerTransformation;

public interface IImageController {

    public void displayImage(String url, ImageView imageView, boolean blur);

    /**
     * Delivers the Bitmap through the callback rather than returning it like loadBitmap(String).
     */
    public void loadBitmap(String url, RequestDataCallback<Bitmap> callback);

    public void displayImage(String url, ImageView imageView, boolean first, int drawableid,RequestDataCallback<Boolean> callback);

    public void displayImage(String url, ImageView imageView, boolean first,RequestDataCallback<Boolean> callback);

    /**
     * final on an interface parameter binds no implementation; each implementation declares its
     * own.
     */
    public void displayImageRoundCorner(final String url, ImageView imageView, int radius, RoundCornerTransformation.CornerType cornertype, int margin,RequestDataCallback<Boolean> callback);

    public void displayImageRoundCenterCrop(final String url, ImageView imageView, int hight, int weight, int radius, RoundCornerTransformation.CornerType cornertype, int margin);

    public void displayImageRoundCenterCropdip(String url, ImageView imageView, int height, int weight, int radius, RoundCornerTransformation.CornerType cornertype, int margin);

    public void displayImageCompress(String strIcon, ImageView imageview, int width, int height,RequestDataCallback<Boolean> callback);

    public void displayImageCircle(String url, ImageView imageView, int defaultDrawable,RequestDataCallback<Boolean> callback);

    public Bitmap blur(Context context, Bitmap image,int radius8);

    /**
     * Returns the Bitmap directly, unlike the callback overload above.
     */
    public Bitmap loadBitmap(String url);

    void displayLocalImage(String url, ImageView imageView);

    /**
     * Same as the String overload, but the local image is named by a Uri.
     */
    void displayLocalImage(Uri uri, ImageView imageView);

    void displayLocalImageCircle(Uri uri, ImageView imageView);

    void displayLocalImageCircle(String url, ImageView imageView);
}
