/*
 * Shows the installed version, opens the feature, privacy and agreement screens, and runs an
 * update check. A click on the update row sends the current version code through the injected
 * service; the reply comes back to the NetCallBack methods, and a newer server version starts a
 * download through the appupdate DownloadManager.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.UpdateInfo;
import com.dradafen.xgzh.xgzh_user_side.main.main.service.UpdateVersionService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.UserPrivacyServiceAgreementActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 关于appact
 *
 *
 */

public class SettingAboutAppActivity extends BaseNetPresenterActivity {

    /**
     * Package-visible so SettingAboutAppActivity_ViewBinding can assign it by id; it is null again
     * after unbind.
     */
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
    /**
     * Reused by every navigation branch, so it holds only the intent of the last click.
     */
    private Intent intent;
    /**
     * Not assigned in this class; it must be set before checkUpdate runs.
     */
    @NetService
    UpdateVersionService mUpdateVersionService;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__setting_about_app;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No space is added, so version name 1.2.0 shows as "Version1.2.0".
        MMSettingAboutAppVersionNumberTv.setText("Version" + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.M_M_Setting_aboutApp_return_iv, R.id.M_M_Setting_aboutApp_features_tv, R.id.M_M_Setting_aboutApp_updateApp_tv, R.id.M_M_Setting_aboutApp_privacyPolicy_tv, R.id.M_M_Setting_aboutApp_userAgreement_tv})
    public void onViewClicked(View view) {
        // A click reported as fast within the 500 window is dropped before any branch runs, on top
        // of the binding's own debouncing.
        if (ButtonUtils.isFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.M_M_Setting_aboutApp_return_iv:
                finish();
                break;
            case R.id.M_M_Setting_aboutApp_features_tv:
                //版本更新类容                                 M_M_Setting_aboutApp_features_Activity
                intent = new Intent(this, SettingAboutAppFeaturesActivity.class);
                startActivity(intent);
                break;
            case R.id.M_M_Setting_aboutApp_updateApp_tv:
                //检查app更新
                checkUpdate();
                break;
            case R.id.M_M_Setting_aboutApp_privacyPolicy_tv:
                //隐私政策
                intent = new Intent(this, UserPrivacyServiceAgreementActivity.class);
                // The same agreement screen serves both rows; flag "2" is sent here and "1" for
                // the user agreement.
                intent.putExtra("flag","2");
                startActivity(intent);
                break;
            case R.id.M_M_Setting_aboutApp_userAgreement_tv:
                //用户协议
                intent = new Intent(this, UserPrivacyServiceAgreementActivity.class);
                intent.putExtra("flag","1");
                startActivity(intent);
                break;
        }
    }

    private void checkUpdate() {//检查更新
        // The version code goes as text, for example 15 becomes "15"; the reply arrives in
        // onUpdateInfoSuccess or onUpdateInfoFailed, not as a return value.
        mUpdateVersionService.queryUpdateInfo("0", AppUtils.getAppVersionCode() + "");
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onUpdateInfoSuccess(String requestId, UpdateInfo body) {
        // Only code "0" is read as a valid reply; any other code shows the server's message.
        if ("0".equals(body.getCode())) {
            UpdateInfo.MapBean mapBean = body.getMap();
            // Only a strictly higher server code downloads: local 15 with server 16 updates, while
            // server 15 shows the up-to-date toast.
            if (AppUtils.getAppVersionCode() < mapBean.getVersionCode()) {
                // isForce 1 makes the update forced; any other value leaves it optional. Size is
                // passed on as text.
                startUpdate(mapBean.getUrl(), mapBean.getVersionCode(), mapBean.getVersionName(),
                        mapBean.getSize() + "", mapBean.getUpdateContent(), mapBean.getIsForce() == 1 ? true : false);
            } else {
                ToastUtils.showShort("已经是最新版本");
            }
        } else {
            ToastUtils.showShort(body.getMsg());
        }

    }


    public void startUpdate(String url, int versionCode, String versionName, String size, String updateContent, boolean isForce) {
        DownloadManager downloadManager = DownloadManager.getInstance(this);
        UpdateConfiguration manager = new UpdateConfiguration()
                .setEnableLog(false)
                .setForcedUpgrade(isForce) //强制更新
                .setDialogButtonColor(getResources().getColor(R.color.blue_66A6FF))
                .setDialogButtonTextColor(getResources().getColor(R.color.white_ffffff));

        // The APK is saved as xgzh.apk under ssy/update on external storage; download() starts the
        // library's update flow with these settings and the colour configuration above.
        downloadManager.setApkName("xgzh.apk")
                .setApkUrl(url)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/ssy/update")
                .setSmallIcon(R.drawable.login_logo)
                .setConfiguration(manager)
                .setApkVersionCode(versionCode)
                .setApkVersionName(versionName)
                .setApkSize(size)
                .setApkDescription(updateContent)
                .download();

    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onUpdateInfoFailed(String requestId, String... msg) {
        // Reads the second message, so the failure callback must pass at least two strings.
        ToastUtils.showShort(msg[1]);
    }

}
