/*
 * Shows a paged, spreadsheet-style training list with two tables, chosen by the collect and back
 * buttons that set currentTab to 3 or 4. Every load goes through loadPage, which asks
 * MatchExcelListPresenter for one page of the current tab, passing the trainingId from the intent
 * and the current keyword. The presenter answers in showExcelData, which refills that tab's row
 * list and builds its header and adapter the first time the tab loads. Page arrows, the page
 * dialog and the search field all lead into loadPage, while the rotate buttons request the
 * opposite orientation and onConfigurationChanged swaps the portrait and landscape controls.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.MeasureUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SelectPageNumDialog;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.adapter.MatchExcelListAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.ExcelFiledBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract.MatchExcelListContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.presenter.MatchExcelListPresenter;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 训练清单页面
 */
public class C_M_Match_Training_List_Activity extends BaseNetActivity implements MatchExcelListContract.View, SelectPageNumDialog.OnSelectPageListener {

    @BindView(R.id.macth_training_list_tb)
    Toolbar mMacthTrainingListTb;
    @BindView(R.id.macth_training_list_search_et)
    ClearEditText mMacthTrainingListSearchEt;
    @BindView(R.id.macth_training_list_back_stv)
    SuperTextView mMacthTrainingListBackStv;
    @BindView(R.id.macth_training_list_collect_stv)
    SuperTextView mMacthTrainingListCollectStv;
    @BindView(R.id.macth_training_list_exl_back_ecl)
    ExcelCellLayout mMacthTrainingListExlBackEcl;
    @BindView(R.id.macth_training_list_exl_back_rlv)
    RecyclerView mMacthTrainingListExlBackRlv;
    @BindView(R.id.macth_training_list_exl_ecl)
    ExcelCellLayout mMacthTrainingListExlEcl;
    @BindView(R.id.macth_training_list_exl_rlv)
    RecyclerView mMacthTrainingListExlRlv;
    @BindView(R.id.macth_training_list_page_msg_tv)
    TextView mMacthTrainingListPageMsgTv;
    @BindView(R.id.macth_training_list_page_up_iv)
    ImageView mMacthTrainingListPageUpIv;
    @BindView(R.id.macth_training_list_page_next_iv)
    ImageView mMacthTrainingListPageNextIv;
    @BindView(R.id.macth_training_list_landspace_iv)
    ImageView mMacthTrainingListLandspaceIv;
    @BindView(R.id.macth_training_list_portrait_error_iv)
    ImageView mMacthTrainingListPortraitErrorIv;
    @BindView(R.id.macth_training_list_portrait_iv)
    ImageView mMacthTrainingListPortraitIv;
    @BindView(R.id.macth_training_list_search_rl)
    RelativeLayout mMacthTrainingListSearchRl;
    @BindView(R.id.macth_training_list_page_rl)
    RelativeLayout mMacthTrainingListPageRl;
    @BindView(R.id.macth_training_list_page_msg_landspace_tv)
    TextView mMacthTrainingListPageMsgLandspaceTv;
    @BindView(R.id.macth_training_list_page_up_landspace_iv)
    ImageView mMacthTrainingListPageUpLandspaceIv;
    @BindView(R.id.macth_training_list_page_next_landspace_iv)
    ImageView mMacthTrainingListPageNextLandspaceIv;
    @BindView(R.id.macth_training_list_page_landspace_rl)
    RelativeLayout mMacthTrainingListPageLandspaceRl;
    @BindView(R.id.macth_training_list_exl_back_hsv)
    HorizontalScrollView mMacthTrainingListExlBackHsv;
    @BindView(R.id.macth_training_list_exl_hsv)
    HorizontalScrollView mMacthTrainingListExlHsv;

    /**
     * Header texts, rows and column widths for the tab-3 table; rows is the same list object later
     * handed to collectAdapter, so it is refilled in place rather than replaced.
     */
    private List<String> collectTitles;
    private List<List<String>> collectRows;
    /**
     * Stays unset until setupTable runs for tab 3; showExcelData treats an empty value as
     * "header and adapter not built yet".
     */
    private List<Integer> collectWidths;

    /**
     * Created in initViews and used by every loadPage call, so initViews must have run before
     * initData starts the first load.
     */
    MatchExcelListPresenter presenter;

    /**
     * Same roles as the collect lists, for the tab-4 table shown in the back scroll view.
     */
    private List<String> backTitles;
    private List<List<String>> backRows;
    private List<Integer> backWidths;
    /**
     * Starts as an empty bean so the page arrows have something to read before any response;
     * replaced by each loaded page.
     */
    private BasePageBean pageBean;
    private String trainingId;
    /**
     * Kept in sync with the search field on every edit, so page turns and tab switches also filter
     * by text that was typed but not yet submitted.
     */
    private String keyword;

