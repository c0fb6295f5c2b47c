/*
 * Lets the user choose a province from a list read from the city.json asset, or jump to the
 * province found by device location, and then opens the city screen for it. Both paths start
 * CitysAreasActivity for result with request code 303 and the province's city list. A RESULT_OK
 * return closes this screen too, so a saved area ends the whole flow. Location needs permission
 * first. The listener writes coordinates and names into shared SugarConst fields and shows the
 * province, and the location row then matches that province against the loaded list.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.Permission;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.bean.CityBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area.adapter.AreasAdapter;
import com.dradafen.xgzh.xgzh_user_side.utils.GdLocationUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.GetJsonDataUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @function : 我的--个人信息--修改--个人信息(地区)
 */
public class ProvincesAreasActivity extends RootActivity {

    @BindView(R.id.m_m_presonalinfo_area)
    ListView mPersonalinfoAreaLv;
    @BindView(R.id.m_m_province_areas_location_tv)
    TextView mProvinceAreasLocationTv;

    @BindView(R.id.m_m_province_areas_location_refreash_iv)
    ImageView mProvinceLocationRefreashIv;
    /**
     * Provinces parsed from the asset, each with its name and city list; row positions index into
     * it.
     */
    private List<CityBean> cityList;

    /**
     * True while a location answer is awaited. Only the first callback after a request is handled;
     * this then stays false until the refresh icon sets it again.
     */
    private boolean locationPending = true;

    /**
     * 申请权限
     */
    private void requestLocationPermission() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Locating starts only once the location permission group is granted.
                startLocating();
            }
        }, Permission.Group.LOCATION);
    }

    /**
     * 高德定位
     */
    private void startLocating() {
        GdLocationUtil.getInstance(getApplicationContext()).getLocationClient().setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Callbacks that arrive while nothing is pending are ignored, so a repeated fix
                // does not overwrite the text.
                if (locationPending) {
                    // Stops the spinning refresh icon whether the fix succeeded or not.
                    mProvinceLocationRefreashIv.clearAnimation();
                    locationPending = false;
                    // An error code of zero means success; any other code shows "定位失败", the text
                    // the location row checks before opening cities.
                    if (aMapLocation.getErrorCode() == 0) {
                        SugarConst.latitude = aMapLocation.getLatitude();//获取纬度
                        SugarConst.longitude = aMapLocation.getLongitude();//获取经度
                        SugarConst.city = aMapLocation.getCity();//市
                        SugarConst.province = aMapLocation.getProvince();//省
                        SugarConst.district = aMapLocation.getDistrict();//获取区
                        // The client is released after a successful fix; a refresh registers a new
                        // listener and starts locating again.
                        GdLocationUtil.getInstance(getApplicationContext()).destroy();
                        mProvinceAreasLocationTv.setText(SugarConst.province);
                    } else {
                        mProvinceAreasLocationTv.setText("定位失败");
                    }
                }
            }
        });
        GdLocationUtil.getInstance(getApplicationContext()).startLocation();
    }

    /**
     * 加载本地地区json数据
     */
    private void loadCityData() {
        String jsonStr = new GetJsonDataUtil().readAsset(this, "city.json");

        Gson gson = new Gson();
        cityList = gson.fromJson(jsonStr, new TypeToken<List<CityBean>>() {
        }.getType());

        mPersonalinfoAreaLv.setAdapter(new AreasAdapter(this, cityList, null));
        mPersonalinfoAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProvincesAreasActivity.this, CitysAreasActivity.class);
                ArrayList<String> city_list = cityList.get(position).getCity_list();
                intent.putStringArrayListExtra("cityList", city_list);
                intent.putExtra("provinceName", cityList.get(position).getProvince());
                // 303 is matched in onActivityResult. The chosen province's own name is passed so
                // the city screen can use it as the prefix.
                ProvincesAreasActivity.this.startActivityForResult(intent, 303);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when the city screen saved successfully; a cancel returns without RESULT_OK
        // and this list stays open.
        if (resultCode == RESULT_OK && requestCode == 303) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is filled before location is requested, so cityList is set by the time the
        // location row is tapped.
        loadCityData();
        requestLocationPermission();
    }

    @OnClick({R.id.m_m_province_areas_cancel_tv,
            R.id.m_m_province_areas_location_rl,
            R.id.m_m_province_areas_location_refreash_iv})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.m_m_province_areas_cancel_tv:
                finish();
                break;
            case R.id.m_m_province_areas_location_refreash_iv:
                // One full turn around the icon's centre every 500 ms, repeated until a location
                // callback clears it.
                Animation locationLoadingAnim = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//初始化动画
                locationLoadingAnim.setDuration(500);//动画时间500ms
                locationLoadingAnim.setRepeatCount(Animation.INFINITE);//动画执行次数无限
                locationLoadingAnim.setFillAfter(true);
                mProvinceLocationRefreashIv.startAnimation(locationLoadingAnim);
                // Re-arms the listener so the next fix is handled.
                locationPending = true;
                requestLocationPermission();
                break;
            case R.id.m_m_province_areas_location_rl:
                String location = mProvinceAreasLocationTv.getText().toString().trim();
                // If no province in the list matches the located name, the city screen is not
                // started.
                if (!"定位失败".equals(location)) {
                    Intent intent = new Intent(ProvincesAreasActivity.this, CitysAreasActivity.class);
                    for (CityBean city : cityList) {
                        String province = city.getProvince();
                        // Matches the shown text exactly against each province name; the first
                        // match supplies the city list.
                        if (province.equals(location)) {
                            ArrayList<String> city_list = city.getCity_list();
                            intent.putStringArrayListExtra("cityList", city_list);
                            break;
                        }
                    }
                    if (intent.hasExtra("cityList")) {
                        intent.putExtra("provinceName", location);
                        startActivityForResult(intent, 303);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client even if no fix arrived.
        GdLocationUtil.getInstance(getApplicationContext()).destroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__provinces_areas;
    }

}
