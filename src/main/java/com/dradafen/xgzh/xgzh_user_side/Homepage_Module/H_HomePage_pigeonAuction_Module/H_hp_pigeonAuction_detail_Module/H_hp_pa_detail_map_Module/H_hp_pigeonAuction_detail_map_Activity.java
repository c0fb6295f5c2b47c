/*
 * Shows one auction location on an AMap map and offers navigation to it in an external map app.
 * onCreate reads longitude, latitude and address from the launching intent, prepares the MapView
 * and drops a text marker centred on that point. Tapping the examine view checks the coordinates
 * and shows a bottom popup. The popup's three options come back through onClick, which launches
 * the AMap app, launches the Baidu Map app, or closes the popup. onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy are each forwarded to the MapView, and onResume and onPause
 * also open and close a MobclickAgent page record.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_map_Module;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.CoordinateUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.PopupUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * Implements View.OnClickListener so the popup's three option views can share this activity as
 * their listener.
 */
public class H_hp_pigeonAuction_detail_map_Activity extends AppCompatActivity implements View.OnClickListener {




    @BindView(R.id.H_hp_pigeonAuction_detail_map_Toolbar)
    Toolbar HHpPigeonAuctionDetailMapToolbar;
    @BindView(R.id.H_hp_pigeonAuction_detail_map_MapView)
    MapView HHpPigeonAuctionDetailMapMapView;
    @BindView(R.id.H_hp_pigeonAuction_detail_map_examine_tv)
    RTextView HHpPigeonAuctionDetailMapExamineTv;
    /**
     * 高德地图
     */
    private AMap aMap;
    /**
     * 地图UI设置
     */
    private UiSettings uiSettings;
    /**
     * Both coordinates default to 0.0 when the intent lacks "Lon" or "Lat", and onViewClicked
     * treats 0.0 in either one as invalid.
     */
    private double longitude;
    private double latitude;
    /**
     * Never null-checked: addMarker calls length() on it, and both navigation methods encode it
     * into their URIs.
     */
    private String address;
    /**
     * Created on the first valid examine click and then reused; dialogView is its content and the
     * source of the three option clicks.
     */
    private PopupWindow popupWindow;
    private View dialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_hp_pigeon_auction_detail_map);
        ButterKnife.bind(this);
        //获取经纬度
        longitude = getIntent().getDoubleExtra("Lon", 0.0);
        latitude = getIntent().getDoubleExtra("Lat", 0.0);
        address = getIntent().getStringExtra("address");
        setSupportActionBar(HHpPigeonAuctionDetailMapToolbar);
        HHpPigeonAuctionDetailMapToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The MapView must receive onCreate with the saved state before getMap is used. The
        // lifecycle overrides below keep forwarding to it.
        HHpPigeonAuctionDetailMapMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = HHpPigeonAuctionDetailMapMapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//是否显示地图的放大缩小按钮
        uiSettings.setScaleControlsEnabled(true);//是否显示比例尺控件
        uiSettings.setLogoBottomMargin(-200);// logo 的位置
        uiSettings.setTiltGesturesEnabled(false);//是否允许倾斜手势
        uiSettings.setRotateGesturesEnabled(false);//是否允许旋转手势
        addMarker();
    }

    /**
     * 加标注
     */
    private void addMarker() {
        MarkerOptions markerOption = new MarkerOptions();
        // LatLng takes latitude first and longitude second.
        markerOption.position(new LatLng(latitude, longitude));
        markerOption.draggable(false);
        //自定义标注
        View view = LayoutInflater.from(this).inflate(R.layout.marker_position_map, null);
        TextView textView = (TextView) view.findViewById(R.id.marker_position_map_tv);
        // Addresses longer than 10 characters are split only once. A 25-character address shows
        // its first 10 characters, then a newline, then the remaining 15. An address of exactly 10
        // characters stays on one line.
        if (address.length() > 10) {
            //长字符串换行处理
            textView.setText(address.substring(0, 10));
            textView.append("\n" + address.substring(10, address.length()));
        } else {
            textView.setText(address);
        }
        // fromView renders the inflated layout, text included, into a bitmap, so the text must be
        // set before this call.
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.setFlat(true);
        aMap.addMarker(markerOption);
        // The camera moves to the marker's point without a zoom change, so the current zoom level
        // is kept.
        final LatLng latLng = new LatLng(latitude, longitude);
        //把中心点移动到这里
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @OnClick({R.id.H_hp_pigeonAuction_detail_map_examine_tv})
    public void onViewClicked() {
        // Exact comparison with 0.0 catches the intent defaults. A missing Lat or Lon extra stops
        // here with a toast, and no popup is shown.
        if (0.0 == longitude || 0.0 == latitude) {
            ToastUtils.showShort("坐标不合法");
            return;
        }
        // The popup and its listeners are built only on the first click that passes the coordinate
        // check.
        if (popupWindow == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.auction_map_dialog, null);
            dialogView.findViewById(R.id.auction_map_goGaoDe_tv).setOnClickListener(this);
            dialogView.findViewById(R.id.auction_map_goBaiDu_tv).setOnClickListener(this);
            dialogView.findViewById(R.id.auction_map_cancel_tv).setOnClickListener(this);
            popupWindow = PopupUtils.createPopupWindow(this, dialogView);
        }
        // Returns early while the popup is already showing, so repeated taps do not show it a
        // second time.
        if (popupWindow.isShowing()) {
            return;
        }
        PopupUtils.showPopupWindow(this, dialogView, Gravity.BOTTOM, popupWindow);
    }

    /**
     * 在activity执行onDestroy时销毁地图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed together with the activity so its map resources are released.
        HHpPigeonAuctionDetailMapMapView.onDestroy();
    }

    /**
     * 在activity执行onResume时重新绘制加载地图
     */
    @Override
    protected void onResume() {
        super.onResume();
        HHpPigeonAuctionDetailMapMapView.onResume();
        // This page start pairs with the page end in onPause under the same name.
        MobclickAgent.onPageStart("拍卖地图");
        MobclickAgent.onResume(this);
    }

    /**
     * 在activity执行onPause时暂停地图的绘制
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("拍卖地图");
        MobclickAgent.onPause(this);
        HHpPigeonAuctionDetailMapMapView.onPause();
    }

    /**
     * 在activity执行onSaveInstanceState时保存地图当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the bundle that onCreate later hands back to it.
        HHpPigeonAuctionDetailMapMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        // Only the three popup option views use this listener; any other id falls through the
        // switch untouched.
        switch (view.getId()) {
            case R.id.auction_map_goBaiDu_tv:
                openBaiduMap();
                break;
            case R.id.auction_map_goGaoDe_tv:
                openAmap();
                break;
            case R.id.auction_map_cancel_tv:
                // popupWindow is non-null here because these ids only exist in dialogView, which
                // is inflated together with the popup.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    private void openAmap() {
        try {
            // latitude goes to dlat and longitude to dlon; the address is URL encoded.
            String uri = String.format("amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0", latitude, longitude, Uri.encode(address));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(uri));
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, and the catch below turns that into a toast.
            intent.setPackage("com.autonavi.minimap");
            // The popup is closed before the other app opens, so it is gone when the user returns.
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

    //跳转百度地图
    private void openBaiduMap() {
        Intent intent = null;
        try {
            // Intent.getIntent parses the intent: URI text into an Intent that carries the bdapp
            // scheme and the Baidu Map package. Each CoordinateUtils helper receives longitude
            // then latitude, and the results are written after latlng: as latitude,longitude.
            intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:" + CoordinateUtils.toBaiduLatitude(longitude, latitude) + "," + CoordinateUtils.toBaiduLongitude(longitude, latitude) +
                    "|name:" + Uri.encode(address) + // 终点
                    "&mode=driving&" +          //导航路线方式
                    "referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (Exception e) {
            // When parsing fails, the method logs and returns before the install check, and the
            // popup is not dismissed.
            e.printStackTrace();
            return;
        }
        String packageName = "com.baidu.BaiduMap";
        // Unlike openAmap, this method checks availability up front through the package manager
        // instead of catching ActivityNotFoundException.
        boolean isInstalled = isAppInstalled(packageName);
        if (isInstalled) {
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

    /**
     * 判断app是否安装
     */
    private boolean isAppInstalled(String packagename) {
        // Asks the package manager whether the package is known on this device.
        try {
            // Flags of 0 request only basic package info. getPackageInfo throws
            // NameNotFoundException for an absent package, and the catch maps that to false.
            getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
