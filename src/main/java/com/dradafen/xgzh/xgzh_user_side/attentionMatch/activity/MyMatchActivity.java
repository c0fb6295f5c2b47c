/*
 * Shows the user's matches in two tabs, participated matches and followed matches, with one
 * fragment for each in a pager that does not swipe. On creation it builds both fragments and the
 * adapter, links the tab layout to the pager, and asks the presenter for both lists. The presenter
 * answers through the contract callbacks at the end, and each callback hands its list to the
 * matching fragment. An empty result reaches the fragment as null. loadPage calls presenter, so
 * initPresenter must have created it before initFragments runs.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.contract.MyMatchContract;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.presenter.MyMatchPresenter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment.AttentionMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment.ParticipateMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.presenter.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyMatchActivity extends BaseNetActivity implements MyMatchContract.View {


    @BindView(R.id.my_match_tab)
    XTabLayout myMatchTab;
    @BindView(R.id.my_match_vp)
    NoScrollViewPager myMatchVp;
    /**
     * The order of this list sets the tab order: index 0 is the participate fragment and index 1
     * is the attention fragment.
     */
    private ArrayList<Fragment> fragments;
    private ParticipateMatchFragment participateFragment;
    private AttentionMatchFragment attentionFragment;
    FragmentAdapter fragmentAdapter;
    private MyMatchPresenter presenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_match;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setDarkMode(this, true);
        // Runs after super.onCreate because initFragments needs myMatchVp and myMatchTab to be
        // bound already.
        initFragments();
    }

    @Override
    protected void initPresenter() {
        presenter = new MyMatchPresenter();
        // Registers the single presenter with the base activity as a one-element array.
        registerPresenters(new BasePresenter[]{presenter});
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        participateFragment = new ParticipateMatchFragment();
        fragments.add(participateFragment);
        attentionFragment = new AttentionMatchFragment();
        fragments.add(attentionFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);

        myMatchVp.setAdapter(fragmentAdapter);
        myMatchTab.setupWithViewPager(myMatchVp);
        // Titles are set after setupWithViewPager, which creates one tab per adapter page, so
        // indices 0 and 1 exist because there are exactly two fragments.
        myMatchTab.getTabAt(0).setText("参赛赛事");
        myMatchTab.getTabAt(1).setText("关注赛事");
        // Both lists are requested up front, so each fragment gets its data whether or not its tab
        // is ever opened.
        loadPage(1);
        loadPage(2);
        // Selecting tab 1 and then tab 0 ends on the participate tab after switching selection
        // once each way.
        myMatchTab.getTabAt(1).select();
        myMatchTab.getTabAt(0).select();
    }

    @OnClick(R.id.my_match_back)
    public void onViewClicked() {
        finish();
    }

    // 1：加载参赛赛事，2：加载关注赛事
    public void loadPage(int type) {
        // Type 1 loads participated matches by user id and type 2 loads followed matches by token;
        // any other value does nothing.
        if (1 == type) {
            presenter.loadParticipateMatches(UserSession.getUserId());
        } else if (2 == type) {
            presenter.loadAttentionMatches(UserSession.getToken());
        }
    }

    @Override
    public void showAttentionMatches(List<MyMatchBean> matchBeanList) {
        attentionFragment.refreshMatchList(matchBeanList);
    }

    @Override
    public void showAttentionEmpty() {
        // Null is how the attention fragment is told the list is empty.
        attentionFragment.refreshMatchList(null);
    }

    @Override
    public void showParticipateMatches(List<MyMatchBean> matchBeanList) {
        participateFragment.showMatches(matchBeanList);
    }

    @Override
    public void showParticipateEmpty() {
        // As with the attention list, null signals an empty participate list.
        participateFragment.showMatches(null);
    }
}
