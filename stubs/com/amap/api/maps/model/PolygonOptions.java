// Stand-in for com.amap.api.maps.model.PolygonOptions (AMap 3D map SDK): settings of a filled shape to add.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor;
    int strokeColor = 0xff000000;
    float zIndex;

    public PolygonOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng p : latLngs) {
            points.add(p);
        }
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * AMap names this getter getFillColor, and this stub has no getter for stroke color or zIndex.
     */
    public int getFillColorValue() {
        return fillColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
