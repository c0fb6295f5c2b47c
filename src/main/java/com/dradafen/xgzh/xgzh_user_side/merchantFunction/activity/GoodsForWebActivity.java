/*
 * Shows a shop page inside a BridgeWebView for a pigeon, for a medicine product, or for a plain
 * URL, chosen by the extras of the launching Intent. When a pigeon or medicine id is given, the
 * matching presenter loads the detail first. Its show callback turns the bean into JSON and only
 * then sets up and loads the web view; with no id, the web view is set up at once. Bridge handlers
 * let page script close the screen, ask for a phone call, fetch the token and open a share popup.
 * A JavaScript interface gives the page the shop id of the loaded detail. initData calls the
 * presenters created in initViews, so they must exist by then.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonOpContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductDetailContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter.PigeonOpPresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter.ProductDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.web.CusBridgeWebClient;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GoodsForWebActivity extends BaseNetActivity implements PigeonOpContract.View, ProductDetailContract.View {

    @BindView(R.id.good_wv)
    BridgeWebView mGoodWv;
    /**
     * Keeps the bridge-aware client that is installed on mGoodWv in initWebView.
     */
    private CusBridgeWebClient webClient;
    private String pigeonMsg;
    private long pigeonId;
    private String medicineMsg;
    private long medicineId;
    private PigeonOpPresenter pigeonPresenter;
    private ProductDetailPresenter productPresenter;
    /**
     * Both detail beans stay null until their presenter callback runs, and the JavaScript
     * interface returns an empty string while they are null.
     */
    private PigeonDetailBean pigeonDetail;
    private ProductDetailBean productDetail;

    private boolean webLoaded;
    /**
     * Starts as the "url" extra, and initWebView replaces it with a shop route when a pigeon or
     * medicine message is set.
     */
    private String url;
    /**
     * Query parameters for buildUrl; only one branch in initWebView fills them, so "data" holds
     * one message.
     */
    private Map<String, String> params = new HashMap<>();
    private SharePop sharePop;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_good_for_web;
    }

    @Override
    protected void initViews() {
        pigeonPresenter = new PigeonOpPresenter();
        productPresenter = new ProductDetailPresenter();
        // Both presenters go to the base class and report back through the View methods this
        // activity implements.
        setPresenters(pigeonPresenter, productPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so that shares started from SharePop get their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));

        initData();

    }

    private void initData() {
        // Missing long extras default to 0, which initData reads as "no id".
        pigeonMsg = getIntent().getStringExtra("pigeonMsg");
        pigeonId = getIntent().getLongExtra("pigeonId", 0);
        medicineMsg = getIntent().getStringExtra("medicineMsg");
        medicineId = getIntent().getLongExtra("medicineId", 0);
        url = getIntent().getStringExtra("url");

        // The pigeon id comes first: with pigeonId 12 and medicineId 5, only the pigeon detail
        // loads. With neither id, the raw url extra loads at once. medicineId is cast to int, so
        // values outside the int range wrap around.
        if (0 != pigeonId)
            pigeonPresenter.loadPigeonDetail(pigeonId);
        else if (0 != medicineId)
            productPresenter.loadProductDetail((int) medicineId);
        else initWebView();

    }

    /**
     * Runs once per screen, either straight from initData or from a show callback after pigeonMsg
     * or medicineMsg has been set, which chooses the route below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mGoodWv.getSettings();
        // The bridge handlers and the AndroidJSBridge interface both need JavaScript enabled.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);//设置支持加载assets页面 File access
        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        // Together with overview mode, a wide viewport lays the page out at its own width and then
        // fits it to the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Page script can call the @JavascriptInterface methods under the name AndroidJSBridge.
        // WebView runs these calls on a background thread, not on the UI thread.
        mGoodWv.addJavascriptInterface(new MyJaveScriptInterface(), "AndroidJSBridge");//添加JS交互接口类
        // DefaultHandler takes bridge messages sent without a handler name.
        mGoodWv.setDefaultHandler(new DefaultHandler());
        // The client is built around this same view and stored in webClient.
        mGoodWv.setWebViewClient(webClient = new CusBridgeWebClient(mGoodWv));

        // Closes the screen and ignores whatever the page sends.
        mGoodWv.registerHandler("back", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }

        });

        // Treats the bridge data as the phone number itself.
        mGoodWv.registerHandler("phone", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                callPhone(data);
            }
        });

        // Answers through the callback, so the page gets the token asynchronously.
        mGoodWv.registerHandler("token", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("data" + data);
                function.onCallBack(SugarConst.getToken());
            }
        });

        // Expects JSON with "title" and "url" keys; the local url hides the field of the same
        // name. Each call builds a new SharePop and replaces the old one in the field.
        mGoodWv.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("data" + data);
                String title = JsonUtils.getString(data, "title");
                String url = JsonUtils.getString(data, "url");

                sharePop = new SharePop(activity);
                sharePop.setShareInfoWithResId(url, R.drawable.web_share_logo_blue, title, " ");
                sharePop.shareWithPermission();
            }
        });

        // The query goes after the "#/pigeoninfo" fragment, so it is part of the hash route. For
        // example, data={...} and back=1 give h5ShopUrl + "#/pigeoninfo?data=%7B...&back=1", with
        // the key order set by HashMap.
        if (!TextUtils.isEmpty(pigeonMsg)) {
            params.put("data", pigeonMsg);
            params.put("back", "1");
            url = SugarVariable.h5ShopUrl;
            url = buildUrl(url + "#/pigeoninfo", params);
        } else if (!TextUtils.isEmpty(medicineMsg)) {
            params.put("data", medicineMsg);
            params.put("back", "1");
            url = SugarVariable.h5ShopUrl;
            url = buildUrl(url + "#/medicineinfo", params);
        }

        // With no message, this loads the "url" extra unchanged, which may be null if the extra
        // was not given.
        mGoodWv.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // clearCache(true) clears the disk cache as well, and children are removed before
        // destroy() frees the view.
        if (mGoodWv != null) {
            mGoodWv.clearCache(true);
            mGoodWv.removeAllViews();
            mGoodWv.destroy();
        }
    }


    /**
     * The page reaches these methods through the AndroidJSBridge name.
     */
    public class MyJaveScriptInterface {
        @JavascriptInterface
        public void androidTestFunction1(String data) {
        }

        @JavascriptInterface
        public String androidTestFunction2() {
            return "androidTestFunction2方法的返回值";
        }

        /**
         * The shop id comes back as text, or as "" on the plain-URL path or before the pigeon
         * detail has arrived.
         */
        @JavascriptInterface
        public String getPigeonShopId() {
            return pigeonDetail != null ? pigeonDetail.getShopId() + "" : "";
        }

        @JavascriptInterface
        public String getProductShopId() {
            return productDetail != null ? productDetail.getShopId() + "" : "";
        }
    }

    //Android调用JS的方法
    public void sendToJs() {

        // Calls the page's global onFunction with a fixed string; the empty callback drops the
        // result.
        mGoodWv.evaluateJavascript("javascript:onFunction('android调用JS方法')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Asks for CALL_PHONE first, and only the granted path is handled here. It shows a confirm
     * dialog with the number, or a toast when the number is empty, and the positive button dials
     * the number directly.
     */
    private void callPhone(String phoneNumber) {

        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            // SuperDialog.Builder takes a FragmentActivity, so the base activity
                            // reference is cast.
                            new SuperDialog.Builder((FragmentActivity) activity)
                                    .setRadius(10)//设置圆角
                                    .setAlpha(1f)//设置透明度(0-1)
                                    .setMessage(phoneNumber, Color.BLACK)//设置内容文字信息
                                    .setCanceledOnTouchOutside(false)
                                    .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //点击取消后响应的事件
                                        }
                                    })
                                    .setPositiveButton("呼叫", activity.getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                                        @SuppressLint("MissingPermission")
                                        @Override
                                        public void onClick(View v) {
                                            //点击确定后响应的事件
                                            Intent phoneIntent = new Intent("android.intent.action.CALL");
                                            // Builds a tel: URI from the raw number without
                                            // encoding it.
                                            phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
                                            //启动
                                            startActivity(phoneIntent);
                                        }
                                    })
                                    .build();
                        } else
                            ToastUtils.showShort("暂无电话号码");
                    }
                }
                , Manifest.permission.CALL_PHONE);
    }

    /**
     * Adds each pair whose key and value are both non-null: the first after "?", the rest after
     * "&". Values are encoded with Uri.encode and keys are not. Example: "a#/x" with {back:"1"}
     * gives "a#/x?back=1". An empty map gives back the url unchanged.
     */
    public static String buildUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        boolean isFirst = true;

        Set<String> paramKeys = params.keySet();
        for (String paramKey : paramKeys) {
            if (null == paramKey || null == params.get(paramKey))
                continue;
            if (isFirst) {
                sb.append("?");
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append(paramKey);
            sb.append("=");
            sb.append(Uri.encode(params.get(paramKey)));
        }

        return sb.toString();
    }

    /**
     * Stores the bean for getPigeonShopId and turns it into JSON as pigeonMsg, so initWebView
     * takes the pigeon branch.
     */
    @Override
    public void showPigeonDetail(PigeonDetailBean bean) {
        pigeonDetail = bean;
        pigeonMsg = GsonUtils.toJson(bean);
        initWebView();
    }

    /**
     * Stores the bean for getProductShopId and turns it into JSON as medicineMsg, so initWebView
     * takes the medicine branch when no pigeonMsg is set.
     */
    @Override
    public void showProductDetail(ProductDetailBean bean) {
        productDetail = bean;
        medicineMsg = GsonUtils.toJson(bean);
        initWebView();
    }

    @Override
    public void onOperateSuccess() {

    }

    @Override
    public void onOperateError() {

    }
}
