/*
 * Fills the rows of a map marker's weather list from WeatherDetailsBean entries. Time, temperature
 * and wind direction are plain text, AQI is a two-color span, and the weather shows as up to two
 * icons or as text. Icons come from WeatherUtils.getWeatherIcon, where -1 means no icon exists for
 * that name.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.utils.WeatherUtils;

import java.util.List;

public class RoundMapLargeMarkerAdapter extends CommonAdapter<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean.WeatherDetailsBean> {
    public RoundMapLargeMarkerAdapter(Context context, int layoutId, List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean.WeatherDetailsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean.WeatherDetailsBean bean, int position) {
        // Empty or null fields become an empty string, so a recycled row never keeps old text.
        holder.setText(R.id.item_large_marker_time, TextUtils.isEmpty(bean.getDate()) ? "" : bean.getDate())
                .setText(R.id.item_large_marker_temperature, TextUtils.isEmpty(bean.getTemperature()) ? "" : bean.getTemperature())
                .setText(R.id.item_large_marker_windDirection, TextUtils.isEmpty(bean.getWindDirection()) ? "" : bean.getWindDirection());
        // Label and value are both 13dp, because the true flag makes SpanUtils read the size as
        // dp. A missing AQI shows "-", so the label never stands alone.
        if (!TextUtils.isEmpty(bean.getAqi())) {
            SpanUtils.with((TextView) holder.getView(R.id.item_large_marker_aqi))
                    .append("AQI:")
                    .setFontSize(13, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_141415))
                    .append(bean.getAqi())
                    .setFontSize(13, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.blue_447EFD))
                    .create();
        } else {
            SpanUtils.with((TextView) holder.getView(R.id.item_large_marker_aqi))
                    .append("AQI:")
                    .setFontSize(13, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_141415))
                    .append("-")
                    .setFontSize(13, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.blue_447EFD))
                    .create();
        }
        // All three weather views start hidden on each bind, and the branches below turn on only
        // what applies. An empty weather string therefore leaves all three hidden.
        holder.setVisible(R.id.item_large_marker_image1, false).setVisible(R.id.item_large_marker_image2, false).setVisible(R.id.item_large_marker_weather, false);
        if (!TextUtils.isEmpty(bean.getWeather())) {
            // A range is split at a tilde, ASCII or full-width. The ASCII one wins whenever it is
            // present, wherever the other sits. For "A~B", firstWather is "A", and skipping
            // length+1 characters passes over the single tilde to give "B". Only the first
            // matching tilde splits; anything after it stays in twoWeather.
            if (bean.getWeather().contains("~") || bean.getWeather().contains("～")) {
                String firstWather = bean.getWeather().substring(0, bean.getWeather().contains("~") ? bean.getWeather().indexOf("~") : bean.getWeather().indexOf("～"));
                String twoWeather = bean.getWeather().substring(firstWather.length() + 1);
                int resourceId = WeatherUtils.getWeatherIcon(firstWather);
                // Each half gets its own image slot only when it maps to an icon, so one half may
                // show an icon while the other shows nothing.
                if (-1 != resourceId) {
                    holder.setVisible(R.id.item_large_marker_image1, true);
                    holder.setImageResource(R.id.item_large_marker_image1, resourceId);
                }
                resourceId = WeatherUtils.getWeatherIcon(twoWeather);
                if (-1 != resourceId) {
                    holder.setVisible(R.id.item_large_marker_image2, true);
                    holder.setImageResource(R.id.item_large_marker_image2, resourceId);
                }
                // The raw string, tilde included, shows only when neither half has an icon.
                if (-1 == WeatherUtils.getWeatherIcon(firstWather) && -1 == WeatherUtils.getWeatherIcon(twoWeather)) {
                    holder.setVisible(R.id.item_large_marker_weather, true);
                    holder.setText(R.id.item_large_marker_weather, bean.getWeather());
                }
            } else {
                // A single name shows its icon in the first slot, or falls back to the raw text
                // when no icon exists.
                int resourceId = WeatherUtils.getWeatherIcon(bean.getWeather());
                if (-1 != resourceId) {
                    holder.setVisible(R.id.item_large_marker_image1, true);
                    holder.setImageResource(R.id.item_large_marker_image1, resourceId);
                } else {
                    holder.setVisible(R.id.item_large_marker_weather, true);
                    holder.setText(R.id.item_large_marker_weather, bean.getWeather());
                }
            }
        }
    }
}
