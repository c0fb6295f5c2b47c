// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): one location result with its address.
package com.amap.api.location;

/**
 * Unlike the SDK class, this does not extend android.location.Location, so it has no accuracy,
 * time, speed or provider.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;
    private final String cityCode;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, String province, String city, String district,
                 String adCode, String cityCode, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
