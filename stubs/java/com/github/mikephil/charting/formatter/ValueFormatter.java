// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): turns an
// axis or data value into its label; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** Whole numbers without a fraction, others as they are. */
    public String getFormattedValue(float value) {
        return value == (long) value ? Long.toString((long) value) : Float.toString(value);
    }
}
