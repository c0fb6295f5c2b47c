/*
 * Handles an ACTION_VIEW launch that carries a live-stream link. It reads liveId, CoverUrl,
 * shedLogo and screenDirection from the URI query and copies them into both an OpenLiveEvent and
 * an OpenNewLiveEvent. It then branches on whether MainActivity is recorded in ActivityStorage,
 * and closes itself. Any other action, or a VIEW intent without data, leaves the activity open on
 * the welcome layout.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.OpenLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.OpenNewLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.WelComeActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ActivityStorage;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

public class TmepActivity extends RootActivity
{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        handleOpenLiveIntent();
    }

    private void handleOpenLiveIntent() {
        Intent intent = getIntent();
        String scheme = intent.getAction();
        if (Intent.ACTION_VIEW.equals(scheme))//判断是外部打开
        {
            Uri uri = intent.getData();
            if (uri != null)
            {
                // getQueryParameter matches keys case-sensitively and returns null for a missing
                // key, so absent parameters reach both events as null. The key CoverUrl is
                // capitalized, unlike the others.
                String liveId = uri.getQueryParameter("liveId");
                String coverUrl = uri.getQueryParameter("CoverUrl");
                String shedLogo = uri.getQueryParameter("shedLogo");
                String screenDirection = uri.getQueryParameter("screenDirection");

                OpenLiveEvent event = new OpenLiveEvent();
                event.setLiveId(liveId);
                event.setCoverUrl(coverUrl);
                event.setShedLogo(shedLogo);
                event.setScreenDirection(screenDirection);

                OpenNewLiveEvent newEvent = new OpenNewLiveEvent();
                newEvent.setLiveId(liveId);
                newEvent.setCoverUrl(coverUrl);
                newEvent.setShedLogo(shedLogo);
                newEvent.setScreenDirection(screenDirection);

                // If MainActivity is already in the activity record, newEvent is handed to
                // EventBusUtil. Otherwise the app is started through WelComeActivity.
                if (ActivityStorage.getInstance().hasActivity(MainActivity.class))
                {
                    EventBusUtil.register(newEvent);
                }
                else
                {
                    EventBusUtil.unregister(event);
                    navigateTo(WelComeActivity.class);
                }
                // Runs in both branches, but only when the intent carried a URI.
                finish();
            }
        }
    }

    @Override
    protected int getLayoutResId()
    {
        // Reuses the welcome screen's layout as this activity's content.
        return R.layout.activity_wel_come;
    }
}
