/*
 * Shows one round's details and up to three days of weather for it. The caller passes a
 * DateGuidanceBean under "dateGuidance". initViews fills the header texts from it and builds
 * exactly three RoundWeatherDetailsFragment pages in a ViewPager. The pager is linked to a
 * TabLayout whose tabs get custom views from createTabView. The dates list is padded to three
 * entries so createTabView can always index 0 to 2, and padded slots show placeholder text. The
 * @BindView fields are filled by the binding class before initViews reads them.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.RoundWeatherDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class RoundWeatherDetailsActivity extends RootActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_round_weather_details;
    }

    /**
     * Package-private so the binding class can assign it directly.
     */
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
    //球道天气集合
    private List<RoundMapBean.DateGuidanceBean.DateGuidanceWeathersBean> weathers;
    //球道信息
    private RoundMapBean.DateGuidanceBean dateGuidance;
    //日期集合
    private ArrayList<String> dates;
    //总天数
    private int dateCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it reads the bound view fields.
        initViews();
    }

    /**
     * 页面初始化
     */
    private void initViews() {
        // The caller must put a non-null parcelable under "dateGuidance"; every line below
        // dereferences it.
        dateGuidance = getIntent().getParcelableExtra("dateGuidance");

        roundWeatherDetailsTitle.setText(TextUtils.isEmpty(dateGuidance.getRoundName()) ? "" : dateGuidance.getRoundName());
        roundWeatherDetailsFreeEnclave.setText(TextUtils.isEmpty(dateGuidance.getDivisionLand()) ? "" : dateGuidance.getDivisionLand());
        // The unit is appended only to a non-empty value, so a missing distance shows blank rather
        // than a bare unit.
        roundWeatherDetailsClearance.setText(TextUtils.isEmpty(dateGuidance.getUllage()) ? "" : dateGuidance.getUllage() + "公里");
        roundWeatherDetailsTime.setText(TextUtils.isEmpty(dateGuidance.getCompetingTime()) ? "" : dateGuidance.getCompetingTime());

        dates = new ArrayList<>();
        //球道天气集合
        if (CollectionUtils.isNotEmpty(dateGuidance.getDateGuidanceWeathers())) {
            weathers = dateGuidance.getDateGuidanceWeathers();
            for (int i = 0; i < weathers.size(); i++) {
                dates.add(weathers.get(i).getDate());
            }
            dateCount = dates.size();
            //默认显示3天，只有一天就显示两个空白
            if (dates.size() == 1) {
                dates.add("");
                dates.add("");
            }
            //默认显示3天，只有两天就显示一个空白
            if (dates.size() == 2) {
                dates.add("");
            }
            // Always three pages, whatever the weather count; a page for a missing day gets no
            // "weatherData" arguments.
            List<Fragment> list = new ArrayList<>();
            RoundWeatherDetailsFragment fragment = new RoundWeatherDetailsFragment();
            // The size check guards the index, so entries past the third are never shown.
            if (weathers.size() > 0 && CollectionUtils.isNotEmpty(weathers.get(0))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("weatherData", weathers.get(0));
                fragment.setArguments(bundle);
            }
            list.add(fragment);

            RoundWeatherDetailsFragment fragment1 = new RoundWeatherDetailsFragment();
            if (weathers.size() > 1 && CollectionUtils.isNotEmpty(weathers.get(1))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("weatherData", weathers.get(1));
                fragment1.setArguments(bundle);
            }
            list.add(fragment1);

            RoundWeatherDetailsFragment fragment3 = new RoundWeatherDetailsFragment();
            if (weathers.size() > 2 && CollectionUtils.isNotEmpty(weathers.get(2))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("weatherData", weathers.get(2));
                fragment3.setArguments(bundle);
            }
            list.add(fragment3);

            Fragment_Adapter fragmentAdapter = new Fragment_Adapter(getSupportFragmentManager(), list, null);
            roundWeatherDetailsVp.setAdapter(fragmentAdapter);
            // With three pages this keeps every page alive, so switching tabs does not rebuild
            // fragments.
            roundWeatherDetailsVp.setOffscreenPageLimit(3);
            // setupWithViewPager creates one tab per adapter page, so getTabAt(0..2) below returns
            // a tab.
            roundWeatherDetailsTab.setupWithViewPager(roundWeatherDetailsVp);
            roundWeatherDetailsTab.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white_ffffff)));
            // The fixed 3 matches the three fragments and the padded dates list.
            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tab = roundWeatherDetailsTab.getTabAt(i);
                View customView = createTabView(i);
                tab.setCustomView(customView);
                if (i == 0) {
                    // Marks the first tab's text selected to match the pager's starting page, so
                    // its selector background shows the selected state.
                    tab.getCustomView().findViewById(R.id.weather_tab_item_tv).setSelected(true);
                }
            }
        }
    }


    @OnClick(R.id.round_weather_details_back)
    public void onViewClicked() {
        finish();
    }

    //创建Tab view设置背景样式
    private View createTabView(int i) {
        // Inflated with no parent; the tab hosts the returned view.
        View tabView = LayoutInflater.from(this).inflate(R.layout.weather_tab_item, null);
        TextView tv = tabView.findViewById(R.id.weather_tab_item_tv);
        // Each position gets its own selector drawable, and the text view's selected state picks
        // the look.
        if (i == 0) {
            tv.setBackgroundResource(R.drawable.selector_weather_left_layout);
        } else if (i == 1) {
            tv.setBackgroundResource(R.drawable.selector_weather_middle_layout);
        } else if (i == 2) {
            tv.setBackgroundResource(R.drawable.selector_weather_right_layout);
        }
        // Padded empty dates show the placeholder text instead of a blank tab.
        if (!TextUtils.isEmpty(dates.get(i))) {
            tv.setText(dates.get(i));
        } else {
            tv.setText("暂无数据");
        }
        return tabView;
    }
}
