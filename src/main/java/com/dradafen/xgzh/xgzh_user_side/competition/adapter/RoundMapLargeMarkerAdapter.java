/*
 * Binds one weather-detail entry per row of a large map marker: time, temperature and wind
 * direction as text, an AQI line, and the weather as up to two icons or as text. A weather string
 * with a tilde describes a change and is split into current and next parts. Each part is looked up
 * through WeatherIconUtils, where -1 means no icon. The raw text is shown only when no icon
 * matched.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.WeatherIconUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.RoundMapBean;

import java.util.List;

public class RoundMapLargeMarkerAdapter extends CommonAdapter<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean.WeatherDetailsBean> {
    public RoundMapLargeMarkerAdapter(Context context, int layoutId, List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean.WeatherDetailsBean> topFiveList) {
        super(context, layoutId, topFiveList);
    }

    @Override
    protected void convert(ViewHolder holder, RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean.WeatherDetailsBean weatherDetails, final int position) {
        holder.setText(R.id.item_large_marker_time, TextUtils.isEmpty(weatherDetails.getDate()) ? "" : weatherDetails.getDate())
                .setText(R.id.item_large_marker_temperature, TextUtils.isEmpty(weatherDetails.getTemperature()) ? "" : weatherDetails.getTemperature())
                .setText(R.id.item_large_marker_windDirection, TextUtils.isEmpty(weatherDetails.getWindDirection()) ? "" : weatherDetails.getWindDirection());

        // The "AQI:" label is always drawn, followed by the value in blue, or by "-" when the
        // value is empty.
        if (!TextUtils.isEmpty(weatherDetails.getAqi())) {
            SpanUtils.with((TextView) holder.getView(R.id.item_large_marker_aqi))
                    .append("AQI:").setFontSize(13, true).setForegroundColor(mContext.getResources().getColor(R.color.black_141415))
                    .append(weatherDetails.getAqi()).setFontSize(13, true).setForegroundColor(mContext.getResources().getColor(R.color.blue_447EFD))
                    .create();
        } else {
            SpanUtils.with((TextView) holder.getView(R.id.item_large_marker_aqi))
                    .append("AQI:").setFontSize(13, true).setForegroundColor(mContext.getResources().getColor(R.color.black_141415))
                    .append("-").setFontSize(13, true).setForegroundColor(mContext.getResources().getColor(R.color.blue_447EFD))
                    .create();
        }

        // All three weather views are hidden first, so a recycled row never keeps an icon or text
        // from its last entry; the branches below show only what applies, and an empty weather
        // string leaves all three hidden.
        holder.setVisible(R.id.item_large_marker_image1, false)
                .setVisible(R.id.item_large_marker_image2, false)
                .setVisible(R.id.item_large_marker_weather, false);
        if (!TextUtils.isEmpty(weatherDetails.getWeather())) {
            // An ASCII "~" is used as the split point whenever one is present, even if a fullwidth
            // tilde also appears; otherwise the first fullwidth tilde is used.
            if (weatherDetails.getWeather().contains("~") || weatherDetails.getWeather().contains("\uff5e")) {
                String weatherCurrent = weatherDetails.getWeather().contains("~") ? weatherDetails.getWeather().substring(0, weatherDetails.getWeather().indexOf("~")) :
                        weatherDetails.getWeather().substring(0, weatherDetails.getWeather().indexOf("\uff5e"));
                // Skipping weatherCurrent.length() + 1 chars drops exactly one separator, which
                // works for both tildes because each is a single char. Example: "A~B" gives
                // current "A" and next "B", and "A~" gives an empty next part.
                String weatherNext = weatherDetails.getWeather().substring(weatherCurrent.length() + 1);

                int iconResId1 = WeatherIconUtils.getIconRes(weatherCurrent);
                if (-1 != iconResId1) {
                    holder.setVisible(R.id.item_large_marker_image1, true);
                    holder.setImageResource(R.id.item_large_marker_image1, iconResId1);
                }
                int iconResId2 = WeatherIconUtils.getIconRes(weatherNext);
                if (-1 != iconResId2) {
                    holder.setVisible(R.id.item_large_marker_image2, true);
                    holder.setImageResource(R.id.item_large_marker_image2, iconResId2);
                }

                // The whole original string, tilde included, is shown only when neither part has
                // an icon; if just one part matches, only its icon is shown and the other part is
                // dropped.
                if (-1 == iconResId1 && -1 == iconResId2) {
                    holder.setVisible(R.id.item_large_marker_weather, true);
                    holder.setText(R.id.item_large_marker_weather, weatherDetails.getWeather());
                }
            } else {
                // No tilde: one icon in the first image slot, or the raw text when there is no
                // icon.
                int iconResId = WeatherIconUtils.getIconRes(weatherDetails.getWeather());
                if (-1 != iconResId) {
                    holder.setVisible(R.id.item_large_marker_image1, true);
                    holder.setImageResource(R.id.item_large_marker_image1, iconResId);
                } else {
                    holder.setVisible(R.id.item_large_marker_weather, true);
                    holder.setText(R.id.item_large_marker_weather, weatherDetails.getWeather());
                }
            }
        }
    }
}
