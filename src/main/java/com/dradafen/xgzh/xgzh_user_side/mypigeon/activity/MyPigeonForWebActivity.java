/*
 * Hosts the H5 shop's my-pigeon page in a JsBridge WebView and links it to native features. On
 * create it reads a first-visit flag from shared preferences and configures the WebView. It then
 * registers bridge handlers for back, phone, match and token. Finally it loads the shop URL with a
 * "#/mypigeon" route and an "unread" parameter taken from that flag. Page callbacks record the
 * current URL, which gates both token handoffs so only pages on the shop's scheme, host and port
 * receive the token. The back key and the JS back handler both go through finish, which steps back
 * in WebView history unless the JS handler asked to leave.
 */
package com.dradafen.xgzh.xgzh_user_side.mypigeon.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.web.CusBridgeWebClient;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.config.MyPigeonConfig;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.HashMap;
import java.util.Map;

public class MyPigeonForWebActivity extends BaseNetActivity {
    @BindView(R.id.pigeon_wv)
    BridgeWebView mPigeonWv;
    private CusBridgeWebClient webClient;

    private String url;
    private Map<String, String> urlParams = new HashMap<>();
    /**
     * Read once in onCreate and used only for the first load's unread parameter; the stored
     * preference may be cleared later without this field changing.
     */
    private boolean firstTime;

    /**
     * Set only by the JS back handler so finish closes the activity instead of stepping back in
     * history; the back key resets it to false.
     */
    private boolean backPressed = false;

    /**
     * Volatile because JavascriptInterface methods run on a WebView background thread, while the
     * page callbacks write this field on the main thread.
     */
    private volatile String currentPageUrl;

    /**
     * Compares only scheme, host (ignoring case) and port, so path, query and fragment don't
     * matter. Example: against a shop URL with no port, the same host in upper case passes, but
     * the same host with an explicit 443 fails, because getPort returns -1 for a missing port.
     */
    private boolean isShopPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(SugarVariable.h5ShopUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri shop = Uri.parse(SugarVariable.h5ShopUrl);
        // A URL with no host, such as a javascript: or about: URL, never matches.
        return shop.getHost() != null && page.getHost() != null
                && TextUtils.equals(page.getScheme(), shop.getScheme())
                && page.getHost().equalsIgnoreCase(shop.getHost())
                && page.getPort() == shop.getPort();
    }

    private void loadFirstFlag() {
        // Defaults to true when the key was never stored, which is the first visit.
        firstTime = SPStaticUtils.getBoolean(MyPigeonConfig.pigeonFirstKey, true);
    }

