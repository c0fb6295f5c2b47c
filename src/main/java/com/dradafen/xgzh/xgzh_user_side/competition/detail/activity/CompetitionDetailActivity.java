/*
 * Shows one match's detail page: it reads the match id from the launching intent and asks
 * MatchHomePagePresenter for the match. When the presenter answers through showMatchHomePage, the
 * activity builds the tab pages for the match's operation level, fills the header and operate
 * buttons for the match type, and passes match data to the tab fragments. The header's follow icon
 * plays a Lottie animation that also serves as the loading view. A share button follows the
 * current tab and a HideShareEvent from EventBus. Most click handlers read matchInfo, so they
 * depend on that first answer having arrived.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.PigeonListActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.config.CompetitonConfig;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.event.HideShareEvent;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.inf.IShareMsg;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchHomePageContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionAnnouncementFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionAwardsFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionDataFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionIntroductionFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionMatchAnalysisFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionProceduresFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionRegulationsFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment.CompetitionVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.MatchHomePagePresenter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.common.custom.AppBarStateChangeListener;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CompetitionDetailActivity extends BaseNetActivity implements MatchHomePageContract.View {
	@BindView(R.id.competiton_detail_toolbar_attention_lav)
	LottieAnimationView mLottieAnimationView;
	@BindView(R.id.competiton_detail_detail_xtl)
	XTabLayout mCompetitonDetailDetailXtl;
	@BindView(R.id.competiton_detail_detail_vp)
	NoScrollViewPager mCompetitonDetailDetailVp;
	@BindView(R.id.competiton_detail_appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.competiton_detail_title_msg_tv)
	TextView mCompetitonDetailTitleMsgTv;
	@BindView(R.id.competiton_detail_msg_tv)
	TextView mCompetitonDetailMsgTv;
	@BindView(R.id.competiton_detail_date_tv)
	TextView mCompetitonDetailDateTv;
	@BindView(R.id.competiton_detail_operate_stv)
	SuperTextView mCompetitonDetailOperateStv;
	@BindView(R.id.competiton_detail_liveVideo_stv)
	SuperTextView competitonDetailLiveVideoStv;
	@BindView(R.id.competiton_detail_share_stv)
	SuperTextView mCompetitonDetailShareStv;

	/**
	 * Each fragment is also kept in a field so data can be pushed into it directly. dataFragment
	 * and matchAnalysisFragment stay null when the operation level leaves their tabs out.
	 */
	private CompetitionAnnouncementFragment announcementFragment;
	private CompetitionRegulationsFragment regulationsFragment;
	private CompetitionProceduresFragment proceduresFragment;
	private CompetitionAwardsFragment awardsFragment;
	private CompetitionDataFragment dataFragment;
	private CompetitionVideoFragment videoFragment;
	private CompetitionIntroductionFragment introductionFragment;
	private CompetitionMatchAnalysisFragment matchAnalysisFragment;

	private MatchHomePagePresenter presenter;
	private String matchId;
	/**
	 * Page order, which must match the tab titles set by index in initTabs; it stays empty until
	 * showMatchHomePage runs.
	 */
	List<Fragment> fragmentList = new ArrayList<>();
	FragmentAdapter pagerAdapter;
	private MatchHomePageBean matchInfo;
	/**
	 * True while nothing is stored under competitionFirstKey; it decides whether the follow
	 * animation opens the one-time notice dialog or shows a toast.
	 */
	private boolean isFirstAttention;
	/**
	 * From the match data: 3 adds the pigeon-data and analysis tabs, 2 adds only analysis, and any
	 * other value adds neither.
	 */
	private int operationLevel;
	private AlertDialog attentionDialog;
	/**
	 * Set by HideShareEvent and read only for the analysis tab.
	 */
	private boolean analysisShareHidden;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_competition_detail;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.applyStatusBar(this);
		// Registered here and unregistered in onDestroy, so HideShareEvent reaches this activity
		// only while it exists.
		EventBus.getDefault().register(this);
		// The presenter is created in initViews, so this must run after initViews has set it.
		initIntentData();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * The share button shows on the tabs that can share (pigeon data, analysis); the analysis tab
	 * hides it while it has no analysis to share.
	 */
	private void updateShareButton() {
		// Before the match loads the list is empty, so current is null and the button is hidden.
		// For level 3 the analysis page sits at index 5, so it shows there unless
		// analysisShareHidden is set.
		Fragment current = fragmentList.isEmpty() ? null : fragmentList.get(mCompetitonDetailDetailVp.getCurrentItem());
		boolean show = current instanceof IShareMsg && !(current == matchAnalysisFragment && analysisShareHidden);
		mCompetitonDetailShareStv.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHideShareEvent(HideShareEvent event) {
		// "add" hides the analysis tab's share button, "remove" shows it again
		analysisShareHidden = "add".equals(event.getAct());
		updateShareButton();
	}

	@Override
	protected void initViews() {
		presenter = new MatchHomePagePresenter();
		setPresenters(presenter);
	}

	private void initIntentData() {
		matchId = getIntent().getStringExtra("matchId");
		// The answer arrives later in showMatchHomePage, which builds the tabs and fills the
		// header.
		presenter.loadMatchData(matchId);
		isFirstAttention = TextUtils.isEmpty(SPStaticUtils.getString(CompetitonConfig.competitionFirstKey));
	}

	/**
	 * Fragment count by level: 4 fixed, plus 2 for level 3 or 1 for level 2, plus 2 more at the
	 * end, giving 8, 7 or 6 pages.
	 */
	private void createFragments() {
		announcementFragment = new CompetitionAnnouncementFragment();
		regulationsFragment = new CompetitionRegulationsFragment();
		proceduresFragment = new CompetitionProceduresFragment();
		awardsFragment = new CompetitionAwardsFragment();
		//公告
		fragmentList.add(announcementFragment);
		//章程
		fragmentList.add(regulationsFragment);
		//赛程
		fragmentList.add(proceduresFragment);
		//奖项
		fragmentList.add(awardsFragment);
		if (3 == operationLevel) {
			//交鸽数据
			dataFragment = new CompetitionDataFragment();
			//竞翔分析
			matchAnalysisFragment = new CompetitionMatchAnalysisFragment();
			fragmentList.add(dataFragment);
			fragmentList.add(matchAnalysisFragment);
		} else if (2 == operationLevel) {
			//竞翔分析
			matchAnalysisFragment = new CompetitionMatchAnalysisFragment();
			fragmentList.add(matchAnalysisFragment);
		}
		//视频
		videoFragment = new CompetitionVideoFragment();
		//简介
		introductionFragment = new CompetitionIntroductionFragment();
		fragmentList.add(videoFragment);
		fragmentList.add(introductionFragment);
	}

	private void initTabs() {
		pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
		mCompetitonDetailDetailVp.setAdapter(pagerAdapter);
		mCompetitonDetailDetailXtl.setupWithViewPager(mCompetitonDetailDetailVp);
		// Titles are set by index after setupWithViewPager, so each index must match the page
		// order from createFragments; a mismatched count returns null from getTabAt.
		mCompetitonDetailDetailXtl.getTabAt(0).setText("公告");
		mCompetitonDetailDetailXtl.getTabAt(1).setText("章程");
		mCompetitonDetailDetailXtl.getTabAt(2).setText("赛程");
		mCompetitonDetailDetailXtl.getTabAt(3).setText("奖项");
		if (3 == operationLevel) {
			mCompetitonDetailDetailXtl.getTabAt(4).setText("  交鸽数据  ");
			mCompetitonDetailDetailXtl.getTabAt(5).setText("  竞翔分析  ");
			mCompetitonDetailDetailXtl.getTabAt(6).setText("视频");
			mCompetitonDetailDetailXtl.getTabAt(7).setText("简介");
			// The limit equals the page count, so the pager keeps every page alive and fragments
			// keep their loaded data when the user switches tabs.
			mCompetitonDetailDetailVp.setOffscreenPageLimit(8);
		} else if (2 == operationLevel) {
			mCompetitonDetailDetailXtl.getTabAt(4).setText("  竞翔分析  ");
			mCompetitonDetailDetailXtl.getTabAt(5).setText("视频");
			mCompetitonDetailDetailXtl.getTabAt(6).setText("简介");
			mCompetitonDetailDetailVp.setOffscreenPageLimit(7);
		} else {
			mCompetitonDetailDetailXtl.getTabAt(4).setText("视频");
			mCompetitonDetailDetailXtl.getTabAt(5).setText("简介");
			mCompetitonDetailDetailVp.setOffscreenPageLimit(6);
		}
		// setScanScroll is turned off only while the analysis tab is current (position 5 at level
		// 3, position 4 at level 2) and turned back on for any other tab. At other levels it stays
		// true.
		mCompetitonDetailDetailVp.setScanScroll(true);
		mCompetitonDetailDetailXtl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				mCompetitonDetailDetailVp.setCurrentItem(tab.getPosition());
				// The share button is refreshed on every tab change, as the new page may or may
				// not implement IShareMsg.
				updateShareButton();
				if (3 == operationLevel) {
					if (4 == tab.getPosition()) {
						// At level 3, position 4 is the pigeon-data page, which gets
						// showCollectionStats each time it is picked.
						dataFragment.showCollectionStats();
						mCompetitonDetailDetailVp.setScanScroll(true);
					} else if (5 == tab.getPosition()) {
						mCompetitonDetailDetailVp.setScanScroll(false);
					} else {
						mCompetitonDetailDetailVp.setScanScroll(true);
					}
				} else if (2 == operationLevel) {
					if (4 == tab.getPosition()) {
						mCompetitonDetailDetailVp.setScanScroll(false);
					} else {
						mCompetitonDetailDetailVp.setScanScroll(true);
					}
				}
			}
			
			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {
			}
			
			@Override
			public void onTabReselected(XTabLayout.Tab tab) {
			}
		});
		// Tab 0 is already selected after setup, so picking it again would count as a reselect.
		// Picking tab 1 first makes onTabSelected run for tab 0, which sets the share button and
		// scroll flag for the first page.
		mCompetitonDetailDetailXtl.getTabAt(1).select();
		mCompetitonDetailDetailXtl.getTabAt(0).select();
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				// Collapsed gives a flat white strip and any in-between state gives the
				// rounded-top drawable. Expanded changes nothing, so the last background set
				// stays.
				if (state == State.COLLAPSED) {
					mCompetitonDetailDetailXtl.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
				} else if (state == State.EXPANDED) {
				} else {
					mCompetitonDetailDetailXtl.setBackgroundResource(R.drawable.bg_white_radius_top_20);
				}
			}
		});
		mLottieAnimationView.setImageAssetsFolder("images/");
		mLottieAnimationView.setAnimation("competiton/attention.json");
		// The animation plays once per follow, and its end hides the icon, as a followed match
		// shows no follow icon.
		mLottieAnimationView.loop(false);
		mLottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				// The first time, a notice dialog is shown that can only be closed with its
				// button. The button stores "first" under competitionFirstKey, so later launches
				// read isFirstAttention as false and show the toast instead.
				if (isFirstAttention) {
					AlertDialog.Builder builder = new AlertDialog.Builder(CompetitionDetailActivity.this);
					View inflate = LayoutInflater.from(CompetitionDetailActivity.this).inflate(R.layout.layout_dialog_common_competiton_attention, null);
					Button button = (Button) inflate.findViewById(R.id.btn_notice_dialog_confirm);
					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SPStaticUtils.put(CompetitonConfig.competitionFirstKey, "first");
							attentionDialog.dismiss();
						}
					});
					builder.setView(inflate);
					attentionDialog = builder.create();
					attentionDialog.setCancelable(false);
					attentionDialog.setCanceledOnTouchOutside(false);
					// The window layout is set after show(), once the dialog window exists.
					attentionDialog.show();
					DisplayMetrics dm = getResources().getDisplayMetrics();
					// The width is taken as three quarters of the screen, with integer division
					// first: 1080 px gives 1080 / 8 = 135, times 6 = 810 px.
					attentionDialog.getWindow().setLayout(dm.widthPixels / 8 * 6, ViewGroup.LayoutParams.WRAP_CONTENT);
					attentionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				} else {
					ToastUtils.showLong("关注成功，可接收本\n赛事相关消息推送");
				}
			}
			
			@Override
			public void onAnimationEnd(Animator animator) {
				try {
					mLottieAnimationView.postDelayed(new Runnable() {
						@Override
						public void run() {
							// The view is null-checked because the delayed run may fire after the
							// activity is gone.
							if (null != mLottieAnimationView) {
								mLottieAnimationView.setVisibility(View.GONE);
							}
						}
					}, 300);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onAnimationCancel(Animator animator) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animator) {
			}
		});
	}

	@Override
	public void showMatchHomePage(MatchHomePageBean matchInfo) {
		this.matchInfo = matchInfo;
		// The level has to be set before createFragments and initTabs, which both branch on it.
		operationLevel = matchInfo.getOperationLevel();
		createFragments();
		initTabs();
		// The clipboard link's act opens the analysis ("analysis") or pigeon-data ("collect") tab.
		String act = getIntent().getStringExtra("act");
		// If the linked tab is absent at this level, its fragment is null and the pager stays on
		// the first page. For example, "collect" at level 2 has no dataFragment.
		Fragment actTab = "analysis".equals(act) ? matchAnalysisFragment : "collect".equals(act) ? dataFragment : null;
		if (actTab != null) {
			mCompetitonDetailDetailVp.setCurrentItem(fragmentList.indexOf(actTab));
		}
		// The tabs fill their own views, which the pager makes on its next layout pass.
		mCompetitonDetailDetailVp.post(() -> {
			if (!TextUtils.isEmpty(this.matchInfo.getConstitution())) {
				regulationsFragment.loadRegulations(this.matchInfo.getConstitution());
			}
			introductionFragment.bindMatchHomePage(this.matchInfo);
			proceduresFragment.addShedHeader(this.matchInfo);
			// Only level 3 creates dataFragment.
			if (null != dataFragment) {
				dataFragment.setShedId(this.matchInfo.getShedId());
			}
		});
		mCompetitonDetailTitleMsgTv.setText(TextUtils.isEmpty(this.matchInfo.getMatchName()) ? "" : this.matchInfo.getMatchName());
		//是否关注
		if (1 == matchInfo.getIsFocusOnMatch()) {
			mLottieAnimationView.setVisibility(View.GONE);
		} else {
			mLottieAnimationView.setVisibility(View.VISIBLE);
		}
		mCompetitonDetailMsgTv.setText(this.matchInfo.getMatchProcess());
		switch (this.matchInfo.getType()) {
			case 1: {
				// Types 1, 2 and 4 show a single time when start and end are equal, and
				// "start-end" otherwise. For example, start "05-01" and end "05-03" give the
				// prefix plus "05-01-05-03".
				if (this.matchInfo.getStartTime().equals(this.matchInfo.getEndTime())) {
					mCompetitonDetailDateTv.setText("收鸽时间：" + this.matchInfo.getStartTime());
				} else {
					mCompetitonDetailDateTv.setText("收鸽时间：" + this.matchInfo.getStartTime() + "-" + this.matchInfo.getEndTime());
				}
				mCompetitonDetailOperateStv.setText("在线交鸽");
				mCompetitonDetailOperateStv.setVisibility(View.VISIBLE);
				competitonDetailLiveVideoStv.setVisibility(View.GONE);
			}
			break;
			case 2: {
				if (this.matchInfo.getStartTime().equals(this.matchInfo.getEndTime())) {
					mCompetitonDetailDateTv.setText("交费时间：" + this.matchInfo.getStartTime());
				} else {
					mCompetitonDetailDateTv.setText("交费时间：" + this.matchInfo.getStartTime() + "-" + this.matchInfo.getEndTime());
				}
				mCompetitonDetailOperateStv.setText("在线交费");
				mCompetitonDetailOperateStv.setVisibility(View.VISIBLE);
				competitonDetailLiveVideoStv.setVisibility(View.GONE);
			}
			break;
			case 3: {
				mCompetitonDetailDateTv.setText("开笼时间：" + this.matchInfo.getStartTime());
				// The type 3 label set here is read back by onViewClicked to pick the target
				// screen. With the upload flag set, the live video button's visibility is left
				// unchanged.
				if (matchInfo.isWhetherToUpload()) {
					mCompetitonDetailOperateStv.setText("上笼清单");
				} else {
					mCompetitonDetailOperateStv.setText("赛况直播");
					if (!TextUtils.isEmpty(this.matchInfo.getLiveRoomId())) {
						competitonDetailLiveVideoStv.setText("视频直播");
						competitonDetailLiveVideoStv.setVisibility(View.VISIBLE);
					}else {
						competitonDetailLiveVideoStv.setVisibility(View.GONE);
					}
				}
				mCompetitonDetailOperateStv.setVisibility(View.VISIBLE);
			}
			break;
			case 4: {
				if (this.matchInfo.getStartTime().equals(this.matchInfo.getEndTime())) {
					mCompetitonDetailDateTv.setText("拍卖时间：" + this.matchInfo.getStartTime());
				} else {
					mCompetitonDetailDateTv.setText("拍卖时间：" + this.matchInfo.getStartTime() + "-" + this.matchInfo.getEndTime());
				}
				mCompetitonDetailOperateStv.setText("在线拍卖");
				mCompetitonDetailOperateStv.setVisibility(View.VISIBLE);
				competitonDetailLiveVideoStv.setVisibility(View.GONE);
			}
			break;
			case 5: {
				// Type 5 hides the message line while keeping its space, moves the match progress
				// text into the date line, and keeps the operate button's space while hiding it.
				mCompetitonDetailMsgTv.setVisibility(View.INVISIBLE);
				mCompetitonDetailDateTv.setText(this.matchInfo.getMatchProcess());
				mCompetitonDetailOperateStv.setVisibility(View.INVISIBLE);
				competitonDetailLiveVideoStv.setVisibility(View.GONE);
			}
			break;
			default:
				break;
		}
	}
	
	@Override
	public void showLoadingView() {
		// The follow animation doubles as the loading indicator, drawn at full opacity again over
		// the dimmed state set on click.
		mLottieAnimationView.setAlpha(1.f);
		mLottieAnimationView.playAnimation();
	}
	
	@Override
	public void hideLoadingView() {
		mLottieAnimationView.setAlpha(1.f);
	}

	@OnClick({R.id.competiton_detail_toolbar_back_iv, R.id.competiton_detail_toolbar_attention_lav, R.id.competiton_detail_operate_stv, R.id.competiton_detail_liveVideo_stv, R.id.competiton_detail_share_stv})
	public void onViewClicked(View view) {
		// The 800 ms fast-click guard covers every button here, back included.
		if (ButtonUtils.isFastClick(800)) {
			ToastUtils.showShort("请不要连续点击");
			return;
		}
		switch (view.getId()) {
			case R.id.competiton_detail_toolbar_back_iv: //返回
				finish();
				break;
			case R.id.competiton_detail_toolbar_attention_lav: //关注
				// Without a login token the follow request is not sent and login opens instead.
				if (TextUtils.isEmpty(SugarConst.getToken())) {
					navigateTo(LoginActivity.class);
					return;
				}
				// The "1" argument is passed with the match id in the follow request.
				presenter.loadMatchInfo(matchId, "1");
				// The icon is dimmed while the follow request is pending. showLoadingView
				// or hideLoadingView restores it.
				mLottieAnimationView.setAlpha(.5f);
				break;
			case R.id.competiton_detail_operate_stv: //操作
				// This uses matchInfo, so the operate button is only meaningful once
				// showMatchHomePage has run. Types 1 and 2 require user info and send the user to
				// login otherwise. Type 5 and unknown types do nothing.
				switch (matchInfo.getType()) {
					case 1: {
						// A null member id sends the user to login instead of the turn-in or fee
						// screens.
						if (SugarConst.getMemberId() != null) {
							Intent intent1 = new Intent(activity, TurnInPigeonActivity.class);
							intent1.putExtra("matchId", matchId);
							startActivity(intent1);
						} else {
							startActivity(new Intent(activity, LoginActivity.class));
						}
					}
					break;
					case 2: {
						if (SugarConst.getMemberId() != null) {
							Intent intentPayEntry = new Intent(activity, OwnerListActivity.class);
							intentPayEntry.putExtra("matchId", matchId);
							intentPayEntry.putExtras(new Bundle());
							startActivity(intentPayEntry);
						} else {
							startActivity(new Intent(activity, LoginActivity.class));
						}
					}
					break;
					case 3: {
						// The branch is chosen from the button text set in showMatchHomePage for
						// type 3, not from the match data.
						if ("上笼清单".equals(mCompetitonDetailOperateStv.getText().toString())) {
							Intent intent = new Intent(activity, PigeonListActivity.class);
							// The union id is passed under "MatchId" with type "4" and the shed
							// id, while the data live screen gets the same union id as "roundId".
							intent.putExtra("MatchId", matchInfo.getUnionId());
							intent.putExtra("type", "4");
							intent.putExtra("shedId", matchInfo.getShedId());
							startActivity(intent);
						} else if ("赛况直播".equals(mCompetitonDetailOperateStv.getText().toString())) {
							Intent intent = new Intent(activity, DataLiveActivity.class);
							intent.putExtra("roundId", matchInfo.getUnionId());
							intent.putExtra("IsMatchDetail",true);
							startActivity(intent);
						}
					}
					break;
					case 4: {
						Intent intent = new Intent(activity, HomePigeonAuctionDetailActivity.class);
						intent.putExtra("auctionId", matchInfo.getUnionId());
						startActivity(intent);
					}
					break;
				}
				break;
			case R.id.competiton_detail_share_stv: //分享
				// Share uses the page showing now; pages that do not implement IShareMsg, or a
				// match not yet loaded, do nothing.
				Fragment current = fragmentList.get(mCompetitonDetailDetailVp.getCurrentItem());
				if (current instanceof IShareMsg && matchInfo != null) {
					((IShareMsg) current).sendShare(matchInfo.getMatchName(), new SharePop(activity));
				}
				break;
				//点击跳转直播间
			case R.id.competiton_detail_liveVideo_stv:
				// The button is only made visible when a live room id exists, and this check
				// repeats it on click.
				if (!TextUtils.isEmpty(this.matchInfo.getLiveRoomId())) {
					Intent intent = new Intent(activity, LiveDetailActivity.class);
					intent.putExtra("LiveBroadcastId", this.matchInfo.getLiveRoomId());
					intent.putExtra("shedLogo", this.matchInfo.getShedLogo());
					intent.putExtra("CoverUrl", this.matchInfo.getCoverUrl());
					// The live screen gets a boolean that is true only when screenDirection is
					// exactly "1".
					intent.putExtra("isPor", "1".equals(this.matchInfo.getScreenDirection()));
					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}
	
}
