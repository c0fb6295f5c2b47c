/*
 * Lists the app's historic versions and opens a detail screen for the tapped one. onCreate wires
 * the toolbar's back arrow to finish() and issues a single request through the injected service.
 * The network layer then calls onVersionsLoaded on success or onVersionsFailed on failure. On
 * success the returned page list is kept in versionList and shared by the adapter and the
 * item-click listener, so a row position indexes the same list the adapter draws.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.adapter.AboutAppHistoricVersionAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.bean.AboutAppHistoricVersionBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.service.AboutAppHistoricVersionService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.List;

import netpresenter.annotations.CallBackType;

public class SettingAboutAppFeaturesActivity extends BaseNetPresenterActivity {


    @netpresenter.annotations.NetService
    AboutAppHistoricVersionService mAboutAppHistoricVersionService;
    @BindView(R.id.M_M_Setting_aboutApp_features_Toolbar)
    Toolbar MMSettingAboutAppFeaturesToolbar;
    @BindView(R.id.M_M_Setting_aboutApp_features_lv)
    ListView MMSettingAboutAppFeaturesLv;
    private List<AboutAppHistoricVersionBean.PageBean.ListBean> versionList;
    private AboutAppHistoricVersionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMSettingAboutAppFeaturesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is fired once per creation and nothing here retries it, so after a failure
        // the list stays empty apart from the toast.
        mAboutAppHistoricVersionService.getHistoricVersionList(1, 200, 1, null, 0);
    }

    @netpresenter.annotations.NetCallBack(type = CallBackType.SUC)
    public void onVersionsLoaded(String tag, Object object) {

        // A null or empty response is dropped silently: no adapter is set and no toast is shown,
        // unlike the empty-page branch below.
        if (ObjectUtils.isEmpty(object)) return;
        AboutAppHistoricVersionBean bean = (AboutAppHistoricVersionBean) object;

        if (ObjectUtils.isNotEmpty(bean.getPage())) {
            versionList = bean.getPage().getList();

            adapter = new AboutAppHistoricVersionAdapter(SettingAboutAppFeaturesActivity.this, versionList);
            MMSettingAboutAppFeaturesLv.setAdapter(adapter);

            // Position i is used directly against versionList because the adapter was built from
            // that same list. Tapping row 2 sends the version name and update text of
            // versionList.get(2) as the title and detail extras.
            MMSettingAboutAppFeaturesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(SettingAboutAppFeaturesActivity.this, AboutAppContentActivity.class);
                    intent.putExtra("title", versionList.get(i).getVersionName());
                    intent.putExtra("detail", versionList.get(i).getUpdateContent());
                    startActivity(intent);
                }
            });
        } else {
            ToastUtils.showShort("数据是空");
        }
    }

    @netpresenter.annotations.NetCallBack(type = CallBackType.FAIL)
    public void onVersionsFailed(String tag, String... msgs) {
        ToastUtils.showShort(msgs[1]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__setting_about_app_features;
    }
}
