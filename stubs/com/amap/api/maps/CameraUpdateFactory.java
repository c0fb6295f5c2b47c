// Stand-in for com.amap.api.maps.CameraUpdateFactory (AMap 3D map SDK): builds camera changes. Fitting
// bounds picks the largest Web-Mercator zoom at which the box fits the view inside the padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Offers only these builders; AMap's CameraUpdateFactory also has zoomIn, zoomOut and scrollBy,
 * which this stub lacks.
 */
public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    public CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, clamp(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, clamp(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate changeBearing(final float bearing) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, current.zoom, current.tilt, bearing % 360f));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate((current, w, h) -> {
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            int width = Math.max(1, w - left - right);
            int height = Math.max(1, h - top - bottom);
            double dx = Math.abs(ne.longitude - sw.longitude) / 360.0;
            double dy = Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude));
            float zoom = MAX_ZOOM;
            if (dx > 0 || dy > 0) {
                double zx = dx > 0 ? log2(width / 256.0 / dx) : MAX_ZOOM;
                double zy = dy > 0 ? log2(height / 256.0 / dy) : MAX_ZOOM;
                zoom = clamp((float) Math.min(zx, zy));
            }
            return new CameraPosition(center, zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
