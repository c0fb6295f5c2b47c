/*
 * Binds one list row per area in a round's date weather guidance. Area, distance, temperature,
 * wind direction and AQI are text, and the weather is one or two icons from
 * WeatherUtils.getWeatherIcon, or raw text when no icon maps. A result of -1 from getWeatherIcon
 * means no icon exists for that name.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.utils.WeatherUtils;

import java.util.List;

/**
 * 轮次天气详情界面adapter
 */

public class RoundWeatherDetailsAdapter extends CommonAdapter<RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean.DateGuidanceWeatherDetailsBean> {

    public RoundWeatherDetailsAdapter(Context context, int layoutId, List<RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean.DateGuidanceWeatherDetailsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper holder, RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean.DateGuidanceWeatherDetailsBean bean, int position) {
        // Any empty or null field shows "-". The distance gets its 公里 suffix only when present, so
        // a missing distance is "-" and not "-公里".
        holder.setText(R.id.item_weather_details_city, TextUtils.isEmpty(bean.getArea())?"-":bean.getArea())
                .setText(R.id.item_weather_details_distance, TextUtils.isEmpty(bean.getUllage())?"-":bean.getUllage()+"公里")
                .setText(R.id.item_weather_details_temperature, TextUtils.isEmpty(bean.getTemperature())?"-":bean.getTemperature())
                .setText(R.id.item_weather_details_wind_velocity, TextUtils.isEmpty(bean.getWindDirection())?"-":bean.getWindDirection())
                .setText(R.id.item_weather_details_aqi, TextUtils.isEmpty(bean.getAqi())?"-":bean.getAqi());
        // Each branch sets visibility for all three views, since rows are recycled. When weather
        // is empty, all three views are hidden.
        if (!TextUtils.isEmpty(bean.getWeather())) {
            if (bean.getWeather().contains("~") || bean.getWeather().contains("～")) {
                // The split uses the ASCII tilde when present, else the full-width one. For
                // example, "A～B" gives firstWather "A", and skipping length+1 characters gives
                // twoWeather "B", since either tilde is a single character.
                String firstWather = bean.getWeather().substring(0, bean.getWeather().contains("~") ? bean.getWeather().indexOf("~") : bean.getWeather().indexOf("～"));
                String twoWeather = bean.getWeather().substring(firstWather.length() + 1);
                // Each half fills or hides its own slot: icon for the first half, icon2 for the
                // second, independently of each other.
                int resourceId = WeatherUtils.getWeatherIcon(firstWather);
                if (-1 != resourceId) {
                    holder.setVisible(R.id.item_weather_details_icon, true);
                    holder.setImageResource(R.id.item_weather_details_icon, resourceId);
                }else {
                    holder.setVisible(R.id.item_weather_details_icon, false);
                }
                // resourceId is reused for the second half. The check below looks up both halves
                // again, without these results.
                resourceId = WeatherUtils.getWeatherIcon(twoWeather);
                if (-1 != resourceId) {
                    holder.setVisible(R.id.item_weather_details_icon2, true);
                    holder.setImageResource(R.id.item_weather_details_icon2, resourceId);
                }else {
                    holder.setVisible(R.id.item_weather_details_icon2, false);
                }
                // The raw string, tilde included, shows only when neither half has an icon. If
                // either half does, the text is hidden.
                if (-1 == WeatherUtils.getWeatherIcon(firstWather) && -1 == WeatherUtils.getWeatherIcon(twoWeather)) {
                    holder.setVisible(R.id.item_weather_details_tv, true);
                    holder.setText(R.id.item_weather_details_tv, bean.getWeather());
                }else {
                    holder.setVisible(R.id.item_weather_details_tv, false);
                }
            } else {
                // A single value shows either its icon or its text, never both. icon2 is hidden
                // here, since a recycled row may have shown a two-part value.
                holder.setVisible(R.id.item_weather_details_icon2, false);
                int resourceId = WeatherUtils.getWeatherIcon(bean.getWeather());
                if (-1 != resourceId) {
                    holder.setVisible(R.id.item_weather_details_tv, false);
                    holder.setVisible(R.id.item_weather_details_icon, true);
                    holder.setImageResource(R.id.item_weather_details_icon, resourceId);
                } else {
                    holder.setVisible(R.id.item_weather_details_icon, false);
                    holder.setVisible(R.id.item_weather_details_tv, true);
                    holder.setText(R.id.item_weather_details_tv, bean.getWeather());
                }
            }
        } else {
            holder.setVisible(R.id.item_weather_details_icon, false);
            holder.setVisible(R.id.item_weather_details_icon2, false);
            holder.setVisible(R.id.item_weather_details_tv, false);
        }
    }
}
