/*
 * Shows sponsor locations on the map. At zoom 7 or below it shows one count marker per province,
 * and above 7 it shows one marker per sponsor in the current province, with a bottom pop for the
 * sponsor that is tapped or picked in search. Data loads as a chain: getNationalMap, then
 * onNationMapLoaded fills the sponsor lists and requests the region statistics, then
 * onCityListLoaded picks the first region and calls searchDistrict, and finally
 * drawDistrictBoundary draws that region's outline, rebuilds markers and moves the camera.
 * provinceCode and provinceMode decide which markers exist. selectedMarker, hasSelection and
 * selectPending coordinate the highlighted marker and the pop across marker taps, map taps, search
 * picks and zoom changes.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolyRecyclerSearchView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MaxHeightRecyclerView;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.ShedCityBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.adapter.ShedMapSearchAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.ListComparator;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.ShedMapBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.SponsorsBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.pop.ShedMapPop;
import com.dradafen.xgzh.xgzh_user_side.loft.map.service.ShedMapService;
import com.dradafen.xgzh.xgzh_user_side.loft.pop.ShedCityPopBottom;
import com.dradafen.xgzh.xgzh_user_side.loft.service.ShedCityService;
import com.dradafen.xgzh.xgzh_user_side.map.util.ThreadUtil;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Implements the district search listener so searchDistrict can pass this activity as the
 * callback; results come back through onDistrictSearched.
 */
@SuppressLint("NonConstantResourceId")
public class ShedMapActivity extends BaseNetPresenterActivity implements DistrictSearch.OnDistrictSearchListener {

    @BindView(R.id.loft_map_mv)
    MapView mShedMapMv;
    @BindView(R.id.loft_search_crv)
    CommolyRecyclerSearchView<SponsorsBean> mLoftSearchCrv;
    @BindView(R.id.loft_search_mrv)
    MaxHeightRecyclerView mLoftSearchMrv;
    @BindView(R.id.loft_city_tv)
    TextView mLoftCityTv;
    @BindView(R.id.loft_city_cb)
    CheckBox mLoftCityCb;
    @BindView(R.id.loft_map_title_rl)
    RelativeLayout mLoftMapTitleRl;

    /**
     * Successful getNationalMap responses come back through the callback tagged getNationMap for
     * ShedMapService.
     */
    @NetService("ShedMapService")
    ShedMapService mShedMapService;
    /**
     * Its successful responses land in onCityListLoaded, which has no tag filter.
     */
    @NetService("ShedCityService")
    ShedCityService mShedCityService;

    /**
     * Taken from the MapView in initMap, which only works after mShedMapMv.onCreate has run.
     */
    private AMap aMap;

    /**
     * Removed and refilled each time a boundary is drawn, so only one region's outline is on the
     * map at a time.
     */
    private List<Polygon> boundaryPolygons = new ArrayList<>(); // 行政区边界
    /**
     * Markers for sponsors whose province code equals provinceCode, plus any added by a search
     * pick; each marker carries its SponsorsBean as its object. Emptied whenever the map switches
     * to province markers.
     */
    private List<Marker> sponsorMarkers = new ArrayList<>(); // 赞助方点 marker
    /**
     * One marker per ShedMapBean, each holding that bean as its object. It is empty whenever
     * sponsor markers are showing, and showSponsorMarkers relies on that emptiness to skip
     * switching.
     */
    private List<Marker> provinceMarkers = new ArrayList<>(); // 节点省份点 marker
    private List<ShedCityBean> cityList = new ArrayList<>(); // 城市地址
    private List<ShedMapBean> provinceList = new ArrayList<>(); // 所有节点 list
    /**
     * Flattened from every province's sponsor list in onNationMapLoaded; the source for building
     * sponsor markers and for matching a search pick by coordinates.
     */
    private List<SponsorsBean> allSponsors = new ArrayList<>(); // 所有节点 list
    /**
     * Backing list of the search adapter, filled with the same entries as allSponsors; a clicked
     * search row's position indexes into it.
     */
    private List<SponsorsBean> searchSponsors = new ArrayList<>(); // 所有节点 list
    private List<SponsorsBean> partialSponsors = new ArrayList<>(); // 某个具体地址节点数
    /**
     * Every ring point of the last district drawn, used only to build the camera bounds.
     */
    private List<LatLng> boundaryPoints = new ArrayList<>(); // 行政区域节点集合
    /**
     * One PolygonHoleOptions per boundary ring, sorted with ListComparator before the polygons are
     * added.
     */
    private List<BaseHoleOptions> boundaryHoles = new ArrayList<>(); // 行政区域多边形

