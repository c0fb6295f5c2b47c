/*
 * Shows the title and detail passed as Intent extras "title" and "detail", binding its three views
 * with ButterKnife after setting the layout. The title is wrapped in a fixed prefix and suffix,
 * while the detail is shown as given. The toolbar's back arrow finishes the activity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 关于APP详情
 *
 *
 */

public class AboutAppContentActivity extends AppCompatActivity {


    @BindView(R.id.M_M_Setting_aboutApp_context_Toolbar)
    Toolbar MMSettingAboutAppContextToolbar;
    @BindView(R.id.M_M_Setting_aboutApp_context_title_tv)
    TextView MMSettingAboutAppContextTitleTv;
    @BindView(R.id.M_M_Setting_aboutApp_context_detail_tv)
    TextView MMSettingAboutAppContextDetailTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__s_about_app_content);
        // Must follow setContentView, since the views are looked up from the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(MMSettingAboutAppContextToolbar);
        MMSettingAboutAppContextToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra is null, and string concatenation then shows the word "null" inside the
        // title.
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        MMSettingAboutAppContextTitleTv.setText("信鸽纵横"+title+"主要更新");
        MMSettingAboutAppContextDetailTv.setText(detail);

    }
}
