/*
 * Drives a search screen for competitions: typed text filters a stored keyword history as the user
 * types, and submitting a keyword saves it to that history and requests the first page of results
 * from CompetitonSearchService. Responses arrive through the annotated START, FINISH, SUC and FAIL
 * callbacks, and the success callback appends each page to resultList, which the RecyclerView
 * adapter shares. The search action, the refresh listener and the success callback all share
 * currentPage and searchKeyword, so each request path sets them before calling the service.
 * onCreate must create historyUtil before refreshHistory reads from it.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.CommonNoticeDialog;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HistoryUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;
import com.dradafen.xgzh.xgzh_user_side.competition.search.adapter.CompetitionSearchAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.search.adapter.CompetitionSearchHisAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.search.bean.CompetitionHisBean;
import com.dradafen.xgzh.xgzh_user_side.competition.search.bean.CompetitionSearchBean;
import com.dradafen.xgzh.xgzh_user_side.competition.search.service.CompetitonSearchService;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @description: 赛事搜索
 */
@SuppressLint("NonConstantResourceId")
public class CompetitionSearchActivity extends BaseNetPresenterActivity {

    @BindView(R.id.competition_search_result_csv)
    CommolySearchView<CompetitionHisBean> mCompetitionSearchResultCsv;
    @BindView(R.id.competition_search_result_search_tv)
    TextView mCompetitionSearchResultSearchTv;
    @BindView(R.id.competition_search_result_history_lv)
    ListView mCompetitionSearchResultHistoryLv;
    @BindView(R.id.competition_search_result_history_ll)
    LinearLayout mCompetitionSearchResultHistoryLl;
    @BindView(R.id.competition_search_result_msg_num_tv)
    TextView mCompetitionSearchResultMsgNumTv;
    @BindView(R.id.competition_search_result_msg_srl)
    SmartRefreshLayout mSmartRefreshLayoutl;
    @BindView(R.id.competition_search_result_msg_rv)
    RecyclerView mCompetitionSearchResultMsgRv;
    @BindView(R.id.competition_search_result_msg_ll)
    LinearLayout mCompetitionSearchResultMsgLl;
    @BindView(R.id.competition_search_no_result_history_tv)
    TextView mCometitionSearchNoResultHistoryTv;

    @NetService("CompetitonSearchService")
    CompetitonSearchService mCompetitonSearchService;

    private CommonNoticeDialog noticeDialog;//公共提示对话框
    private CompetitionSearchHisAdapter historyAdapter;

    /**
     * A single list instance shared by historyAdapter and the search view; refreshHistory clears
     * and refills it in place instead of replacing it, so both keep seeing the same data.
     */
    private List<CompetitionHisBean> historyList = new ArrayList<>();
    private HistoryUtil<CompetitionHisBean> historyUtil;

