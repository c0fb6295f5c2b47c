// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): writes values with one decimal
// and a percent sign ("25.0 %", or "25.0%" when the sign is not set apart). On a pie chart that
// does not use percent values the plain value is written.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;
    private final boolean percentSignSeparated;

    public PercentFormatter(PieChart pieChart, boolean percentSignSeparated) {
        this.pieChart = pieChart;
        this.percentSignSeparated = percentSignSeparated;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + (percentSignSeparated ? " %" : "%");
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return getFormattedValue(value);
        }
        return format.format(value);
    }
}
