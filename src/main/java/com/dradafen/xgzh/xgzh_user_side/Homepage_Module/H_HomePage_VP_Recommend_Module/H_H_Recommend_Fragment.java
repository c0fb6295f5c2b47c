/*
 * Shows one paged list of articles, filtered by type, shedId and search text, and caches the first
 * page per type when shown on the home screen. loadData resets to page 1, shows any cached page at
 * once, and asks RecommendPresenter for fresh data. onDataLoaded replaces or appends items, and
 * the refresh layout's listener requests the next page until noMoreData is set. Tapping a row
 * opens a detail screen and records the row, so a later LikeEvent from EventBus adjusts that row's
 * like count.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module.contract.RecommendContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module.presenter.RecommendPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.adapter.H_H_Video_RecyclerView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter.H_H_TabLayou_RecycleAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CacheUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.events.model.LikeEvent;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学校/文章--推荐页面
 */
public class H_H_Recommend_Fragment extends Fragment implements RecommendContract.RecommendView {


    @BindView(R.id.H_Recommend_ListView)
    RecyclerView recommendListView;
    private Unbinder unbinder;
    private H_H_TabLayou_RecycleAdapter adapter;
    @BindView(R.id.H_Recommend_no_data_rl)
    RelativeLayout recommendNoDataRl;
    @BindView(R.id.H_Recommend_SmartRefreshLayout)
    SmartRefreshLayout recommendSmartRefreshLayout;
    /**
     * The 1-based number of the most recently requested page. It is raised before a next-page
     * request and lowered again if that request fails.
     */
    private int pageNumber = 1;
    /**
     * Set when the loaded page equals the reported total page count; loadData clears it.
     */
    private boolean noMoreData;
    private List<H_HomePage_Info_Result.PageBean.PageableBean.ContentBean> items;
    private String type;
    /**
     * The row last opened from the list. It starts at 0 and is read by upadteData.
     */
    private int clickedPosition;

    public String getType() {
        return type;
    }

    /**
     * A value set here before onCreateView is overwritten, because onCreateView reassigns type,
     * shedId and searchStr from the arguments.
     */
    public void setType(String type) {
        this.type = type;
    }

