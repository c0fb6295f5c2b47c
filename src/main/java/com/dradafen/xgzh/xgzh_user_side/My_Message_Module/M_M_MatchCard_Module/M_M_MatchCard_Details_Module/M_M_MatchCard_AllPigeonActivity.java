/*
 * Shows the full pigeon list handed over by the match card details screen. onCreate binds the
 * views, takes the list from the "pigeons" parcelable extra, makes the toolbar's navigation button
 * close the screen, and hands the list to a PigeonListAdapter. Nothing is fetched here, so the
 * screen shows only what the caller put in the intent.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module.bean.MatchCard_Details_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.adapter.PigeonListAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

/**
 * @名称：赛鸽卡详情--点击查看信鸽列表详情后，跳转的所有信鸽列表
 */

public class M_M_MatchCard_AllPigeonActivity extends AppCompatActivity {


    @BindView(R.id.Match_All_Pigeons_Toolbar)
    Toolbar allPigeonsToolbar;
    @BindView(R.id.match_all_pigeon_lv)
    ListView matchAllPigeonLv;

    private ArrayList<MatchCard_Details_Result.MapBean.ListBean> pigeons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__match_card__all_pigeon);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this, true);

        // getParcelableArrayListExtra returns null when the caller put no "pigeons" extra, and
        // that null is passed to the adapter unchanged.
        pigeons = getIntent().getParcelableArrayListExtra("pigeons");
        setSupportActionBar(allPigeonsToolbar);

        allPigeonsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupPigeonList();
    }

    private void setupPigeonList() {
        matchAllPigeonLv.setAdapter(new PigeonListAdapter(this, pigeons));
    }
}
