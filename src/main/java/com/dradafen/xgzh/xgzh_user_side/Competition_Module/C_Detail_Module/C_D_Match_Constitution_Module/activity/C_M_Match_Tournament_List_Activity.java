/*
 * Shows one event's participant or award list as a paged, spreadsheet-like table, fetched through
 * MatchTournamentPresenter using the page number, list type, event id and search keyword. Intent
 * extras choose the event and the list type. Searching, clearing the search, picking a page in
 * PageSelectDialog and the previous/next arrows all go through loadPage, and each reply comes back
 * to onDataLoaded. The first reply builds the header row, the column widths and the adapter once;
 * later replies only swap the rows and reset scrolling. Portrait and landscape each have their own
 * paging controls, and onConfigurationChanged swaps between them.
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

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.a.MatchTournamentContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.adapter.MatchExcelListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean.ExcelFiledBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.c.MatchTournamentPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.bean.C_D_M_Content_eventResult;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.d.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.e.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.e.TableUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.custom.PageSelectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事详情-比赛构成-参赛名单/获奖名单
 */
public class C_M_Match_Tournament_List_Activity extends BaseNetActivity implements MatchTournamentContract.MatchTournamentView,PageSelectDialog.OnPageSelectListener{
    @BindView(R.id.macth_tournament_list_tb)
    Toolbar mMacthTournamentListTb;
    @BindView(R.id.macth_tournament_list_title_tv)
    TextView mMacthTournamentListTitleTv;
    @BindView(R.id.macth_tournament_list_search_et)
    ClearEditText mMacthTournamentListSearchEt;
    @BindView(R.id.macth_tournament_list_search_rl)
    RelativeLayout mMacthTournamentListSearchRl;
    @BindView(R.id.macth_tournament_list_exl_ecl)
    ExcelCellLayout mMacthTournamentListExlEcl;
    @BindView(R.id.macth_tournament_list_exl_rlv)
    RecyclerView mMacthTournamentListExlRlv;
    @BindView(R.id.macth_tournament_list_exl_hsv)
    HorizontalScrollView mMacthTournamentListExlHsv;
    @BindView(R.id.macth_tournament_list_page_up_iv)
    ImageView mMacthTournamentListPageUpIv;
    @BindView(R.id.macth_tournament_list_page_msg_tv)
    TextView mMacthTournamentListPageMsgTv;
    @BindView(R.id.macth_tournament_list_page_next_iv)
    ImageView mMacthTournamentListPageNextIv;
    @BindView(R.id.macth_tournament_list_page_rl)
    RelativeLayout mMacthTournamentListPageRl;
    /**
     * Shown only in landscape, and only after the presenter reports a load error (see
     * showPortraitError); tapping it toggles the orientation like the other orientation buttons.
     */
    @BindView(R.id.macth_tournament_list_portrait_error_iv)
    ImageView mMacthTournamentListPortraitErrorIv;
    @BindView(R.id.macth_tournament_list_portrait_iv)
    ImageView mMacthTournamentListPortraitIv;
    /**
     * The landscape paging controls mirror the portrait ones and are routed to the same actions in
     * onViewClicked.
     */
    @BindView(R.id.macth_tournament_list_page_up_landspace_iv)
    ImageView mMacthTournamentListPageUpLandspaceIv;
    @BindView(R.id.macth_tournament_list_page_msg_landspace_tv)
    TextView mMacthTournamentListPageMsgLandspaceTv;
    @BindView(R.id.macth_tournament_list_page_next_landspace_iv)
    ImageView mMacthTournamentListPageNextLandspaceIv;
    @BindView(R.id.macth_tournament_list_landspace_iv)
    ImageView mMacthTournamentListLandspaceIv;
    @BindView(R.id.macth_tournament_list_page_landspace_rl)
    RelativeLayout mMacthTournamentListPageLandspaceRl;

    /**
     * 页面数据
     */
    //横向标题集合
    private List<String> titles;
    //数据行集合
    private List<List<String>> rows;
    //列宽集合
    private List<Integer> cellWidths;
    /**
     * Starts as an empty page so paging arithmetic has an object before any load; onDataLoaded
     * replaces it with the latest reply, and the arrows compute their target pages from its
     * current and total page.
     */
    private BasePageBean pageBean;
    private C_D_M_Content_eventResult.ListBean eventBean;
    /**
     * Taken from the parcelled event bean's id when the "event" extra holds one; otherwise the
     * same key is read as a plain string.
     */
    private String eventId;
    /**
     * Read from the "type" extra with a default of 1; it selects the title (1 participants, 2
     * awards, anything else a generic list) and is sent with every request.
     */
    private int listType;
    /**
     * Null until the user types; onTextChanged keeps it in step with the field, so paging after
     * typing uses the typed text even if search was never pressed.
     */
    private String keyword;

