// Stand-in for com.amap.api.maps.model.LatLng (AMap 3D map SDK): a geographic point.
package com.amap.api.maps.model;

/**
 * Neither Parcelable nor Cloneable here, unlike AMap's LatLng, so it cannot go into a Bundle or an
 * Intent extra.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        double lon = longitude;
        if (lon < -180.0 || lon >= 180.0) {
            lon = ((lon + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
        this.longitude = lon;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