    /**
     * The page number starts at 1 and is overwritten with the server's page number in
     * onSearchSuccess.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private String searchKeyword;
    private List<CompetitionSearchBean> resultList = new ArrayList<>();
    private CompetitionSearchAdapter resultAdapter;
    /**
     * Set to true only by the listener callback that restarts at page 1, and set to false on every
     * other request path.
     */
    private boolean isRefreshing;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_competition_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initHistory must run first because refreshHistory and the listeners set up in initViews
        // use historyUtil; refreshHistory comes after initViews because it updates the adapter and
        // views created there.
        initHistory();
        initViews();
        refreshHistory();
        initThrowUtil();
    }

    private void initHistory() {
        // The anonymous TypeToken keeps the full List<CompetitionHisBean> type that erasure would
        // otherwise lose, so the stored list can be rebuilt with its element type.
        historyUtil = new HistoryUtil<>("CompetitionSearchResultHistory", new TypeToken<List<CompetitionHisBean>>() {
        }.getType(), 10);
    }

    private void initViews() {
        noticeDialog = new CommonNoticeDialog(activity, R.style.DialogStyle, R.layout.layout_dialog_common_score_del);
        historyAdapter = new CompetitionSearchHisAdapter(activity, R.layout.item_competition_search_history, historyList);
        mCompetitionSearchResultHistoryLv.setAdapter(historyAdapter);
        // Removes that entry from stored history, then refreshHistory reloads historyList so both
        // the list and the search view reflect the removal.
        historyAdapter.setPosClickListener(position -> {
            historyUtil.remove(historyList.get(position));
            refreshHistory();
        });
        // Tapping a history row copies its text into the input and searches for it at once, which
        // also adds it to history again through performSearch.
        mCompetitionSearchResultHistoryLv.setOnItemClickListener((parent, itemView, position, id) -> {
            mCompetitionSearchResultCsv.getEt().setText(historyList.get(position).getHisStr());
            performSearch();
        });
        mCompetitionSearchResultCsv.getEt().setHint("搜索公棚、俱乐部、协会名称");
        mCompetitionSearchResultCsv.getEt().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mCompetitionSearchResultCsv.getEt().setOnEditorActionListener((v, actionId, event) -> {
            // The search button's enabled state doubles as the at-least-one-character flag set by
            // the search-data listener, so a disabled button rejects the IME action with a prompt;
            // any other action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!mCompetitionSearchResultSearchTv.isEnabled()) {
                    ToastUtils.showShort("请输入至少一个关键字");
                    return true;
                }
                if (!TextUtils.isEmpty(mCompetitionSearchResultCsv.getEt().getText().toString())) {
                    performSearch();
                }
                // 返回true表示消耗掉此事件，这样InputMethodService不会发送默认的执行动作
                return true;
            }
            return false;
        });
        mCompetitionSearchResultCsv.setDatas(historyList);
        mCompetitionSearchResultCsv.setAdapter(historyAdapter);
        // Receives the full history, an output list and the current text, and keeps entries whose
        // text contains the query as a case-sensitive substring; for example, the query "ab" keeps
        // "club ab" but not "AB". It also enables the search button only for non-empty text and
        // hides the result panel when the text is cleared.
        mCompetitionSearchResultCsv.setSearchDataListener((datas, result, search) -> {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getHisStr().contains(search)) {
                    result.add(datas.get(i));
                }
            }
            throwUtil.hide();
            mCompetitionSearchResultSearchTv.setEnabled(search.length() >= 1);
            mCompetitionSearchResultHistoryLl.setVisibility(CollectionUtil.isListEmpty(result) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(search)) {
                mCompetitionSearchResultMsgLl.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(mCompetitionSearchResultCsv.getEt());
            }
            return result;
        });

        resultAdapter = new CompetitionSearchAdapter(activity, R.layout.item_competition_search, resultList);
        mCompetitionSearchResultMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        mCompetitionSearchResultMsgRv.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes resultList, the same list the adapter displays, so the
                // clicked row's roundId is passed to DataLiveActivity.
                navigateWithExtra(DataLiveActivity.class, "roundId", resultList.get(position).getRoundId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Both callbacks reuse searchKeyword as last stored by performSearch or refreshHistory,
        // not the live input text.
        mSmartRefreshLayoutl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; for example, after page 1 it asks for page 2 with
                // pageSize 20, and onSearchSuccess then appends the results instead of clearing
                // the list.
                currentPage++;
                isRefreshing = false;
                mCompetitonSearchService.searchCompetitions(currentPage, pageSize, searchKeyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSearchSuccess clear resultList before adding the
                // new results.
                currentPage = 1;
                isRefreshing = true;
                mCompetitonSearchService.searchCompetitions(currentPage, pageSize, searchKeyword);
            }
        });
    }

    @OnClick({R.id.competition_search_result_back_iv, R.id.competition_search_result_history_delete_all_iv, R.id.competition_search_result_search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.competition_search_result_search_tv:
                performSearch();
                break;
            case R.id.competition_search_result_back_iv:
                finish();
                break;
            // Asks for confirmation before clearing all history; the dialog instance is reused,
            // and its button listeners are set again on each click.
            case R.id.competition_search_result_history_delete_all_iv:
                noticeDialog.setContent("确认删除全部历史记录？");
                noticeDialog.setPositiveBtnListener((v, v1) -> {
                    historyUtil.clear();
                    refreshHistory();
                    noticeDialog.dismiss();
                });
                noticeDialog.setCancelBtnListener((v, v1) -> {
                    noticeDialog.dismiss();
                });
                noticeDialog.show();
                break;
        }
    }

    /**
     * Paging is reset to page 1 before the request, so the success callback treats the response as
     * a new result set.
     */
    private void performSearch() {
        currentPage = 1;
        isRefreshing = false;
        mSmartRefreshLayoutl.finishLoadMore();
        searchKeyword = mCompetitionSearchResultCsv.getEt().getText().toString();
        KeyboardUtils.hideSoftInput(activity);
        mCometitionSearchNoResultHistoryTv.setVisibility(View.GONE);
        mCompetitionSearchResultHistoryLl.setVisibility(View.GONE);

        // The keyword is saved before the request is sent, so a search that finds nothing is still
        // kept in history; refreshHistory then shows the new entry.
        historyUtil.add(new CompetitionHisBean(searchKeyword));
        refreshHistory();
        mCompetitonSearchService.searchCompetitions(currentPage, pageSize, searchKeyword);
    }

    /**
     * Reloads historyList from storage in place and passes it to the search view and the adapter,
     * then re-reads searchKeyword from the input.
     */
    private void refreshHistory() {
        historyList.clear();
        historyList.addAll(historyUtil.getHistory());
        mCompetitionSearchResultCsv.updateDatas(historyList);
        historyAdapter.notifyDataSetChanged();
        searchKeyword = mCompetitionSearchResultCsv.getEt().getText().toString();
        if (!TextUtils.isEmpty(searchKeyword)) {
            // Setting the same text again and moving the selection to its length puts the cursor
            // after the last character.
            mCompetitionSearchResultCsv.getEt().setText(searchKeyword);
            mCompetitionSearchResultCsv.getEt().setSelection(searchKeyword.length());
        }
        // With text in the input, neither history view is shown. With an empty input, the history
        // panel appears only when history has entries, and the no-history text appears only when
        // it is empty; for example, an empty input with 3 entries shows the panel.
        mCompetitionSearchResultHistoryLl.setVisibility(!TextUtils.isEmpty(searchKeyword) || !CollectionUtil.isListNotEmpty(historyList) ? View.GONE : View.VISIBLE);
        mCometitionSearchNoResultHistoryTv.setVisibility(!TextUtils.isEmpty(searchKeyword) || !CollectionUtil.isListEmpty(historyList) ? View.GONE : View.VISIBLE);
    }

    @NetCallBack(type = CallBackType.START, value = "CompetitonSearchService")
    public void onSearchStart(String msg) {
        LoadingUtils.showLoadingDialog(activity, true);
    }

    @NetCallBack(type = CallBackType.FINISH, value = "CompetitonSearchService")
    public void onSearchFinish(String msg) {
        LoadingUtils.dismissLoading(activity);
    }

    @NetCallBack(type = CallBackType.SUC, value = "CompetitonSearchService")
    public void onSearchSuccess(String api, BaseDataBean<BasePageBean<CompetitionSearchBean>> dataBean) {
        // A null data payload leaves both the list and the paging unchanged.
        if (dataBean.getData() == null) {
            return;
        }
        // The page number from the server replaces the requested one, so currentPage always
        // follows the response.
        currentPage = dataBean.getData().getCurrPage();
        // Page 1 starts a new result set; an empty first page shows the empty state and returns
        // before the count line is updated, which leaves resultList empty.
        if (currentPage == 1) {
            resultList.clear();
            mSmartRefreshLayoutl.finishRefresh();
            if (CollectionUtil.isListEmpty(dataBean.getData().getList())) {
                resultAdapter.notifyDataSetChanged();
                throwUtil.showEmpty("咕咕咕…暂无搜索内容");
                return;
            }
        }

        // After page 1, one of two layout calls is chosen by comparing currPage with totalPage;
        // page 3 of 3 takes the finishLoadMoreWithNoMoreData() branch, and page 2 of 3 takes the
        // finishLoadMore() branch.
        if (currentPage > 1) {
            if (dataBean.getData().getCurrPage() >= dataBean.getData().getTotalPage()) {
                mSmartRefreshLayoutl.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayoutl.finishLoadMore();
            }
        }
        resultList.addAll(dataBean.getData().getList());
        // The count is the total size of resultList across all loaded pages, not a server total;
        // after two full pages of 20 it reads 40.
        mCompetitionSearchResultMsgNumTv.setText("共搜索到 " + resultList.size() + " 条结果");
        mCompetitionSearchResultMsgLl.setVisibility(View.VISIBLE);
        resultAdapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CompetitonSearchService")
    public void onSearchFail(String api, String... args) {
        if (currentPage > 1) {
            currentPage--;
        }
        mSmartRefreshLayoutl.finishRefresh(false);
        mSmartRefreshLayoutl.finishLoadMore(false);
        ToastUtils.showShort(args[1]);
    }

}
