/*
 * Shows a paged table of homing results for one match, with header counts that blink while the
 * match is running. Every load goes through presenter.loadHomingList using the shared fields
 * pageNumber, matchId, searchKeyword and sortType, so any handler that changes one of them must
 * call it afterwards. The presenter answers through four methods: showHomingList or showEmptyView
 * for the rows, showStatistics for the header counts and the page total, and updatePageButtons for
 * the paging limits. Each row or empty answer also arms one delayed reload 30 seconds later
 * through ThreadUtils. showStatistics and onDestroy cancel that reload.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.AutoTransition;
import android.support.transition.TransitionManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.b.a_2;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b_2;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.live.contract.HomingContract;
import com.dradafen.xgzh.xgzh_user_side.live.adapter.HomingPanelAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.bean.RaceResultsBean;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.HomingPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 赛鸽现场	回棚
 *
 */
@SuppressLint("ValidFragment")
public class LiveHomingFragment extends BaseNetFragment implements HomingContract.HomingView {
	@BindView(R.id.live_match_score_shield_iv)
	ImageView ShieldIv;
	@BindView(R.id.live_match_score_number_pigeons)
	TextView NumberPigeons;
	@BindView(R.id.live_match_score_homing_number)
	TextView HomingNumber;
	@BindView(R.id.live_match_score_homing_rate)
	TextView HomingRate;
	@BindView(R.id.live_match_search_rl)
	RelativeLayout liveMatchSearchRl;
	@BindView(R.id.live_match_search_et)
	EditText SearchEt;
	@BindView(R.id.live_match_search_delete)
	ImageView SearchDelete;
	@BindView(R.id.live_match_search_cancel_tv)
	TextView SearchCancel;
	@BindView(R.id.live_match_score_sp)
	ScrollablePanel ScoreSp;
	@BindView(R.id.live_match_score_noData_rl)
	RelativeLayout NoDataRl;
	@BindView(R.id.live_match_score_page_rl)
	RelativeLayout liveMatchScorePageRl;
	@BindView(R.id.live_match_score_page)
	TextView ScorePage;
	@BindView(R.id.live_match_score_previous)
	ImageView ScorePrevious;
	@BindView(R.id.live_match_score_next)
	ImageView ScoreNext;
	@BindView(R.id.live_match_score_total_pages)
    TextView ScoreTotalPages;
	@BindView(R.id.live_match_score_top_iv)
	ImageView ScoreTopIv;

	/**
	 * Created in initPresenter. initEvents calls it straight away, so it must be set before
	 * initView runs.
	 */
	private HomingPresenter presenter;

	/**
	 * One list instance that the adapter keeps. showHomingList clears and refills it in place so
	 * the panel stays bound to the same object.
	 */
	private List<RaceResultsBean.HomingPigeonPageBean.ContentBean> pigeonList;

	private HomingPanelAdapter panelAdapter;

	/**
	 * Page numbers start at 1. The page picker works with 0-based option indexes, so the code
	 * converts both ways with plus or minus one.
	 */
	private int pageNumber = 1;
	private b_2 pagePicker;
	/**
	 * Holds one label per page and is rebuilt by showStatistics. While it is empty, tapping the
	 * page label does not open the picker.
	 */
	private ArrayList<String> pageLabels = new ArrayList<>();

	/**
	 * These flags mirror the dimmed state of the arrow buttons so onViewClicked can ignore taps.
	 * Both start false and are set by updatePageButtons and showEmptyView.
	 */
	private boolean nextDisabled, previousDisabled;

	/**
	 * A single reusable delayed reload task. refreshScheduled stops scheduleRefresh from queuing
	 * it again while it is marked as scheduled.
	 */
	private ThreadUtils.DelayCallback<Object> refreshTask;
	private boolean refreshScheduled;

	private AlphaAnimation blinkAnimation;
	/** 赛事编号 */
	private String matchId;
	/**
	 * Null until the user searches, so the first load sends null. Cancel and delete set it to an
	 * empty string.
	 */
	private String searchKeyword;
	/** 排序类型 */
	private String sortType = "1";

	public LiveHomingFragment(String matchId) {
		this.matchId = matchId;
	}

	/**
	 * Used when the system recreates the fragment; no match id is known then.
	 */
	public LiveHomingFragment() {
	}

