// Stand-in for LeafChart (com.beiing.leafchart), which the registry does not serve: a polyline over
// PointValues with its look (colours, width, points, labels, fill). Written from the app's calls.
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.List;

public class Line {

    private final List<PointValue> values;
    private int lineColor = Color.BLUE;
    private float lineWidth = 1f;
    private int pointColor = Color.BLUE;
    private int pointRadius = 3;
    private boolean hasPoints = true;
    private boolean hasLines = true;
    private boolean hasLabels;
    private int labelColor = Color.DKGRAY;
    private int labelTextSize = 10;
    private boolean fill;
    private int fillColor = 0x3300AAFF;
    private boolean cubic;
    private boolean dashed;
    private int labelRadius;

    public Line(List<PointValue> values) {
        this.values = values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /** Width in dp. */
    public Line setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    /** Radius in dp. */
    public Line setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    /** The segments between the points. */
    public Line setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public Line setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    /** Label text size in sp. */
    public Line setLabelTextSize(int labelTextSize) {
        this.labelTextSize = labelTextSize;
        return this;
    }

    /** Fills the area under the line. */
    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    /** Smooth curves between points instead of straight segments. */
    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    /** Corner radius in dp of the box behind each point label. */
    public Line setLabelRadius(int labelRadius) {
        this.labelRadius = labelRadius;
        return this;
    }

    public Line setDashed(boolean dashed) {
        this.dashed = dashed;
        return this;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getPointColor() {
        return pointColor;
    }

    public int getPointRadius() {
        return pointRadius;
    }

    public boolean isHasPoints() {
        return hasPoints;
    }

    public boolean isHasLines() {
        return hasLines;
    }

    public boolean isHasLabels() {
        return hasLabels;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public int getLabelTextSize() {
        return labelTextSize;
    }

    public boolean isFill() {
        return fill;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isCubic() {
        return cubic;
    }

    public int getLabelRadius() {
        return labelRadius;
    }

    public boolean isDashed() {
        return dashed;
    }
}
