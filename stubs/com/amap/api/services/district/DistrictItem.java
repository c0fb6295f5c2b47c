// Stand-in for com.amap.api.services.district.DistrictItem (AMap search SDK): one administrative area.
package com.amap.api.services.district;

public class DistrictItem {
    private final String[] boundary;

    public DistrictItem(String[] boundary) {
        this.boundary = boundary;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
