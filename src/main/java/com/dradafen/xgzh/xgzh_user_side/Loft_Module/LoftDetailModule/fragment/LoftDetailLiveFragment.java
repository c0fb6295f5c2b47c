/*
 * Shows a two-column staggered grid of live sessions, opening the matching screen on tap. The
 * entity comes from the "shedId" intent extra, or from "authorId" when that is empty.
 * readIntentExtras measures the screen width for the item delegates and sends the first request;
 * the refresh layout's listener asks for further pages, and presenter results arrive in showLives.
 * The fragment registers with EventBus when its layout id is requested and unregisters in
 * onDestroy, and both AttEvent and EndLiveEvent reload the list from the first page.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LiveContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.LiveAdvanceItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.LiveDetailItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.ReplayItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.ShelfLiveBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LivePresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.EndLiveEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoftDetailLiveFragment extends BaseNetFragment implements LiveContract.LiveView {

    @BindView(R.id.LoftDetailLive_RV)
    RecyclerView     LoftDetailLiveRV;
    @BindView(R.id.LoftDetailLive_srl)
    SmartRefreshLayout LoftDetailLiveSrl;


    private String                         shedId;
    private LivePresenter                  presenter;
    private MultiItemTypeAdapter           adapter;
    private Intent                         intent;
    /**
     * The adapter is created over this same list. showLives mutates it in place, and the click
     * listener reads each item's status from it.
     */
    private List<ShelfLiveBean>            lives = new ArrayList<>();

    /**
     * Screen width in pixels, read once in readIntentExtras and passed to each item delegate.
     */
    private int screenWidth;

    @Override
    protected int getLayoutId() {

        // Registration happens whenever the layout id is requested and is undone in onDestroy.
        EventBusHelper.register(this);
        return R.layout.fragment_loft_detail_live;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initData() {
        readIntentExtras();
        initRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    private void initRefresh() {
        LoftDetailLiveRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));// 布局管理器。

        // A request with false makes showLives append rather than replace. Without network no
        // request is sent, and a short toast is shown instead.
        LoftDetailLiveSrl.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    presenter.requestLives(shedId, false);
                } else {
                    ToastUtils.showShort("网络异常");
                    refreshLayout.n();
                }
            }
        });

    }

    private void readIntentExtras() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        shedId = activity.getIntent().getStringExtra("shedId");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either case
        // falls back to the "authorId" extra.
        if (TextUtils.isEmpty(shedId)) {
            shedId = activity.getIntent().getStringExtra("authorId");
        }
        presenter.requestLives(shedId, true);
    }

    @Override
    protected void initPresenters() {
        presenter = new LivePresenter();
        addPresenter(presenter);
    }


    @Override
    public void showLives(List<ShelfLiveBean> list, boolean isRefresh) {
        hideLoading();
        // Refresh results replace the list, and load-more results are appended to it.
        if (isRefresh) lives.clear();
        lives.addAll(list);
        // showEmpty hides the grid, so any result makes it visible again.
        LoftDetailLiveRV.setVisibility(View.VISIBLE);
        // The adapter, its delegates and the click listener are set up once, on the first result;
        // later results only notify the adapter.
        if (adapter == null) {
            adapter = new MultiItemTypeAdapter<>(activity, lives);
            LiveDetailItemDelegate  liveDetailDelegate  = new LiveDetailItemDelegate(screenWidth);
            // The delegate keys 2, 1 and 4 are the same numbers the click listener checks as the
            // status strings "2", "1" and "4".
            adapter.addItemViewDelegate(2, liveDetailDelegate);

            LiveAdvanceItemDelegate liveAdvanceDelegate = new LiveAdvanceItemDelegate(screenWidth);
            adapter.addItemViewDelegate(1, liveAdvanceDelegate);

            ReplayItemDelegate      replayDelegate      = new ReplayItemDelegate(screenWidth);
            adapter.addItemViewDelegate(4, replayDelegate);

            LoftDetailLiveRV.setAdapter(adapter);

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes lives directly. Status "1" opens the advance screen with
                    // only the id, and a status other than 1, 2 or 4 opens nothing.
                    if ("1".equals(lives.get(position).getStatus())) {//预告
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", lives.get(position).getId());
                        startActivity(intent);
                    } else if ("2".equals(lives.get(position).getStatus())) { //直播中
                        intent = new Intent(activity, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", lives.get(position).getId());
                        intent.putExtra("shedLogo", lives.get(position).getShedLogo());
                        intent.putExtra("CoverUrl", lives.get(position).getCoverUrl());
                        // isPor is true only when screenDirection is exactly "1"; null or any
                        // other value gives false.
                        intent.putExtra("isPor", "1".equals(lives.get(position).getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(lives.get(position).getStatus())) {//回放
                        intent = new Intent(activity, VideoReplayActivity.class);
                        intent.putExtra("videoId", lives.get(position).getId());
                        startActivity(intent);
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        // Hides the grid but leaves lives as it is, so the next showLives call both updates the
        // list and shows it again.
        LoftDetailLiveRV.setVisibility(View.GONE);

    }

    @Override
    public void finishRefresh() {
        LoftDetailLiveSrl.d();
    }

    @Override
    public void finishLoadMore() {
        LoftDetailLiveSrl.f();
    }

    @Override
    public void finishLoadMoreWithNoMore() {
        LoftDetailLiveSrl.f();
        LoftDetailLiveSrl.t(true);
    }

    /**
     * An AttEvent, delivered on the main thread, reloads the first page with isRefresh true, so
     * the list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent event) {
        //刷新数据
        presenter.requestLives(shedId, true);

    }

    /**
     * An EndLiveEvent reloads the list the same way, replacing it with fresh results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endLiveEvent(EndLiveEvent event) {
        //刷新数据
        presenter.requestLives(shedId, true);

    }
}
