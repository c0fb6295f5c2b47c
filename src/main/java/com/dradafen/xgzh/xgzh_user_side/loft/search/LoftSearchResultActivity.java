/*
 * Shows paged search results for the keyword passed in the "searchStr" extra and opens a shed's
 * detail screen when a row is tapped. Every request goes through the same service call with the
 * current page and pageSize, and the success callback merges the returned page into resultList.
 * The hasMore flag tells the callback what kind of request it is answering. Listener method b sets
 * it true and resets page to 1, so old rows are replaced, while a sets it false and advances page,
 * so rows are appended.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.search.adapter.LoftNewSearchAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.ShedMsgBean;
import com.dradafen.xgzh.xgzh_user_side.loft.search.service.LoftNewSearchService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BasePageNetPresenterActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftSearchResultActivity extends BasePageNetPresenterActivity {
    @BindView(R.id.loft_search_result_cancel_tv)
    TextView mLoftSearchResultCancelTv;
    @BindView(R.id.loft_search_result_msg_tv)
    TextView mLoftSearchResultMsgTv;
    @BindView(R.id.loft_search_result_srl)
    SmartRefreshLayout mLoftSearchResultSrl;
    @BindView(R.id.loft_search_result_rv)
    RecyclerView mLoftSearchResultRv;
    @NetService("LoftNewSearchService")
    LoftNewSearchService mLoftNewSearchService;

    LoftNewSearchAdapter resultAdapter;
    private String searchKeyword;
    /**
     * Shared with the adapter; rows are only appended or cleared here, and the list is never
     * replaced with a new one.
     */
    private List<ShedMsgBean> resultList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft_search_result;
    }


    @OnClick(R.id.loft_search_result_cancel_tv)
    public void onClick() {
     finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initThrowUtil();
        // The keyword must be read before setupViews, which sends the first request with it.
        loadSearchKeyword();
        setupViews();
    }

    /**
     * 获取搜索关键字
     */

    private void loadSearchKeyword() {
        // This is null if the starting intent carries no "searchStr" extra.
        searchKeyword = getIntent().getStringExtra("searchStr");
    }

    /**
     * 初始化界面
     */
    private void setupViews() {
        resultAdapter = new LoftNewSearchAdapter(activity, R.layout.item_loft_new_search, resultList);
        mLoftSearchResultRv.setLayoutManager(new LinearLayoutManager(activity));
        mLoftSearchResultRv.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped row's shedId goes to the detail screen under the "shedId" extra.
                navigateWithExtra(LoftDetailActivity.class, "shedId", resultList.get(position).getShedId());

            }
        });

        mLoftSearchResultSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks this request as an append, so the callback keeps existing rows; for
                // example, page 2 becomes 3.
                hasMore = false;
                page += 1;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "0", "", searchKeyword);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks this request as a reset, so the callback clears the rows before adding the
                // new first page.
                hasMore = true;
                page = 1;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "0", "", searchKeyword);
            }
        });

        mLoftSearchResultMsgTv.setText(searchKeyword);
        // The first request uses whatever page and hasMore the base class holds at this point.
        mLoftNewSearchService.getSponsorPage(page, pageSize, "0", "", searchKeyword);
    }

    @NetCallBack(type = CallBackType.SUC, value = "LoftNewSearchService")
    public void onSearchSuccess(String serviceName, BaseDataBean<BasePageBean<ShedMsgBean>> shedMsgBean) {
        if (shedMsgBean.getData() != null) {
            // Reset path: old rows are removed before the new page is added below.
            if (hasMore) {
                resultList.clear();
                mLoftSearchResultSrl.finishRefresh();
                ToastUtils.showShort("刷新数据成功");
            } else {
                if (CollectionUtil.isListNotEmpty(resultList)) {
                    // For example, currPage 3 of totalPage 3 takes this branch, and that page's
                    // rows are still appended below.
                    if (shedMsgBean.getData().getCurrPage() >= shedMsgBean.getData().getTotalPage()) {
                        ToastUtils.showShort("暂无更多数据");
                        mLoftSearchResultSrl.finishLoadMoreWithNoMoreData();
                    } else {
                        if (CollectionUtil.isListNotEmpty(resultList)) {
                            ToastUtils.showShort("加载数据成功");
                            mLoftSearchResultSrl.finishLoadMore();
                        }
                    }

                } else {
                    // With no existing rows and an empty page, the no-data view is shown and the
                    // method returns before touching the adapter.
                    if (CollectionUtil.isListEmpty(shedMsgBean.getData().getList())) {
                        throwUtil.showNoData("暂无数据");
                        return;
                    }
                }

            }
        }

        // Rows are appended only when the page has some, but the adapter is notified on every path
        // except the early return above.
        if (shedMsgBean.getData() != null && CollectionUtil.isListNotEmpty(shedMsgBean.getData().getList()))
            resultList.addAll(shedMsgBean.getData().getList());
        resultAdapter.notifyDataSetChanged();

    }

    @NetCallBack(type = CallBackType.FAIL, value = "LoftNewSearchService")
    public void onSearchFailure(String serviceName, String... msg) {
        // The failure handler receives its messages as varargs and shows the second one.
        mLoftSearchResultSrl.closeHeaderOrFooter();
        if (!hasMore && page > 1) {
            page -= 1;
        }
        ToastUtils.showShort(msg[1]);
    }


}
