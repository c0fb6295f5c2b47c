/*
 * Shows one of six paged, searchable tables for a match, chosen by the "type" intent extra. The
 * codes "1" to "6" pick the toolbar title, the column titles and which of five presenters loads
 * the data; codes "4" and "6" share the basketing presenter. Every load asks for 50 rows of
 * currentPage with the current search text. The matching view callback appends rows to the shared
 * rows list, and refreshTable then redraws the title row, column widths, page labels and page
 * dialog. Searching, clearing, page buttons and page picking all clear rows before calling
 * loadData, and rotation buttons switch between portrait and landscape chrome.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.activity.C_D_M_C_PigeonCollection_Bind_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.contract.BasketingInventoryContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.contract.PayContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.contract.PigeonCollectionContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.contract.PrepaymentContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.adapter.PigeonCollectionAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.bean.BasketingInventoryBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.bean.C_D_M_C_payBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.bean.C_D_M_C_prepaymentBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.presenter.BasketingInventoryPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.presenter.PayPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.presenter.PigeonCollectionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.presenter.PrepaymentPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.TableUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.TodayCollectionContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.TodayCollectionPresenter;
import com.dradafen.xgzh.xgzh_user_side.custom.PageSelectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 收鸽清单、预缴清单、交费清单、上笼清单
 */
