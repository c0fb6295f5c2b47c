/*
 * Converts a coordinate pair into another datum. It treats (x, y) as a point, turns it into a
 * radius and an angle, nudges both by small sin/cos terms of the scaled inputs, and adds fixed
 * offsets.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

/**
 * 将高德经纬度转换成百度经纬度
 */
public class GaodeToBaidu {
    /**
     * Returns the sine (y-side) part plus 0.006. Pass the same (x, y) to toBaiduLng to get the
     * matching other half.
     */
    public static double toBaiduLat(double x, double y) {
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double tempz = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        //纬度
        return tempz * Math.sin(theta) + 0.006;
    }

    public static double toBaiduLng(double x, double y) {
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        //经度
        return z * Math.cos(theta) + 0.0065;
    }
}
