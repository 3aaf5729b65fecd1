// Stand-in for PhotoView's (com.github.chrisbanes.photoview) tap listener: x and y are the tap's
// place on the shown image as fractions of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
