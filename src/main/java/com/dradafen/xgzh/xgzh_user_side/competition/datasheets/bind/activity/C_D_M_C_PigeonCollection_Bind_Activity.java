/*
 * Shows a searchable, paged list of one match's pigeons as two side-by-side tables and lets the
 * user check pigeons to follow them or to apply for binding. The fixed left table has a checkbox
 * and the owner's name, and the scrollable right table has the ring number, feather colour and
 * status. Results arrive through showPigeons, which fills three index-aligned lists (pigeons,
 * operateRows, msgRows) that both adapters share. It builds the tables on the first result and
 * afterwards only notifies the adapters. Check state lives on each SearchPigeonBean and is
 * recounted by updateCheckedCount after every change. The two RecyclerViews mirror each other's
 * scroll offsets through onScrolled, and syncingScroll lets one idle callback through after a data
 * change.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.MeasureUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.adapter.PigeonBindExcelListAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.adapter.PigeonBindOpListAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean.SearchPigeonBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.contract.PigeonCollectionBindContract;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.presenter.PigeonCollectionBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

public class C_D_M_C_PigeonCollection_Bind_Activity extends BaseNetActivity implements PigeonCollectionBindContract.View {

    @BindView(R.id.pigeon_collection_bind_tb)
    Toolbar mPigeonCollectionBindTb;
    @BindView(R.id.pigeon_collection_bind_title_tv)
    TextView mPigeonCollectionBindTitleTv;
    @BindView(R.id.pigeon_collection_bind_srl)
    SmartRefreshLayout mPigeonCollectionBindSrl;

    @BindView(R.id.pigeon_collection_bind_check_num_tv)
    TextView mPigeonCollectionBindCheckNumTv;
    @BindView(R.id.pigeon_collection_bind_attention_rtv)
    RTextView mPigeonCollectionBindAttentionRtv;
    @BindView(R.id.pigeon_collection_bind_right_title_tv)
    RTextView mPigeonCollectionBindRightTitleTv;
    @BindView(R.id.pigeon_collection_bind_search_ed)
    ClearEditText mPigeonCollectionBindSearchEd;
    @BindView(R.id.pigeon_collection_bind_rtv)
    RTextView mPigeonCollectionBindRtv;
    @BindView(R.id.pigeon_collection_bind_temp_hsv)  // layout 里的 HorizontalScrollView
    HorizontalScrollView mPigeonCollectionBindTempHsv;

    @BindView(R.id.pigeon_collection_bind_cb)
    AppCompatCheckBox mPigeonCollectionBindCb;

    @BindView(R.id.pigeon_collection_bind_operate_title_ecl)
    ExcelCellLayout mPigeonCollectionBindOperateTitleEcl;
    @BindView(R.id.pigeon_collection_bind_operate_rv)
    RecyclerView mPigeonCollectionBindOperateRv;

    @BindView(R.id.pigeon_collection_bind_title_ecl)
    ExcelCellLayout mPigeonCollectionBindTitleEcl;
    @BindView(R.id.pigeon_collection_bind_msg_rv)
    RecyclerView mPigeonCollectionBindMsgRv;


    /**
     * Assigned only in initViews, but initData calls loadPigeons on it straight away, so initViews
     * must have run before onCreate reaches initData or the first load throws
     * NullPointerException.
     */
    private PigeonCollectionBindPresenter presenter;

    /**
     * Header labels: two for the operate table and three for the info table, filled once in
     * initData.
     */
    private List<String> operateTitles;
    private List<String> msgTitles;
    /**
     * One row per pigeon, index-aligned with pigeons, so a position in either adapter maps to the
     * same bean. The adapters hold these very list objects, so they are cleared and appended in
     * place and never reassigned.
     */
    private List<List<String>> operateRows;
    private List<List<String>> msgRows;
    /**
     * Widths shared by each header and its adapter. The operate table's first column is fixed at
     * 120, and the rest are measured once in initTables from the rows of the first result, so
     * later pages keep those widths.
     */
    private List<Integer> operateCellWidths;
    private List<Integer> msgCellWidths;

    /**
     * Holds the check, bind and follow state that the select-all box, the row checkboxes, the
     * action buttons and the status text all read or write.
     */
    private List<SearchPigeonBean> pigeons;

    /**
     * Null on the first load, then kept equal to the search box text on every edit, so load-more
     * pages use whatever is typed even before search is pressed.
     */
    private String searchKeyword;
    //赛的id
    private String matchId;
    //鸽舍id
    private String shedId;
    /**
     * Read from the "type" extra with default 1. Only the value 2 changes the title, and the value
     * goes into every loadPigeons call.
     */
    private int collectionType;

    private PigeonBindExcelListAdapter msgAdapter;
    private PigeonBindOpListAdapter operateAdapter;

    /**
     * Set after new data so the next onScrolled of either list is forwarded even while that list
     * is idle. Each forward resets it to false.
     */
    private boolean syncingScroll;

    @Override
    protected void initViews() {
        presenter = new PigeonCollectionBindPresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initListeners();
    }

    private void initData() {
        operateTitles = new ArrayList<>();
        msgTitles = new ArrayList<>();

        operateRows = new ArrayList<>();
        msgRows = new ArrayList<>();

        operateCellWidths = new ArrayList<>();
        msgCellWidths = new ArrayList<>();

        pigeons = new ArrayList<>();

        // The extras must be read before the first load below, which sends matchId and
        // collectionType. shedId is only handed to the info adapter.
        matchId = getIntent().getStringExtra("matchId");
        shedId = getIntent().getStringExtra("shedId");
        collectionType = getIntent().getIntExtra("type",1);

        operateTitles.add("选择");
        operateTitles.add("鸽主姓名");

        msgTitles.add("足环号");
        msgTitles.add("羽色");
        msgTitles.add("状态");

        // First page with cleanPage true, sent with the still-null keyword.
        presenter.loadPigeons(matchId, searchKeyword, collectionType, true);
    }

    /**
     * Runs once, from the first showPigeons, because the widths are measured from rows that only
     * exist after data arrives.
     */
    private void initTables() {
        /**
         * 操作header
         */
        operateCellWidths.add(120);
        // The name column width is measured from its title and the rows of the first result, so it
        // can only be computed after operateRows has been filled.
        operateCellWidths.add(MeasureUtil.calculateColumnWidth(activity, "鸽主姓名", operateRows, 13));
        mPigeonCollectionBindOperateTitleEcl.setCellDatas(operateTitles);
        mPigeonCollectionBindOperateTitleEcl.setCellWidths(operateCellWidths);
        mPigeonCollectionBindOperateTitleEcl.setCellTextColor(
                getResources().getColor(R.color.gray_A1A1A1));
        mPigeonCollectionBindOperateTitleEcl.refreshCells();

        /**
         * 操作
         */
        operateAdapter = new PigeonBindOpListAdapter(activity, R.layout.item_op_cell_adapter,
                operateRows, operateCellWidths, pigeons);
        // The adapter reports only a position, and it indexes pigeons directly; this works because
        // beans and rows share positions.
        operateAdapter.setCheckListener(new PigeonBindOpListAdapter.CheckListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                pigeons.get(position).setChecked(isChecked);
                updateCheckedCount();
            }
        });
        mPigeonCollectionBindOperateRv.setLayoutManager(new LinearLayoutManager(activity));
        mPigeonCollectionBindOperateRv.setAdapter(operateAdapter);
        mPigeonCollectionBindOperateRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //同步滚动另一侧列表
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && !syncingScroll) return;
                syncingScroll = false;
                mPigeonCollectionBindMsgRv.scrollBy(dx, dy);
            }
        });


        /**
         * 信鸽状态header
         */
        msgCellWidths = MeasureUtil.calculateColumnWidths(activity, msgTitles, msgRows, 13);
        mPigeonCollectionBindTitleEcl.setCellDatas(msgTitles);
        mPigeonCollectionBindTitleEcl.setCellWidths(msgCellWidths);
        mPigeonCollectionBindTitleEcl.setCellTextColor(
                getResources().getColor(R.color.gray_A1A1A1));
        mPigeonCollectionBindTitleEcl.refreshCells();

        /**
         * 信鸽状态
         */
        msgAdapter = new PigeonBindExcelListAdapter(activity, R.layout.item_excel_cell_adapter,
                msgRows, msgCellWidths, pigeons, shedId);
        mPigeonCollectionBindMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        mPigeonCollectionBindMsgRv.setAdapter(msgAdapter);
        // Mirrors the listener above in the opposite direction, with the same idle guard.
        mPigeonCollectionBindMsgRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && !syncingScroll) return;
                syncingScroll = false;
                mPigeonCollectionBindOperateRv.scrollBy(dx, dy);
            }
        });
    }

    private void initListeners() {
        // Other type values keep the title text from the layout.
        if (2 == collectionType) {
            mPigeonCollectionBindTitleTv.setText("今日收鸽");
        }

        setupToolbar(mPigeonCollectionBindTb);

        mPigeonCollectionBindSrl.finishRefresh();
        // Load more appends with cleanPage false and reuses the current keyword.
        mPigeonCollectionBindSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadPigeons(matchId,searchKeyword, collectionType,false);
            }
        });
        // Added in onCreate, before initTables attaches the sync listener to the same list; both
        // listeners stay attached.
        mPigeonCollectionBindMsgRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //拖动时禁止父布局拦截触摸事件
                    mPigeonCollectionBindMsgRv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        mPigeonCollectionBindSearchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returns true for every action, not just search, so all editor actions count as
                // handled here.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    searchKeyword = mPigeonCollectionBindSearchEd.getText().toString();
                    KeyboardUtils.hideSoftInput(activity);
                    mPigeonCollectionBindSearchEd.clearFocus();
                    presenter.loadPigeons(matchId,searchKeyword, collectionType,true);
                }
                return true;
            }
        });
        mPigeonCollectionBindSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Tracks the text on each change, so load more and the next search see the current
                // input.
                searchKeyword = mPigeonCollectionBindSearchEd.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mPigeonCollectionBindSearchEd.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClear() {
                // Resets to an empty string rather than null, then reloads from page one.
                searchKeyword = "";
                KeyboardUtils.hideSoftInput(activity);
                mPigeonCollectionBindSearchEd.clearFocus();
                presenter.loadPigeons(matchId,searchKeyword, collectionType,true);
            }
        });



        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                //隐藏键盘时清除焦点
                if (height <= 0) {
                    KeyboardUtils.hideSoftInput(activity);
                    if (mPigeonCollectionBindSearchEd != null) {
                        mPigeonCollectionBindSearchEd.clearFocus();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_c__d__m__c_pigeon_collection_bind;
    }

    /**
     * Counts every checked bean, including bound ones, since those start checked. For example, 5
     * loaded with 2 bound and 1 ticked by hand gives 3, which is formatted as text into the HTML
     * string resource.
     */
    private void updateCheckedCount() {
        int checked = 0;
        for (int i = 0; i < pigeons.size(); i++) {
            if (pigeons.get(i).isChecked()) {
                checked++;
            }
        }
        mPigeonCollectionBindCheckNumTv.setText(
                Html.fromHtml(String.format(getString(R.string.pigeon_collection_bind_check_num), checked+""))
        );
    }

    @OnClick({R.id.pigeon_collection_bind_right_title_tv, R.id.pigeon_collection_bind_rtv,
            R.id.pigeon_collection_bind_attention_rtv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pigeon_collection_bind_attention_rtv://关注
                // Both the follow and bind actions skip pigeons bound by the user. Those are
                // checked by default and would otherwise always be included.
                List<Long> attentionIds = new ArrayList<>();
                for (int i = 0; i < pigeons.size(); i++) {
                    //选中且未绑定
                    if (pigeons.get(i).isChecked() && !pigeons.get(i).isBindedBySelf()) {
                        attentionIds.add(pigeons.get(i).getId());
                    }
                }
                if (CollectionUtil.isListEmpty(attentionIds)) {
                    ToastUtils.showShort("请选择信鸽");
                    return;
                }

                // The body carries the id list, the current member id and flag "1".
                XgRequestBean request = new XgRequestBean();
                request.addLongList("pigeonIds",attentionIds);
                request.add("memberId", SugarConst.getMemberId());
                request.add("flag", "1");
                presenter.attentionPigeon(request.getFinalRequestBody());
                break;
            case R.id.pigeon_collection_bind_rtv://申请绑定
                List<Long> bindIds = new ArrayList<>();
                for (int i = 0; i < pigeons.size(); i++) {
                    //选中，没有已被绑定
                    if (pigeons.get(i).isChecked() && !pigeons.get(i).isBindedBySelf()) {
                        bindIds.add(pigeons.get(i).getId());
                    }
                }
                if (CollectionUtil.isListEmpty(bindIds)) {
                    ToastUtils.showShort("请选择信鸽");
                    return;
                }
                // Copies the boxed ids into an array because applyBind takes Long[].
                Long[] bindPigeonIds = new Long[bindIds.size()];
                for (int i = 0; i < bindIds.size(); i++) {
                    bindPigeonIds[i] = bindIds.get(i);
                }
                presenter.applyBind(bindPigeonIds);
                break;
            case R.id.pigeon_collection_bind_right_title_tv://绑定须知
                // Notice dialog: styled text explaining follow and bind, with a clickable contact
                // number.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                View noticeView = LayoutInflater.from(this)
                        .inflate(R.layout.pigeon_bind_explanation_dialog, null);
                TextView attentionTv = noticeView.findViewById(R.id.pigeon_bind_explanation_attention_tv);
                TextView closeTv = noticeView.findViewById(R.id.pigeon_bind_explanation_close_tv);

                // The number appended last gets a ClickableSpan that opens the call flow through
                // showCallDialog.
                SpanUtils.with(attentionTv)
                        .append("关注: ")
                        .setFontSize(15, true)
                        .setForegroundColor(getResources().getColor(R.color.blue_60A6FF))
                        .append(" 勾选信鸽点击【关注】可进行关注，关注即可在“我的爱鸽”中查看爱鸽信息。\n\n")
                        .append("绑定: ")
                        .setFontSize(15, true)
                        .setForegroundColor(getResources().getColor(R.color.blue_60A6FF))
                        .append("本系统根据合作主办方提供的手机号自动绑定。若有疑问请联系工作人员")
                        .append("4000000000")
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //拨打电话
                                showCallDialog();
                            }
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Draws the number in the paint's link colour without an
                                // underline.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        })
                        .create();
                dialog.setView(noticeView);
                AlertDialog noticeDialog = dialog.create();
                noticeDialog.show();
                // Width is seven eighths of the screen using integer division first. For example,
                // 1080 / 8 = 135, × 7 = 945. A width of 1087 also gives 945, because the remainder
                // is dropped.
                noticeDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels/8*7, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Makes the window background transparent so only the inflated layout's own
                // background shows.
                noticeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // Safe to attach after show because closeTv is part of noticeView, which the
                // dialog already displays.
                closeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(R.id.pigeon_collection_bind_cb)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all leaves beans bound by the user untouched. Unticking it therefore keeps them
        // checked, so the count never falls below the number of bound pigeons.
        for (int i = 0; i < pigeons.size(); i++) {
            //已绑定的不用变更勾选状态
            if (!pigeons.get(i).isBindedBySelf()) {
                pigeons.get(i).setChecked(isChecked);
            }
        }
        //首次数据返回前列表尚未创建
        if (operateAdapter != null) {
            operateAdapter.notifyDataSetChanged();
        }
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
        updateCheckedCount();
    }

    @Override
    public void showPigeons(List<SearchPigeonBean> mPigeons, boolean cleanPage) {
        // cleanPage is true for the first load, a search or a clear. The three lists are emptied
        // in place so the adapters keep valid references.
        if (cleanPage) {
            operateRows.clear();
            msgRows.clear();
            pigeons.clear();
            mPigeonCollectionBindCb.setChecked(false);
        }

        for (int i = 0; i < mPigeons.size(); i++) {
            SearchPigeonBean pigeon = mPigeons.get(i);
            //已绑定的默认勾选，加载更多时若已全选则一并勾选
            mPigeons.get(i).setChecked(pigeon.isBindedBySelf());
            // On a later page with select-all ticked, an unbound pigeon is first set unchecked and
            // then checked, so new rows match the select-all box.
            if (!cleanPage && mPigeonCollectionBindCb.isChecked()) {
                mPigeons.get(i).setChecked(true);
            }

            List<String> operateRow = new ArrayList<>();
            operateRow.add(pigeon.getMemberName());
            operateRow.add(pigeon.getMemberName());

            List<String> row = new ArrayList<>();
            row.add(pigeon.getFootNo());
            row.add(pigeon.getFeather());
            // Bound takes priority over followed, so a pigeon that is both shows "已绑定".
            if (pigeon.isBindedBySelf()) {
                row.add("已绑定");
            } else if (pigeon.isAttentioned()) {
                row.add("已关注");
            } else {
                row.add("未关注");
            }
            operateRows.add(operateRow);
            msgRows.add(row);
        }
        // Appended after its rows, keeping indices aligned. For example, a second page of 20 after
        // 20 fills positions 20 to 39 in all three lists.
        pigeons.addAll(mPigeons);
        // The first result builds the tables, and later ones reuse the adapters that share these
        // lists.
        if (msgAdapter == null && operateAdapter == null) {
            initTables();
        } else {
            // Arms one forwarded onScrolled so the two lists line up again after the data change.
            syncingScroll = true;
            operateAdapter.notifyDataSetChanged();
            msgAdapter.notifyDataSetChanged();
        }
        updateCheckedCount();
    }

    @Override
    public void showAttentionSuccess() {
        ToastUtils.showShort("关注成功，请在我的爱鸽中查看");

        // Every checked bean is marked followed and unchecked, bound ones included, before both
        // tables and the count refresh.
        for (int i = 0; i < pigeons.size(); i++) {
            //只需给勾选上的设置 关注，和取消勾选
            if (pigeons.get(i).isChecked()) {
                pigeons.get(i).setAttentioned(true);
                pigeons.get(i).setChecked(false);
            }
        }
        operateAdapter.notifyDataSetChanged();
        msgAdapter.notifyDataSetChanged();
        updateCheckedCount();
    }

    @Override
    public void finishRefresh() {
        mPigeonCollectionBindSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mPigeonCollectionBindSrl.finishLoadMore();
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        mPigeonCollectionBindSrl.finishRefresh();
        mPigeonCollectionBindSrl.setNoMoreData(true);
    }

    @Override
    public void resetNoMoreData() {
        mPigeonCollectionBindSrl.resetNoMoreData();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showBindSuccess() {
        ToastUtils.showShort("请等待工作人员确认");

        // Applies the same bean update as a follow success: checked beans are marked followed and
        // unchecked.
        for (int i = 0; i < pigeons.size(); i++) {
            //只需给勾选上的设置 关注，和取消勾选
            if (pigeons.get(i).isChecked()) {
                pigeons.get(i).setAttentioned(true);
                pigeons.get(i).setChecked(false);
            }
        }
        operateAdapter.notifyDataSetChanged();
        msgAdapter.notifyDataSetChanged();
        updateCheckedCount();
    }

    private void showCallDialog() {
        // CALL_PHONE is requested first because ACTION_CALL dials directly and requires that
        // permission. The confirm dialog is built only inside onGranted, and only its positive
        // button starts the call with the tel: URI.
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                new SuperDialog.Builder(C_D_M_C_PigeonCollection_Bind_Activity.this)
                        .setRadius(10)
                        .setAlpha(1f)
                        .setMessage("4000000000", Color.BLACK)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + "4000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .build();
            }
        }, Manifest.permission.CALL_PHONE);
    }
}
