/*
 * Shows a paged, spreadsheet-like roster for one training, with two list types (3 and 4). Each
 * list type has its own header row, RecyclerView, adapter and column widths. The tab buttons,
 * search box, page arrows and page dialog all end in loadPage, which asks MatchTournamentPresenter
 * for one page of the current type. The presenter answers through showExcelData, which refills
 * that type's row list and either builds its table on the first data or only notifies its adapter.
 * currentTab, keyword, trainingId and pageBean are shared state read on every request, and
 * onConfigurationChanged swaps the portrait and landscape controls.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.contract.MatchTournamentContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.adapter.MatchExcelListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean.ExcelFiledBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.presenter.MatchTournamentPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.presenter.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.utils.TableUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.custom.PageSelectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the page dialog's listener, so both network results and
 * dialog picks arrive here and funnel back into loadPage.
 */
public class C_M_Match_Training_List_Activity extends
        BaseNetActivity
        implements MatchTournamentContract.MatchTournamentView, PageSelectDialog.OnPageSelectListener {

    //组成名单
    private static final int TYPE_TURNAMENT_LIST_CHOSE = 3;
    //后备名单
    private static final int TYPE_TURNAMENT_LIST_BACK = 4;

    //组成名单列表
    @BindView(R.id.macth_training_list_tb)
    Toolbar mMacthTrainingListTb;
    @BindView(R.id.macth_training_list_exl_ecl)
    ExcelCellLayout mMacthTrainingListExlEcl;
    @BindView(R.id.macth_training_list_exl_hsv)
    HorizontalScrollView mMacthTrainingListExlHsv;
    @BindView(R.id.macth_training_list_exl_rlv)
    RecyclerView mMacthTrainingListExlRlv;

    //名单类型切换按钮
    @BindView(R.id.macth_training_list_collect_stv)
    SuperTextView mMacthTrainingListCollectStv;
    @BindView(R.id.macth_training_list_back_stv)
    SuperTextView mMacthTrainingListBackStv;

    //总表后备名单列表
    @BindView(R.id.macth_training_list_exl_back_ecl)
    ExcelCellLayout mMacthTrainingListExlBackEcl;
    @BindView(R.id.macth_training_list_exl_back_hsv)
    HorizontalScrollView mMacthTrainingListExlBackHsv;
    @BindView(R.id.macth_training_list_exl_back_rlv)
    RecyclerView mMacthTrainingListExlBackRlv;

    //搜索头
    @BindView(R.id.macth_training_list_search_rl)
    RelativeLayout mMacthTrainingListSearchRl;
    @BindView(R.id.macth_training_list_search_et)
    ClearEditText mMacthTrainingListSearchEt;

    //分页
    @BindView(R.id.macth_training_list_page_rl)
    RelativeLayout mMacthTrainingListPageRl;
    @BindView(R.id.macth_training_list_page_up_iv)
    ImageView mMacthTrainingListPageUpIv;
    @BindView(R.id.macth_training_list_page_next_iv)
    ImageView mMacthTrainingListPageNextIv;
    @BindView(R.id.macth_training_list_page_msg_tv)
    TextView mMacthTrainingListPageMsgTv;

    //横屏错误提示
    @BindView(R.id.macth_training_list_portrait_error_iv)
    ImageView mMacthTrainingListPortraitErrorIv;

    //竖屏变横屏按钮
    @BindView(R.id.macth_training_list_portrait_iv)
    ImageView mMacthTrainingListPortraitIv;

    //横屏分页
    @BindView(R.id.macth_training_list_page_landspace_rl)
    RelativeLayout mMacthTrainingListPageLandspaceRl;
    @BindView(R.id.macth_training_list_page_up_landspace_iv)
    ImageView mMacthTrainingListPageUpLandspaceIv;
    @BindView(R.id.macth_training_list_page_next_landspace_iv)
    ImageView mMacthTrainingListPageNextLandspaceIv;
    @BindView(R.id.macth_training_list_page_msg_landspace_tv)
    TextView mMacthTrainingListPageMsgLandspaceTv;
    @BindView(R.id.macth_training_list_landspace_iv)
    ImageView mMacthTrainingListLandspaceIv;

    /**
     * Created in initPresenter, before onCreate's own code runs, so every loadPage call can use
     * it.
     */
    MatchTournamentPresenter presenter;

    /**
     * The header texts and row cells of list type 3. The same list instances are passed to the
     * adapter and later refilled in place, so they must never be reassigned.
     */
    private List<String> titleList;
    private List<List<String>> rowList;
    /**
     * Stays null until the first data for type 3 arrives. showExcelData uses its emptiness to
     * decide between building the table and only refreshing it.
     */
    private List<Integer> cellWidths;
    MatchExcelListAdapter matchListAdapter;

    /**
     * The width, adapter, title and row state for list type 4, which mirrors the type 3 fields and
     * is kept separate so each tab keeps its own table.
     */
    private List<Integer> backCellWidths;
    MatchExcelListAdapter backMatchListAdapter;
    private List<String> backTitleList;
    private List<List<String>> backRowList;

    /**
     * Starts as an empty bean and is then replaced by each response. The page arrows compute the
     * previous or next page from getCurrPage, and loadPage compares against getTotalPage.
     */
    private BasePageBean pageBean;
    private String trainingId;
    /**
     * Stays null until the user types or searches. It is sent with every request, so a new tab or
     * page keeps the current search text.
     */
    private String keyword;
    private PageSelectDialog pageDialog;
    /**
     * Starts at type 3 so that the switchTab(TYPE_TURNAMENT_LIST_BACK) call in initData gets past
     * the same-tab guard and paints the buttons.
     */
    private int currentTab = TYPE_TURNAMENT_LIST_CHOSE;

    @Override
    protected void initPresenter() {
        // Handing the presenter to addPresenters links it to this activity's lifecycle in the base
        // class.
        presenter = new MatchTournamentPresenter();
        addPresenters(new BasePresenter[]{presenter});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_d_macth_training_list;
    }

    /**
     * initData must run after the presenter exists because it sends the first request.
     * initListeners attaches handlers to the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(mMacthTrainingListTb);
        initData();
        initListeners();
    }

    private void initData() {
        titleList = new ArrayList<>();
        backTitleList = new ArrayList<>();
        rowList = new ArrayList<>();
        backRowList = new ArrayList<>();
        pageBean = new BasePageBean();
        // This id comes from the launching intent and is passed unchanged into every loadPage
        // request. If the extra is missing, the value is null.
        trainingId = getIntent().getStringExtra("trainingId");
        pageDialog = new PageSelectDialog(this);
        pageDialog.setOnSelectPageListener(this);
        // This makes list type 4 the tab shown first. switchTab colours the buttons, sets
        // currentTab and requests page 1 itself.
        switchTab(TYPE_TURNAMENT_LIST_BACK);
        // This requests page 1 of type 4 once more, with no bounds check.
        loadPage(1, false);
    }

    private void initListeners() {
        // This only reacts to the keyboard's search action: it stores the text, hides the keyboard
        // and reloads from page 1. It returns true for every action, so no editor action reaches
        // the default handling.
        mMacthTrainingListSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mMacthTrainingListSearchEt.getText().toString();
                    KeyboardUtils.hideSoftInput(mContext);
                    mMacthTrainingListSearchEt.clearFocus();
                    loadPage(1, false);
                }
                return true;
            }
        });
        // Keeps keyword in step with every edit, even before a search is submitted, so switching
        // tabs or paging uses whatever text is in the box.
        mMacthTrainingListSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = mMacthTrainingListSearchEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the box resets keyword to an empty string and reloads page 1 without a filter
        // condition from the old text.
        mMacthTrainingListSearchEt.setClearListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                keyword = "";
                KeyboardUtils.hideSoftInput(mContext);
                mMacthTrainingListSearchEt.clearFocus();
                loadPage(1, false);
            }
        });
        // A height of zero or less is treated as the keyboard closing, so the search box drops
        // focus. The null check guards against the callback arriving when the field is no longer
        // bound.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) {
                    KeyboardUtils.hideSoftInput(mContext);
                    if (mMacthTrainingListSearchEt != null) {
                        mMacthTrainingListSearchEt.clearFocus();
                    }
                }
            }
        });
        // When this table starts a drag, the view two levels above its RecyclerView is asked not
        // to intercept touches, so the drag stays with the list.
        mMacthTrainingListExlBackRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mMacthTrainingListExlBackRlv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        // This does the same for the type 3 table.
        mMacthTrainingListExlRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mMacthTrainingListExlRlv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    /**
     * Handles both tabs: it first updates the page dialog and both page labels, then the branch on
     * currentTab picks which row list to fill and which scroll view to show. The response is
     * applied to whatever tab is current when it arrives.
     */
    @Override
    public void showExcelData(BaseDataBean<ExcelFiledBean<List<String>>> dataBean) {
        pageBean = dataBean.getData();
        pageDialog.setCurrentPage(pageBean.getCurrPage());
        pageDialog.setTotalPage(pageBean.getTotalPage());
        mMacthTrainingListPageMsgTv.setText("第" + pageBean.getCurrPage() + "页");
        mMacthTrainingListPageMsgLandspaceTv.setText("第\n" + pageBean.getCurrPage() + "\n页");

        // On the first load of a tab, the titles are copied and the table is built. On later loads
        // the titles are not read again, the table scrolls back to the top-left, and the existing
        // adapter is notified.
        if (currentTab == TYPE_TURNAMENT_LIST_CHOSE) {
            //组成名单总数据
            rowList.clear();
            rowList.addAll(dataBean.getData().getList());
            mMacthTrainingListExlHsv.setVisibility(View.VISIBLE);
            mMacthTrainingListExlBackHsv.setVisibility(View.GONE);
            if (ListUtils.isEmpty(cellWidths)) {
                titleList.clear();
                titleList.addAll(dataBean.getData().getTitleList());
                refreshExcelTables();
            } else {
                //更新组成名单表格
                mMacthTrainingListExlHsv.scrollTo(0, 0);
                mMacthTrainingListExlRlv.scrollToPosition(0);
                matchListAdapter.notifyDataSetChanged();
            }
        } else if (currentTab == TYPE_TURNAMENT_LIST_BACK) {
            //组成后备名单总表
            backRowList.clear();
            backRowList.addAll(dataBean.getData().getList());
            mMacthTrainingListExlHsv.setVisibility(View.GONE);
            mMacthTrainingListExlBackHsv.setVisibility(View.VISIBLE);
            if (ListUtils.isEmpty(backCellWidths)) {
                backTitleList.clear();
                backTitleList.addAll(dataBean.getData().getTitleList());
                refreshExcelTables();
            } else {
                //更新后备名单总表
                mMacthTrainingListExlBackHsv.scrollTo(0, 0);
                mMacthTrainingListExlBackRlv.scrollToPosition(0);
                backMatchListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the header and the row adapter for the current tab only. Widths come from TableUtils
     * with 13 passed in, and the same width list is used by the header and the adapter so the
     * columns line up. Because it only runs when the widths are empty, the column widths reflect
     * the titles and rows of the first page loaded for that tab.
     */
    private void refreshExcelTables() {
        if (currentTab == TYPE_TURNAMENT_LIST_CHOSE) {
            //计算每一列的宽度列表
            cellWidths = TableUtils.computeCellWidths(mContext,
                    titleList, rowList, 13);

            //设置列名数据
            mMacthTrainingListExlEcl.setCellDatas(titleList);
            //设置列名的每一列宽度，与行的每一列宽度保持一致
            mMacthTrainingListExlEcl.setCellWidths(cellWidths);
            //设置列名文本颜色
            mMacthTrainingListExlEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
            //刷新界面
            mMacthTrainingListExlEcl.refresh();

            //设置表格行数据
            matchListAdapter = new MatchExcelListAdapter(
                    mContext, R.layout.item_excel_cell_adapter,
                    rowList, cellWidths);
            mMacthTrainingListExlRlv.setLayoutManager(new LinearLayoutManager(mContext));
            mMacthTrainingListExlRlv.setAdapter(matchListAdapter);
        } else if (currentTab == TYPE_TURNAMENT_LIST_BACK) {
            //计算每一列的宽度列表
            backCellWidths = TableUtils.computeCellWidths(mContext,
                    backTitleList, backRowList, 13);

            //设置列名数据
            mMacthTrainingListExlBackEcl.setCellDatas(backTitleList);
            //设置列名的每一列宽度，与行的每一列宽度保持一致
            mMacthTrainingListExlBackEcl.setCellWidths(backCellWidths);
            //设置列名文本颜色
            mMacthTrainingListExlBackEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
            //刷新界面
            mMacthTrainingListExlBackEcl.refresh();

            //设置表格行数据
            backMatchListAdapter = new MatchExcelListAdapter(
                    mContext, R.layout.item_excel_cell_adapter,
                    backRowList, backCellWidths);
            mMacthTrainingListExlBackRlv.setLayoutManager(new LinearLayoutManager(mContext));
            mMacthTrainingListExlBackRlv.setAdapter(backMatchListAdapter);
        }
    }

    /**
     * Tapping the tab that is already selected does nothing. Otherwise the selected button gets
     * the blue value and white text, the other gets the light value and gray text, and page 1 of
     * the new type is requested with the current keyword.
     */
    private void switchTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        if (tab == TYPE_TURNAMENT_LIST_CHOSE) {
            // The colour is passed to SuperTextView's method a as it stands.
            mMacthTrainingListCollectStv.a(getResources().getColor(R.color.blue_66A6FF));
            mMacthTrainingListCollectStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mMacthTrainingListBackStv.a(getResources().getColor(R.color.white_ECECF3));
            mMacthTrainingListBackStv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        } else if (tab == TYPE_TURNAMENT_LIST_BACK) {
            mMacthTrainingListBackStv.a(getResources().getColor(R.color.blue_66A6FF));
            mMacthTrainingListBackStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mMacthTrainingListCollectStv.a(getResources().getColor(R.color.white_ECECF3));
            mMacthTrainingListCollectStv.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        }
        currentTab = tab;
        loadPage(1, false);
    }

    @OnClick({R.id.macth_training_list_collect_stv,
            R.id.macth_training_list_back_stv,
            R.id.macth_training_list_page_msg_tv,
            R.id.macth_training_list_page_up_iv,
            R.id.macth_training_list_page_next_iv,
            R.id.macth_training_list_portrait_iv,
            R.id.macth_training_list_portrait_error_iv,
            R.id.macth_training_list_landspace_iv,
            R.id.macth_training_list_page_msg_landspace_tv,
            R.id.macth_training_list_page_up_landspace_iv,
            R.id.macth_training_list_page_next_landspace_iv})
    public void onViewClicked(View view) {
        // Both the portrait and the landscape paging controls go to the same actions.
        switch (view.getId()) {
            case R.id.macth_training_list_collect_stv:
                switchTab(TYPE_TURNAMENT_LIST_CHOSE);
                break;
            case R.id.macth_training_list_back_stv:
                switchTab(TYPE_TURNAMENT_LIST_BACK);
                break;
            // The rotate button, the landscape-error image and the landscape button all only flip
            // the orientation.
            case R.id.macth_training_list_portrait_iv:
                toggleOrientation();
                break;
            case R.id.macth_training_list_portrait_error_iv:
                toggleOrientation();
                break;
            case R.id.macth_training_list_landspace_iv:
                toggleOrientation();
                break;
            case R.id.macth_training_list_page_msg_tv:
            case R.id.macth_training_list_page_msg_landspace_tv:
                pageDialog.show();
                break;
            case R.id.macth_training_list_page_up_iv:
            case R.id.macth_training_list_page_up_landspace_iv:
                // The previous page can be 0, and the next page can be one past the total.
                // loadPage turns those two values into a toast instead of a request.
                goToPage(pageBean.getCurrPage() - 1);
                break;
            case R.id.macth_training_list_page_next_iv:
            case R.id.macth_training_list_page_next_landspace_iv:
                goToPage(pageBean.getCurrPage() + 1);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the opposite of the current configuration. For example, while in landscape it asks
     * for portrait, which locks the activity to that orientation.
     */
    private void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * On any configuration change the keyboard is hidden and the search loses focus. Landscape
     * hides the toolbar, search bar and portrait paging, shows the landscape paging bar and drops
     * the scroll views' margins to zero.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        KeyboardUtils.hideSoftInput(mContext);
        mMacthTrainingListSearchEt.clearFocus();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTrainingListTb.setVisibility(View.GONE);
            mMacthTrainingListSearchRl.setVisibility(View.GONE);
            mMacthTrainingListPageRl.setVisibility(View.GONE);
            mMacthTrainingListPageLandspaceRl.setVisibility(View.VISIBLE);
            TableUtils.setMargins(mMacthTrainingListExlHsv, 0, 0, 0, 0);
            TableUtils.setMargins(mMacthTrainingListExlBackHsv, 0, 0, 0, 0);
        } else {
            mMacthTrainingListTb.setVisibility(View.VISIBLE);
            mMacthTrainingListSearchRl.setVisibility(View.VISIBLE);
            mMacthTrainingListPageRl.setVisibility(View.VISIBLE);
            mMacthTrainingListPageLandspaceRl.setVisibility(View.GONE);
            // In portrait both table scroll views get a bottom margin computed by b_2.a from
            // 50.0F, and the other margins are zero.
            TableUtils.setMargins(mMacthTrainingListExlHsv, 0, 0, 0, com.uuzuche.lib_zxing.b_2.a(mContext, 50.0F));
            TableUtils.setMargins(mMacthTrainingListExlBackHsv, 0, 0, 0, com.uuzuche.lib_zxing.b_2.a(mContext, 50.0F));
        }
        onOrientationChanged(newConfig.orientation);
    }

    /**
     * The error image is hidden first and shown only when the presenter reports landscape as
     * unsupported and the new orientation is landscape. Tapping the image rotates back.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        mMacthTrainingListPortraitErrorIv.setVisibility(View.GONE);
        if (presenter.isLandscapeUnsupported()
                && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTrainingListPortraitErrorIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page-arrow navigation always goes through the bounds check.
     */
    private void goToPage(int page) {
        loadPage(page, true);
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * The bounds check only applies when showTips is true. For example, with totalPage 3, going
     * from page 3 to page 4 matches 3 + 1, so the toast appears and no request is sent. Searches,
     * tab switches and dialog picks skip the check and request the page directly.
     */
    private void loadPage(int page, boolean showTips) {
        if (showTips) {
            if (page == 0) {
                ToastUtils.showShort("已经是第一页了");
                return;
            } else if (page == pageBean.getTotalPage() + 1) {
                ToastUtils.showShort("已经是最后一页了");
                return;
            }
        }
        // Every request carries the list type, which is the same 3 or 4 as currentTab, together
        // with the training id and the current keyword.
        presenter.loadTrainingList(page, currentTab, trainingId, keyword);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onPageSelected(int page) {
        // The page number chosen in the dialog is requested without the first-page or last-page
        // toast.
        loadPage(page, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the start of the analytics page and the resume of the session. These calls pair
        // with the end and pause calls in onPause.
        MobclickAgent.onPageStart("赛事详情清单");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛事详情清单");
        MobclickAgent.onPause(this);
    }
}
