/*
 * Shows a match's agenda as a grouped list with sticky headers, and opens a detail screen when an
 * agenda entry is tapped. initViews reads the match id from the hosting activity's intent, creates
 * the backing list, asks the presenter to load the agenda, and then binds the adapter to that same
 * list. The presenter answers through showConstitution, which appends groups to the shared list.
 * addShedHeader can put an extra group at index 0 that carries the shed's id, name and logo, and
 * taps on that group are ignored. The presenter is built in initData, so initData must run before
 * initViews.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.adapter.MatchConstitutionAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract.MatchConstitutionContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.PigeonListActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.presenter.MatchConstitutionPresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompetitionProceduresFragment
        extends BaseNetFragment
        implements MatchConstitutionContract.View
{

    @BindView(R.id.match_constitution_shl)
    StickyHeaderLayout mMatchConstitutionShl;
    @BindView(R.id.match_constitution_rv)
    RecyclerView       mMatchConstitutionRv;


    /**
     * Holds constitutionList by reference, so changes to the list appear only after a notify call
     * on this adapter.
     */
    MatchConstitutionAdapter constitutionAdapter;
    /**
     * Null until initArguments runs. After that it is the one list the adapter reads, and
     * showConstitution and addShedHeader both feed it.
     */
    List<MatchConstitutionBean> constitutionList;
    private MatchConstitutionPresenter constitutionPresenter;
    private LinearLayoutManager        linearLayoutManager;
    private String                     matchId;
    /**
     * Kept so the click listener can spot the inserted header group by identity (==) rather than
     * by its contents. It stays null while no header has been added.
     */
    private MatchConstitutionBean      shedHeader;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_competition_procedures;
    }

    /**
     * Uses constitutionPresenter, which only initData assigns, so initData has to have run first
     * or the load call fails on a null presenter. The list is created before the load request so
     * that showConstitution has somewhere to append.
     */
    private void initArguments()
    {
        matchId = activity.getIntent()
                .getStringExtra("matchId");
        constitutionList = new ArrayList<>();
        constitutionPresenter.loadConstitution(matchId);
    }

    private void initRecyclerView()
    {
        // The adapter takes the list created in initArguments, which is why initViews calls
        // initArguments first.
        constitutionAdapter = new MatchConstitutionAdapter(activity, constitutionList);
        linearLayoutManager = new LinearLayoutManager(activity);
        mMatchConstitutionRv.setLayoutManager(linearLayoutManager);
        mMatchConstitutionRv.setAdapter(constitutionAdapter);
        // groupPosition indexes constitutionList and childPosition indexes that group's agenda
        // list, the same lists the adapter draws from.
        constitutionAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            // the shed header group, when one was added, is skipped
            if (constitutionList.get(groupPosition) == shedHeader)
            {
                return;
            }
            MatchConstitutionMsgBean matchConstitutionMsgBean = constitutionList.get(groupPosition)
                    .getAgendaList()
                    .get(childPosition);
            // Maps the type codes "1" to "6" onto i values 0 to 5. Any other code leaves i at -1,
            // which matches no case below, so the tap does nothing.
            String type = matchConstitutionMsgBean.getType();
            int i = -1;
            switch (type)
            {
                case "1":
                    i = 0;
                    break;
                case "2":
                    i = 1;
                    break;
                case "3":
                    i = 2;
                    break;
                case "4":
                    i = 3;
                    break;
                case "5":
                    i = 4;
                    break;
                case "6":
                    i = 5;
                    break;
            }
            // Example: an entry with type "2" gives i = 1. That opens the training list if a
            // training id is set, and otherwise only shows a short toast.
            switch (i)
            {
                case 0:
                {
                    // Type 1 passes the match id, type "1" and the shed id to the pigeon list.
                    // Types 3 and 4 below open the same screen with their own type and no shed id.
                    Intent intent = new Intent(getActivity(), PigeonListActivity.class);
                    intent.putExtra("MatchId", matchConstitutionMsgBean.getMatchId());
                    intent.putExtra("type", "1");
                    intent.putExtra("shedId", matchConstitutionMsgBean.getShedId());
                    openIntent(intent);
                    break;
                }
                case 1:
                {
                    if (!TextUtils.isEmpty(matchConstitutionMsgBean.getTrainingId()))
                    {
                        Intent intent = new Intent(activity, C_M_Match_Training_List_Activity.class);
                        intent.putExtra("trainingId", matchConstitutionMsgBean.getTrainingId());
                        openIntent(intent);
                    }
                    else
                    {
                        ToastUtils.showShort("无关联训放");
                    }
                    break;
                }
                case 2:
                {
                    Intent intent = new Intent(activity, PigeonListActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("MatchId", matchConstitutionMsgBean.getMatchId());
                    openIntent(intent);
                    break;
                }
                case 3:
                {
                    Intent intent = new Intent(activity, PigeonListActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("MatchId", matchConstitutionMsgBean.getMatchId());
                    openIntent(intent);
                    break;
                }
                case 4:
                {
                    // An empty or null round id leaves nothing to open, so a toast is shown
                    // instead of navigating.
                    if (!TextUtils.isEmpty(matchConstitutionMsgBean.getRoundId()))
                    {
                        Intent intent = new Intent(activity, DataLiveActivity.class);
                        intent.putExtra("roundId", matchConstitutionMsgBean.getRoundId());
                        intent.putExtra("IsMatchDetail", true);
                        openIntent(intent);
                    }
                    else
                    {
                        ToastUtils.showShort("无关联比赛");
                    }
                    break;
                }
                case 5:
                {
                    Intent intent = new Intent(activity, HomePigeonAuctionDetailActivity.class);
                    intent.putExtra("auctionId", matchConstitutionMsgBean.getAuctionId());
                    openIntent(intent);
                    break;
                }
            }
        });
    }

    @Override
    protected void initViews()
    {
        // Order matters: initArguments creates constitutionList, and initRecyclerView hands that
        // list to the adapter.
        initArguments();
        initRecyclerView();
    }

    @Override
    public void showContent()

    {
    }

    @Override
    public void showEmpty()

    {
    }

    @Override
    public void showLoading()

    {

    }

    /**
     * Appends rather than replaces, so a header already at index 0 stays first and each call adds
     * its groups after the earlier ones.
     */
    @Override
    public void showConstitution(List<MatchConstitutionBean> lists)
    {
        constitutionList.addAll(lists);
        constitutionAdapter.notifyDataChanged();
    }

    @Override
    protected void initData()
    {
        constitutionPresenter = new MatchConstitutionPresenter();
        setPresenters(constitutionPresenter);
    }

    /**
     * Before initViews the list is null and the call does nothing. The header group gets type 1
     * and a single empty agenda child from Collections.singletonList, which is an immutable list.
     * It is inserted at index 0 and reported as one inserted group, so the adapter shifts the
     * other groups down.
     */
    public void addShedHeader(MatchHomePageBean matchHomePageBean)
    {
        if (constitutionList != null)
        {
            MatchConstitutionBean matchConstitutionBean = new MatchConstitutionBean();
            matchConstitutionBean.setAgendaList(Collections.singletonList(new MatchConstitutionMsgBean()));
            matchConstitutionBean.setType(1);
            matchConstitutionBean.setShedId(matchHomePageBean.getShedId());
            matchConstitutionBean.setShedName(matchHomePageBean.getShedName());
            matchConstitutionBean.setShedLogo(matchHomePageBean.getShedLogo());
            shedHeader = matchConstitutionBean;
            constitutionList.add(0, matchConstitutionBean);
            constitutionAdapter.notifyGroupRangeInserted(0, 1);
        }
    }

}
