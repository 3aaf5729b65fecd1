// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an ImageView that shows its
// image and reports taps on it; pinch zoom is not rebuilt.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener photoTapListener;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
        if (listener != null) {
            setClickable(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }

    /**
     * The library calls the tap listener from its gesture detector's confirmed single tap; here it
     * rides on performClick, so a keyboard or accessibility click reuses the last touch point.
     */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        Drawable drawable = getDrawable();
        if (photoTapListener == null || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return handled;
        }
        // Map the tap from view to image coordinates, then to fractions of the image size.
        float[] point = {lastX - getPaddingLeft(), lastY - getPaddingTop()};
        Matrix inverse = new Matrix();
        if (getImageMatrix().invert(inverse)) {
            inverse.mapPoints(point);
        }
        float x = point[0] / drawable.getIntrinsicWidth();
        float y = point[1] / drawable.getIntrinsicHeight();
        if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
            photoTapListener.onPhotoTap(this, x, y);
        }
        return true;
    }
}