public class C_D_M_C_pigeonCollection_Activity extends BaseNetActivity
        implements PigeonCollectionContract.View, BasketingInventoryContract.View, PayContract.View,
        PrepaymentContract.View, TodayCollectionContract.View, PageSelectDialog.OnPageSelectListener {

    @BindView(R.id.C_D_M_C_pigeonCollection_Toolbar)
    Toolbar CDMCPigeonCollectionToolbar;
    @BindView(R.id.C_D_M_C_pigeonCollection_landscape_iv)
    ImageView CDMCPigeonCollectionLandscapeIv;
    @BindView(R.id.C_D_M_C_pigeonCollection_landscape_error_iv)
    ImageView CDMCPigeonCollectionLandscape_error_iv;
    /**
     * Read from the "MatchId" extra, passed to every loadList call, and forwarded to the bind
     * screen under the key "matchId".
     */
    private String matchId;
    @BindView(R.id.C_D_M_C_pigeonCollection_Toolbar_right_title)
    TextView CDMCPigeonCollectionToolbarRightTitle;
    @BindView(R.id.C_D_M_C_pigeonCollection_Toolbar_title)
    TextView CDMCPigeonCollectionToolbarTitle;
    /**
     * String code from the "type" extra, compared with equals everywhere. A value outside "1" to
     * "6" leaves excelTitles empty and makes loadData request nothing.
     */
    private String type;
    @BindView(R.id.C_D_M_C_pigeonCollection_titleLayout)
    ExcelCellLayout CDMCPigeonCollectionTitleLayout;
    @BindView(R.id.C_D_M_C_pigeonCollection_temp_HSV)
    HorizontalScrollView CDMCPigeonCollectionTempHSV;
    @BindView(R.id.C_D_M_C_pigeonCollection_RecyclerView)
    RecyclerView CDMCPigeonCollectionRecyclerView;
    @BindView(R.id.C_D_M_C_pigeonCollection_search_ed)
    ClearEditText CDMCPigeonCollectionSearchEd;
    @BindView(R.id.C_D_M_C_pigeonCollection_search_rl)
    RelativeLayout CDMCPigeonCollectionSearchRl;
    @BindView(R.id.C_D_M_C_pigeonCollection_temp_RL)
    RelativeLayout CDMCPigeonCollectionTempRl;
    @BindView(R.id.C_D_M_C_pigeonCollection_upPage_iv)
    ImageView CDMCPigeonCollectionUpPageIv;
    @BindView(R.id.C_D_M_C_pigeonCollection_nextPage_iv)
    ImageView CDMCPigeonCollectionNextPageIv;
    @BindView(R.id.C_D_M_C_pigeonCollection_pageNumber_tv)
    TextView CDMCPigeonCollectionPageNumberTv;
    @BindView(R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv)
    TextView CDMCPigeonCollectionPageNumLandspaceTv;
    @BindView(R.id.C_D_M_C_pigeonCollection_landspace_pagenum_rl)
    RelativeLayout CDMCPigeonCollectionLandspacePageNumRl;

    private List<String> excelTitles;//每一列标题集合
    /**
     * Each inner list is one row's cell strings in the same column order as excelTitles. It is
     * cleared before every load and refilled by whichever load callback answers.
     */
    private List<List<String>> rows = new ArrayList<>();//每一个Item集合
    // 话表格头部需要
    private List<Integer> cellWidths = new ArrayList<>();
    private PigeonCollectionPresenter pigeonCollectionPresenter;
    /**
     * Scratch row, replaced by a new list on every loop iteration before it is appended to rows.
     */
    private ArrayList<String> rowValues;
    /**
     * 1-based page number. It starts at 1 in initData, is changed by paging actions before a
     * request, and is then overwritten with the page number each response reports.
     */
    private int currentPage;
    private PigeonCollectionAdapter adapter;
    private PageSelectDialog pageSelectDialog;
    /**
     * Stays 0 until the first response arrives; the page buttons cannot reach the last-page check
     * before then, because they require rows to be non-empty.
     */
    private int totalPage;
    /**
     * Null until the user searches, clears or picks a page from the dialog, and passed unchanged
     * to every loadList call, so the first load goes out with null.
     */
    private String searchText;
    private PrepaymentPresenter advancePayPresenter;
    private PayPresenter payPresenter;
    /**
     * Read from the "shedId" extra and used only as an extra for the bind screen.
     */
    private String shedId;
    /**
     * Replaced only by the type "1" callbacks; whichever list this field holds when the adapter is
     * first built is the one passed to its constructor.
     */
    private List<C_D_M_C_pigeonCollectionListBean.ListBean> pigeonList = new ArrayList<>();
    private BasketingInventoryPresenter basketingPresenter;
    private TodayCollectionPresenter todayPresenter;

    /**
     * Rearranges the screen for the new orientation and decides whether the landscape error image
     * shows. The keyboard is hidden and focus cleared first, so the search box does not keep the
     * keyboard open across the switch.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KeyboardUtils.hideKeyboard(this);
        CDMCPigeonCollectionSearchEd.clearFocus();
        // Landscape hides the toolbar, search bar and paging row, shows the vertical page label
        // instead, and removes all margins from the table's scroll view so the table gets the
        // whole screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CDMCPigeonCollectionToolbar.setVisibility(View.GONE);
            CDMCPigeonCollectionSearchRl.setVisibility(View.GONE);
            CDMCPigeonCollectionTempRl.setVisibility(View.GONE);
            CDMCPigeonCollectionLandspacePageNumRl.setVisibility(View.VISIBLE);
            TableUtils.setMargins(CDMCPigeonCollectionTempHSV, 0, 0, 0, 0);
            KeyboardUtils.hideKeyboard(this);
        } else {
            CDMCPigeonCollectionTempRl.setVisibility(View.VISIBLE);
            CDMCPigeonCollectionSearchRl.setVisibility(View.VISIBLE);
            CDMCPigeonCollectionToolbar.setVisibility(View.VISIBLE);
            CDMCPigeonCollectionLandspacePageNumRl.setVisibility(View.GONE);
            TableUtils.setMargins(CDMCPigeonCollectionTempHSV, 0, 0, 0, com.uuzuche.lib_zxing.b_2.a(context, 50.0F));
        }
        // Only the presenter that serves the current type is asked for an error. The error image
        // shows only when that presenter has one and the new orientation is landscape; otherwise
        // it is hidden.
        if ("1".equals(type)) {
            if (pigeonCollectionPresenter.hasError()) {
                updateLandscapeErrorVisibility(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        } else if ("2".equals(type)) {
            if (advancePayPresenter.hasError()) {
                updateLandscapeErrorVisibility(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        } else if ("3".equals(type)) {
            if (payPresenter.hasError()) {
                updateLandscapeErrorVisibility(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        } else if ("4".equals(type)) {
            if (basketingPresenter.hasError()) {
                updateLandscapeErrorVisibility(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        }
        // Checked in its own if rather than in the else-if chain above; since type holds one
        // value, at most one branch runs either way.
        if ("5".equals(type)) {
            if (todayPresenter.hasError()) {
                updateLandscapeErrorVisibility(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the error image only in landscape and hides it in every other orientation, including
     * when the orientation is undefined.
     */
    private void updateLandscapeErrorVisibility(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.VISIBLE);
        else
            CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
    }


    /**
     * initData runs before initViews. It already sets the toolbar title and sends the first
     * request, so the views must be bound and the presenters created before this point.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initData();

        initViews();


    }


    /**
     * Reads the intent extras, resets to page 1, builds the column titles and toolbar title for
     * the type, and then starts the first load.
     */
    protected void initData() {
        matchId = getIntent().getStringExtra("MatchId");
        shedId = getIntent().getStringExtra("shedId");
        LogUtils.e(matchId);
        type = getIntent().getStringExtra("type");
        excelTitles = new ArrayList<>();
        // Every new screen starts on page 1, whatever page was open on an earlier visit.
        currentPage = 1;
        if ("1".equals(type)) {
            CDMCPigeonCollectionToolbarTitle.setText("收鸽清单");
            excelTitles.add("鸽主名称");
            excelTitles.add("足环号");
            excelTitles.add("羽色");
            excelTitles.add("省市地区");
        } else if ("2".equals(type)) {
            CDMCPigeonCollectionToolbarTitle.setText("预缴清单");
            excelTitles.add("鸽主名称");
            excelTitles.add("省市地区");
            excelTitles.add("预交金额合计");
        } else if ("3".equals(type)) {
            CDMCPigeonCollectionToolbarTitle.setText("交费清单");
            excelTitles.add("鸽主姓名");
            excelTitles.add("足环号");
            excelTitles.add("羽色");
            excelTitles.add("省市地区");
            excelTitles.add("交费日期");
            excelTitles.add("交费金额");
        } else if ("4".equals(type)) {
            CDMCPigeonCollectionToolbarTitle.setText("上笼清单");
            excelTitles.add("鸽主姓名");
            excelTitles.add("足环号");
            excelTitles.add("集鸽时间");
        } else if ("5".equals(type)) {
            CDMCPigeonCollectionToolbarTitle.setText("今日收鸽");
            excelTitles.add("鸽主名称");
            excelTitles.add("足环号");
            excelTitles.add("羽色");
            excelTitles.add("省市地区");
        } else if ("6".equals(type)) {
            CDMCPigeonCollectionToolbarTitle.setText("集鸽清单");
            excelTitles.add("序号");
            excelTitles.add("鸽主名称");
            excelTitles.add("足环号");
        }
        // The column titles must be filled before any response arrives, because refreshTable sizes
        // the columns from excelTitles.
        loadData();
    }

    /**
     * Sends the request for currentPage at 50 rows per page. The type "6" row numbering in
     * onInventoryLoaded also assumes 50, so the two must change together.
     */
    private void loadData() {
        if ("1".equals(type)) {
            pigeonCollectionPresenter.loadList(currentPage, 50, matchId, searchText);
        } else if ("2".equals(type)) {
            advancePayPresenter.loadList(currentPage, 50, matchId, searchText);
        } else if ("3".equals(type)) {
            payPresenter.loadList(currentPage, 50, matchId, searchText);
        } else if ("4".equals(type)) {
            basketingPresenter.loadList(currentPage, 50, matchId, searchText);
        } else if ("5".equals(type)) {
            todayPresenter.loadList(currentPage, 50, matchId, searchText);
        } else if ("6".equals(type)) {
            // Type "6" uses the same presenter as type "4"; onInventoryLoaded tells them apart by
            // type when it builds the rows.
            basketingPresenter.loadList(currentPage, 50, matchId, searchText);
        }
    }

    /**
     * Wires the toolbar, page dialog, search box, scroll and keyboard listeners. Each
     * search-related path clears rows and notifies the adapter before loadData, so stale rows
     * never mix with the new page.
     */
    protected void initViews() {
        setSupportActionBar(CDMCPigeonCollectionToolbar);
        CDMCPigeonCollectionToolbarRightTitle.setVisibility(View.GONE);

        // The bind action is offered only for types "1" and "5", so only those two codes can reach
        // the bind case in onViewClicked.
        if ("1".equals(type) || "5".equals(type)) {
            CDMCPigeonCollectionToolbarRightTitle.setVisibility(View.VISIBLE);
        }
        pageSelectDialog = new PageSelectDialog(this);

        // This listener reads the search box again, so picking a page also applies any text typed
        // but not yet submitted. It then hides the keyboard and reloads the chosen page.
        pageSelectDialog.setOnSelectPageListener(new PageSelectDialog.OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                searchText = CDMCPigeonCollectionSearchEd.getText().toString();
                currentPage = position;
                KeyboardUtils.hideKeyboard(C_D_M_C_pigeonCollection_Activity.this);
                CDMCPigeonCollectionSearchEd.clearFocus();
                rows.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                loadData();
            }
        });
        // Reacts only when a drag starts. It reaches two levels up the view tree, so changing the
        // nesting around the RecyclerView in the layout changes which view stops intercepting.
        CDMCPigeonCollectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 禁止父布局拦截滑动，使之不和表格的滑动冲突
                    CDMCPigeonCollectionRecyclerView.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        CDMCPigeonCollectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C_D_M_C_pigeonCollection_Activity.this.finish();
            }
        });
        // Clearing the box resets the filter to an empty string and goes back to page 1, because
        // the old page number may not exist in the full list.
        CDMCPigeonCollectionSearchEd.setClearListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                searchText = "";
                currentPage = 1;
                KeyboardUtils.hideKeyboard(C_D_M_C_pigeonCollection_Activity.this);
                CDMCPigeonCollectionSearchEd.clearFocus();
                rows.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                loadData();
            }
        });
        // Only the search action triggers a load, and a new search always starts from page 1.
        CDMCPigeonCollectionSearchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = CDMCPigeonCollectionSearchEd.getText().toString();
                    currentPage = 1;
                    KeyboardUtils.hideKeyboard(C_D_M_C_pigeonCollection_Activity.this);
                    CDMCPigeonCollectionSearchEd.clearFocus();
                    rows.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();

                    loadData();
                }
                // Returns true for every action id, so the editor action is consumed even when it
                // is not search.
                return true;
            }
        });
        // 监听键盘状态改变
        KeyboardUtils.registerKeyboardChangeListener(this, new KeyboardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChanged(int keyboardHeight) {
                // A height of zero or less is taken as the keyboard closing, and the search box
                // loses focus with it. The null check covers the callback running when the bound
                // field is not set.
                if (keyboardHeight <= 0) {
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(C_D_M_C_pigeonCollection_Activity.this);
                    if (CDMCPigeonCollectionSearchEd != null)
                        CDMCPigeonCollectionSearchEd.clearFocus();
                }
            }
        });
    }

    /**
     * All five presenters are created whatever the type, so every presenter field that loadData
     * and onConfigurationChanged use is set once this has run.
     */
    @Override
    protected void initPresenter() {
        pigeonCollectionPresenter = new PigeonCollectionPresenter();
        advancePayPresenter = new PrepaymentPresenter();
        payPresenter = new PayPresenter();
        basketingPresenter = new BasketingInventoryPresenter();
        todayPresenter = new TodayCollectionPresenter();
        addPresenters(pigeonCollectionPresenter, advancePayPresenter, payPresenter, basketingPresenter, todayPresenter);
    }

    /**
     * Type "1" result. The response's page counts replace the local ones, and the items are
     * appended to rows as four cells in excelTitles order: name, foot number, feather, area.
     */
    @Override
    public void onCollectionListLoaded(C_D_M_C_pigeonCollectionListBean bean) {
        pigeonList = bean.getList();
        totalPage = bean.getTotalPage();
        currentPage = bean.getCurrPage();

        // Appends to rows without clearing. Every caller of loadData clears rows first, so the
        // table shows only this page.
        for (int i = 0; i < bean.getList().size(); i++) {
            rowValues = new ArrayList<>();
            rowValues.add(bean.getList().get(i).getName());
            rowValues.add(bean.getList().get(i).getFootNo());
            rowValues.add(bean.getList().get(i).getFeather());
            rowValues.add(bean.getList().get(i).getArea());
            rows.add(rowValues);
        }
        refreshTable();
    }

    /**
     * Left empty; paging state is updated only by the list callbacks.
     */
    @Override
    public void onRefreshFinished() {

    }

    /**
     * Left empty, like onRefreshFinished.
     */
    @Override
    public void onLoadMoreFinished() {

    }

    /**
     * Builds rows exactly as onCollectionListLoaded does, with the same four columns and the same
     * page bookkeeping.
     */
    @Override
    public void onCollectionListRefreshed(C_D_M_C_pigeonCollectionListBean pigeonCollectionListBean) {
        pigeonList = pigeonCollectionListBean.getList();
        totalPage = pigeonCollectionListBean.getTotalPage();
        currentPage = pigeonCollectionListBean.getCurrPage();
        for (int i = 0; i < pigeonCollectionListBean.getList().size(); i++) {
            rowValues = new ArrayList<>();
            rowValues.add(pigeonCollectionListBean.getList().get(i).getName());
            rowValues.add(pigeonCollectionListBean.getList().get(i).getFootNo());
            rowValues.add(pigeonCollectionListBean.getList().get(i).getFeather());
            rowValues.add(pigeonCollectionListBean.getList().get(i).getArea());
            rows.add(rowValues);
        }
        refreshTable();
    }

    /**
     * Left empty; nothing on this screen reacts to an end of data.
     */
    @Override
    public void onRefreshFinishedNoMore() {

    }

    /**
     * Type "2" result, giving three cells per row (name, area, advance amount) to match its three
     * titles.
     */
    @Override
    public void onPrepaymentLoaded(C_D_M_C_prepaymentBean bean) {
        totalPage = bean.getTotalPage();
        currentPage = bean.getCurrPage();
        for (int i = 0; i < bean.getList().size(); i++) {
            rowValues = new ArrayList<>();
            rowValues.add(bean.getList().get(i).getName());
            rowValues.add(bean.getList().get(i).getArea());
            // The amount is turned into text by string concatenation, with no number formatting.
            rowValues.add(bean.getList().get(i).getAdvanceAmount() + "");
            rows.add(rowValues);
        }
        refreshTable();
    }

    /**
     * Type "3" result, giving six cells per row in the same order as its six titles, with the
     * payment time and the amount last.
     */
    @Override
    public void onPayLoaded(C_D_M_C_payBean bean) {
        // 交费清单
        totalPage = bean.getTotalPage();
        // As in the other callbacks, the server's page number replaces the requested one, so the
        // page label shows what was actually returned.
        currentPage = bean.getCurrPage();
        for (int i = 0; i < bean.getList().size(); i++) {
            rowValues = new ArrayList<>();
            rowValues.add(bean.getList().get(i).getName());
            rowValues.add(bean.getList().get(i).getFootNo());
            rowValues.add(bean.getList().get(i).getFeather());
            rowValues.add(bean.getList().get(i).getArea());
            rowValues.add(bean.getList().get(i).getPaymentTime());
            rowValues.add(bean.getList().get(i).getPayAmount() + "");
            rows.add(rowValues);
        }
        refreshTable();
    }


    // 上笼清单、集鸽清单
    @Override
    public void onInventoryLoaded(BasketingInventoryBean bean) {
        // For type "6" the first column is a running number that continues across pages of 50
        // rows, so the first row of page 2 shows "51".
        totalPage = bean.getTotalPage();
        // currentPage is taken from the response before the loop, so the type "6" numbering uses
        // the page the server returned.
        currentPage = bean.getCurrPage();
        for (int i = 0; i < bean.getList().size(); i++) {
            if ("6".equals(type)) {
                rowValues = new ArrayList<>();
                // For example, page 3 with i = 0 gives (3 - 1) * 50 + 0 + 1 = 101.
                rowValues.add(((currentPage - 1) * 50 + i + 1) + "");
                rowValues.add(bean.getList().get(i).getName());
                rowValues.add(bean.getList().get(i).getFootNo());
                rows.add(rowValues);
            } else {
                rowValues = new ArrayList<>();
                rowValues.add(bean.getList().get(i).getName());
                rowValues.add(bean.getList().get(i).getFootNo());
                rowValues.add(bean.getList().get(i).getTime());
                rows.add(rowValues);
            }
        }
        refreshTable();
    }

    /**
     * One handler for the bind action, page dialog, previous/next page (portrait and landscape)
     * and rotation buttons; the portrait and landscape twins share each case.
     */
    @OnClick({R.id.C_D_M_C_pigeonCollection_Toolbar_right_title, R.id.C_D_M_C_pigeonCollection_portrait_iv,
            R.id.C_D_M_C_pigeonCollection_upPage_iv, R.id.C_D_M_C_pigeonCollection_nextPage_iv,
            R.id.C_D_M_C_pigeonCollection_landscape_iv, R.id.C_D_M_C_pigeonCollection_upPage_landspace_iv,
            R.id.C_D_M_C_pigeonCollection_nextPage_landspace_iv, R.id.C_D_M_C_pigeonCollection_landscape_error_iv,
            R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv, R.id.C_D_M_C_pigeonCollection_pageNumber_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 绑定
            case R.id.C_D_M_C_pigeonCollection_Toolbar_right_title:
                // 判断是否登录
                if (UserSession.getUserInfo() == null) {
                    // With no logged-in user, the login screen opens instead of binding.
                    openActivity(LoginActivity_Fix.class);
                } else {
                    Intent intent = new Intent(context, C_D_M_C_PigeonCollection_Bind_Activity.class);
                    intent.putExtra("matchId", matchId);
                    intent.putExtra("shedId", shedId);
                    // The bind screen gets an int type: 2 for type "5" and 1 otherwise, which in
                    // practice means type "1".
                    intent.putExtra("type", TextUtils.equals("5", type) ? 2 : 1);
                    startActivity(intent);
                }
                break;
            // 选择页码
            case R.id.C_D_M_C_pigeonCollection_pageNumber_tv:
            case R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv:
                // The dialog was already given the current and total page by refreshTable.
                pageSelectDialog.show();
                break;
            // 上一页
            case R.id.C_D_M_C_pigeonCollection_upPage_iv:
            case R.id.C_D_M_C_pigeonCollection_upPage_landspace_iv:
                // Paging does nothing while rows is empty, which also blocks paging before the
                // first response and after a page that returned no rows.
                if (rows.size() > 0) {
                    if (currentPage == 1) {
                        ToastUtils.showShort("已经是第一页了");
                        return;
                    }
                    // rows is cleared and the adapter notified before the page number changes, so
                    // the old page disappears while the new one loads.
                    rows.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                    currentPage--;
                    loadData();
                }
                break;
            // 下一页
            case R.id.C_D_M_C_pigeonCollection_nextPage_iv:
            case R.id.C_D_M_C_pigeonCollection_nextPage_landspace_iv:
                if (rows.size() > 0) {
                    // When currentPage equals totalPage, for example 3 of 3, a toast appears and
                    // no request is sent.
                    if (currentPage == totalPage) {
                        ToastUtils.showShort("已经是最后一页了");
                        return;
                    }
                    rows.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                    currentPage++;
                    loadData();
                }
                break;

            case R.id.C_D_M_C_pigeonCollection_portrait_iv:
            case R.id.C_D_M_C_pigeonCollection_landscape_error_iv:
            case R.id.C_D_M_C_pigeonCollection_landscape_iv:
                // Requests the opposite fixed orientation from the current configuration; the
                // layout changes for the new orientation are made in onConfigurationChanged.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                break;
        }
    }

    /**
     * Redraws everything that depends on the latest response: the page dialog state, both page
     * labels, the column widths, the title row, and the rows through the adapter.
     */
    private void refreshTable() {
        pageSelectDialog.setTotalPage(totalPage);
        pageSelectDialog.setCurrentPage(currentPage);
        CDMCPigeonCollectionPageNumberTv.setText("第 " + currentPage + " 页");
        // The landscape label puts each word on its own line, so page 12 shows as three stacked
        // lines.
        CDMCPigeonCollectionPageNumLandspaceTv.setText("第\n" + currentPage + "\n页");
        // Widths are computed from the titles and the current rows together, so a column widens
        // when a cell is longer than its title.
        List<Integer> widths = TableUtils.getCellWidths(context, excelTitles, rows, 13);
        cellWidths.clear();
        cellWidths.addAll(widths);
        CDMCPigeonCollectionTitleLayout.setCellDatas(excelTitles);
        CDMCPigeonCollectionTitleLayout.setCellWidths(cellWidths);
        // 设置字体颜色
        CDMCPigeonCollectionTitleLayout.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
        // 刷新表格标题
        CDMCPigeonCollectionTitleLayout.refreshCells();
        // The adapter is built once, on the first response, with rows, cellWidths, type and
        // pigeonList. Later responses only notify it, because rows and cellWidths are changed in
        // place.
        if (adapter == null) {
            adapter = new PigeonCollectionAdapter(context, R.layout.item_excel_cell_adapter, rows, cellWidths, type, pigeonList);
            CDMCPigeonCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            CDMCPigeonCollectionRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Layout resource for this screen, supplied to the base activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_c__d__m__c_pigeon_collection;
    }

    /**
     * Same reload as the dialog listener set in initViews, except that it keeps the earlier
     * searchText instead of reading the search box.
     */
    @Override
    public void onPageSelected(int position) {
        rows.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        currentPage = position;
        loadData();
    }

    /**
     * Starts page tracking under a fixed page name; onPause must end it under the same name for
     * the analytics to pair them.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("赛事详情清单");
        MobclickAgent.onResume(this);
    }

    /**
     * Ends the page tracking begun in onResume with the matching page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛事详情清单");
        MobclickAgent.onPause(this);
    }

}
