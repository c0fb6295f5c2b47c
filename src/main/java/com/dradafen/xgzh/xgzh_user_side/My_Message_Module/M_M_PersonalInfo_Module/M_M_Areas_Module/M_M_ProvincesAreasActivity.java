/*
 * Lists the provinces read from the asset city.json and offers the device's current province as a
 * shortcut. Choosing either opens M_M_CitysAreasActivity with that province's cities under request
 * 103, and this screen finishes when that returns RESULT_OK. onCreate asks for location
 * permissions, and a full grant starts AMap locating. The listener acts only on the first result
 * after each request, guarded by locationPending. It writes coordinates and place names into
 * UserSession's static fields, stops updates, and shows the province or failure text. onDestroy
 * stops locating and unregisters the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.b.a.c_2;
import com.b.a.i;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.bean.CityBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AMapLocationHelper;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AssetReader;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module.adapter.AreaListAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class M_M_ProvincesAreasActivity extends BaseActivity {


    @BindView(R.id.m_m_presonalinfo_area)
    ListView mPersonalinfoAreaLv;
    @BindView(R.id.m_m_province_areas_location_tv)
    TextView mProvinceAreasLocationTv;
    @BindView(R.id.m_m_province_areas_location_refreash_iv)
    ImageView mProvinceLocationRefreashIv;
    /**
     * Parsed beans in the same order as the list rows, so a click position indexes it directly.
     */
    private List<CityBean> cityList;
    /**
     * True means the next location callback should be handled. It starts true for the first fix
     * after onCreate, a refresh tap sets it again, and the first handled callback clears it.
     */
    private boolean locationPending = true;
    /**
     * Kept so it can be unregistered before being replaced and when the activity is destroyed.
     */
    private AMapLocationListener locationListener;

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The helper is obtained with the application context and outlives this activity, so
        // stopping and unregistering here keeps callbacks off this activity's views.
        AMapLocationHelper.getInstance(getApplicationContext()).stopLocation();
        if (locationListener != null)
            AMapLocationHelper.getInstance(getApplicationContext()).getClient().unRegisterLocationListener(locationListener);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__provinces_areas);
        ButterKnife.bind(this);
        initProvinceList();
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        i.a(this).a(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).a(new c_2() {
            @Override
            public void a(List<String> permissions, boolean isAll) {
                // Locating starts only when every requested permission is granted; a partial grant
                // does nothing here.
                if (isAll)
                    startLocating();
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                // The dialog appears only if the coarse and fine location permissions are still
                // not both held when this denial callback runs; its cancel handler is empty.
                if (!i.a(M_M_ProvincesAreasActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                    //如果所需权限都没授予，或者被禁止了，会接着到这里
                    ((SuperDialog.a_2) new SuperDialog.a_2(M_M_ProvincesAreasActivity.this).c(10).a(1.0f)
                            .a("权限申请", Color.BLACK).b("使用该功能需要定位权限,请前往系统设置开启权限", Color.BLACK).a(false))
                            .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                        @Override
                        public void onClick(View view) {
                            //开启权限
                            i.a((Context) M_M_ProvincesAreasActivity.this);
                        }
                    }).b();
            }
        });
    }

    private void startLocating() {
        // The previous listener is unregistered first so repeated refreshes do not leave several
        // listeners reacting to each result.
        if (locationListener != null)
            AMapLocationHelper.getInstance(getApplicationContext()).getClient().unRegisterLocationListener(locationListener);
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //只处理刷新后的第一次定位结果
                if (locationPending) {
                    mProvinceLocationRefreashIv.clearAnimation();
                    locationPending = false;
                    // Error code 0 means success. Only then is the shared session location
                    // overwritten; updates are stopped in either case.
                    if (aMapLocation.getErrorCode() == 0) {
                        // Overwrites the app-wide static location in UserSession, but only on
                        // success.
                        UserSession.latitude = aMapLocation.getLatitude();
                        UserSession.longitude = aMapLocation.getLongitude();
                        UserSession.city = aMapLocation.getCity();
                        UserSession.province = aMapLocation.getProvince();
                        UserSession.district = aMapLocation.getDistrict();
                        AMapLocationHelper.getInstance(getApplicationContext()).stopLocation();
                        // The location-row click later matches this text against the CityBean
                        // province names, so a city list is found only if AMap spells the province
                        // as city.json does.
                        mProvinceAreasLocationTv.setText(UserSession.province);
                    } else {
                        AMapLocationHelper.getInstance(getApplicationContext()).stopLocation();
                        // This same literal is what the location-row click checks to refuse
                        // opening the city screen.
                        mProvinceAreasLocationTv.setText("定位失败");
                    }
                }
            }
        };
        // The listener is set before locating starts so the first fix is delivered to it.
        AMapLocationHelper.getInstance(getApplicationContext()).getClient().setLocationListener(locationListener);
        AMapLocationHelper.getInstance(getApplicationContext()).startLocation();
    }

    private void initProvinceList() {
        String fromAssets = new AssetReader().readAsset(this, "city.json");
        //利用Gson解析城市文本
        cityList = new Gson().fromJson(fromAssets, new TypeToken<List<CityBean>>() {
        }.getType());
        // Beans with a null string list give province rows; the city screen uses the reverse
        // pairing.
        mPersonalinfoAreaLv.setAdapter(new AreaListAdapter(this, cityList, null));
        mPersonalinfoAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(M_M_ProvincesAreasActivity.this, M_M_CitysAreasActivity.class);
                // M_M_CitysAreasActivity reads these two extras to build its list and the saved
                // area text.
                intent.putStringArrayListExtra("cityList", cityList.get(position).getCity_list());
                intent.putExtra("provinceName", cityList.get(position).getProvince());
                startActivityForResult(intent, 103);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is set by the city screen only after a successful save. Leaving it by cancel
        // or back gives RESULT_CANCELED, and this list stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {
                finish();
            }
        }
    }

    @OnClick({R.id.m_m_province_areas_cancel_tv, R.id.m_m_province_areas_location_refreash_iv, R.id.m_m_province_areas_location_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.m_m_province_areas_cancel_tv:
                finish();
                break;
            case R.id.m_m_province_areas_location_refreash_iv:
                // Spins from 0 to 359 degrees about the icon's centre, 500 ms per turn and
                // repeating until the location listener clears it.
                Animation rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(500);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setFillAfter(true);
                mProvinceLocationRefreashIv.startAnimation(rotateAnimation);
                // Re-arms the listener for the next fix; the permission request restarts locating
                // when both permissions are granted.
                locationPending = true;
                requestLocationPermission();
                break;
            case R.id.m_m_province_areas_location_rl:

                String currentProvince = mProvinceAreasLocationTv.getText().toString().trim();

                if (!"定位失败".equals(currentProvince)) {
                    Intent intent = new Intent(this, M_M_CitysAreasActivity.class);
                    // Takes the first province whose name equals the label; if none matches, the
                    // intent carries only the province name.
                    for (CityBean cityBean : cityList) {
                        if (cityBean.getProvince().equals(currentProvince)) {
                            intent.putStringArrayListExtra("cityList", cityBean.getCity_list());
                            break;
                        }
                    }
                    intent.putExtra("provinceName", currentProvince);
                    startActivityForResult(intent, 103);
                }
                break;
        }
    }
}
