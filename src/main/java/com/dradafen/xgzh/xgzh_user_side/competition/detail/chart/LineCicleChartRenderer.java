/*
 * Draws circles only at chosen x values of a line chart, on top of the line that the base renderer
 * draws. The caller passes x values through setSelectedPoints. drawExtras, which the chart calls
 * while drawing, then marks each entry of each LineDataSet whose x, cut to an int, is in that
 * list.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Line renderer of the speed chart: besides the line, it draws a circle only on the points that
 * are selected (by their x index), so the tapped pigeon stands out.
 */
public class LineCicleChartRenderer extends LineChartRenderer {

    /**
     * A private copy of the chosen x values, so later changes to the caller's list do not reach
     * drawing.
     */
    private final List<Integer> selectedPoints = new ArrayList<>();

    public LineCicleChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Replaces the whole selection; null or an empty list clears it, and drawExtras then draws no
     * circles.
     */
    public void setSelectedPoints(List<Integer> points) {
        selectedPoints.clear();
        if (points != null) {
            selectedPoints.addAll(points);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || selectedPoints.isEmpty()) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!(set instanceof LineDataSet)) {
                continue;
            }
            float[] pixels = pixels(set);
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                // The x is truncated before the lookup, so an entry at x 3.7 matches a selection
                // of 3; the pixel array is read as x,y pairs at 2*i and 2*i+1.
                if (selectedPoints.contains((int) values.get(i).getX())) {
                    drawCircle(c, (LineDataSet) set, pixels[2 * i], pixels[2 * i + 1]);
                }
            }
        }
    }
}
