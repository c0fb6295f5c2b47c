/*
 * Shows one match's agenda as a grouped, sticky-header list and opens a different screen for each
 * agenda item the user taps. The fragment asks its presenter for the agenda of matchId. The
 * presenter answers through the contract callbacks showData and finishRefresh. showData refills
 * the same list the adapter was built with. A tap looks up the tapped item by group and child
 * position and chooses its target screen by the item's type string.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.d_2;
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

@SuppressLint("ValidFragment")
public class C_D_Match_Constitution_Fragment extends BaseNetFragment implements MatchConstitutionContract.MatchConstitutionView {

    /**
     * Created in initPresenter and registered through addPresenter. initData calls it, so it must
     * be set before init runs.
     */
    private MatchConstitutionPresenter presenter;
    @BindView(R.id.match_constitution_srl)
    SmartRefreshLayout mMatchConstitutionSrl;
    @BindView(R.id.match_constitution_shl)
    StickyHeaderLayout mMatchConstitutionShl;
    @BindView(R.id.match_constitution_rv)
    RecyclerView mMatchConstitutionRv;

    /**
     * The adapter is given this exact list. showData mutates it in place instead of reassigning
     * it, so the adapter and the click handler both keep reading current data.
     */
    List<MatchConstitutionBean> dataList;
    MatchConstitutionAdapter adapter;
    /**
     * Sent with the first request and with every later one from the pull callback.
     */
    private String matchId;

    public C_D_Match_Constitution_Fragment(String matchId) {
        this.matchId = matchId;
    }

    /**
     * With this constructor matchId stays null, so every request for this fragment is sent with a
     * null id.
     */
    public C_D_Match_Constitution_Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c__d__match__constitution;
    }

    @Override
    protected void initPresenter() {
        presenter = new MatchConstitutionPresenter();
        addPresenter(presenter);
    }

    @Override
    protected void init() {
        // initData must run first: it creates dataList, and initView hands that list to the
        // adapter.
        initData();

        initView();
    }

    private void initData() {
        dataList = new ArrayList<>();
        // The first request goes out before the adapter and listeners are wired in initView.
        presenter.requestMatchConstitution(matchId);
    }

    private void initView() {
        adapter = new MatchConstitutionAdapter(mContext, dataList);
        mMatchConstitutionRv.setLayoutManager(new LinearLayoutManager(mContext));
        mMatchConstitutionRv.setAdapter(adapter);

        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition indexes dataList and childPosition indexes that group's agenda
                // list. This holds only because the adapter was built from this same list.
                MatchConstitutionMsgBean bean = dataList.get(groupPosition).getAgendaList().get(childPosition);
                // The switch compares type strings, so a null type throws NullPointerException.
                // Types other than "1" to "6" do nothing.
                switch (bean.getType()) {
                    case "1": {
                        Intent intent = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                        intent.putExtra("MatchId", bean.getMatchId());
                        // For agenda type "1" the target screen gets type "1" plus the shed id. It
                        // is the only case here that passes shedId.
                        intent.putExtra("type", "1");
                        intent.putExtra("shedId", bean.getShedId());
                        openActivity(intent);
                        break;
                    }
                    case "2":
                        // Training is opened only when the item carries a non-empty trainingId.
                        // Otherwise a toast is shown and nothing opens.
                        if (!TextUtils.isEmpty(bean.getTrainingId())) {
                            Intent intent = new Intent(mContext, C_M_Match_Training_List_Activity.class);
                            intent.putExtra("trainingId", bean.getTrainingId());
                            openActivity(intent);
                        } else {
                            ToastUtils.show((CharSequence) "无关联训放");
                        }
                        break;
                    case "3": {
                        Intent intent = new Intent(mContext, C_D_M_C_pigeonCollection_Activity.class);
                        // The type extra is shifted from the agenda type: agenda type "3" opens
                        // the collection screen with type "2" and only the match id.
                        intent.putExtra("type", "2");
                        intent.putExtra("MatchId", bean.getMatchId());
                        openActivity(intent);
                        break;
                    }
                    case "4": {
                        Intent intent = new Intent(mContext, C_D_M_C_pigeonCollection_Activity.class);
                        // Agenda type "4" likewise opens the same screen with type "3".
                        intent.putExtra("type", "3");
                        intent.putExtra("MatchId", bean.getMatchId());
                        openActivity(intent);
                        break;
                    }
                    case "5":
                        // A null or empty roundId shows a toast instead of opening the live
                        // screen.
                        if (!TextUtils.isEmpty(bean.getRoundId())) {
                            Intent intent = new Intent(mContext, Match_LiveBroadcast_Activity.class);
                            intent.putExtra("roundId", bean.getRoundId());
                            // The live screen also receives IsMatchDetail set to true alongside
                            // the round id.
                            intent.putExtra("IsMatchDetail", true);
                            openActivity(intent);
                        } else {
                            ToastUtils.show((CharSequence) "无关联比赛");
                        }
                        break;
                    case "6":{
                        Intent intent = new Intent(mContext, H_hp_pigeonAuction_detail_Activity.class);
                        // Unlike cases "2" and "5", the auction id is passed without an emptiness
                        // check.
                        intent.putExtra("auctionId",bean.getAuctionId());
                        openActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        mMatchConstitutionSrl.a(2000, true);
        // The b callback sends the same request for the same matchId again. Its answer replaces
        // the list through showData.
        mMatchConstitutionSrl.a(new d_2() {
            @Override
            public void b(@NonNull j refreshLayout) {
                //刷新
                presenter.requestMatchConstitution(matchId);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(List<MatchConstitutionBean> data) {
        // Clearing first means an empty result empties the list, and rows are never merged with
        // earlier ones. A null list makes addAll throw NullPointerException.
        dataList.clear();
        dataList.addAll(data);
        adapter.c();
    }

    @Override
    public void finishRefresh() {
        // Kept apart from showData, so the presenter can call it whether or not data arrived.
        mMatchConstitutionSrl.e();
    }
}
