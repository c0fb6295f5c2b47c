package com.dradafen.xgzh.xgzh_user_side.competition.detail.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Slice labels of the analysis pies: the slice's name before its share, e.g. "灰 25.0%" (the share
 * as a plain number when the chart does not use percent values).
 */
public class PieCusLabelFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;
    private final boolean percentSignSeparated;

    public PieCusLabelFormatter(PieChart pieChart, boolean percentSignSeparated) {
        this.pieChart = pieChart;
        this.percentSignSeparated = percentSignSeparated;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + (percentSignSeparated ? " %" : "%");
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        String share = pieChart != null && pieChart.isUsePercentValuesEnabled() ? getFormattedValue(value) : format.format(value);
        String name = pieEntry == null ? null : pieEntry.getLabel();
        return name == null || name.isEmpty() ? share : name + " " + share;
    }
}
