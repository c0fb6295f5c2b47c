/*
 * Shows one of six paged match lists as a scrollable table; the "type" intent extra picks which
 * list. initData chooses the title and column headers, then requestData sends the page to the
 * presenter for that type at 50 rows a page. Each show* callback appends string rows to the shared
 * rows list, and refreshTable redraws the header, page labels and adapter from it. Paging,
 * jumping, searching and clearing all empty rows before requesting, so a callback fills a fresh
 * page. Rotation hides the portrait toolbar, search bar and pager and shows a vertical page label.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.MeasureUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SelectPageNumDialog;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.adapter.PigeonCollectionAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.BasketingInventoryBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_payBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_prepaymentBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.BasketingInventoryContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_pay_Contract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_pigeonCollection_Contract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_prepayment_Contract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter.BasketingInventoryPresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter.C_D_M_C_pay_Presenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter.C_D_M_C_pigeonCollection_Presenter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.presenter.C_D_M_C_prepayment_Presenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.pigeonCollectionTodayContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.pigeonCollectionTodayPresenter;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements every list view contract, so whichever presenter serves the current type
 * calls back into this same table.
 */
public class PigeonListActivity extends BaseNetActivity implements
        C_D_M_C_pigeonCollection_Contract.View, C_D_M_C_prepayment_Contract.View, C_D_M_C_pay_Contract.View, SelectPageNumDialog.OnSelectPageListener, BasketingInventoryContract.View, pigeonCollectionTodayContract.View {

    @BindView(R.id.C_D_M_C_pigeonCollection_Toolbar)
    Toolbar CDMCPigeonCollectionToolbar;
    @BindView(R.id.C_D_M_C_pigeonCollection_Toolbar_title)
    TextView CDMCPigeonCollectionToolbarTitle;
    @BindView(R.id.C_D_M_C_pigeonCollection_landscape_iv)
    ImageView CDMCPigeonCollectionLandscapeIv;
    @BindView(R.id.C_D_M_C_pigeonCollection_search_ed)
    ClearEditText CDMCPigeonCollectionSearchEd;
    @BindView(R.id.C_D_M_C_pigeonCollection_search_rl)
    RelativeLayout CDMCPigeonCollectionSearchRl;
    @BindView(R.id.C_D_M_C_pigeonCollection_pageNumber_tv)
    TextView CDMCPigeonCollectionPageNumberTv;
    @BindView(R.id.C_D_M_C_pigeonCollection_upPage_iv)
    ImageView CDMCPigeonCollectionUpPageIv;
    @BindView(R.id.C_D_M_C_pigeonCollection_nextPage_iv)
    ImageView CDMCPigeonCollectionNextPageIv;
    @BindView(R.id.C_D_M_C_pigeonCollection_temp_RL)
    RelativeLayout CDMCPigeonCollectionTempRl;
    /**
     * The header row is a separate cell layout above the RecyclerView and gets the same column
     * widths, so headers line up with the data cells.
     */
    @BindView(R.id.C_D_M_C_pigeonCollection_titleLayout)
    ExcelCellLayout CDMCPigeonCollectionTitleLayout;
    @BindView(R.id.C_D_M_C_pigeonCollection_RecyclerView)
    RecyclerView CDMCPigeonCollectionRecyclerView;
    @BindView(R.id.C_D_M_C_pigeonCollection_temp_HSV)
    HorizontalScrollView CDMCPigeonCollectionTempHSV;
    @BindView(R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv)
    TextView CDMCPigeonCollectionPageNumLandspaceTv;
    @BindView(R.id.C_D_M_C_pigeonCollection_landspace_pagenum_rl)
    RelativeLayout CDMCPigeonCollectionLandspacePageNumRl;
    @BindView(R.id.C_D_M_C_pigeonCollection_landscape_error_iv)
    ImageView CDMCPigeonCollectionLandscape_error_iv;

    /**
     * Presenter
     */
    private C_D_M_C_pigeonCollection_Presenter pigeonCollectionPresenter;
    /**
     * All five presenters are created and registered, but requestData uses only the one matching
     * type; basketingPresenter serves both type 4 and type 6.
     */
    private C_D_M_C_prepayment_Presenter prepaymentPresenter;
    private C_D_M_C_pay_Presenter payPresenter;
    private BasketingInventoryPresenter basketingPresenter;
    private pigeonCollectionTodayPresenter todayPresenter;

    /**
     * The page number is 1-based. Each callback overwrites it with the page the server reports, so
     * the labels show what was actually returned.
     */
    private int currentPage;
    /**
     * The total page count comes from the last response and is 0 until then; the next-page button
     * compares currentPage against it.
     */
    private int totalPage;//总页数

    /**
     *  表格数据
      */
    private List<String> columnTitles;
    /**
     * Scratch list for the row being built; each loop pass allocates a new one so rows never share
     * a list.
     */
    private ArrayList<String> rowData;
    /**
     * Recomputed on every refresh from the titles and all current rows.
     */
    private List<Integer> cellWidths;
    /**
     * The same list object is handed to the adapter, so it is only ever cleared and appended,
     * never reassigned; notifyDataSetChanged depends on that.
     */
    private List<List<String>> rows = new ArrayList<>();//表格行数据
    private PigeonCollectionAdapter adapter;

    /**
     * selectPageNumDialog
     */
    private SelectPageNumDialog pageDialog;
    /**
     * Holds the raw items of the last collection response. It is passed to the adapter along with
     * the string rows.
     */
    private List<C_D_M_C_pigeonCollectionListBean.ListBean> listItems = new ArrayList<>();

    /**
     * 数据接收
     */
    private String matchId;
    private String shedId;//鸽舍id
    /**
     * Stays null if the extra is missing; then no title or columns are set and requestData sends
     * nothing.
     */
    private String type;//清单类型 1收鸽 2预缴 3交费 4上笼 5今日收鸽 6集鸽
    /**
     * Null until a search, a clear or a dialog jump sets it, so the first request passes a null
     * keyword.
     */
    private String keyword;//搜索关键字


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__d__m__c_pigeon_collection;
    }

    /**
     * Each presenter is passed to setPresenters so the base activity can wire it to this view.
     */
    @Override
    protected void initViews() {
        pigeonCollectionPresenter = new C_D_M_C_pigeonCollection_Presenter();
        prepaymentPresenter = new C_D_M_C_prepayment_Presenter();
        payPresenter = new C_D_M_C_pay_Presenter();
        basketingPresenter = new BasketingInventoryPresenter();
        todayPresenter = new pigeonCollectionTodayPresenter();

        // 关联 MVP
        setPresenters(pigeonCollectionPresenter, prepaymentPresenter, payPresenter, basketingPresenter, todayPresenter);

    }

    /**
     * Reads the intent extras, builds the column headers for the list type, and sends the first
     * request for page 1.
     */
    protected void initData() {
        matchId = getIntent().getStringExtra("MatchId");
        shedId = getIntent().getStringExtra("shedId");

        LogUtils.d(matchId);
        type = getIntent().getStringExtra("type");
        columnTitles = new ArrayList<>();

        // A new activity always starts at page 1; the server's currPage replaces it once the first
        // response arrives.
        currentPage = 1;

        // Each branch adds the headers in the same order its show* callback fills the cells, so a
        // change here must be mirrored there.
        if ("1".equals(type)) {//收鸽清单
            CDMCPigeonCollectionToolbarTitle.setText("收鸽清单");
            columnTitles.add("鸽主名称");
            columnTitles.add("足环号");
            columnTitles.add("羽色");
            columnTitles.add("省市地区");

        } else if ("2".equals(type)) {//预缴清单
            CDMCPigeonCollectionToolbarTitle.setText("预缴清单");
            columnTitles.add("鸽主名称");
            columnTitles.add("省市地区");
            columnTitles.add("预交金额合计");
        } else if ("3".equals(type)) {//交费清单
            CDMCPigeonCollectionToolbarTitle.setText("交费清单");
            columnTitles.add("鸽主姓名");
            columnTitles.add("足环号");
            columnTitles.add("羽色");
            columnTitles.add("省市地区");
            columnTitles.add("交费日期");
            columnTitles.add("交费金额");
        } else if ("4".equals(type)) {//上笼清单
            CDMCPigeonCollectionToolbarTitle.setText("上笼清单");
            columnTitles.add("鸽主姓名");
            columnTitles.add("足环号");
            columnTitles.add("集鸽时间");
        } else if ("5".equals(type)) {//今日收鸽
            CDMCPigeonCollectionToolbarTitle.setText("今日收鸽");
            columnTitles.add("鸽主名称");
            columnTitles.add("足环号");
            columnTitles.add("羽色");
            columnTitles.add("省市地区");
        } else if ("6".equals(type)) {//集鸽清单
            CDMCPigeonCollectionToolbarTitle.setText("集鸽清单");
            // The serial-number column is filled in showInventory from the position within the
            // page, not from the server.
            columnTitles.add("序号");
            columnTitles.add("鸽主名称");
            columnTitles.add("足环号");
        }

        // This runs before initListeners creates pageDialog, and refreshTable uses pageDialog, so
        // the response must not arrive before onCreate returns.
        requestData();
    }

    /**
     * Sets up the page dialog, the search box actions, the toolbar back button and the scroll and
     * keyboard listeners.
     */
    protected void initListeners() {
        setupToolbar(CDMCPigeonCollectionToolbar);
        // Once created, the dialog is used in every refresh to show the total and current page.
        pageDialog = new SelectPageNumDialog(this);
        pageDialog.setOnSelectPageListener(new SelectPageNumDialog.OnSelectPageListener() {
            @Override
            public void onPageSelected(int position) {
                // The box text is read again here, so a keyword typed but not submitted still
                // applies when jumping to a page.
                keyword = CDMCPigeonCollectionSearchEd.getText().toString();
                currentPage = position;
                KeyboardUtils.hideSoftInput(PigeonListActivity.this);
                CDMCPigeonCollectionSearchEd.clearFocus();//失去焦点
                // Rows are emptied before the request because every callback only appends; without
                // this the new page would stack under the old one.
                rows.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                requestData();
            }
        });

        CDMCPigeonCollectionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a drag starts, the view two levels up is told not to intercept touches,
                    // so the gesture stays with the list instead of the surrounding scroll
                    // container.
                    CDMCPigeonCollectionRecyclerView.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });

        CDMCPigeonCollectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Clearing the box drops the filter and reloads from page 1 rather than staying on the
        // current page.
        CDMCPigeonCollectionSearchEd.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClear() {
                keyword = "";
                currentPage = 1;
                KeyboardUtils.hideSoftInput(PigeonListActivity.this);
                CDMCPigeonCollectionSearchEd.clearFocus();//失去焦点
                rows.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                requestData();

            }
        });

        //键盘搜索键触发搜索
        CDMCPigeonCollectionSearchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action, which applies the typed keyword from page 1.
                // Returning true consumes every editor action, including the ones this switch
                // ignores.
                switch (actionId) {
                    //搜索
                    case 3:
                        keyword = CDMCPigeonCollectionSearchEd.getText().toString();
                        currentPage = 1;
                        KeyboardUtils.hideSoftInput(PigeonListActivity.this);
                        CDMCPigeonCollectionSearchEd.clearFocus();//失去焦点
                        rows.clear();
                        if (adapter != null) adapter.notifyDataSetChanged();
                        requestData();
                        break;
                }
                return true;
            }
        });
        // A height of zero or less means the soft keyboard is hidden. The search box then loses
        // focus so its cursor does not linger.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) {
                    KeyboardUtils.hideSoftInput(PigeonListActivity.this);
                    // The field is checked for null because this listener can fire while the bound
                    // views are not set.
                    if (CDMCPigeonCollectionSearchEd != null) {
                        CDMCPigeonCollectionSearchEd.clearFocus();//失去焦点
                    }
                }
            }
        });
    }

    /**
     * Android calls this only when the activity handles the configuration change itself; otherwise
     * it is recreated and onCreate runs again. The layout is switched here and the table data is
     * kept.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KeyboardUtils.hideSoftInput(this);
        CDMCPigeonCollectionSearchEd.clearFocus();//失去焦点
        // Landscape hides the toolbar, search bar and bottom pager and shows the side page label,
        // leaving the table the whole screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            CDMCPigeonCollectionToolbar.setVisibility(View.GONE);
            CDMCPigeonCollectionSearchRl.setVisibility(View.GONE);
            CDMCPigeonCollectionTempRl.setVisibility(View.GONE);
            CDMCPigeonCollectionLandspacePageNumRl.setVisibility(View.VISIBLE);
            // The bottom margin is removed in landscape because the portrait pager bar it made
            // room for is hidden.
            MeasureUtil.setMargins2(CDMCPigeonCollectionTempHSV, 0, 0, 0, 0);
            KeyboardUtils.hideSoftInput(this);
        } else {
            CDMCPigeonCollectionTempRl.setVisibility(View.VISIBLE);
            CDMCPigeonCollectionSearchRl.setVisibility(View.VISIBLE);
            CDMCPigeonCollectionToolbar.setVisibility(View.VISIBLE);
            CDMCPigeonCollectionLandspacePageNumRl.setVisibility(View.GONE);
            // Portrait restores a bottom margin computed from 50.0F, so the table clears the pager
            // bar shown again below it.
            MeasureUtil.setMargins2(CDMCPigeonCollectionTempHSV, 0, 0, 0, DisplayUtil.dip2px(activity, 50.0F));
        }

        // For types 1 to 5, if the type's presenter reports an error code, the error icon is shown
        // in landscape only. Otherwise it is hidden.
        if ("1".equals(type)) {
            if (pigeonCollectionPresenter.isLoadErrorCode()) {
                setErrorIconVisible(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        } else if ("2".equals(type)) {
            if (prepaymentPresenter.isLoadErrorCode()) {
                setErrorIconVisible(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        } else if ("3".equals(type)) {
            if (payPresenter.isLoadErrorCode()) {
                setErrorIconVisible(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        } else if ("4".equals(type)) {
            if (basketingPresenter.isLoadErrorCode()) {
                setErrorIconVisible(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        }
        if ("5".equals(type)) {
            if (todayPresenter.isLoadErrorCode()) {
                setErrorIconVisible(newConfig.orientation);
            } else {
                CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The base class's onCreate runs first, then data loading, then listeners. This order is what
     * lets initData's request precede pageDialog's creation.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initListeners();
    }

    /**
     * 鸽子列表
     *
     * @param pigeonCollectionListBean
     */
    @Override
    public void showPigeonCollection2(C_D_M_C_pigeonCollectionListBean pigeonCollectionListBean) {
        // Each item becomes four cells in header order: name, foot number, feather and area. An
        // empty list adds no rows, and the refresh then shows an empty table.
        listItems = pigeonCollectionListBean.getList();
        totalPage = pigeonCollectionListBean.getTotalPage();
        currentPage = pigeonCollectionListBean.getCurrPage();

        for (int i = 0; i < pigeonCollectionListBean.getList().size(); i++) {
            rowData = new ArrayList<>();
            rowData.add(pigeonCollectionListBean.getList().get(i).getName());
            rowData.add(pigeonCollectionListBean.getList().get(i).getFootNo());
            rowData.add(pigeonCollectionListBean.getList().get(i).getFeather());
            rowData.add(pigeonCollectionListBean.getList().get(i).getArea());
            rows.add(rowData);
        }
        refreshTable();
    }


    /**
     * 收鸽清单
     *
     * @param pigeonCollectionListBean
     */
    @Override
    public void showPigeonCollection(C_D_M_C_pigeonCollectionListBean pigeonCollectionListBean) {
        // Builds the same four cells as showPigeonCollection2. The rows are appended to whatever
        // is left in rows, which the callers always clear first.
        listItems = pigeonCollectionListBean.getList();
        totalPage = pigeonCollectionListBean.getTotalPage();
        currentPage = pigeonCollectionListBean.getCurrPage();

        for (int i = 0; i < pigeonCollectionListBean.getList().size(); i++) {
            rowData = new ArrayList<>();
            rowData.add(pigeonCollectionListBean.getList().get(i).getName());
            rowData.add(pigeonCollectionListBean.getList().get(i).getFootNo());
            rowData.add(pigeonCollectionListBean.getList().get(i).getFeather());
            rowData.add(pigeonCollectionListBean.getList().get(i).getArea());
            rows.add(rowData);
        }
        refreshTable();
    }

    /**
     * 预缴清单
     *
     * @param pigeonCollectionListBean
     */
    @Override
    public void showPrepayment(C_D_M_C_prepaymentBean pigeonCollectionListBean) {
        // Builds three cells per item. The advance amount is turned into text by string
        // concatenation before it goes into the row.
        totalPage = pigeonCollectionListBean.getTotalPage();
        currentPage = pigeonCollectionListBean.getCurrPage();
        for (int i = 0; i < pigeonCollectionListBean.getList().size(); i++) {
            rowData = new ArrayList<>();
            rowData.add(pigeonCollectionListBean.getList().get(i).getName());
            rowData.add(pigeonCollectionListBean.getList().get(i).getArea());
            rowData.add(pigeonCollectionListBean.getList().get(i).getAdvanceAmount() + "");
            rows.add(rowData);
        }
        refreshTable();
    }

    /**
     * 交费清单
     *
     * @param pigeonCollectionListBean
     */
    @Override
    public void showPayList(C_D_M_C_payBean pigeonCollectionListBean) {
        totalPage = pigeonCollectionListBean.getTotalPage();
        currentPage = pigeonCollectionListBean.getCurrPage();
        // Builds six cells per item; the payment amount is turned into text by concatenation, like
        // the prepayment total.
        for (int i = 0; i < pigeonCollectionListBean.getList().size(); i++) {
            rowData = new ArrayList<>();
            rowData.add(pigeonCollectionListBean.getList().get(i).getName());
            rowData.add(pigeonCollectionListBean.getList().get(i).getFootNo());
            rowData.add(pigeonCollectionListBean.getList().get(i).getFeather());
            rowData.add(pigeonCollectionListBean.getList().get(i).getArea());
            rowData.add(pigeonCollectionListBean.getList().get(i).getPaymentTime());
            rowData.add(pigeonCollectionListBean.getList().get(i).getPayAmount() + "");

            rows.add(rowData);
        }
        refreshTable();
    }

    /**
     * 上笼清单、集鸽清单
     *
     * @param pigeonCollectionListBean
     */
    @Override
    public void showInventory(BasketingInventoryBean pigeonCollectionListBean) {
        // Serves both type 4 and type 6, since both request through basketingPresenter. The branch
        // inside picks the cell layout per row.
        totalPage = pigeonCollectionListBean.getTotalPage();
        currentPage = pigeonCollectionListBean.getCurrPage();
        for (int i = 0; i < pigeonCollectionListBean.getList().size(); i++) {
            if ("6".equals(type)) {
                rowData = new ArrayList<>();
                // Numbering restarts on each page: with 50 rows a page, the first row of page 2
                // still shows 1, not 51.
                rowData.add((i + 1) + "");
                rowData.add(pigeonCollectionListBean.getList().get(i).getName());
                rowData.add(pigeonCollectionListBean.getList().get(i).getFootNo());
                rows.add(rowData);

            } else {
                rowData = new ArrayList<>();
                rowData.add(pigeonCollectionListBean.getList().get(i).getName());
                rowData.add(pigeonCollectionListBean.getList().get(i).getFootNo());
                rowData.add(pigeonCollectionListBean.getList().get(i).getTime());
                rows.add(rowData);
            }

        }
        refreshTable();
    }

    /**
     * 跳页操作
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // The dialog built in initListeners has its own listener, so this implementation differs
        // from it. It keeps the previous keyword rather than re-reading the search box.
        rows.clear();
        currentPage = position;

        requestData();
    }


    /**
     * 刷新dialog和表格
     * 统一管理表格显示、分页标记等逻辑
     */
    private void refreshTable() {
        // The dialog gets the latest totals so its picker range matches the response.
        pageDialog.setTotalPage(totalPage);//总页数
        pageDialog.setCurrentPage(currentPage);//当前页

        CDMCPigeonCollectionPageNumberTv.setText("第 " + currentPage + " 页");//竖屏的
        // The landscape label puts each part on its own line for the narrow side column. Page 3,
        // for example, becomes the page marker, a newline, 3, a newline and the marker again.
        CDMCPigeonCollectionPageNumLandspaceTv.setText("第" + "\n" + currentPage + "\n" + "页");//横屏的

        // Widths are measured over the titles and every current row, so a column widens to fit its
        // longest cell.
        cellWidths = MeasureUtil.calculateColumnWidths(activity, columnTitles, rows, 13);

        // 复用 title 表头
        CDMCPigeonCollectionTitleLayout.setCellDatas(columnTitles);
        CDMCPigeonCollectionTitleLayout.setCellWidths(cellWidths);
        CDMCPigeonCollectionTitleLayout.setCellTextColor(getResources().getColor(R.color.gray_A1A1A1));
        // The header's cells keep the widths of their first build, as the rows' cells do.
        CDMCPigeonCollectionTitleLayout.refreshCells();

        // The adapter is created once, on the first response, with the shared rows list. Later
        // pages only notify it, which works because rows is changed in place.
        if (adapter == null) {
            adapter = new PigeonCollectionAdapter(activity, R.layout.item_excel_cell_adapter, rows, cellWidths, type, listItems);
            CDMCPigeonCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

            CDMCPigeonCollectionRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 请求
     */
    private void requestData() {
        // The page size is fixed at 50. Any type other than 1 to 6 sends no request.
        if ("1".equals(type)) {
            pigeonCollectionPresenter.loadPigeonCollection(currentPage, 50, matchId, keyword);
        } else if ("2".equals(type)) {
            prepaymentPresenter.loadPrepayment(currentPage, 50, matchId, keyword);
        } else if ("3".equals(type)) {
            payPresenter.loadPayList(currentPage, 50, matchId, keyword);
        } else if ("4".equals(type)) {//上笼清单
            basketingPresenter.loadInventory(currentPage, 50, matchId, keyword);
        } else if ("5".equals(type)) {//今日收鸽
            todayPresenter.loadPigeonCollection(currentPage, 50, matchId, keyword);
        } else if ("6".equals(type)) {
            // Type 6 uses the same presenter and call as type 4; showInventory tells them apart by
            // type.
            basketingPresenter.loadInventory(currentPage, 50, matchId, keyword);
        }
    }

    @OnClick({R.id.C_D_M_C_pigeonCollection_nextPage_iv,
            R.id.C_D_M_C_pigeonCollection_upPage_iv, R.id.C_D_M_C_pigeonCollection_pageNumber_tv, R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv,
            R.id.C_D_M_C_pigeonCollection_portrait_iv, R.id.C_D_M_C_pigeonCollection_landscape_iv,
            R.id.C_D_M_C_pigeonCollection_upPage_landspace_iv, R.id.C_D_M_C_pigeonCollection_nextPage_landspace_iv, R.id.C_D_M_C_pigeonCollection_landscape_error_iv})
    public void onViewClicked(View view) {
        // The orientation toggle, the landscape error icon, the prev/next buttons in both layouts
        // and both page labels all end here.
        switch (view.getId()) {
            case R.id.C_D_M_C_pigeonCollection_landscape_error_iv://异常图片
            case R.id.C_D_M_C_pigeonCollection_portrait_iv://切换横竖屏
            case R.id.C_D_M_C_pigeonCollection_landscape_iv://切换横竖屏
                // The current orientation is read and the opposite is requested. That locks the
                // screen to it, so device rotation no longer switches it afterwards.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.C_D_M_C_pigeonCollection_nextPage_iv://下一页
            case R.id.C_D_M_C_pigeonCollection_nextPage_landspace_iv://下一页
                // With no rows loaded, the paging buttons do nothing, so an empty or failed page
                // gives no feedback and sends no request.
                if (rows.size() > 0) {
                    // On the last page a message is shown and nothing is requested. For example,
                    // with totalPage 4 and currentPage 4 the click stops here.
                    if (currentPage == totalPage) {
                        ToastUtils.showShort("已经是最后一页了");
                        return;
                    } else {
                        rows.clear();
                        adapter.notifyDataSetChanged();
                        currentPage++;
                        requestData();
                    }
                }
                break;
            case R.id.C_D_M_C_pigeonCollection_upPage_iv://上一页
            case R.id.C_D_M_C_pigeonCollection_upPage_landspace_iv://上一页
                if (rows.size() > 0) {
                    // Page 1 is the lower bound; otherwise rows are cleared and the previous page
                    // is requested.
                    if (currentPage == 1) {
                        ToastUtils.showShort("已经是第一页了");
                        return;
                    } else {
                        rows.clear();
                        adapter.notifyDataSetChanged();
                        currentPage--;
                        requestData();
                    }
                }
                break;
            case R.id.C_D_M_C_pigeonCollection_pageNumber_tv://打开dialog跳转页面数
            case R.id.C_D_M_C_pigeonCollection_pageNumber_landspace_tv://打开dialog跳转页面数
                // The dialog shows the totals set during the last refresh.
                pageDialog.show();
                break;
        }
    }

    /**
     * 判断是否有异常图标还是正常图标  横屏时
     */

    private void setErrorIconVisible(int orientation) {
        // The error icon lives in the landscape layout, so it is only ever made visible there.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.VISIBLE);
        } else {
            CDMCPigeonCollectionLandscape_error_iv.setVisibility(View.GONE);
        }
    }

    /**
     * These loading and empty callbacks do nothing, so no spinner or empty state appears while a
     * page loads.
     */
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
    public void onPause() {
        super.onPause();
        // The page end is recorded under the same name as the start in onResume, so the analytics
        // pair match.
        MobclickAgent.onPageEnd("赛事详情清单"); // 页面统计结束
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view starts on each resume, pairing with the end recorded in onPause.
        MobclickAgent.onPageStart("赛事详情清单"); // 页面统计开始
        MobclickAgent.onResume(this);       //统计时长
    }

}
