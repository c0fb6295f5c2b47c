/*
 * Shows a match's agenda as a grouped list with sticky headers and sends taps on agenda entries to
 * other screens. initData reads the match id from the host activity's intent, creates the shared
 * list and asks the presenter for the agenda, then builds the adapter over that same list. The
 * presenter answers through showMatchConstitution, which refills the list in place. A child tap
 * finds its entry by group and child index and picks a destination by the entry's type code.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.C_D_M_C_pigeonCollection_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.contract.MatchConstitutionContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.adapter.MatchConstitutionAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean.MatchConstitutionBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean.MatchConstitutionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.presenter.MatchConstitutionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;

import java.util.ArrayList;
import java.util.List;

public class CompetitionProceduresFragment extends BaseNetFragment implements MatchConstitutionContract.MatchConstitutionView {
    @BindView(R.id.match_constitution_shl)
    StickyHeaderLayout mMatchConstitutionShl;
    @BindView(R.id.match_constitution_rv)
    RecyclerView mMatchConstitutionRv;

    private MatchConstitutionPresenter presenter;
    MatchConstitutionAdapter matchConstitutionAdapter;
    /**
     * Shared with the adapter, which is built over this exact list object, so updates must change
     * its contents rather than replace the reference.
     */
    List<MatchConstitutionBean> constitutionList;
    /**
     * Read from the host activity's intent under the key "matchId"; it stays null when that extra
     * is absent.
     */
    private String matchId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_procedures;
    }

    @Override
    protected void initPresenter() {
        // loadIntentExtras calls this presenter, so it must be set before initData runs.
        presenter = new MatchConstitutionPresenter();
        registerPresenter(presenter);
    }


    /**
     * Order matters: loadIntentExtras creates constitutionList, which initRecyclerView then hands
     * to the adapter; run the other way round, the adapter would receive null.
     */
    @Override
    protected void initData() {
        //接收数据(matchId)
        loadIntentExtras();

        //初始化RecyclerView
        initRecyclerView();
    }

    @Override
    public void stopLoadMore() {
        //TODO 无需实现
    }

    //接收数据(matchId)
    private void loadIntentExtras() {
        // getStringExtra returns null for a missing extra, and that null is passed to the
        // presenter unchanged.
        matchId = mActivity.getIntent().getStringExtra("matchId");

        // The list is created before the request is sent so that showMatchConstitution has
        // something to fill. The adapter, built right after in initRecyclerView, must also exist
        // before the result arrives.
        constitutionList = new ArrayList<>();
        //获取比赛流程
        presenter.loadMatchConstitution(matchId);
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        //初始化适配器对象
        matchConstitutionAdapter = new MatchConstitutionAdapter(mActivity, constitutionList);

        //布局管理器
        mMatchConstitutionRv.setLayoutManager(new LinearLayoutManager(mActivity));

        //绑定适配器
        mMatchConstitutionRv.setAdapter(matchConstitutionAdapter);

        //子项点击事件
        matchConstitutionAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition picks the MatchConstitutionBean and childPosition picks the entry
                // in that bean's agenda list.
                MatchConstitutionMsgBean matchConstitutionMsgBean = constitutionList.get(groupPosition).getAgendaList().get(childPosition);
                // Type codes other than "1" to "6" match no case, so the tap does nothing; a null
                // type makes the String switch throw NullPointerException.
                switch (matchConstitutionMsgBean.getType()) {
                    case "1": //押棚
                        Intent playInCabinet_I = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                        // The key is "MatchId" with a capital M, unlike the "matchId" this
                        // fragment reads. Type "1" is the only launch of this activity that also
                        // passes shedId.
                        playInCabinet_I.putExtra("MatchId", matchConstitutionMsgBean.getMatchId());
                        playInCabinet_I.putExtra("type", "1");
                        playInCabinet_I.putExtra("shedId", matchConstitutionMsgBean.getShedId());
                        launchActivity(playInCabinet_I);
                        break;
                    case "2": //训放
                        //有关联训放记录则跳转，否则弹窗显示“无关联训放”
                        if (!TextUtils.isEmpty(matchConstitutionMsgBean.getTrainingId())) {

                            Intent trainRelease_I = new Intent(mActivity, C_M_Match_Training_List_Activity.class);
                            trainRelease_I.putExtra("trainingId", matchConstitutionMsgBean.getTrainingId());
                            launchActivity(trainRelease_I);
                        } else {
                            ToastUtils.showShort("无关联训放");
                        }
                        break;
                    case "3": //收支
                        // Cases "3" and "4" open the same activity as case "1" but without shedId,
                        // so only the type extra ("2" or "3") tells them apart.
                        Intent receivePay_I = new Intent(mActivity, C_D_M_C_pigeonCollection_Activity.class);
                        receivePay_I.putExtra("type", "2");
                        receivePay_I.putExtra("MatchId", matchConstitutionMsgBean.getMatchId());
                        launchActivity(receivePay_I);
                        break;
                    case "4": //预付
                        Intent advancePayment_I = new Intent(mActivity, C_D_M_C_pigeonCollection_Activity.class);
                        advancePayment_I.putExtra("type", "3");
                        advancePayment_I.putExtra("MatchId", matchConstitutionMsgBean.getMatchId());
                        launchActivity(advancePayment_I);
                        break;
                    case "5": //直播
                        //有关联直播则跳转，否则弹窗显示“无关联比赛”
                        if (!TextUtils.isEmpty(matchConstitutionMsgBean.getRoundId())) {
                            Intent liveBroadcast_i = new Intent(mActivity, Match_LiveBroadcast_Activity.class);
                            liveBroadcast_i.putExtra("roundId", matchConstitutionMsgBean.getRoundId());
                            liveBroadcast_i.putExtra("IsMatchDetail", true);
                            launchActivity(liveBroadcast_i);
                        } else {
                            ToastUtils.showShort("无关联比赛");
                        }
                        break;
                    case "6": //拍卖
                        // Unlike cases "2" and "5", there is no emptiness check here, so an empty
                        // or null auctionId is still passed on.
                        Intent auction_I = new Intent(mActivity, H_hp_pigeonAuction_detail_Activity.class);
                        auction_I.putExtra("auctionId", matchConstitutionMsgBean.getAuctionId());
                        launchActivity(auction_I);
                        break;
                }
            }
        });
    }

    @Override
    public void showMatchConstitution(List<MatchConstitutionBean> matchConstitutionList) {
        // clear followed by addAll keeps the adapter's list reference valid; an empty result
        // leaves the list empty.
        constitutionList.clear();
        constitutionList.addAll(matchConstitutionList);
        //刷新适配器
        matchConstitutionAdapter.c();
    }

    @Override
    public void showNoMoreData() {
        //TODO 无需实现方法
    }

    @Override
    public void stopRefresh() {
        //TODO 无需实现方法
    }
}
