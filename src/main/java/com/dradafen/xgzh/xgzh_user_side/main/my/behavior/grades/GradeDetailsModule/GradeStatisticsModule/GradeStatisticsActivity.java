/*
 * Shows one match's grade statistics. onCreate reads a match label and a parcelable list of rows
 * from the starting intent, and points the toolbar's back arrow at finish(). It then hands the
 * list to GradeStatisticsAdapter for the list view and puts the label in the header text. The
 * bound view fields must already be filled when onCreate uses them, and both extras must be read
 * before setupViews runs.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.GradeStatisticsModule;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.GradeStatisticsModule.adapter.GradeStatisticsAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.MatchListBean;

import java.util.List;

//我的行为--成绩--成绩详情--成绩统计
public class GradeStatisticsActivity extends RootActivity {

    @BindView(R.id.M_M_MG_GD_GradeStatistics_Toolbar)
    Toolbar MMMGGDGradeStatisticsToolbar;
    @BindView(R.id.M_M_MG_GD_GradeStatistics_listview)
    ListView MMMGGDGradeStatisticsListview;
    @BindView(R.id.M_M_MG_GD_GradeStatistics_eventName_tv)
    TextView MMMGGDGradeStatisticsEventNameTv;
    private String matchMessage;
    private List<MatchListBean.ListBean> gradeDetails;
    private GradeStatisticsAdapter adapter;

    /**
     * Runs only after both extras are read. The adapter keeps this same list object, so the intent
     * must carry a "GradeDetails" list or the adapter's getCount fails on size().
     */
    private void setupViews() {
        MMMGGDGradeStatisticsEventNameTv.setText(matchMessage);
        adapter = new GradeStatisticsAdapter(this, gradeDetails);
        MMMGGDGradeStatisticsListview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(MMMGGDGradeStatisticsToolbar);
        gradeDetails = getIntent().getParcelableArrayListExtra("GradeDetails");
        matchMessage = getIntent().getStringExtra("MatchMessage");
        MMMGGDGradeStatisticsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this screen; no result is set for the caller.
                finish();
            }
        });
        setupViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__mg__gd__grade_statistics;
    }
}
