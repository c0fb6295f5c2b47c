/*
 * Shows the cities of one province handed over by the launching screen, lets the user pick one,
 * and saves "province city" as the user's area through AreaSavePresenter. A row tap records the
 * position in the adapter and recolours the save button. The save click submits only once the
 * adapter holds a selection. On a successful save, onAreaSaved stores the returned area in
 * UserSession and finishes with RESULT_OK so the province screen closes as well.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module.adapter.AreaListAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract.PersonalInfoContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.presenter.AreaSavePresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class M_M_CitysAreasActivity extends BaseActivity implements PersonalInfoContract.PersonalInfoView {

    @BindView(R.id.m_m_presonalinfo_city_area)
    ListView mCityAreaLv;
    @BindView(R.id.m_m_city_areas_save_tv)
    SuperTextView mAreaSaveTv;
    private AreaListAdapter adapter;
    /**
     * Built as province name, a space, then city name, e.g. province "P" and city "C" give "P C";
     * it stays null until the first row tap.
     */
    private String selectedArea;

    @Override
    protected void onResume() {
        super.onResume();

        // Umeng session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__citys_areas);
        ButterKnife.bind(this);
        initCityList();
    }

    private void initCityList() {
        // Both extras are put by M_M_ProvincesAreasActivity; the list is indexed by click
        // position, so its order must match the rows the adapter shows.
        final ArrayList<String> cityList = getIntent().getStringArrayListExtra("cityList");
        final String provinceName = getIntent().getStringExtra("provinceName");
        // A null bean list with the string list as third argument gives plain city rows; the
        // province screen passes the reverse pairing.
        adapter = new AreaListAdapter(this, null, cityList);
        mCityAreaLv.setAdapter(adapter);

        //城市的item点击事件
        mCityAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedArea = provinceName + " " + cityList.get(position);
                //设置选中的当前城市颜色
                adapter.setSelectedPosition(position);
                // The button state is read back from the adapter's stored selection, with -1
                // meaning none, rather than taken from the click position.
                if (adapter.getSelectedPosition() != -1) {
                    //保存按钮可用
                    mAreaSaveTv.setSelected(true);
                    mAreaSaveTv.a(getResources().getColor(R.color.blue_457EFD));
                } else {
                    mAreaSaveTv.a(getResources().getColor(R.color.gray_ACB4C2));
                }
                // Redraws the rows so the highlight moves to the newly tapped city.
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.m_m_city_areas_cancel_tv, R.id.m_m_city_areas_save_tv})
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.m_m_city_areas_cancel_tv:
                finish();
                break;
            case R.id.m_m_city_areas_save_tv:
                // Without a selected position selectedArea is still null, so the save tap does
                // nothing until a city is chosen.
                if (adapter.getSelectedPosition() != -1) {
                    submitArea();
                }
                break;
        }
    }

    private void submitArea() {
        // Only the area argument is filled and the other fields are null; this activity is passed
        // as the view, so its contract callbacks below receive the outcome.
        new AreaSavePresenter<>(this).saveArea(UserSession.getUserId(), null, null, selectedArea, null);
    }

    @Override
    public void onUploadResult(M_M_PersonalInfo_Upload m_m_personalInfo_upload) {

    }

    @Override
    public void onAreaSaved(UserPersonalInformation userPersonalInformation) {
        // Code "0" is success; the stored area comes from the member returned by the server, not
        // from selectedArea. Any other code shows the response message and keeps the screen open
        // for another try.
        if ("0".equals(userPersonalInformation.getCode())) {
            //区域选择、保存成功，上一个界面也要一并关闭
            UserSession.setArea(userPersonalInformation.getMember().getArea());
            // M_M_ProvincesAreasActivity finishes itself when request 103 returns RESULT_OK.
            setResult(RESULT_OK);
            finish();
        } else
            ToastUtils.show(userPersonalInformation.getMsg());
    }

    @Override
    public void onAreaSaveStarted() {

    }
}
