/*
 * Shows a horizontal strip of followed live hosts and a two-column staggered grid of recommended
 * lives, and each item opens a screen chosen by its status. ZHLivePresenter feeds the strip
 * through showLives and showNoLives, and it is only asked to load when a login token exists.
 * LivePopularRecommendPresenter feeds the grid through showList, with refresh(true) for the first
 * load and pull-down and refresh(false) for load-more. The EventBus subscription made in
 * getLayoutId lasts until onDestroy and reloads the strip on login changes. The grid list, its
 * adapter and the shared intent field persist across calls.
 */
package com.dradafen.xgzh.xgzh_user_side.main.pigeonworld.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveFourAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveHorAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveOneAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter.ZhLiveTwoAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.LivePopularRecommendBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.ZHLiveBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.LivePopularRecommendContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.ZHLiveContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.presenter.LivePopularRecommendPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.presenter.ZHLivePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信鸽tv
 */
public class PigeonTvFragment extends BaseNetFragment implements ZHLiveContract.View, LivePopularRecommendContract.View {

    /**
     * All four views are assigned by PigeonTvFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.pigeon_tv_live_people_rv)
    RecyclerView pigeonTvLivePeopleRv;
    @BindView(R.id.pigeon_tv_RV)
    RecyclerView pigeonTvRV;
    @BindView(R.id.pigeon_tv_backdrop)
    LinearLayout pigeonTvBackdrop;
    @BindView(R.id.pigeon_tv_srl)
    SmartRefreshLayout pigeonTvSrl;

    private ZHLivePresenter livePresenter;
    private LivePopularRecommendPresenter recommendPresenter;
    private MultiItemTypeAdapter adapter;

    /**
     * Backing list of the grid adapter. showList mutates it in place and the click listener reads
     * it by adapter position, so both must see the same order.
     */
    private List<LivePopularRecommendBean> items = new ArrayList<>();

    /**
     * Display width in pixels, read in onCreateView and passed to each grid item delegate.
     */
    private int screenWidth;
    /**
     * Reused for every navigation from both lists; each click overwrites it before starting an
     * activity.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        // Registering here pairs with the unregister in onDestroy.
        EventBusUtil.registerIfNotRegistered(this);
        return R.layout.fragment_pigeon_tv;
    }

    @Override
    protected void initData() {
        livePresenter = new ZHLivePresenter();
        recommendPresenter = new LivePopularRecommendPresenter();
        // initViews uses both presenters, so they have to exist by then.
        setPresenters(livePresenter, recommendPresenter);
    }

    @Override
    protected void initViews() {
        // Followed hosts need a login, so a blank token skips the strip; the recommended grid
        // loads either way.
        if (!TextUtils.isEmpty(SugarConst.getToken()))
            livePresenter.loadFollowedLives();
        recommendPresenter.refresh(true);

        pigeonTvLivePeopleRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Two columns that scroll vertically, whose cells may differ in height.
        pigeonTvRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        pigeonTvSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, while pull-down below starts over with true.
                recommendPresenter.refresh(false);
            }
        });
        pigeonTvSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                recommendPresenter.refresh(true);
            }
        });
    }

    @Override
    public void showNoLives() {
        // Hides the whole strip container when there are no followed lives; showLives makes it
        // visible again.
        pigeonTvBackdrop.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Screen width is taken here, after the base view is created, from the hosting activity's
        // default display.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginStateChangeEvent event) {
        // Same token check as initViews: a login reloads the strip, while an empty token leaves it
        // as it was.
        if (!TextUtils.isEmpty(SugarConst.getToken()))
            livePresenter.loadFollowedLives();
    }

    @Override
    public void showList(List<LivePopularRecommendBean> list, boolean isPullDown) {
        // Pull-down replaces the list; otherwise the new page is appended, e.g. 10 items plus a
        // page of 10 gives 20.
        if (isPullDown) {
            items.clear();
        }
        items.addAll(list);
        pigeonTvRV.setVisibility(View.VISIBLE);
        // The adapter and its delegates are built once. View types 2, 1 and 4 map to the one, two
        // and four item delegates.
        if (null == adapter) {
            adapter = new MultiItemTypeAdapter(activity, items);
            ZhLiveOneAdapter liveOneAdapter = new ZhLiveOneAdapter(screenWidth);
            adapter.addItemViewDelegate(2, liveOneAdapter);
            ZhLiveTwoAdapter liveTwoAdapter = new ZhLiveTwoAdapter(screenWidth);
            adapter.addItemViewDelegate(1, liveTwoAdapter);
            ZhLiveFourAdapter liveFourAdapter = new ZhLiveFourAdapter(screenWidth);
            adapter.addItemViewDelegate(4, liveFourAdapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Status "1" opens the advance page, "2" the live room and "4" the replay; any
                    // other status ignores the click.
                    if ("1".equals(items.get(position).getStatus())) {
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", items.get(position).getId());
                        startActivity(intent);
                    } else if ("2".equals(items.get(position).getStatus())) {
                        intent = new Intent(activity, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", items.get(position).getId());
                        intent.putExtra("shedLogo", items.get(position).getShedLogo());
                        intent.putExtra("CoverUrl", items.get(position).getCoverUrl());
                        // isPor is true only when screenDirection is "1"; "0" or null gives false.
                        intent.putExtra("isPor", "1".equals(items.get(position).getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(items.get(position).getStatus())) {
                        intent = new Intent(activity, VideoReplayActivity.class);

                        intent.putExtra("videoId", items.get(position).getId());

                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            pigeonTvRV.setAdapter(adapter);
        } else if (pigeonTvRV.getAdapter() != adapter) {
            pigeonTvRV.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showContent() {
        // Calls both so that either a refresh or a load-more animation stops.
        pigeonTvSrl.finishLoadMore();
        pigeonTvSrl.finishRefresh();
    }

    @Override
    public void showLoading() {
        // Clears the no-more-data flag so load-more can fire again after showEmpty set it.
        pigeonTvSrl.resetNoMoreData();
    }

    @Override
    public void showEmpty() {
        // Stops further load-more until showLoading resets the flag.
        pigeonTvSrl.setNoMoreData(true);
    }

    @Override
    public void showLives(final List<ZHLiveBean> zhLiveBeans) {
        pigeonTvBackdrop.setVisibility(View.VISIBLE);
        // A new adapter is created on every call, replacing the previous one; zhLiveBeans is
        // captured for the click handler.
        MultiItemTypeAdapter<ZHLiveBean> adapter = new ZhLiveHorAdapter(activity, R.layout.item_zh_live_hor, zhLiveBeans);
        pigeonTvLivePeopleRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Authorship "2" opens the loft detail on tab 5, using the id as shedId; any other
                // value opens the author page with zh_live set.
                if ("2".equals(zhLiveBeans.get(position).getAuthorship())) {
                    intent = new Intent(activity, LoftDetailActivity.class);
                    intent.putExtra("shedId", zhLiveBeans.get(position).getId());
                    intent.putExtra("tabPosition", 5);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AuthorContentActivity.class);
                    intent.putExtra("authorId", zhLiveBeans.get(position).getId());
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
}
