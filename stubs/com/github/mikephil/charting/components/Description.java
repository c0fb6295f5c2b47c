// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the chart's description text,
// drawn in the bottom right corner while enabled and not empty.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";
    private boolean enabled = true;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
