/*
 * Shows one competition round on an AMap satellite map. onCreate requests the round's data with
 * the "roundId" extra, and onRoundDataLoaded fills the labels; when weather points exist, it drops
 * one marker per point, draws an arrowed line from the first to the last point and fits the camera
 * to all markers. Each marker stores its list index, which ties markers, weatherList and the info
 * windows from getInfoWindow together. Tapping a marker turns it into a bare point with a large
 * weather window and restores the other markers' small icons. Camera bearing drives the compass
 * animation.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.WeatherIconUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ScreenUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.presenter.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.RoundMapLargeMarkerAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.RoundMapContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.RoundMapPresenter;
import com.dradafen.xgzh.xgzh_user_side.custom.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the map's info-window adapter (set in initMap), so getInfoWindow builds every
 * marker's popup.
 */
public class RoundMapActivity extends BaseNetActivity implements AMap.InfoWindowAdapter, RoundMapContract.RoundMapView {
    @BindView(R.id.round_map_distance_tv)
    TextView roundMapDistanceTv;
    @BindView(R.id.round_map_round_time_tv)
    TextView roundMapRoundTimeTv;
    @BindView(R.id.round_map_free_enclave_tv)
    TextView roundMapFreeEnclaveTv;
    @BindView(R.id.round_map_eventWeatherDetails_tv)
    TextView roundMapEventWeatherDetailsTv;
    @BindView(R.id.round_map_map)
    MapView roundMapMap;
    @BindView(R.id.round_map_compass_iv)
    ImageView roundMapCompassIv;
    @BindView(R.id.round_map_mapZoomOut_tv)
    TextView roundMapMapZoomOutTv;
    @BindView(R.id.round_map_mapZoom_tv)
    TextView roundMapMapZoomTv;
    @BindView(R.id.round_map_title)
    TextView roundMapTitle;
    /**
     * 高德地图
     */
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Set by drawWeatherMarkers; entry i here is the same point as markers.get(i) and as the
     * Integer stored on that marker.
     */
    private List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean> weatherList;
    private RoundMapPresenter presenter;
    private String roundId;
    /**
     * 动画
     */
    private RotateAnimation compassAnimation;
    /**
     * Angle the compass was last animated to, so the next animation starts where the previous one
     * ended.
     */
    private float compassRotation = 0;
    /**
     * Created lazily and cleared on each drawWeatherMarkers call before being refilled in order,
     * so list positions match the indices stored on the markers.
     */
    private ArrayList<Marker> markers;
    private RoundMapBean.CoordinateGuidanceBean coordinateGuidance;
    /**
     * Kept only for the weather-details button, which sends it to RoundWeatherDetailsActivity.
     */
    private RoundMapBean.DateGuidanceBean dateGuidance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // roundMapMap must already be bound when super.onCreate returns, and the MapView must get
        // onCreate with the saved state before initMap calls getMap.
        roundMapMap.onCreate(savedInstanceState);
        // presenter is only created in initPresenter, so that must have run during super.onCreate;
        // aMap is assigned only by initMap on the next line, so the data callback has to arrive
        // after that.
        requestRoundDetail();
        initMap();
    }

    private void requestRoundDetail() {
        Intent intent = getIntent();
        // A missing extra gives null, which is passed to the presenter unchanged.
        roundId = intent.getStringExtra("roundId");
        presenter.requestRoundMap(roundId);
    }

    @Override
    protected void initPresenter() {
        presenter = new RoundMapPresenter();
        addPresenters(new BasePresenter[]{presenter});
    }

    /**
     * 请求接口返回数据
     *
     * @param roundMapBean 轮次地图数据
     */
    @Override
    public void onRoundDataLoaded(RoundMapBean roundMapBean) {
        // Each label falls back to "未知" when its text is empty, and the distance gets the "公里"
        // suffix only when present, e.g. "120" shows as "120公里".
        if (CollectionUtils.isNotEmpty(roundMapBean.getCoordinateGuidance())) {
            coordinateGuidance = roundMapBean.getCoordinateGuidance();
            roundMapTitle.setText(TextUtils.isEmpty(coordinateGuidance.getRoundName()) ? "未知" : coordinateGuidance.getRoundName());
            roundMapFreeEnclaveTv.setText(TextUtils.isEmpty(coordinateGuidance.getDivisionLand()) ? "未知" : coordinateGuidance.getDivisionLand());
            roundMapDistanceTv.setText(TextUtils.isEmpty(coordinateGuidance.getUllage()) ? "未知" : coordinateGuidance.getUllage() + "公里");
            roundMapRoundTimeTv.setText(TextUtils.isEmpty(coordinateGuidance.getCompetingTime()) ? "未知" : coordinateGuidance.getCompetingTime());

            if (CollectionUtils.isNotEmpty(coordinateGuidance.getCoordinateGuidanceWeathers())) {
                List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean> coordinateGuidanceWeathers = coordinateGuidance.getCoordinateGuidanceWeathers();
                // Centres on the first weather point at zoom 8 with no tilt or bearing;
                // drawWeatherMarkers then animates from here to the bounds of all points.
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(new LatLng(coordinateGuidanceWeathers.get(0).getLat(),
                                coordinateGuidanceWeathers.get(0).getLon()), 8, 0, 0));
                aMap.moveCamera(cameraUpdate);
                drawWeatherMarkers(coordinateGuidanceWeathers);
            }
        }

        // Left unset when absent; the weather-details button checks it before opening the next
        // screen.
        if (CollectionUtils.isNotEmpty(roundMapBean.getDateGuidance())) {
            dateGuidance = roundMapBean.getDateGuidance();
        }
    }

    /**
     * 展示天气信息点
     *
     * @param data 数据
     */
    private void drawWeatherMarkers(List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean> data) {
        weatherList = data;
        if (markers == null) {
            markers = new ArrayList<>();
        }

        markers.clear();

        for (int i = 0; i < data.size(); i++) {
            LatLng markerLatLng = new LatLng(data.get(i).getLat(), data.get(i).getLon());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(markerLatLng);
            // The icon type follows position: last gets 1, first gets 2, the rest get 3, so three
            // points at indices 0, 1, 2 get 2, 3, 1. The last-point check comes first, so a
            // one-point list gets type 1.
            if (data.size() - 1 == i) {
                markerOption.icon(BitmapDescriptorFactory.fromView(createSmallMarker(data.get(i), 1)));
            } else if (i == 0) {
                markerOption.icon(BitmapDescriptorFactory.fromView(createSmallMarker(data.get(i), 2)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromView(createSmallMarker(data.get(i), 3)));
            }
            Marker marker = aMap.addMarker(markerOption);
            // Stores the index as an Integer; the click listener, getInfoWindow and the popup's
            // back control cast it back to int to find the weather entry.
            marker.setObject(i);
            markers.add(marker);
        }

        // textured line from the first point to the last point
        List<LatLng> points = new ArrayList<>();
        // Reads the first and last entries, so the list must be non-empty; with one point, both
        // ends of the line are the same location.
        points.add(new LatLng(data.get(0).getLat(), data.get(0).getLon()));
        points.add(new LatLng(data.get(data.size() - 1).getLat(), data.get(data.size() - 1).getLon()));
        PolylineOptions options = new PolylineOptions();
        options.setUseTexture(true);
        options.addAll(points);
        options.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.match_icon_arrow_up)));
        options.width(30);
        aMap.addPolyline(options);

        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < markers.size(); i++) {
            b.include(markers.get(i).getPosition());
        }
        LatLngBounds latlongBounds = b.build();
        // Padding is (int)(density * 150), so a density of 3 gives 450 pixels around the bounds of
        // every marker.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latlongBounds, (int) (ScreenUtils.getScreenDensity() * 150)));
    }

    /**
     * 创建小marker
     *
     * @param weatherBean the position of this marker
     * @param type        the type of this marker
     * @return this marker
     */
    protected View createSmallMarker(RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean weatherBean, int type) {
        // Inflated with no parent because BitmapDescriptorFactory.fromView turns the detached view
        // into the marker's bitmap.
        View marker = LayoutInflater.from(this).inflate(R.layout.round_map_small_marker, null);

        ImageView weatherImg = marker.findViewById(R.id.map_small_marker_weather);
        // The icon comes only from the first weather-detail entry; if WeatherIconUtils returns -1,
        // the layout's default image stays.
        if (CollectionUtils.isNotEmpty(weatherBean.getWeatherDetails()) &&
                CollectionUtils.isNotEmpty(weatherBean.getWeatherDetails().get(0)) &&
                CollectionUtils.isNotEmpty(weatherBean.getWeatherDetails().get(0).getWeather())) {
            int weatherImage = WeatherIconUtils.getWeatherIcon(weatherBean.getWeatherDetails().get(0).getWeather());
            if (-1 != weatherImage) {
                weatherImg.setImageResource(weatherImage);
            }
        }

        TextView areaTv = marker.findViewById(R.id.map_small_marker_area);
        areaTv.setText(TextUtils.isEmpty(weatherBean.getArea()) ? "" : weatherBean.getArea());

        TextView smallMarkerDistance = marker.findViewById(R.id.map_small_marker_distance);
        ImageView mapSmallMarkerPoint = marker.findViewById(R.id.map_small_marker_point);
        // Type 1 gets the 归巢地 text and place icon, type 2 the 司放地 text; any other type shows the
        // point's distance with 公里, or nothing when it is empty.
        if (type == 1) {
            smallMarkerDistance.setText("归巢地");
            mapSmallMarkerPoint.setImageResource(R.drawable.match_icon_place_default);
        } else if (type == 2) {
            smallMarkerDistance.setText("司放地");
            mapSmallMarkerPoint.setImageResource(R.drawable.match_icon_point_default);
        } else {
            smallMarkerDistance.setText(TextUtils.isEmpty(weatherBean.getDistance()) ? "" : weatherBean.getDistance() + "公里");
            mapSmallMarkerPoint.setImageResource(R.drawable.match_icon_point_default);
        }
        return marker;
    }

    /**
     * 创建大marker
     *
     * @param weatherBean the position of this marker
     * @param type        the type of this marker
     * @return this marker
     */
    private View createLargeMarker(RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean weatherBean, int type, final Marker marker) {
        // Built fresh each time the map asks for an info window; type here is index plus one, a
        // different code from the small marker's types.
        View convertView = LayoutInflater.from(this).inflate(R.layout.round_map_large_marker, null);

        TextView mapLargeMarkerName = convertView.findViewById(R.id.map_large_marker_title);
        mapLargeMarkerName.setText(TextUtils.isEmpty(weatherBean.getArea()) ? "" : weatherBean.getArea());
        TextView mapLargeMarkerLine = convertView.findViewById(R.id.map_large_marker_temp_line);

        MyRecyclerView recyclerView = convertView.findViewById(R.id.map_large_marker_rv);
        // Without weather details, the temperature line is hidden and the list gets no adapter.
        if (CollectionUtils.isNotEmpty(weatherBean.getWeatherDetails())) {
            mapLargeMarkerLine.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new RoundMapLargeMarkerAdapter(this, R.layout.item_round_map_large_marker, weatherBean.getWeatherDetails()));
        } else {
            mapLargeMarkerLine.setVisibility(View.GONE);
        }
        ImageView mapLargeMarkerBack = convertView.findViewById(R.id.map_large_marker_back);
        // Closes the popup and gives the marker its small weather icon again, using the same
        // index-to-type rule as drawWeatherMarkers.
        mapLargeMarkerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marker.hideInfoWindow();
                int position = (int) marker.getObject();
                if (weatherList.size() - 1 == position) {
                    marker.setIcon(BitmapDescriptorFactory.fromView(createSmallMarker(weatherList.get(position), 1)));
                } else if (position == 0) {
                    marker.setIcon(BitmapDescriptorFactory.fromView(createSmallMarker(weatherList.get(position), 2)));
                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromView(createSmallMarker(weatherList.get(position), 3)));
                }
            }
        });

        // With type = index + 1, type 1 is the first point and type == weatherList.size() is the
        // last; for four points, index 3 gives type 4. With one point, type 1 is checked first, so
        // it gets the 司放地 suffix.
        if (type == 1) {
            mapLargeMarkerName.append("：司放地");
        } else if (type == weatherList.size()) {
            mapLargeMarkerName.append("：归巢地");
        }
        return convertView;
    }

    /**
     * 创建只显示定位点的marker
     *
     * @param type the type of this marker
     * @return this marker
     */
    private View createPointMarker(int type) {
        View marker = LayoutInflater.from(this).inflate(R.layout.round_map_small_marker, null);

        // Hides the weather and text row of the small-marker layout, leaving only the point image
        // shown while a popup is open.
        LinearLayout tempLl = marker.findViewById(R.id.map_large_marker_temp_ll);
        tempLl.setVisibility(View.GONE);

        ImageView mapSmallMarkerPoint = marker.findViewById(R.id.map_small_marker_point);
        // Types 2 and 3 give the same image; only type 1 differs.
        if (type == 1) {
            mapSmallMarkerPoint.setImageResource(R.drawable.match_icon_place_default);
        } else if (type == 2) {
            mapSmallMarkerPoint.setImageResource(R.drawable.match_icon_point_default);
        } else {
            mapSmallMarkerPoint.setImageResource(R.drawable.match_icon_point_default);
        }
        return marker;
    }

    /**
     * 初始化高德地图
     */
    private void initMap() {
        aMap = roundMapMap.getMap();
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);

        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomPosition(8);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-200);

        // Makes getInfoWindow supply the popup view for every marker on this map.
        aMap.setInfoWindowAdapter(this);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Called on each camera step, so the compass follows the bearing while the map
                // rotates or animates.
                rotateCompass(cameraPosition.bearing);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // the value of this maker
                int position = (int) marker.getObject();
                // Walks every marker so only the tapped one shows the point icon and all others
                // return to their small icons, which also undoes an earlier tap on another marker.
                for (int i = 0; i < markers.size(); i++) {
                    if (position == i) {
                        if (markers.size() - 1 == i) {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createPointMarker(1)));
                        } else if (i == 0) {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createPointMarker(2)));
                        } else {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createPointMarker(3)));
                        }
                    } else {
                        if (markers.size() - 1 == i) {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createSmallMarker(weatherList.get(i), 1)));
                        } else if (i == 0) {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createSmallMarker(weatherList.get(i), 2)));
                        } else {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createSmallMarker(weatherList.get(i), 3)));
                        }
                    }
                }
                // show Infowindow
                marker.showInfoWindow();
                // Returning false leaves the click unconsumed, so the map's own marker-click
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * 旋转指南针
     */
    private void rotateCompass(float rotate) {
        // the rotate
        float endRotate = 360 - rotate;

        // the from degrees,to degrees and x y which is the midpoint of the image as the center of rotation
        compassAnimation = new RotateAnimation(compassRotation, endRotate, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // after animation
        compassAnimation.setFillAfter(true);

        // set animation
        roundMapCompassIv.startAnimation(compassAnimation);

        // The compass turns opposite to the map bearing: bearing 90 gives 270, and bearing 0 gives
        // 360. Saving the angle makes the next animation start from it, and fill-after holds the
        // image there between animations.
        compassRotation = endRotate;
    }

    /**
     * One handler serves all five controls, chosen by view id.
     */
    @OnClick({R.id.round_map_back, R.id.round_map_compass_iv,
            R.id.round_map_eventWeatherDetails_tv, R.id.round_map_mapZoomOut_tv, R.id.round_map_mapZoom_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.round_map_back:
                finish();
                break;
            case R.id.round_map_compass_iv:
                new CameraUpdateFactory();
                // Bearing 360 is the same heading as 0, so this turns the map back to north; the
                // camera listener then animates the compass to match.
                aMap.moveCamera(CameraUpdateFactory.changeBearing(360));
                break;
            case R.id.round_map_eventWeatherDetails_tv:
                // A tap rejected by ClickUtils.isFastClick(1000) only shows a toast.
                if (ClickUtils.isFastClick(1000)) {
                    ToastUtils.showShort("请不要连续点击~");
                    return;
                }
                // Opens the details screen only when there is at least one date-guidance weather
                // entry; otherwise it shows the 暂无赛线天气 toast.
                if (CollectionUtils.isNotEmpty(dateGuidance) && CollectionUtils.isNotEmpty(dateGuidance.getDateGuidanceWeathers()) && dateGuidance.getDateGuidanceWeathers().size() > 0) {
                    Intent intent = new Intent(RoundMapActivity.this, RoundWeatherDetailsActivity.class);
                    intent.putExtra("dateGuidance", dateGuidance);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无赛线天气");
                }
                break;
            case R.id.round_map_mapZoomOut_tv:
                // Both zoom buttons keep the current centre and step one level, e.g. from 8 to 7
                // here and from 8 to 9 for the zoom-in button.
                CameraPosition cameraPosition = aMap.getCameraPosition();
                float zoom = cameraPosition.zoom;
                zoomMap(cameraPosition.target, zoom - 1.0f);
                break;
            case R.id.round_map_mapZoom_tv:
                CameraPosition cameraPositionAdd = aMap.getCameraPosition();
                float zoomAdd = cameraPositionAdd.zoom;
                zoomMap(cameraPositionAdd.target, zoomAdd + 1.0f);
                break;
            default:
                break;
        }
    }

    /**
     * 放大或缩小到现将显示的级别
     *
     * @param center 指定的经纬度
     * @param level  现将显示的级别
     */
    public void zoomMap(LatLng center, float level) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, level));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aMap != null) {
            // Removes the markers, the line and any popup before the MapView is destroyed.
            aMap.clear();
        }
        if (roundMapMap != null) {
            roundMapMap.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存地图当前的状态
        roundMapMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AMap MapView depends on the activity forwarding pause and resume to it.
        roundMapMap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        roundMapMap.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_round_map;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Passes index + 1 as the type, plus the marker itself, so the popup's back control can
        // hide the popup and restore the marker's icon.
        View infoView = createLargeMarker(weatherList.get((int) marker.getObject()), (int) marker.getObject() + 1, marker);
        return infoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a full view, so no separate content view is supplied.
        return null;
    }
}
