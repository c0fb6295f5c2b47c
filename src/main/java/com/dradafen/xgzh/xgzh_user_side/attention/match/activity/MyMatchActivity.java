/*
 * Shows the user's matches in two tabs over a NoScrollViewPager, a ParticipateMatchFragment first
 * and an AttentionMatchFragment second. On create it builds both fragments, ties them to the tab
 * layout and asks MyMatchPresenter for both lists. The presenter's results come back through the
 * MyMatchContract.View callbacks: showMatches goes to the first fragment and showMoreMatches to
 * the second. The presenter is created in initViews and must exist before initTabs runs.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.fragment.AttentionMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.attention.match.fragment.ParticipateMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.attention.match.presenter.MyMatchPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMatchActivity extends BaseNetActivity implements MyMatchContract.View {

    @BindView(R.id.my_match_tab)
    XTabLayout myMatchTab;
	@BindView(R.id.my_match_vp)
	NoScrollViewPager myMatchVp;
	FragmentAdapter fragmentAdapter;
	/**
	 * List order fixes the tab index: entry 0 is the participate fragment and entry 1 the
	 * attention fragment, matching the captions and the loadMatches codes.
	 */
	private ArrayList<Fragment> mFragments;
	private ParticipateMatchFragment participateFragment;
	private AttentionMatchFragment attentionFragment;
	private MyMatchPresenter presenter;

	private void initTabs() {
		mFragments = new ArrayList<>();
		participateFragment = new ParticipateMatchFragment();
		mFragments.add(participateFragment);
		attentionFragment=new AttentionMatchFragment();
		mFragments.add(attentionFragment);
		fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
		myMatchVp.setAdapter(fragmentAdapter);
		myMatchTab.setupWithViewPager(myMatchVp);
		// getTabAt only returns tabs after setupWithViewPager has made one per adapter page, so
		// the captions must follow that call.
		myMatchTab.getTabAt(0).setText("参赛赛事");
		myMatchTab.getTabAt(1).setText("关注赛事");
		loadMatches(1);
		loadMatches(2);
		// Selecting tab 1 and then tab 0 leaves the first tab showing once both requests have been
		// sent.
		myMatchTab.getTabAt(1).select();
		myMatchTab.getTabAt(0).select();

	}
	@Override
	public void showLoading() {
		participateFragment.showMatches(null);
	}

	@Override
	public void hideLoading() {
		attentionFragment.showMatchData(null);
	}

	@Override
	public void showMatches(List<MyMatchBean> myMatchBeans) {
		participateFragment.showMatches(myMatchBeans);
	}

	@Override
	public void showMoreMatches(List<MyMatchBean> myMatchBeans) {
		attentionFragment.showMatchData(myMatchBeans);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_my_match;
	}

	@Override
	protected void initViews() {
		presenter=new MyMatchPresenter();
		setPresenters(presenter);

	}
	/**
	 * Maps a tab code to a presenter request: 1 loads the participate list with its key, and 2
	 * loads the attention list with its key. Any other value sends nothing.
	 */
	public void loadMatches(int tab){
		if (1 == tab) {
			presenter.loadMatches(SugarConst.getParMatchTab());
		}else if (2 == tab) {
			presenter.loadMoreMatches(SugarConst.getAttMatchTab());
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StyleUtils.setTransparentStatusBar(this);
		StyleUtils.setStatusBarDarkMode(this, true);
		// initTabs dereferences the bound views and the presenter, so it stays after
		// super.onCreate.
		initTabs();

	}

	@OnClick(R.id.my_match_back)
	public void onViewClicked() {
		finish();
	}
}
