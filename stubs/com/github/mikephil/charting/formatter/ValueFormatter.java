// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): turns chart values into text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text of a pie slice; value is the slice's percentage when the chart uses percents. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