    /**
     * True while province markers are shown; a marker tap reads it to decide whether the marker's
     * object is a ShedMapBean or a SponsorsBean.
     */
    private boolean provinceMode; // 是否是省级模式
    /**
     * Set by every search pick. In sponsor mode it is cleared at once; in province mode it is left
     * for showSponsorMarkers to consume after the zoom-in.
     */
    private boolean selectPending; // 搜索选中的节点待显示
    /**
     * Lets exactly one map click after a selection pass without closing the pop; the map click
     * handler resets it every time.
     */
    private boolean hasSelection; // 刚选中 marker，地图点击时不关闭 pop

    /**
     * Coordinates of the search pick. Markers are matched against it by LatLng equality, so two
     * sponsors at the same point resolve to the first marker found.
     */
    private LatLng selectedLatLng;
    /**
     * The highlighted marker, or null. Whoever replaces it restores its normal icon first, and the
     * pop's dismiss listener clears it.
     */
    private Marker selectedMarker;
    private SponsorsBean selectedSponsor;
    /**
     * Province code used to filter allSponsors when building sponsor markers; set from the first
     * city, the city picker or a tapped province marker.
     */
    private String provinceCode;
    /**
     * Sponsor count of the current region; when it is 0, showProvinceMarkers runs even with no
     * sponsor markers on the map.
     */
    private int cityNum;

