/*
 * Fills a ListView with the weather detail rows of the Parcelable passed in the fragment arguments
 * under the key "weatherData".
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.WeatherDetailsAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.RoundMapBean;

import java.util.List;

/**
 * 比赛轮次 气象指导界面
 */

public class RoundWeatherDetailsFragment extends RootFragment {
    @BindView(R.id.round_weather_details_lv)
    ListView roundWeatherDetailsLv;
    private RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean weatherData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_round_weather_details;
    }

    @Override
    protected void initData() {
        // With no arguments nothing is read, and the ListView gets no adapter.
        if (getArguments() != null) {
            //接收数据
            weatherData = getArguments().getParcelable("weatherData");

            // The adapter is set only when the details list is not empty; otherwise the ListView
            // stays blank.
            if (CollectionUtils.isNotEmpty(weatherData.getDateGuidanceWeatherDetails())) {
                List<RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean.DateGuidanceWeatherDetailsBean> weatherDetails = weatherData.getDateGuidanceWeatherDetails();
                roundWeatherDetailsLv.setAdapter(new WeatherDetailsAdapter(mActivity, R.layout.item_round_weather_details, weatherDetails));
            }
        }
    }
}