    private String shedId;

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    private String searchStr;

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    @BindView(R.id.H_Recommend_NestedScrollView)
    NestedScrollView recommendNestedScrollView;
    /**
     * 是在首页还是在搜索界面
     */
    private boolean fromHome;
    private boolean pendingFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h__h__recommend_, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must not be null. Absent keys leave type, shedId and searchStr null and
        // fromHome false.
        type = getArguments().getString("type");
        shedId = getArguments().getString("shedId");
        searchStr = getArguments().getString("searchStr");
        fromHome = getArguments().getBoolean("fromHome");
        // Paired with unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // setupRecyclerView must run before loadData, which clears and fills the items list
        // created there.
        setupRecyclerView();
        loadData();
        setupRefresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupRefresh() {
        recommendSmartRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // When the last page is already loaded, no request is sent and m() is called on
                // the layout instead.
                if (noMoreData) {
                    refreshLayout.m();
                } else {
                    // Offline, pageNumber stays the same and no request is sent, but x(true) below
                    // still runs.
                    if (NetworkUtils.isConnected(getActivity())) {
                        // For example, after pages 1 and 2 this requests page 3 with size 20. If
                        // that reply fails, onDataLoaded lowers the count back to 2.
                        pageNumber++;

                        new RecommendPresenter<>(H_H_Recommend_Fragment.this)
                                .getArticleList(pageNumber, 20, 1 , searchStr, type,shedId);
                    }
                    refreshLayout.x(true);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
            }
        });
    }

    public void loadData() {
        if (fromHome) {
            // The key joins a prefix with the type: type "5" reads article_cache_5, the same key
            // onDataLoaded writes for page 1.
            String cacheData = CacheUtils.getInstance().getString("article_cache_" + type);
            // Cached content is shown only when the type is non-empty. It is cleared and replaced
            // when page 1 arrives from the network.
            if (!TextUtils.isEmpty(cacheData)&&!TextUtils.isEmpty(type)) {//不为空证明有缓存
                items.clear();
                H_HomePage_Info_Result result = JsonUtils.fromJson(cacheData, H_HomePage_Info_Result.class);
                appendData(result);
            }
        }
        // Reset before the request so that onDataLoaded treats the reply as page 1, clears items
        // and rewrites the cache.
        pageNumber = 1;
        noMoreData = false;
        recommendSmartRefreshLayout.d();

        new RecommendPresenter<>(H_H_Recommend_Fragment.this)
                .getArticleList(pageNumber, 20, 1 ,searchStr, type,shedId);

        recommendSmartRefreshLayout.e();
        recommendSmartRefreshLayout.f();
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        adapter = new H_H_TabLayou_RecycleAdapter(getContext(), items, fromHome, new H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Article type "2" opens the web detail screen with its data article id and title.
                // Every other type opens H_H_VP_DetailsActivity with the row's id and, if the row
                // has images, the first image URL.
                if ("2".equals(items.get(position).getArticleType())) {
                    intent.setClass(getActivity(),NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId",items.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle",items.get(position).getTitle());
                }else {
                    intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                    intent.putExtra("fromHome", fromHome);
                    intent.putExtra("adviceId", items.get(position).getId());
                    if (items.get(position).getImgUrlList() != null && items.get(position).getImgUrlList().size() > 0)
                        intent.putExtra("articlePicture", items.get(position).getImgUrlList().get(0));
                }

                startActivity(intent);
                // Recorded so that a following LikeEvent updates this row.
                clickedPosition = position;
            }
        });
        //禁止列表自身滚动，由外层NestedScrollView滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 列表方向：垂直
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 定义分隔线
        DividerItemDecoration spaceItemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);

        spaceItemDecoration.setDrawable(ContextCompat.getDrawable(
                getActivity(), R.drawable.custom_divider));

        recommendListView.addItemDecoration(spaceItemDecoration);  // recommendListview设置分隔线
        recommendListView.setLayoutManager(layoutManager);
        recommendListView.setAdapter(adapter);
        recommendSmartRefreshLayout.c(false);//禁用
    }

    @Override
    public void onDataLoaded(H_HomePage_Info_Result result) {
        // The view fields are null after onDestroyView unbinds them, so a reply that arrives later
        // is dropped.
        if (recommendListView == null) {
            return;
        }
        if ("0".equals(result.getCode())) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNumber == 1) {
                items.clear();
            }
            appendData(result);

            if (pageNumber == 1) {
                // Only first pages shown on the home screen with a non-empty type are cached. The
                // result is serialized to JSON and stored under the per-type key.
                if (!TextUtils.isEmpty(type)&&fromHome) {//首页的资讯第一页数据进行缓存
                    String cacheData = JsonUtils.toJson(result);
                    CacheUtils.getInstance().put("article_cache_" + type, cacheData);
                }
            }

        } else {
            ToastUtils.showShort(result.getMsg());
            // A failed first page shows the no-data layout. A failed later page undoes the
            // increment, so the same page is requested next time.
            if (pageNumber == 1) {
                recommendNoDataRl.setVisibility(View.VISIBLE);
                recommendListView.setVisibility(View.GONE);
            } else {
                pageNumber--;
            }
        }
        recommendSmartRefreshLayout.e();
        recommendSmartRefreshLayout.f();
    }

    /**
     * Adds the result's content to items, then shows either the list or the no-data layout based
     * on the combined size. An empty later page therefore still shows the earlier rows.
     */
    private void appendData(H_HomePage_Info_Result result) {
        items.addAll(result.getPage().getContent());
        if (items.size() == 0) {
            recommendNoDataRl.setVisibility(View.VISIBLE);
            recommendListView.setVisibility(View.GONE);
        } else {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            recommendListView.setVisibility(View.VISIBLE);
            recommendNoDataRl.setVisibility(View.GONE);
            // totalPages arrives as a string and is parsed, so a non-numeric value throws. For
            // example, totalPages "3" with pageNumber 3 sets noMoreData and stops further page
            // requests.
            if (Integer.parseInt(result.getPage().getTotalPages()) == pageNumber) {
                noMoreData = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadteData(LikeEvent event) {
        // The list may have been reloaded with fewer rows since the tap, so an out-of-range
        // position is ignored.
        if (clickedPosition >= items.size()) {
            return;
        }
        int likeNum = items.get(clickedPosition).getLikeNum();
        // A like state of 1 adds one to the stored count, and any other state subtracts one: a
        // count of 10 becomes 11 or 9.
        if (event.getLikeState() == 1) {
            items.get(clickedPosition).setLikeNum(likeNum + 1);
        } else {
            items.get(clickedPosition).setLikeNum(likeNum - 1);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null after onDestroyView, once the binding has cleared the field.
     */
    public NestedScrollView getNestedScrollView() {
        return recommendNestedScrollView;
    }
}
