// Stand-in for com.amap.api.maps.model.Polygon (AMap 3D map SDK): a filled shape on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> polygons;
    private final List<LatLng> points;
    private int fillColor;
    private int strokeColor;

    public Polygon(PolygonOptions options, List<Polygon> polygons) {
        this.polygons = polygons;
        this.points = new ArrayList<>(options.points);
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * The colors are private and have no getters here, whereas in AMap setStrokeColor changes the
     * drawn outline.
     */
    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public void remove() {
        polygons.remove(this);
    }
}
