/*
 * Shows a paged, pull-to-refresh list of sheds fetched from LoftNewSearchService with category
 * "2", filtered by the current city code. Pull-down, pull-up, city selection and city change all
 * send the same getSponsorPage request, and the shared success callback uses hasMore to decide
 * whether to clear shedList first (true) or append to it (false). shedList is the one list the
 * adapter shows, so each change ends with notifyDataSetChanged. A failed load-more moves page
 * back, so the next pull-up asks for the same page again.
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

/**
 * Silences the lint check that objects to fragment constructors taking arguments, which this class
 * declares below.
 */
@SuppressLint("ValidFragment")
public class LoftClubFragment extends BasePageNetPresenterFragment implements IChooseCity {

    @BindView(R.id.loft_club_srl)
    SmartRefreshLayout mLoftClubSrl;
    @BindView(R.id.loft_club_rv)
    RecyclerView mLoftClubRv;
    @NetService("LoftNewSearchService")
    LoftNewSearchService mLoftNewSearchService;

    /**
     * Built in initRecyclerView over shedList; code here changes shedList and then calls
     * notifyDataSetChanged rather than handing new data to the adapter.
     */
    LoftNewSearchAdapter adapter;
    /**
     * Stays null until onCitySelected or onCityChanged sets it, so a pull before either sends a
     * null city code.
     */
    private String cityCode;
    private List<ShedMsgBean> shedList = new ArrayList<>();

    /**
     * The parent argument is ignored, so this builds the same object as the no-argument
     * constructor.
     */
    public LoftClubFragment(LoftNewFragment newFragment) {
    }

    public LoftClubFragment() {
    }

    //1赛鸽鸽舍，2赛鸽俱乐部

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_club;
    }

    @Override
    protected void initViews() {
        // throwUtil must be ready before any success callback calls showContent or showEmpty on
        // it.
        initThrowUtil();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new LoftNewSearchAdapter(activity, R.layout.item_loft_new_search, shedList);
        mLoftClubRv.setLayoutManager(new LinearLayoutManager(activity));
        mLoftClubRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes shedList directly, which holds because the adapter was
                // given this same list.
                openActivityWithExtra(LoftDetailActivity.class, "shedId", shedList.get(position).getShedId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mLoftClubSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request; if it fails while the layout is Loading,
                // onSearchFailed steps it back, e.g. 3 to 4 and back to 3.
                page++;
                // False tells onSearchSuccess to append the result instead of replacing the list.
                hasMore = false;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "2", cityCode, "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // True makes onSearchSuccess clear shedList before adding page 1.
                hasMore = true;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "2", cityCode, "");
            }
        });
    }


    /**
     * Runs for every successful getSponsorPage reply, whichever of the four callers sent it; the
     * mode comes only from hasMore as it stands when the reply arrives.
     */
    @NetCallBack(value = "LoftNewSearchService", type = CallBackType.SUC)
    public void onSearchSuccess(String code, BaseDataBean<BasePageBean<ShedMsgBean>> dataMsgBean) {
        if (dataMsgBean.getData() != null) {
            throwUtil.showContent();
            //是否刷新
            if (hasMore) {
                shedList.clear();
                mLoftClubSrl.finishRefresh();
                ToastUtils.showShort("刷新数据成功");
            } else { //加载更多
                // The end-of-data check runs before this page is appended and uses the server's
                // page numbers, e.g. currPage 5 of totalPage 5 disables further loading, while 3
                // of 5 just ends the spinner.
                if (CollectionUtil.isNotEmpty(shedList)) {
                    if (dataMsgBean.getData().getCurrPage() >= dataMsgBean.getData().getTotalPage()) {
                        ToastUtils.showShort("暂无更多数据");
                        mLoftClubSrl.finishLoadMoreWithNoMoreData();
                    } else {
                        mLoftClubSrl.finishLoadMore();
                        ToastUtils.showShort("加载数据成功");
                    }
                }
            }
            if (CollectionUtil.isNotEmpty(dataMsgBean.getData().getList())) {
                shedList.addAll(dataMsgBean.getData().getList());
            }
            // Reached when the reply brought no items and nothing was kept, which also blocks
            // further pull-up loads.
            if (CollectionUtil.isEmpty(shedList)) {
                throwUtil.showEmpty("暂无数据~");
                mLoftClubSrl.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
        } else {
            // With no data object the list is left unchanged and only the header or footer spinner
            // is closed.
            mLoftClubSrl.closeHeaderOrFooter();
        }
    }

    @Override
    public void onCityChanged(String code) {
        cityCode = code;
        mLoftNewSearchService.getSponsorPage(page, pageSize, "2", cityCode, "");
    }

    @NetCallBack(value = "LoftNewSearchService", type = CallBackType.FAIL)
    public void onSearchFailed(String code, String... errorMsg) {
        // Loading is the pull-up state, so only a failed load-more undoes the page++ from
        // onLoadMore.
        if (mLoftClubSrl.getState() == RefreshState.Loading) {
            page--;
        }
        mLoftClubSrl.closeHeaderOrFooter();
        // Expects at least two error strings and shows the second; fewer would throw here.
        ToastUtils.showShort(errorMsg[1]);
    }


    @Override
    public void onCitySelected(String code) {
        page = 1;
        hasMore = true;
        cityCode = code;
        mLoftNewSearchService.getSponsorPage(page, pageSize, "2", cityCode, "");

    }
}
