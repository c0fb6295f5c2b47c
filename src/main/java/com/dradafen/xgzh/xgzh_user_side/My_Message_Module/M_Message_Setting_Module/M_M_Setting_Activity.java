/*
 * Runs the settings screen. onCreate binds the views, shows the sign-out row only when a token is
 * stored, and fills in the cache size and version labels. A single click handler routes each row
 * to a screen, a cache clear, a dial request, a toast or the logout dialog. Confirming logout
 * blanks every UserSession field and posts events before closing. As an UpdateApi.UpdateListener,
 * the activity receives update info and opens a download prompt through an update manager when the
 * server reports a higher version code.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permission.request.PermissionCallback;
import com.permission.request.PermissionRequester;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.AppUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CacheUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_ChangePassword_Module.M_M_ChangePassword_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_Activity;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module.O_FeedBack_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.Update_Module.api.UpdateApi;
import com.dradafen.xgzh.xgzh_user_side.Update_Module.bean.UpdateInfo;
import com.dradafen.xgzh.xgzh_user_side.Update_Module.presenter.UpdateChecker;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class M_M_Setting_Activity extends BaseActivity implements UpdateApi.UpdateListener {

    @BindView(R.id.M_M_Setting_Toolbar)
    Toolbar MMSettingToolbar;
    @BindView(R.id.M_M_Setting_changePassword_RelativeLayout)
    RelativeLayout MMSettingChangePasswordRelativeLayout;
    @BindView(R.id.M_M_Setting_clearCache_RelativeLayout)
    RelativeLayout MMSettingClearCacheRelativeLayout;
    @BindView(R.id.M_M_Setting_clearCacheSize_tv)
    TextView MMSettingClearCacheSizetv;
    @BindView(R.id.M_M_Setting_version_tv)
    TextView MMSettingVersiontv;
    @BindView(R.id.M_M_Setting_signOut_RelativeLayout)
    SuperTextView MMSettingSignOutRelativeLayout;
    @BindView(R.id.M_M_Setting_helpCenter_RelativeLayout)
    RelativeLayout MMSettingHelpCenterRelativeLayout;
    @BindView(R.id.M_M_Setting_contactUs_RelativeLayout)
    RelativeLayout MMSettingContactUsRelativeLayout;
    @BindView(R.id.M_M_Setting_feedback_RelativeLayout)
    RelativeLayout MMSettingFeedbackRelativeLayout;
    @BindView(R.id.M_M_Setting_aboutApp_RelativeLayout)
    RelativeLayout MMSettingAboutAppRelativeLayout;

    /**
     * The analytics onResume and onPause calls are paired in the matching lifecycle methods so
     * that each visible period of the screen is recorded.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__setting);
        // Binding has to follow setContentView so the views exist; any toolbar or label use before
        // this line would find null fields.
        ButterKnife.bind(this);

        setSupportActionBar(MMSettingToolbar);
        MMSettingToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Sign-out visibility depends on the token and is set only here, so a login that happens
        // while the screen stays alive is not reflected until the activity is recreated.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            MMSettingSignOutRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            MMSettingSignOutRelativeLayout.setVisibility(View.GONE);
        }

        refreshInfoViews();
    }

    /**
     * formatFileSize turns the byte count from CacheUtils into a readable size string, and the
     * version label is built by prefixing "v ", so "1.2.0" shows as "v 1.2.0".
     */
    private void refreshInfoViews() {
        MMSettingClearCacheSizetv.setText(Formatter.formatFileSize(M_M_Setting_Activity.this, CacheUtils.getInstance().getTotalCacheSize()));
        MMSettingVersiontv.setText("v " + AppUtils.getVersionName());
    }

    @OnClick({R.id.M_M_Setting_changePassword_RelativeLayout, R.id.M_M_Setting_clearCache_RelativeLayout, R.id.M_M_Setting_aboutApp_RelativeLayout, R.id.M_M_Setting_contactUs_RelativeLayout, R.id.M_M_Setting_feedback_RelativeLayout, R.id.M_M_Setting_helpCenter_RelativeLayout, R.id.M_M_Setting_signOut_RelativeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.M_M_Setting_changePassword_RelativeLayout:
                //如果用户已登录就跳转到修改密码页面，否则进行登录操作
                if (!TextUtils.isEmpty(UserSession.getUserId())) {
                    Intent intent = new Intent(M_M_Setting_Activity.this, M_M_ChangePassword_Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(M_M_Setting_Activity.this, LoginActivity_Fix.class);
                    startActivity(intent);
                }
                break;
            case R.id.M_M_Setting_clearCache_RelativeLayout:
                //清除缓存操作
                CacheUtils.getInstance().clearAllCache();
                // The size is read again after clearing rather than set to zero, so the label
                // shows whatever CacheUtils still counts after the clear.
                MMSettingClearCacheSizetv.setText(Formatter.formatFileSize(M_M_Setting_Activity.this, CacheUtils.getInstance().getTotalCacheSize()));
                break;
            case R.id.M_M_Setting_aboutApp_RelativeLayout:
                //关于本应用的相关信息
                Intent aboutAppIntent = new Intent(M_M_Setting_Activity.this, M_M_Setting_aboutApp_Activity.class);
                startActivity(aboutAppIntent);
                break;
            case R.id.M_M_Setting_feedback_RelativeLayout:
                Intent feekbackIntent = new Intent(M_M_Setting_Activity.this, O_FeedBack_Activity.class);
                // The extra is a plain string pair, so the feedback screen must read the same key
                // to know it was opened from here.
                feekbackIntent.putExtra("whereDoYouComeFrom", "My_Message_Fragment");
                startActivity(feekbackIntent);
                break;
            case R.id.M_M_Setting_contactUs_RelativeLayout:
                //联系我们中的联系客服，本地权限请求
                PermissionRequester.with(this).permission(Manifest.permission.CALL_PHONE).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        //调起电话界面
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        // A tel: URI with ACTION_DIAL opens the dialer with the number filled in
                        // and leaves the call to the user.
                        Uri data = Uri.parse("tel:" + "400 000 0000");
                        dialIntent.setData(data);
                        startActivity(dialIntent);
                    }

                    @Override
                    public void onDenied(List<String> list, boolean all) {
                    }
                });
                break;
            case R.id.M_M_Setting_helpCenter_RelativeLayout:
                // Help center opens no screen and only shows the notYetOpen string as a toast.
                ToastUtils.showToast(R.string.notYetOpen);
                break;
            case R.id.M_M_Setting_signOut_RelativeLayout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    private void checkForUpdate() {
        if (ClickUtils.isFastClick(800)) return;
        new UpdateChecker<>(this)
                .checkUpdate("0", AppUtils.getVersionCode() + "");
    }

    /**
     * Builds a confirm dialog with cancel and confirm buttons, and only the confirm handler
     * changes any state.
     */
    private void showLogoutDialog() {
        new SuperDialog.a_2(this)
                .c(10)
                .a((float) 1.0)
                .b("确定退出?", Color.BLACK)
                .a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .a("确定", getResources().getColor(R.color.blue_66A6FF),
                        new SuperDialog.e() {
                            @Override
                            public void onClick(View v) {
                                // All session fields are blanked and the user type reset to 0
                                // before any event is posted, so subscribers that read UserSession
                                // already see the logged-out state.
                                UserSession.setToken("");
                                UserSession.setUserId("");
                                UserSession.setPhone("");
                                UserSession.setNickname("");
                                UserSession.setHeadImg("");
                                UserSession.setEmail("");
                                UserSession.setAddress("");
                                UserSession.setGender("");
                                UserSession.setBirthday("");
                                UserSession.setUserType(0);
                                // Sets the owner_pay_firtst flag back to true in
                                // SearchHistoryStore at logout, using that key exactly as written.
                                SearchHistoryStore.putBoolean("owner_pay_firtst", true);
                                org.greenrobot.eventbus.c_2.a().f(new UserSession());
                                // A LoginEvent is posted through EventBusHelper after the
                                // UserSession post, and finish() follows the posts, so this screen
                                // closes only after both events are sent.
                                EventBusHelper.post(new LoginEvent());
                                finish();
                            }
                        }).b();
    }

    /**
     * description:回调方法
     * 获取到版本信息
     *
     * @param info the info
     */
    @Override
    public void onUpdateInfo(final UpdateInfo info) {
        // A code of "0" is taken as success. Any other code shows the server's msg as a toast.
        if ("0".equals(info.getCode())) {
            final UpdateInfo.MapBean map = info.getMap();
            // The prompt appears only for a strictly higher server version code, for example
            // installed 5 against server 6, and equal or lower codes do nothing. getSize is turned
            // into a string, and getIsForce is true only when it equals 1.
            if (AppUtils.getVersionCode() < map.getVersionCode()) {
                showUpdateDialog(map.getUrl(), map.getVersionCode(), map.getVersionName(),
                        map.getSize() + "", map.getUpdateContent(), map.getIsForce() == 1);
            }
        } else {
            ToastUtils.showToast(info.getMsg());
        }
    }
    /**
     * Gets the update manager for this activity, puts forceUpdate and two color resources into a
     * config object, then passes the URL, a fixed "xgzh.apk" name, a folder under external storage
     * ending in /ssy/update, the logo drawable, the config and the version details to the manager
     * before the final call on it.
     */
    public void showUpdateDialog(String url, int updateVersionCode, String versionName,
                                 String targetSize,
                                 String updateContent, boolean forceUpdate) {
        com.azhon.appupdate.e.a_2 manager = com.azhon.appupdate.e.a_2.a(this);
        com.azhon.appupdate.b.a_2 config = new com.azhon.appupdate.b.a_2()
                .b(false).e(forceUpdate)
                .c(getResources().getColor(R.color.blue_66A6FF))
                .d(getResources().getColor(R.color.white_ffffff));

        manager.b("xgzh.apk").a(url)
                .c(Environment.getExternalStorageDirectory() + "/ssy/update")
                .b(R.drawable.login_logo)
                .a(config)
                .a(updateVersionCode)
                .d(versionName)
                .f(targetSize)
                .e(updateContent)
                .m();
    }
}
