/*
 * Shows one event's entry list as a scrollable, paged table titled by the type extra (1
 * participant list, 2 award list), with a search box and page controls for both portrait and
 * landscape. initData reads the event id and type from the intent and asks the presenter for page
 * 1. Each result comes back through showExcelData, which refills rowList and pageBean and, on the
 * first result only, builds the header and column widths. Search, clear, page buttons and the
 * page-number dialog all go through requestPage, which always sends the current searchKeyword,
 * while onConfigurationChanged swaps which toolbar, search and pager views are shown.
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
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.ContentEventBean;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving table pages in showExcelData, and as the page dialog's
 * listener, receiving chosen pages in onPageSelected.
 */
public class C_M_Match_Tournament_List_Activity extends BaseNetActivity implements MatchExcelListContract.View, SelectPageNumDialog.OnSelectPageListener {


    @BindView(R.id.macth_tournament_list_tb)
    Toolbar mMacthTournamentListTb;
    @BindView(R.id.macth_tournament_list_title_tv)
    TextView mMacthTournamentListTitleTv;
    @BindView(R.id.macth_tournament_list_landspace_iv)
    ImageView mMacthTournamentListLandspaceIv;
    @BindView(R.id.macth_tournament_list_portrait_iv)
    ImageView mMacthTournamentListPortraitIv;
    @BindView(R.id.macth_tournament_list_portrait_error_iv)
    ImageView mMacthTournamentListPortraitErrorIv;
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
    @BindView(R.id.macth_tournament_list_page_msg_tv)
    TextView mMacthTournamentListPageMsgTv;
    @BindView(R.id.macth_tournament_list_page_up_iv)
    ImageView mMacthTournamentListPageUpIv;
    @BindView(R.id.macth_tournament_list_page_next_iv)
    ImageView mMacthTournamentListPageNextIv;
    @BindView(R.id.macth_tournament_list_page_rl)
    RelativeLayout mMacthTournamentListPageRl;
    @BindView(R.id.macth_tournament_list_page_msg_landspace_tv)
    TextView mMacthTournamentListPageMsgLandspaceTv;
    @BindView(R.id.macth_tournament_list_page_up_landspace_iv)
    ImageView mMacthTournamentListPageUpLandspaceIv;
    @BindView(R.id.macth_tournament_list_page_next_landspace_iv)
    ImageView mMacthTournamentListPageNextLandspaceIv;
    @BindView(R.id.macth_tournament_list_page_landspace_rl)
    RelativeLayout mMacthTournamentListPageLandspaceRl;


