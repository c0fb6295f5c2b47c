// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): one slice value, with an
// optional label.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private String label;

    public PieEntry(float value) {
        this.value = value;
    }

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
