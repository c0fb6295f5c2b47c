/*
 * Shows the cities of one province, passed in the starting intent, and lets the user pick one and
 * save it as their area. Tapping a row builds the area from the province name, a space and the
 * city name, marks the row in the adapter and turns the save button blue. Saving sends that area
 * to the personal info service. When the reply carries a member, its area is stored app-wide and
 * the screen closes with RESULT_OK, which the province screen uses to close as well.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area.adapter.AreasAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.service.PersonalInfoService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @function : 我的--个人信息--修改--个人信息(地区)
 */
public class CitysAreasActivity extends BaseNetPresenterActivity {
    @BindView(R.id.m_m_presonalinfo_city_area)
    ListView mCityAreaLv;
    @BindView(R.id.m_m_city_areas_save_tv)
    SuperTextView mAreaSaveTv;
    /**
     * Province and city joined by one space; province "A" and city "B" give "A B". It stays null
     * until a row is tapped.
     */
    private String selectedArea;
    private AreasAdapter adapter;
    @NetService
    PersonalInfoService mPersonalInfoService;


    private void initAreaList() {
        final ArrayList<String> cityList = getIntent().getStringArrayListExtra("cityList");
        final String provinceName = getIntent().getStringExtra("provinceName");

        // The first list is passed as null and the city strings as the second, the reverse of the
        // province screen's call.
        adapter = new AreasAdapter(this, null, cityList);
        mCityAreaLv.setAdapter(adapter);
        mCityAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedArea = provinceName + " " + cityList.get(position);
                adapter.setSelectedPosition(position);
                if (adapter.getSelectedPosition() != -1) {
                    mAreaSaveTv.setSelected(true);
                    mAreaSaveTv.setSolid(getResources().getColor(R.color.blue_457EFD));
                } else {
                    mAreaSaveTv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
                }
                // Redraws the rows so the newly selected position is shown.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 保存地区
     */
    private void saveArea() {
        XgRequestBean requestBean = new XgRequestBean();
        requestBean.add("area", selectedArea);
        this.mPersonalInfoService.updatePersonalInfo(requestBean.getFinalRequestBody());
    }

    @OnClick({R.id.m_m_city_areas_cancel_tv, R.id.m_m_city_areas_save_tv})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.m_m_city_areas_cancel_tv:
                finish();
                break;
            case R.id.m_m_city_areas_save_tv:
                // Save does nothing until the adapter reports a selected row, which a tap on a row
                // sets together with selectedArea.
                if (adapter.getSelectedPosition() != -1) {
                    saveArea();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAreaList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__citys_areas;
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSaveSuccess(String requestTag, Object result) {
        // An empty reply leaves the screen open; any other result is taken to be a
        // UserPersonalInformation.
        if (ObjectUtils.isEmpty(result)) return;
        UserPersonalInformation bean = (UserPersonalInformation) result;
        if (ObjectUtils.isNotEmpty(bean.getMember())) {
            SugarConst.setArea(bean.getMember().getArea());
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onSaveFail(String requestTag, String... result) {

    }
}
