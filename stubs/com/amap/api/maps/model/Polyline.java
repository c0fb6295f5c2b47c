// Stand-in for com.amap.api.maps.model.Polyline (AMap 3D map SDK): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> lines;
    private final List<LatLng> points;
    private boolean visible;

    public Polyline(PolylineOptions options, List<Polyline> lines) {
        this.lines = lines;
        this.points = new ArrayList<>(options.points);
        this.visible = true;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        lines.remove(this);
    }
}
