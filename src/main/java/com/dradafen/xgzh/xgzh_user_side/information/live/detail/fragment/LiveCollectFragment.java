/*
 * Shows the collected-pigeon list of one live session in a scrollable panel, one page at a time,
 * with keyword search, column sorting and page navigation. Every reload goes through
 * presenter.loadCollectList with the shared fields liveId, currentPage, keyword and sortType. The
 * presenter answers through showCollectList, or finishRefresh when there is no data, plus
 * updateLoadState; these redraw the table, page labels and button states. Each answer also calls
 * scheduleRefresh, whose task reloads the same query. initListeners uses presenter, so it relies
 * on initData having created it before initView runs.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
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
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.RaceCollectAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveCollectBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveCollectContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.LiveCollectPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Explain:直播的集鸽的fragment
 */
@SuppressLint("ValidFragment")
public class LiveCollectFragment extends BaseNetFragment implements LiveCollectContract.View {
    @BindView(R.id.live_collect_shield_iv)
    ImageView liveCollectShieldIv;
    @BindView(R.id.live_collect_status)
    TextView liveCollectStatus;
    @BindView(R.id.live_collect_number_pigeons)
    TextView liveCollectNumberPigeons;
    @BindView(R.id.live_match_search_et)
    EditText liveMatchSearchEt;
    @BindView(R.id.live_match_search_delete)
    ImageView liveMatchSearchDelete;
    @BindView(R.id.live_collect_flicker_rl)
    RelativeLayout liveCollectFlickerRl;
    @BindView(R.id.live_match_search_rl)
    RelativeLayout liveMatchSearchRl;
    @BindView(R.id.live_match_search_cancel_tv)
    TextView liveMatchSearchCancelTv;
    @BindView(R.id.live_collect_sp)
    ScrollablePanel liveCollectSp;
    @BindView(R.id.live_collect_noData_rl)
    RelativeLayout liveCollectNoDataRl;
    @BindView(R.id.live_collect_data_rl)
    RelativeLayout liveCollectDataRl;
    @BindView(R.id.live_collect_page)
    TextView liveCollectPage;
    @BindView(R.id.live_collect_previous)
    ImageView liveCollectPrevious;
    @BindView(R.id.live_collect_next)
    ImageView liveCollectNext;
    @BindView(R.id.live_collect_top_iv)
    ImageView liveCollectTopIv;
    @BindView(R.id.live_collect_total_pages)
    TextView liveCollectTotalPages;
    @BindView(R.id.live_collect_page_rl)
    RelativeLayout liveCollectPageRl;
    /**
     * Created and registered in initData; every data request and every callback into this view
     * goes through it.
     */
    private LiveCollectPresenter presenter;
    private String liveId;
    /**
     * One-based page number sent with every load. The page picker maps its zero-based index back
     * to it by adding 1.
     */
    private int currentPage = 1;
    /**
     * Starts as "1" and is replaced only by the adapter's sort callback, which also resets the
     * page to 1.
     */
    private String sortType = "1";
    /**
     * Null on the very first load. It becomes the typed text after a keyboard search, and "" after
     * cancel or delete.
     */
    private String keyword;
    /**
     * Rebuilt on every showCollectList with one label per page. For example, pageSum 3 gives "第 1
     * 页", "第 2 页", "第 3 页"; the picker only opens when this list is non-empty.
     */
    private ArrayList<String> pageLabels = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<LiveCollectBean.PageBean.ListBean> items;
    private AlphaAnimation blinkAnimation;//闪烁动画
    private RaceCollectAdapter adapter;
    /**
     * onViewClicked checks these flags before paging, in addition to the buttons' clickable state.
     */
    private boolean previousDisabled, nextDisabled;//前一页，后一页的是否可以点击状态
    private int totalPages;
    /**
     * Built lazily by scheduleRefresh. A task runs only once, so its run drops it and the next
     * scheduling builds a new one.
     */
    private ThreadUtils.Task<Object> refreshTask;//刷新数据需要的线程任务
    /**
     * Set by scheduleRefresh and cleared when the task runs or in onDestroy, so at most one
     * refresh is pending at a time.
     */
    private boolean refreshScheduled;//是否启动了定时刷新任务

    /**
     * liveId is passed unchanged to every presenter.loadCollectList call made by this fragment. It
     * is kept in the arguments too, which the system hands back to a recreated fragment.
     */
    public LiveCollectFragment(String liveId) {
        this.liveId = liveId;
        Bundle bundle = new Bundle();
        bundle.putString("liveId", liveId);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment; onCreateView takes the live id back from the
     * arguments.
     */
    public LiveCollectFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_collect;
    }

