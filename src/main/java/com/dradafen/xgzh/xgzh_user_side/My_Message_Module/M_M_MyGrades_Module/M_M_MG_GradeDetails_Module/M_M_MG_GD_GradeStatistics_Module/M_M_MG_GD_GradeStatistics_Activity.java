/*
 * Shows a match's grade statistics: onCreate binds the toolbar, list and title views, reads
 * parcelled result rows and a match message from the launching Intent, then fills the views. The
 * title shows the message, the list gets a GradeStatisticsAdapter over the rows, the toolbar's
 * navigation button closes the screen, and resume and pause are reported to an analytics agent.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.M_M_MG_GD_GradeStatistics_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.M_M_MG_GD_GradeStatistics_Module.adapter.GradeStatisticsAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.bean.M_M_MG_GD_MatchList_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 描述：成绩统计Activity
 */
public class M_M_MG_GD_GradeStatistics_Activity extends BaseActivity {

    /**
     * 返回的详细数据
     * */
    private List<M_M_MG_GD_MatchList_Result.ListBean>gradeDetails;
    /**
     * Text for the event name label, read from the "MatchMessage" extra; it is null if the Intent
     * carries no such extra.
     */
    private String matchMessage;
    private GradeStatisticsAdapter adapter;

    @BindView(R.id.M_M_MG_GD_GradeStatistics_Toolbar)
    Toolbar MMMGGDGradeStatisticsToolbar;
    @BindView(R.id.M_M_MG_GD_GradeStatistics_listview)
    ListView MMMGGDGradeStatisticsListview;
    @BindView(R.id.M_M_MG_GD_GradeStatistics_eventName_tv)
    TextView MMMGGDGradeStatisticsEventNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__mg__gd__grade_statistics);
        // This must follow setContentView, because binding looks the three views up in the
        // inflated layout. It must also come before any use of the bound fields below.
        ButterKnife.bind(this);

        setSupportActionBar(MMMGGDGradeStatisticsToolbar);

        // The rows are rebuilt through ListBean's CREATOR. When no "GradeDetails" extra was put,
        // this stays null and is handed to the adapter as null.
        gradeDetails = getIntent().getParcelableArrayListExtra("GradeDetails");
        matchMessage = getIntent().getStringExtra("MatchMessage");
        //设置点击事件
        MMMGGDGradeStatisticsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M_M_MG_GD_GradeStatistics_Activity.this.finish();
            }
        });

        // This runs only after both extras are read, since it reads both fields.
        populateViews();
    }

    private void populateViews() {
        MMMGGDGradeStatisticsEventNameTv.setText(matchMessage);

        adapter = new GradeStatisticsAdapter(this,gradeDetails);
        MMMGGDGradeStatisticsListview.setAdapter(adapter);
    }

    //友盟统计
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
