/*
 * Shows one round's homing results in a table that can be paged, searched and sorted, with summary
 * counts above it. Every reload goes through presenter.loadRaceResults using the shared fields
 * pageIndex, roundId, keyword and sortType. Paging taps, the page picker, the search box, the sort
 * header and the 30-second refresh task each change one of those fields and then request again.
 * Replies arrive through the RaceResultsContract.View methods implemented here: showStatistics
 * fills the summary and page labels, showRaceResults fills the table, updateLoadState sets the
 * arrows, and onLoadComplete switches to the empty view. While the round state is "2" the shield
 * and homing figures blink and the refresh stays armed.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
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

import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.RaceResultsAdapterX;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.RaceResultsBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.RaceResultsContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.RaceResultsPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds one LiveDetailBean for its whole life; roundId is read from it once in the constructor and
 * is sent with every request.
 */
@SuppressLint("ValidFragment")
public class LiveHomingFragment extends BaseNetFragment implements RaceResultsContract.View {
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
    TextView ScorePage;//页数
    @BindView(R.id.live_match_score_previous)
    ImageView ScorePrevious;//上一页
    @BindView(R.id.live_match_score_next)
    ImageView ScoreNext;//下一页
    @BindView(R.id.live_match_score_total_pages)
    TextView ScoreTotalPages;//总页数
    @BindView(R.id.live_match_score_top_iv)
    ImageView ScoreTopIv;//返回最顶部

    private RaceResultsPresenter presenter;//成绩列表请求
    private List<RaceResultsBean.HomingPigeonPageBean.ContentBean> contentList;//成绩列表数据
    /**
     * 1-based; the picker and pageLabels are 0-based, so the code converts with plus or minus one.
     */
    private int pageIndex = 1;//开始第一页
    /**
     * Set only by showStatistics; the next arrow dims when pageIndex reaches this value.
     */
    private int totalPages;//总页数
    private String roundId;//轮次id
    /**
     * Starts as null, becomes the search box text on a keyboard search, and is set back to an
     * empty string by the cancel and delete actions.
     */
    private String keyword;//搜索关键词
    /**
     * Replaced with whatever type the adapter's sort header reports; "1" is only the starting
     * value.
     */
    private String sortType = "1";//排序方式
    /**
     * Rebuilt on every showStatistics call with one label per page, so position i holds the label
     * for page i + 1; while it is empty, tapping the page text does nothing.
     */
    private ArrayList<String> pageLabels = new ArrayList<>();//页数集合
    private LiveDetailBean liveDetail;
    private RaceResultsAdapterX adapter;//成绩列表Adater
    private OptionsPickerView pagePicker;

    //控制点击下一页
    private boolean nextDisabled;
    //控制点击上一页
    private boolean previousDisabled;
    //控制30s请求接口
    private ThreadUtils.Task<Object> refreshTask;
    /**
     * Set while the refresh task is handed to ThreadUtils.g and cleared when it runs or in
     * onDestroy, so startAutoRefresh calls do not hand it over again while it is pending.
     */
    private boolean taskScheduled;
    //盾牌闪烁动画
    private AlphaAnimation blinkAnimation;//盾牌闪烁动画

    /**
     * liveDetail must be non-null because its round id is read at once.
     */
    public LiveHomingFragment(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
        roundId = this.liveDetail.getRoundId();
    }