    private ShedCityPopBottom cityPop;
    private ShedMapPop sponsorPop;
    private ShedMapSearchAdapter searchAdapter;
    /**
     * Province whose marker was tapped. While it is set, drawDistrictBoundary centres on that
     * province at zoom 8 instead of fitting the outline, then clears it.
     */
    private ShedMapBean pendingCity;
    /**
     * Last region code passed to searchDistrict.
     */
    private String districtKeyword;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shed_map;
    }

    /**
     * Both view ids are routed here through the ButterKnife binding.
     */
    @OnClick({R.id.loft_city_cb, R.id.loft_map_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loft_city_cb:
                // cityList is filled only by onCityListLoaded, so until that response arrives the
                // pop is not shown and a toast appears instead.
                if (CollectionUtil.isListNotEmpty(cityList)) {
                    mLoftCityCb.setChecked(true);
                    // The checkbox is unchecked again by the pop's dismiss listener set in
                    // initMap.
                    cityPop.showAsDropDown(mLoftMapTitleRl);
                } else ToastUtils.showShort("加载城市列表中,请稍等");
                break;
            case R.id.loft_map_back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mShedMapMv.onCreate(savedInstanceState);
        // Starts the load chain: onNationMapLoaded, then onCityListLoaded, then the district
        // search that draws the first region's outline and markers.
        loadNationMap();
        initMap();
        initSearchView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mShedMapMv) mShedMapMv.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (null != mShedMapMv) mShedMapMv.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (null != mShedMapMv) mShedMapMv.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        if (null != mShedMapMv) mShedMapMv.onSaveInstanceState(outState);
    }

    /**
     * 设置地图监听
     */
    private void initMap() {
        // Fetched once; later calls reuse the same map object.
        if (aMap == null) aMap = mShedMapMv.getMap();

        // Starting above zoom 7 means the first camera change calls showSponsorMarkers, which
        // returns at once because no province markers exist yet, so markers first appear once a
        // district has been drawn.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(8));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Zoom threshold: at 7 or below province markers are shown, above 7 sponsor
                // markers; zooming from 8 to 6.5, for example, swaps sponsor markers for province
                // markers. This fires on every camera change, so both show methods guard against
                // rebuilding markers already present.
                if (cameraPosition.zoom <= 7) showProvinceMarkers();
                else showSponsorMarkers();
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        /**
         * marker点击
         */
        aMap.addOnMarkerClickListener(marker -> {
            // Tapping the marker that is already selected does nothing; the comparison is by
            // position, not by marker identity.
            if (selectedMarker == null || !selectedMarker.getPosition().equals(marker.getPosition())) {
                if (!provinceMode) {
                    if (sponsorPop != null) {
                        SponsorsBean sponsorsBean = (SponsorsBean) marker.getObject();
                        // The tapped marker gets the selected icon (createSponsorView with 1); the
                        // previous selection is reset to the normal icon after the pop is bound.
                        marker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView(sponsorsBean, 1)));
                        //显示pop窗口
                        sponsorPop.bindSponsor(sponsorsBean);
                        sponsorPop.showAtBottom();
                        //恢复上一个marker样式
                        if (selectedMarker != null)
                            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView((SponsorsBean) selectedMarker.getObject(), 0)));
                        selectedMarker = marker;
                        // Set so that the next map click does not dismiss the pop just opened.
                        hasSelection = true;
                    }
                } else {
                    try {
                        // In province mode every marker holds a ShedMapBean; the cast and lookups
                        // are wrapped, so a failure only prints a stack trace.
                        pendingCity = (ShedMapBean) marker.getObject();
                        // provinceCode and cityNum are updated before the search, so the markers
                        // rebuilt after the boundary arrives belong to this province.
                        provinceCode = pendingCity.getCode();
                        cityNum = pendingCity.getNum();
                        //获取省份行政区域信息
                        searchDistrict(pendingCity.getCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs after this.
            return false;
        });
        /**
         * 地图点击
         */
        aMap.setOnMapClickListener(latLng -> {
            // Any tap on the map closes the search list and the keyboard.
            hideSearch();
            if (!hasSelection) sponsorPop.dismiss();
            hasSelection = false;
        });
        /**
         * 视图地图区域移动
         */
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                hideSearch();
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        //定位我的位置信息
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromView(createLocationView());
        myLocationStyle.myLocationIcon(bitmapDes);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);//只定位一次
        // Both the accuracy circle's fill and its stroke are fully transparent, so only the custom
        // icon from createLocationView is drawn.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setLogoBottomMargin(-100);
        aMap.getUiSettings().setZoomControlsEnabled(false);//地图缩放按钮是否显示

        cityPop = new ShedCityPopBottom(activity);
        cityPop.setOnItemSelectedListener((parent, view, position, id) -> {
            if (sponsorPop != null) sponsorPop.dismiss();
            // An entry with code "-1" is not a region; choosing it only resets the pop's list and
            // leaves the pop open.
            if (cityPop.getShownCities().get(position).getCode().equals("-1"))
                cityPop.resetCities();
            else {
                mLoftCityTv.setText(cityPop.getShownCities().get(position).getName());
                // The count arrives as a String and is parsed with Integer.parseInt, so it must
                // hold a decimal integer.
                cityNum = Integer.parseInt(cityPop.getShownCities().get(position).getNum());
                provinceCode = cityPop.getShownCities().get(position).getCode();
                // The search result redraws the boundary and sponsor markers for the new
                // provinceCode; with pendingCity null, the camera fits the whole outline.
                searchDistrict(cityPop.getShownCities().get(position).getCode());
                cityPop.selectCity(position);
                cityPop.dismiss();
            }
        });
        cityPop.setOnDismissListener(() -> mLoftCityCb.setChecked(false));

        sponsorPop = new ShedMapPop(activity);
        // Whenever the pop closes, by any route, the highlighted marker gets its normal icon back
        // and the selection is dropped, so the next tap on it counts as a new selection.
        sponsorPop.setOnDismissListener(() -> {
            if (selectedMarker != null) {
                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView((SponsorsBean) selectedMarker.getObject(), 0)));
                selectedMarker = null;
            }
        });
    }

    /**
     * 隐藏pop
     */
    private void dismissSponsorPop() {
        if (sponsorPop != null) {
            sponsorPop.dismiss();
        }
    }

    /**
     * 显示或添加所有节点  <=  7
     */
    private void showProvinceMarkers() {
        // Runs when sponsor markers are on the map or when the current region's count is 0;
        // otherwise a camera change at zoom 7 or below changes nothing. Zooming out of a province
        // that has markers, for example, removes them, closes the pop and creates the province
        // markers once.
        if (!CollectionUtil.isListEmpty(sponsorMarkers) || cityNum == 0) {
            for (int q = 0; q < sponsorMarkers.size(); q++) sponsorMarkers.get(q).remove();
            LogUtils.d("添加zoom了");
            if (sponsorPop != null) sponsorPop.dismiss();
            sponsorMarkers.clear();
            provinceMode = true;
            // Province markers are built only when none exist, so repeated camera changes don't
            // stack duplicates.
            if (CollectionUtil.isListEmpty(provinceMarkers)) {
                for (ShedMapBean province : provinceList) {
                    LatLng llMar = new LatLng(province.getProvinceLat(), province.getProvinceLon());
                    //描述物体在地图上位置的参数对象
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(llMar);
                    markerOptions.icon(BitmapDescriptorFactory.fromView(createProvinceView(province)));
                    //Marker点标记物
                    Marker marker = aMap.addMarker(markerOptions);
                    //将POI点传入Object中，方便取出
                    marker.setObject(province);
                    provinceMarkers.add(marker);
                }
            }
        }
    }

    /**
     * 显示或添加节点  >  7
     */
    private void showSponsorMarkers() {
        // Returns early unless province markers are showing, so zooming within the sponsor level
        // never rebuilds markers.
        if (CollectionUtil.isListEmpty(provinceMarkers)) {
            return;
        }
        for (int q = 0; q < provinceMarkers.size(); q++) provinceMarkers.get(q).remove();
        LogUtils.d("添加全部了");
        provinceMarkers.clear();
        provinceMode = false;
        // Skipped when sponsorMarkers already holds markers, such as the one a search pick adds in
        // province mode.
        if (CollectionUtil.isListEmpty(sponsorMarkers)) {
            for (SponsorsBean sponsor : allSponsors) {
                // If provinceCode is still null, equals returns false for every sponsor and no
                // marker is made.
                if (sponsor.getProvinceCode().equals(provinceCode)) {
                    LatLng llMar = new LatLng(sponsor.getLat(), sponsor.getLon());

                    //描述物体在地图上位置的参数对象
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(llMar);
                    markerOptions.icon(BitmapDescriptorFactory.fromView(createSponsorView(sponsor, 0)));

                    //Marker点标记物
                    Marker marker = aMap.addMarker(markerOptions);
                    //将POI点传入Object中，方便取出
                    marker.setObject(sponsor);
                    sponsorMarkers.add(marker);
                }
            }
        }

        // Finishes a search pick made in province mode: after the zoom-in, the marker at
        // selectedLatLng is highlighted, raised above the others and shown in the pop. The flag is
        // cleared even when no marker matched, so a pick is tried only once.
        if (selectPending) {
            Marker marker = null;
            for (int q = 0; q < sponsorMarkers.size(); q++) {
                if (sponsorMarkers.get(q).getPosition().equals(selectedLatLng)) {
                    marker = sponsorMarkers.get(q);
                    break;
                }
            }
            if (marker != null && sponsorPop != null) {
                marker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView(selectedSponsor, 1)));
                marker.setToTop();
                //显示pop窗口
                sponsorPop.bindSponsor(selectedSponsor);
                sponsorPop.showAtBottom();
                //恢复上一个marker样式
                if (selectedMarker != null)
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView((SponsorsBean) selectedMarker.getObject(), 0)));
                selectedMarker = marker;
                hasSelection = true;
            }
            selectPending = false;
        }
    }

    /**
     * 我的位置view
     */
    @SuppressLint("SetTextI18n")
    protected View createLocationView() {
        // Inflated with a null parent only so it can be turned into a bitmap descriptor for the
        // location icon.
        return LayoutInflater.from(this).inflate(R.layout.view_map_local_my, null);
    }

    /**
     * 赞助方view
     */
    protected View createSponsorView(SponsorsBean sponsor, int selected) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_map_loft, null);
        // Any value other than 1 gives the normal layout; both layouts must contain map_local_tv
        // to hold the sponsor name.
        if (selected == 1)
            view = LayoutInflater.from(this).inflate(R.layout.view_map_loft_sel, null);
        TextView tvName = view.findViewById(R.id.map_local_tv);
        tvName.setText(sponsor.getSponsorName());
        return view;
    }

    /**
     * 省份/直辖市view
     */
    @SuppressLint("SetTextI18n")
    protected View createProvinceView(ShedMapBean city) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_map_city, null);

        TextView text = view.findViewById(R.id.map_local_tv);
        ImageView image = view.findViewById(R.id.map_local_iv);

        // The label is the province name followed by its count in brackets; a province with num 12
        // reads "Name(12)".
        text.setText(city.getProvince() + "(" + city.getNum() + ")");
        return view;
    }

    /**
     * 显示行政区域边界
     */
    protected void drawDistrictBoundary(DistrictResult districtResult) {
        // Drawing goes ahead only when the result carries an exception object whose code is 1000;
        // any other code is logged below. Only the first district item is used.
        if (districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == 1000) {
            final DistrictItem districtItem = districtResult.getDistrict().isEmpty() ? null : districtResult.getDistrict().get(0);
            if (districtItem == null) {
                return;
            }
            // Parsing and drawing run through ThreadUtil's executor rather than inline in the
            // search callback.
            ThreadUtil.getInstance().execute(() -> {
                String[] boundaries = districtItem.districtBoundary();
                if (boundaries == null || boundaries.length == 0) return;
                // 清除上次绘制的行政区域
                if (boundaryPolygons != null) {
                    for (int i = 0; i < boundaryPolygons.size(); i++)
                        boundaryPolygons.get(i).remove();
                    boundaryPolygons.clear();
                }
                boundaryPoints.clear();
                boundaryHoles.clear();
                // Each boundary string is one ring of "lng,lat" pairs separated by ";". Each pair
                // is stored as LatLng(lat, lng), so "113.2,23.1" becomes LatLng(23.1, 113.2).
                for (String boundary : boundaries) {
                    String[] polyStr = boundary.split(";");
                    boolean isFirst = true;
                    LatLng firstLatLng = null;
                    PolygonHoleOptions polygonOption = new PolygonHoleOptions();
                    List<LatLng> latLngList = new ArrayList<>();
                    for (String aPolyStr : polyStr) {
                        String[] lngLat = aPolyStr.split(",");
                        if (isFirst) {
                            isFirst = false;
                            firstLatLng = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
                        }
                        latLngList.add(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
                    }
                    // Repeats the first point to close the ring; points A;B;C give the list
                    // A,B,C,A.
                    if (firstLatLng != null) latLngList.add(firstLatLng);
                    boundaryPoints.addAll(latLngList);
                    polygonOption.addAll(latLngList);
                    boundaryHoles.add(polygonOption);
                }
                // Nothing is redrawn unless at least one ring was parsed. Sponsor markers are
                // rebuilt for the current provinceCode before the outline polygons are added.
                if (boundaryHoles.size() > 0) {
                    //重新加载节点
                    redrawSponsorMarkers();
                    //绘制行政区域多边形
                    ListComparator comparator = new ListComparator();
                    Collections.sort(boundaryHoles, comparator);
                    for (int q = 0; q < boundaryHoles.size(); q++) {
                        // Each ring becomes its own filled polygon at z-index 10; the hole options
                        // serve only as point holders.
                        Polygon polygon = aMap.addPolygon(
                                new PolygonOptions().
                                        addAll(((PolygonHoleOptions) boundaryHoles.get(q)).getPoints())
                                        .fillColor(getResources().getColor(R.color.blue_1A447EFD)).zIndex(10));
                        polygon.setStrokeColor(getResources().getColor(R.color.blue_447EFD));
                        boundaryPolygons.add(polygon);
                    }
                    //根据最外圈坐标点聚焦显示
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    // The bounds cover every ring point, so a region made of several separate
                    // rings fits all of them.
                    for (int q = 0; q < boundaryPoints.size(); q++) boundsBuilder.include(boundaryPoints.get(q));
                    LatLngBounds bounds = boundsBuilder.build();
                    // A tapped province marker centres on that province's stored coordinates at
                    // zoom 8. Otherwise the outline is fitted with padding of ScreenUtils.c()
                    // times 10 cast to int, so 2.75 gives 27. pendingCity is cleared, so the next
                    // search fits its outline.
                    if (pendingCity != null) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(pendingCity.getProvinceLat(), pendingCity.getProvinceLon()), 8));
                        pendingCity = null;
                    } else aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (int) (ScreenUtils.getScreenDensity() * 10.0f)));
                }
            });
        } else if (districtResult.getAMapException() != null) {
            /*异常处理*/
            LogUtils.d("amap error " + districtResult.getAMapException().getErrorCode());
        }
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult != null && districtResult.getDistrict() != null) {
            drawDistrictBoundary(districtResult);
        }
    }

    /**
     * 初始化搜索view
     */
    private void initSearchView() {
        // The same adapter is handed both to the result recycler and to the search view below.
        searchAdapter = new ShedMapSearchAdapter(activity, R.layout.item_map_search, searchSponsors);
        mLoftSearchMrv.setLayoutManager(new LinearLayoutManager(activity));
        mLoftSearchMrv.setAdapter(searchAdapter);

        mLoftSearchCrv.getEt().setHint("搜索公棚、俱乐部、协会");
        mLoftSearchCrv.setAdapter(searchAdapter);
        // filterSponsors produces the matches for each typed keyword.
        mLoftSearchCrv.setSearchDataListener(ShedMapActivity::filterSponsors);
        // Losing focus always hides the result list. Gaining focus closes the sponsor pop and
        // shows the list only when text is already entered.
        mLoftSearchCrv.getEt().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) mLoftSearchMrv.setVisibility(View.GONE);
            else {
                dismissSponsorPop();
                if (TextUtils.isEmpty(mLoftSearchCrv.getEt().getText()))
                    mLoftSearchMrv.setVisibility(View.GONE);
                else mLoftSearchMrv.setVisibility(View.VISIBLE);
            }
        });
        mLoftSearchCrv.setSearchChangeListener(s -> {
            if (TextUtils.isEmpty(s)) mLoftSearchMrv.setVisibility(View.GONE);
            else mLoftSearchMrv.setVisibility(View.VISIBLE);
        });
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Every pick sets the flag; the branches below decide whether it is consumed here
                // or after the zoom.
                selectPending = true;
                selectedSponsor = searchSponsors.get(position);
                mLoftSearchCrv.getEt().setText(selectedSponsor.getSponsorName());
                selectedLatLng = new LatLng(selectedSponsor.getLat(), selectedSponsor.getLon());
                if (!provinceMode) {
                    Marker marker = null;
                    // Looks first for an existing marker at the picked coordinates, then falls
                    // back to creating one from allSponsors, for example for a sponsor whose
                    // province's markers were never built.
                    for (int q = 0; q < sponsorMarkers.size(); q++) {
                        if (sponsorMarkers.get(q).getPosition().equals(selectedLatLng)) {
                            marker = sponsorMarkers.get(q);
                            break;
                        }
                    }
                    if (marker == null) {
                        for (SponsorsBean s : allSponsors) {
                            LatLng latLng = new LatLng(s.getLat(), s.getLon());
                            if (selectedLatLng.equals(latLng)) {
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(latLng);
                                markerOptions.icon(BitmapDescriptorFactory.fromView(createSponsorView(s, 0)));
                                marker = aMap.addMarker(markerOptions);
                                marker.setObject(s);
                                sponsorMarkers.add(marker);
                                break;
                            }
                        }
                    }
                    if (marker != null && sponsorPop != null) {
                        marker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView(selectedSponsor, 1)));
                        marker.setToTop();
                        //显示pop窗口
                        sponsorPop.bindSponsor(selectedSponsor);
                        sponsorPop.showAtBottom();
                        //恢复上一个marker样式
                        if (selectedMarker != null)
                            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createSponsorView((SponsorsBean) selectedMarker.getObject(), 0)));
                        selectedMarker = marker;
                        hasSelection = true;
                    }
                    selectPending = false;
                } else {
                    // In province mode only a plain marker is added; highlighting waits for the
                    // camera move below, which crosses zoom 7 and triggers showSponsorMarkers.
                    for (SponsorsBean s : allSponsors) {
                        LatLng latLng = new LatLng(s.getLat(), s.getLon());
                        if (selectedLatLng.equals(latLng)) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.icon(BitmapDescriptorFactory.fromView(createSponsorView(s, 0)));
                            Marker marker = aMap.addMarker(markerOptions);
                            marker.setObject(s);
                            sponsorMarkers.add(marker);
                            break;
                        }
                    }
                }
                // Zoom 10 is above the threshold of 7, so if province markers are showing, the
                // camera listener switches to sponsor markers and the pending pick is highlighted
                // there.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 10));
                hideSearch();
            }
        });
    }

    /**
     * 按名称筛选搜索结果
     */
    static List filterSponsors(List sponsors, List result, String keyword) {
        // Case-sensitive substring match with String.contains, kept in list order; an empty
        // keyword matches every sponsor. Matches are appended to the given list, which is not
        // cleared here.
        for (int i = 0; i < sponsors.size(); i++) {
            if (((SponsorsBean) sponsors.get(i)).getSponsorName().contains(keyword)) {
                result.add(sponsors.get(i));
            }
        }
        return result;
    }

    /**
     * 重新加载省级别的节点
     */
    private void redrawSponsorMarkers() {
        // Always rebuilds the sponsor markers from scratch for the current provinceCode and leaves
        // province mode, whatever the zoom; province markers are not touched.
        if (CollectionUtil.isListNotEmpty(sponsorMarkers)) {
            for (int q = 0; q < sponsorMarkers.size(); q++) sponsorMarkers.get(q).remove();
            sponsorMarkers.clear();
        }
        provinceMode = false;
        for (SponsorsBean sponsor : allSponsors) {
            if (sponsor.getProvinceCode().equals(provinceCode)) {
                LatLng llMar = new LatLng(sponsor.getLat(), sponsor.getLon());
                //描述物体在地图上位置的参数对象
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(llMar);
                markerOptions.icon(BitmapDescriptorFactory.fromView(createSponsorView(sponsor, 0)));
                //Marker点标记物
                Marker marker = aMap.addMarker(markerOptions);
                //将POI点传入Object中，方便取出
                marker.setObject(sponsor);
                sponsorMarkers.add(marker);
            }
        }
    }

    @NetCallBack(tag = "getNationMap", type = CallBackType.SUC, value = "ShedMapService")
    public void onNationMapLoaded(String cityTag, BaseDataBean<List<ShedMapBean>> shedMapBeanBaseDataBean) {
        // All three lists are cleared first, so a null response leaves no provinces or sponsors to
        // show.
        provinceList.clear();
        allSponsors.clear();
        searchSponsors.clear();
        if (shedMapBeanBaseDataBean != null && shedMapBeanBaseDataBean.getData() != null) {
            provinceList.addAll(shedMapBeanBaseDataBean.getData());
            // Each province's sponsors are appended to both allSponsors and searchSponsors, so
            // both hold every sponsor in province order.
            for (ShedMapBean shedMapBean : provinceList) {
                allSponsors.addAll(shedMapBean.getSponsors());
                searchSponsors.addAll(shedMapBean.getSponsors());
            }
        }
        mLoftSearchCrv.setDatas(searchSponsors);
        // The city list is requested only after nation data arrives, so markers built after the
        // first district search find their sponsors in allSponsors. Passes "0" and
        // SugarConst.cachedStringT, or "" when that is empty.
        mShedCityService.getRegionStatistics("0", TextUtils.isEmpty(SugarConst.cityCode) ? "" : SugarConst.cityCode);
    }

    @NetCallBack(tag = "getPartialMap", type = CallBackType.SUC, value = "ShedMapService")
    public void onPartialMapLoaded(String callBackTag, BaseDataBean<List<SponsorsBean>> listBaseDataBean) {
        partialSponsors.clear();
        if (listBaseDataBean != null && listBaseDataBean.getData() != null)
            partialSponsors.addAll(listBaseDataBean.getData());
    }

    @NetCallBack(value = "ShedMapService", type = CallBackType.FAIL)
    public void onMapServiceFailed(String tag, String... args) {
        switch (tag) {
            case "getPartialMap":
            case "getNationMap":
                break;
        }
    }

    private void hideSearch() {
        // Clearing focus also triggers the focus listener from initSearchView, which hides the
        // list.
        mLoftSearchCrv.getEt().clearFocus();
        mLoftSearchMrv.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * 加载全部的地图数据
     */
    private void loadNationMap() {
        mShedMapService.getNationalMap();
    }

    /**
     * 查询行政区域边界
     */
    private void searchDistrict(String cCode) {
        districtKeyword = cCode;
        try {
            // A new DistrictSearch is made per call, and its result is delivered to
            // onDistrictSearched. The keyword is the region code, with boundaries on and child
            // districts off, so only the region itself comes back.
            DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(districtKeyword);//传入关键字
            query.setShowBoundary(true);//是否返回边界值
            query.setShowBusinessArea(false);
            query.setShowChild(false);
            districtSearch.setQuery(query);
            districtSearch.setOnDistrictSearchListener(this);
            districtSearch.searchDistrictAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @NetCallBack(value = "ShedCityService", type = CallBackType.FAIL)
    public void onCityListFailed(String tag, String... args) {

    }

    @NetCallBack(value = "ShedCityService", type = CallBackType.SUC)
    public void onCityListLoaded(String cityTag, BaseDataBean<List<ShedCityBean>> shedMapBeanBaseDataBean) {
        // Only a non-empty list replaces cityList, so a null or empty response keeps the previous
        // cities.
        if (shedMapBeanBaseDataBean != null && shedMapBeanBaseDataBean.getData() != null && CollectionUtil.isListNotEmpty(shedMapBeanBaseDataBean.getData())) {
            cityList.clear();
            cityList.addAll(shedMapBeanBaseDataBean.getData());
            // The first entry becomes the default region: it is checked, named in the title, and
            // its count and code drive the first district search.
            cityList.get(0).setChecked(true);
            mLoftCityTv.setText(cityList.get(0).getName());

            cityPop.addCities(cityList);
            cityNum = Integer.parseInt(cityList.get(0).getNum());
            provinceCode = cityList.get(0).getCode();
            //获取省份行政区域信息
            searchDistrict(cityList.get(0).getCode());
        }
    }
}
