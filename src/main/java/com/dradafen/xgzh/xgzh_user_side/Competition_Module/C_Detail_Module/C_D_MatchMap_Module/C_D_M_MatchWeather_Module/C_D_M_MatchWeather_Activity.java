/*
 * Shows a three-day weather forecast for the cities along a match route. onCreate reads the match
 * name, distance and start time from the intent, then setupViews reads a per-city forecast list
 * and a city list from the intent, fills the header, and splits the forecasts into three per-day
 * lists of CityWeatherData. Each day's list goes to its own WeatherDetailsFragment through an
 * arguments bundle. The fragments are paged in a ViewPager linked to a TabLayout whose custom tabs
 * show the dates from the first city's forecast. forecastData and cityDataList are shared by
 * fillCityWeather and createTabView, so both must be loaded before either runs.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module.WeatherDetailsFragment;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module.vo.CityWeatherData;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.vo.C_D_M_W_Details_Data;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 比赛天气预报
 */
public class C_D_M_MatchWeather_Activity extends BaseActivity {

    @BindView(R.id.C_D_weather_toolbar)
    Toolbar mWeatherToolBar;
    @BindView(R.id.weather_tablayout)
    TabLayout mWeatherTabLayout;
    @BindView(R.id.weahter_viewPager)
    ViewPager mWeatherViewPager;
    @BindView(R.id.weather_matchCity_tv)
    TextView mWeatherMatchCityTv;
    @BindView(R.id.weather_matchDistance_tv)
    TextView mWeatherMatchDistanceTv;
    @BindView(R.id.weather_matchTime_tv)
    TextView mWeatherMatchTimeTv;
    @BindView(R.id.C_D_MatchMap_MatchWeather_gameName_tv)
    TextView CDMatchMapMatchWeatherGameNameTv;


    /**
     * Intent extras read in onCreate; the distance and time rows are only filled when their text
     * is non-empty.
     */
    private String matchName;
    private String matchDistance;
    private String startTime;

    /**
     * The outer index matches the position in cityDataList, and the inner list holds one forecast
     * per day, read at indexes 0 to 2.
     */
    private List<List<LocalDayWeatherForecast>> forecastData;
    private ArrayList<C_D_M_W_Details_Data> cityDataList;
    /**
     * Each per-day list gets one entry per city, in cityDataList order. Because they are only ever
     * appended to, fillCityWeather must run once per day. The later cast to ArrayList holds
     * because each list is created as an ArrayList here.
     */
    private List<CityWeatherData> firstDayWeather = new ArrayList<>();
    private List<CityWeatherData> secondDayWeather = new ArrayList<>();
    private List<CityWeatherData> thirdDayWeather = new ArrayList<>();

