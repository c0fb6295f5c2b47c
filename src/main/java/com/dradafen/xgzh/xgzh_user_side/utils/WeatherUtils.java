package com.dradafen.xgzh.xgzh_user_side.utils;

import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Icon for a Chinese weather description ("晴", "多云", "雷阵雨", "小雪"...); -1 when there is none,
 * and the callers then show the text instead.
 */
public class WeatherUtils {

    private WeatherUtils() {
    }

    public static int getWeatherIcon(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return -1;
        }
        // Compound kinds are checked before the kinds they contain (雷阵雨 before 雨, 雨夹雪 before 雪).
        if (weather.contains("雷")) {
            return R.drawable.icon_weather_thunder;
        }
        if (weather.contains("雨夹雪") || weather.contains("冻雨")) {
            return R.drawable.icon_weather_sleet;
        }
        if (weather.contains("雪")) {
            return R.drawable.icon_weather_snow;
        }
        if (weather.contains("雨")) {
            return R.drawable.icon_weather_rain;
        }
        if (weather.contains("多云") || weather.contains("少云")) {
            return R.drawable.icon_weather_cloudy;
        }
        if (weather.contains("阴")) {
            return R.drawable.icon_weather_overcast;
        }
        if (weather.contains("晴")) {
            return R.drawable.icon_weather_sunny;
        }
        if (weather.contains("雾")) {
            return R.drawable.icon_weather_fog;
        }
        if (weather.contains("霾")) {
            return R.drawable.icon_weather_haze;
        }
        if (weather.contains("沙") || weather.contains("尘")) {
            return R.drawable.icon_weather_dust;
        }
        return -1;
    }
}
