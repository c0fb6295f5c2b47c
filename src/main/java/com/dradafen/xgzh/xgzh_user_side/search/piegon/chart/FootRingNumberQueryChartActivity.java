/*
 * Runs the foot ring chart statistics screen. A ScoreQueryPresenter is built in initViews and
 * registered with the base activity. onCreate then titles the toolbar and asks the presenter for
 * statistics. The statistics come back through showStatistics as three labelled text lines.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.chart;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.score.bean.StatisticsBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreQueryContract;
import com.dradafen.xgzh.xgzh_user_side.score.presenter.ScoreQueryPresenter;

/**
 * 足环查询图表统计页面：收录的赛鸽羽数、比赛场次和赛事覆盖
 */
public class FootRingNumberQueryChartActivity extends BaseNetActivity implements ScoreQueryContract.View {

    @BindView(R.id.H_H_FootRingNumberQuery_chart_Toolbar)
    Toolbar HHFootRingNumberQueryChartToolbar;

    ScoreQueryPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_foot_ring_number_query_chart;
    }

    @Override
    protected void initViews() {
        presenter = new ScoreQueryPresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HHFootRingNumberQueryChartToolbar.setTitle("图表统计");
        setupToolbar(HHFootRingNumberQueryChartToolbar);
        // presenter is assigned only in initViews, so this call relies on initViews having run
        // inside super.onCreate; otherwise it throws NullPointerException.
        presenter.queryStatistics();
    }

    /**
     * Each line is a fixed label plus the bean value, so a pigeon count of 120 shows as "收录赛鸽:
     * 120"; a null bean throws NullPointerException.
     */
    @Override
    public void showStatistics(StatisticsBean bean) {
        ((TextView) findViewById(R.id.foot_ring_chart_pigeon_tv)).setText("收录赛鸽: " + bean.getPigeonCount());
        ((TextView) findViewById(R.id.foot_ring_chart_match_tv)).setText("比赛场次: " + bean.getMatchCount());
        ((TextView) findViewById(R.id.foot_ring_chart_cover_tv)).setText("赛事覆盖: " + bean.getEventCoverage());
    }
}
