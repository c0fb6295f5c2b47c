/*
 * Shows the statistics that ScoreQueryPresenter delivers through showStatistics, plus back, share,
 * chart and query buttons. initViews creates and registers the presenter; onCreate then requests
 * the data and builds the SharePop. Clicks wired by the generated binding class are dispatched on
 * view id, and activity results are forwarded to UMShareAPI.
 */
package com.dradafen.xgzh.xgzh_user_side.score.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.score.bean.StatisticsBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreQueryContract;
import com.dradafen.xgzh.xgzh_user_side.score.presenter.ScoreQueryPresenter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.chart.FootRingNumberQueryChartActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.umeng.socialize.UMShareAPI;

public class ScoreQueryActivity extends BaseNetActivity implements ScoreQueryContract.View {


    /**
     * Assigned in initViews and null before that, so loadData must not run until initViews has.
     */
    ScoreQueryPresenter presenter;

    @BindView(R.id.score_query_msg_tv)
    TextView mScoreQueryMsgTv;
    @BindView(R.id.score_query_math_num_tv)
    TextView mScoreQueryMathNumTv;
    @BindView(R.id.score_query_cover_tv)
    TextView mScoreQueryCoverTv;
    @BindView(R.id.score_query_msg_rl)
    RelativeLayout mScoreQueryMsgRl;
    /**
     * Built by initShare at the end of onCreate; only the share button handler uses it.
     */
    SharePop sharePop;

    private void loadData() {
        presenter.queryStatistics();
    }

    private void initShare() {
        sharePop = new SharePop(activity);
        // The link is SugarVariable.h5Url followed by a path with no leading slash, so h5Url must
        // end with a slash for the parts to join into a proper URL.
        sharePop.setShareInfoWithResId(
                SugarVariable.h5Url + "footSearch/#/scoreQuery/index",
                R.drawable.icon_score_share, "飞羽全网查足环", "飞羽足环查询系统， 查比赛，查鸽主，查历史，你想要的全都有！");
    }

    @Override
    public void showStatistics(StatisticsBean bean) {
        // Only an isShow of exactly 1 shows the block; any other value hides it with INVISIBLE,
        // which keeps its layout space and leaves the old text in place.
        if (1 == bean.getIsShow()) {
            mScoreQueryMsgRl.setVisibility(View.VISIBLE);
            mScoreQueryMsgTv.setText(bean.getPigeonCount());
            mScoreQueryMathNumTv.setText(bean.getMatchCount());
            mScoreQueryCoverTv.setText(bean.getEventCoverage());
        } else {
            mScoreQueryMsgRl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_score_query;
    }

    @Override
    protected void initViews() {
        presenter = new ScoreQueryPresenter();
        setPresenters(presenter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the base handling, with no filtering by request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        // presenter is assigned in initViews, so this call relies on initViews having run by this
        // point; initShare follows, so sharePop exists once onCreate returns.
        loadData();
        initShare();
    }

    @OnClick({R.id.score_back_iv, R.id.score_share_iv, R.id.score_chart_iv, R.id.score_query_cv})
    public void onViewClicked(View view) {
        // Each id matches a listener set in ScoreQueryActivity_ViewBinding; an id not listed falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.score_back_iv:
                finish();
                break;
            case R.id.score_share_iv:
                sharePop.shareWithPermission();
                break;
            case R.id.score_chart_iv:
                //跳转图表统计页面
                navigateTo(FootRingNumberQueryChartActivity.class);
                break;
            case R.id.score_query_cv:
                //跳转足环比赛查询页面
                navigateTo(ScoreQueryResultActivity.class);
                break;
        }
    }
}
