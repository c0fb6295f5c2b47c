/*
 * Shows a live screen with a horizontal row of live people and a two-column staggered list of
 * recommended streams, each row opening a different screen when tapped. onCreate measures the
 * screen width, starts both presenter requests and wires the refresh callback. The presenters
 * answer through showLivePeople, hideBackdrop, showRecommend and the finish methods. The activity
 * stays registered on EventBus from onCreate to onDestroy, and follow and end-of-live events
 * re-run the matching request. The live-people request runs only when the session has a non-empty
 * token.
 */
package com.dradafen.xgzh.xgzh_user_side.zhLive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.widget.statusbar.util.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.live.bean.EndLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.zhLive.contract.LiveHotContract;
import com.dradafen.xgzh.xgzh_user_side.zhLive.contract.PopularLiveContract;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.LiveBannerAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.LiveCardAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.LiveTagAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.adapter.ZhLiveHorAdapter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.bean.LivePopularRecommendBean;
import com.dradafen.xgzh.xgzh_user_side.zhLive.bean.ZHLiveBean;
import com.dradafen.xgzh.xgzh_user_side.zhLive.presenter.LiveHotPresenter;
import com.dradafen.xgzh.xgzh_user_side.zhLive.presenter.PopularLivePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZHLiveActivity extends BaseNetActivity implements PopularLiveContract.PopularLiveView, LiveHotContract.LiveHotView {

    @BindView(R.id.zh_live_back)
    ImageView zhLiveBack;
    @BindView(R.id.zh_live_live_people_rv)
    RecyclerView zhLiveLivePeopleRv;
    @BindView(R.id.zh_live_Toolbar)
    Toolbar zhLiveToolbar;
    @BindView(R.id.zh_live_RV)
    RecyclerView zhLiveRV;
    @BindView(R.id.zh_live_srl)
    SmartRefreshLayout zhLiveSrl;
    @BindView(R.id.zh_live_backdrop)
    LinearLayout zhLiveBackdrop;


    /**
     * Shared by every click handler below; each click overwrites it before starting the next
     * screen.
     */
    private Intent intent;
    private LiveHotPresenter peoplePresenter;
    private PopularLivePresenter recommendPresenter;
    /**
     * Created on the first showRecommend and kept, so later results only notify it.
     */
    private MultiItemTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; click positions index it directly, so it must stay the
     * list the adapter shows.
     */
    private List<LivePopularRecommendBean> recommendList = new ArrayList<>();
    /**
     * Pixel width of the default display, measured in onCreate and passed to each recommendation
     * delegate.
     */
    private int screenWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_z_h_live;
    }

    @Override
    protected void initPresenters() {
        peoplePresenter = new LiveHotPresenter();
        recommendPresenter = new PopularLivePresenter();
        registerPresenters(peoplePresenter,recommendPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; without it the @Subscribe methods below
        // never receive events.
        EventBusHelper.register(activity);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is read before the recommendation request starts, and the delegates built in
        // showRecommend take it.
        screenWidth = dm.widthPixels;

        setupToolbar(zhLiveToolbar);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // Without a token the live-people request is skipped entirely.
        if (!TextUtils.isEmpty(UserSession.getToken())){
            //直播热度
            peoplePresenter.loadLivePeople();
        }
        //直播推荐
        recommendPresenter.loadRecommend(true);

        zhLiveLivePeopleRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, giving two
        // columns that scroll vertically.
        zhLiveRV.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        zhLiveSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshlayout) {
                // Requests more recommendations only when a network is available; otherwise it
                // shows a toast and calls n on the layout without making a request.
                if (NetworkUtils.isNetworkAvailable(activity)){
                    recommendPresenter.loadRecommend(false);
                }else {
                    ToastUtils.showToast((CharSequence) "网络异常");
                    refreshlayout.n();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate, after which none of the @Subscribe methods is
        // called.
        EventBusHelper.unregister(activity);
    }

    @OnClick(R.id.zh_live_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLivePeople(List<ZHLiveBean> ZHLiveBeans) {
        zhLiveBackdrop.setVisibility(View.VISIBLE);
        ZhLiveHorAdapter adapter = new ZhLiveHorAdapter(this, R.layout.item_zh_live_hor, ZHLiveBeans);
        zhLiveLivePeopleRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Authorship "2" opens the shelf detail screen at tab 5 with the id as shedId; any
                // other value, including null, opens the author screen with the id as authorId.
                if ("2".equals(ZHLiveBeans.get(position).getAuthorship())) {
                    intent = new Intent(activity, LoftDetailActivity.class);
                    intent.putExtra("shedId", ZHLiveBeans.get(position).getId());
                    intent.putExtra("tabPosition", 5);
                    startActivity(intent);
                } else {
                    //作者
                    intent = new Intent(activity, AuthorContentActivity.class);
                    intent.putExtra("authorId", ZHLiveBeans.get(position).getId());
                    intent.putExtra("zh_live", true);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void hideBackdrop() {
        zhLiveBackdrop.setVisibility(View.GONE);
    }

    @Override
    public void showRecommend(final List<LivePopularRecommendBean> beans, boolean isRefresh) {
        if (isRefresh){
            recommendList.clear();
        }
        recommendList.addAll(beans);
        zhLiveRV.setVisibility(View.VISIBLE);

        if (adapter == null){
            // Delegates are added under keys 2, 1 and 4, each sized by screenWidth;
            // MultiItemTypeAdapter and the delegates decide which one renders an item.
            adapter = new MultiItemTypeAdapter<>(activity, recommendList);

            LiveBannerAdapter bannerAdapter = new LiveBannerAdapter(screenWidth);
            adapter.addItemViewDelegate(2, bannerAdapter);
            LiveCardAdapter cardAdapter = new LiveCardAdapter(screenWidth);
            adapter.addItemViewDelegate(1, cardAdapter);
            LiveTagAdapter tagAdapter = new LiveTagAdapter(screenWidth);
            adapter.addItemViewDelegate(4, tagAdapter);

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Statuses other than "1", "2" and "4" are ignored. For a live stream, isPor
                    // is true only when screenDirection is "1".
                    if ("1".equals(recommendList.get(position).getStatus())){
                        //预告 1
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId",recommendList.get(position).getId());
                        startActivity(intent);
                    }else if ("2".equals(recommendList.get(position).getStatus())){
                        //直播中 2
                        intent = new Intent(activity, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId",recommendList.get(position).getId());
                        intent.putExtra("shedLogo",recommendList.get(position).getShedLogo());
                        intent.putExtra("CoverUrl",recommendList.get(position).getCoverUrl());
                        intent.putExtra("isPor","1".equals(recommendList.get(position).getScreenDirection()));
                        startActivity(intent);
                    }else if ("4".equals(recommendList.get(position).getStatus())){
                        //回放 4
                        intent = new Intent(activity, VideoReplayActivity.class);
                        intent.putExtra("videoId",recommendList.get(position).getId());
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            zhLiveRV.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoMoreData() {
        zhLiveSrl.d();
    }

    @Override
    public void finishRefresh() {
        zhLiveSrl.f();
    }

    @Override
    public void finishLoadMore() {
        zhLiveSrl.f();
        zhLiveSrl.t(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            //直播热度
            peoplePresenter.loadLivePeople();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEventLive attEventLive) {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            //直播热度
            peoplePresenter.loadLivePeople();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endLiveEvent(EndLiveEvent endLiveEvent) {
        //直播推荐
        recommendPresenter.loadRecommend(true);
    }
}