    /**
     * Used when the system recreates the fragment; no detail is known then.
     */
    public LiveHomingFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_homing;
    }

    @Override
    protected void initViews() {
        // Registers the listeners, starts the blink and issues the first request; that request
        // uses presenter, so presenter must already exist from initData when this runs.
        setupListeners();
    }


    @Override
    protected void initData() {
        presenter = new RaceResultsPresenter();
        setPresenters(presenter);
    }

    @Override
    public void onLoadComplete() {
        // Resets to the empty state. Refresh stays armed so results can appear later, both arrows
        // are dimmed and flagged disabled, and the table, pager and page total are hidden behind
        // the no-data view.
        startAutoRefresh();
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
     * 列表上部信息
     *
     * @param content
     * @param totalPage
     */
    @Override
    public void showStatistics(RaceResultsBean.StatisticsBean content, int totalPage) {
        // Kept for the next arrow's last-page check. For totalPage 3 the labels become "第 1 页" to
        // "第 3 页" and the footer reads "共3页 " plus the homing count. For 0 the labels stay empty
        // and the footer keeps its old text.
        totalPages = totalPage;
        NumberPigeons.setText(content.getJgCount() + "羽");
        HomingNumber.setText(content.getGcCount() + "羽");
        HomingRate.setText(content.getHomingRate());
        pageLabels.clear();
        if (totalPage != 0) {
            for (int i = 0; i < totalPage; i++) {
                pageLabels.add("第 " + (i + 1) + " 页");
            }
            ScoreTotalPages.setText("共" + totalPage + "页 " + content.getGcCount() + "羽");
        }
        //状态不为2时停止闪烁和自动刷新
        if (!"2".equals(content.getState())) {
            // Cancelling the shared animation stops the blink on all three views;
            // ThreadUtils.cancel stops the pending refresh, and taskScheduled is set true so it
            // is not handed over again.
            blinkAnimation.cancel();//取消动画
            ThreadUtils.cancel(refreshTask);
            taskScheduled = true;
        }
    }


    /**
     * 展示数据
     *
     * @param content
     */
    @Override
    public void showRaceResults(List<RaceResultsBean.HomingPigeonPageBean.ContentBean> content) {
        // Any result, even an empty list, swaps the no-data view for the table and pager.
        NoDataRl.setVisibility(View.GONE);
        ScoreSp.setVisibility(View.VISIBLE);
        liveMatchScorePageRl.setVisibility(View.VISIBLE);
        ScoreTotalPages.setVisibility(View.VISIBLE);
        // contentList is one instance that is cleared and refilled, never reassigned, so the list
        // passed to the adapter on the first load is the same one refilled later.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        contentList.clear();
        contentList.addAll(content);
        if (adapter == null) {
            // The adapter and its sort listener are created only on the first result; later
            // results just notify the panel.
            adapter = new RaceResultsAdapterX(activity, liveDetail, contentList);
            ScoreSp.setPanelAdapter(adapter);
            adapter.setOnClickNumSortListener(new RaceResultsAdapterX.OnClickNumSortListener() {
                @Override
                public void onSortChanged(String type) {
                    // A new sort always restarts from page 1 and scrolls to the first row, keeping
                    // the current keyword.
                    sortType = type;
                    pageIndex = 1;
                    ScorePage.setText("第 " + pageIndex + " 页");
                    ScoreSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
                    presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                }
            });
        } else {
            ScoreSp.notifyDataSetChanged();
        }
        // Called after every result; the taskScheduled guard in startAutoRefresh stops this from
        // arming the task again while one is pending.
        startAutoRefresh();
    }

    /**
     * 设置上一页/下一页按钮状态
     *
     * @param ispre
     * @param isnext
     */
    @Override
    public void updateLoadState(boolean ispre, boolean isnext) {
        // ispre true dims the previous arrow, makes it unclickable and flags it disabled; isnext
        // does the same for next. onViewClicked checks the flags, and the alpha is what the user
        // sees. Example: (true, false) leaves only next active, and (false, false) enables both.
        if (ispre) {
            previousDisabled = true;
            ScorePrevious.setAlpha(0.2f);
            ScorePrevious.setClickable(false);
        } else {
            previousDisabled = false;
            ScorePrevious.setAlpha(1f);
            ScorePrevious.setClickable(true);
        }
        if (isnext) {
            nextDisabled = true;
            ScoreNext.setAlpha(0.2f);
            ScoreNext.setClickable(false);
        } else {
            nextDisabled = false;
            ScoreNext.setAlpha(1f);
            ScoreNext.setClickable(true);
        }
        if (!ispre && !isnext) {
            previousDisabled = false;
            ScorePrevious.setAlpha(1f);
            ScorePrevious.setClickable(true);
            nextDisabled = false;
            ScoreNext.setAlpha(1f);
            ScoreNext.setClickable(true);
        }
    }

    /**
     * 设置搜索点击事件
     */
    private void setupListeners() {
        // Gaining focus widens the search box. Losing focus does nothing here; the box collapses
        // only through the cancel action.
        SearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    expandSearch();
                }
            }
        });
        // First request: page 1, null keyword, sort "1".
        presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
        SearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query. It restarts from page 1 and
                // returns true to consume the action; any other action returns false so default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = SearchEt.getText().toString();
                    pageIndex = 1;
                    ScorePage.setText("第 " + pageIndex + " 页");
                    KeyboardUtils.hideSoftInput(activity);
                    presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                    return true;
                }
                return false;
            }
        });

        //盾牌闪烁动画
        blinkAnimation = new AlphaAnimation(0, 1);
        // Fades from 0 to 1 over 500 ms and back, repeating without end, after a 1 s start delay.
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setStartOffset(1000);
        //将动画添加到需要显示的View
        ShieldIv.setAnimation(blinkAnimation);
        HomingNumber.setAnimation(blinkAnimation);
        HomingRate.setAnimation(blinkAnimation);
        blinkAnimation.start();//启动动画
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only touches the task if one was ever created; the flag is cleared along with the
        // cancel.
        if (refreshTask != null) {
            taskScheduled = false;
            ThreadUtils.cancel(refreshTask);
        }
    }

    private void startAutoRefresh() {
        // Built lazily, anew after each run. doInBackground does no work and returns null, and onSuccess reloads
        // with the current page, round, keyword and sort, so each run repeats whatever view the
        // user is on.
        if (refreshTask == null) {
            refreshTask = new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    return null;
                }

                @Override
                public void onSuccess(@Nullable Object result) {
                    refreshTask = null;
                    taskScheduled = false;
                    presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                }

                @Override
                public void onFail(Throwable t) {

                }

                @Override
                public void onCancel() {

                }
            };
        }
        // The task goes to ThreadUtils.g with a 30-second delay only while taskScheduled is false;
        // the flag blocks later hand-offs until the task runs or onDestroy.
        if (!taskScheduled) {
            ThreadUtils.executeByCachedWithDelay(refreshTask, 30, TimeUnit.SECONDS);
        }
        taskScheduled = true;
    }

    @OnClick({R.id.live_match_score_top_iv, R.id.live_match_search_delete, R.id.live_match_search_cancel_tv, R.id.live_match_score_page, R.id.live_match_score_previous, R.id.live_match_score_next})
    public void onViewClicked(View view) {
        // Returns before any case runs whenever ButtonUtils.isFastClick(800) is true, on top
        // of the debouncing listener the binding installs.
        if (ButtonUtils.isFastClick(800)) return;
        switch (view.getId()) {
            case R.id.live_match_score_page://选择页数
                // The picker opens only after showStatistics has produced labels.
                if (pageLabels.size() > 0) {
                    showPagePicker();
                }
                break;
            case R.id.live_match_score_previous://上一页
                if (!previousDisabled) {
                    // Example: from page 2 this moves to page 1 and dims the arrow straight away;
                    // the disabled flag itself is refreshed later by updateLoadState.
                    pageIndex--;
                    ScorePage.setText("第 " + pageIndex + " 页");
                    if (pageIndex == 1) {
                        ScorePrevious.setAlpha(0.2f);
                        ScorePrevious.setClickable(false);
                    }
                    presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                }
                break;
            case R.id.live_match_score_next:
                if (!nextDisabled) {
                    // Example: with totalPages 5, moving from page 4 to 5 dims the next arrow
                    // before the request returns.
                    pageIndex++;
                    ScorePage.setText("第 " + pageIndex + " 页");
                    if (pageIndex == totalPages) {
                        ScoreNext.setAlpha(0.2f);
                        ScoreNext.setClickable(false);
                    }
                    presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                }

                break;
            case R.id.live_match_search_cancel_tv://取消
                // Cancel resets the whole search: keyword back to empty, keyboard hidden, focus
                // dropped, box collapsed (which also empties the text), then a reload at the
                // current page.
                keyword = "";
                KeyboardUtils.hideSoftInput(activity);
                SearchEt.clearFocus();
                collapseSearch();
                presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                break;
            case R.id.live_match_search_delete://清空关键词
                // Delete empties the text but leaves the box expanded, then reloads with an empty
                // keyword at the current page.
                SearchEt.setText("");
                keyword = SearchEt.getText().toString();
                presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                break;
            case R.id.live_match_score_top_iv://返回最顶部
                // Scrolls the panel's inner list to row 0 without reloading.
                if (ScoreSp != null) {
                    ScoreSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
                }
                break;
        }
    }

    /**
     * 展开搜索框
     */
    private void expandSearch() {
        // Widens the container to full width less a 40 dp right margin, and the field to full
        // width less 20 dp. Each params object is edited in place and set again so the new layout
        // is requested, then the change is animated.
        SearchDelete.setVisibility(View.VISIBLE);
        SearchCancel.setVisibility(View.VISIBLE);
        android.widget.RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
        relParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        relParams.setMargins(0, 0, ScreenUtils.dp2px(activity, 40), 0);
        liveMatchSearchRl.setLayoutParams(relParams);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) SearchEt.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.setMargins(0, 0, ScreenUtils.dp2px(activity, 20), 0);
        SearchEt.setLayoutParams(layoutParams);
        animateTransition(liveMatchSearchRl);
    }

    /**
     * 取消搜索框
     */
    private void collapseSearch() {
        // Reverses expandSearch: both views go back to 70 dp wide, the container gets a 100 dp
        // left margin and the field none. Clearing the text here also empties the box on cancel.
        KeyboardUtils.hideSoftInput(activity);
        SearchDelete.setVisibility(View.GONE);
        SearchCancel.setVisibility(View.GONE);
        SearchEt.setText("");
        android.widget.RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
        relParams.width = ScreenUtils.dp2px(activity, 70);
        relParams.setMargins(ScreenUtils.dp2px(activity, 100), 0, 0, 0);
        liveMatchSearchRl.setLayoutParams(relParams);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) SearchEt.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(activity, 70);
        layoutParams.setMargins(0, 0, 0, 0);
        SearchEt.setLayoutParams(layoutParams);
        animateTransition(liveMatchSearchRl);
    }

    void animateTransition(ViewGroup viewToAnimate) {
        // Runs after the new params are set but before the next layout pass, so AutoTransition
        // animates the resulting bounds change inside viewToAnimate over 300 ms.
        TransitionSet transitionSet = new AutoTransition();
        transitionSet.setDuration(300); // 设置动画持续时间
        TransitionManager.beginDelayedTransition(viewToAnimate, transitionSet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 显示选择页数弹框
     */
    private void showPagePicker() {
        // The picker is built once and reused; each time it opens, the current page and labels are
        // passed to it again.
        if (pagePicker == null) {
            pagePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the 0-based row: picking row 4 sets pageIndex 5, shows "第 5 页"
                    // and requests page 5 with the current keyword and sort.
                    pageIndex = options1 + 1;
                    ScorePage.setText(pageLabels.get(options1));
                    presenter.loadRaceResults(pageIndex, roundId, keyword, sortType);
                }
            }).setDividerColor(getResources().getColor(R.color.gray_DFE3EB)).setTitleBgColor(getResources().getColor(R.color.gray_ACB4C2))
                    .setCancelColor(getResources().getColor(R.color.black_333333)).setContentTextSize(Gravity.CENTER).isAlphaGradient(true)
                    .setTextColorCenter(getResources().getColor(R.color.blue_447EFD))
                    .setTextColorOut(getResources().getColor(R.color.black_000000)).build();
            pagePicker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                }
            });
        }
        // pageIndex - 1 turns the 1-based current page into its 0-based row in pageLabels.
        pagePicker.setSelectOptions(pageIndex - 1);
        pagePicker.dismiss();
        pagePicker.setPicker(pageLabels);
        pagePicker.show();
    }
}
