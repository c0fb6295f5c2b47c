/*
 * Shows the grade details for one match passed in by the caller. onCreate reads the match from the
 * intent extra "MatchMessage" and starts two presenter loads with the session token and match id:
 * one for the list of rounds and one for the result table. onMatchListLoaded keeps the rounds,
 * shows the first one in the summary views and saves its shedId. onDetailedResultsLoaded keeps the
 * headers and rows and builds the panel adapter, which gets whatever shedId holds at that moment.
 * Tapping the view-all row opens the statistics screen with the match name and the round list.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.M_M_MG_GD_GradeStatistics_Module.M_M_MG_GD_GradeStatistics_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.a.GradeDetailsPanelAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.b.GradeDetailsContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.b.GradeDetailsResultsContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.d.GradeDetailsPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.d.GradeMatchListPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.bean.M_M_MG_GD_MatchList_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.bean.M_M_MG_GD_detailedListOfResults;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.bean.M_M_MyGrades_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能：成绩详情页面（根据传递的赛事信息加载其成绩）
 */
public class M_M_MG_GradeDetails_Activity extends BaseActivity implements GradeDetailsContract.GradeDetailsMatchView,GradeDetailsResultsContract.GradeDetailsResultsView {

    @BindView(R.id.M_M_MG_GradeDetails_Toolbar)
    Toolbar MMMGGradeDetailsToolbar;//ToolBar控件

    @BindView(R.id.M_M_MG_GradeDetails_lordName_tv)
    TextView MMMGGradeDetailsLordNameTv;//用户名称

    @BindView(R.id.M_M_MG_GradeDetails_eventName_tv)
    TextView MMMGGradeDetailsEventNameTv;//赛事名称

    @BindView(R.id.M_M_MG_GradeDetails_match_tv)
    TextView MMMGGradeDetailsMatchTv;//轮次

    @BindView(R.id.M_M_MG_GradeDetails_numberOfEntries_tv)
    TextView MMMGGradeDetailsNumberOfEntriesTv;//报名数量

    @BindView(R.id.M_M_MG_GradeDetails_numberOfSurvivors_tv)
    TextView MMMGGradeDetailsNumberOfSurvivorsTv;//晋级数量

    @BindView(R.id.M_M_MG_GradeDetails_survivalProbability_tv)
    TextView MMMGGradeDetailsSurvivalProbabilityTv;//晋级率

    @BindView(R.id.M_M_MG_GradeDetails_ranking_tv)
    TextView MMMGGradeDetailsRankingTv;//赛事排名

    @BindView(R.id.M_M_MG_GradeDetails_viewAll_LinearLayout)
    LinearLayout MMMGGradeDetailsViewAllLinearLayout;//查看所有轮次成绩

    @BindView(R.id.M_M_MG_GradeDetails_ScrollablePanel)
    ScrollablePanel MMMGGradeDetailsScrollablePanel;//成绩列表

    /**
     * Row header labels for the result panel, taken from the results map; set only in
     * onDetailedResultsLoaded.
     */
    private List<String> verticalHeaders;//垂直表头
    /**
     * Column header labels; buildScrollablePanel appends one extra " " entry to this same list
     * before giving it to the adapter.
     */
    private List<String> horizontalHeaders;//水平表头
    /**
     * Table cells from the results map, one inner list per row.
     */
    private List<List<String>> dataRows;//数据列表

    /**
     * Every round returned by the round-list load, and also the payload sent to the statistics
     * screen; the view-all tap does nothing while this is null or empty.
     */
    private List<M_M_MG_GD_MatchList_Result.ListBean> roundList;//所有轮次简要列表

    /**
     * Match read from the "MatchMessage" extra in onCreate; its id drives both loads and its name
     * fills the title view.
     */
    private  M_M_MyGrades_Result.ListBean matchInfo;//赛事信息
    /**
     * First element of roundList, the round shown in the summary views.
     */
    private  M_M_MG_GD_MatchList_Result.ListBean roundInfo;//赛事数据

