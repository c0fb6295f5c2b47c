/*
 * Shows one live event's pigeon-collection list as a paged, sortable, searchable table and keeps
 * it current by polling. Every user action (search, clear, cancel, sort, page arrows, page picker)
 * and every timed refresh ends in presenter.getCollectList with the shared liveId, currentPage,
 * searchKeyword and sortType. Results come back through the LiveCollectView methods showPageData,
 * showNoData and updatePageButtons. The first two call startRefreshTimer, so each reply schedules
 * the next request 30 seconds later, until a status other than "0" or "1" cancels the timer and
 * the flicker animation. initPresenter has to run before initViews, because the listener setup
 * sends the first request through presenter.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.AutoTransition;
import android.support.transition.TransitionManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.b.a_2;
import com.bigkoo.pickerview.d.c_2;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b_2;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.live.contract.LiveCollectContract;
import com.dradafen.xgzh.xgzh_user_side.live.adapter.LiveCollectAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveCollectBean;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.LiveCollectPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 直播详情-集鸽页
 **/
@SuppressLint("ValidFragment")
public class LiveCollectFragment extends BaseNetFragment implements LiveCollectContract.LiveCollectView {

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

    private LiveCollectPresenter presenter;              //集鸽页Presenter
    private String liveId;                               //直播详情id
    /**
     * One label per page, "第 1 页" to "第 N 页", rebuilt on each data response; index i holds page i
     * + 1. It stays empty until a data response reports pages, which keeps a tap on the page label
     * from opening the picker.
     */
    private ArrayList<String> pageTitles = new ArrayList();
    private b_2 pagePicker;                        //选择分页弹框
    /**
     * Created once and then only cleared and refilled, so the adapter built on this same list
     * keeps seeing the current rows.
     */
    private List<LiveCollectBean.PageBean.ListBean> dataList;      //列表数据源
    /**
     * Starts at "1" and afterwards holds whatever type string the adapter's sort callback passes
     * in.
     */
    private String sortType = "1";                       //排序字段类型
    /**
     * Stays null until the first search, clear or cancel, and is sent as is, so the first request
     * goes out with null.
     */
    private String searchKeyword;                        //搜索关键字
    /**
     * Both flags mirror the dimmed state of the arrows; onViewClicked checks them before it
     * changes currentPage.
     */
    private boolean previousDisabled;                    //上一页按钮禁用标志
    private boolean nextDisabled;                        //下一页按钮禁用标志
    /**
     * One-based; the page picker works with currentPage - 1 and converts back with options1 + 1.
     */
    private int currentPage = 1;                         //当前页码
    /**
     * Built lazily on a data or empty response; its run drops it, so the next response builds a
     * new one. onDestroy cancels it.
     */
    private ThreadUtils.DelayCallback<Object> refreshTimer;
    /**
     * True from scheduling until the callback runs or onDestroy resets it; while it is true,
     * startRefreshTimer schedules nothing.
     */
    private boolean timerStarted;                        //定时器已开启标志
    /**
     * One instance is shared by the shield icon and the pigeon count, so a single cancel stops
     * both.
     */
    private AlphaAnimation flickerAnimation;             //闪烁动画
    private LiveCollectAdapter adapter;

    /**
     * The live id comes in through the constructor and is kept in the arguments too, which the
     * system hands back to a fragment it recreates through the no-arg path.
     */
    @SuppressLint("ValidFragment")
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the constructor's value with the copy kept in the arguments, the only source of
        // the id after the no-arg constructor.
        liveId = getArguments().getString("liveId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        initListeners();
    }

