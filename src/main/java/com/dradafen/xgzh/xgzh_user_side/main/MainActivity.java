/*
 * Hosts the app's five bottom tabs as fragments stacked in one container. It switches between them
 * by showing one fragment and hiding the rest, while swapping each tab's Lottie icon between a
 * default and a selected animation. On creation it registers for EventBus events, prompts about
 * notification settings, builds the fragments, starts a repeating update check, reads a JSON
 * command from the clipboard, and either asks for location permission or locates directly.
 * EventBus handlers turn incoming events into tab switches, dialogs, a one-time guide, or detail
 * screens opened after a short delay. A page-duration record begins when the fragments are built
 * and is ended at most once, guarded by canReportDuration, while currentTab is the shared state
 * every switch reads and updates.
 */
package com.dradafen.xgzh.xgzh_user_side.main;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.mylhyl.circledialog.CircleDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.common.event.CommonWebEvent;
import com.dradafen.xgzh.xgzh_user_side.common.util.GsonUtils;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.LocationSucBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionEvent;
import com.dradafen.xgzh.xgzh_user_side.competition.main.fragment.CompetitionNewFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.OpenLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.OpenNewLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.widget.SyFloatView;
import com.dradafen.xgzh.xgzh_user_side.main.loft.LoftNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.ClipBean;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.UpdateInfo;
import com.dradafen.xgzh.xgzh_user_side.main.main.service.PageDurationService;
import com.dradafen.xgzh.xgzh_user_side.main.main.service.UpdateVersionService;
import com.dradafen.xgzh.xgzh_user_side.main.my.fragment.MyFragment;
import com.dradafen.xgzh.xgzh_user_side.main.pigeonworld.fragment.PigeonWorldFragment;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.CancelLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.GtoCompetitionEvent;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.ReLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.LocationUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseNetPresenterActivity {
    /**
     * Set to the live instance in onCreate and cleared in onDestroy only if it still points here.
     * The clipboard methods read the clipboard service through it.
     */
    public static Context mainContext;
    /**
     * 退出app时使用
     */
    private static long lastBackPressTime = 0;
    /**
     * Service whose beginTask starts and whose endTask ends the page-duration record keyed by
     * taskId.
     */
    @NetService
    PageDurationService mPageDurationService;
    /**
     * Service queried by the update check. Its results arrive in onUpdateInfoSuccess and
     * onUpdateInfoFailed under the request id getUpdateInfo.
     */
    @NetService
    UpdateVersionService mUpdateVersionService;
    /**
     * These bottom-bar Lottie views double as tab buttons; switchTab swaps each one between its
     * _def and _sel animation files.
     */
    @BindView(R.id.main_lottie_home)
    LottieAnimationView mainLottieHome;
    @BindView(R.id.main_lottie_shed)
    LottieAnimationView mainLottieShed;
    @BindView(R.id.main_lottie_event)
    LottieAnimationView mainLottieEvent;
    @BindView(R.id.main_lottie_my)
    LottieAnimationView mainLottieMy;
    @BindView(R.id.main_lottie_pigeonWorld)
    LottieAnimationView mainPigeonWorld;
    /**
     * fragment首页
     */
    private HomeFragment homeFragment;
    /**
     * 公棚首页的fragment
     */
    private LoftNewFragment loftFragment;
    /**
     * 赛事首页的fragment
     */
    private CompetitionNewFragment competitionFragment;
    /**
     * 鸽界首页的fragment
     */
    private PigeonWorldFragment pigeonWorldFragment;
    /**
     * 我的首页的fragment
     */
    private MyFragment myFragment;
    // 当前标签值
    private int currentTab = 3;
    // 任务信息
    private ThreadUtils.Task<Object> updateCheckTask;

    /**
     * Starts true and is set false by the first reportLeaveDuration call. The duration record is
     * therefore ended once, and every later call from a back press, leaving the app or a tab click
     * does nothing.
     */
    private boolean canReportDuration = true;
    /**
     * Sent unchanged to both beginTask and endTask, so the two requests refer to the same record.
     */
    private String taskId;

    /**
     * Does nothing when notifications are enabled. Otherwise it shows a two-button dialog whose
     * positive button builds a settings intent for the running API level and starts it.
     */
    private void showNotificationSettingDialog(boolean notificationsEnabled) {
        if (!notificationsEnabled) {
            AlertDialog ad = new AlertDialog.Builder(MainActivity.this)
                    .setTitle("\u63d0\u793a")
                    .setMessage("\u8bf7\u5728\u201c\u901a\u77e5\u201d\u4e2d\u6253\u5f00\u901a\u77e5\u6743\u9650")
                    .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    // 确定按钮
                    .setPositiveButton("\u53bb\u8bbe\u7f6e", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // API 26 and up has a public action keyed by EXTRA_APP_PACKAGE. API 21
                            // to 25 use the same action string with app_package and app_uid
                            // extras. API 19 and API 15 to 18 open the app's details page through
                            // a package URI instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            // 跳转到相应的设置界面
                            startActivity(intent);
                        }
                    }).create();
            // The buttons are recolored after show(), when the dialog has created them; getButton
            // can return null before that.
            ad.show();
            ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * 触发赛鸽的新手引导想法
     */
    private void triggerCompetitionGuide() {
        // The comGuide preference is a once-only flag: 0 or absent means never triggered. It is
        // set to 1 before a new CompetitionEvent is handed to EventBusUtil.register, so later
        // calls skip both steps.
        if (SPStaticUtils.getInt("comGuide", 0) == 0) {
            SPStaticUtils.put("comGuide", 1);
            EventBusUtil.register(new CompetitionEvent());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Sticky, so a CancelLoginEvent posted before this activity registered is still delivered at
     * registration. It shows a centered confirmation dialog 70% of the screen wide whose positive
     * handler is empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cancelLogin(CancelLoginEvent myEvent) {
        new CircleDialog.Builder()   //显示dialog
                .configDialog(params -> {
                    params.width = 0.7f;
                    params.backgroundColor = getResources().getColor(R.color.white_ffffff);
                    params.maxHeight = 120.0f;
                })
                .configText(params -> {
                    params.text = "\n" + "\u60a8\u5df2\u5b8c\u6210\u6ce8\u9500" + "\n";
                    params.textSize = 16;
                    params.height = 70;
                    params.gravity = Gravity.CENTER;
                    params.textColor = getResources().getColor(R.color.black_000000);
                })
                .setPositive("\u786e\u5b9a", view -> {

                })
                .configPositive(params -> {
                    params.height = 50;
                    params.textSize = 16;
                    params.textColor = getResources().getColor(R.color.blue_447EFD);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Replaces the primary clip with an unlabeled plain-text clip holding null text. Any exception
     * from the clipboard service is printed and ignored.
     */
    public void clearClipboard() {
        ClipboardManager cmb = (ClipboardManager) mainContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                //noinspection ConstantConditions
                cmb.setPrimaryClip(ClipData.newPlainText(null, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查粘贴板指令
     */
    public void checkClipboardCommand() {
        // Runs one second later on the Handler of the calling thread, which is the main thread
        // when called from onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    ClipboardManager cmb = (ClipboardManager) mainContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    //noinspection ConstantConditions
                    if (!cmb.hasPrimaryClip()) {
                        return;
                    }
                    if (cmb != null) {
                        ClipData cd = cmb.getPrimaryClip();
                        if (cd != null && cd.getItemCount() > 0) {
                            ClipData.Item item = cd.getItemAt(0);
                            if (item != null && item.getText() != null) {
                                String result = item.getText().toString();
                                // All four checks must pass: non-empty text, both substrings act
                                // and id, and valid JSON per the app's GsonUtils. Only then is the
                                // text parsed into ClipBean with the utilcode GsonUtils.
                                if (!TextUtils.isEmpty(result) && result.contains("act") && result.contains("id") && GsonUtils.isJson(result)) {
                                    ClipBean clipBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, ClipBean.class);
                                    if (clipBean != null) {
                                        // 剪切板指令为含act和id的json时转为事件；act为collect或analysis时带上id
                                        CommonWebEvent commonWebEvent = new CommonWebEvent();
                                        commonWebEvent.setAct(clipBean.getAct());
                                        String act = clipBean.getAct();
                                        // Only analysis and collect carry the id; any other act
                                        // produces an event holding just the act.
                                        switch (act) {
                                            case "analysis":
                                            case "collect":
                                                commonWebEvent.setId(clipBean.getId());
                                                break;
                                        }
                                        // The event is passed to EventBusUtil.unregister. The
                                        // clipboard is then cleared so a later check does not find
                                        // and run the same command again.
                                        EventBusUtil.unregister(commonWebEvent);
                                        // 清空剪贴板
                                        clearClipboard();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing is printed, and the command is dropped.
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Maps the HomeEvent string to a tab. The values all and att both trigger the one-time guide
     * and open tab 3, my opens tab 5 without the guide, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goCompetiton(HomeEvent event) {
        if ("all".equals(event.getEvent())) {
            //查看全部赛事 并且触发新手引导
            triggerCompetitionGuide();
            switchTab(currentTab, 3);
        } else if ("att".equals(event.getEvent())) {
            //关注的赛事
            triggerCompetitionGuide();
            switchTab(currentTab, 3);
        } else if ("my".equals(event.getEvent())) {
            //我的赛事中心
            switchTab(currentTab, 5);
        }


    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime is static and starts at 0, so the first press always shows the toast.
        // Example: presses at t and t+1500 ms exit the app, while presses at t and t+2500 ms show
        // the toast again and restart the window at t+2500.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Ends the duration record before leaving; the flag prevents a second end if one was
            // already sent.
            if (canReportDuration) {
                reportLeaveDuration();
            }
            // Sends the user to the home screen as a new task, then finishes this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the static Retrofit instance held by NetManager each time this activity is
        // created.
        NetManager.retrofit = null;
        mainContext = this;
        StatusBarUtil.setTransparent(this);
        StyleUtils.setStatusBarDarkMode(this, true);
        // Registering delivers any pending sticky CancelLoginEvent, CommonWebEvent, OpenLiveEvent
        // or ReLoginEvent to their handlers right away, before the fragments below are built.
        EventBus.getDefault().register(this);
        //通知权限未开启时提示去设置
        showNotificationSettingDialog(NotificationManagerCompat.from(MainActivity.this).areNotificationsEnabled());
        // Must run before anything calls switchTab, since switchTab shows and hides these fragment
        // fields. It also begins the duration record.
        initFragments();
        //检查app版本
        checkAppUpdate();

        // 检查粘贴板指令
        checkClipboardCommand();

        //uMeng 登录用户统计
        if (!TextUtils.isEmpty(SugarConst.getMemberId())) {
            // The analytics profile is signed in only when a member id is stored.
            MobclickAgent.onProfileSignIn(SugarConst.getMemberId());
        }

        // 从未申请或距上次申请超过48小时则申请权限，否则直接定位
        long permissionTime = SPStaticUtils.getLong("permissionTime", -1L);
        // -1 is the default returned when the key was never written, meaning permission was never
        // requested.
        if (-1 == permissionTime) {
            requestLocationPermission();
        } else {

            long elapsedMillis = TimeUtils.getNowMills() - permissionTime;
            // Integer division truncates the hours. For example, 176,000,000 ms is 48.9 hours but
            // counts as 48, which does not exceed 48, so permission is asked again only from a
            // full 49 hours on.
            int elapsedHours = (int) (elapsedMillis / 1000 / 60 / 60);
            if (elapsedHours > 48) {
                requestLocationPermission();
            } else {
                // Both outcomes pass a new LocationSucBean to EventBusUtil.unregister, so
                // listeners get the same notice whether location succeeded or failed.
                LocationUtils.requestLocation(this, new LocationUtils.LocationSucOnListener() {
                    @Override
                    public void onSuccess() {
                        EventBusUtil.unregister(new LocationSucBean());
                    }

                    @Override
                    public void onFailure() {
                        EventBusUtil.unregister(new LocationSucBean());
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and stops the repeating update check so neither keeps calling
        // into the destroyed activity.
        EventBus.getDefault().unregister(this);
        if (updateCheckTask != null) updateCheckTask.cancel();
        // A newer MainActivity may already have set mainContext; clearing only this instance's
        // reference keeps that one intact.
        if (mainContext == this) {
            mainContext = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // The go extra names the target tab, 1 to 5, and defaults to home (1) when absent. Any
            // exception also falls back to home.
            int go = intent.getIntExtra("go", 1);
            switchTab(currentTab, go);
        } catch (Exception e) {
            switchTab(currentTab, 1);
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent pause and resume are paired across the lifecycle so the analytics SDK can
        // time this page.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Called when the user leaves through home or similar, and ends the duration record if it
        // has not been ended yet.
        if (canReportDuration) {
            reportLeaveDuration();
        }
    }

    /**
     * Tapping the tab already selected only replays its animation. Tabs 3, 4 and 5 also end the
     * duration record before switching, and tab 3 additionally triggers the one-time competition
     * guide; tabs 1 and 2 just switch.
     */
    @OnClick({R.id.main_lottie_home, R.id.main_lottie_shed, R.id.main_lottie_event, R.id.main_lottie_my, R.id.main_lottie_pigeonWorld})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_lottie_home:
                if (1 == currentTab) {
                    mainLottieHome.playAnimation();
                    return;
                }
                switchTab(currentTab, 1);
                break;
            case R.id.main_lottie_shed:
                if (2 == currentTab) {
                    mainLottieShed.playAnimation();
                    return;
                }
                switchTab(currentTab, 2);
                break;
            case R.id.main_lottie_event:
                if (3 == currentTab) {
                    mainLottieEvent.playAnimation();
                    return;
                }
                triggerCompetitionGuide();
                reportLeaveDuration();
                switchTab(currentTab, 3);
                break;
            case R.id.main_lottie_pigeonWorld:
                if (4 == currentTab) {
                    mainPigeonWorld.playAnimation();
                    return;
                }
                reportLeaveDuration();
                switchTab(currentTab, 4);
                break;
            case R.id.main_lottie_my:
                if (5 == currentTab) {
                    mainLottieMy.playAnimation();
                    return;
                }
                reportLeaveDuration();
                switchTab(currentTab, 5);
                break;
            default:
                break;
        }

    }

    /**
     * Re-posts the event through EventBusUtil.post. After 500 ms it opens
     * CompetitionDetailActivity with matchId and act for analysis or collect; other acts start
     * nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openCommonEvent(CommonWebEvent event) {
        EventBusUtil.post(event);

        new HandlerUtil().startDelayed(500, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int tick) {
                Intent intent = new Intent();
                String act = event.getAct();
                switch (act) {
                    case "analysis":
                    case "collect":
                        intent.setClass(activity, CompetitionDetailActivity.class);
                        intent.putExtra("matchId", event.getId());
                        intent.putExtra("act", event.getAct());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Opens LiveDetailActivity one second after a non-sticky OpenNewLiveEvent. isPor is true only
     * when the screen direction is the string 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLiveEvent(OpenNewLiveEvent event) {

        new HandlerUtil().startDelayed(1000, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int tick) {
                Intent intent = new Intent(MainActivity.this, LiveDetailActivity.class);
                intent.putExtra("LiveBroadcastId", event.getLiveId());
                intent.putExtra("shedLogo", event.getShedLogo());
                intent.putExtra("CoverUrl", event.getCoverUrl());
                intent.putExtra("isJump", true);
                intent.putExtra("isPor", "1".equals(event.getScreenDirection()));
                startActivity(intent);
            }
        });

    }

    /**
     * Same launch as openLiveEvent for the sticky OpenLiveEvent, except it first re-posts the
     * event through EventBusUtil.post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openLiveStickyEvent(OpenLiveEvent event) {
        EventBusUtil.post(event);

        new HandlerUtil().startDelayed(1000, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int tick) {
                Intent intent = new Intent(MainActivity.this, LiveDetailActivity.class);
                intent.putExtra("LiveBroadcastId", event.getLiveId());
                intent.putExtra("shedLogo", event.getShedLogo());
                intent.putExtra("CoverUrl", event.getCoverUrl());
                intent.putExtra("isJump", true);
                intent.putExtra("isPor", "1".equals(event.getScreenDirection()));
                startActivity(intent);
            }
        });
    }

    /**
     * Starts a MainActivity and then LoginActivity on top of it, so the login screen shows first.
     * The existing instance is not finished here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reLogin(ReLoginEvent reLoginEvent) {
        startActivity(new Intent(this, MainActivity.class));
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Shows one guide page from view_competition_guid under the label comGuide, limited by
     * setShowCounts(1) to a single showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGuide(CompetitionEvent event) {
        NewbieGuide.with(this)//传入activity
                .setLabel("comGuide")//引导层的tag
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_competition_guid)
                )
                .show();
    }

    /**
     * Follows the same path as the all branch of goCompetiton: it triggers the one-time guide and
     * opens tab 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toCompetition(GtoCompetitionEvent event) {
        triggerCompetitionGuide();
        switchTab(currentTab, 3);
    }

    /**
     * For getUpdateInfo, an empty result or empty map does nothing. A server versionCode higher
     * than the installed one asks for storage permission and, once granted, starts the download,
     * with isForce equal to 1 meaning forced; otherwise the repeating check is cancelled. Example:
     * installed 12 and server 13 starts an update, while server 12 cancels the check.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onUpdateInfoSuccess(String requestId, Object data) {
        switch (requestId) {
            case "getUpdateInfo":
                if (ObjectUtils.isEmpty(data)) {
                    return;
                }
                UpdateInfo mUpdateInfo = (UpdateInfo) data;
                if (ObjectUtils.isNotEmpty(mUpdateInfo.getMap())) {
                    UpdateInfo.MapBean mapBean = mUpdateInfo.getMap();
                    if (AppUtils.getAppVersionCode() < mapBean.getVersionCode()) {
                        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
                            @Override
                            public void onGranted() {
                                startAppUpdate(mapBean.getUrl(), mapBean.getVersionCode(), mapBean.getVersionName(), "" + mapBean.getSize(), mapBean.getUpdateContent(), 1 == mapBean.getIsForce());
                            }
                        }, Permission.Group.STORAGE);
                    } else {
                        if (updateCheckTask != null) updateCheckTask.cancel();
                    }
                }
                break;
        }
    }

    /**
     * A failed update query stops the repeating check, so no more queries are made until the next
     * onCreate.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onUpdateInfoFailed(String requestId, String... msg) {
        switch (requestId) {
            case "getUpdateInfo":
                if (updateCheckTask != null) updateCheckTask.cancel();
                break;
        }
    }

    /**
     * An optional update cancels the repeating check. A forced one leaves it running, so the query
     * keeps repeating every 10 seconds while the download proceeds.
     */
    public void startAppUpdate(String url, int versionCode, String versionName, String size, String updateContent, boolean isMust) {
        if (!isMust) {
            if (updateCheckTask != null) updateCheckTask.cancel();
        }
        DownloadManager manager = DownloadManager.getInstance(this);
        UpdateConfiguration mUpdateConfiguration = new UpdateConfiguration()
                .setEnableLog(false)
                .setJumpInstallPage(true)
                //设置强制更新--true,false
                .setForcedUpgrade(isMust)
                .setShowNotification(true)
                //下载回调
                .setOnDownloadListener(new OnDownloadListener() {

                    @Override
                    public void done(File file) {

                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void downloading(int max, int progress) {

                    }

                    @Override
                    public void error(Exception e) {

                    }

                    @Override
                    public void cancel() {

                    }
                })
                .setDialogButtonColor(getResources().getColor(R.color.blue_66A6FF))
                .setDialogButtonTextColor(getResources().getColor(R.color.white_ffffff));


        // The APK is written as xgzh.apk under ssy/update at the external storage root. download()
        // starts the manager with the values set above; size arrives already converted to text by
        // the caller.
        manager.setApkName("xgzh.apk")
                .setApkUrl(url)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/ssy/update")
                .setSmallIcon(R.drawable.login_logo)
                .setConfiguration(mUpdateConfiguration)
                .setApkVersionCode(versionCode)
                .setApkVersionName(versionName)
                .setApkSize(size)
                .setApkDescription(updateContent)
                .download();
    }

    /**
     * 检查app更新
     */
    private void checkAppUpdate() {
        // doInBackground returns null, so each successful run only sends the update query with 0
        // and the installed version code from onSuccess.
        updateCheckTask = new ThreadUtils.Task<Object>() {

            @Override
            public void onSuccess(@Nullable Object result) {
                mUpdateVersionService.queryUpdateInfo("0", "" + AppUtils.getAppVersionCode());
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }

            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }
        };
        // Runs the task on the IO pool every 10 seconds until it is cancelled. Cancellation comes
        // from onDestroy, a failed query, no newer version, or the start of an optional update.
        ThreadUtils.executeByIoAtFixRate(updateCheckTask, 10, TimeUnit.SECONDS);
    }

    private void requestLocationPermission() {
        // The request time is stored first, so the 48-hour check in onCreate counts from this
        // request whether or not it is granted.
        SPStaticUtils.put("permissionTime", TimeUtils.getNowMills());
        // The all flag is not checked, so a partial grant also requests location. A denial,
        // temporary or permanent, only passes a new LocationSucBean to EventBusUtil.unregister
        // without locating.
        PermissionsUtil.requestAllPermissions(this, new PermissionsUtil.AllPermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //请求定位
                LocationUtils.requestLocation(MainActivity.this, new LocationUtils.LocationSucOnListener() {
                    @Override
                    public void onSuccess() {
                        EventBusUtil.unregister(new LocationSucBean());
                    }

                    @Override
                    public void onFailure() {
                        EventBusUtil.unregister(new LocationSucBean());
                    }
                });
            }

            @Override
            public void onDenied(boolean never) {
                EventBusUtil.unregister(new LocationSucBean());
            }
        }, Permission.Group.LOCATION);
    }

    private void initFragments() {
        homeFragment = new HomeFragment();
        competitionFragment = new CompetitionNewFragment();
        pigeonWorldFragment = new PigeonWorldFragment();
        myFragment = new MyFragment();
        loftFragment = new LoftNewFragment();
        // All five fragments are added to the same container, and switchTab later shows one while
        // hiding the others. currentTab starts at 3, so the call below resets the event icon to
        // its default and selects home.
        FragmentUtils.add(getSupportFragmentManager(), myFragment, R.id.main_FrameLayout);
        FragmentUtils.add(getSupportFragmentManager(), loftFragment, R.id.main_FrameLayout);
        FragmentUtils.add(getSupportFragmentManager(), pigeonWorldFragment, R.id.main_FrameLayout);
        FragmentUtils.add(getSupportFragmentManager(), homeFragment, R.id.main_FrameLayout);
        FragmentUtils.add(getSupportFragmentManager(), competitionFragment, R.id.main_FrameLayout);
        switchTab(currentTab, 1);

        try {
            // The device id with the current milliseconds appended gives each launch a different
            // id. If building it throws, taskId stays null, and null is what beginTask and endTask
            // receive.
            taskId = DeviceUtils.getUniqueDeviceId() + TimeUtils.getNowMills();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (canReportDuration) {
            // type 1 and subType 11 are sent as given, together with the task id and member id, to
            // begin the duration record.
            XgRequestBean bean = new XgRequestBean();
            bean.add("taskId", taskId);
            bean.add("type", 1);
            bean.add("subType", 11);
            bean.add("memberId", SugarConst.getMemberId());
            mPageDurationService.beginTask(bean.getFinalRequestBody());
        }
    }

    /**
     * 上报离开时长
     */
    private void reportLeaveDuration() {
        // Clearing the flag before sending means that even if endTask fails, no second end is sent
        // for this task.
        if (canReportDuration) {
            canReportDuration = false;
            XgRequestBean bean = new XgRequestBean();
            bean.add("taskId", taskId);
            bean.add("quitFlag", 1);//退出
            bean.add("memberId", SugarConst.getMemberId());
            // 发送退出指令
            mPageDurationService.endTask(bean.getFinalRequestBody());
        }
    }


    /**
     * The currentTab parameter shadows the field and is used only to reset the old icon; the field
     * is set to destTab at the end. The floating view is hidden on every switch and shown again
     * only for home.
     */
    private void switchTab(int currentTab, int destTab) {
        StyleUtils.setStatusBarDarkMode(this, true);

        if (1 == currentTab) {
            mainLottieHome.setAnimation("mian_tap_mobility/home_def.json");
        } else if (2 == currentTab) {
            mainLottieShed.setAnimation("mian_tap_mobility/sponsor_def.json");
        } else if (3 == currentTab) {
            mainLottieEvent.setAnimation("mian_tap_mobility/match_def.json");
        } else if (4 == currentTab) {
            //鸽界
            mainPigeonWorld.setAnimation("mian_tap_mobility/pigeon_def.json");
        } else if (5 == currentTab) {
            mainLottieMy.setAnimation("mian_tap_mobility/mine_def.json");
        }
        SyFloatView.getInstance(activity).hideFloatView();
        // Each branch loads the selected animation, plays it, and shows its fragment while hiding
        // the other four. A destTab outside 1 to 5 matches no branch, yet currentTab is still set
        // to it.
        if (1 == destTab) {
            SyFloatView.getInstance(activity).showFloatView();
            mainLottieHome.setAnimation("mian_tap_mobility/home_sel.json");
            mainLottieHome.playAnimation();
            FragmentUtils.showHide(homeFragment, new Fragment[]{loftFragment, competitionFragment, myFragment, pigeonWorldFragment});
        } else if (2 == destTab) {
            mainLottieShed.setAnimation("mian_tap_mobility/sponsor_sel.json");
            mainLottieShed.playAnimation();
            FragmentUtils.showHide(loftFragment, new Fragment[]{competitionFragment, homeFragment, myFragment, pigeonWorldFragment});
        } else if (3 == destTab) {
            mainLottieEvent.setAnimation("mian_tap_mobility/match_sel.json");
            mainLottieEvent.playAnimation();
            FragmentUtils.showHide(competitionFragment, new Fragment[]{homeFragment, loftFragment, myFragment, pigeonWorldFragment});
        } else if (4 == destTab) {
            //鸽界
            mainPigeonWorld.setAnimation("mian_tap_mobility/pigeon_sel.json");
            mainPigeonWorld.playAnimation();
            FragmentUtils.showHide(pigeonWorldFragment, new Fragment[]{homeFragment, loftFragment, competitionFragment, myFragment});
        } else if (5 == destTab) {
            mainLottieMy.setAnimation("mian_tap_mobility/mine_sel.json");
            mainLottieMy.playAnimation();
            FragmentUtils.showHide(myFragment, new Fragment[]{homeFragment, loftFragment, competitionFragment, pigeonWorldFragment});
        }
        this.currentTab = destTab;
    }


}