    /**
     * Copied from the first round in onMatchListLoaded and passed to the panel adapter; if the
     * results callback runs before onMatchListLoaded, it is still null when read.
     */
    private String shedId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__mg__grade_details_);
        ButterKnife.bind(this);
        setSupportActionBar(MMMGGradeDetailsToolbar);

        //获取赛事信息并展示
        matchInfo = getIntent().getExtras().getParcelable("MatchMessage");
        //返回事件
        MMMGGradeDetailsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//返回时关闭当前Activity
            }
            });

        // The caller must put a "MatchMessage" parcelable in the intent, because matchInfo is used
        // here without a null check; the two loads start back to back and report through the two
        // view interfaces, with nothing here ordering their callbacks.
        new GradeMatchListPresenter<>(this).loadMatchList(UserSession.getToken(),matchInfo.getMatchId());


        new GradeDetailsPresenter<>(this).loadDetailedResults(UserSession.getToken(),matchInfo.getMatchId());


        MMMGGradeDetailsEventNameTv.setText(matchInfo.getMatchName());
        MMMGGradeDetailsLordNameTv.setText(UserSession.getUserName());
    }


    @Override
    protected void onResume() {
        super.onResume();
        //友盟数据统计接口
        MobclickAgent.onPageStart("成绩详情"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟数据统计接口
        MobclickAgent.onPageEnd("成绩详情"); //保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息。
        MobclickAgent.onPause(this);
    }

    //填充最近一轮的数据显示
    private void fillRoundInfo(){
        // Copies the five round fields straight into their text views, so call it only after
        // roundInfo is set.
        MMMGGradeDetailsMatchTv.setText(roundInfo.getRoundName());
        MMMGGradeDetailsNumberOfEntriesTv.setText(roundInfo.getSignUpCount());
        MMMGGradeDetailsNumberOfSurvivorsTv.setText(roundInfo.getStorageShedCount());
        MMMGGradeDetailsSurvivalProbabilityTv.setText(roundInfo.getStorageShedRate());
        MMMGGradeDetailsRankingTv.setText(roundInfo.getRank());
    }


    //赛事成绩轮次信息加载后的回调
    @Override
    public void onMatchListLoaded(M_M_MG_GD_MatchList_Result result) {
        // A code of "0" means success, compared as a string.
        if("0".equals(result.getCode())){//数据加载成功
            roundList = result.getList();

            // A null or empty round list leaves the summary views and shedId untouched.
            if(roundList != null && roundList.size() > 0){
                // Only the first round is shown. For example, with three rounds returned, index 0
                // fills the summary and the other two can be reached through view-all.
                roundInfo =  result.getList().get(0);//取出第一轮成绩用于展示
                if(roundInfo != null){
                    shedId = roundInfo.getShedId();//获取shedId
                    fillRoundInfo();
                }
            }
        }else {
            // Any other code shows the server message and closes the page.
            ToastUtils.show(result.getMsg());//显示提醒消息
            this.finish();
        }
    }

    //跳转到成绩统计页面
    @OnClick(R.id.M_M_MG_GradeDetails_viewAll_LinearLayout)
    public void onViewClicked() {
        // Opens the statistics screen only after a non-empty round list has arrived.
        if(roundList != null && roundList.size() > 0){
            Intent mIntent = new Intent(this, M_M_MG_GD_GradeStatistics_Activity.class);
            // The match name is read back from its text view rather than from matchInfo.
            mIntent.putExtra("MatchMessage",MMMGGradeDetailsEventNameTv.getText().toString().trim());
            Bundle bundle = new Bundle();
            // The list is cast to ArrayList so it can go into the bundle under "GradeDetails";
            // this needs the round beans to be Parcelable.
            bundle.putParcelableArrayList("GradeDetails",(ArrayList<? extends Parcelable>) roundList);
            mIntent.putExtras(bundle);

            startActivity(mIntent);
        }
    }


    //加载用户赛事成绩列表数据后的回调
    @Override
    public void onDetailedResultsLoaded(M_M_MG_GD_detailedListOfResults results) {
        if("0".equals(results.getCode())){//数据加载成功
            //获取列表数据
            dataRows = results.getMap().getDataList();
            horizontalHeaders = results.getMap().getHorizontalHeaderList();
            verticalHeaders = results.getMap().getVerticallHeaderList();

            // The panel is built only when the rows and both header lists are all non-empty;
            // otherwise it stays without an adapter.
            if(dataRows.size() > 0 && horizontalHeaders.size() > 0 && verticalHeaders.size() > 0){
                //列表数据组件生成并展示
                buildScrollablePanel();
            }
        }else {
            // Unlike a failed round-list load, a failed results load only shows the message and
            // keeps the page open.
            ToastUtils.show(results.getMsg());//显示提醒消息
        }
    }

    //生成数据列表组件并展示数据
    private void buildScrollablePanel() {
        GradeDetailsPanelAdapter adapter = new GradeDetailsPanelAdapter();
        // Adds one blank column header to the received list, so the adapter sees one more
        // horizontal header than the server sent; the list itself is changed, not a copy.
        horizontalHeaders.add(" ");
        adapter.setHorizontalHeaders(horizontalHeaders);
        adapter.setVerticalHeaders(verticalHeaders);
        adapter.setDataRows(dataRows);
        adapter.setShedId(shedId);
        MMMGGradeDetailsScrollablePanel.setPanelAdapter(adapter);
    }
}
