/*
 * Shows sponsors of type "3" for one city as a paged list, with pull-to-refresh and load-more
 * through LoftNewSearchService.getSponsorPage. The parent starts requests through the IChooseCity
 * callbacks. The hasMore flag marks the pending response: true means it replaces the list, false
 * means it is appended. Results go into shedList, which the adapter displays directly. A failed
 * load-more rolls the page back.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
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
import com.dradafen.xgzh.xgzh_user_side.main.loft.LoftNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.inf.IChooseCity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BasePageNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

@SuppressLint("ValidFragment")
public class LoftAssociationFragment extends BasePageNetPresenterFragment implements IChooseCity {

    @BindView(R.id.loft_ass_srl)
    SmartRefreshLayout mLoftAssSrl;
    @BindView(R.id.loft_ass_rv)
    RecyclerView mLoftAssRv;
    /**
     * The adapter shares shedList, so changing the list and calling notifyDataSetChanged is what
     * refreshes the rows.
     */
    LoftNewSearchAdapter searchAdapter;
    private List<ShedMsgBean> shedList = new ArrayList<>();
    /**
     * Null until the parent calls onCityChanged or onCitySelected.
     */
    private String cityCode;
    @NetService("LoftNewSearchService")
    LoftNewSearchService mLoftNewSearchService;

    /**
     * The parent argument is not stored.
     */
    public LoftAssociationFragment(LoftNewFragment loftNewFragment) {
    }

    public LoftAssociationFragment() {
    }

    private void initRecycler() {
        searchAdapter = new LoftNewSearchAdapter(activity, R.layout.item_loft_new_search, shedList);
        mLoftAssRv.setLayoutManager(new LinearLayoutManager(activity));
        mLoftAssRv.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes shedList directly, and that row's shedId is passed to the
                // detail screen.
                openActivityWithExtra(LoftDetailActivity.class, "shedId", shedList.get(position).getShedId());
            }
        });

        mLoftAssSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // refresh: restart from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A true flag makes the success callback clear the list before adding the page.
                hasMore = true;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "3", cityCode, "");
            }

            // load more: request the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // A false flag makes the success callback append the page and decide on the footer
                // state.
                hasMore = false;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "3", cityCode, "");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_association;
    }

    @Override
    protected void initViews() {
        initThrowUtil();
        initRecycler();
    }

    @NetCallBack(type = CallBackType.SUC, value = "LoftNewSearchService")
    public void onSearchLoaded(String tag, BaseDataBean<BasePageBean<ShedMsgBean>> result) {
        // A response with null data only closes the refresh header or footer.
        if (result.getData() != null) {
            throwUtil.showContent();
            // In refresh mode, a response with 10 items clears the old rows and then adds those
            // 10.
            if (hasMore) {
                shedList.clear();
                mLoftAssSrl.finishRefresh();
                ToastUtils.showShort("刷新数据成功");
            } else {
                if (CollectionUtil.isListNotEmpty(shedList)) {
                    // For example, currPage 3 of totalPage 3 shows the no-more footer, while
                    // currPage 2 of 3 just finishes loading.
                    if (result.getData().getCurrPage() >= result.getData().getTotalPage()) {
                        ToastUtils.showShort("暂无更多数据");
                        mLoftAssSrl.finishLoadMoreWithNoMoreData();
                    } else {
                        mLoftAssSrl.finishLoadMore();
                        ToastUtils.showShort("加载数据成功");
                    }
                }
            }

            // A null or empty page list adds nothing.
            if (CollectionUtil.isListNotEmpty(result.getData().getList())) {
                shedList.addAll(result.getData().getList());
            }

            // An empty list after merging shows the empty view and disables further load-more.
            if (CollectionUtil.isListEmpty(shedList)) {
                throwUtil.showEmpty("暂无数据~");
                mLoftAssSrl.finishLoadMoreWithNoMoreData();
            }

            searchAdapter.notifyDataSetChanged();

        } else {
            mLoftAssSrl.closeHeaderOrFooter();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "LoftNewSearchService")
    public void onSearchFailed(String tag, String... result) {
        if (mLoftAssSrl.getState() == RefreshState.Loading) {
            // Undoes the page++ from onLoadMore so the next load-more asks for the same page
            // again; a failed refresh leaves page at 1.
            page--;
        }
        mLoftAssSrl.closeHeaderOrFooter();
        // Uses the second message string; a call with fewer than two strings throws
        // ArrayIndexOutOfBoundsException.
        ToastUtils.showShort(result[1]);
    }

    @Override
    public void onCityChanged(String cityCode) {
        this.cityCode = cityCode;
        mLoftNewSearchService.getSponsorPage(page, pageSize, "3", this.cityCode, "");
    }

    @Override
    public void onCitySelected(String cityCode) {
        // Resetting to page 1 in refresh mode makes the response replace the previous city's rows.
        page = 1;
        hasMore = true;
        this.cityCode = cityCode;
        mLoftNewSearchService.getSponsorPage(page, pageSize, "3", this.cityCode, "");
    }
}
