/*
 * Shows a competition's regulations page in a WebView once loadRegulations is given a path. That
 * call applies the WebView settings, loads the path behind SugarVariable.defaultUrl, and swaps the
 * no-data text for the WebView. After each page finishes loading, it runs a script that zeroes div
 * margins and padding and scales images to the screen width in dp, a width that getScreenWidthDp
 * and pxToDp supply. onDestroy tears the WebView down.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;

public class CompetitionRegulationsFragment
        extends RootFragment
{

    @BindView(R.id.Regulations_WebView)
    WebView  RegulationsWebView;
    @BindView(R.id.Regulations_noData)
    TextView RegulationsNoData;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_competition_regulations;
    }

    @Override
    protected void initViews()
    {

    }

    /**
     * Skips everything if the WebView is not bound. Several setters are called more than once, and
     * the later NARROW_COLUMNS calls replace the earlier SINGLE_COLUMN, so NARROW_COLUMNS is the
     * layout that takes effect.
     */
    private void initWebSettings()
    {
        if (ObjectUtils.isNotEmpty(RegulationsWebView))
        {
            WebSettings webSettings = RegulationsWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);//设置可以支持缩放
            webSettings.setLoadWithOverviewMode(true);//自适应屏幕
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(dm);
            // Picks the default zoom from the screen density. 240, 320 (XHIGH) and 213 (TV) give
            // FAR, 120 gives CLOSE, and 160 gives MEDIUM. Any other density, such as 480, also
            // falls back to MEDIUM.
            int mDensity = dm.densityDpi;
            if (mDensity == 240)
            {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            }
            else if (mDensity == 160)
            {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            }
            else if (mDensity == 120)
            {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            }
            else if (mDensity == DisplayMetrics.DENSITY_XHIGH)
            {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            }
            else if (mDensity == DisplayMetrics.DENSITY_TV)
            {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            }
            else
            {
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            }
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true); //和上面效果一致
        }

    }

    /**
     * Returns 0 when the window manager or its display is unavailable, and that 0 is then written
     * into the image script as the target width.
     */
    private int getScreenWidthDp()
    {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null && wm.getDefaultDisplay() != null)
        {
            wm.getDefaultDisplay()
                    .getMetrics(dm);
            return pxToDp(dm.widthPixels);
        }
        return 0;
    }

    /**
     * Adds 0.5 before the int cast so the result rounds to the nearest dp. For example, 1080 px at
     * density 2.75 gives 392.7 + 0.5 = 393.2, which becomes 393.
     */
    public int pxToDp(float pxValue)
    {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The screen width is measured twice while the string is built, and each value is written into
     * the script as a literal. Each image whose source does not match /.gif$/ has its height
     * multiplied by that width in dp over its natural width, and then its width set to that value.
     * At 360 dp, a 720 by 400 image gets a ratio of 0.5 and ends up 360 by 200. Matching sources
     * keep their size.
     */
    private void injectImageScript()
    {
        RegulationsWebView.loadUrl("javascript:(function(){ var divs = document.getElementsByTagName(\"div\"); for(var j=0;j<divs.length;j++){  divs[j].style.margin=\"0px\";  divs[j].style.padding=\"0px\";  divs[j].style.width=document.body.clientWidth-10; } var imgs = document.getElementsByTagName(\"img\");   for(var i=0;i<imgs.length;i++)      {    var vkeyWords=/.gif$/;        if(!vkeyWords.test(imgs[i].src)){        var hRatio=" + getScreenWidthDp() + "/imgs[i].width;        imgs[i].height= imgs[i].height*hRatio;        imgs[i].width=" + getScreenWidthDp() + ";        }}})()");
    }

    /**
     * The settings are reapplied on every call. The client is set after loadUrl, and
     * onPageFinished fires for each later page as well, so the script runs after every load.
     */
    public void loadRegulations(String regulationsUrl)
    {
        initWebSettings();
        RegulationsWebView.loadUrl(SugarVariable.defaultUrl + regulationsUrl);
        RegulationsWebView.setVisibility(View.VISIBLE);
        RegulationsNoData.setVisibility(View.GONE);
        RegulationsWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                injectImageScript();
            }
        });
    }

    @Override
    public void onDestroy()
    {
        // Loading is stopped and the cache and history are cleared before destroy,
        // all before super.onDestroy.
        RegulationsWebView.stopLoading();//停止加载
        RegulationsWebView.clearCache(true);
        RegulationsWebView.clearHistory();
        // After destroy the WebView can no longer be used, so nothing past this point touches
        // RegulationsWebView.
        RegulationsWebView.destroy();//释放资源
        super.onDestroy();
    }
}
