// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): marks one entry of a data set
// as highlighted (for a pie, x is the slice index).
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
