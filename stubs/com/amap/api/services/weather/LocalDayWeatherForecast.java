// Stand-in for com.amap.api.services.weather.LocalDayWeatherForecast (AMap search SDK): one day's forecast.
package com.amap.api.services.weather;

import java.io.Serializable;

/**
 * Each getter here gives null, unlike AMap's forecasts from a weather search.
 */
public class LocalDayWeatherForecast implements Serializable {
    private String date;
    private String dayWeather;
    private String dayTemp;
    private String nightTemp;
    private String dayWindDirection;
    private String dayWindPower;

    public String getDate() {
        return date;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public String getDayWindDirection() {
        return dayWindDirection;
    }

    public String getDayWindPower() {
        return dayWindPower;
    }
}
