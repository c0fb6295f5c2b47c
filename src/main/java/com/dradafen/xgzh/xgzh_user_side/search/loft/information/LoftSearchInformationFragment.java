/*
 * Shows the article results of a search as a paged list. initViews reads type, shedId, searchStr
 * and fromHome from the arguments, registers with EventBus, builds the list and asks the service
 * for page 1. Replies arrive later in onRequestSuccess, onRequestFail and onFinishLoading, which
 * share page, noMorePages and articleList with the load-more listener. When fromHome is set, the
 * first page is cached in SPUtils per type and shown at once on the next load. A tapped row is
 * remembered so that a later LikeFlagEvent can adjust that row's like count.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.information;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.adapter.HomeAttentionTabLayouRecycleAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.LikeFlagEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.information.service.LoftSearchInformationService;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.adapter.VideoRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果中的资讯列表
 */
public class LoftSearchInformationFragment extends BaseNetPresenterFragment {

    @BindView(R.id.H_Recommend_no_data_rl)
    RelativeLayout recommendNoDataRl;
    @BindView(R.id.H_Recommend_SmartRefreshLayout)
    SmartRefreshLayout recommendSmartRefreshLayout;
    @BindView(R.id.H_Recommend_ListView)
    RecyclerView recommendListView;
    @BindView(R.id.H_Recommend_NestedScrollView)
    NestedScrollView recommendNestedScrollView;

    /**
     * Page last requested, starting at 1. It is raised before each load-more request and lowered
     * again if that request fails, so on success it names the page the reply belongs to.
     */
    private int page = 1;
    private HomeAttentionTabLayouRecycleAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and rows are changed in place before the
     * adapter is notified. It must only be cleared and refilled, never replaced.
     */
    private List<HomePageInfoResult.PageBean.PageableBean.ContentBean> articleList;

    private String type;
    private String shedId;
    /**
     * Stays -1 until a row is tapped, and upadteData ignores events while it is out of range.
     */
    private int clickedPosition = -1; //点击到的 item
    /**
     * Set by appendPage once the last page has arrived; load-more then stops sending requests.
     */
    private boolean noMorePages = false;

