package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.userPrivacyServiceAgreement_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.AppUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module.M_M_Setting_aboutApp_features_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Update_Module.bean.UpdateInfo;
import com.dradafen.xgzh.xgzh_user_side.Update_Module.contract.UpdateApi;
import com.dradafen.xgzh.xgzh_user_side.Update_Module.presenter.UpdateChecker;

/**
 * 关于appact
 *
 *
 */

public class M_M_Setting_aboutApp_Activity extends AppCompatActivity implements UpdateApi.UpdateListener {

    @BindView(R.id.M_M_Setting_aboutApp_return_iv)
    ImageView MMSettingAboutAppReturnIv;
    @BindView(R.id.M_M_Setting_aboutApp_versionNumber_tv)
    TextView MMSettingAboutAppVersionNumberTv;
    @BindView(R.id.M_M_Setting_aboutApp_features_tv)
    TextView MMSettingAboutAppFeaturesTv;
    @BindView(R.id.M_M_Setting_aboutApp_updateApp_tv)
    TextView MMSettingAboutAppUpdateAppTv;
    @BindView(R.id.M_M_Setting_aboutApp_privacyPolicy_tv)
    TextView MMSettingAboutAppPrivacyPolicyTv;
    @BindView(R.id.M_M_Setting_aboutApp_userAgreement_tv)
    TextView MMSettingAboutAppUserAgreementTv;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__setting_about_app);
        ButterKnife.bind(this);
        MMSettingAboutAppVersionNumberTv.setText("Version" + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.M_M_Setting_aboutApp_return_iv, R.id.M_M_Setting_aboutApp_features_tv, R.id.M_M_Setting_aboutApp_updateApp_tv, R.id.M_M_Setting_aboutApp_privacyPolicy_tv, R.id.M_M_Setting_aboutApp_userAgreement_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.M_M_Setting_aboutApp_return_iv:
                finish();
                break;
            case R.id.M_M_Setting_aboutApp_features_tv:
                //版本更新类容                                 M_M_Setting_aboutApp_features_Activity
                intent = new Intent(this, M_M_Setting_aboutApp_features_Activity.class);
                startActivity(intent);
                break;
            case R.id.M_M_Setting_aboutApp_updateApp_tv:
                //检查app更新
                checkUpdate();
                break;
            case R.id.M_M_Setting_aboutApp_privacyPolicy_tv:
                //隐私政策
                intent = new Intent(this, userPrivacyServiceAgreement_Activity.class);
                intent.putExtra("flag","2");
                startActivity(intent);
                break;
            case R.id.M_M_Setting_aboutApp_userAgreement_tv:
                //用户协议
                intent = new Intent(this, userPrivacyServiceAgreement_Activity.class);
                intent.putExtra("flag","1");
                startActivity(intent);
                break;
        }
    }

    private void checkUpdate() {//检查更新
        new UpdateChecker<>(this).checkUpdate("0", AppUtils.getAppVersionCode() + "");
    }

    @Override
    public void onUpdateInfo(UpdateInfo body) {
        if ("0".equals(body.getCode())) {
            UpdateInfo.MapBean mapBean = body.getMap();
            if (AppUtils.getAppVersionCode() < mapBean.getVersionCode()) {
                startUpdate(mapBean.getUrl(), mapBean.getVersionCode(), mapBean.getVersionName(),
                        mapBean.getSize() + "", mapBean.getUpdateContent(), mapBean.getIsForce() == 1 ? true : false);
            } else {
                ToastUtils.showText("已经是最新版本");
            }
        } else {
            ToastUtils.showText(body.getMsg());
        }

    }


    public void startUpdate(String url, int versionCode, String versionName, String size, String updateContent, boolean isForce) {
        com.azhon.appupdate.e.a_2 downloadManager = com.azhon.appupdate.e.a_2.a(this);
        com.azhon.appupdate.b.a_2 manager = new com.azhon.appupdate.b.a_2()
                .b(false)
                .e(isForce) //强制更新
                .c(getResources().getColor(R.color.blue_66A6FF))
                .d(getResources().getColor(R.color.white_ffffff));

        downloadManager.b("xgzh.apk")
                .a(url)
                .c(Environment.getExternalStorageDirectory() + "/ssy/update")
                .b(R.drawable.login_logo)
                .a(manager)
                .a(versionCode)
                .d(versionName)
                .f(size)
                .e(updateContent)
                .m();

    }


}
