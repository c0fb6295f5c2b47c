/*
 * Shows the app's historic versions in a list and opens a detail screen for the version the user
 * taps. onCreate binds the views, makes the toolbar's navigation button close the screen, and asks
 * VersionHistoryPresenter to load the versions, with this activity as its listener. That request
 * is made only when the network is connected; otherwise a network-error toast is shown. The
 * presenter answers through onHistoryLoaded, which fills the list on success or shows the returned
 * message.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module.adapter.VersionHistoryAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module.contract.VersionHistoryApi;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module.presenter.VersionHistoryPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module.bean.M_M_S_aboutApp_historicVersion_Result;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

/**
 * 历史版本
 *
 *
 */
public class M_M_Setting_aboutApp_features_Activity extends AppCompatActivity implements VersionHistoryApi.VersionHistoryListener {

    @BindView(R.id.M_M_Setting_aboutApp_features_Toolbar)
    Toolbar MMSettingAboutAppFeaturesToolbar;
    @BindView(R.id.M_M_Setting_aboutApp_features_lv)
    ListView MMSettingAboutAppFeaturesLv;

    private VersionHistoryAdapter adapter;
    private List<M_M_S_aboutApp_historicVersion_Result.PageBean.ListBean> historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__setting_about_app_features);
        // Must follow setContentView so the toolbar and list ids resolve in the inflated layout;
        // until this call both bound fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(MMSettingAboutAppFeaturesToolbar);
        MMSettingAboutAppFeaturesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The load is tried only once, at creation; if the device is offline nothing retries it,
        // and the list stays empty until the screen is reopened.
        if (NetworkUtils.isConnected(this)) {
            VersionHistoryPresenter presenter = new VersionHistoryPresenter(this);
            presenter.loadHistoricVersions(1, 200, 1, null, 0);
        } else {
            ToastUtils.showTextRes(R.string.networkAnomaly);
        }
    }

    @Override
    public void onHistoryLoaded(M_M_S_aboutApp_historicVersion_Result result) {
        // Only the code "0" fills the list. Putting the constant first means a null code goes to
        // the else branch and does not throw.
        if ("0".equals(result.getCode())) {
            // Kept as a field because the click handler below reads it by row position; it is the
            // same list that is handed to the adapter.
            historyList = result.getPage().getList();
            adapter = new VersionHistoryAdapter(this, historyList);
            MMSettingAboutAppFeaturesLv.setAdapter(adapter);
            MMSettingAboutAppFeaturesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(M_M_Setting_aboutApp_features_Activity.this, M_M_S_aboutApp_content_Activity.class);
                    // The version name and update content go to the detail screen as the "title"
                    // and "detail" extras, so both screens must use these exact keys.
                    intent.putExtra("title", historyList.get(position).getVersionName());
                    intent.putExtra("detail", historyList.get(position).getUpdateContent());
                    startActivity(intent);
                }
            });
        } else {
            // Any code other than "0" leaves the list unset and shows the server's own message.
            ToastUtils.showText(result.getMsg());
        }
    }


}
