/*
 * Shows a paged list of search-result articles for the type, shedId and searchStr in its
 * arguments, requesting 20 items per page through LoftSearchInformationService. loadData restarts
 * at page 1, and the load-more callback asks for the next page. Replies arrive at the @NetCallBack
 * methods: page 1 replaces contentList, later pages append to it, and appendPageData switches
 * between the list and the no-data view. When the fragment is opened from home with a type, the
 * first page's JSON goes to SPUtils under a type-specific key, and loadData shows a string read
 * under that key before the network reply arrives. Tapping an item opens a detail screen and
 * records its position, so a later LikeFlagEvent adjusts that item's like count.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

public class LoftSearchInformationFragment extends BaseNetPresenterFragment {


    @BindView(R.id.H_Recommend_no_data_rl)
    RelativeLayout recommendNoDataRl;
    @BindView(R.id.H_Recommend_SmartRefreshLayout)
    SmartRefreshLayout recommendSmartRefreshLayout;
    @BindView(R.id.H_Recommend_ListView)
    RecyclerView recommendListView;
    @BindView(R.id.H_Recommend_NestedScrollView)
    NestedScrollView recommendNestedScrollView;

    @NetService
    LoftSearchInformationService mLoftSearchInformationService;

    /**
     * The same list object is handed to the adapter, so it is cleared and appended in place rather
     * than replaced.
     */
    private List<HomePageInfoResult.PageBean.PageableBean.ContentBean> contentList;
    private HomeAttentionTabLayouRecycleAdapter adapter;

    private String shedId;
    /**
     * The 1-based page last requested; load-more increments it before fetching, and onFailure
     * rolls it back.
     */
    private int pageNo = 1;
    private String type;
    private String searchStr;
    //是否从首页跳过来的
    private boolean fromHome;
    /**
     * Position of the last tapped item and the target of upadteData; it stays 0 until a tap.
     */
    private int likedPosition;
    /**
     * Set once the page equal to totalPages has been appended; it blocks further page requests
     * until loadData clears it.
     */
    private boolean noMoreData;
    private boolean dataLoaded;

    private void setupRecommendList() {
        contentList = new ArrayList<>();
        adapter = new HomeAttentionTabLayouRecycleAdapter(getContext(), contentList,fromHome,
                new VideoRecyclerViewAdapter.Video_RecyclerView_OnListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent();
                        // Article type "2" opens the web detail screen with its data article id
                        // and title. Any other type opens InformationDetailsActivity with the id,
                        // fromHome, and the first image URL when the item has one.
                        if ("2".equals(((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getArticleType())){
                            intent.setClass(getActivity(), NewDetailForWebActivity.class);
                            intent.putExtra("dataArticleId",((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getDataArticleId());
                            intent.putExtra("adviceTitle",((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getTitle());
                        }else{
                            intent.setClass(getActivity(), InformationDetailsActivity.class);
                            intent.putExtra("fromHome",fromHome);
                            intent.putExtra("adviceId",((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getId());
                            if(((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getImgUrlList()!=null&&
                                    ((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getImgUrlList().size()>0)
                            intent.putExtra("articlePicture",((HomePageInfoResult.PageBean.PageableBean.ContentBean)contentList.get(position)).getImgUrlList().get(0));
                        }
                        startActivity(intent);
                        // Recorded after launching, so a following LikeFlagEvent updates this
                        // item.
                        likedPosition = position;
                    }
                });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };//禁止RecyclerView自身竖向滚动
        manager.c(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.c(getActivity(), R.drawable.custom_divider);
        dividerItemDecoration.setDrawable(drawable);
        recommendListView.addItemDecoration(dividerItemDecoration);
        recommendListView.setLayoutManager(manager);
        recommendListView.setAdapter(adapter);
        recommendSmartRefreshLayout.t(false);
    }

    private void setupRefreshLoadMore() {
        recommendSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void a(@NonNull RefreshLayout refreshLayout) {
                if (noMoreData) {
                    refreshLayout.h();
                } else {
                    pageNo++;
                    mLoftSearchInformationService.fetchIndexPage(SugarConst.getToken(), pageNo, 20,1,searchStr,
                            type, shedId);
                }
            }
            @Override
            public void b(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h__h__recommend_;
    }

    @Override
    protected void initViews() {
        // getArguments must be non-null; a missing fromHome reads as false, and a missing string
        // reads as null.
        type = getArguments().getString("type");
        shedId = getArguments().getString("shedId");
        searchStr = getArguments().getString("searchStr");
        fromHome = getArguments().getBoolean("fromHome");
        EventBus.getDefault().e(this);
        setupRecommendList();
        loadData();
        setupRefreshLoadMore();
    }

    public NestedScrollView getRecommendNestedScrollView() {
        return recommendNestedScrollView;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public String getShedId() {
        return shedId;
    }

    public String getType() {
        return type;
    }

    public void loadData() {
        // The cached page is used only when both the cached string and type are non-empty, and the
        // list is cleared first so cached items are not mixed with old ones.
        if(fromHome) {
            String string = SPUtils.getInstance().g("article_cache_" + type);
            if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(type)) {
                contentList.clear();
                appendPageData(GsonUtils.fromJson(string, HomePageInfoResult.class));
            }
        }
        // Reset after the cache is applied: appendPageData compared totalPages with the previous
        // pageNo, and any noMoreData it set is cleared here.
        pageNo = 1;
        noMoreData = false;
        recommendSmartRefreshLayout.b();
        mLoftSearchInformationService.fetchIndexPage(SugarConst.getToken(), pageNo, 20, 1,
                searchStr, type, shedId);
        recommendSmartRefreshLayout.c();
        recommendSmartRefreshLayout.f();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().g(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadteData(LikeFlagEvent event) {
        // A flag of 1 adds one like and any other value removes one, so likeNum 5 becomes 6 or 4.
        // If contentList is empty, get throws IndexOutOfBoundsException.
        int likeNum = contentList.get(likedPosition).getLikeNum();
        if (event.getFlag() == 1) {
            contentList.get(likedPosition).setLikeNum(likeNum + 1);
        } else {
            contentList.get(likedPosition).setLikeNum(likeNum - 1);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinished(String tag) {
        // Makes the same two layout calls that loadData makes right after issuing its request.
        recommendSmartRefreshLayout.c();
        recommendSmartRefreshLayout.f();
    }

    /**
     * These setters only change the filters used by later fetches; loadData must be called to
     * reload from page 1 with them.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setType(String type) {
        this.type = type;
    }

    private void appendPageData(HomePageInfoResult data) {
        // getPage and getContent must be non-null; the content is appended to whatever the list
        // already holds.
        contentList.addAll(data.getPage().getContent());
        if (contentList.size() == 0) {
            recommendNoDataRl.setVisibility(View.VISIBLE);
            recommendListView.setVisibility(View.GONE);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            recommendListView.setVisibility(View.VISIBLE);
            recommendNoDataRl.setVisibility(View.GONE);
            // totalPages arrives as a string and must be numeric. Only an exact match ends paging:
            // with totalPages "3", noMoreData is set when page 3 is appended.
            if (Integer.parseInt(data.getPage().getTotalPages()) == pageNo) {
                noMoreData = true;
            }
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSuccess(String tag, Object data) {
        // A null reply changes nothing, leaving the list and pageNo as they were.
        if (data == null) {
            return;
        }
        HomePageInfoResult result = (HomePageInfoResult) data;
        // Page 1 replaces the list, including any cached items loadData showed; later pages are
        // appended.
        if (pageNo == 1) {
            contentList.clear();
        }
        appendPageData(result);
        if (pageNo == 1&&!TextUtils.isEmpty(type)&& fromHome) { //按type缓存第一页数据
            String toJson = GsonUtils.toJson(result);
            SPUtils.getInstance().b("article_cache_" + type,toJson);
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onFailure(String tag, String... errMsg) {
        // errMsg needs at least two entries, because index 1 is passed to ToastUtils.
        ToastUtils.b(errMsg[1]);
        // A failed later page undoes the load-more increment, so the next attempt asks for the
        // same page; for example, a failed page 3 leaves pageNo at 2. A failed first page swaps
        // the list for the no-data view.
        if (pageNo > 1) {
            pageNo--;
            return;
        }
        recommendNoDataRl.setVisibility(View.VISIBLE);
        recommendListView.setVisibility(View.GONE);
    }
}
