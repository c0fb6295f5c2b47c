/*
 * Shows one of three bundled HTML pages from the app's assets in a WebView, picked by the "flag"
 * intent extra: "1" user agreement, "2" legal notice and privacy policy, "3" account cancellation.
 * Each branch also sets a matching title. The toolbar's back arrow finishes the activity. The
 * close icon opens SettingActivity and is made visible only in the "3" case.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.SettingActivity;

/**
 * 说明：用户服务协议
 */
public class UserPrivacyServiceAgreementActivity extends RootActivity {

    @BindView(R.id.userPrivacyServiceAgreement_Toolbar)
    Toolbar userPrivacyServiceAgreementToolbar;
    @BindView(R.id.userPrivacyServiceAgreement_WebView)
    WebView userPrivacyServiceAgreementWebView;
    @BindView(R.id.userPrivacyServiceAgreement_tv)
    TextView userPrivacyServiceAgreementTv;
    @BindView(R.id.title_close_iv)
    ImageView mImageView;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_privacy_service_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null or unmatched; then no branch below runs and the WebView loads nothing while
        // the title keeps its layout text.
        String flag = getIntent().getStringExtra("flag");
        setupToolbar(userPrivacyServiceAgreementToolbar);
        userPrivacyServiceAgreementToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = userPrivacyServiceAgreementWebView.getSettings();
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to an existing SettingActivity in the task and closes the
                // screens stacked above it.
                Intent intent = new Intent(activity, SettingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });

        // Wide viewport with overview mode fits the page to the screen width; zoom works by
        // gesture while the on-screen zoom buttons stay hidden.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // Returning super's result keeps links opening inside this WebView rather than handing
        // them to another app.
        userPrivacyServiceAgreementWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        //flag = 1 用户协议，flag = 2 隐私政策，flag = 3 注销账号
        if ("1".equals(flag)) {
            userPrivacyServiceAgreementTv.setText("信鸽纵横 用户协议");
            userPrivacyServiceAgreementWebView.loadUrl("file:///android_asset/userPrivacyServiceAgreement/userAgreement.html");

        } else if ("2".equals(flag)) {
            userPrivacyServiceAgreementTv.setText("信鸽纵横 法律声明及隐私政策");
            userPrivacyServiceAgreementWebView.loadUrl("file:///android_asset/userPrivacyServiceAgreement/privacyAgreement.html");
        }else if ("3".equals(flag)){
            // The close icon appears only for the cancellation page, giving a direct way back to
            // settings.
            mImageView.setVisibility(View.VISIBLE);
            userPrivacyServiceAgreementTv.setText("注销账号");
            userPrivacyServiceAgreementWebView.loadUrl("file:///android_asset/userPrivacyServiceAgreement/userCancel.html");
        }

    }

}
