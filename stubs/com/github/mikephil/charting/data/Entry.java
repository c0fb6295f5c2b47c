// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): one point of a line chart, with
// an optional object the app hangs on it.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
