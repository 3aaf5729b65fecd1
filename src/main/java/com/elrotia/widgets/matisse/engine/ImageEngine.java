package com.elrotia.widgets.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's pictures: square grid thumbnails and full previews.
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of the given side length in pixels.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Loads a full picture. A size that is not positive leaves the size to the view.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
