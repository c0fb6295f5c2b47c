/*
 * Shows one race round on a satellite map: a textured route line, weather markers at the points of
 * type 1, and a pigeon marker that moves along part of the route, with the header filled from the
 * round data. onCreate reads the round id, asks the presenter for the map data, has refreshHandler
 * repeat that request, and then sets up the map; each reply arrives in showRoundMap. The first
 * reply with coordinate data fills the header and draws everything through drawRoute. Later
 * replies only redraw the line and restart the pigeon when the speed changes, and a reply with
 * zero time cost stops the reloads. markers, weatherPoints and each marker's MapTagBean id share
 * one index, which the click handler, getInfoWindow and the detail card use to tell the release
 * point, the homing point and the points between.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.MyRecyclerView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.RoundMapLargeMarkerAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MapTagBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.RoundMapContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.RoundMapPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own info window adapter, so the card that opens when a weather marker is tapped
 * comes from getInfoWindow.
 */
@SuppressLint("NonConstantResourceId")
public class RoundMapActivity extends BaseNetActivity implements RoundMapContract.View, AMap.InfoWindowAdapter {

    @BindView(R.id.round_map_title)
    TextView roundMapTitle;
    @BindView(R.id.round_map_free_enclave_tv)
    TextView roundMapFreeEnclaveTv;
    @BindView(R.id.round_map_distance_tv)
    TextView roundMapDistanceTv;
    @BindView(R.id.round_map_round_time_tv)
    TextView roundMapRoundTimeTv;
    @BindView(R.id.round_map_map)
    MapView roundMapMap;
    @BindView(R.id.round_map_compass_iv)
    ImageView roundMapCompassIv;
    @BindView(R.id.round_map_mapZoomOut_tv)
    TextView roundMapMapZoomOutTv;
    @BindView(R.id.round_map_mapZoom_tv)
    TextView roundMapMapZoomTv;
    @BindView(R.id.round_map_eventWeatherDetails_tv)
    TextView roundMapEventWeatherDetailsTv;
    private RoundMapPresenter presenter;
    /**
     * Read once from the "roundId" intent extra and reused by every periodic reload.
     */
    private String roundId;
    private AMap map;
    private UiSettings uiSettings;
    private RotateAnimation animation;
    private MovingPointOverlay movingOverlay;
    private LatLng startPoint;//鸽子起点
    private LatLng endPoint;//鸽子终点
    /**
     * Stays null until the first reply with coordinate data, and showRoundMap uses that null to
     * tell the first load from a refresh; later it is replaced only when a refresh brings a new
     * speed and a positive time cost.
     */
    private RoundMapBean.CoordinateGuidanceBean coordinateGuidance;
    /**
     * Angle last applied to the compass icon, used as the start angle of the next rotation
     * animation.
     */
    private float compassRotation = 0f;
    /**
     * Holds the type-1 points in the order their markers were added, so weatherPoints.get(i) is
     * the data behind markers.get(i).
     */
    private List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean> weatherPoints = new ArrayList<>();//天气点集合
    /**
     * Holds only the weather markers; the pigeon marker is kept apart, so the click handler
     * ignores taps on it.
     */
    private ArrayList<Marker> markers;
    private Polyline polyline;
    private Marker pigeonMarker;
    private PolylineOptions polylineOptions;
    /**
     * Path for the pigeon: the type-2 point, the type-1 points after it and before the type-3
     * point, then the type-3 point.
     */
    private List<LatLng> movePoints;
    /**
     * Every point in input order, used for the line and the camera bounds; it stays null until
     * drawRoute runs, and showRoundMap uses that null to choose drawRoute over redrawRoute.
     */
    private List<LatLng> routePoints;
    /**
     * Kept from the latest reply that carries it; the weather details button passes it on.
     */
    private RoundMapBean.DateGuidanceBean dateGuidance;
    private HandlerUtil refreshHandler;
    /**
     * Milliseconds: 10 * 1000 = 10000, used as both the first delay and the repeat interval of the
     * reloads.
     */
    private int refreshInterval = 10 * 1000;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_round_map;
    }

    @Override
    protected void initViews() {
        presenter = new RoundMapPresenter();
        setPresenters(presenter);
    }

    /**
     * Requires presenter to be set already, which initViews does.
     */
    private void loadRoundData() {
        roundId = getIntent().getStringExtra("roundId");
        presenter.loadRoundMap(roundId);

        // 初始化并启动定时器
        refreshHandler = new HandlerUtil();
        // The callback ignores its argument and repeats the same request; the repeats end when
        // refreshHandler is cleared, either in showRoundMap or in onDestroy.
        refreshHandler.startPeriodicWithDelay(refreshInterval, refreshInterval, (position) -> {
            presenter.loadRoundMap(roundId);
        });
    }

    /**
     * Builds the plain dot used for a collapsed marker, with the weather row hidden: state 2 gives
     * the orange dot, and any other state gives the blue one.
     */
    private View createSpotMarkerView(int state) {//1.归巢地 2.起点
        View view = LayoutInflater.from(this).inflate(R.layout.round_map_small_marker, null);
        LinearLayout weatherLl = view.findViewById(R.id.map_large_marker_temp_ll);
        weatherLl.setVisibility(View.GONE);
        ImageView weatherIv = view.findViewById(R.id.map_small_marker_point);
        if (state == 1) {
            weatherIv.setImageResource(R.mipmap.match_spot_blue);
        } else if (state == 2) {
            weatherIv.setImageResource(R.mipmap.match_spot_orange);
        } else {
            weatherIv.setImageResource(R.mipmap.match_spot_blue);
        }
        return view;
    }

    /**
     * Must run before any marker or line is drawn, because it assigns map, and every drawing call
     * goes through it.
     */
    private void initMap() {
        map = roundMapMap.getMap();
        map.setMapType(AMap.MAP_TYPE_SATELLITE);
        // 获取AMap控制器
        uiSettings = map.getUiSettings();
        uiSettings.setZoomPosition(8);
        // 关闭默认缩放控件
        uiSettings.setZoomControlsEnabled(false);
        // 显示比列尺
        uiSettings.setScaleControlsEnabled(true);
        // logo下移出可视区域
        uiSettings.setLogoBottomMargin(-200);
        map.setInfoWindowAdapter(this);
        // Each bearing change turns the compass to match; the end of a camera change is not
        // handled.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // 地图视角变化时调用此方法
                float rotation = cameraPosition.bearing;
                // 更新指南针图标的角度
                updateCompassRotation(rotation);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        //覆盖物点击事件
        map.setOnMarkerClickListener(marker -> {
            // Acts only on weather markers, and repaints all of them so that only the tapped one
            // changes state. Example: tapping marker 2 of 5 whose show flag is false gives it the
            // expanded weather view and sets the flag to true, while markers 0 and 4 are given
            // full weather views.
            if (markers.contains(marker)) {
                MapTagBean tagBean = (MapTagBean) marker.getObject();
                int id = tagBean.getId();
                for (int i = 0; i < markers.size(); i++) {
                    MapTagBean bean = (MapTagBean) markers.get(i).getObject();
                    // The tag id is the marker's index in markers (set in drawRoute), so this
                    // picks out the tapped marker.
                    if (id == i) {
                        if (markers.size() - 1 == i) {
                            //归巢地
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createSpotMarkerView(1)));
                        } else if (i == 0) {
                            //起点
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createSpotMarkerView(2)));
                        } else {
                            // Middle markers toggle: an expanded one collapses to a plain dot, and
                            // a collapsed one expands; the flag is written back to the marker each
                            // time.
                            if (bean.isShow()) {
                                markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createSpotMarkerView(3)));
                                //改变marker状态为不可见
                                bean.setShow(false);
                                markers.get(i).setObject(bean);
                            } else {
                                markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(i), 3, true)));
                                //改变marker状态为可见
                                bean.setShow(true);
                                markers.get(i).setObject(bean);
                            }
                        }
                    } else {
                        // Markers that were not tapped keep their weather views: the ends are
                        // always expanded, and middle points follow their own show flag.
                        if (markers.size() - 1 == i) {
                            //归巢地
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(i), 1, true)));
                        } else if (i == 0) {
                            //起点
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(i), 2, true)));
                        } else {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(i), 3, bean.isShow())));
                        }
                    }
                }
                // An empty title is set before showInfoWindow, and the window content itself comes
                // from getInfoWindow.
                marker.setTitle("");
                marker.showInfoWindow();
            }
            // Returning false leaves the map's default marker-click handling in place after this
            // custom handling.
            return false;
        });
    }


    /**
     * drawRoute runs only on the first data load that carries route points. Later loads go
     * through redrawRoute, which reuses movePoints and routePoints.
     */
    private void drawRoute(List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean> points) {
        if (markers == null) {
            markers = new ArrayList<>();
        }
        markers.clear();
        routePoints = new ArrayList<>();
        movePoints = new ArrayList<>();
        // Counts the type-1 points first, so the loop can tell when it reaches the last weather
        // marker, which is the homing point.
        int weatherCount = 0;
        for (RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean p : points) {
            if (p.getPoint() == 1) {
                weatherCount++;
            }
        }
        // A value of 0 for zdPosition means no type-3 point has been seen yet, so the middle
        // points are then accepted without an upper limit.
        int gcPosition = 0;
        int zdPosition = 0;
        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = new LatLng(points.get(i).getLat(), points.get(i).getLon());
            if (points.get(i).getPoint() == 1) {
                //花花绿绿的天气覆盖物
                MapTagBean tagBean = new MapTagBean();
                MarkerOptions weatherMarkerOptions = new MarkerOptions();
                weatherMarkerOptions.position(latLng);
                // The first weather marker is the release point, and the marker whose index equals
                // weatherCount - 1 is the homing point; both start expanded, and the middle ones
                // start collapsed. With a single type-1 point, the release branch wins.
                if (markers.size() == 0) {
                    //起点
                    weatherMarkerOptions.icon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(points.get(i), 2, true)));
                    tagBean.setShow(true);
                } else if (weatherCount - 1 == markers.size()) {
                    //归巢地
                    weatherMarkerOptions.icon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(points.get(i), 1, true)));
                    tagBean.setShow(true);
                } else {
                    weatherMarkerOptions.icon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(points.get(i), 3, false)));
                    tagBean.setShow(false);
                }
                // The id equals this marker's index in markers, the value that the click handler,
                // getInfoWindow and the card back button use as a lookup key.
                tagBean.setId(markers.size());
                Marker marker = map.addMarker(weatherMarkerOptions);
                marker.setObject(tagBean);
                markers.add(marker);
                // Keeps weatherPoints in step with markers, so the same index finds a marker's
                // weather data.
                weatherPoints.add(points.get(i));
            }
            // Example: for point types [1,1,2,1,1,3,1], movePoints gets indices 2,3,4,5. Indices 0
            // and 1 come before the type-2 point, while movePoints is still empty, and index 6
            // fails i < zdPosition.
            if (points.get(i).getPoint() == 2) {
                //鸽子起点
                startPoint = latLng;
                gcPosition = i;
                movePoints.add(latLng);
            } else if (points.get(i).getPoint() == 3) {
                //鸽子的终点
                endPoint = latLng;
                zdPosition = i;
                movePoints.add(latLng);
            } else {
                // Only type-1 points that lie after the type-2 point and before any type-3 point
                // join the pigeon's path; every point still goes into routePoints below.
                if (movePoints.size() > 0 && i > gcPosition) {
                    if (zdPosition == 0 || i < zdPosition) {
                        if (points.get(i).getPoint() == 1) {
                            movePoints.add(latLng);
                        }
                    }
                }
            }
            //画航线
            routePoints.add(latLng);
        }
        // With no type-2 point there is no pigeon marker, and so no movement either.
        if (startPoint != null) {
            LogUtils.d("鸽子的经纬度度" + startPoint.toString());
            //显示鸽子
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(startPoint);
            // Centres the icon horizontally and places the point 85% of the way down it.
            markerOption.anchor(0.5f, 0.85f);
            markerOption.icon(BitmapDescriptorFactory.fromView(createPigeonView()));
            pigeonMarker = map.addMarker(markerOption);
            // The pigeon moves only while the time cost is positive; otherwise it stays at the
            // release point.
            if (coordinateGuidance.getTimeCost() > 0) {
                movingOverlay = new MovingPointOverlay(map, pigeonMarker);
                //更新绑定移动的点的集合
                movingOverlay.setPoints(movePoints);
                //设置移动总时间
                movingOverlay.setTotalDuration(coordinateGuidance.getTimeCost());
                //开始移动
                movingOverlay.startSmoothMove();
            }
        }
        //画航线
        polylineOptions = new PolylineOptions();
        // Draws the whole route, whatever the point types, with the custom texture at a width of
        // 30.
        polylineOptions.setUseTexture(true);
        polylineOptions.addAll(routePoints);
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.match_line_forward_blue)));
        polylineOptions.width(30);
        //画线
        polyline = map.addPolyline(polylineOptions);
        //将地图缩放至规定比例级别，并将地图中心点至于中间位置
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // The camera is fitted to every route point, not just to the pigeon's path.
        for (int i = 0; i < routePoints.size(); i++) {
            bounds.include(routePoints.get(i));
        }
        LatLngBounds latLngBounds = bounds.build();
        // The padding scales with the value returned by ScreenUtils.getScreenDensity(), so the
        // route frame keeps a proportional margin across devices.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) (ScreenUtils.getScreenDensity() * 150)));
    }

    /**
     * Rebuilds movePoints and routePoints in place with the same rules as drawRoute, and replaces
     * the line. The weather markers, the pigeon marker and the camera are left as they are, and
     * the pigeon restarts from the new path only if the overlay exists and the time cost is
     * positive.
     */
    private void redrawRoute(List<RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean> points) {
        try {
            movePoints.clear();
            routePoints.clear();
            int gcPosition = 0;
            int zdPosition = 0;
            for (int i = 0; i < points.size(); i++) {
                LatLng latLng = new LatLng(points.get(i).getLat(), points.get(i).getLon());
                if (points.get(i).getPoint() == 2) {//鸽子起点
                    startPoint = latLng;
                    gcPosition = i;
                    movePoints.add(latLng);
                } else if (points.get(i).getPoint() == 3) {
                    //鸽子的终点
                    endPoint = latLng;
                    zdPosition = i;
                    movePoints.add(latLng);
                } else {
                    if (movePoints.size() > 0 && i > gcPosition) {
                        if (zdPosition == 0 || i < zdPosition) {
                            if (points.get(i).getPoint() == 1) {
                                movePoints.add(latLng);
                            }
                        }
                    }
                }
                //画航线
                routePoints.add(latLng);
            }
            //清除原有的线
            if (polyline != null) {
                polyline.remove();
            }
            //画航线
            PolylineOptions mOptions = new PolylineOptions();
            mOptions.setUseTexture(true);
            mOptions.addAll(routePoints);
            mOptions.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.match_line_forward_blue)));
            mOptions.width(30);
            //画线
            polyline = map.addPolyline(mOptions);
            //重新绑定新路径
            if (movingOverlay != null && coordinateGuidance.getTimeCost() > 0) {
                //更新绑定移动的点的集合
                movingOverlay.setPoints(movePoints);
                //设置移动总时间
                movingOverlay.setTotalDuration(coordinateGuidance.getTimeCost());
                //开始移动
                movingOverlay.startSmoothMove();
            }
        } catch (Exception e) {
            // Any exception ends the redraw and is only logged, not rethrown, so a refresh cannot
            // crash the screen.
            e.printStackTrace();
            LogUtils.d("重绘鸽子异常");
        }
    }

    /**
     * The weather icon comes from the first weather detail, and only when WeatherUtils returns
     * something other than -1. The weather row is hidden only for a middle point (state 3) that is
     * not expanded.
     */
    protected View createWeatherMarkerView(RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean weatherBean, int state, boolean isClick) {//1.归巢地 2.起点 3.途径点
        View view = LayoutInflater.from(this).inflate(R.layout.round_map_small_marker, null);
        ImageView weatherIv = view.findViewById(R.id.map_small_marker_weather);
        if (ObjectUtils.isNotEmpty(weatherBean.getWeatherDetails()) && ObjectUtils.isNotEmpty(weatherBean.getWeatherDetails().get(0)) && ObjectUtils.isNotEmpty(weatherBean.getWeatherDetails().get(0).getWeather())) {
            int weatherIcon = WeatherUtils.getWeatherIcon(weatherBean.getWeatherDetails().get(0).getWeather());
            if (-1 != weatherIcon)
                weatherIv.setImageResource(weatherIcon);
        }
        TextView areaTv = view.findViewById(R.id.map_small_marker_area);
        areaTv.setText(TextUtils.isEmpty(weatherBean.getArea()) ? "" : weatherBean.getArea());
        TextView distanceTv = view.findViewById(R.id.map_small_marker_distance);
        ImageView weatherIv1 = view.findViewById(R.id.map_small_marker_point);
        if (state == 1) {
            distanceTv.setText("归巢地");
            weatherIv1.setImageResource(R.mipmap.match_spot_blue);
        } else if (state == 2) {
            distanceTv.setText("司放地");
            weatherIv1.setImageResource(R.mipmap.match_spot_orange);
        } else {
            distanceTv.setText(TextUtils.isEmpty(weatherBean.getDistance()) ? "" : weatherBean.getDistance() + "公里");
            weatherIv1.setImageResource(R.mipmap.match_spot_blue);
        }
        LinearLayout weatherLl = view.findViewById(R.id.map_large_marker_temp_ll);
        if (3 == state && !isClick) {
            weatherLl.setVisibility(View.GONE);
        } else {
            weatherLl.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Used only for the pigeon marker in drawRoute.
     */
    protected View createPigeonView() {
        return LayoutInflater.from(this).inflate(R.layout.view_map_pigeon, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returns a card for the release or homing marker, or for a middle marker whose show flag
        // is false, which is what the click handler leaves after collapsing it; otherwise null.
        MapTagBean tagBean = (MapTagBean) marker.getObject();
        int id = tagBean.getId();
        if ((markers.size() - 1 == id || id == 0) || !tagBean.isShow()) {
            RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean pointsBean = weatherPoints.get(id);
            // Shifted by one so the card can tell the ends apart: id 0 becomes state 1 (release
            // point), and the last id becomes weatherPoints.size() (homing point).
            id = id + 1;
            return createLargeMarkerView(pointsBean, id, marker);
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Only getInfoWindow supplies a view; no contents view is used.
        return null;
    }

    /**
     * The detail list and its divider appear only when the point has weather details, shown as a
     * horizontal list.
     */
    private View createLargeMarkerView(RoundMapBean.CoordinateGuidanceBean.CoordinateGuidanceWeathersBean weatherBean, int state, Marker marker) {
        View view = LayoutInflater.from(this).inflate(R.layout.round_map_large_marker, null);
        TextView nameTv = view.findViewById(R.id.map_large_marker_title);
        nameTv.setText(TextUtils.isEmpty(weatherBean.getArea()) ? "" : weatherBean.getArea());
        TextView lineTv = view.findViewById(R.id.map_large_marker_temp_line);
        MyRecyclerView rv = view.findViewById(R.id.map_large_marker_rv);
        if (ObjectUtils.isNotEmpty(weatherBean.getWeatherDetails())) {
            lineTv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            RoundMapLargeMarkerAdapter adapter = new RoundMapLargeMarkerAdapter(this, R.layout.item_round_map_large_marker, weatherBean.getWeatherDetails());
            rv.setAdapter(adapter);
        } else {
            lineTv.setVisibility(View.GONE);
        }
        ImageView backIv = view.findViewById(R.id.map_large_marker_back);
        // Closing the card marks the marker as expanded and gives it its full weather view,
        // choosing the icon from its id in the same way as the click handler.
        backIv.setOnClickListener(v -> {
            marker.hideInfoWindow();
            MapTagBean bean = (MapTagBean) marker.getObject();
            bean.setShow(true);
            marker.setObject(bean);
            int id = bean.getId();
            if (weatherPoints.size() - 1 == id) {
                //归巢地
                marker.setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(id), 1, true)));
            } else if (id == 0) {
                //起点
                marker.setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(id), 2, true)));
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromView(createWeatherMarkerView(weatherPoints.get(id), 3, true)));
            }
        });
        // Example with 5 weather points: state 1 appends the release label and state 5 appends the
        // homing label, while states 2 to 4 keep only the area name.
        if (state == 1) {
            nameTv.append("：司放地");
        } else {
            if (state == weatherPoints.size()) {
                nameTv.append("：归巢地");
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView has to receive onCreate before getMap is used in initMap.
        roundMapMap.onCreate(savedInstanceState);// 此方法必须调用
        // The first request goes out before the map is set up.
        loadRoundData();
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in this order: stops the pigeon overlay, clears the map's overlays, destroys
        // the MapView, then clears refreshHandler so the reloads stop.
        if (movingOverlay != null) {
            movingOverlay.destroy();
        }
        if (map != null) {
            map.clear();
        }
        if (roundMapMap != null) {
            roundMapMap.onDestroy();
        }
        if (refreshHandler != null) {
            refreshHandler.clear();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView is given each lifecycle event, here and in onResume and onSaveInstanceState,
        // because the map view does not follow the activity lifecycle on its own.
        roundMapMap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        roundMapMap.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        roundMapMap.onSaveInstanceState(bundle);
    }

    @OnClick({R.id.round_map_back, R.id.round_map_compass_iv, R.id.round_map_mapZoomOut_tv, R.id.round_map_mapZoom_tv, R.id.round_map_eventWeatherDetails_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.round_map_back:
                finish();
                break;
            case R.id.round_map_compass_iv:
                new CameraUpdateFactory();
                // A bearing of 360 degrees is a full turn, the same heading as 0, which points the
                // map north again.
                map.moveCamera(CameraUpdateFactory.changeBearing(360));//回正方向
                break;
            case R.id.round_map_mapZoomOut_tv:
                CameraPosition cameraPosition = map.getCameraPosition();
                float currentZoom = cameraPosition.zoom;
                // Example: at zoom 12 the zoom-out button goes to 11 and the zoom-in button to 13,
                // both centred on the current target.
                float sx = currentZoom - 1;
                zoomCameraTo(cameraPosition.target, sx); // 减小地图的缩放级别
                break;
            case R.id.round_map_mapZoom_tv:
                CameraPosition cameraPosition1 = map.getCameraPosition();
                float currentZoom1 = cameraPosition1.zoom;
                float sx1 = currentZoom1 + 1;
                zoomCameraTo(cameraPosition1.target, sx1); // 增大地图的缩放级别
                break;
            case R.id.round_map_eventWeatherDetails_tv:
                // A second tap within 1000 ms shows a toast and does nothing else.
                if (ButtonUtils.isFastClick(1000)) {
                    ToastUtils.showShort("请不要连续点击~");
                    return;
                }
                // Opens the weather screen only when dateGuidance exists and its weather list is
                // not empty.
                if (ObjectUtils.isNotEmpty(dateGuidance) && ObjectUtils.isNotEmpty(dateGuidance.getDateGuidanceWeathers()) && dateGuidance.getDateGuidanceWeathers().size() > 0) {
                    Intent intent = new Intent(this, RoundWeatherDetailsActivity.class);
                    intent.putExtra("dateGuidance", dateGuidance);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无赛线天气");
                }
                break;
        }
    }

    @Override
    public void showRoundMap(RoundMapBean bean) {
        // Replies without coordinate data leave the route untouched, but dateGuidance is still
        // taken from them below.
        if (ObjectUtils.isNotEmpty(bean.getCoordinateGuidance())) {
            if (coordinateGuidance == null) {
                coordinateGuidance = bean.getCoordinateGuidance();
                //显示赛线数据
                roundMapTitle.setText(TextUtils.isEmpty(coordinateGuidance.getRoundName()) ? "未知" : coordinateGuidance.getRoundName());
                roundMapFreeEnclaveTv.setText(TextUtils.isEmpty(coordinateGuidance.getDivisionLand()) ? "未知" : coordinateGuidance.getDivisionLand());
                roundMapDistanceTv.setText(TextUtils.isEmpty(coordinateGuidance.getUllage()) ? "未知" : coordinateGuidance.getUllage() + "公里");
                roundMapRoundTimeTv.setText(!TextUtils.isEmpty(coordinateGuidance.getCompetingTime()) ? coordinateGuidance.getCompetingTime() : "未知");
                if (ObjectUtils.isNotEmpty(coordinateGuidance.getCoordinateGuidanceWeathers())) {
                    LogUtils.d("绘制地图数据");
                    drawRoute(coordinateGuidance.getCoordinateGuidanceWeathers());
                }
            } else {
                LogUtils.d("刷新地图数据\n" + "时间:" + bean.getCoordinateGuidance().getTimeCost() + "\n" + "速度对比" + " 老:" + coordinateGuidance.getSpeed() + "-" + "新:" + bean.getCoordinateGuidance().getSpeed());
                // A refresh redraws only when the speed differs from the stored one and the time
                // cost is positive; otherwise even the stored coordinateGuidance stays as it is.
                if (bean.getCoordinateGuidance().getSpeed() != coordinateGuidance.getSpeed() && bean.getCoordinateGuidance().getTimeCost() > 0) {
                    coordinateGuidance = bean.getCoordinateGuidance();
                    if (ObjectUtils.isNotEmpty(coordinateGuidance.getCoordinateGuidanceWeathers())) {
                        // If the first load had no points, routePoints is still null, so the first
                        // points that arrive go through drawRoute, which also creates the markers.
                        if (routePoints == null) {
                            drawRoute(coordinateGuidance.getCoordinateGuidanceWeathers());
                        } else {
                            redrawRoute(coordinateGuidance.getCoordinateGuidanceWeathers());
                        }
                    }
                }
                // A time cost of 0 stops the periodic reloads, whether or not this reply caused a
                // redraw.
                if (bean.getCoordinateGuidance().getTimeCost() == 0 && refreshHandler != null) {
                    refreshHandler.clear();
                }
            }
        }
        if (ObjectUtils.isNotEmpty(bean.getDateGuidance())) {
            dateGuidance = bean.getDateGuidance();
        }
    }

    private void updateCompassRotation(float rotation) {
        // The icon turns opposite to the map's bearing: at a bearing of 90 it is set to 270,
        // animating from the last angle stored in compassRotation.
        float newRotation = 360f - rotation;
        // It rotates about its own centre, and setFillAfter keeps the icon at the final angle once
        // the animation ends.
        animation = new RotateAnimation(compassRotation, newRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        roundMapCompassIv.startAnimation(animation);
        compassRotation = newRotation;
    }

    /**
     * Moves the camera to the given target and zoom level with an animation; the zoom buttons pass
     * the current target with the zoom changed by one.
     */
    public void zoomCameraTo(LatLng targetPosition, float zoomLevel) {
        // 创建目标 CameraUpdate 对象
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(targetPosition, zoomLevel);
        // 使用动画效果移动摄像头到目标位置和缩放级别
        map.animateCamera(cameraUpdate);
    }
}
