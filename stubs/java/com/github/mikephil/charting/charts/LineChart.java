// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): draws its line data
// plainly (straight segments, optional fill, points), axis labels from the axes' formatters, and the
// marker at a tapped point. Zoom and the library's renderers are not rebuilt.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Locale;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    // The frame of the last draw: the plot area and the value ranges it maps.
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        initPaints();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        initPaints();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        initPaints();
    }

    private void initPaints() {
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Kept for the callers; the stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    private boolean hasEntries() {
        LineData data = getData();
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Works out the value ranges (y rounded out to whole label steps). Returns the y step. */
    private float computeRanges() {
        // No 10% space is added around the data as the library does by default; y is rounded out
        // to whole steps instead: data 3 to 47 with 6 labels gives raw step 8.8, nice step 10,
        // range 0 to 50.
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (xMin == xMax) {
            // A single x value sits in the middle.
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float min = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataYMin;
        float max = Math.max(dataYMax, min);
        int count = Math.max(2, axisLeft.getLabelCount());
        float step = niceStep((max - min) / (count - 1));
        if (axisLeft.isGranularityEnabled() && step < axisLeft.getGranularity()) {
            step = axisLeft.getGranularity();
        }
        yMin = axisLeft.isAxisMinCustom() ? min : (float) Math.floor(min / step) * step;
        yMax = yMin + (float) Math.ceil((max - yMin) / step) * step;
        if (yMax <= yMin) {
            yMax = yMin + step;
        }
        return step;
    }

    /** Rounds a step up to 1, 2 or 5 times a power of ten. */
    private static float niceStep(float raw) {
        if (!(raw > 0) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    /**
     * The animation scales each point's height above the plot bottom; the library multiplies the y
     * value itself by its y phase and reveals entries along x by a separate x phase.
     */
    private float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height() * phase;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without entries, and the legend and description are never drawn, though
        // the library draws both by default and shows a no-data text when data is null.
        if (!hasEntries()) {
            return;
        }
        float yStep = computeRanges();
        float pad = 8 * density;
        float textHeight = textPaint.getFontSpacing();

        // Plot area: room for the y labels at the sides and the x labels above or below.
        float yLabelWidth = 0;
        for (float v = yMin; v <= yMax + yStep / 2; v += yStep) {
            yLabelWidth = Math.max(yLabelWidth,
                    textPaint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
        }
        XAxis.XAxisPosition position = xAxis.getPosition();
        // TOP_INSIDE and BOTTOM_INSIDE labels sit outside the plot like TOP and BOTTOM, where the
        // library draws them inside.
        boolean xLabelsTop = xAxis.isEnabled() && position != XAxis.XAxisPosition.BOTTOM
                && position != XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean xLabelsBottom = xAxis.isEnabled() && position != XAxis.XAxisPosition.TOP
                && position != XAxis.XAxisPosition.TOP_INSIDE;
        content.set(
                getPaddingLeft() + pad + (axisLeft.isEnabled() ? yLabelWidth + pad : 0),
                getPaddingTop() + pad + (xLabelsTop ? textHeight + pad : 0),
                getWidth() - getPaddingRight() - pad - (axisRight.isEnabled() ? yLabelWidth + pad : 0),
                getHeight() - getPaddingBottom() - pad - (xLabelsBottom ? textHeight + pad : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        // y axis: grid lines and labels at each step.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v = yMin; v <= yMax + yStep / 2; v += yStep) {
            float py = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, gridPaint);
            }
            float baseline = py + textHeight / 3;
            if (axisLeft.isEnabled()) {
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v),
                        content.left - pad, baseline, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getValueFormatter().getFormattedValue(v),
                        content.right + pad, baseline, textPaint);
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
        }

        // x axis: labelCount values spread evenly over the range, or one in the middle.
        textPaint.setTextAlign(Paint.Align.CENTER);
        int count = xAxis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float v = count == 1 ? (xMin + xMax) / 2 : xMin + i * (xMax - xMin) / (count - 1);
            float px = pixelX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(v);
            if (xLabelsBottom) {
                canvas.drawText(label, px, content.bottom + pad + textHeight * 0.8f, textPaint);
            }
            if (xLabelsTop) {
                canvas.drawText(label, px, content.top - pad, textPaint);
            }
        }
        // Drawn at the bottom on every draw, even with the x axis off or on top, unlike the
        // library's axis line.
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);

        for (ILineDataSet set : getData().getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                line.moveTo(pixelX(e.getX()), pixelY(e.getY()));
            } else {
                line.lineTo(pixelX(e.getX()), pixelY(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(pixelX(set.getEntryForIndex(n - 1).getX()), content.bottom);
            fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            int saveId = canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) content.left, (int) content.top,
                        (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
            } else {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor());
                linePaint.setAlpha(set.getFillAlpha());
                canvas.drawRect(content, linePaint);
            }
            canvas.restoreToCount(saveId);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(set.getColor());
        canvas.drawPath(line, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        boolean drawValues = getData().isDrawValuesEnabled();
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY());
            canvas.drawCircle(px, py, 3 * density, linePaint);
            if (drawValues) {
                canvas.drawText(formatValue(e.getY()), px, py - 6 * density, textPaint);
            }
        }
    }

    /**
     * Values follow this fixed rule (3 gives "3", 2.46 gives "2.5"), not the set's value formatter
     * as in the library.
     */
    private static String formatValue(float value) {
        return value == (long) value ? Long.toString((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }

    /** The highlighted entry gets a vertical line and, if set, the marker. */
    private void drawHighlight(Canvas canvas) {
        Highlight h = getHighlighted();
        LineData data = getData();
        if (h == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSets().size()) {
            return;
        }
        ILineDataSet set = data.getDataSets().get(h.getDataSetIndex());
        Entry entry = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                entry = e;
                break;
            }
        }
        if (entry == null || !set.isHighlightEnabled()) {
            return;
        }
        float px = pixelX(entry.getX());
        float py = pixelY(entry.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.rgb(255, 187, 115));
        // Only the vertical line is drawn; the library's line data sets also draw a horizontal
        // highlight line through the point by default.
        canvas.drawLine(px, content.top, px, content.bottom, linePaint);
        IMarker marker = getMarker();
        if (marker != null) {
            marker.refreshContent(entry, h);
            marker.draw(canvas, px, py);
        }
    }

    /** A tap highlights the nearest entry (by x); a second tap on it clears the highlight. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (isHighlightPerTapEnabled() && content.width() > 0) {
                Highlight tapped = highlightAt(event.getX(), event.getY());
                Highlight current = getHighlighted();
                if (tapped == null || current != null && current.getX() == tapped.getX()
                        && current.getDataSetIndex() == tapped.getDataSetIndex()) {
                    highlightValue(null);
                } else {
                    highlightValue(tapped);
                }
            }
            performClick();
        }
        return true;
    }

    private Highlight highlightAt(float touchX, float touchY) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        int index = 0;
        for (ILineDataSet set : getData().getDataSets()) {
            if (set.isHighlightEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float dx = Math.abs(pixelX(e.getX()) - touchX);
                    float dy = Math.abs(pixelY(e.getY()) - touchY);
                    // Weighting dx by 10000 lets the nearest x win and dy only break ties (dx 2,
                    // dy 300 scores 20300 and beats dx 3, dy 0 at 30000); unlike the library, no
                    // tap is too far away to highlight a point.
                    float distance = dx * 10000 + dy;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = new Highlight(e.getX(), e.getY(), index);
                    }
                }
            }
            index++;
        }
        return best;
    }
}
