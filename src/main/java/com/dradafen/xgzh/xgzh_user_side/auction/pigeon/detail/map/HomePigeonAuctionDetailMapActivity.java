/*
 * Shows one auction location on an AMap map and offers to hand that location to an outside
 * navigation app. onCreate reads longitude, latitude and address from the launching Intent, sets
 * up the map and places one marker that cannot be dragged, labelled with the address. Tapping the
 * examine view opens a popup that is built once and reused. Its buttons route through onClick to
 * the AMap or Baidu launch methods, or simply dismiss it. Both launch paths dismiss the popup
 * whether or not the target app starts, and the map view's lifecycle follows the activity's own
 * lifecycle callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.map;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.utils.GaodeToBaidu;
import com.dradafen.xgzh.xgzh_user_side.utils.PopupWindowSettings;
import com.umeng.analytics.MobclickAgent;

public class HomePigeonAuctionDetailMapActivity extends RootActivity implements View.OnClickListener {


    @BindView(R.id.H_hp_pigeonAuction_detail_map_Toolbar)
    Toolbar HHpPigeonAuctionDetailMapToolbar;
    @BindView(R.id.H_hp_pigeonAuction_detail_map_MapView)
    MapView HHpPigeonAuctionDetailMapMapView;
    @BindView(R.id.H_hp_pigeonAuction_detail_map_examine_tv)
    RTextView HHpPigeonAuctionDetailMapExamineTv;
    /**
     * Obtained once from the map view in onCreate; the marker and the camera move both go through
     * it.
     */
    private AMap aMap;
    private String address;
    private double latitude;
    private double longitude;
    private UiSettings uiSettings;
    /**
     * Created lazily on the first valid tap of the examine view and reused after that. The launch
     * and cancel paths read it, and they are reached only from buttons inside its own content
     * view, so it is already set when they run.
     */
    private PopupWindow popupWindow;
    private View popupView;

    private void openBaiduMap() {
        Intent intent = null;
        try {
            // Intent.getIntent parses an intent: URI, so the package and scheme come from the part
            // after '#'. The destination is built from GaodeToBaidu.a and GaodeToBaidu.b, each
            // called with longitude first, and the address is URL encoded after name:. A parse
            // failure is only printed, and nothing is launched.
            intent = Intent.getIntent("intent://map/direction?"
                    //终点
                    + "destination=latlng:"
                    + GaodeToBaidu.toBaiduLat(longitude, latitude) + ","
                    + GaodeToBaidu.toBaiduLng(longitude, latitude) + "|name:" + Uri.encode(address)
                    //导航模式：驾车
                    + "&mode=driving"
                    //标记来源
                    + "&referer=Autohome|GasStation" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Whether the app is installed is asked of the package manager. The popup is dismissed on
        // both branches, so it never stays open behind the launched app or the toast.
        if (isAppInstalled("com.baidu.BaiduMap")) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            startActivity(intent);
        } else {
            Toast.makeText(this, "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    private void openGaodeMap() {
        try {
            // The %s conversions render the doubles in their default string form, with latitude as
            // dlat and longitude as dlon. For example, lat 24.48 and lon 118.1 give
            // dlat=24.48&dlon=118.1.
            String url = String.format("amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0", latitude, longitude, Uri.encode(address));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(url));
            // Setting the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, and the catch below turns that into a toast.
            intent.setPackage("com.autonavi.minimap");
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请安装高德地图");
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    private boolean isAppInstalled(String packagename) {
        return AppUtils.isAppInstalled(packagename);
    }

    /**
     * 添加位置标注
     */
    private void addLocationMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);
        markerOptions.draggable(false);//设置当前marker是否可拖动
        View vStr = LayoutInflater.from(this).inflate(R.layout.marker_position_map, null);
        TextView tvString = vStr.findViewById(R.id.marker_position_map_tv);
        // Addresses longer than ten characters are split after the tenth character onto a second
        // line. A 14-character address shows characters 0 to 9, a newline, then characters 10 to
        // 13; ten characters or fewer stay on one line.
        if (address.length() > 10) {
            tvString.setText(address.substring(0, 10));
            tvString.append("\n" + address.substring(10, address.length()));
        } else {
            tvString.setText(address);
        }
        // The inflated layout is rendered into the marker icon at this point, so the text must be
        // set before this call.
        markerOptions.icon(BitmapDescriptorFactory.fromView(vStr));
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
        // Centres the camera on the marker without changing the zoom.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onClick(View v) {
        // Receives clicks only from the three popup buttons, which register this activity as their
        // listener when the popup is first built.
        switch (v.getId()) {
            //选择高德
            case R.id.auction_map_goGaoDe_tv:
                openGaodeMap();
                break;
            //选择百度
            case R.id.auction_map_goBaiDu_tv:
                openBaiduMap();
                break;
            //取消
            case R.id.auction_map_cancel_tv:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();//关闭
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h_hp_pigeon_auction_detail_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0.0, which onViewClicked later treats as an invalid
        // coordinate.
        longitude = getIntent().getDoubleExtra("Lon", 0.0);
        latitude = getIntent().getDoubleExtra("Lat", 0.0);
        address = getIntent().getStringExtra("address");
        //设置标题
        setupToolbar(HHpPigeonAuctionDetailMapToolbar);
        HHpPigeonAuctionDetailMapToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        HHpPigeonAuctionDetailMapMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = HHpPigeonAuctionDetailMapMapView.getMap();
        }
        //设置地图UI
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//缩放按钮
        uiSettings.setScaleControlsEnabled(true);//比例尺
        uiSettings.setLogoBottomMargin(-200);//隐藏logo
        //禁用倾斜和旋转手势
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        //添加位置标注
        addLocationMarker();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (null != HHpPigeonAuctionDetailMapMapView) {
            HHpPigeonAuctionDetailMapMapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("拍卖地图");
        MobclickAgent.onPause(this);
        //在activity执行onPause时执行mapView.onPause()，暂停地图的绘制
        HHpPigeonAuctionDetailMapMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，重新绘制加载地图
        HHpPigeonAuctionDetailMapMapView.onResume();
        //友盟统计
        MobclickAgent.onPageStart("拍卖地图");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)保存地图当前的状态
        HHpPigeonAuctionDetailMapMapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.H_hp_pigeonAuction_detail_map_examine_tv)
    public void onViewClicked() {
        //判断坐标是否合法
        if (0.0 != longitude && 0.0 != latitude) {
            // The popup view and its button listeners are set up only on the first valid tap, and
            // the PopupWindow returned here is kept in the field for every later tap.
            if (null == popupWindow) {
                popupView = LayoutInflater.from(this).inflate(R.layout.auction_map_dialog, null);
                //高德
                popupView.findViewById(R.id.auction_map_goGaoDe_tv).setOnClickListener(this);
                //百度
                popupView.findViewById(R.id.auction_map_goBaiDu_tv).setOnClickListener(this);
                //取消
                popupView.findViewById(R.id.auction_map_cancel_tv).setOnClickListener(this);
                popupWindow = PopupWindowSettings.createFullWidthPopup(this, popupView);
            }
            // Returning early stops a second tap from presenting a popup that is already visible.
            if (popupWindow.isShowing()) {
                return;
            }
            PopupWindowSettings.showPopupWindowAtLocation(this, popupView, Gravity.BOTTOM, popupWindow);
        } else {
            ToastUtils.showShort("坐标不合法");
        }
    }
}
