/*
 * Shows a screen built around a toolbar whose navigation button closes it. onCreate sets the
 * layout, binds the toolbar through ButterKnife and keeps the Unbinder, which onDestroy releases.
 * onResume and onPause report the screen's visibility to MobclickAgent.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Match_Module;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.R;
import androidx.appcompat.app.AppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public class H_HomePage_MatchActivity extends AppCompatActivity {

    @BindView(R.id.h_homePage_match_toolbar)
    Toolbar homePageMatchToolbar;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__home_page__match);
        // bind must come after setContentView, because it looks the toolbar up in the inflated
        // layout; the Unbinder is kept so onDestroy can clear the field.
        unbinder = ButterKnife.bind(this);
        homePageMatchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