    /**
     * 基础控件
     */
    private MatchTournamentPresenter presenter;
    private PageSelectDialog pageSelectDialog;
    private MatchExcelListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_d_macth_tournament_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new MatchTournamentPresenter();
        registerPresenters(new BasePresenter[]{presenter});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(mMacthTournamentListTb);
        // initData issues the first request before the listeners exist, so that request always
        // uses a null keyword.
        initData();
        initListeners();
    }

    private void initData() {
        titles = new ArrayList<>();
        rows = new ArrayList<>();
        pageBean = new BasePageBean();
        eventBean = getIntent().getParcelableExtra("event");
        if(eventBean!=null){
            eventId = eventBean.getId();
        }else{
            eventId = getIntent().getStringExtra("event");
        }
        // Missing "type" falls back to 1, the participant list.
        listType = getIntent().getIntExtra("type", 1);
        pageSelectDialog = new PageSelectDialog(this);
        pageSelectDialog.setOnSelectPageListener(this);
        // The first load skips the edge check, because the empty pageBean has no total page count
        // yet.
        loadPage(1, false);
    }


    private void initListeners() {
        //设置标题
        switch (listType) {
            case 1:
                mMacthTournamentListTitleTv.setText("参赛名单");
                break;
            case 2:
                mMacthTournamentListTitleTv.setText("获奖名单");
                break;
            default:
                mMacthTournamentListTitleTv.setText("名单");
                break;
        }

        mMacthTournamentListSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads, always from page 1; returning true below
                // consumes every editor action, including non-search ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mMacthTournamentListSearchEt.getText().toString();
                    KeyboardUtils.hideSoftInput(mContext);
                    mMacthTournamentListSearchEt.clearFocus();
                    //加载第一页数据
                    loadPage(1, false);
                }
                return true;
            }
        });
        mMacthTournamentListSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = mMacthTournamentListSearchEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        KeyboardUtils.registerKeyboardChangeListener(this, new KeyboardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChanged(int keyboardHeight) {
                // A height of zero or less is treated as the keyboard being closed, so the field
                // also loses focus rather than keeping its cursor.
                if (keyboardHeight <= 0) {
                    KeyboardUtils.hideSoftInput(mContext);
                    if (mMacthTournamentListSearchEt != null) {
                        mMacthTournamentListSearchEt.clearFocus();
                    }
                }
            }
        });
        mMacthTournamentListSearchEt.setClearListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                // Reset to an empty string rather than null, then page 1 is reloaded without a
                // filter.
                keyword = "";
                KeyboardUtils.hideSoftInput(mContext);
                mMacthTournamentListSearchEt.clearFocus();
                //加载第一页数据
                loadPage(1, false);
            }
        });

        mMacthTournamentListExlRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // getParent().getParent() assumes the list sits exactly two levels below the view
                // to block; changing the layout nesting changes which view receives the
                // no-intercept request.
                super.onScrollStateChanged(recyclerView, newState);
                //开始手势拖动时
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //设置父类不可拦截子类的 onTouchEvent
                    mMacthTournamentListExlRlv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }


    @Override
    public void onDataLoaded(BaseDataBean<ExcelFiledBean<List<String>>> data) {
        // rows is cleared and refilled in place rather than reassigned, since this same list
        // object was handed to the adapter's constructor.
        rows.clear();
        rows.addAll(data.getData().getList());
        // The page fields come from the same reply object, so the dialog and both page labels
        // always show the page that was just loaded.
        pageBean = data.getData();
        pageSelectDialog.setTotalPage(pageBean.getTotalPage());
        pageSelectDialog.setCurrentPage(pageBean.getCurrPage());
        mMacthTournamentListPageMsgTv.setText("第" + pageBean.getCurrPage() + "页");
        // Newlines stack the landscape label vertically, so page 3 becomes "第", "3", "页" on three
        // lines.
        mMacthTournamentListPageMsgLandspaceTv.setText("第\n" + pageBean.getCurrPage() + "\n页");

        // cellWidths stays null until setupExcelTable runs, so only the first reply builds the
        // table; title lists in later replies are ignored.
        if (ListUtils.isEmpty(cellWidths)) {
            //表格为空,初始化表格
            titles.clear();
            titles.addAll(data.getData().getTitleList());
            setupExcelTable();
        } else {
            // Both scrollers are reset so a new page shows from its top-left cell.
            mMacthTournamentListExlHsv.scrollTo(0, 0);
            mMacthTournamentListExlRlv.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupExcelTable() {
        // Widths are measured once from the titles and the first page's rows; later pages reuse
        // them, so their cells are laid out within these columns.
        cellWidths = TableUtils.calculateCellWidths(mContext, titles, rows, 13);
        mMacthTournamentListExlEcl.setCellDatas(titles);
        mMacthTournamentListExlEcl.setCellWidths(cellWidths);
        mMacthTournamentListExlEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
        mMacthTournamentListExlEcl.refreshCells();

        // The adapter is given the same rows and cellWidths lists that onDataLoaded refills later.
        adapter = new MatchExcelListAdapter(mContext, R.layout.item_excel_cell_adapter, rows, cellWidths);
        mMacthTournamentListExlRlv.setLayoutManager(new LinearLayoutManager(mContext));
        mMacthTournamentListExlRlv.setAdapter(adapter);
    }

    @OnClick({R.id.macth_tournament_list_landspace_iv, R.id.macth_tournament_list_page_msg_landspace_tv, R.id
            .macth_tournament_list_page_msg_tv, R.id.macth_tournament_list_page_next_iv, R.id
            .macth_tournament_list_page_next_landspace_iv, R.id.macth_tournament_list_page_up_iv, R.id
            .macth_tournament_list_page_up_landspace_iv, R.id.macth_tournament_list_portrait_error_iv, R.id
            .macth_tournament_list_portrait_iv})
    public void onViewClicked(View view) {
        // Each pair of portrait and landscape controls maps to the same action, so a behaviour
        // change must be made in both cases.
        switch (view.getId()) {
            case R.id.macth_tournament_list_landspace_iv:
                //点击切换屏幕方向
                toggleOrientation();
                break;
            case R.id.macth_tournament_list_page_msg_landspace_tv:
                //页数选择
                pageSelectDialog.show();
                break;
            case R.id.macth_tournament_list_page_msg_tv:
                //页数选择
                pageSelectDialog.show();
                break;
            case R.id.macth_tournament_list_page_next_iv:
                //下一页
                goToPage(pageBean.getCurrPage() + 1);
                break;
            case R.id.macth_tournament_list_page_next_landspace_iv:
                //下一页
                goToPage(pageBean.getCurrPage() + 1);
                break;
            case R.id.macth_tournament_list_page_up_iv:
                //上一页
                goToPage(pageBean.getCurrPage() - 1);
                break;
            case R.id.macth_tournament_list_page_up_landspace_iv:
                //上一页
                goToPage(pageBean.getCurrPage() - 1);
                break;
            case R.id.macth_tournament_list_portrait_error_iv:
            case R.id.macth_tournament_list_portrait_iv:
                //点击切换屏幕方向
                toggleOrientation();
                break;
        }
    }

    /**
     * 切换屏幕方向
     */
    private void toggleOrientation() {
        // The choice is based on the current configuration, and the requested orientation is
        // fixed, so the screen stays in the new orientation until it is toggled again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //确保之前是横屏状态
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //确保之前是竖屏状态
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every rotation hides the keyboard and drops focus before the layout is swapped.
        KeyboardUtils.hideSoftInput(mContext);
        mMacthTournamentListSearchEt.clearFocus();
        // Landscape hides the toolbar, the search bar and the portrait paging bar, shows the
        // vertical paging strip and removes all margins from the table scroller.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTournamentListTb.setVisibility(View.GONE);
            mMacthTournamentListSearchRl.setVisibility(View.GONE);
            mMacthTournamentListPageRl.setVisibility(View.GONE);
            mMacthTournamentListPageLandspaceRl.setVisibility(View.VISIBLE);
            TableUtils.setMargins(mMacthTournamentListExlHsv, 0, 0, 0, 0);
        } else {
            mMacthTournamentListTb.setVisibility(View.VISIBLE);
            mMacthTournamentListSearchRl.setVisibility(View.VISIBLE);
            mMacthTournamentListPageRl.setVisibility(View.VISIBLE);
            mMacthTournamentListPageLandspaceRl.setVisibility(View.GONE);
            // Portrait restores the bottom margin on the table scroller that the landscape branch
            // removes.
            TableUtils.setMargins(mMacthTournamentListExlHsv, 0, 0, 0, com.uuzuche.lib_zxing.b_2.a(mContext, 50.0F));
        }
        //竖屏错误显示处理
        showPortraitError(newConfig.orientation);
    }

    @Override
    public void showPortraitError(int orientation) {
        // The icon is hidden first, so returning to portrait or loading successfully leaves it
        // hidden; it shows only when both conditions hold.
        mMacthTournamentListPortraitErrorIv.setVisibility(View.GONE);
        if (presenter.hasLoadError() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTournamentListPortraitErrorIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 跳转页码并加载表格数据
     */
    private void goToPage(int page) {
        loadPage(page, true);
    }

    /**
     * 加载表格数据
     */
    private void loadPage(int page, boolean needPageCheckOut) {
        // Only the arrows pass true; search, clear, the dialog and the initial load go straight to
        // the presenter. The check rejects exactly 0 and totalPage + 1, the two values the arrows
        // produce at the ends; with 4 pages, pressing next on page 4 gives 5 and shows the
        // last-page toast.
        if (needPageCheckOut) {
            if (page == 0) {
                ToastUtils.showShort((CharSequence) "已经是第一页了");
                return;
            } else if (page == pageBean.getTotalPage() + 1) {
                ToastUtils.showShort((CharSequence) "已经是最后一页了");
                return;
            }
        }

        //一切就绪加载表格数据
        presenter.loadTournamentList(page, listType, eventId, keyword);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onPageSelected(int page) {
        // A page picked in the dialog is loaded without the edge check.
        loadPage(page, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd in onPause, so the two strings must be changed
        // together.
        MobclickAgent.onPageStart("赛事详情清单"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛事详情清单"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }
}