	@Override
	protected void initPresenter() {
		presenter = new HomingPresenter();
		addPresenter(presenter);
	}

	@Override
	protected void initView() {
		initEvents();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_live_homing;
	}

	/**
	 * Wires the focus, search, scroll and animation handlers, and issues the first load.
	 */
	private void initEvents() {
		SearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only gaining focus expands the box. Collapsing happens only through the cancel
				// button.
				if (hasFocus) {
					expandSearch();
				}
			}
		});
		// The initial request uses page 1, sortType "1" and a null keyword.
		presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
		SearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action runs a query, and it restarts at page 1.
				// Returning false for other actions leaves them to the default
				// handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchKeyword = SearchEt.getText().toString();
					pageNumber = 1;
					ScorePage.setText("第 " + pageNumber + " 页");
					KeyboardUtils.hideSoftInput(context);
					presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
                    return true;
				}
				return false;
			}
		});
		ScoreSp.setOnScrollListener(new ScrollablePanel.a_2() {
			@Override
			public void a(RecyclerView recyclerView, int dx, int dy) {
				// The top button appears only when dy is 7 or more. Any smaller value, including a
				// negative one, hides it, so small scroll steps also hide it.
				if (dy >= 7) {
					ScoreTopIv.setVisibility(View.VISIBLE);
				} else {
					ScoreTopIv.setVisibility(View.GONE);
				}
			}

			@Override
			public void a(RecyclerView recyclerView, int newState) {

			}
		});
		// Alpha goes from 0 to 1 over 500 ms, reverses, and repeats without end (-1), starting
		// after a 1000 ms delay. All three header views share this one instance, so the single
		// cancel in showStatistics stops all of them.
		blinkAnimation = new AlphaAnimation(0, 1);
		blinkAnimation.setDuration(500);
		blinkAnimation.setRepeatCount(-1);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		blinkAnimation.setStartOffset(1000);
		ShieldIv.setAnimation(blinkAnimation);
		HomingNumber.setAnimation(blinkAnimation);
		HomingRate.setAnimation(blinkAnimation);
		blinkAnimation.start();

	}

	@OnClick({R.id.live_match_score_next, R.id.live_match_score_page, R.id.live_match_score_previous, R.id.live_match_score_top_iv, R.id.live_match_search_cancel_tv, R.id.live_match_search_delete})
	public void onViewClicked(View view) {
		// Returns early whenever ClickUtils.isFastClick(800) reports a fast click, before any case
		// runs.
		if (ClickUtils.isFastClick(800))
			return;
		switch (view.getId()) {
			case R.id.live_match_score_next:
				// The tap is ignored through the flag set by updatePageButtons. The label is
				// updated before the request, so it already shows the new page while the load is
				// in flight.
				if (nextDisabled)
					return;
				pageNumber++;
				ScorePage.setText("第 " + pageNumber + " 页");
				presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
				break;
			case R.id.live_match_score_page:
				// An empty label list means showStatistics has not run yet or reported zero pages.
				if (pageLabels.size()>0) {
					showPagePicker();
				}
				break;
			case R.id.live_match_score_previous:
				if (previousDisabled)
					return;
				pageNumber--;
				ScorePage.setText("第 " + pageNumber + " 页");
				presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
				break;
			case R.id.live_match_score_top_iv:
				if (ScoreSp !=null){
					ScoreSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
				}
				break;
			// Clears the keyword, then collapses the box and reloads the current page without a
			// filter.
			case R.id.live_match_search_cancel_tv:	//	取消搜索
				searchKeyword = "";
				KeyboardUtils.hideSoftInput(context);
				SearchEt.clearFocus();
				collapseSearch();
				presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
				break;
			case R.id.live_match_search_delete:		//	清除搜索关键词
				// Reading the text back after clearing it stores an empty keyword, not null.
				SearchEt.setText("");
				searchKeyword = SearchEt.getText().toString();
				presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
				break;
		}

	}

	/**
	 * Builds the picker only once and reuses it afterwards. Each call passes it the 0-based index
	 * pageNumber - 1 and the current pageLabels.
	 */
	private void showPagePicker() {
		if (pagePicker == null) {
			pagePicker = new a_2(context, new e() {
				@Override
				public void a(int options1, int options2, int options3, View v) {
					// The option index is 0-based. For example, option 2 becomes page 3 and shows
					// the label "第 3 页".
					int page = options1 + 1;
					LiveHomingFragment.this.pageNumber = options1+1;
					ScorePage.setText(pageLabels.get(options1));
					presenter.loadHomingList(page,matchId,searchKeyword,sortType);
				}
			}).k(getResources().getColor(R.color.gray_DFE3EB))
					.m(getResources().getColor(R.color.gray_ACB4C2))
					.l(getResources().getColor(R.color.black_333333))
					.j(17).b(true).a(getResources().getColor(R.color.blue_447EFD)).b(getResources().getColor(R.color.black_000000)).a();

			pagePicker.a(new com.bigkoo.pickerview.d.c_2() {
				@Override
				public void a(Object o) {
				}
			});
		}
		pagePicker.b(pageNumber - 1);
		pagePicker.i();
		pagePicker.a(pageLabels);
		pagePicker.d();
	}


	/**
	 * Stretches the search row to full width with a 40 dp right margin and gives the text field a
	 * 20 dp right margin. It then animates the change.
	 */
	private void expandSearch() {
		SearchDelete.setVisibility(View.VISIBLE);
		SearchCancel.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
		ivParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		ivParams.setMargins(0, 0, DensityUtils.dp2px(context, 40), 0);
		liveMatchSearchRl.setLayoutParams(ivParams);
		RelativeLayout.LayoutParams etParams = (RelativeLayout.LayoutParams) SearchEt.getLayoutParams();
		etParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		etParams.setMargins(0, 0, DensityUtils.dp2px(context, 20), 0);
		SearchEt.setLayoutParams(etParams);
		animateLayoutChange(liveMatchSearchRl);
	}

	/**
	 * Undoes expandSearch: the row and the field go back to 70 dp wide, and the row gets a 100 dp
	 * left margin. Clearing the text here does not reset searchKeyword; the cancel case does that.
	 */
	private void collapseSearch() {
		KeyboardUtils.hideSoftInput(context);
		SearchDelete.setVisibility(View.GONE);
		SearchCancel.setVisibility(View.GONE);
		SearchEt.setText("");
		RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
		ivParams.width = DensityUtils.dp2px(context, 70);
		ivParams.setMargins(DensityUtils.dp2px(context, 100), 0, 0, 0);
		liveMatchSearchRl.setLayoutParams(ivParams);
		RelativeLayout.LayoutParams etParams = (RelativeLayout.LayoutParams) SearchEt.getLayoutParams();
		etParams.width = DensityUtils.dp2px(context, 70);
		etParams.setMargins(0, 0, 0, 0);
		SearchEt.setLayoutParams(etParams);
		animateLayoutChange(liveMatchSearchRl);
	}

	/**
	 * Animates the pending bounds and visibility changes inside view over 300 ms using
	 * AutoTransition.
	 */
	void animateLayoutChange(ViewGroup view) {
		AutoTransition autoTransition = new AutoTransition();
		autoTransition.setDuration(300);
		TransitionManager.beginDelayedTransition(view, autoTransition);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);

	}

	/**
	 * 显示成绩榜列表
	 */
	@Override
	public void showHomingList(List<RaceResultsBean.HomingPigeonPageBean.ContentBean> homingPigeonPageBeanList) {
		// Reverses what showEmptyView may have hidden before the new rows are filled in.
		NoDataRl.setVisibility(View.GONE);
		ScoreSp.setVisibility(View.VISIBLE);
		liveMatchScorePageRl.setVisibility(View.VISIBLE);
		ScoreTotalPages.setVisibility(View.VISIBLE);
		if (pigeonList == null) {
			pigeonList = new ArrayList<>();
		}
		pigeonList.clear();
		pigeonList.addAll(homingPigeonPageBeanList);
		// The adapter and its sort listener are created only for the first result. Later results
		// refill pigeonList in place and call ScoreSp.a() instead.
		if (panelAdapter == null) {
			panelAdapter = new HomingPanelAdapter(context, pigeonList);
			ScoreSp.setPanelAdapter(panelAdapter);
			panelAdapter.setOnClickNumSortListener(new HomingPanelAdapter.OnNumSortClickListener() {
				@Override
				public void onNumSortClick(String sortType1) {
					// Changing the sort column restarts at page 1 and scrolls to the top before
					// reloading with the new sortType.
					sortType = sortType1;
					pageNumber = 1;
					ScorePage.setText("第 " + pageNumber + " 页");
					ScoreSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
					presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
				}
			});
		} else {
			ScoreSp.a();
		}
		scheduleRefresh();
	}
	/**
	 * doInBackground does no work, so onCall reloads with whatever page, keyword and sort are
	 * current when the task fires. Once refreshScheduled is true, later calls queue nothing more
	 * until the task fires or onDestroy sets it back to false.
	 */
	private void scheduleRefresh() {
		if (refreshTask == null) {
			refreshTask = new ThreadUtils.DelayCallback<Object>() {
				@Override
				@Nullable
				public Object doInBackground() throws Throwable {
					return null;
				}

				@Override
				public void onCall(@Nullable Object returnValue) {
					refreshScheduled = false;
					presenter.loadHomingList(pageNumber,matchId,searchKeyword,sortType);
				}

				@Override
				public void onFail(Throwable t) {
				}

				@Override
				public void onDone() {
				}
			};
		}
		if (!refreshScheduled) {
			ThreadUtils.schedule(refreshTask, 30, TimeUnit.SECONDS);
		}
		refreshScheduled = true;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels any pending reload so it cannot fire after the fragment is gone.
		if (refreshTask != null) {
			refreshScheduled = false;
			ThreadUtils.cancel(refreshTask);
		}
	}

	/**
	 * 显示缺省页
	 */
	@Override
	public void showEmptyView() {
		// Arms the reload even when there are no rows, so an empty list is polled again. With no
		// rows, both arrows are dimmed and disabled.
		scheduleRefresh();	


		previousDisabled = true;
		ScorePrevious.setAlpha(0.2f);
		ScorePrevious.setClickable(false);
		ScoreNext.setAlpha(0.2f);
		ScoreNext.setClickable(false);
		nextDisabled = true;

		NoDataRl.setVisibility(View.VISIBLE);
		ScoreSp.setVisibility(View.GONE);
		liveMatchScorePageRl.setVisibility(View.GONE);
		ScoreTotalPages.setVisibility(View.GONE);
	}

	/**
	 * 显示顶部赛事赛鸽信息统计
	 * @param statisticsBean	统计信息
	 * @param pageCount	赛事的总页数
	 */

	@Override
	public void showStatistics(RaceResultsBean.StatisticsBean statisticsBean, int pageCount) {
		NumberPigeons.setText(statisticsBean.getJgCount()+"羽");
		HomingNumber.setText(statisticsBean.getGcCount()+"羽");
		HomingRate.setText(statisticsBean.getHomingRate());

		// The labels are rebuilt on every call. If pageCount is 0, the list stays empty and
		// ScoreTotalPages keeps its old text. If pageCount is 3, the labels run from "第 1 页" to "第
		// 3 页" and the total reads "共3页 " followed by the homing count and "羽".
		pageLabels.clear();
		if (pageCount==0) {
		} else {
			for (int i = 0; i < pageCount; i++) {
				pageLabels.add("第 " + (i + 1) + " 页");
			}
			ScoreTotalPages.setText("共" + pageCount + "页 " + statisticsBean.getGcCount() + "羽");
		}
		// 比赛不在进行中时停止闪烁和定时刷新
		if (!"2".equals(statisticsBean.getState())) {	
			blinkAnimation.cancel();
			ThreadUtils.cancel(refreshTask);
		}
	}
	/**
	 * 控制上一页\下一页按钮的可用
	 *
	 * @param isFirstPage 是否第一页
	 * @param isLastPage  是否最后一页
	 */
	@Override
	public void updatePageButtons(boolean isFirstPage, boolean isLastPage) {
		// At either end, the arrow is dimmed to 0.2 alpha and made unclickable; otherwise it is
		// restored to full alpha. The flags follow the same state.
		if (isFirstPage) {
			previousDisabled = true;
			ScorePrevious.setAlpha(0.2f);
			ScorePrevious.setClickable(false);
		} else {
			previousDisabled = false;
			ScorePrevious.setAlpha(1f);
			ScorePrevious.setClickable(true);
		}
		if (isLastPage) {
			nextDisabled = true;
			ScoreNext.setAlpha(0.2f);
			ScoreNext.setClickable(false);
		} else {
			nextDisabled = false;
			ScoreNext.setAlpha(1f);
			ScoreNext.setClickable(true);
		}
	}
}
