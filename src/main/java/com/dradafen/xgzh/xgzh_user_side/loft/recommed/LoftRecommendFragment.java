/*
 * Shows a paged list of recommended lofts fetched through the injected network service, with
 * pull-to-refresh, load-more and a back-to-top button. initViews builds the list and adapter,
 * requests page 1 and attaches the listeners. The refresh listener resets the page to 1, and
 * load-more increments it. Each request is answered through the annotated callbacks onSuccess,
 * onFailure and onFinish. The page counter and shedList are shared between listeners and
 * callbacks: a success on page 1 replaces the list and a success on a later page appends to it,
 * and the result switches among the list, an empty-data text and a no-network panel.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.recommed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.adapter.LoftRecommendAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.bean.LoftRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.service.LoftRecommendService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftRecommendFragment extends BaseNetPresenterFragment {
    @BindView(R.id.loft_recommend_no_data_tv)
    TextView LRecommendNoDataTv;
    @BindView(R.id.loft_recommend_lv)
    Mylistview recommendListview;
    private LoftRecommendAdapter adapter;
    @NetService
    LoftRecommendService mLoftRecommendService;
    @BindView(R.id.loft_recommend_srl)
    SmartRefreshLayout recommendSmartRefreshLayout;
    @BindView(R.id.loft_recommend_no_net_ll)
    LinearLayout recommendNoNetCon;
    @BindView(R.id.loft_recommend_floatingact_btn)
    ImageView loftRecommendFloatActionBtn;
    /**
     * Page of the most recent request. Value 1 means the next success replaces the list and higher
     * values mean it appends. initViews and onRefresh reset it, and onLoadMore increments it.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so changes here show once
     * notifyDataSetChanged runs, and item-click positions index straight into it.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> shedList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_recommend;
    }

    /** 加载推荐的loft */
    private void loadShedList() {
        // Hides the no-network panel before asking again, and onFailure shows it if this request
        // fails. Each request asks for 20 entries.
        recommendNoNetCon.setVisibility(View.GONE);
        mLoftRecommendService.getRecommendShedList(SugarConst.getToken(), SugarConst.getMemberId(), page, 20);
    }

    private void initListeners() {
        recommendListview.setOnScrollListener(
                new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {}

                    @Override
                    @SuppressLint("RestrictedApi")
                    public void onScroll(
                            AbsListView view,
                            int firstVisibleItem,
                            int visibleItemCount,
                            int totalItemCount) {
                        // The back-to-top button appears once at least five rows have scrolled
                        // past the top: firstVisibleItem 5 shows it and 4 hides it.
                        if (firstVisibleItem >= 5) {
                            loftRecommendFloatActionBtn.setVisibility(View.VISIBLE);
                        } else {
                            loftRecommendFloatActionBtn.setVisibility(View.GONE);
                        }
                    }
                });
        recommendListview.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> adapterView, View view, int i, long l) {
                        // Only entries whose isSystem is 0 open the detail screen, with result
                        // code 301. Taps on any other entry do nothing.
                        if (shedList.get(i).getIsSystem() == 0) {
                            Intent intent = new Intent(getContext(), LoftDetailActivity.class);
                            intent.putExtra("shedId", shedList.get(i).getShedId());
                            startActivityForResult(intent, 301);
                        }
                    }
                });
        loftRecommendFloatActionBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SuppressLint("RestrictedApi")
                    public void onClick(View view) {
                        recommendListview.smoothScrollToPosition(0);
                        // Hides the button at once instead of waiting for onScroll to report the
                        // new position.
                        loftRecommendFloatActionBtn.setVisibility(View.GONE);
                    }
                });
    }

    private void initRefreshListener() {
        recommendSmartRefreshLayout.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page is advanced before the request, so onSuccess sees a page above
                        // 1 and appends rather than replaces.
                        page++;
                        mLoftRecommendService.getRecommendShedList(
                                SugarConst.getToken(), SugarConst.getMemberId(), page, 20);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page = 1;
                        // Empties the rows right away, so the old entries vanish while page 1
                        // reloads.
                        shedList.clear();
                        adapter.notifyDataSetChanged();
                        loadShedList();
                    }
                });
    }

    @Override
    protected void initViews() {
        shedList = new ArrayList<>();
        adapter = new LoftRecommendAdapter(getContext(), shedList);
        recommendListview.setAdapter(adapter);
        // Load-more stays off until onSuccess gets a non-empty result, so an empty first page
        // never starts paging.
        recommendSmartRefreshLayout.setEnableLoadMore(false);
        shedList.clear();
        page = 1;
        loadShedList();
        initRefreshListener();
        initListeners();
    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onFinish(String tag) {
        // The bound views become null once the bindings are cleared, so a late callback must skip
        // them. Finishing both the refresh and the load-more covers whichever one was running.
        if (null != recommendSmartRefreshLayout) {
            recommendSmartRefreshLayout.finishLoadMore();
            recommendSmartRefreshLayout.finishRefresh();
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSuccess(String tag, Object data) {
        // A null payload leaves the list and all visibility states as they were.
        if (data == null) return;
        LoftRecommedResult result = (LoftRecommedResult) data;
        List<FocusNearbyRecommedResult.PageBean.ListBean> shedList = result.getShedList();
        // Page 1 covers the first load and each refresh and replaces the contents. Later pages
        // append: page 3 with 20 entries grows 40 rows to 60.
        if (page == 1) this.shedList.clear();
        this.shedList.addAll(shedList);
        // The check is on the combined list, so an empty later page still leaves earlier rows on
        // screen.
        if (this.shedList.size() == 0) {
            LRecommendNoDataTv.setVisibility(View.VISIBLE);
            recommendNoNetCon.setVisibility(View.GONE);
            recommendListview.setVisibility(View.GONE);
        } else {
            recommendNoNetCon.setVisibility(View.GONE);
            LRecommendNoDataTv.setVisibility(View.GONE);
            recommendListview.setVisibility(View.VISIBLE);
            // Paging is enabled only here, after the first non-empty result.
            recommendSmartRefreshLayout.setEnableLoadMore(true);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onFailure(String tag, String...args) {
        // The message shown is taken from the second callback argument.
        String errMsg = args[1];
        ToastUtils.showShort(errMsg);
        LRecommendNoDataTv.setVisibility(View.GONE);
        recommendNoNetCon.setVisibility(View.VISIBLE);
        recommendListview.setVisibility(View.GONE);
    }
}
