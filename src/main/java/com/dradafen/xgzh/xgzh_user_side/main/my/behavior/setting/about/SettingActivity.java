/*
 * Settings screen that shows the disk cache size and app version and routes seven tappable rows
 * through one click handler. onCreate fills the two labels once, and the clear-cache row refreshes
 * the size label after clearing. The sign-out row opens a confirmation dialog. Its positive button
 * wipes the stored session values in SugarConst, posts events, drops the shared Retrofit reference
 * and closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.my.activity.AccountSecurityActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.FeedBackActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends RootActivity {

    @BindView(R.id.M_M_Setting_Toolbar)
    Toolbar mMMSettingToolbar;
    @BindView(R.id.M_M_Setting_clearCacheSize_tv)
    TextView MMSettingClearCacheSizetv;
    @BindView(R.id.M_M_Setting_version_tv)
    TextView MMSettingVersiontv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mMMSettingToolbar);
        showCacheSizeAndVersion();
    }


    /**
     * Reads the size of CacheDiskUtils' default disk cache in bytes and formats it into a readable
     * unit string for the label. The version name of the installed package is prefixed with "v ",
     * so 1.2.0 shows as "v 1.2.0".
     */
    private void showCacheSizeAndVersion() {
        long cacheSize = CacheDiskUtils.getInstance().getCacheSize();
        String cacheSize1 = Formatter.formatFileSize(this, cacheSize);
        MMSettingClearCacheSizetv.setText(cacheSize1);
        String versionName = AppUtils.getAppVersionName();
        MMSettingVersiontv.setText("v " + versionName);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__setting;
    }


    @OnClick({R.id.M_M_Setting_changePassword_RelativeLayout, R.id.M_M_Setting_clearCache_RelativeLayout,
            R.id.M_M_Setting_aboutApp_RelativeLayout, R.id.M_M_Setting_signOut_RelativeLayout,
            R.id.M_M_Setting_helpCenter_RelativeLayout, R.id.M_M_Setting_contactUs_RelativeLayout,
            R.id.M_M_Setting_feedback_RelativeLayout})
    public void onViewClicked(View view) {
        // Dispatch is by view id, and each of the seven annotated ids has its own case.
        switch (view.getId()) {
            case R.id.M_M_Setting_changePassword_RelativeLayout:
                navigateTo(AccountSecurityActivity.class);
                break;

            case R.id.M_M_Setting_clearCache_RelativeLayout:
                CacheDiskUtils.getInstance().clear();
                // The size is read again after clear() rather than set to zero, so the label shows
                // whatever remains in the cache.
                MMSettingClearCacheSizetv.setText(Formatter.formatFileSize(this, CacheDiskUtils.getInstance().getCacheSize()));
                break;

            case R.id.M_M_Setting_aboutApp_RelativeLayout:
                startActivity(new Intent(this, SettingAboutAppActivity.class));
                break;

            case R.id.M_M_Setting_signOut_RelativeLayout:
                showLogoutDialog();
                break;

            case R.id.M_M_Setting_helpCenter_RelativeLayout:
                ToastUtils.showShort(R.string.notYetOpen);
                break;

            case R.id.M_M_Setting_contactUs_RelativeLayout:

                // The dialer is opened only from onGranted, so if CALL_PHONE is refused no intent
                // is sent. ACTION_DIAL itself only pre-fills the number and leaves placing the
                // call to the user.
                PermissionsUtil.requestPermissions(SettingActivity.this, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "400 000 0000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                }, Manifest.permission.CALL_PHONE);

                break;

            case R.id.M_M_Setting_feedback_RelativeLayout:
                Intent feedbackIntent = new Intent(this, FeedBackActivity.class);
                // Tags where the feedback screen was opened from, under the key
                // whereDoYouComeFrom.
                feedbackIntent.putExtra("whereDoYouComeFrom", "My_Message_Fragment");
                startActivity(feedbackIntent);
                break;
        }
    }

    /**
     * 是否退出
     */
    private void showLogoutDialog() {
        // Touches outside the dialog do not dismiss it, and the cancel listener is empty and
        // changes no state.
        new SuperDialog.Builder(this)
                .setRadius(10).setAlpha(1.0f)
                .setMessage("确定退出?", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        // Each stored session value is reset to an empty string and the match tab
                        // to 0 before any event is posted, so the values are already cleared when
                        // the events below go out.
                        SugarConst.setToken("");
                        SugarConst.setShopMobile("");
                        SugarConst.setShopName("");
                        SugarConst.setArea("");
                        SugarConst.setAvatar("");
                        SugarConst.setEntryName("");
                        SugarConst.setMemberId("");
                        SugarConst.setNickname("");
                        SugarConst.setAttMatchTab(0);

                        SugarConst.setWXName("");
                        SugarConst.setBindWX("");
                        SPStaticUtils.put("owner_pay_firtst", true);

                        // postSticky keeps this event in EventBus after delivery, so subscribers
                        // that register later still receive it.
                        EventBus.getDefault().postSticky(new SugarConst());
                        EventBusUtil.register(new LoginStateChangeEvent());
                        // Any later code reading NetManager.retrofit finds null instead of the
                        // instance built while signed in.
                        NetManager.retrofit = null;

                        // Only this settings screen is finished; activities below it in the task
                        // stay open.
                        SettingActivity.this.finish();
                    }
                })
                .build();
    }

}
