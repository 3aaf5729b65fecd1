/*
 * Implements ImageEngine with Glide: thumbnails are decoded as bitmaps and cropped to a square,
 * while full images keep their aspect ratio.
 */
package com.elrotia.widgets.matisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.elrotia.widgets.matisse.engine.ImageEngine;

/**
 * ImageEngine backed by Glide. Videos are loaded the same way; Glide then shows a frame.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap loads a still frame, so GIFs and videos show as stills in the grid.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().priority(Priority.HIGH).fitCenter();
        // Unless both sizes are positive, Glide sizes the image from the target view.
        if (resizeX > 0 && resizeY > 0) {
            options = options.override(resizeX, resizeY);
        }
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }
}
