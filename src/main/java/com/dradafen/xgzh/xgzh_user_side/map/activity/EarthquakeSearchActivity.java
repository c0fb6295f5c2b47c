/*
 * Lets the user pick a region and a day for an earthquake search, then starts
 * EarthquakeMapActivity with that choice as Intent extras. onCreate fills the date labels with
 * today and builds the region picker from the CityUtils province and city lists. The date picker
 * is built only when the date row is first tapped. Both pickers' callbacks write into the shared
 * fields dateText, provinceName, provinceCode, cityName and cityCode, and the confirm button
 * copies those fields into the Intent.
 */
package com.dradafen.xgzh.xgzh_user_side.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.util.CityUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EarthquakeSearchActivity extends RootActivity {

    @BindView(R.id.earthquake_search_area_tv)
    TextView earthquakeSearchAreaTv;
    @BindView(R.id.earthquake_search_date_tv)
    TextView earthquakeSearchDateTv;
    @BindView(R.id.earthquake_search_thatDay_tv)
    TextView earthquakeSearchThatDayTv;

    private CityUtils cityUtils;
    private OptionsPickerView optionsPicker;
    /**
     * Outer level of the region picker; options1 in the selection callback is an index into this
     * list.
     */
    private List<CityUtils.ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Per-province city lists handed to the picker together with provinceList, so cityList.get(i)
     * has to line up with provinceList.get(i); both are filled in CityUtils order.
     */
    private List<List<CityUtils.CityBean>> cityList = new ArrayList<>();
    private TimePickerView timePicker;
    /**
     * Day of the search in yyyy-MM-dd form; onCreate sets it to today, so it already has a value
     * if the user confirms without opening the date picker.
     */
    private String dateText = "";
    /**
     * Shown and sent as PName until a region is picked, paired with an empty PCode.
     */
    private String provinceName = "全国";
    private String provinceCode = "";
    /**
     * cityName and cityCode stay null until a region is picked, so a search confirmed before any
     * pick sends null CName and CCode extras; after a pick they are at least empty strings.
     */
    private String cityName;
    private String cityCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_earthquake_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);
        // Seeds both date labels and dateText with the current day through the same path the date
        // picker uses.
        updateDate(new Date());
        // The region picker is built up front, while the date picker waits for its first use.
        initOptionsPicker();
    }

    @OnClick({R.id.earthquake_search_back, R.id.earthquake_search_share,
            R.id.earthquake_search_area_ll, R.id.earthquake_search_date_ll,
            R.id.earthquake_search_determine})
    public void onViewClicked(View view) {
        // Clicks are dropped while ButtonUtils.isFastClick(500) is true; this check sits on
        // top of the binding's own debouncing listener.
        if (ButtonUtils.isFastClick(500)) return;
        switch (view.getId()) {
            case R.id.earthquake_search_back:
                finish();
                break;

            case R.id.earthquake_search_area_ll:
                if (optionsPicker != null) optionsPicker.show();
                break;
            case R.id.earthquake_search_date_ll:
                // Created only on the first tap and kept in the field, so later taps reuse the
                // same instance and the state it holds.
                if (timePicker == null) {

                    //时间选择器
                    timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // A picked date goes through updateDate, so the labels and dateText
                            // always change together.
                            updateDate(date);
                        }
                    })
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentTextSize(18)
                            .isCyclic(false)
                            .setLineSpacingMultiplier(3.0f)
                            .setItemVisibleCount(5)

                            .setRangDate(null, Calendar.getInstance())
                            .setDividerColor(getResources().getColor(R.color.gray_DFE3EB))
                            .setBgColor(getResources().getColor(R.color.white_ffffff))
                            .setTextColorCenter(getResources().getColor(R.color.blue_447EFD))
                            .setTextColorOut(getResources().getColor(R.color.gray_ACB4C2))
                            .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .build();
                }
                timePicker.show();
                break;
            case R.id.earthquake_search_determine:
                // The extra keys Date, PName, PCode, CName and CCode must match the keys the map
                // screen reads; the values are whatever the pickers last stored.
                Intent intent = new Intent(this, EarthquakeMapActivity.class);
                intent.putExtra("Date", dateText);
                intent.putExtra("PName", provinceName);
                intent.putExtra("PCode", provinceCode);
                intent.putExtra("CName", cityName);
                intent.putExtra("CCode", cityCode);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * 更新date
     *
     * @param date
     */
    private void updateDate(Date date) {
        // The relative-day label comes from utils.DateUtils, while both formatted strings come
        // from common.util.DateUtils, which is why that class is written with its full name.
        String relativeDayLabel = DateUtils.getRelativeDayLabel(date);

        earthquakeSearchThatDayTv.setText(relativeDayLabel);
        // dateText holds the yyyy-MM-dd form for the map screen, and the label shows the
        // yyyy年MM月dd日 form; both come from the same Date, so they always agree.
        dateText = com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils.formatDate(date, "yyyy-MM-dd");
        earthquakeSearchDateTv.setText(com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils.formatDate(date, "yyyy年MM月dd日"));
    }

    /**
     * 选择地区
     */
    private void initOptionsPicker() {
        cityUtils = new CityUtils(activity);

        // addAll appends to the field lists, so calling this method twice would duplicate every
        // entry; onCreate calls it once.
        provinceList.addAll(cityUtils.getProvinces());
        cityList.addAll(cityUtils.getCityGroups());
        //条件选择器初始化
        optionsPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 selects the province, and options2 selects a city inside that
                // province's getCities() list.
                provinceName = provinceList.get(options1).getPName();
                provinceCode = provinceList.get(options1).getPCode();
                // The city fields are cleared first, so a province without cities does not keep
                // the previous city.
                cityName = "";
                cityCode = "";
                // When the province has cities, the label becomes "province - city", for example a
                // province A with city B shows "A - B".
                if (ObjectUtils.isNotEmpty(provinceList.get(options1).getCities())) {
                    cityName = provinceList.get(options1).getCities().get(options2).getCName();
                    cityCode = provinceList.get(options1).getCities().get(options2).getCCode();
                    // An entry with an empty code or name shows only the province name, but
                    // cityName and cityCode still keep that entry's values.
                    if ("".equals(cityCode) || "".equals(cityName)) {
                        earthquakeSearchAreaTv.setText(provinceName);
                    } else {
                        earthquakeSearchAreaTv.setText(provinceName + " - " + cityName);
                    }
                } else {
                    earthquakeSearchAreaTv.setText(provinceName);
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .setDividerColor(getResources().getColor(R.color.gray_DFE3EB))
                .setBgColor(getResources().getColor(R.color.white_ffffff))
                .setTextColorCenter(getResources().getColor(R.color.blue_447EFD))
                .setTextColorOut(getResources().getColor(R.color.gray_ACB4C2))
                .setTitleText("")
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        //条件选择器加载数据
        optionsPicker.setPicker(provinceList, cityList);
    }

}
