/*
 * Logs every page start, page finish and URL override seen by the JS-bridge web view client and
 * reports each one to an optional listener before the bridge's own handling runs. The override
 * decision always comes from the superclass, so a listener can watch navigation but cannot change
 * it.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class CusBridgeWebClient extends BridgeWebViewClient {

    /**
     * Stays null until setWebLoadListener is called, and each callback checks it first, so with no
     * listener the events are only logged.
     */
    private WebLoadLisenter listener;

    public CusBridgeWebClient(BridgeWebView webView) {
        super(webView);
    }

    public void setWebLoadListener(WebLoadLisenter lisenter) {
        this.listener = lisenter;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        LogUtils.d("onPageFinished: " + url);
        if (null != listener) listener.onPageFinished(webView, url);
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        LogUtils.d("onPageStarted: " + url);
        if (null != listener) listener.onPageStarted(webView, url, bitmap);
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogUtils.d("shouldOverrideUrlLoading: " + url);
        if (null != listener) listener.onShouldOverrideUrlLoading(webView, url);
        return super.shouldOverrideUrlLoading(webView, url);
    }

    public interface WebLoadLisenter {
        void onPageFinished(WebView webView, String url);
        void onPageStarted(WebView webView, String url, Bitmap bitmap);
        void onShouldOverrideUrlLoading(WebView webView, String url);
    }
}