    MatchExcelListAdapter collectAdapter;
    MatchExcelListAdapter backAdapter;

    private SelectPageNumDialog pageDialog;//分页弹窗;

    /**
     * 3 selects the collect table and 4 the back table; the value is passed straight to the
     * presenter as the list type. It starts at 3 so that switchTab(4) in initData is not skipped
     * by its same-tab check.
     */
    private int currentTab = 3;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c_d_macth_training_list;
    }

    @Override
    protected void initViews() {
        // Registering the presenter with the base class through setPresenters is what lets the
        // base activity manage it alongside the view.
        presenter = new MatchExcelListPresenter();
        setPresenters(new BasePresenter[]{presenter});
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can leave the keyboard up and the search field focused, so both are dropped
        // before the layout is swapped.
        KeyboardUtils.hideSoftInput(activity);
        mMacthTrainingListSearchEt.clearFocus();
        // Landscape hides the toolbar, search bar and horizontal page bar and shows the vertical
        // landscape page bar instead; both table scroll views lose their margins to use the full
        // screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTrainingListTb.setVisibility(View.GONE);
            mMacthTrainingListSearchRl.setVisibility(View.GONE);
            mMacthTrainingListPageRl.setVisibility(View.GONE);
            mMacthTrainingListPageLandspaceRl.setVisibility(View.VISIBLE);
            MeasureUtil.setMargins2(mMacthTrainingListExlHsv, 0, 0, 0, 0);
            MeasureUtil.setMargins2(mMacthTrainingListExlBackHsv, 0, 0, 0, 0);
        } else {
            mMacthTrainingListTb.setVisibility(View.VISIBLE);
            mMacthTrainingListSearchRl.setVisibility(View.VISIBLE);
            mMacthTrainingListPageRl.setVisibility(View.VISIBLE);
            mMacthTrainingListPageLandspaceRl.setVisibility(View.GONE);
            // In portrait both table scroll views get a bottom margin again, computed from 50.0F
            // through DisplayUtil.
            MeasureUtil.setMargins2(mMacthTrainingListExlHsv, 0, 0, 0, DisplayUtil.dip2px(activity, 50.0F));
            MeasureUtil.setMargins2(mMacthTrainingListExlBackHsv, 0, 0, 0, DisplayUtil.dip2px(activity, 50.0F));
        }
        // Runs after the layout swap so the expired-login image is decided for the new
        // orientation.
        updateLandscapeViews(newConfig.orientation);
    }

    /**
     * 切换横竖屏
     */
    private void toggleOrientation() {
        // Reads the orientation currently in effect and requests the opposite one; the resulting
        // configuration change is what updates the visible controls.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //切换到竖屏方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //切换到横屏方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the toolbar is set first, initData then creates the lists, page dialog
        // and first requests, and the search and scroll listeners are attached only after that.
        setupToolbar(mMacthTrainingListTb);
        initData();
        setupListeners();
    }

    /**
     * 界面暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // Page name reported to MobclickAgent; it must match the name passed to onPageStart in
        // onResume for the page visit to be paired.
        MobclickAgent.onPageEnd("赛事详情清单");
        MobclickAgent.onPause(this);
    }

    /**
     * 界面显示
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("赛事详情清单");
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.macth_training_list_back_stv, R.id.macth_training_list_collect_stv, R.id.macth_training_list_page_up_iv, R.id.macth_training_list_page_next_iv, R.id.macth_training_list_landspace_iv, R.id.macth_training_list_portrait_error_iv, R.id.macth_training_list_portrait_iv, R.id.macth_training_list_page_msg_landspace_tv, R.id.macth_training_list_page_msg_tv, R.id.macth_training_list_page_up_landspace_iv, R.id.macth_training_list_page_next_landspace_iv})
    public void onViewClicked(View view) {
        // Both portrait and landscape copies of the page arrows and page labels share one branch
        // each, so the two page bars always behave the same.
        switch (view.getId()) {
            case R.id.macth_training_list_back_stv:
                switchTab(4);
                break;
            case R.id.macth_training_list_collect_stv:
                switchTab(3);
                break;
            case R.id.macth_training_list_page_up_iv:
            case R.id.macth_training_list_page_up_landspace_iv:
                // Previous page from page 1 asks for page 0, which loadPage rejects with a toast
                // instead of requesting it.
                gotoPage(pageBean.getCurrPage() - 1);
                break;
            case R.id.macth_training_list_page_next_iv:
            case R.id.macth_training_list_page_next_landspace_iv:
                // Next page from the last page asks for totalPage + 1, which loadPage also
                // rejects; for example on page 5 of 5 the request for 6 is refused.
                gotoPage(pageBean.getCurrPage() + 1);
                break;
            case R.id.macth_training_list_landspace_iv:
            case R.id.macth_training_list_portrait_iv:
                toggleOrientation();
                break;
            case R.id.macth_training_list_portrait_error_iv:
                toggleOrientation();
                break;
            case R.id.macth_training_list_page_msg_tv:
            case R.id.macth_training_list_page_msg_landspace_tv:
                // The dialog already holds the current and total page from the latest response, so
                // it opens on the right page.
                pageDialog.show();
                break;
        }
    }

    /**
     * 分页数据加载完成
     */
    @Override
    public void showExcelData(BaseDataBean<ExcelFiledBean<List<String>>> dataBean) {
        // The response carries both paging data and table content; its page numbers are pushed
        // into the dialog first so a later page pick has the right range.
        pageBean = dataBean.getData();
        pageDialog.setCurrentPage(pageBean.getCurrPage());
        pageDialog.setTotalPage(pageBean.getTotalPage());
        mMacthTrainingListPageMsgTv.setText("第" + pageBean.getCurrPage() + "页");
        // The landscape label puts each part on its own line, e.g. page 3 becomes three lines "第",
        // "3", "页", to fit the narrow vertical bar.
        mMacthTrainingListPageMsgLandspaceTv.setText("第\n" + pageBean.getCurrPage() + "\n页");
        // Only the table of the tab that is current when the response arrives is filled; the other
        // table's scroll view is hidden.
        if (currentTab == 3) {
            collectRows.clear();
            collectRows.addAll(dataBean.getData().getList());
            mMacthTrainingListExlHsv.setVisibility(View.VISIBLE);
            mMacthTrainingListExlBackHsv.setVisibility(View.GONE);
            // Titles are copied and widths measured only on this tab's first load, so column
            // widths stay fixed to the titles and rows of that first page for the rest of the
            // screen's life.
            if (CollectionUtil.isListEmpty(collectWidths)) {
                collectTitles.clear();
                collectTitles.addAll(dataBean.getData().getTitleList());
                setupTable();
            } else {
                //滚动到初始位置
                mMacthTrainingListExlHsv.scrollTo(0, 0);
                mMacthTrainingListExlRlv.scrollToPosition(0);
                collectAdapter.notifyDataSetChanged();
            }
        } else if (currentTab == 4) {
            backRows.clear();
            backRows.addAll(dataBean.getData().getList());
            // Mirror of the tab-3 branch for the back table, using backRows, backTitles,
            // backWidths and backAdapter.
            mMacthTrainingListExlHsv.setVisibility(View.GONE);
            mMacthTrainingListExlBackHsv.setVisibility(View.VISIBLE);
            if (CollectionUtil.isListEmpty(backWidths)) {
                backTitles.clear();
                backTitles.addAll(dataBean.getData().getTitleList());
                setupTable();
            } else {
                //滚动到初始位置
                mMacthTrainingListExlBackHsv.scrollTo(0, 0);
                mMacthTrainingListExlBackRlv.scrollToPosition(0);
                backAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 分页跳转
     */
    private void gotoPage(int page) {
        loadPage(page, true);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        collectTitles = new ArrayList<>();
        backTitles = new ArrayList<>();
        collectRows = new ArrayList<>();
        backRows = new ArrayList<>();
        pageBean = new BasePageBean();
        trainingId = getIntent().getStringExtra("trainingId");
        pageDialog = new SelectPageNumDialog(this);
        pageDialog.setOnSelectPageListener(this);
        switchTab(4);
        loadPage(1, false);
    }

    /**
     * 切换表格
     */
    private void switchTab(int type) {
        // Clicking the tab already shown does nothing, so no reload happens.
        if (type == currentTab) {
            return;
        }
        // Highlights the chosen tab button with the blue and white colours and greys out the other
        // one.
        if (type == 3) {
            mMacthTrainingListCollectStv.setSolid(getResources().getColor(R.color.blue_66A6FF));
            mMacthTrainingListCollectStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mMacthTrainingListBackStv.setSolid(getResources().getColor(R.color.white_ECECF3));
            mMacthTrainingListBackStv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        } else if (type == 4) {
            mMacthTrainingListBackStv.setSolid(getResources().getColor(R.color.blue_66A6FF));
            mMacthTrainingListBackStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mMacthTrainingListCollectStv.setSolid(getResources().getColor(R.color.white_ECECF3));
            mMacthTrainingListCollectStv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));

        }
        // currentTab must be updated before loadPage, because loadPage sends currentTab to the
        // presenter and showExcelData uses it to choose the table.
        currentTab = type;
        // A tab switch always starts again at page 1, keeping the current keyword.
        loadPage(1, false);
    }

    private void setupTable() {
        if (currentTab == 3) {
            // Widths are measured from the titles and the rows already copied in, with 13 passed
            // as the size argument; the same list is then given to both the header cells and the
            // adapter so header and body columns line up.
            collectWidths = MeasureUtil.calculateColumnWidths(activity, collectTitles, collectRows, 13);
            mMacthTrainingListExlEcl.setCellDatas(collectTitles);
            mMacthTrainingListExlEcl.setCellWidths(collectWidths);
            mMacthTrainingListExlEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
            mMacthTrainingListExlEcl.refreshCells();
            // The adapter receives collectRows itself, which is why showExcelData clears and
            // refills that list and then calls notifyDataSetChanged.
            collectAdapter = new MatchExcelListAdapter(activity, R.layout.item_excel_cell_adapter, collectRows, collectWidths);
            mMacthTrainingListExlRlv.setLayoutManager(new LinearLayoutManager(activity));
            mMacthTrainingListExlRlv.setAdapter(collectAdapter);
        } else if (currentTab == 4) {
            backWidths = MeasureUtil.calculateColumnWidths(activity, backTitles, backRows, 13);
            mMacthTrainingListExlBackEcl.setCellDatas(backTitles);
            mMacthTrainingListExlBackEcl.setCellWidths(backWidths);
            mMacthTrainingListExlBackEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
            mMacthTrainingListExlBackEcl.refreshCells();
            backAdapter = new MatchExcelListAdapter(activity, R.layout.item_excel_cell_adapter, backRows, backWidths);
            mMacthTrainingListExlBackRlv.setLayoutManager(new LinearLayoutManager(activity));
            mMacthTrainingListExlBackRlv.setAdapter(backAdapter);
        }
    }


    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    private void setupListeners() {
        mMacthTrainingListSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key submits: it stores the text, closes the keyboard and reloads
                // from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    keyword = mMacthTrainingListSearchEt.getText().toString();
                    KeyboardUtils.hideSoftInput(activity);
                    mMacthTrainingListSearchEt.clearFocus();
                    loadPage(1, false);
                }
                // Returning true for every action consumes all editor actions, not just search.
                return true;
            }
        });

        mMacthTrainingListSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Updates keyword on each change without reloading; the next load of any kind uses
                // it.
                keyword = mMacthTrainingListSearchEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mMacthTrainingListSearchEt.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClear() {
                // Clearing the field also clears the filter and reloads page 1, so the table
                // matches the empty box straight away.
                keyword = "";
                KeyboardUtils.hideSoftInput(activity);
                mMacthTrainingListSearchEt.clearFocus();
                loadPage(1, false);
            }
        });

        //软键盘显示监听
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of zero or less means the keyboard has closed, so the search field
                // loses focus too; the null check covers a callback arriving when the field is
                // gone.
                if (height <= 0) {
                    KeyboardUtils.hideSoftInput(activity);
                    if (mMacthTrainingListSearchEt != null) {
                        mMacthTrainingListSearchEt.clearFocus();
                    }
                }
            }
        });

        //返程表格的RecyclerView处理事件拦截
        mMacthTrainingListExlBackRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动状态为拖动中时，禁止外层布局拦截事件
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The request goes to the view two levels above the RecyclerView, so that
                    // container does not take over the drag while the table is being scrolled.
                    mMacthTrainingListExlBackRlv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });

        //集鸽表格的RecyclerView处理事件拦截
        mMacthTrainingListExlRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动状态为拖动中时，禁止外层布局拦截事件
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mMacthTrainingListExlRlv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    /**
     * 表格加载数据
     */
    private void loadPage(int page, boolean gotoPage) {
        // Bounds are checked only for arrow navigation; tab switches, search, clear and dialog
        // picks pass false and are sent without this check.
        if (gotoPage) {
            //判断是否超出第一页或最后一页
            if (page == 0) {
                ToastUtils.showLong("已经是第一页了");
                return;
            } else if (page == pageBean.getTotalPage() + 1) {
                ToastUtils.showLong("已经是最后一页了");
                return;
            }
        }
        // Every load uses the current tab, the trainingId from the intent and the latest keyword.
        presenter.loadExcelList(page,currentTab,trainingId,keyword);
    }

    @Override
    public void onPageSelected(int page) {
        // Page picked from the dialog is loaded directly, relying on the dialog's own current and
        // total page limits.
        loadPage(page, false);
    }

    /**
     * 横屏且登录过期时显示提示图
     */
    @Override
    public void updateLandscapeViews(int orientation) {
        // Hidden first so that it only shows when both conditions hold; tapping it requests
        // portrait through toggleOrientation.
        mMacthTrainingListPortraitErrorIv.setVisibility(View.GONE);
        // Shown only when the presenter reports an expired login while in landscape.
        if (presenter.isLoginExpired() && orientation == Configuration.ORIENTATION_LANDSCAPE) {  //当前状态过期弹窗为横
            mMacthTrainingListPortraitErrorIv.setVisibility(View.VISIBLE);
        }
    }
}
