/*
 * Shows an embedded wind map page in a WebView. onCreate sets up the toolbar and WebView and loads
 * a URL built from SugarConst's stored coordinates. Back presses step through the page's own
 * history before leaving. onDestroy releases the WebView.
 */
package com.dradafen.xgzh.xgzh_user_side.weather;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;

/**
 * 天气：在网页中显示 Windy 的风力天气图，有定位时以当前位置为中心
 */
public class WeatherForWindyActivity extends RootActivity {

    private static final String WINDY_URL = "https://embed.windy.com/embed2.html?overlay=wind&zoom=5";

    private WebView mWeatherWv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weather_for_windy;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        mWeatherWv = findViewById(R.id.weather_windy_wv);
        WebSettings settings = mWeatherWv.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl so the first load already has
        // them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay inside this WebView.
        mWeatherWv.setWebViewClient(new WebViewClient());
        mWeatherWv.loadUrl(getWindyUrl());
    }

    /**
     * The location is 0/0 until something has located the user; then the map keeps Windy's own
     * default centre.
     */
    private String getWindyUrl() {
        if (SugarConst.latitude == 0 && SugarConst.longitude == 0) {
            return WINDY_URL;
        }
        // For example, latitude 30.5 and longitude 114.3 give the base URL followed by
        // &lat=30.5&lon=114.3, in Java's default number-to-text form.
        return WINDY_URL + "&lat=" + SugarConst.latitude + "&lon=" + SugarConst.longitude;
    }

    @Override
    public void onBackPressed() {
        // A page followed inside the map is left first; only with no history left does the
        // activity close.
        if (mWeatherWv != null && mWeatherWv.canGoBack()) {
            mWeatherWv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWeatherWv != null) {
            mWeatherWv.destroy();
        }
        super.onDestroy();
    }
}
