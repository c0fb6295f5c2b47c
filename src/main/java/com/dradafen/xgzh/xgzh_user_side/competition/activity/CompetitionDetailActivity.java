package com.dradafen.xgzh.xgzh_user_side.competition.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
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
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.C_D_M_C_pigeonCollection_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TurnInPigeon_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean.C_Detail_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.timer.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.common.util.PreferenceHelper;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.CompetitionDetailContract;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionAnnouncementFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionAwardsFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionDataFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionIntroductionFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionMatchAnalysisFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionProceduresFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionRegulationsFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.fragment.CompetitionVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.CompetitionDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.custom.OnOffsetChangedListener;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.activity.OwnerListActivity;

import java.util.ArrayList;
import java.util.List;

public class CompetitionDetailActivity extends BaseNetActivity implements CompetitionDetailContract.DetailView {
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

	private CompetitionAnnouncementFragment announcementFragment;
	private CompetitionRegulationsFragment regulationsFragment;
	private CompetitionProceduresFragment proceduresFragment;
	private CompetitionAwardsFragment awardsFragment;
	private CompetitionDataFragment dataFragment;
	private CompetitionVideoFragment videoFragment;
	private CompetitionIntroductionFragment introductionFragment;
	private CompetitionMatchAnalysisFragment matchAnalysisFragment;

