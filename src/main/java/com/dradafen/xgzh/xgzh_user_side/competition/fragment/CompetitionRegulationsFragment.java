/*
 * Shows the regulations page in a WebView and resizes its images to the screen width. Nothing
 * loads at start. A caller passes a relative path to loadRegulations, which applies the WebView
 * settings, loads the base URL plus that path, and installs a client that runs
 * injectImageScaleScript after each page finishes. The script's target width comes from
 * getScreenWidthDp, which converts the window width to dp through pxToDp. onDestroy tears the
 * WebView down.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;

/*
    章程详情界面
 */

public class CompetitionRegulationsFragment extends RootFragment {
    @BindView(R.id.Regulations_WebView)
    WebView RegulationsWebView;
    @BindView(R.id.Regulations_noData)
    TextView RegulationsNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_regulations;
    }

    @Override
    protected void initData() {
        //无需其他数据，章程由loadRegulations加载
    }

    /**
     * 加载章程
     */
    public void loadRegulations(String RegulationsUrl) {
        // This needs the bound views, so call it only while the fragment's view exists and before
        // onDestroy has destroyed the WebView. Settings are applied before loadUrl so that the
        // first load already uses them.
        initWebSettings(); //WebView设置
        // The path is appended as given: "rules.html" becomes WEB_BASE_URL + "rules.html", and a
        // null path is appended as the text "null".
        RegulationsWebView.loadUrl(AppConstants.WEB_BASE_URL + RegulationsUrl);
        RegulationsWebView.setVisibility(View.VISIBLE);
        RegulationsNoData.setVisibility(View.GONE);

        //设置图片自适应
        RegulationsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every page that finishes loading, including later navigations
                // inside this WebView.
                injectImageScaleScript();
            }
        });
    }

    /**
     * The WebView is stopped, cleared and destroyed before super.onDestroy. After this it cannot
     * be used, so loadRegulations must not be called later.
     */
    @Override
    public void onDestroy() {
        //清空缓存 释放内存
        RegulationsWebView.stopLoading();
        RegulationsWebView.clearCache(true);
        RegulationsWebView.clearHistory();
        RegulationsWebView.destroy();
        super.onDestroy();
    }

    /*
        WebView设置
     */
    private void initWebSettings() {
        if (CollectionUtils.isNotEmpty(RegulationsWebView)) {
            WebSettings webSettings = RegulationsWebView.getSettings();
            webSettings.setJavaScriptEnabled(true); //开启JS

            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);

            //设置自适应屏幕，两者合用
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            //其他设置
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptEnabled(true); // 支持js
            webSettings.setAllowFileAccess(true); // 允许访问文件
            webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
            webSettings.setSupportZoom(true); // 支持缩放
            webSettings.setLoadWithOverviewMode(true);

            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int mDensity = metrics.densityDpi;

            // Only exact values match. A 320 dpi screen gets FAR and 160 gets MEDIUM, while a
            // value such as 480 matches none of them and falls to the default MEDIUM branch.
            if (mDensity == 240) { //不同的屏幕密度 按照相应的比例自适应
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (mDensity == 160) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            } else if (mDensity == 120) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            } else if (mDensity == 320) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (mDensity == 213) {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else { // default 中等密度自适应
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            }

            //设置自适应屏幕，两者合用
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //适应内容布局
            // These later calls override the SINGLE_COLUMN set earlier, so NARROW_COLUMNS is the
            // layout algorithm in effect.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true); //适应宽度
        }
    }

    //注入JS代码，改变网页内容中图片原属性
    private void injectImageScaleScript() {
        // The width in dp is written into the script text when it is built. With a 360 dp screen,
        // a 720x400 image gets hRatio 0.5 and becomes 360x200. Images whose src matches /.gif$/
        // are left alone, and every div loses its margin and padding. If getScreenWidthDp returns
        // 0, each scaled image ends up with width and height 0.
        String js = "javascript:(function(){ " +
                "var divs = document.getElementsByTagName(\"div\"); " +
                "for(var j=0;j<divs.length;j++){ " +
                " divs[j].style.margin=\"0px\";" +
                "  divs[j].style.padding=\"0px\";" +
                "  divs[j].style.width=document.body.clientWidth-10; }" +
                " var imgs = document.getElementsByTagName(\"img\");   " +     //获取页面的全部的图片
                "for(var i=0;i<imgs.length;i++){" +
                "    var vkeyWords=/.gif$/;        " +   //过滤掉.gif图片
                "if(!vkeyWords.test(imgs[i].src)){        " +
                "var hRatio=" + getScreenWidthDp() + "/imgs[i].width;        " +       //图片按屏幕宽度缩放
                "imgs[i].height= imgs[i].height*hRatio;        " +
                "imgs[i].width=" + getScreenWidthDp() + ";        " +
                "}}})()";
        RegulationsWebView.loadUrl(js);
    }

    /**
     * Returns 0 when there is no window manager or display; otherwise it returns the window width
     * in px converted by pxToDp.
     */
    private int getScreenWidthDp() {
        WindowManager wm = (WindowManager) mActivity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm == null || wm.getDefaultDisplay() == null) return 0;
        wm.getDefaultDisplay().getMetrics(dm);
        return pxToDp(dm.widthPixels);
    }

    public int pxToDp(float pxValue) {
        // Rounds to the nearest whole dp: 1080 px at density 3.0 gives 360 + 0.5 = 360.5, which
        // the int cast truncates to 360.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