    @NetService
    LoftSearchInformationService mLoftSearchInformationService;
    private boolean fromHome;
    private String searchStr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h__h__recommend_;
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null here. These four values build the query and the cache
        // key.
        type = getArguments().getString("type");
        shedId = getArguments().getString("shedId");
        searchStr = getArguments().getString("searchStr");
        fromHome = getArguments().getBoolean("fromHome");
        //注册eventbus
        EventBus.getDefault().register(this);
        // The list and adapter must exist before loadData, because a cached page is appended to
        // articleList synchronously.
        setupRecyclerView();
        loadData();
        setupRefreshListener();
    }

    private void setupRecyclerView() {
        articleList = new ArrayList<>();
        adapter = new HomeAttentionTabLayouRecycleAdapter(getContext(), articleList, fromHome, new VideoRecyclerViewAdapter.Video_RecyclerView_OnListener() {
            @Override
            //item的点击的回调方法
            public void onItemClick(int position) {
                Intent intent = new Intent();
                //文章类型为 2 时跳转网页详情
                if ("2".equals(articleList.get(position).getArticleType())) {
                    // 跳网页

                    intent.setClass(getActivity(), NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId", articleList.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle", articleList.get(position).getTitle());

                } else {
                    intent.setClass(getActivity(), InformationDetailsActivity.class);
                    intent.putExtra("fromHome", fromHome);
                    intent.putExtra("adviceId", articleList.get(position).getId());
                    if (articleList.get(position).getImgUrlList() != null && articleList.get(position).getImgUrlList().size() > 0) {
                        intent.putExtra("articlePicture", articleList.get(position).getImgUrlList().get(0));
                    }
                }
                // The position is stored when the detail screen is opened, so that a later
                // LikeFlagEvent updates this row.
                startActivity(intent);
                // 点击索引
                clickedPosition = position;
            }
        });

        // The RecyclerView never scrolls vertically by itself; scrolling is left to the
        // surrounding views, and the fragment exposes its NestedScrollView through
        // getRecommendNestedScrollView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        recommendListView.addItemDecoration(decoration);
        recommendListView.setLayoutManager(manager);
        recommendListView.setAdapter(adapter);
        // Pull-to-refresh is off, which is why onRefresh is empty. Only load-more at the bottom is
        // used.
        recommendSmartRefreshLayout.setEnableRefresh(false);
    }

    private void setupRefreshListener() {
        recommendSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载
                if (noMorePages) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Page is advanced before the request and onRequestFail steps it back. A
                    // failed page 3 resets page to 2, so the next pull asks for page 3 again.
                    page++;
                    // 请求数据
                    mLoftSearchInformationService.fetchIndexPage(SugarConst.getToken(), page, 20, 1, searchStr, type, shedId);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * 读取网络数据（资讯）
     */
    public void loadData() {
        if (fromHome) {
            // The cache key is per type: type "3" gives "article_cache_3". onRequestSuccess writes
            // the same key.
            String strName = "article_cache_" + type;
            String AttentionCaChe = SPUtils.getInstance().getString(strName);
            // A cached page is shown only when both the cache and type are non-empty. It is
            // replaced when page 1 arrives from the network, because onRequestSuccess clears the
            // list first.
            if (!TextUtils.isEmpty(AttentionCaChe) && !TextUtils.isEmpty(type)) {
                articleList.clear();
                HomePageInfoResult result = GsonUtils.fromJson(AttentionCaChe, HomePageInfoResult.class);
                appendPage(result);
            }
        }
        // Resets paging so that the next load-more after this first request asks for page 2.
        page = 1;
        noMorePages = false;
        recommendSmartRefreshLayout.resetNoMoreData();
        mLoftSearchInformationService.fetchIndexPage(SugarConst.getToken(), page, 20, 1, searchStr, type, shedId);
        // These calls only end any running load or refresh animation. The request is still
        // pending, and onFinishLoading closes them again when it ends.
        recommendSmartRefreshLayout.finishLoadMore();
        recommendSmartRefreshLayout.finishRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews. EventBus rejects a second register of the
        // same subscriber, so a recreated view depends on this call.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 收到更新点赞的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadteData(LikeFlagEvent event) {
        // 收到更新点赞的通知 —— 点赞之后的更新
        if (clickedPosition < 0 || clickedPosition >= articleList.size()) {
            return;
        }
        // The range check skips events that arrive before any tap, or after the list has shrunk
        // below the stored position.
        int likeNum = articleList.get(clickedPosition).getLikeNum();
        // A flag of 1 adds one like and any other flag removes one, so a likeNum of 5 becomes 6 or
        // 4.
        if (event.getFlag() == 1) {
            articleList.get(clickedPosition).setLikeNum(likeNum + 1);
        } else {
            articleList.get(clickedPosition).setLikeNum(likeNum - 1);
        }
        //更新点赞数之后通知刷新页面
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Runs after each request, whether it succeeded or failed. It stops the load-more footer so
     * the next pull can start.
     */
    @NetCallBack(type = CallBackType.FINISH)
    public void onFinishLoading(String requestName) {
        recommendSmartRefreshLayout.finishLoadMore();
        recommendSmartRefreshLayout.finishRefresh();
    }

    // 获取当前页面存储的滚动视图;
    public NestedScrollView getRecommendNestedScrollView() {
        return recommendNestedScrollView;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Appends one response page and switches between the list and the no-data view. noMorePages is
     * set when the reported total equals the current page: totalPages "3" with page 3 makes the
     * next pull show no-more-data.
     */
    private void appendPage(HomePageInfoResult result) {
        articleList.addAll(result.getPage().getContent());
        if (articleList.size() == 0) {
            recommendNoDataRl.setVisibility(View.VISIBLE);
            recommendListView.setVisibility(View.GONE);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            recommendListView.setVisibility(View.VISIBLE);
            recommendNoDataRl.setVisibility(View.GONE);
            // totalPages arrives as a string, and parseInt throws NumberFormatException if it is
            // not a plain integer.
            int totalPages = Integer.parseInt(result.getPage().getTotalPages());
            if (totalPages == page) {
                noMorePages = true;
            }
        }

    }

    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String requestName, Object data) {
        if (data == null) {
            return;
        }
        HomePageInfoResult result = (HomePageInfoResult) data;
        // Page 1 replaces whatever is shown, including a cached page; later pages are appended.
        if (page == 1) {
            articleList.clear();
        }
        appendPage(result);
        // 做缓存处理
        if (page == 1 && !TextUtils.isEmpty(type)) {
            if (fromHome) {
                String jsonStr = GsonUtils.toJson(result);
                SPUtils.getInstance().put("article_cache_" + type, jsonStr);
            }
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String requestName, String... args) {
        // args[1] is the message shown to the user, so the failure callback must pass at least two
        // values.
        ToastUtils.showShort(args[1]);
        // A failed later page undoes the increment made in onLoadMore and keeps the rows already
        // shown. A failed first page shows the no-data view instead.
        if (page > 1) {
            page--;
            return;
        }
        recommendNoDataRl.setVisibility(View.VISIBLE);
        recommendListView.setVisibility(View.GONE);
    }

}