    @Override
    protected void initViews() {
        // Besides wiring listeners, this issues the first list request and starts the blinking
        // animation.
        initListeners();
    }

    @Override
    protected void initData() {
        presenter = new LiveCollectPresenter();
        // The presenter must exist before initListeners runs, because that method immediately
        // calls loadCollectList.
        setPresenters(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        liveId = getArguments().getString("liveId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除刷新数据的任务
        if (refreshTask != null) {
            refreshScheduled = false;
            ThreadUtils.cancel(refreshTask);
        }
    }

    /**
     * Ordering matters here: the first loadCollectList call is made between wiring the focus and
     * editor listeners. Its result arrives later through showCollectList or finishRefresh.
     */
    private void initListeners() {
        //输入框获取焦点后
        liveMatchSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus opens the search bar. Losing focus does nothing; closing
                // happens through the cancel text.
                if (hasFocus) {
                    showSearchBar();
                }
            }
        });
        //请求接口，返回集鸽列表
        presenter.loadCollectList(liveId, currentPage, keyword, sortType);
        //点击键盘的搜索按钮
        liveMatchSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Other IME actions return false so the
                // default handling still runs. A new search starts again from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //设置搜索关键字
                    keyword = liveMatchSearchEt.getText().toString();
                    currentPage = 1;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    //隐藏键盘并重新获取集鸽信息
                    KeyboardUtils.hideSoftInput(activity);
                    presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                    return true;
                }
                return false;
            }
        });
        //SP滑动事件，根据纵向滑动距离显示或隐藏回到顶部按钮
        liveCollectSp.setOnScrollListener(new ScrollablePanel.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int distanceX, int distanceY) {
                // Visibility follows the distanceY of each callback alone. A value of 7 or more
                // shows the back-to-top button, while anything smaller, including negative values,
                // hides it.
                if (distanceY >= 7) {
                    liveCollectTopIv.setVisibility(View.VISIBLE);
                } else {
                    liveCollectTopIv.setVisibility(View.GONE);
                }
            }
        });

        //显示状态的动画设置
        blinkAnimation = new AlphaAnimation(0, 1);
        // Alpha goes from 0 to 1 in 500 ms, then reverses, forever, after a 1000 ms start offset.
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setStartOffset(1000);

        // Both views share one animation object, so the single cancel in showCollectList stops
        // both.
        liveCollectShieldIv.setAnimation(blinkAnimation);
        liveCollectNumberPigeons.setAnimation(blinkAnimation);

        blinkAnimation.start();

    }

    @OnClick({R.id.live_collect_next, R.id.live_collect_page, R.id.live_collect_previous,
                     R.id.live_collect_top_iv, R.id.live_match_search_cancel_tv, R.id.live_match_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_collect_next://下一页
                // The label is updated before the response arrives. For example, with totalPages
                // 5, going from page 4 to 5 dims the next button at once.
                if (!nextDisabled) {
                    currentPage++;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    if (currentPage == totalPages) {
                        liveCollectNext.setAlpha(0.2f);
                        liveCollectNext.setClickable(false);
                    }
                    presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                }
                break;
            case R.id.live_collect_page://选择页面
                // pageLabels is empty until a response with pageSum above 0 arrives, so the picker
                // cannot open before that.
                if (pageLabels.size() > 0) {
                    showPagePicker();
                }
                break;
            case R.id.live_collect_previous://上一页
                // Mirrors the next case: reaching page 1 dims the previous button immediately.
                if (!previousDisabled) {
                    currentPage--;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    if (currentPage == 1) {
                        liveCollectPrevious.setAlpha(0.2f);
                        liveCollectPrevious.setClickable(false);
                    }
                    presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                }
                break;
            case R.id.live_collect_top_iv://回到顶部
                if (liveCollectSp != null) {
                    // Jumps the panel's list back to its first row without animation.
                    liveCollectSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
                }
                break;
            case R.id.live_match_search_cancel_tv://取消搜索
                //先隐藏键盘
                keyword="";
                // keyword is cleared first, so the reload below returns the unfiltered list.
                // hideSearchBar also empties the text field.
                KeyboardUtils.hideSoftInput(activity);
                liveMatchSearchEt.clearFocus();
                hideSearchBar();
                presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                break;
            case R.id.live_match_search_delete://清除输入
                // The text is emptied and then read back, so keyword becomes "" and the full list
                // reloads while the search bar stays open.
                liveMatchSearchEt.setText("");
                keyword = liveMatchSearchEt.getText().toString();
                presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the no-data answer. It still schedules the refresh task, so an empty list is polled
     * again, and it disables both page buttons.
     */
    @Override
    public void finishRefresh() {
        //没有数据时，两个翻页按钮都不可以点击
        scheduleRefresh();
        previousDisabled = true;
        liveCollectPrevious.setAlpha(0.2f);
        liveCollectPrevious.setClickable(false);
        liveCollectNext.setAlpha(0.2f);
        liveCollectNext.setClickable(false);
        nextDisabled = true;
        //显示无数据布局
        liveCollectNoDataRl.setVisibility(View.VISIBLE);
        //隐藏其他
        liveCollectSp.setVisibility(View.GONE);
        liveCollectTotalPages.setVisibility(View.GONE);
        liveCollectPageRl.setVisibility(View.GONE);
    }

    /**
     * 输入框得到焦点后出现外部效果
     */
    private void showSearchBar() {
        //显示删除搜索
        liveMatchSearchDelete.setVisibility(View.VISIBLE);
        liveMatchSearchCancelTv.setVisibility(View.VISIBLE);
        //输入框margin变长
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
        // The 13 dp right margin leaves room for the cancel text that becomes visible above.
        params.setMargins(0, 0, ScreenUtils.dp2px(activity, 13), 0);
        liveMatchSearchRl.setLayoutParams(params);

        // beginDelayedTransition records the scene now and animates changes laid out on the next
        // frame. This covers both the margin change and the flicker row hidden just after.
        beginAutoTransition(liveMatchSearchRl);

        //隐藏部分控件
        liveCollectFlickerRl.setVisibility(View.GONE);
    }

    void beginAutoTransition(ViewGroup root) {
        TransitionSet transitionSet = new AutoTransition();
        transitionSet.setDuration(300);
        // AutoTransition fades and moves changed children inside root over 300 ms.
        TransitionManager.beginDelayedTransition(root, transitionSet);
    }

    /**
     * 删除及取消搜索按钮消失，输入框margin还原，显示其他控件
     */
    private void hideSearchBar() {
        //先隐藏键盘
        KeyboardUtils.hideSoftInput(activity);

        //隐藏删除以及取消搜索
        liveMatchSearchDelete.setVisibility(View.GONE);
        liveMatchSearchCancelTv.setVisibility(View.GONE);
        //清空输入框
        liveMatchSearchEt.setText("");

        //输入框margin变短
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
        // Restores the zero right margin, undoing showSearchBar.
        params.setMargins(0, 0, 0, 0);
        liveMatchSearchRl.setLayoutParams(params);

        // Animates the margin reset and the flicker row reappearing, matching the opening
        // transition.
        beginAutoTransition(liveMatchSearchRl);
        //显示其他控件
        liveCollectFlickerRl.setVisibility(View.VISIBLE);
    }


    /**
     * Note that the currentPage parameter is not read; the page shown is the fragment's own
     * currentPage field.
     */
    @Override
    public void showCollectList(final List<LiveCollectBean.PageBean.ListBean> collectList, int currentPage, int pageSum, int collectCounts, String liveType) {
        //隐藏掉无数据页面，显示SP和分页控件
        liveCollectNoDataRl.setVisibility(View.GONE);
        liveCollectSp.setVisibility(View.VISIBLE);
        liveCollectTotalPages.setVisibility(View.VISIBLE);
        liveCollectPageRl.setVisibility(View.VISIBLE);

        //解析分页数据，给分页pickerView用
        pageLabels.clear();
        // When pageSum is 0, no labels are added, which keeps the page picker closed.
        if (pageSum != 0) {
            for (int i = 0; i < pageSum; i++) {
                pageLabels.add("第 " + (i + 1) + " 页");
            }
        }


        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(collectList);
        totalPages = pageSum;
        // The first answer creates the adapter around items and registers the sort callback. Later
        // answers only refill items and call liveCollectSp.a().
        if (adapter == null) {
            adapter = new RaceCollectAdapter(activity, items);
            liveCollectSp.setPanelAdapter(adapter);
            //回调点击选择时排序的编号
            adapter.setOnClickNumSortListener(new RaceCollectAdapter.OnClickNumSortListener() {
                @Override
                public void onSortChanged(String sortType) {
                    // A new sort always restarts from page 1 at the top of the list, then reloads
                    // with the current keyword.
                    LiveCollectFragment.this.sortType = sortType;
                    LiveCollectFragment.this.currentPage = 1;
                    liveCollectPage.setText("第 " + LiveCollectFragment.this.currentPage + " 页");
                    liveCollectSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
                    presenter.loadCollectList(liveId, LiveCollectFragment.this.currentPage, keyword, LiveCollectFragment.this.sortType);
                }
            });
        } else {
            liveCollectSp.notifyDataSetChanged();
        }

        //每次加载数据后尝试启动定时刷新任务
        scheduleRefresh();

        //设置集鸽数量
        liveCollectNumberPigeons.setText(collectCounts + "羽");
        //集鸽结束时显示完成状态
        if (!"0".equals(liveType) && !"1".equals(liveType)) {
            // Any liveType other than "0" or "1", including null, marks collection as finished.
            // The status text changes, blinking stops, and refreshTask is passed to ThreadUtils.a.
            liveCollectStatus.setText("集鸽完成");
            //状态结束时停止闪烁动画
            blinkAnimation.cancel();
            //关闭定时任务
            ThreadUtils.cancel(refreshTask);
        }

        // For example, pageSum 3 and collectCounts 120 give "共3页 120羽".
        liveCollectTotalPages.setText("共" + pageSum + "页 " + collectCounts + "羽");

    }

    /**
     * Each flag and button follows its own argument. For example, noPrevious true with noNext
     * false, as on page 1 of several, dims only the previous button.
     */
    @Override
    public void updateLoadState(boolean noPrevious, boolean noNext) {
        //更新可点击状态
        if (noPrevious) {//没有上一页，不进行点击事件
            previousDisabled = true;
            liveCollectPrevious.setAlpha(0.2f);
            liveCollectPrevious.setClickable(false);
        } else {
            previousDisabled = false;
            liveCollectPrevious.setAlpha(1f);
            liveCollectPrevious.setClickable(true);
        }
        if (noNext) {//没有下一页，不进行点击事件
            nextDisabled = true;
            liveCollectNext.setAlpha(0.2f);
            liveCollectNext.setClickable(false);
        } else {
            nextDisabled = false;
            liveCollectNext.setAlpha(1f);
            liveCollectNext.setClickable(true);
        }

        if (!noPrevious && !noNext) {//上下都有，都可以点击事件
            previousDisabled = false;
            liveCollectPrevious.setAlpha(1f);
            liveCollectPrevious.setClickable(true);
            nextDisabled = false;
            liveCollectNext.setAlpha(1f);
            liveCollectNext.setClickable(true);
        }
    }

    /**
     * 定时刷新数据
     */
    private void scheduleRefresh() {
        // doInBackground does no work and returns null. onSuccess reads the fields at that moment,
        // so a reload uses any page, keyword or sort changed since scheduling.
        if (refreshTask == null) {
            refreshTask = new ThreadUtils.Task<Object>() {
                @Override
                @Nullable
                public Object doInBackground() throws Throwable {
                    return null;
                }

                @Override
                public void onSuccess(@Nullable Object result) {
                    refreshTask = null;
                    refreshScheduled = false;
                    //重新获取集鸽信息
                    presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                }

                @Override
                public void onFail(Throwable t) {

                }

                @Override
                public void onCancel() {

                }
            };
        }
        // Answers that arrive while a refresh is pending also call this method, but the flag set
        // below keeps a second one from being scheduled.
        if (!refreshScheduled) {//防止任务重复添加
            ThreadUtils.executeByCachedWithDelay(refreshTask,30, TimeUnit.SECONDS);
        }
        refreshScheduled = true;
    }

    /**
     * 分页选择器
     */
    private OptionsPickerView pagePicker;

    /**
     * 分页的pickerView
     */
    private void showPagePicker() {
        //不为空说明之前设置过,为空新建并设置样式
        if (pagePicker == null) {
            // Built once and then reused. A selection maps the zero-based options1 to a page; for
            // example, options1 2 loads page 3 and shows "第 3 页".
            pagePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    currentPage = options1 + 1;
                    liveCollectPage.setText(pageLabels.get(options1));
                    presenter.loadCollectList(liveId, currentPage, keyword, sortType);
                }
            }).setDividerColor(getResources().getColor(R.color.gray_DFE3EB))
                    .setTitleBgColor(getResources().getColor(R.color.gray_ACB4C2))
                    .setCancelColor(getResources().getColor(R.color.black_333333))
                    .setContentTextSize(17)
                    .isAlphaGradient(true)
                    .setTextColorCenter(getResources().getColor(R.color.blue_447EFD))
                    .setTextColorOut(getResources().getColor(R.color.black_000000))
                    .build();

            pagePicker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                }
            });
        }

        //每次都重新设置数据和默认的选项
        pagePicker.setSelectOptions(currentPage - 1);
        pagePicker.dismiss();
        // The labels are set again on every open because pageSum can change between answers. The
        // index passed earlier is currentPage minus 1, the zero-based form of the page.
        pagePicker.setPicker(pageLabels);
        pagePicker.show();
    }
}
