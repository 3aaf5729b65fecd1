// Stand-in for IndeterminateCheckBox (com.buildware.widget.indeterm): a check box with a third,
// indeterminate state (state null), drawn as a bar over the box.
package com.buildware.widget.indeterm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IndeterminateCheckBox extends AppCompatCheckBox {

    private boolean indeterminate;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(boolean indeterminate) {
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate;
            if (indeterminate) {
                super.setChecked(false);
            }
            invalidate();
        }
    }

    /** true checked, false unchecked, null indeterminate. */
    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    public void setState(Boolean state) {
        if (state == null) {
            setIndeterminate(true);
        } else {
            setIndeterminate(false);
            setChecked(state);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        indeterminate = false;
        super.setChecked(checked);
        invalidate();
    }

    @Override
    public void toggle() {
        if (indeterminate) {
            setChecked(true);
        } else {
            super.toggle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable button = getButtonDrawable();
        // The stub marks the indeterminate state by painting a bar in the current text colour over
        // the button drawable's bounds; the library instead shows it through an indeterminate
        // state on the button drawable.
        if (indeterminate && button != null) {
            Rect box = button.getBounds();
            barPaint.setColor(getCurrentTextColor());
            float h = Math.max(2f, box.height() / 8f);
            canvas.drawRect(box.left + box.width() / 4f, box.exactCenterY() - h / 2,
                    box.right - box.width() / 4f, box.exactCenterY() + h / 2, barPaint);
        }
    }
}
