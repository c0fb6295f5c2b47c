// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): turns chart values into pixels
// of the view port, for the current axis ranges.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xMax = 1;
    private float yMin;
    private float yMax = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.xMax = xChartMin + (deltaX == 0 ? 1 : deltaX);
        this.yMin = yChartMin;
        this.yMax = yChartMin + (deltaY == 0 ? 1 : deltaY);
    }

    /** Converts {x, y, x, y, ...} values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) / (xMax - xMin) * viewPortHandler.contentWidth();
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) / (yMax - yMin) * viewPortHandler.contentHeight();
        }
    }

    /** The x value at a pixel column. */
    public float valueXAt(float px) {
        return xMin + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * (xMax - xMin);
    }
}