    private void callPhone(final String phone) {
        //拨打电话
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("暂无电话号码");
                    return;
                }
                new SuperDialog.Builder((FragmentActivity) activity).setRadius(10)
                        .setAlpha(1)
                        .setMessage(phone, Color.BLACK).setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("呼叫", activity.getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL dials at once without the dialer's own confirmation, which
                        // is why the permission is requested above; the cancel button does
                        // nothing.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).build();
            }
        }, Manifest.permission.CALL_PHONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Dismissed when a page finishes loading or in onDestroy.
        LoadingUtils.showLoading(activity);
        mPigeonWv.clearHistory();
        WebSettings settings = mPigeonWv.getSettings();

        settings.setJavaScriptEnabled(true);//是否启用JavaScript执行。默认情况下为false。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//JavaScript可以打开windows窗口。默认情况下为false。
        settings.setAllowFileAccess(true);//启用或禁用WebView内容URL访问文件的功能。访问本地文件,assets和资源使用文件schemefile:///android_asset和file:///android_res。默认情况下为true API级别3及以下。
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setBuiltInZoomControls(true); //是否使用WebView提供的缩放机制
        settings.setSupportZoom(true);

        settings.setUseWideViewPort(true);//在WebView中加载页面宽度 viewport
        settings.setLoadWithOverviewMode(true); //WebView是否加载其内容，以便适应屏幕或启用缩放
        settings.setAppCacheEnabled(false); //应用缓存
        // With no cache every load goes to the network, so H5 changes show up on the next visit.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //缓存的使用
        settings.setDomStorageEnabled(true);//启用或禁用DOM存储API。默认情况下为false。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置WebView的布局排列算法
        // Exposes MyJaveScriptInterface to page scripts as window.AndroidJSBridge; its token
        // getter applies the same shop check as the "token" handler below.
        mPigeonWv.addJavascriptInterface(new MyJaveScriptInterface(), "AndroidJSBridge");

        // Receives bridge messages that name no registered handler.
        mPigeonWv.setDefaultHandler(new DefaultHandler());
        webClient = new CusBridgeWebClient(mPigeonWv);
        mPigeonWv.setWebViewClient(webClient);
        webClient.setWebLoadListener(new CusBridgeWebClient.WebLoadLisenter() {
            @Override
            public void onPageFinished(WebView view, String url) {
                currentPageUrl = url;
                LoadingUtils.dismissLoading(activity);
                // Any finished page whose URL contains "mypigeon" marks the first visit as done,
                // so later launches load with unread=false.
                if (url.contains("mypigeon")) {
                    SPStaticUtils.put(MyPigeonConfig.pigeonFirstKey, false);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Also updated at start so the interface token check sees the page being loaded
                // rather than the previous one.
                currentPageUrl = url;
            }

            @Override
            public void onShouldOverrideUrlLoading(WebView view, String url) {

            }

        });

        mPigeonWv.registerHandler("back", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction jsCallBackFunction) {
                // Set before finish so finish closes the activity rather than going back in
                // history.
                backPressed = true;
                finish();
            }

        });

        mPigeonWv.registerHandler("phone", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction jsCallBackFunction) {
                callPhone(data);
            }

        });

        mPigeonWv.registerHandler("match", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction jsCallBackFunction) {
                // Expects JSON carrying a matchId. The contains check is a plain substring test,
                // and data without it is ignored. Example: a payload whose matchId is "12" opens
                // the competition detail screen with extra matchId "12".
                if (!TextUtils.isEmpty(data) && data.contains("matchId")) {
                    String matchId = JsonUtils.getString(data, "matchId");
                    Intent intent = new Intent(activity, CompetitionDetailActivity.class);
                    intent.putExtra("matchId", matchId);
                    startActivity(intent);
                }
            }

        });
        mPigeonWv.registerHandler("token", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction jsCallBackFunction) {
                // Uses the WebView's own current URL and answers an empty string rather than
                // skipping the callback, so the page's call still completes.
                if (!isShopPage(mPigeonWv.getUrl())) {
                    jsCallBackFunction.onCallBack("");
                    return;
                }
                jsCallBackFunction.onCallBack(SugarConst.getToken());
            }

        });
        // Example: with firstTime true the result is the shop URL followed by
        // "#/mypigeon?unread=true", so the query sits inside the fragment and reaches the page's
        // router rather than the server.
        url = SugarVariable.h5ShopUrl + "#/mypigeon";
        LogUtils.d("是否是第一次" + firstTime);
        urlParams.put("unread", firstTime ? "true" : "false");
        url = appendParams(url, urlParams);
        mPigeonWv.loadUrl(url);
        // Runs window.location.reload(true) as script in the WebView after the load above has been
        // requested.
        mPigeonWv.loadUrl("javascript:window.location.reload( true )");
    }

    /**
     * Always opens the query with "?", so url must not already hold one. Pairs are written
     * unencoded in HashMap iteration order, which is undefined, and entries with a null key or
     * value are skipped. An empty map returns url unchanged.
     */
    public static String appendParams(String url, Map<String, String> params) {
        StringBuilder urlBuilder = new StringBuilder(url);
        Boolean firsAppend = true;
        for (String key : params.keySet()) {
            if (key != null && params.get(key) != null) {
                if (firsAppend) {
                    urlBuilder.append("?");
                    firsAppend = false;
                } else {
                    urlBuilder.append("&");
                }
                urlBuilder.append(key);
                urlBuilder.append("=");
                urlBuilder.append(params.get(key));
            }
        }
        return urlBuilder.toString();
    }


    @Override
    public void finish() {
        // Both exits arrive here. Example: after moving from the pigeon list to a detail page, the
        // back key returns to the list, while the JS "back" handler closes the activity from
        // either page.
        if (mPigeonWv.canGoBack() && !backPressed) {
            mPigeonWv.goBack();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.white_ffffff));
        // Must run before initWebView, which reads firstTime to build the URL.
        loadFirstFlag();
        initWebView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pigeon_for_web;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPigeonWv) {
            // Dismisses the loading dialog in case onPageFinished never fired.
            LoadingUtils.dismissLoading(activity);
            mPigeonWv.stopLoading();
            mPigeonWv.destroy();
            mPigeonWv.clearCache(true);
            mPigeonWv.clearHistory();
        }

    }

    public class MyJaveScriptInterface {
        @JavascriptInterface
        public String getAndroidToken() {
            // This runs on a background thread where WebView methods such as getUrl must not be
            // called, so the URL recorded by the page callbacks is used instead.
            if (!isShopPage(currentPageUrl)) {
                return "";
            }
            return SugarConst.getToken();
        }

        @JavascriptInterface
        public void androidTestFunction1(String str) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the system doesn't finish the activity itself; clearing
        // backPressed lets finish step back in history when it can.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
