/*
 * Shows one day's per-city weather as a list. onCreate takes that list from the arguments bundle
 * under "weatherData", which the activity fills for each day. onCreateView then inflates the
 * layout, binds the list view and wraps the data in a WeatherDetailsAdapter.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module.adapter.WeatherDetailsAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module.vo.CityWeatherData;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

/**
 * 显示天气信息
 */
public class WeatherDetailsFragment extends Fragment {


    @BindView(R.id.weather_details_listview)
    ListView mWeatherDetailsListView;

    private Unbinder binder;
    private List<CityWeatherData> cityWeatherList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, cityWeatherList stays null and is passed to the adapter
            // unchanged.
            cityWeatherList = getArguments().getParcelableArrayList("weatherData");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weather_details, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound view.
        binder = ButterKnife.bind(this, rootView);
        mWeatherDetailsListView.setAdapter(new WeatherDetailsAdapter(getActivity(), cityWeatherList));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binder is set only in onCreateView, so this assumes the view was created.
        binder.unbind();
    }


}