	private CompetitionDetailPresenter presenter;
	private String matchId;
	List<Fragment> fragmentList = new ArrayList<>();
	FragmentAdapter pagerAdapter;
	private MatchHomePageBean matchInfo;
	private boolean isFirstAttention;
	private int operationLevel;
	private AlertDialog attentionDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_competition_detail;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBar(this);
		initIntentData();
	}

	@Override
	protected void initPresenter() {
		presenter = new CompetitionDetailPresenter();
		addPresenter(presenter);
	}

	private void initIntentData() {
		matchId = getIntent().getStringExtra("matchId");
		presenter.loadMatchHomePage(matchId);
		isFirstAttention = CollectionUtils.isEmpty(PreferenceHelper.getInstance(mContext).getString("competition_first_key"));
	}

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
		// The pages added here and their order must match the tab titles set in initViews. Level 3
		// adds the pigeon-data and analysis pages, level 2 only the analysis page, and any other
		// level neither, giving 8, 7 or 6 pages.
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

	private void initViews() {
		pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
		mCompetitonDetailDetailVp.setAdapter(pagerAdapter);
		mCompetitonDetailDetailXtl.setupWithViewPager(mCompetitonDetailDetailVp);
		mCompetitonDetailDetailXtl.a(0).a("公告");
		mCompetitonDetailDetailXtl.a(1).a("章程");
		mCompetitonDetailDetailXtl.a(2).a("赛程");
		mCompetitonDetailDetailXtl.a(3).a("奖项");
		// These title indexes assume the page order from createFragments. Adding or moving a page
		// there means shifting these indexes and the offscreen limit together.
		if (3 == operationLevel) {
			mCompetitonDetailDetailXtl.a(4).a("  交鸽数据  ");
			mCompetitonDetailDetailXtl.a(5).a("  竞翔分析  ");
			mCompetitonDetailDetailXtl.a(6).a("视频");
			mCompetitonDetailDetailXtl.a(7).a("简介");
			// The offscreen limit equals the page count (8, 7 or 6), so every tab's fragment stays
			// alive once created and switching tabs never rebuilds one.
			mCompetitonDetailDetailVp.setOffscreenPageLimit(8);
		} else if (2 == operationLevel) {
			mCompetitonDetailDetailXtl.a(4).a("  竞翔分析  ");
			mCompetitonDetailDetailXtl.a(5).a("视频");
			mCompetitonDetailDetailXtl.a(6).a("简介");
			mCompetitonDetailDetailVp.setOffscreenPageLimit(7);
		} else {
			mCompetitonDetailDetailXtl.a(4).a("视频");
			mCompetitonDetailDetailXtl.a(5).a("简介");
			mCompetitonDetailDetailVp.setOffscreenPageLimit(6);
		}
		mCompetitonDetailDetailVp.setScanScroll(true);
		mCompetitonDetailDetailXtl.setOnTabSelectedListener(new XTabLayout.b_2() {
			@Override
			public void a(XTabLayout.e tab) {
				mCompetitonDetailDetailVp.setCurrentItem(tab.e());
				// Swiping is turned off only on the analysis tab (index 5 at level 3, index 4 at
				// level 2) and back on for every other tab. Opening the pigeon-data tab at level 3
				// also reloads its data.
				if (3 == operationLevel) {
					if (4 == tab.e()) {
						dataFragment.refreshData();
						mCompetitonDetailDetailVp.setScanScroll(true);
					} else if (5 == tab.e()) {
						mCompetitonDetailDetailVp.setScanScroll(false);
					} else {
						mCompetitonDetailDetailVp.setScanScroll(true);
					}
				} else if (2 == operationLevel) {
					if (4 == tab.e()) {
						mCompetitonDetailDetailVp.setScanScroll(false);
					} else {
						mCompetitonDetailDetailVp.setScanScroll(true);
					}
				}
			}
			
			@Override
			public void b(XTabLayout.e tab) {
			}
			
			@Override
			public void c(XTabLayout.e tab) {
			}
		});
		// Selecting tab 1 and then tab 0 makes a real selection change to tab 0 after the listener
		// is attached, so the listener's rules run for the first page too.
		mCompetitonDetailDetailXtl.a(1).g();
		mCompetitonDetailDetailXtl.a(0).g();
		// When collapsed, the tab bar gets a solid white background. Between states it gets the
		// rounded-top background. When expanded, the background is left as it is.
		mAppBarLayout.addOnOffsetChangedListener(new OnOffsetChangedListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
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
		mLottieAnimationView.b(false);
		mLottieAnimationView.a(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				// isFirstAttention is read from preferences only once, in initIntentData. The
				// first time, a one-off dialog is shown, and confirming it stores the flag that
				// later screens read. Otherwise a short toast confirms the follow.
				if (isFirstAttention) {
					AlertDialog.Builder builder = new AlertDialog.Builder(CompetitionDetailActivity.this);
					View inflate = LayoutInflater.from(CompetitionDetailActivity.this).inflate(R.layout.layout_dialog_common_competiton_attention, null);
					Button button = (Button) inflate.findViewById(R.id.btn_notice_dialog_confirm);
					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							PreferenceHelper.getInstance(mContext).putString("competition_first_key", "first");
							attentionDialog.dismiss();
						}
					});
					builder.setView(inflate);
					attentionDialog = builder.create();
					attentionDialog.setCancelable(false);
					attentionDialog.setCanceledOnTouchOutside(false);
					attentionDialog.show();
					DisplayMetrics dm = getResources().getDisplayMetrics();
					// The dialog width is six eighths of the screen, using integer division first:
					// 1080 px becomes 1080 / 8 * 6 = 810 px. This is set after show(), once the
					// window exists.
					attentionDialog.getWindow().setLayout(dm.widthPixels / 8 * 6, ViewGroup.LayoutParams.WRAP_CONTENT);
					attentionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				} else {
					ToastUtils.showIconToast("关注成功，可接收本\n赛事相关消息推送", R.drawable.icon_dialog_attention_suc, 3000);
				}
			}
			
			@Override
			public void onAnimationEnd(Animator animator) {
				try {
					// The follow icon is hidden 300 ms after the animation ends. The null check
					// guards against the view being gone by the time the countdown fires.
					new CountDownTimer2().start(300, new CountDownTimer2.Callback() {
						@Override
						public void onCountDown(int currentDownTime) {
							if (null != mLottieAnimationView) {
								mLottieAnimationView.setVisibility(View.GONE);
							}
						}
					});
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
	public void showMatchDetail(MatchHomePageBean matchInfo) {
		this.matchInfo = matchInfo;
		operationLevel = matchInfo.getOperationLevel();
		createFragments();
		initViews();
		// The regulations page gets text only when there is some, so an empty constitution leaves
		// that page at its default.
		if (!TextUtils.isEmpty(this.matchInfo.getConstitution())) {
			regulationsFragment.setConstitution(this.matchInfo.getConstitution());
		}
		introductionFragment.setMatchInfo(this.matchInfo);
		// dataFragment exists only at operation level 3.
		if (null != dataFragment) {
			dataFragment.setShedId(this.matchInfo.getShedId());
		}
		mCompetitonDetailTitleMsgTv.setText(TextUtils.isEmpty(this.matchInfo.getMatchName()) ? "" : this.matchInfo.getMatchName());
		//是否关注
		if (1 == matchInfo.getIsFocusOnMatch()) {
			mLottieAnimationView.setVisibility(View.GONE);
		} else {
			mLottieAnimationView.setVisibility(View.VISIBLE);
		}
		mCompetitonDetailMsgTv.setText(this.matchInfo.getMatchProcess());
		// The type picks the date label and the action button. Types 1, 2 and 4 show a single time
		// when start and end are equal, and "start-end" otherwise. Type 5 shows only the progress
		// text and hides both buttons. Any other type leaves the header as laid out.
		switch (this.matchInfo.getType()) {
			case 1: {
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
				// The button text chosen here also decides, in onViewClicked, which screen type 3
				// opens, so the strings here and there must stay identical. The live-video button
				// appears only when a live room id is present.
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
	public void startAttentionAnimation() {
		// Full opacity undoes the half-transparent state set when the follow request was sent.
		mLottieAnimationView.setAlpha(1.f);
		mLottieAnimationView.d();
	}
	
	@Override
	public void resetAttentionAnimation() {
		mLottieAnimationView.setAlpha(1.f);
	}

	@OnClick({R.id.competiton_detail_toolbar_back_iv, R.id.competiton_detail_toolbar_attention_lav, R.id.competiton_detail_operate_stv, R.id.competiton_detail_liveVideo_stv})
	public void onViewClicked(View view) {
		// Clicks that come within 800 ms of the last one are dropped with a toast. This applies to
		// every button bound here.
		if (ClickUtils.isFastClick(800)) {
			ToastUtils.showShort((CharSequence) "请不要连续点击");
			return;
		}
		switch (view.getId()) {
			case R.id.competiton_detail_toolbar_back_iv: //返回
				finish();
				break;
			case R.id.competiton_detail_toolbar_attention_lav: //关注
				// Following needs a login token. Without one, the login screen opens and no
				// request is sent.
				if (TextUtils.isEmpty(UserSession.getToken())) {
					openActivity(LoginActivity_Fix.class);
					return;
				}
				presenter.focusOnMatch(matchId, "1");
				// The icon is dimmed while the follow request is pending. startAttentionAnimation
				// or resetAttentionAnimation restores it.
				mLottieAnimationView.setAlpha(.5f);
				break;
			case R.id.competiton_detail_operate_stv: //操作
				// This uses matchInfo, so the operate button is only meaningful once
				// showMatchDetail has run. Types 1 and 2 require user info and send the user to
				// login otherwise. Type 5 and unknown types do nothing.
				switch (matchInfo.getType()) {
					case 1: {
						if (UserSession.getUserInfo() != null) {
							Intent intent1 = new Intent(mContext, C_D_TurnInPigeon_Activity.class);
							Bundle bundle = new Bundle();
							// A missing shed phone number is passed as an empty string rather than
							// null.
							C_Detail_Result.InfoBean matchDetailResult = new C_Detail_Result.InfoBean(matchInfo.getShedId(), matchInfo.getShedName(),
									matchInfo.getEntryFee(), matchInfo.getMatchName(), matchId,
									TextUtils.isEmpty(matchInfo.getShedTell()) ? "" : matchInfo.getShedTell());
							bundle.putParcelable("matchDetails", matchDetailResult);
							intent1.putExtras(bundle);
							startActivity(intent1);
						} else {
							startActivity(new Intent(mContext, LoginActivity_Fix.class));
						}
					}
					break;
					case 2: {
						if (UserSession.getUserInfo() != null) {
							Intent intentPayEntry = new Intent(mContext, OwnerListActivity.class);
							intentPayEntry.putExtra("matchId", matchId);
							intentPayEntry.putExtras(new Bundle());
							startActivity(intentPayEntry);
						} else {
							startActivity(new Intent(mContext, LoginActivity_Fix.class));
						}
					}
					break;
					case 3: {
						// The branch is chosen from the button text set in showMatchDetail for
						// type 3, not from the match data.
						if ("上笼清单".equals(mCompetitonDetailOperateStv.getText().toString())) {
							Intent intent = new Intent(mContext, C_D_M_C_pigeonCollection_Activity.class);
							intent.putExtra("MatchId", matchInfo.getUnionId());
							intent.putExtra("type", "4");
							intent.putExtra("shedId", matchInfo.getShedId());
							startActivity(intent);
						} else if ("赛况直播".equals(mCompetitonDetailOperateStv.getText().toString())) {
							Intent intent = new Intent(mContext, Match_LiveBroadcast_Activity.class);
							intent.putExtra("roundId", matchInfo.getUnionId());
							intent.putExtra("IsMatchDetail",true);
							startActivity(intent);
						}
					}
					break;
					case 4: {
						Intent intent = new Intent(mContext, H_hp_pigeonAuction_detail_Activity.class);
						intent.putExtra("auctionId", matchInfo.getUnionId());
						startActivity(intent);
					}
					break;
				}
				break;
				//点击跳转直播间
			case R.id.competiton_detail_liveVideo_stv:
				// This does nothing when there is no live room id. The button is only shown in
				// that case anyway.
				if (!TextUtils.isEmpty(this.matchInfo.getLiveRoomId())) {
					Intent intent = new Intent(mContext, LiveDetailActivity.class);
					intent.putExtra("LiveBroadcastId", this.matchInfo.getLiveRoomId());
					intent.putExtra("shedLogo", this.matchInfo.getShedLogo());
					intent.putExtra("CoverUrl", this.matchInfo.getCoverUrl());
					// Portrait is requested only when the screen direction is exactly "1". Any
					// other value, including null, means landscape.
					intent.putExtra("isPor", "1".equals(this.matchInfo.getScreenDirection()));
					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}
	
}
