/*
 * Shows earthquake records for a chosen area and day on an AMap map and in a list, and keeps the
 * two in step. onCreate builds the area and date pickers, reads the starting area and date from
 * the intent, labels the header, starts the map and calls refreshData. refreshData removes the old
 * markers and asks the presenter for data by city, by province or with no code, depending on which
 * codes are non-empty. The presenter answers through showEarthquakes or showEmptyState.
 * showEarthquakes refills the shared earthquakes list, and addMarkers builds one marker per record
 * at the same index, so list taps, marker taps and the info window all work from one index.
 */
package com.dradafen.xgzh.xgzh_user_side.map.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.common.util.CityUtils;
import com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.map.adapter.EarthquakeAdapter;
import com.dradafen.xgzh.xgzh_user_side.map.adapter.EarthquakeHisAdapter;
import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;
import com.dradafen.xgzh.xgzh_user_side.map.contract.EarthquakeContract;
import com.dradafen.xgzh.xgzh_user_side.map.presenter.EarthquakePresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view, the map's marker-click listener and its info-window adapter, so
 * all three callback paths read the same earthquakes and markers lists.
 */
public class EarthquakeMapActivity extends BaseNetActivity implements EarthquakeContract.View, AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter {


    @BindView(R.id.earthquake_map_area_tv)
    TextView earthquakeMapAreaTv;
    @BindView(R.id.earthquake_map_date_tv)
    TextView earthquakeMapDateTv;
    @BindView(R.id.earthquake_map)
    MapView earthquakeMap;
    @BindView(R.id.earthquake_map_prompt)
    SuperTextView earthquakeMapPrompt;
    @BindView(R.id.earthquake_map_list)
    ListView earthquakeMapList;
    @BindView(R.id.earthquake_map_noData)
    TextView earthquakeMapNoData;
    private TimePickerView timePicker;
    private OptionsPickerView optionsPicker;
    private List<CityUtils.ProvinceBean> provinces = new ArrayList<>();
    private List<List<CityUtils.CityBean>> cities = new ArrayList<>();
    private CityUtils cityUtils;
    /**
     * Query date, expected in yyyy-MM-dd form: updateDate writes that form and refreshHeaderText
     * slices it by position.
     */
    private String date;
    private String provinceName;
    /**
     * An empty string in provinceCode or cityCode means no province or city is chosen; refreshData
     * and refreshHeaderText test for "" to pick the query scope and header text.
     */
    private String provinceCode;
    private String cityCode;
    private String cityName;
    private AMap aMap;
    private UiSettings uiSettings;
    private EarthquakePresenter presenter;
    private List<EarthquakeBean> earthquakes = new ArrayList<>();
    private EarthquakeAdapter adapter;
    private BaseCircleDialog historyDialog;
    /**
     * Markers in the same order as earthquakes, so index i in one matches index i in the other;
     * created on the first refreshData and emptied on every later one.
     */
    private List<Marker> markers;
    /**
     * Index of the marker last clicked; getInfoWindow reads it when the map asks for the info
     * window.
     */
    private int selectedIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_earthquake_map;
    }


    @Override
    protected void initViews() {
        // refreshData calls requestEarthquakes on this presenter, so it must exist before the
        // first refresh.
        presenter = new EarthquakePresenter();
        setPresenters(presenter);
    }

    @Override
    public void showEarthquakes(List<EarthquakeBean> earthquakeBeanList) {
        // Reverses the visibility changes made by showEmptyState, since a load with results can
        // follow an empty one.
        earthquakeMapNoData.setVisibility(View.GONE);
        earthquakeMapPrompt.setVisibility(View.VISIBLE);
        earthquakeMapList.setVisibility(View.VISIBLE);
        // The update time is the device's current date, not a date taken from the returned
        // records.
        earthquakeMapPrompt.setText("* 数据来源中国地震局，更新时间" + DateUtils.formatDate(new Date(), "MM月dd日"));
        // The list is refilled in place rather than replaced, because the row callbacks,
        // addMarkers and createInfoWindow all index this one field.
        earthquakes.clear();
        earthquakes.addAll(earthquakeBeanList);
        // The adapter and its row callbacks are built once; on later loads only the selection is
        // cleared with -1, so no row stays highlighted from the previous data.
        if (adapter == null) {
            adapter = new EarthquakeAdapter(this, R.layout.item_earthquake_msg, earthquakes);
            adapter.setOnItemSelectClickListener(new EarthquakeAdapter.EarthquakeSelectOnListener() {
                @Override
                public void onItemClick(int posititon) {
                    // A row position doubles as a marker index because addMarkers adds one marker
                    // per record in list order. onMarkerClick recolors every marker and opens the
                    // info window, then the camera recenters on the record, keeping the current
                    // zoom with zero tilt and bearing.
                    if (posititon >= markers.size()) {
                        return;
                    }
                    adapter.setSelectedPosition(posititon);
                    onMarkerClick(markers.get(posititon));
                    CameraPosition cameraPosition = new CameraPosition(new LatLng(Double.parseDouble(earthquakes.get(posititon).getLat()), Double.parseDouble(earthquakes.get(posititon).getLon())), aMap.getCameraPosition().zoom, 0, 0);
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }

                @Override
                public void onFrequencyClick(int posititon) {
                    showHistoryDialog(earthquakes.get(posititon));
                }

                @Override
                public void onCopyClick(int posititon) {
                    // Builds a labeled text summary of the row: magnitude, origin time, latitude
                    // and longitude through formatWithTwoDecimals, depth (left blank before "km"
                    // when empty), reference location, province and city. Lat and lon must be
                    // numeric strings, or Double.valueOf throws NumberFormatException.
                    ClipboardUtils.copyText("震级：" +  earthquakes.get(posititon).getNumMag() + "，发震时刻：" +  earthquakes.get(posititon).getOrigTime() + "，纬度：" +
                                    NumberOfDigitsUtils.formatWithTwoDecimals(Double.valueOf( earthquakes.get(posititon).getLat())) + "°，经度：" +
                            NumberOfDigitsUtils.formatWithTwoDecimals(Double.valueOf( earthquakes.get(posititon).getLon())) + "°，深度：" +( TextUtils.isEmpty( earthquakes.get(posititon).getDepth()) ? "" :  earthquakes.get(posititon).getDepth()) + "km，参考位置：" +
                            earthquakes.get(posititon).getEpicenter() + "，省份：" +
                            earthquakes.get(posititon).getPName() + "，城市：" +
                            earthquakes.get(posititon).getCName());
                    ToastUtils.showShort("已复制到剪贴板");
                }
            });
            earthquakeMapList.setAdapter(adapter);
        } else {
            adapter.setSelectedPosition(-1);
        }
        // Markers are rebuilt only after the list is refilled; refreshData has already removed the
        // previous set.
        addMarkers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: readIntentExtras must run before refreshHeaderText and refreshData, which
        // read the area codes and date. MapView.onCreate must run before initMap calls getMap.
        // initMap must come before refreshData because the result path adds markers to aMap.
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);
        initAreaPicker();
        initDatePicker();
        readIntentExtras();
        refreshHeaderText();
        earthquakeMap.onCreate(savedInstanceState);
        initMap();
        refreshData();
    }

    /**
     * Each marker's icon comes from createMarkerView with the unselected flag 1, and the marker is
     * appended to markers at the index of its record.
     */
    private void addMarkers() {
        for (int i = 0; i < earthquakes.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(Double.parseDouble(earthquakes.get(i).getLat()), Double.parseDouble(earthquakes.get(i).getLon())));
            markerOption.icon(BitmapDescriptorFactory.fromView(createMarkerView(i, 1)));
            markers.add(aMap.addMarker(markerOption));
            aMap.setOnMarkerClickListener(this);
        }
        // A single point has no span to fit, so one record centers the camera on it at zoom 1;
        // otherwise the camera animates to the bounds of all markers with 200 pixels of padding.
        if (earthquakes.size() == 1) {
            CameraPosition cameraPosition = new CameraPosition(new LatLng(Double.parseDouble(earthquakes.get(0).getLat()), Double.parseDouble(earthquakes.get(0).getLon())), 1, 0, 0);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < markers.size(); i++) {
                latLngBoundsBuilder.include(markers.get(i).getPosition());
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 200));
        }
    }

    private void readIntentExtras() {
        // The caller supplies the keys Date, PName, PCode, CName and CCode; an empty PCode or
        // CCode widens the query scope chosen in refreshData.
        date = getIntent().getStringExtra("Date");
        provinceName = getIntent().getStringExtra("PName");
        provinceCode = getIntent().getStringExtra("PCode");
        cityName = getIntent().getStringExtra("CName");
        cityCode = getIntent().getStringExtra("CCode");
    }

    private void initMap() {
        aMap = earthquakeMap.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Zoom buttons are hidden and the scale bar is shown; setInfoWindowAdapter(this) makes
        // getInfoWindow supply every info-window view.
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-200);
        aMap.setInfoWindowAdapter(this);
    }

    private void initAreaPicker() {
        // The selection handler reads cities through provinces.get(options1).getCities(), so that
        // list must line up with cities.get(options1) as loaded here.
        cityUtils = new CityUtils(activity);
        provinces.addAll(cityUtils.getProvinces());
        cities.addAll(cityUtils.getCityGroups());
        optionsPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The city fields are reset to "" first, so choosing a province without cities
                // drops any earlier city, and refreshData then queries with level "2" and the
                // province code. The header shows only the province when the chosen city entry has
                // an empty name or code.
                provinceName = provinces.get(options1).getPName();
                provinceCode = provinces.get(options1).getPCode();
                cityName = "";
                cityCode = "";
                if (ObjectUtils.isNotEmpty(provinces.get(options1).getCities())) {
                    cityName = provinces.get(options1).getCities().get(options2).getCName();
                    cityCode = provinces.get(options1).getCities().get(options2).getCCode();
                    if("".equals(cityCode) || "".equals(cityName)){
                        earthquakeMapAreaTv.setText(provinceName);
                    }else{
                        earthquakeMapAreaTv.setText(provinceName + " - " + cityName);
                    }
                }else{
                    earthquakeMapAreaTv.setText(provinceName);
                }
                refreshData();
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3.0F)
                .setItemVisibleCount(5)
                .setDividerColor(this.getResources().getColor(R.color.gray_DFE3EB))
                .setBgColor(this.getResources().getColor(R.color.white_ffffff))
                .setTextColorCenter(this.getResources().getColor(R.color.blue_447EFD))
                .setTextColorOut(this.getResources().getColor(R.color.gray_ACB4C2))
                .setTitleText("")
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        optionsPicker.setPicker(provinces, cities);
        optionsPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Puts the down arrow back when the picker closes. setBounds is needed because
                // setCompoundDrawables draws with the bounds exactly as given.
                Drawable drawable = getResources().getDrawable(R.drawable.icon_nav_down_icon_nor);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                earthquakeMapAreaTv.setCompoundDrawables(null, null, drawable, null);
            }
        });//下拉视图消失监听
    }

    private void initDatePicker() {
        timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // updateDate stores the yyyy-MM-dd form before refreshData sends date to the
                // presenter.
                updateDate(date);
                refreshData();
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .isCyclic(false)
                .setLineSpacingMultiplier(3.0F)
                .setItemVisibleCount(5)
                .setRangDate(null, Calendar.getInstance())
                .setDividerColor(EarthquakeMapActivity.this.getResources().getColor(R.color.gray_DFE3EB))
                .setBgColor(EarthquakeMapActivity.this.getResources().getColor(R.color.white_ffffff))
                .setTextColorCenter(EarthquakeMapActivity.this.getResources().getColor(R.color.blue_447EFD))
                .setTextColorOut(EarthquakeMapActivity.this.getResources().getColor(R.color.gray_ACB4C2))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        timePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_nav_down_icon_nor);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                earthquakeMapDateTv.setCompoundDrawables(null, null, drawable, null);
            }
        });//下拉视图消失监听
    }

    private void refreshHeaderText() {
        // The header shows "province - city" only when both codes are non-empty. For a yyyy-MM-dd
        // date, substring(5) leaves "MM-dd", and replacing "-" with 月 and appending 日 gives
        // "MM月dd日", the same text updateDate writes.
        if(!"".equals(provinceCode)){
            if(!"".equals(cityCode)){
                earthquakeMapAreaTv.setText(provinceName + " - " + cityName);
            }else{
                earthquakeMapAreaTv.setText(provinceName);
            }
        }else{
            earthquakeMapAreaTv.setText(provinceName);
        }
        earthquakeMapDateTv.setText(date.substring(5).replace("-", "月") + "日");
    }

    private void refreshData() {
        // On later refreshes every old marker is removed from the map and the list is emptied
        // before the request, so indices line up with the next result. A non-empty cityCode sends
        // "3" with cityCode; otherwise a non-empty provinceCode sends "2" with provinceCode;
        // otherwise "1" goes with an empty code.
        if (markers == null) {
            markers = new ArrayList<>();
        } else {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
            }
            markers.clear();
        }
        if (!"".equals(provinceCode)) {
            if (!"".equals(cityCode)) {
                presenter.requestEarthquakes(date, "3", cityCode);
            } else {
                presenter.requestEarthquakes(date, "2", provinceCode);
            }
        } else {
            presenter.requestEarthquakes(date, "1", "");
        }
    }

    @Override
    public void showEmptyState() {
        // INVISIBLE keeps the prompt's layout space while the list is removed; the markers stay
        // gone because refreshData already cleared them.
        earthquakeMapNoData.setVisibility(View.VISIBLE);
        earthquakeMapPrompt.setVisibility(View.INVISIBLE);
        earthquakeMapList.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // aMap.clear removes markers and overlays before the MapView itself is destroyed; both
        // calls are guarded against null.
        if (aMap != null) {
            aMap.clear();
        }
        if (earthquakeMap != null) {
            earthquakeMap.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        earthquakeMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        earthquakeMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        earthquakeMap.onSaveInstanceState(outState);
    }

    @OnClick({R.id.earthquake_map_area_tv, R.id.earthquake_map_date_tv, R.id.earthquake_map_back, R.id.earthquake_map_share})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils.isFastClick(500) is true.
        if (ButtonUtils.isFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.earthquake_map_back:
                finish();
                break;
            case R.id.earthquake_map_share:
                break;
            case R.id.earthquake_map_area_tv:
                if (optionsPicker != null) {
                    // The up arrow marks the picker as open; the picker's dismiss listener
                    // restores the down arrow.
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_nav_up_icon_nor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    earthquakeMapAreaTv.setCompoundDrawables(null, null, drawable, null);
                    optionsPicker.show();
                }
                break;
            case R.id.earthquake_map_date_tv:
                if (timePicker != null) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_nav_up_icon_nor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    earthquakeMapDateTv.setCompoundDrawables(null, null, drawable, null);
                    timePicker.show();
                }
                break;
        }
    }

    private void updateDate(Date date) {
        // The same Date is kept as yyyy-MM-dd for the query and shown as MM月dd日 in the header.
        this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
        earthquakeMapDateTv.setText(DateUtils.formatDate(date, "MM月dd日"));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Matches markers by id. The hit gets the selected icon (-1), its list row is highlighted
        // and scrolled into view, and selectedIndex is stored before showInfoWindow because
        // getInfoWindow reads it. All other markers go back to the unselected icon (1).
        for (int i = 0; i < markers.size(); i++) {
            if (markers.get(i).getId().equals(marker.getId())) {
                selectedIndex = i;
                adapter.setSelectedPosition(i);
                earthquakeMapList.setSelection(i);
                markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createMarkerView(i, -1)));
            } else {
                markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createMarkerView(i, 1)));
            }
        }
        marker.showInfoWindow();
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    /**
     * selectedPosition is a flag: -1 gives the location icon, any other value gives the sign icon;
     * the title is the record's epicenter.
     */
    private View createMarkerView(int i, int selectedPosition) {
        View view = LayoutInflater.from(this).inflate(R.layout.earthquake_map_marker, null);
        ImageView markerPoint = view.findViewById(R.id.earthquake_map_marker_point);
        if (-1 == selectedPosition) {
            markerPoint.setImageResource(R.drawable.icon_map_location_icon_def);
        } else {
            markerPoint.setImageResource(R.drawable.icon_map_sign_icon_def);
        }
        TextView markerTitle = view.findViewById(R.id.earthquake_map_marker_title);
        markerTitle.setText(earthquakes.get(i).getEpicenter());
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Renders the record at selectedIndex rather than looking up the marker passed in, so
        // onMarkerClick must set selectedIndex first.
        return createInfoWindow(selectedIndex, marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already supplies the whole window.
        return null;
    }

    /**
     * The dialog body shows the epicenter as its title and lists item.getEarthquakeSorceSonVo()
     * through EarthquakeHisAdapter. The close icon dismisses through historyDialog, which holds
     * the most recently built dialog.
     */
    private void showHistoryDialog(EarthquakeBean item) {

        historyDialog = new CircleDialog.Builder()
                .setWidth(0.8f)
                .setBodyView(R.layout.dialog_earthquake_his, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {
                        ImageView cancel = (ImageView) holder.findViewById(R.id.dialog_earthquake_cancel);
                        TextView title = (TextView) holder.findViewById(R.id.dialog_earthquake_title);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                historyDialog.dismiss();
                            }
                        });
                        title.setText(item.getEpicenter());
                        ListView listView = (ListView) holder.findViewById(R.id.dialog_earthquake_lv);
                        EarthquakeHisAdapter adapter = new EarthquakeHisAdapter(activity, R.layout.item_dialog_earthquake_lv, item.getEarthquakeSorceSonVo());
                        listView.setAdapter(adapter);
                    }
                })
                .show(getSupportFragmentManager());
    }

    private View createInfoWindow(int i, Marker marker) {
        View view = LayoutInflater.from(this).inflate(R.layout.earthquake_map_infowin, null);
        TextView infoTitle = view.findViewById(R.id.earthquake_map_infowin_title);
        infoTitle.setText(earthquakes.get(i).getEpicenter());
        TextView infoLatLn = view.findViewById(R.id.earthquake_map_infowin_latLon);
        infoLatLn.setText("经纬度" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.valueOf(earthquakes.get(i).getLat()))
                + "°" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.valueOf(earthquakes.get(i).getLon())) + "°");
        TextView infoLevel = view.findViewById(R.id.earthquake_map_infowin_level);
        // An empty magnitude leaves the level blank; otherwise the value gets the 级 suffix.
        // Latitude and longitude are shown to two decimals with degree signs.
        infoLevel.setText(TextUtils.isEmpty(earthquakes.get(i).getNumMag()) ? "" : earthquakes.get(i).getNumMag() + "级");
        return view;
    }
}
