/*
 * Draws a fixed-size round checkbox entirely in onDraw from three paints. Two modes share the
 * view: in countable mode the checked state comes from mCheckedNum, and in plain mode it comes
 * from mChecked, so callers use setCheckedNum or setChecked to match what setCountable chose.
 * Every setter calls invalidate, so the next frame reflects the change.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elrotia.widgets.R;

/**
 * The round check mark on a grid cell or preview: an outlined circle when unchecked, a filled one
 * when checked, holding the pick number when countable. Disabled (the pick is full) it is dimmed.
 */
public class CheckView extends View {

    /**
     * Sentinel meaning no pick number in countable mode; any other value, zero included, counts as
     * checked.
     */
    public static final int UNCHECKED = Integer.MIN_VALUE;
    private static final float SIZE_DP = 24f;
    private static final float STROKE_DP = 2f;

    private boolean mCountable;
    private boolean mChecked;
    private int mCheckedNum = UNCHECKED;
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(STROKE_DP * mDensity);
        mStrokePaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_stroke));
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_fill));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_text));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setFakeBoldText(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides are forced to exactly 24 dp whatever the parent offers; at density 2.0 that
        // is 48 px.
        int size = MeasureSpec.makeMeasureSpec((int) (SIZE_DP * mDensity), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    public void setCountable(boolean countable) {
        mCountable = countable;
        invalidate();
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public boolean isChecked() {
        // In countable mode mChecked is ignored, and in plain mode mCheckedNum is ignored.
        return mCountable ? mCheckedNum != UNCHECKED : mChecked;
    }

    public void setCheckedNum(int checkedNum) {
        mCheckedNum = checkedNum;
        invalidate();
    }

    public int getCheckedNum() {
        return mCheckedNum;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Half opacity applies to the whole view, so stroke, fill and text all dim together.
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        // The radius is pulled in by a full stroke width so the outline, which straddles the
        // radius, stays inside the view: with a 48 px width and 4 px stroke, center is 24 and
        // radius is 20.
        float radius = center - mStrokePaint.getStrokeWidth();
        if (isChecked()) {
            canvas.drawCircle(center, center, radius, mFillPaint);
            String mark = mCountable ? String.valueOf(mCheckedNum) : "\u2713";
            // Ascent is negative and descent positive, so subtracting half their sum lowers the
            // baseline until the glyphs are centred vertically on the circle's centre.
            float baseline = center - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(mark, center, baseline, mTextPaint);
        }
        // The outline is drawn last so it sits on top of the fill in both states.
        canvas.drawCircle(center, center, radius, mStrokePaint);
    }
}
