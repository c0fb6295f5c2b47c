// Stand-in for LeafChart (com.beiing.leafchart), which the registry does not serve: an axis with its
// labels, spread evenly along it. Written from the app's calls.
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.List;

public class Axis {

    private final List<AxisValue> values;
    private int axisColor = Color.GRAY;
    private int textColor = Color.DKGRAY;
    private int textSize = 10;
    private boolean hasLines;
    private boolean showText = true;

    public Axis(List<AxisValue> values) {
        this.values = values;
    }

    public List<AxisValue> getValues() {
        return values;
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Text size in sp. */
    public Axis setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Grid lines across the chart at each label. */
    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Axis setShowText(boolean showText) {
        this.showText = showText;
        return this;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isHasLines() {
        return hasLines;
    }

    public boolean isShowText() {
        return showText;
    }
}
