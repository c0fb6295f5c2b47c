// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK): a marker on the map, with its data object.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final String id;
    private final List<Marker> markers;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object object;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options, List<Marker> markers) {
        this.id = id;
        this.markers = markers;
        this.position = options.position;
        this.icon = options.icon;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void remove() {
        markers.remove(this);
    }

    /**
     * This only sets a flag that nothing here reads, whereas AMap's marker shows its info window
     * on the map.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void setToTop() {
        if (markers.remove(this)) {
            markers.add(this);
        }
    }
}
