/*
 * Shows one race round's details and weather, read from the parcelable passed as "dateGuidance":
 * four header texts, then a three-tab pager with one weather fragment per tab. bindData first
 * builds the dates list from the weather entries and pads it to three, and createTabView reads
 * that list, so the list has to be filled before any tab is made. If there are no weather entries,
 * only the header texts are set and the pager and tabs stay empty. The back button only closes the
 * screen.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.RoundWeatherDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class RoundWeatherDetailsActivity extends RootActivity {

    @BindView(R.id.round_weather_details_title)
    TextView roundWeatherDetailsTitle;
    @BindView(R.id.round_weather_details_free_enclave)
    TextView roundWeatherDetailsFreeEnclave;
    @BindView(R.id.round_weather_details_clearance)
    TextView roundWeatherDetailsClearance;
    @BindView(R.id.round_weather_details_time)
    TextView roundWeatherDetailsTime;
    @BindView(R.id.round_weather_details_tab)
    TabLayout roundWeatherDetailsTab;
    @BindView(R.id.round_weather_details_vp)
    ViewPager roundWeatherDetailsVp;

    private RoundMapBean.DateGuidanceBean dateGuidance;
    private List<RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean> dateGuidanceWeathers;
    private int tabCount;
    /**
     * One tab label per position, padded with empty strings so positions 0 to 2 always exist once
     * there is at least one entry.
     */
    private ArrayList<String> dates;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_round_weather_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindData reads the @BindView fields, so they must be bound by the time super.onCreate
        // returns.
        bindData();
    }

    @OnClick(R.id.round_weather_details_back)
    public void onViewClicked() {
        finish();
    }

    private void bindData() {
        // The launching intent must carry a "dateGuidance" extra; every line below reads from it.
        dateGuidance = getIntent().getParcelableExtra("dateGuidance");
        roundWeatherDetailsTitle.setText(TextUtils.isEmpty(dateGuidance.getRoundName()) ? "" : dateGuidance.getRoundName());
        roundWeatherDetailsFreeEnclave.setText(TextUtils.isEmpty(dateGuidance.getDivisionLand()) ? "" : dateGuidance.getDivisionLand());
        // The unit suffix is added only when there is a value: "120" shows as "120公里", while null
        // or "" shows blank and has no bare unit.
        roundWeatherDetailsClearance.setText(TextUtils.isEmpty(dateGuidance.getUllage()) ? "" : dateGuidance.getUllage() + "公里");
        roundWeatherDetailsTime.setText(TextUtils.isEmpty(dateGuidance.getCompetingTime()) ? "" : dateGuidance.getCompetingTime());
        dates = new ArrayList<>();
        // isNotEmpty is false for both a null and an empty list, and then the whole tab setup
        // below is skipped.
        if (ObjectUtils.isNotEmpty(dateGuidance.getDateGuidanceWeathers())) {
            dateGuidanceWeathers = dateGuidance.getDateGuidanceWeathers();
            for (int i = 0; i < dateGuidanceWeathers.size(); i++) {
                dates.add(dateGuidanceWeathers.get(i).getDate());
            }
            tabCount = dates.size();
            //最多支持3个日期 不足3个默认补充暂无数据占位符
            if (dates.size() == 1) {
                dates.add("");
                dates.add("");
            }
            if (dates.size() == 2) {
                dates.add("");
            }
            // Three fragments are always made; a fragment for a missing or null entry gets no
            // arguments, so RoundWeatherDetailsFragment must cope with no "weatherData".
            List<Fragment> list = new ArrayList<>();
            Fragment fragment1 = new RoundWeatherDetailsFragment();
            // The size check keeps get(i) inside the list, and isNotEmpty skips a null entry.
            if (dateGuidanceWeathers.size() > 0 && ObjectUtils.isNotEmpty(dateGuidanceWeathers.get(0))) {
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("weatherData", dateGuidanceWeathers.get(0));
                fragment1.setArguments(bundle1);
            }
            list.add(fragment1);
            Fragment fragment2 = new RoundWeatherDetailsFragment();
            if (dateGuidanceWeathers.size() > 1 && ObjectUtils.isNotEmpty(dateGuidanceWeathers.get(1))) {
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("weatherData", dateGuidanceWeathers.get(1));
                fragment2.setArguments(bundle2);
            }
            list.add(fragment2);
            Fragment fragment3 = new RoundWeatherDetailsFragment();
            if (dateGuidanceWeathers.size() > 2 && ObjectUtils.isNotEmpty(dateGuidanceWeathers.get(2))) {
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("weatherData", dateGuidanceWeathers.get(2));
                fragment3.setArguments(bundle3);
            }
            list.add(fragment3);
            // Titles are null because each tab's text comes from its custom view set below.
            FragmentTitleAdapter adapter = new FragmentTitleAdapter(getSupportFragmentManager(), list, null);
            roundWeatherDetailsVp.setAdapter(adapter);
            //设置缓存页面 默认1
            roundWeatherDetailsVp.setOffscreenPageLimit(3);
            // This makes one tab per adapter page, so it must follow setAdapter, and
            // getTabAt(0..2) then returns a tab.
            roundWeatherDetailsTab.setupWithViewPager(roundWeatherDetailsVp);
            roundWeatherDetailsTab.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white_ffffff)));
            //将三个Tab 默认设置为 自定义样式
            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tabAt = roundWeatherDetailsTab.getTabAt(i);
                View customView = createTabView(i);
                tabAt.setCustomView(customView);
                //将第一个tab设置为选中状态
                if (i == 0) {
                    // Only the first tab's text view is marked selected here, so its selector
                    // background shows the selected look when the screen opens.
                    tabAt.getCustomView().findViewById(R.id.weather_tab_item_tv).setSelected(true);
                }
            }
        }
    }

    /**
     * The position picks the left, middle or right background; any other position gets none. An
     * empty padded date shows the placeholder text. dates must hold at least position + 1 items,
     * which the padding in bindData ensures.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.weather_tab_item, null);
        TextView tabTv = view.findViewById(R.id.weather_tab_item_tv);
        if (position == 0) {
            tabTv.setBackgroundResource(R.drawable.selector_weather_left_layout);
        } else if (position == 1) {
            tabTv.setBackgroundResource(R.drawable.selector_weather_middle_layout);
        } else if (position == 2) {
            tabTv.setBackgroundResource(R.drawable.selector_weather_right_layout);
        }
        if (!TextUtils.isEmpty(dates.get(position))) {
            tabTv.setText(dates.get(position));
        } else {
            tabTv.setText("暂无数据");
        }
        return view;
    }
}
