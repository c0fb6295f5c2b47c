/*
 * Shows a news article in a bridge-enabled WebView. onCreate runs initData, which reads the
 * article id and title from the intent, starts the frame loading animation and asks the presenter
 * for details. showNewsDetail then stores the article link and only then builds and loads the
 * WebView, so all web setup waits on that callback. Back and close both go through finish, which
 * steps back through web history unless closing is set. The page URL tracked by the client decides
 * whether page script may read the login token.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewsDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.contract.NewsDetailForWebContract;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.presenter.NewsDetailForWebPresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.web.CusBridgeWebClient;
import com.umeng.socialize.UMShareAPI;

/**
 * 资讯文章详情页
 */
public class NewDetailForWebActivity extends BaseNetActivity implements NewsDetailForWebContract.View {

    @BindView(R.id.new_wv)
    BridgeWebView mNewWv;
    @BindView(R.id.new_loading_iv)
    ImageView mNewLoadingIv;
    private CusBridgeWebClient webClient;
    private String articleId;
    private String articleLink;
    /**
     * Last finished page URL, used as the share link.
     */
    private String currentUrl;
    /**
     * Written from the WebView client callbacks and read by the JavaScript interface, which runs
     * on another thread, hence volatile. Its scheme and host are what get compared before the token
     * is handed out.
     */
    private volatile String pageUrl;
    /**
     * When true, finish skips web history and closes the screen; the close button sets it and the
     * back button clears it.
     */
    private boolean closing = false;
    SharePop sharePop;
    private AnimationDrawable loadingAnim;
    private String adviceTitle;
    NewsDetailForWebPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_detail_for_web;
    }

    private void initData() {
        articleId = getIntent().getStringExtra("dataArticleId");
        adviceTitle =  getIntent().getStringExtra("adviceTitle");
        // The detail request goes out first; the WebView is configured only after showNewsDetail
        // delivers the link.
        presenter.loadNewsDetail(articleId);
        sharePop = new SharePop(activity);
        mNewLoadingIv.setVisibility(View.VISIBLE);
        // Relies on the layout giving this image an AnimationDrawable, otherwise the cast throws.
        loadingAnim =(AnimationDrawable) mNewLoadingIv.getDrawable();   //初始化Frame Animation
        loadingAnim.start();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // 设置Web视图
        WebSettings set = mNewWv.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        set.setJavaScriptEnabled(true);
        //设置可以访问文件
        set.setAllowFileAccess(true);
        //设置支持缩放
        set.setBuiltInZoomControls(true);
        set.setLoadsImagesAutomatically(true);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        mNewWv.getSettings().setSupportZoom(true);
        mNewWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setDefaultTextEncodingName("utf-8");
        set.setSaveFormData(false);
        //自适应屏幕
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        // 设置是否支持缓存
        set.setAppCacheEnabled(true);
        // 是数据库存储功能的开关
        set.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上cookie网络通信跨域时使用
            CookieManager.getInstance().setAcceptThirdPartyCookies(mNewWv, true);
        } else {
            //5.0以下接受cookie
            CookieManager.getInstance().setAcceptCookie(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启DOM本地存储
        set.setDomStorageEnabled(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        set.setDisplayZoomControls(false);
        //JS调用Java方法
        mNewWv.addJavascriptInterface(new MyJaveScriptInterface(), "AndroidJSBridge");
        //JS回调Java  1-1Webview注册方法
        mNewWv.setDefaultHandler(new DefaultHandler());
        webClient = new CusBridgeWebClient(mNewWv);
        //监听加载改变
        webClient.setWebLoadListener(new CusBridgeWebClient.WebLoadLisenter() {
            @Override
            public void onPageFinished(WebView view, String url) {
                currentUrl = url;
                pageUrl = url;
                //隐藏加载项
                if (loadingAnim != null) {
                    loadingAnim.stop();
                    mNewLoadingIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set at page start so the token check already reflects the new page before it
                // finishes loading.
                pageUrl = url;
            }

            @Override
            public void onShouldOverrideUrlLoading(WebView view, String url) {
            }
        });
        mNewWv.setWebViewClient(webClient);
        //JS回调Java  1-2Webview注册方法
        mNewWv.registerHandler("back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        // articleLink is set in showNewsDetail, the only caller of this method.
        mNewWv.loadUrl(articleLink);
    }

    @Override
    protected void initViews() {
        presenter = new NewsDetailForWebPresenter();
        setPresenters(presenter);
    }

    /**
     * Steps back in WebView history while there is history and close was not requested, otherwise
     * ends the activity. The back key, the bridge back handler and both title buttons all pass
     * through here.
     */
    @Override
    public void finish() {
        if (mNewWv.canGoBack() && !closing) {
            mNewWv.goBack();
        } else {
            //关闭页面
        super.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share flow started from the share popup can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(activity, getResources().getColor(R.color.gray_EDEDED));
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNewWv != null) {
            mNewWv.stopLoading();
            mNewWv.destroy();
            mNewWv.clearCache(true);
            mNewWv.clearHistory();
        }
        if (null != loadingAnim) {
            loadingAnim.stop();
            loadingAnim = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consumes the back key so it takes the history-aware finish above instead of the
            // default close.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's own resume state in step with the activity's.
        if (mNewWv != null)
            mNewWv.onResume();
    }

    @OnClick({R.id.new_title_back_iv, R.id.new_title_close_iv,R.id.new_title_share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_title_back_iv:
                // Back clears closing so finish walks the web history; close sets it so finish
                // exits at once.
                closing = false;
                finish();
                break;
            case R.id.new_title_close_iv:
                closing = true;
                finish();
                break;
            case R.id.new_title_share_iv:
                // Shares the last finished URL with the title passed in from the previous screen,
                // a fixed icon and a fixed subtitle.
                LogUtils.d("分享的连接是"+currentUrl);
                sharePop.setShareInfoWithResId( currentUrl, R.drawable.web_share_logo_blue,adviceTitle,"赛讯在手 比赛无忧");
                sharePop.shareWithPermission();
                break;
        }
    }

    @Override
    public void showNewsDetail(NewsDetailBean data) {
        // A null detail means the article was not found: a toast is shown and the screen closes
        // without ever loading the WebView.
        if(data==null){
            ToastUtils.showShort("未找到相应文章");
            finish();
            return;}
        // The link seeds both the share URL and the token-check URL before the first page event
        // arrives.
        articleLink = data.getDataArticleLink();
        currentUrl = articleLink;
        pageUrl = articleLink;
        initWebView();
    }

    /**
     * Compares scheme and host, ignoring case, so port and path do not matter; two URLs that
     * differ only in path and letter case match. A null URL, a null article link or a URL
     * without a scheme or host gives false.
     */
    private boolean isArticleHost(String url) {
        if (url == null || articleLink == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String scheme = Uri.parse(url).getScheme();
        return host != null && host.equalsIgnoreCase(Uri.parse(articleLink).getHost())
                && scheme != null && scheme.equalsIgnoreCase(Uri.parse(articleLink).getScheme());
    }

    // 供页面JS获取token
    public class MyJaveScriptInterface {
        @JavascriptInterface
        public String getAndroidToken() {
            // Returns an empty string, not null, whenever the tracked page's host differs from the
            // article's host.
            if (!isArticleHost(pageUrl)) {
                return "";
            }
            return SugarConst.getToken();
        }
    }
}
