// Stand-in for com.amap.api.services.district.DistrictSearchQuery (AMap search SDK): what to search for.
package com.amap.api.services.district;

/**
 * These values are stored but have no getters, unlike AMap's query class.
 */
public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;
    private boolean showBusinessArea;
    private boolean showChild = true;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public void setShowBusinessArea(boolean showBusinessArea) {
        this.showBusinessArea = showBusinessArea;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }
}
