/*
 * Shows one location marker on an embedded AMap view and lets the user hand that location to an
 * external navigation app. onCreateView reads lat, lon and shedName from the fragment arguments
 * once, places the marker and installs the touch and click listeners. A map click opens a bottom
 * popup whose three buttons are routed through onClick to goGaoDe, goBaiDu or dismissal. The popup
 * and its view are built on the first valid map click and reused afterwards. The host must pass
 * its RecyclerView through setRecyclerView before the map is touched, and each lifecycle override
 * forwards its callback to the MapView.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.CoordinateUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.PopupUtils;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.io.File;

public class L_B_LoftAddressMapFragment extends Fragment implements View.OnClickListener {


    /**
     * Kept across onCreateView calls so the map and its listeners are built only once per fragment
     * instance.
     */
    private View rootView;
    private MapView mapView;
    /**
     * Created together with dialogView on the first valid map click; onClick can only fire from
     * dialogView's buttons, so popupWindow is set whenever onClick runs.
     */
    private PopupWindow popupWindow;
    private View dialogView;
    /**
     * Coordinates are held as the raw argument strings, and each use parses or formats them again.
     */
    private String lat;
    private String lon;
    private String shedName;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null rootView means first inflation; later calls reuse the existing view, so the
        // arguments are read and the MapView is created only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_l__b__loft_address_map, null);
            mapView = (MapView) rootView.findViewById(R.id.loft_brief_loft_address_map);
            // MapView needs onCreate with the saved state before its map is used; the matching
            // onResume, onPause, onSaveInstanceState and onDestroy calls are forwarded below.
            mapView.onCreate(savedInstanceState);

            lat = getArguments().getString("lat");
            lon = getArguments().getString("lon");
            shedName = getArguments().getString("shedName");

            // With either coordinate missing, the map is shown with no marker, camera move or
            // listeners, so no popup can appear.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                mapView.getMap().addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pop_icon_location))));
                mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
                mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
                mapView.getMap().getUiSettings().setLogoBottomMargin(-200);//移除logo


                mapView.getMap().setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        recyclerView.requestDisallowInterceptTouchEvent(true);//当触摸地图的时候禁止RecyclerView中与Map滑动冲突区域滑动
                    }
                });

                mapView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // A coordinate that parses to zero is rejected: for example, lat "0" with
                        // lon "120.5" shows the invalid-coordinate toast instead of the popup.
                        if (0.0 == Double.parseDouble(lon) || 0.0 == Double.parseDouble(lat)) {
                            ToastUtils.showToast((CharSequence) "坐标不合法");
                        } else {
                            if (popupWindow == null) {
                                dialogView = dialogView;
                                dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.auction_map_dialog, null);
                                dialogView.findViewById(R.id.auction_map_goGaoDe_tv).setOnClickListener(L_B_LoftAddressMapFragment.this);
                                dialogView.findViewById(R.id.auction_map_goBaiDu_tv).setOnClickListener(L_B_LoftAddressMapFragment.this);
                                dialogView.findViewById(R.id.auction_map_cancel_tv).setOnClickListener(L_B_LoftAddressMapFragment.this);
                                popupWindow = PopupUtils.createPopupWindow(getActivity(), dialogView);
                            }
                            // Clicks while the popup is already open do nothing.
                            if (popupWindow.isShowing()) {
                            } else {
                                PopupUtils.showPopupWindow(getActivity(), dialogView, Gravity.BOTTOM, popupWindow);
                            }

                        }
                    }
                });
            }
        }else {
            // A View can have only one parent, so the cached rootView is detached from its old
            // container before it is returned again; adding it while still attached would throw.
            if(rootView.getParent()!=null)
                ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    /**
     * Needed by the map touch listener, which dereferences this field on every touch.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    //===========================开始跳转地图======================================
    @Override
    public void onClick(View v) {
        // Each button leads to the popup being dismissed; goGaoDe and goBaiDu dismiss it on both
        // their launch and failure paths.
        switch (v.getId()) {
            case R.id.auction_map_cancel_tv:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.auction_map_goBaiDu_tv:
                goBaiDu();
                break;
            case R.id.auction_map_goGaoDe_tv:
                goGaoDe();
                break;
        }
    }

    /**
     * 打开手机上安装的位置信息（地图）
     */
    private void goGaoDe() {
        // Only emptiness is checked here; the zero check lives in the map click listener that
        // opens the popup.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            ToastUtils.showToast((CharSequence) "坐标不合法");
        } else {
            try {
                // shedName is URL encoded before it is inserted; dev=0 and t=0 are passed
                // through unchanged.
                String uri = String.format("amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0", lat, lon, Uri.encode(shedName));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Uri uriParse = Uri.parse(uri);
                intent.setData(uriParse);
                // Restricting the intent to this package makes startActivity throw
                // ActivityNotFoundException when that app is absent, and the catch turns this into
                // a toast.
                intent.setPackage("com.autonavi.minimap");
                // Dismissed before launching so the popup is already gone when the user returns.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast((CharSequence) "请安装高德地图");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }


    //调用百度地图
    private void goBaiDu() {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            ToastUtils.showToast((CharSequence) "坐标不合法");
        } else {
            Intent intent1;
            try {
                double lat1 = Double.parseDouble(lon);
                double lon1 = Double.parseDouble(lat);
                // Intent.getIntent parses an intent: URI string into an Intent carrying the given
                // scheme and package; a malformed string throws and lands in the catch below. The
                // coordinates pass through CoordinateUtils before being written after latlng.
                intent1 = Intent.getIntent("intent://map/direction?"
                        + "destination=latlng:"
                        + CoordinateUtils.getBaiduLat(lat1, lon1) + "," //y
                        + CoordinateUtils.getBaiduLon(lat1, lon1) + "|" //x
                        + "name:" + Uri.encode(shedName)
                        + "&mode=driving" +
                        "&referer=Autohome|GasStation#Intent;" +
                        "scheme=bdapp;" +
                        "package=com.baidu.BaiduMap;" +
                        "end");
            } catch (Exception e) {
                e.printStackTrace();
                // If building the intent fails, nothing is launched.
                intent1 = null;
                return;
            }
            // Unlike goGaoDe, this checks for the installed app up front with isAppInstalled
            // instead of catching a failed launch.
            if (isAppInstalled("com.baidu.BaiduMap")) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                startActivity(intent1); //启动调用
            } else {
                Toast.makeText(getActivity(), "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    /**
     * Treats the package as installed when the package manager knows it.
     */
    private boolean isAppInstalled(String uri) {
        try {
            // Flags 0 requests only basic package info; getPackageInfo throws
            // NameNotFoundException for an unknown package, which becomes false.
            getActivity().getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