    /**
     * List kind sent with every request; read from the "type" extra with a default of 1, and also
     * chooses the title in initListeners.
     */
    private int type;
    /**
     * Kept in step with the search box on every edit, so page moves also filter by text that was
     * typed but never submitted.
     */
    private String searchKeyword;
    /**
     * Set only when the "event" extra is a parcelable; otherwise stays null and eventId comes from
     * a string extra under the same key.
     */
    private ContentEventBean.ListBean event;
    private List<String> titleList;
    private List<List<String>> rowList;
    /**
     * Column widths shared by the header cells and the row adapter so the columns line up. An
     * empty value means the table has not been built yet.
     */
    private List<Integer> cellWidths;
    MatchExcelListAdapter adapter;
    /**
     * Last page returned by the presenter; its current and total page numbers drive the
     * previous/next targets and the last-page check in requestPage.
     */
    private BasePageBean pageBean;
    private SelectPageNumDialog pageNumDialog;
    private String eventId;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c_d_macth_tournament_list;
    }

    MatchExcelListPresenter presenter;

    @Override
    protected void initViews() {
        presenter = new MatchExcelListPresenter();
        // Registers the presenter with the base activity. It must be set before initData runs,
        // because initData ends in a request through presenter.
        setPresenters(new BasePresenter[]{presenter});
    }


    /**
     * 切换屏幕方向
     */
    private void toggleOrientation() {
        // A landscape screen asks for portrait and anything else asks for landscape. The
        // resulting change reaches onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 坚屏和横屏UI的切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls KeyboardUtils.hideSoftInput and drops focus from the search box before the views
        // are rearranged for the new orientation.
        KeyboardUtils.hideSoftInput(activity);
        mMacthTournamentListSearchEt.clearFocus();
        // Landscape hides the toolbar, search row and portrait pager, shows the side pager, and
        // removes every margin on the table so it uses the whole screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTournamentListTb.setVisibility(View.GONE);
            mMacthTournamentListSearchRl.setVisibility(View.GONE);
            mMacthTournamentListPageRl.setVisibility(View.GONE);
            mMacthTournamentListPageLandspaceRl.setVisibility(View.VISIBLE);
            MeasureUtil.setMargins2(mMacthTournamentListExlHsv, 0, 0,
                    0, 0);
        } else {
            mMacthTournamentListTb.setVisibility(View.VISIBLE);
            mMacthTournamentListSearchRl.setVisibility(View.VISIBLE);
            mMacthTournamentListPageRl.setVisibility(View.VISIBLE);
            mMacthTournamentListPageLandspaceRl.setVisibility(View.GONE);
            // Portrait brings back the top views and restores a bottom margin of
            // DisplayUtil.dip2px(activity, 50.0F) on the table.
            MeasureUtil.setMargins2(mMacthTournamentListExlHsv, 0, 0,
                    0, DisplayUtil.dip2px(activity, 50.0F));
        }

        updateLandscapeViews(newConfig.orientation);
    }

    /**
     * 横屏且满足条件时显示提示图标
     */
    @Override
    public void updateLandscapeViews(int orientation) {
        // Hidden first, so the icon shows only while presenter.isLoginExpired() is true and the
        // orientation is landscape. Any other case leaves it gone.
        mMacthTournamentListPortraitErrorIv.setVisibility(View.GONE);
        if (presenter.isLoginExpired() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mMacthTournamentListPortraitErrorIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads the intent and starts the first request, and initListeners sets the title
        // from type, so initData must run first.
        setupToolbar(mMacthTournamentListTb);
        initData();
        initListeners();
    }

    //跳转到第几页
    private void gotoPage(int pageNum) {
        // Passing true turns on the first-page and last-page checks in requestPage.
        requestPage(pageNum, true);
    }

    private void initData() {
        titleList = new ArrayList<>();
        rowList = new ArrayList<>();
        pageBean = new BasePageBean<>();
        // Both the parcelable and the string fallback use the "event" key, so either kind of
        // caller ends with an eventId.
        event = getIntent().getParcelableExtra("event");
        if (event != null) {
            eventId = event.getId();
        } else {
            eventId = getIntent().getStringExtra("event");
        }
        type = getIntent().getIntExtra("type",1);
        pageNumDialog = new SelectPageNumDialog(this);
        pageNumDialog.setOnSelectPageListener(this);
        // Sent with pageGoto false, because pageBean holds no page totals yet for the boundary
        // check.
        requestPage(1, false);
    }

    private void initExcelTable() {
        // Widths are measured from the titles and the first page's rows. Later pages reuse them,
        // because showExcelData calls this only while cellWidths is empty.
        cellWidths = MeasureUtil.calculateColumnWidths(activity, titleList, rowList, 13);
        mMacthTournamentListExlEcl.setCellDatas(titleList);
        mMacthTournamentListExlEcl.setCellWidths(cellWidths);
        mMacthTournamentListExlEcl.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
        mMacthTournamentListExlEcl.refreshCells();
        // The adapter receives the same rowList and cellWidths, so later pages refill rowList in
        // place instead of building a new adapter.
        adapter = new MatchExcelListAdapter(activity, R.layout.item_excel_cell_adapter, rowList, cellWidths);
        mMacthTournamentListExlRlv.setLayoutManager(new LinearLayoutManager(activity));
        mMacthTournamentListExlRlv.setAdapter(adapter);
    }

    private void initListeners() {
        switch (type){
            case 1:
                mMacthTournamentListTitleTv.setText("参赛名单");
                break;
            case 2:
                mMacthTournamentListTitleTv.setText("获奖名单");
                break;
            default:
                mMacthTournamentListTitleTv.setText("名单");
        }
        mMacthTournamentListSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits the query and reloads from page 1. The listener
                // returns true for every action, so no editor action falls through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = mMacthTournamentListSearchEt.getText().toString();
                    KeyboardUtils.hideSoftInput(activity);
                    mMacthTournamentListSearchEt.clearFocus();
                    requestPage(1, false);
                }
                return true;
            }
        });
        mMacthTournamentListSearchEt.addTextChangedListener(new TextWatcher() {//搜索框输入的内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = mMacthTournamentListSearchEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() //直接点击后退键隐藏系统键盘
        {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of zero or less means the soft input has closed, for example by the
                // back key. The search box then loses focus so the next tap opens input again.
                if (height <= 0) {
                    KeyboardUtils.hideSoftInput(activity);
                    if (mMacthTournamentListSearchEt != null) {
                        mMacthTournamentListSearchEt.clearFocus();
                    }
                }
            }
        });
        mMacthTournamentListSearchEt.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClear() {
                // Clearing resets the keyword to empty and reloads page 1, so the unfiltered list
                // comes back.
                searchKeyword = "";
                KeyboardUtils.hideSoftInput(activity);
                mMacthTournamentListSearchEt.clearFocus();
                requestPage(1, false);
            }
        });
        mMacthTournamentListExlRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING. When a drag starts, the view two levels
                // up is told not to intercept touches, so the outer container does not take the
                // gesture away from the list.
                if (newState == 1) {
                    mMacthTournamentListExlRlv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showExcelData(BaseDataBean<ExcelFiledBean<List<String>>> listBaseDataBean) {
        // Rows are refilled in place rather than reassigned, keeping the same list instance that
        // initExcelTable passed to the adapter.
        rowList.clear();
        rowList.addAll(listBaseDataBean.getData().getList());
        pageBean = listBaseDataBean.getData();
        pageNumDialog.setTotalPage(pageBean.getTotalPage());
        pageNumDialog.setCurrentPage(pageBean.getCurrPage());
        mMacthTournamentListPageMsgTv.setText("第" + pageBean.getCurrPage() + "页");
        // The line breaks stack the page label vertically for the narrow landscape pager, for
        // example "第\n3\n页".
        mMacthTournamentListPageMsgLandspaceTv.setText("第\n" + pageBean.getCurrPage() + "\n页");
        // The first result supplies the titles and builds the table. Every later result only
        // scrolls both axes back to the start and refreshes the rows.
        if (CollectionUtil.isEmpty(cellWidths)) {
            titleList.clear();
            titleList.addAll(listBaseDataBean.getData().getTitleList());
            initExcelTable();
        } else {
            mMacthTournamentListExlHsv.scrollTo(0, 0);
            mMacthTournamentListExlRlv.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    //页面赛事的跳转
    private void requestPage(int pageNum, boolean pageGoto) {
        if (pageGoto) {
            // Only explicit page moves are checked. From page 1, previous asks for 0 and is
            // stopped. With 5 total pages, next from page 5 asks for 6 (5 + 1) and is stopped.
            // Dialog picks and searches skip these checks.
            if (pageNum == 0) {
                ToastUtils.showLong("已经是第一页了");
                return;
            } else if (pageNum == pageBean.getTotalPage() + 1) {
                ToastUtils.showLong("已经是最后一页了");
                return;
            }
        }
        // Every path, whether first load, search, clear, page button or dialog, ends here with the
        // current type, eventId and searchKeyword.
        presenter.loadExcelList(pageNum, type, eventId, searchKeyword);
    }

    @OnClick({R.id.macth_tournament_list_landspace_iv, R.id.macth_tournament_list_page_up_iv, R.id.macth_tournament_list_page_next_iv
            , R.id.macth_tournament_list_page_up_landspace_iv, R.id.macth_tournament_list_page_next_landspace_iv,
            R.id.macth_tournament_list_page_msg_tv, R.id.macth_tournament_list_portrait_iv, R.id.macth_tournament_list_portrait_error_iv,
            R.id.macth_tournament_list_page_msg_landspace_tv})
    public void onViewClicked(View view) {
        // Portrait and landscape controls map to the same actions. Previous and next step one page
        // from pageBean's current page, the page labels open the page dialog, and the orientation
        // icons, including the error icon, all toggle orientation.
        switch (view.getId()) {
            case R.id.macth_tournament_list_landspace_iv:
                toggleOrientation();
                break;
            case R.id.macth_tournament_list_page_up_iv:
                gotoPage(pageBean.getCurrPage() - 1);
                break;
            case R.id.macth_tournament_list_page_next_iv:
                gotoPage(pageBean.getCurrPage() + 1);
                break;
            case R.id.macth_tournament_list_page_up_landspace_iv:
                gotoPage(pageBean.getCurrPage() - 1);
                break;
            case R.id.macth_tournament_list_page_next_landspace_iv:
                gotoPage(pageBean.getCurrPage() + 1);
                break;
            case R.id.macth_tournament_list_page_msg_tv:
                pageNumDialog.show();
                break;
            case R.id.macth_tournament_list_page_msg_landspace_tv:
                pageNumDialog.show();
                break;
            case R.id.macth_tournament_list_portrait_iv:
                toggleOrientation();
                break;
            case R.id.macth_tournament_list_portrait_error_iv:
                toggleOrientation();
                break;
        }
    }

    @Override
    public void onPageSelected(int page) {
        // A page chosen in the dialog is requested without the boundary checks, and the dialog
        // itself has the total and current pages set on every result.
        requestPage(page, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page-end call uses the same page name as the page-start call in onResume, so each
        // visit is tracked as one matching pair.
        MobclickAgent.onPageEnd("赛事详情清单");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume to match the end recorded in onPause.
        MobclickAgent.onPageStart("赛事详情清单");
        MobclickAgent.onResume(this);
    }
}