    private void initListeners() {
        // Only gaining focus switches the layout; losing focus changes nothing, and the way back
        // is the cancel button.
        liveMatchSearchEt.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean focus) {
                if (focus) {
                    //输入框获取到焦点
                    showSearchMode();
                }
            }
        });
        //初始化获取集鸽页面数据
        presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
        // A search goes back to page 1.
        liveMatchSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled here; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //发送搜索请求
                    searchKeyword = liveMatchSearchEt.getText().toString();
                    // Example: on page 4, submitting "12" sends page 1 with keyword "12" and sets
                    // the label to "第 1 页" before any reply arrives.
                    currentPage = 1;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    KeyboardUtils.hideSoftInput(context);
                    presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                    return true;
                }
                return false;
            }
        });
        liveCollectSp.setOnScrollListener(new ScrollablePanel.a_2() {
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                // With dy at 7 or more the back-to-top button appears; any smaller value,
                // including a negative one, hides it.
                if (dy >= 7) {
                    liveCollectTopIv.setVisibility(android.view.View.VISIBLE);
                } else {
                    liveCollectTopIv.setVisibility(android.view.View.GONE);
                }
            }

            @Override
            public void a(RecyclerView recyclerView, int newState) {

            }
        });
        // Fades from transparent to opaque in 500 ms and back again without end; it begins after a
        // 1000 ms start offset.
        flickerAnimation = new AlphaAnimation(0, 1);
        flickerAnimation.setDuration(500);
        flickerAnimation.setRepeatCount(Animation.INFINITE);
        flickerAnimation.setRepeatMode(Animation.REVERSE);
        flickerAnimation.setStartOffset(1000);
        liveCollectShieldIv.setAnimation(flickerAnimation);
        liveCollectNumberPigeons.setAnimation(flickerAnimation);
        flickerAnimation.start();
    }

    private void showSearchMode() {
        //显示「删除图标」和「取消」按钮
        liveMatchSearchDelete.setVisibility(android.view.View.VISIBLE);
        liveMatchSearchCancelTv.setVisibility(android.view.View.VISIBLE);
        // The 13 dp right margin on the search box leaves room for the cancel text made visible
        // above; hideSearchMode sets it back to zero.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 13), 0);
        liveMatchSearchRl.setLayoutParams(layoutParams);
        animateLayout(liveMatchSearchRl);
        //闪烁动画区隐藏
        liveCollectFlickerRl.setVisibility(android.view.View.GONE);
    }

    /**
     * Undoes showSearchMode step for step and also empties the box; clearing searchKeyword is left
     * to the caller.
     */
    private void hideSearchMode() {
        KeyboardUtils.hideSoftInput(context);
        //隐藏「删除图标」和「取消」按钮
        liveMatchSearchDelete.setVisibility(android.view.View.GONE);
        liveMatchSearchCancelTv.setVisibility(android.view.View.GONE);
        liveMatchSearchEt.setText("");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveMatchSearchRl.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        liveMatchSearchRl.setLayoutParams(layoutParams);
        animateLayout(liveMatchSearchRl);
        //闪烁动画区显示
        liveCollectFlickerRl.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * 过渡动画,从一种视图改变到另一种视图时的动画
     *
     * @param viewGroup 需要应用变换效果的ViewGroup
     */
    void animateLayout(ViewGroup viewGroup) {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }

    @Override
    protected void initPresenter() {
        // Must run before initViews, whose listener setup already sends a request through this
        // field.
        presenter = new LiveCollectPresenter();
        addPresenter(presenter);
    }

    @OnClick({R.id.live_collect_top_iv, R.id.live_match_search_cancel_tv, R.id.live_collect_previous, R.id.live_collect_next,
            R.id.live_collect_page, R.id.live_match_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the text and the keyword but keeps currentPage, unlike a submitted search,
            // which returns to page 1; search mode stays open.
            case R.id.live_match_search_delete:
                //清除文字(实时搜索)
                liveMatchSearchEt.setText("");
                searchKeyword = liveMatchSearchEt.getText().toString();
                presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                break;
            // Leaves search mode and asks for the current page again with an empty keyword.
            case R.id.live_match_search_cancel_tv:
                searchKeyword = "";
                KeyboardUtils.hideSoftInput(context);
                liveMatchSearchEt.clearFocus();
                hideSearchMode();
                presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                break;
            case R.id.live_collect_top_iv:
                if (liveCollectSp != null) {
                    // scrollToPosition jumps to the first row at once, without a smooth scroll.
                    liveCollectSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
                }
                break;
            case R.id.live_collect_page:
                // pageTitles is empty before the first data response or after one that reported
                // zero pages, and then the tap does nothing.
                if (pageTitles.size() > 0) {
                    showPagePicker();
                }
                break;
            case R.id.live_collect_previous:
                // Example: on page 3, previous requests page 2; the label changes at once, while
                // the arrow flags change only when updatePageButtons is called.
                if (!previousDisabled) {
                    currentPage--;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                }
                break;
            case R.id.live_collect_next:
                if (!nextDisabled) {
                    currentPage++;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                }
                break;
        }
    }

    /**
     * Swaps the empty view for the table, rebuilds the page labels, refills the rows, keeps
     * polling and writes the counts. Status "0" or "1" keeps polling going; any other value, null
     * included, ends it.
     */
    @Override
    public void showPageData(List<LiveCollectBean.PageBean.ListBean> list, int count, int allPageNum, int racingPigeon, String status) {
        //显示列表数据
        liveCollectNoDataRl.setVisibility(android.view.View.GONE);
        liveCollectSp.setVisibility(android.view.View.VISIBLE);
        liveCollectTotalPages.setVisibility(android.view.View.VISIBLE);
        liveCollectPageRl.setVisibility(android.view.View.VISIBLE);
        pageTitles.clear();
        // Example: allPageNum 3 gives "第 1 页", "第 2 页", "第 3 页"; the pre-increment makes the
        // labels one-based while i counts from 0. A value of 0 or less leaves the list empty.
        if (allPageNum != 0) {
            int i = 0;
            while (i < allPageNum) {
                pageTitles.add("第 " + ++i + " 页");
            }
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(list);
        // The adapter and its sort listener are set up on the first data response only; later
        // responses reuse that adapter over the refilled dataList.
        if (adapter == null) {
            adapter = new LiveCollectAdapter(context, dataList);
            liveCollectSp.setPanelAdapter(adapter);
            adapter.setOnClickNumSortListener(new LiveCollectAdapter.OnClickNumSortListener() {
                @Override
                public void onClickNumSort(String type) {
                    // A new sort order restarts at page 1 and scrolls to the top, so the reordered
                    // list is shown from its first row.
                    sortType = type;
                    currentPage = 1;
                    liveCollectPage.setText("第 " + currentPage + " 页");
                    liveCollectSp.getRecyclerView().getLayoutManager().scrollToPosition(0);
                    presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                }
            });
        } else {
            liveCollectSp.a();
        }
        //开启定时刷新(仅在开启状态下刷新，「集鸽完成」不刷新)
        startRefreshTimer();
        liveCollectNumberPigeons.setText(racingPigeon + "羽");
        if ("0".equals(status) || "1".equals(status)) {
            //保持定时刷新和动画
        } else {
            //集鸽完成 取消定时器刷新和动画
            liveCollectStatus.setText("集鸽完成");
            flickerAnimation.cancel();
            ThreadUtils.cancel(refreshTimer);
        }
        // Example: allPageNum 5 and racingPigeon 240 read "共5页 240羽".
        liveCollectTotalPages.setText("共" + allPageNum + "页 " + racingPigeon + "羽");
    }

    private void showPagePicker() {
        // The picker is built once and reused; each opening hands it the current pageTitles and
        // currentPage - 1.
        if (pagePicker == null) {
            pagePicker = new a_2(context, new e() {
                @Override
                public void a(int options1, int options2, int options3, android.view.View v) {
                    // Example: picking the third label gives options1 2, so page 3 is requested
                    // and the label shows "第 3 页".
                    currentPage = options1 + 1;
                    liveCollectPage.setText(pageTitles.get(options1));
                    presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                }
            })
                    .k(getResources().getColor(R.color.gray_DFE3EB))
                    .m(getResources().getColor(R.color.gray_ACB4C2))
                    .l(getResources().getColor(R.color.black_333333))
                    .j(Gravity.CENTER)
                    .b(true)
                    .a(getResources().getColor(R.color.blue_447EFD))
                    .b(getResources().getColor(R.color.black_000000))
                    .a();
            pagePicker.a(new c_2() {
                @Override
                public void a(Object o) {

                }
            });
        }
        pagePicker.b(currentPage - 1);
        pagePicker.i();
        pagePicker.a(pageTitles);
        pagePicker.d();
    }

    /**
     * Keeps polling even when nothing matches, and disables both arrows through the same flags
     * updatePageButtons uses, so taps on them are ignored.
     */
    @Override
    public void showNoData() {
        //显示无数据视图
        startRefreshTimer();
        previousDisabled = true;
        liveCollectPrevious.setAlpha(0.2f);
        liveCollectPrevious.setClickable(false);
        liveCollectNext.setAlpha(0.2f);
        liveCollectNext.setClickable(false);
        nextDisabled = true;
        liveCollectNoDataRl.setVisibility(android.view.View.VISIBLE);
        liveCollectSp.setVisibility(android.view.View.GONE);
        liveCollectTotalPages.setVisibility(android.view.View.GONE);
        liveCollectPageRl.setVisibility(android.view.View.GONE);
    }

    @Override
    public void updatePageButtons(boolean firstPage, boolean lastPage) {

        // Each flag is set together with its arrow's alpha and clickability; 0.2 dims a disabled
        // arrow and 1 restores it.
        if (firstPage) {
            previousDisabled = true;
            liveCollectPrevious.setAlpha(0.2f);
            liveCollectPrevious.setClickable(false);
        } else {
            previousDisabled = false;
            liveCollectPrevious.setAlpha(1f);
            liveCollectPrevious.setClickable(true);
        }
        if (lastPage) {
            nextDisabled = true;
            liveCollectNext.setAlpha(0.2f);
            liveCollectNext.setClickable(false);
        } else {
            nextDisabled = false;
            liveCollectNext.setAlpha(1f);
            liveCollectNext.setClickable(true);
        }
    }

    /**
     * Schedules one refresh 30 seconds out; the timerStarted flag blocks further scheduling until
     * the callback has run.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new ThreadUtils.DelayCallback<Object>() {
                @Nullable
                @Override
                public Object doInBackground() throws Throwable {
                    return null;
                }

                @Override
                public void onSuccess(@Nullable Object result) {
                    // Both resets come before the request, so the reply's own call to
                    // startRefreshTimer can build and schedule the next refresh.
                    refreshTimer = null;
                    timerStarted = false;
                    presenter.getCollectList(liveId, currentPage, searchKeyword, sortType);
                }

                @Override
                public void onFail(Throwable t) {

                }

                @Override
                public void onCancel() {

                }
            };
        }
        if (!timerStarted) {
            //开启定时器
            ThreadUtils.schedule(refreshTimer, 30, TimeUnit.SECONDS);
        }
        timerStarted = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A non-null refreshTimer is either pending or already cancelled by a finished status;
        // cancelling here keeps it from sending a request after destroy.
        if (refreshTimer != null) {
            timerStarted = false;
            ThreadUtils.cancel(refreshTimer);
        }
    }
}
