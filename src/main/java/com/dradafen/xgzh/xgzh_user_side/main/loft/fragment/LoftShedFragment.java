/*
 * Shows a paged, pull-to-refresh list of sheds fetched from LoftNewSearchService with category
 * "1", filtered by the current city code. When built with its parent LoftNewFragment, it asks the
 * parent to load cities once views are ready; the parent's city choice then comes back through
 * onCitySelected or onCityChanged. Every load goes through getSponsorPage, and the single success
 * callback uses hasMore to replace shedList (true) or append to it (false), then refreshes the
 * adapter. A failed pull-up moves page back by one.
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
 * Silences the lint warning about fragment constructors with arguments, needed because of the
 * one-argument constructor below.
 */
@SuppressLint("ValidFragment")
public class LoftShedFragment extends BasePageNetPresenterFragment implements IChooseCity {


    @BindView(R.id.loft_shed_srl)
    SmartRefreshLayout mLoftShedSrl;
    @BindView(R.id.loft_shed_rv)
    RecyclerView mLoftShedRv;
    @NetService("LoftNewSearchService")
    LoftNewSearchService mLoftNewSearchService;

    /**
     * Null when the no-argument constructor was used, which initViews checks before calling
     * loadCities.
     */
    private LoftNewFragment loftFragment;

    /**
     * Created in initRecyclerView over shedList; later changes go through shedList followed by
     * notifyDataSetChanged.
     */
    LoftNewSearchAdapter adapter;
    /**
     * Null until a city callback sets it, so early pulls send a null city code.
     */
    private String cityCode;
    private List<ShedMsgBean> shedList = new ArrayList<>();

    /**
     * The parent is kept so initViews can ask it to load cities; a page the system recreates has
     * none and skips that.
     */
    public LoftShedFragment(LoftNewFragment loftFragment) {
        this.loftFragment = loftFragment;
    }

    public LoftShedFragment() {
    }

    //1赛鸽鸽舍，2赛鸽俱乐部

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_shed;
    }

    @Override
    protected void initViews() {
        // throwUtil must exist before onSearchSuccess calls showContent or showEmpty on it.
        initThrowUtil();
        initRecyclerView();
        // Runs after the list and refresh listener are set up, so a city callback from the parent
        // finds the service and views ready.
        if (loftFragment != null) loftFragment.loadCities();
    }

    private void initRecyclerView() {
        adapter = new LoftNewSearchAdapter(activity, R.layout.item_loft_new_search, shedList);
        mLoftShedRv.setLayoutManager(new LinearLayoutManager(activity));
        mLoftShedRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Indexes shedList directly, valid because the adapter renders this same list.
                openActivityWithExtra(LoftDetailActivity.class, "shedId", shedList.get(position).getShedId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mLoftShedSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is increased before the request; onSearchFailed decrements it again if the
                // layout is still Loading, e.g. 2 to 3 and back to 2.
                page++;
                // Marks the coming reply as a load-more, so it is appended.
                hasMore = false;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "1", cityCode, "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Marks the coming reply as a refresh, so shedList is cleared first.
                hasMore = true;
                mLoftNewSearchService.getSponsorPage(page, pageSize, "1", cityCode, "");
            }
        });
    }


    /**
     * Handles replies to all four request paths the same way; whether to replace or append depends
     * only on hasMore when the reply arrives.
     */
    @NetCallBack(value = "LoftNewSearchService", type = CallBackType.SUC)
    public void onSearchSuccess(String code, BaseDataBean<BasePageBean<ShedMsgBean>> dataMsgBean) {
        if (dataMsgBean.getData() != null) {
            throwUtil.showContent();
            //是否刷新
            if (hasMore) {
                shedList.clear();
                mLoftShedSrl.finishRefresh();
                ToastUtils.showShort("刷新数据成功");
            } else { //加载更多
                // The no-more-data decision is made before appending and only when the list
                // already has items, e.g. currPage 4 with totalPage 4 disables pull-up, 2 of 4
                // just ends the footer.
                if (CollectionUtil.isNotEmpty(shedList)) {
                    if (dataMsgBean.getData().getCurrPage() >= dataMsgBean.getData().getTotalPage()) {
                        ToastUtils.showShort("暂无更多数据");
                        mLoftShedSrl.finishLoadMoreWithNoMoreData();
                    } else {
                        mLoftShedSrl.finishLoadMore();
                        ToastUtils.showShort("加载数据成功");
                    }
                }
            }

            if (CollectionUtil.isNotEmpty(dataMsgBean.getData().getList())) {
                shedList.addAll(dataMsgBean.getData().getList());
            }
            // Nothing kept and nothing received: the empty message is shown and further pull-up is
            // turned off.
            if (CollectionUtil.isEmpty(shedList)) {
                throwUtil.showEmpty("暂无数据~");
                mLoftShedSrl.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
        } else {
            // A reply without data leaves the list as it is and only closes the open spinner.
            mLoftShedSrl.closeHeaderOrFooter();
        }
    }


    @Override
    public void onCityChanged(String code) {
        // page and hasMore are not reset here, so the reply follows whatever mode the last pull
        // set, e.g. it is appended after a pull-up.
        cityCode = code;
        mLoftNewSearchService.getSponsorPage(page, pageSize, "1", cityCode, "");

    }


    @NetCallBack(value = "LoftNewSearchService", type = CallBackType.FAIL)
    public void onSearchFailed(String code, String... errorMsg) {
        // Only the pull-up state undoes the page increase from onLoadMore; a failed refresh keeps
        // page at 1.
        if (mLoftShedSrl.getState() == RefreshState.Loading) {
            page--;
        }
        mLoftShedSrl.closeHeaderOrFooter();
        // Shows the second error string, so at least two must be passed or this line throws.
        ToastUtils.showShort(errorMsg[1]);
    }

    @Override
    public void onCitySelected(String code) {
        // Resets paging like a pull-down so the new city's first page replaces the list.
        page = 1;
        hasMore = true;
        cityCode = code;
        mLoftNewSearchService.getSponsorPage(page, pageSize, "1", cityCode, "");

    }
}
