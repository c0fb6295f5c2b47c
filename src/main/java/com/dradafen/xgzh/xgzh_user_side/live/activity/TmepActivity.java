/*
 * Receives a VIEW link for a live stream, copies its liveId, CoverUrl, shedLogo and
 * screenDirection query values into two events, and then closes. A logged-in user gets an
 * OpenNewLiveEvent posted at once. Otherwise an OpenLiveEvent is posted sticky and the welcome
 * screen is opened, so the request outlives this activity until something consumes it.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.WelComeActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.e.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.live.bean.OpenLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.OpenNewLiveEvent;

public class TmepActivity extends RootActivity {

    @Override
    protected int getLayoutId() {
        // Shows the welcome layout, so the brief moment before finish looks like the normal start
        // screen.
        return R.layout.activity_wel_come;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);

        handleOpenLiveIntent();
    }

    private void handleOpenLiveIntent(){
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only an ACTION_VIEW intent with data is handled. Anything else posts nothing and leaves
        // the activity open.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Query keys are case-sensitive, and a missing key gives null:
                // "?liveId=12&screenDirection=1" leaves CoverUrl and shedLogo null in both events.
                String liveId = uri.getQueryParameter("liveId");
                String CoverUrl  = uri.getQueryParameter("CoverUrl");
                String shedLogo  = uri.getQueryParameter("shedLogo");
                String screenDirection  = uri.getQueryParameter("screenDirection");

                final OpenLiveEvent event = new OpenLiveEvent();
                event.setLiveId(liveId);
                event.setCoverUrl(CoverUrl);
                event.setShedLogo(shedLogo);
                event.setScreenDirection(screenDirection);

                final OpenNewLiveEvent event2 = new OpenNewLiveEvent();
                event2.setLiveId(liveId);
                event2.setCoverUrl(CoverUrl);
                event2.setShedLogo(shedLogo);
                event2.setScreenDirection(screenDirection);

                //如果已经处于登陆状态，则直接跳转，否则保存跳转意图
                if (AppManager.getInstance().isLogin()) {
                    EventBusHelper.post(event2);

                } else {
                    EventBusHelper.postSticky(event);
                    openActivity(WelComeActivity.class);
                }

                // Finishes in both branches, so this activity does not stay in the back stack.
                finish();
            }
        }
    }
}
