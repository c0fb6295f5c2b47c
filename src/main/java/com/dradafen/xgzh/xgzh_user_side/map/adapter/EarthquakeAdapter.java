/*
 * Fills the earthquake list rows from EarthquakeBean items and highlights the single row at
 * selectedPosition, where the copy and frequency views are shown as well. Taps on the row, on copy
 * and on frequency are reported by position through EarthquakeSelectOnListener, which must be set
 * before any row can be tapped. Callers move the highlight with setSelectedPosition, which redraws
 * the whole list.
 */
package com.dradafen.xgzh.xgzh_user_side.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import java.util.List;

public class EarthquakeAdapter extends CommonAdapter<EarthquakeBean> {

    /**
     * -1 matches no position, so no row is highlighted until a caller sets one.
     */
    private int selectedPosition = -1;
    EarthquakeSelectOnListener listener;

    public EarthquakeAdapter(Context context, int layoutId, List<EarthquakeBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole list is redrawn, so the previously highlighted row goes back to white with its
        // extras hidden.
        notifyDataSetChanged();
    }

    /**
     * Every callback receives the row position that convert captured for that row.
     */
    public interface EarthquakeSelectOnListener {
        public void onItemClick(int index);

        public void onFrequencyClick(int index);

        public void onCopyClick(int index);
    }

    public void setOnItemSelectClickListener(EarthquakeSelectOnListener listener) {
        this.listener = listener;
    }


    @Override
    public void convert(ViewHolderHelper helper, EarthquakeBean item, final int position) {
        // A magnitude of "4.5" shows as "4.5级", and an empty magnitude shows as blank. Latitude
        // and longitude each go through Double.valueOf and formatWithTwoDecimals and get a degree
        // sign. The time drops the first ten characters of getOrigTime, so a shorter string
        // throws. The yearly count is the size of getEarthquakeSorceSonVo, which must not be null.
        helper
                .setText(R.id.item_earthquake_num, item.getSerNum())
                .setText(R.id.item_earthquake_area, item.getEpicenter())
                .setText(R.id.item_earthquake_level, TextUtils.isEmpty(item.getNumMag()) ? "" : item.getNumMag() + "级")
                .setText(R.id.item_earthquake_latLon, "经纬度 " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.valueOf(item.getLat())) +
                        "°" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.valueOf(item.getLon())) + "°")
                .setText(R.id.item_earthquake_date, item.getOrigTime().substring(10))
                .setText(R.id.item_earthquake_frequency, "一年内地震 " + item.getEarthquakeSorceSonVo().size() + "次");
        // Both branches set visibility and background explicitly, so a row never keeps the look it
        // had at another position.
        if (selectedPosition == position) {
            helper.setVisible(R.id.item_earthquake_copy, true)
                    .setVisible(R.id.item_earthquake_frequency, true);
            helper.getView(R.id.item_earthquake_item).setBackgroundResource(R.color.gray_F8F9FC);
        } else {
            helper.setVisible(R.id.item_earthquake_copy, false)
                    .setVisible(R.id.item_earthquake_frequency, false);
            helper.getView(R.id.item_earthquake_item).setBackgroundResource(R.color.white_ffffff);
        }


        // The listeners are recreated on every bind and capture the final position, so a tap
        // reports the position this row was last bound to.
        helper.setOnClickListener(R.id.item_earthquake_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        helper.setOnClickListener(R.id.item_earthquake_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopyClick(position);
            }
        });
        helper.setOnClickListener(R.id.item_earthquake_frequency, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFrequencyClick(position);
            }
        });
    }
}