    /**
     * viewpager适配器
     */
    private Fragment_Adapter pagerAdapter;


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so that analytics can measure the time this screen is
        // shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__d__m__weather);
        // Must follow setContentView so the views exist, and must run before setupViews, which
        // writes to the bound views.
        ButterKnife.bind(this);
        matchName = getIntent().getStringExtra("match_name");
        matchDistance = getIntent().getStringExtra("ullage");
        startTime = getIntent().getStringExtra("startTime");
        mWeatherToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private void setupViews() {
        forecastData = (List<List<LocalDayWeatherForecast>>) getIntent().getSerializableExtra("weatherData");
        cityDataList = getIntent().getParcelableArrayListExtra("cityData");
        CDMatchMapMatchWeatherGameNameTv.setText(matchName);
        // The first city in the list heads the screen, so cityDataList must hold at least one
        // entry. When its city name is empty, the province is shown instead.
        if (TextUtils.isEmpty(cityDataList.get(0).getCity())) {
            mWeatherMatchCityTv.setText(cityDataList.get(0).getProvince());
        } else mWeatherMatchCityTv.setText(cityDataList.get(0).getCity());
        if (!TextUtils.isEmpty(matchDistance)) {//距离
            // Appends the kilometre unit, so "300" is shown as "300公里".
            mWeatherMatchDistanceTv.setText(matchDistance+"公里");
        }
        if (!TextUtils.isEmpty(startTime)) {//时间
            // startTime is parsed and shown again as a two-digit month and day.
            Date time = DateUtils.parseDate(startTime);
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            String dateStr = DateUtils.formatDate(time, format);
            mWeatherMatchTimeTv.setText(dateStr);
        }
        //设置数据
        fillCityWeather(0);
        fillCityWeather(1);
        fillCityWeather(2);
        //创建ViewPagerFragmentList
        List<Fragment> fragmentList = new ArrayList<>();
        WeatherDetailsFragment weatherFragment1 = new WeatherDetailsFragment();
        Bundle firstDayBundle = new Bundle();
        firstDayBundle.putParcelableArrayList("weatherData", (ArrayList<? extends Parcelable>) firstDayWeather);
        weatherFragment1.setArguments(firstDayBundle);
        fragmentList.add(weatherFragment1);
        WeatherDetailsFragment weatherFragment2 = new WeatherDetailsFragment();
        Bundle secondDayBundle = new Bundle();
        secondDayBundle.putParcelableArrayList("weatherData", (ArrayList<? extends Parcelable>) secondDayWeather);
        weatherFragment2.setArguments(secondDayBundle);
        fragmentList.add(weatherFragment2);
        WeatherDetailsFragment weatherFragment3 = new WeatherDetailsFragment();
        Bundle thirdDayBundle = new Bundle();
        thirdDayBundle.putParcelableArrayList("weatherData", (ArrayList<? extends Parcelable>) thirdDayWeather);
        weatherFragment3.setArguments(thirdDayBundle);
        fragmentList.add(weatherFragment3);
        // ViewPager 的适配器
        pagerAdapter = new Fragment_Adapter(getSupportFragmentManager(), fragmentList, null);
        mWeatherViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page, which is why getTabAt(i) in the loop below
        // finds a tab for each fragment.
        mWeatherTabLayout.setupWithViewPager(mWeatherViewPager);
        mWeatherTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white_ffffff)));
        //创建TabLayout对应位置布局
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = mWeatherTabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
            // Marks the first tab's text as selected so that the starting page's tab has its
            // selected look from the start.
            if (i == 0) {
                View view = tab.getCustomView();
                TextView tabTextView = (TextView) view.findViewById(R.id.weather_tab_item_tv);
                tabTextView.setSelected(true);
            }
        }
    }

    /**
     * Builds one CityWeatherData per city for the day index dayStatus and appends it to that day's
     * list. Index 0 goes to the first list, 1 to the second, and any other value to the third. The
     * name falls back to the province when the city is empty. Weather fields are copied from
     * forecastData.get(i).get(dayStatus) only when both lists are non-empty. Otherwise the entry
     * keeps only the city and the distance.
     */
    private void fillCityWeather(int dayStatus) {
        for (int i = 0; i < cityDataList.size(); i++) {
            CityWeatherData cityWeatherBean = new CityWeatherData();
            C_D_M_W_Details_Data cityData = cityDataList.get(i);
            String city = TextUtils.isEmpty(cityData.getCity()) ? cityData.getProvince() : cityData.getCity();
            cityWeatherBean.setCity(city);
            cityWeatherBean.setDistance(cityData.getDistance());
            // When forecastData is non-empty, it needs an entry for every city index i. That
            // city's inner list must also hold at least dayStatus + 1 days.
            if (forecastData.size() > 0 && forecastData.get(i).size() > 0) {
                // The setters return the bean, so the day weather, night and day temperatures,
                // wind direction and wind power are copied in one chain.
                cityWeatherBean.setWeather(forecastData.get(i).get(dayStatus).getDayWeather())
                        .setNightTemp(forecastData.get(i).get(dayStatus).getNightTemp())
                        .setDayTemp(forecastData.get(i).get(dayStatus).getDayTemp())
                        .setWindDirection(forecastData.get(i).get(dayStatus).getDayWindDirection())
                        .setWindPower(forecastData.get(i).get(dayStatus).getDayWindPower())
                        .setAqi("50");
            }
            if (dayStatus == 0) {
                firstDayWeather.add(cityWeatherBean);
            } else if (dayStatus == 1) {
                secondDayWeather.add(cityWeatherBean);
            } else thirdDayWeather.add(cityWeatherBean);
        }
    }

    /**
     * Builds the custom view for tab i. Its background follows its position: left for 0, middle
     * for 1 and right for 2. Any other position keeps the layout's default background. The label
     * comes from the first city's forecast date for day i. The text stays at the layout default
     * when no forecast or date exists.
     */
    private View createTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.weather_tab_item, null);
        TextView tabTextView = (TextView) view.findViewById(R.id.weather_tab_item_tv);
        if (i == 0) {
            tabTextView.setBackgroundResource(R.drawable.selector_weather_left_layout);
        } else if (i == 1) {
            tabTextView.setBackgroundResource(R.drawable.selector_weather_middle_layout);
        } else if (i == 2) {
            tabTextView.setBackgroundResource(R.drawable.selector_weather_right_layout);
        }
        if (forecastData.size() > 0 && forecastData.get(0).size() > 0 && !TextUtils.isEmpty(forecastData.get(0).get(i).getDate())) {
            // A midnight time part is added to the forecast date before parsing. The result is
            // then formatted like the match time.
            Date time = DateUtils.parseDate(forecastData.get(0).get(i).getDate() + " 00:00:00");
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            String dateStr = DateUtils.formatDate(time, format);
            tabTextView.setText(dateStr);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
