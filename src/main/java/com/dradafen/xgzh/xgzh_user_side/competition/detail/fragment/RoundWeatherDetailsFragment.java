/*
 * Shows the weather detail rows for one weather entry passed in the fragment arguments under
 * "weatherData". The rows come straight from that entry's detail list and are drawn by
 * RoundWeatherDetailsAdapter.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.RoundWeatherDetailsAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;

import java.util.List;

public class RoundWeatherDetailsFragment
        extends RootFragment
{

    @BindView(R.id.round_weather_details_lv)
    ListView roundWeatherDetailsLv;
    private RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean weatherBean;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_round_weather_details;
    }

    @Override
    protected void initViews()
    {

        // Without arguments, or when the detail list is empty, no adapter is set and the list view
        // stays blank.
        if (getArguments() != null)
        {

            weatherBean = (RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean) getArguments().getParcelable("weatherData");

            if (ObjectUtils.isNotEmpty(weatherBean.getDateGuidanceWeatherDetails()))
            {
                List<RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean.DateGuidanceWeatherDetailsBean> disposeList = weatherBean.getDateGuidanceWeatherDetails();
                roundWeatherDetailsLv.setAdapter(new RoundWeatherDetailsAdapter(activity, R.layout.item_round_weather_details, disposeList));
            }
        }
    }
}
