// Stand-in for TimelineView (com.github.vipulasri.timelineview.TimelineView): a vertical timeline
// cell drawing its marker in the middle with a line above and below, trimmed at the ends.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a timeline row as a marker centred in the view, with a line above, below or both, chosen
 * by the row type that getTimeLineViewType gives; unlike the library's TimelineView, this stub
 * reads no timeline attributes such as marker, sizes or line colours from attrs.
 */
public class TimelineView extends View {

    /** Where a row sits in the list; used as the adapter's view type. */
    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }

    private Drawable marker;
    private int lineType = LineType.NORMAL;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.START;
        } else if (position == totalSize - 1) {
            return LineType.END;
        }
        return LineType.NORMAL;
    }

    /** Sets the marker drawable, tinted with {@code color}. */
    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            marker = marker.mutate();
            marker.setTint(color);
        }
        this.marker = marker;
        linePaint.setColor(color);
        invalidate();
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int size = Math.min(markerSize, Math.max(0, right - left));
        float cx = (left + right) / 2f;
        float cy = getHeight() / 2f;
        int top = Math.round(cy - size / 2f);
        boolean lineAbove = lineType == LineType.NORMAL || lineType == LineType.END;
        boolean lineBelow = lineType == LineType.NORMAL || lineType == LineType.START;
        if (lineAbove) {
            canvas.drawLine(cx, 0, cx, top, linePaint);
        }
        if (lineBelow) {
            canvas.drawLine(cx, top + size, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(Math.round(cx - size / 2f), top, Math.round(cx + size / 2f), top + size);
            marker.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, size / 2f, linePaint);
        }
    }
}
