/*
 * Shows the details of one match result: the event name, the first round's figures and a
 * scrollable table of detailed results. onCreate reads the chosen grade from the intent and starts
 * two independent presenter requests. showMatchList fills the summary and records shedId, and
 * showDetailedList builds the table, passing that shedId to the adapter. The "view all" row opens
 * GradeStatisticsActivity with the full round list once that list has arrived. Page start and end
 * are reported to MobclickAgent on resume and pause.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.GradeStatisticsModule.GradeStatisticsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.adapter.ScrollablePanelAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.DetailedListOfBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.MatchListBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract.M_M_MG_GD_MatchList_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract.M_M_MG_GD_detailedListOf_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.presenter.M_M_MG_GD_MatchList_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.presenter.M_M_MG_GD_detailedListOf_Presenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean.MyGradesBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GradeDetailsActivity extends BaseNetPresenterActivity implements
        M_M_MG_GD_MatchList_Contract.View,
        M_M_MG_GD_detailedListOf_Contract.View {

    @BindView(R.id.M_M_MG_GradeDetails_Toolbar)
    Toolbar MMMGGradeDetailsToolbar;
    @BindView(R.id.M_M_MG_GradeDetails_eventName_tv)
    TextView MMMGGradeDetailsEventNameTv;
    @BindView(R.id.M_M_MG_GradeDetails_match_tv)
    TextView MMMGGradeDetailsMatchTv;
    @BindView(R.id.M_M_MG_GradeDetails_numberOfEntries_tv)
    TextView MMMGGradeDetailsNumberOfEntriesTv;
    @BindView(R.id.M_M_MG_GradeDetails_numberOfSurvivors_tv)
    TextView MMMGGradeDetailsNumberOfSurvivorsTv;
    @BindView(R.id.M_M_MG_GradeDetails_survivalProbability_tv)
    TextView MMMGGradeDetailsSurvivalProbabilityTv;
    @BindView(R.id.M_M_MG_GradeDetails_ranking_tv)
    TextView MMMGGradeDetailsRankingTv;
    @BindView(R.id.M_M_MG_GradeDetails_lordName_tv)
    TextView MMMGGradeDetailsLordNameTv;
    @BindView(R.id.M_M_MG_GradeDetails_viewAll_LinearLayout)
    LinearLayout MMMGGradeDetailsViewAllLinearLayout;
    @BindView(R.id.M_M_MG_GradeDetails_ScrollablePanel)
    ScrollablePanel mMMMGGradeDetailsScrollablePanel;
    /**
     * First entry of matchList; its fields fill the summary row.
     */
    private MatchListBean.ListBean match;
    private MyGradesBean.ListBean gradeItem;
    /**
     * Null until showMatchList succeeds with a non-empty list, and onViewClicked does nothing
     * while it is null or empty.
     */
    private List<MatchListBean.ListBean> matchList;
    /**
     * Nested cell lists from the detailed-list response, given unchanged to the panel adapter.
     */
    private List<List<String>> dataRows;
    private List<String> horizontalHeaders;
    private List<String> verticalHeaders;
    /**
     * Set from the first match entry and null until showMatchList succeeds; it is passed to the
     * panel adapter whatever its value.
     */
    private String shedId;
    private ScrollablePanelAdapter panelAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__mg__grade_details_;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(MMMGGradeDetailsToolbar);
        Intent intent = getIntent();
        // The starting intent must carry a MyGradesBean.ListBean parcel under "MatchMessage";
        // without extras or without that key, the calls below throw a NullPointerException.
        Bundle bundle = intent.getExtras();
        MyGradesBean.ListBean gradeItem = bundle.getParcelable("MatchMessage");
        this.gradeItem = gradeItem;
        MMMGGradeDetailsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both requests use the same token and matchId and run independently, so their callbacks
        // can arrive in either order.
        M_M_MG_GD_MatchList_Presenter<GradeDetailsActivity> match_list_presenter = new M_M_MG_GD_MatchList_Presenter<>(this);
        match_list_presenter.loadMatchList(SugarConst.getToken(), gradeItem.getMatchId());
        M_M_MG_GD_detailedListOf_Presenter<GradeDetailsActivity> detailedListOfPresenter = new M_M_MG_GD_detailedListOf_Presenter<>(this);
        detailedListOfPresenter.loadDetailedListOf(SugarConst.getToken(), gradeItem.getMatchId());
        MMMGGradeDetailsEventNameTv.setText(gradeItem.getMatchName());
        MMMGGradeDetailsLordNameTv.setText(SugarConst.getEntryName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so that start and end refer to one page.
        MobclickAgent.onPageEnd("成绩详情");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("成绩详情");
        MobclickAgent.onResume(this);
    }

    /**
     * Requires match to be non-null; it is called only from showMatchList after that check.
     */
    private void fillMatchInfo() {
        MMMGGradeDetailsMatchTv.setText(match.getRoundName());
        MMMGGradeDetailsNumberOfEntriesTv.setText(match.getSignUpCount());
        MMMGGradeDetailsNumberOfSurvivorsTv.setText(match.getStorageShedCount());
        MMMGGradeDetailsSurvivalProbabilityTv.setText(match.getStorageShedRate());
        MMMGGradeDetailsRankingTv.setText(match.getRank());
    }


    @Override
    public void showMatchList(MatchListBean matchListBean) {
        // Any code other than "0" shows the message and closes the screen; a success with an empty
        // list leaves the summary blank.
        if ("0".equals(matchListBean.getCode())) {
            matchList = matchListBean.getList();
            if (null != matchList && matchList.size() > 0) {
                // Only the first round is summarized; the whole list is kept for the statistics
                // screen.
                match = matchListBean.getList().get(0);
                if (null != match) {
                    shedId = match.getShedId();
                    fillMatchInfo();
                    if (null != panelAdapter) {
                        panelAdapter.setShelfId(shedId);
                    }
                }

            }
        } else {
            ToastUtils.showShort(matchListBean.getMsg());
            finish();
        }

    }

    @OnClick(R.id.M_M_MG_GradeDetails_viewAll_LinearLayout)
    public void onViewClicked() {
        if (null != matchList && matchList.size() > 0) {
            Intent intent = new Intent(this, GradeStatisticsActivity.class);
            // The next screen receives the trimmed event-name string under the same key that this
            // screen reads a parcel from.
            intent.putExtra("MatchMessage", MMMGGradeDetailsEventNameTv.getText().toString().trim());
            Bundle bundle = new Bundle();
            // The raw cast requires the response list to be an ArrayList; any other List type
            // throws ClassCastException.
            bundle.putParcelableArrayList("GradeDetails", (ArrayList) matchList);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void showDetailedList(DetailedListOfBean detailedListOfBean) {
        // Unlike showMatchList, a failure here only shows the message and keeps the screen open.
        if ("0".equals(detailedListOfBean.getCode())) {
            dataRows = detailedListOfBean.getMap().getDataList();
            horizontalHeaders = detailedListOfBean.getMap().getHorizontalHeaderList();
            verticalHeaders = detailedListOfBean.getMap().getVerticallHeaderList();
            // A null map or a null list would throw here; the panel is built only when all three
            // lists have at least one entry.
            if (dataRows.size() > 0 && horizontalHeaders.size() > 0 && verticalHeaders.size() > 0) {
                setupPanel();
            }
        } else {
            ToastUtils.showShort(detailedListOfBean.getMsg());
        }
    }

    private void setupPanel() {
        ScrollablePanelAdapter adapter = new ScrollablePanelAdapter();
        // Appends a blank entry to the response's own list, so three headers become four; a second
        // setupPanel call would add another.
        horizontalHeaders.add(" ");
        adapter.setDates(horizontalHeaders);
        adapter.setRooms(verticalHeaders);
        adapter.setCells(dataRows);
        // shedId is whatever showMatchList stored, or null if that response has not arrived yet;
        // showMatchList then updates the adapter when it arrives.
        adapter.setShelfId(shedId);
        panelAdapter = adapter;
        mMMMGGradeDetailsScrollablePanel.setPanelAdapter(adapter);
    }
}
