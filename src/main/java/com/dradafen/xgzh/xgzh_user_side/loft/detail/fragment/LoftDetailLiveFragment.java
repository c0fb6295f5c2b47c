/*
 * Shows a shed's live rooms in a two-column staggered grid that pages on load-more, and opens a
 * screen chosen by each room's status when tapped. The id comes from the "shedId" extra, or from
 * "authorId" when that is empty. The presenter from initData loads page one in initViews, further
 * pages on load-more, and page one again whenever an AttEvent or EndLiveEvent arrives on the
 * EventBus. showLiveRooms merges each page into liveList, which the single MultiItemTypeAdapter
 * reads directly. Registration with the bus happens in getLayoutId and is undone in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.EndLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.LoftLiveFourAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.LoftLiveOneAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.LoftLiveTwoAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfLiveBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.ShelfLiveRoomContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.ShelfLiveRoomPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoftDetailLiveFragment extends BaseNetFragment implements ShelfLiveRoomContract.View {
    private ShelfLiveRoomPresenter presenter;
    /**
     * Created on the first showLiveRooms call and reused after that; null until then.
     */
    private MultiItemTypeAdapter adapter;
    /**
     * Screen width in pixels, read once and passed to every item delegate.
     */
    private int screenWidth;
    @BindView(R.id.LoftDetailLive_RV)
    RecyclerView LoftDetailLiveRV;
    @BindView(R.id.LoftDetailLive_srl)
    SmartRefreshLayout LoftDetailLiveSrl;
    private String shedId;
    private Intent intent;
    /**
     * Shared with the adapter, so edits here appear after notifyDataSetChanged.
     */
    private List<ShelfLiveBean> liveList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        // Subscribing when the layout is requested lets attEvent and endLiveEvent reload the list;
        // onDestroy removes the subscription.
        EventBusUtil.register(this);
        return R.layout.fragment_loft_detail_live;
    }

    @Override
    protected void initViews() {
        loadInitialData();
        initRecyclerView();
    }

    private void loadInitialData() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        shedId = activity.getIntent().getStringExtra("shedId");
        // TextUtils.isEmpty covers both a missing and an empty extra, so either one falls back to
        // authorId.
        if (TextUtils.isEmpty(shedId)) {
            shedId = activity.getIntent().getStringExtra("authorId");
        }
        presenter.loadLiveRooms(shedId, true);
    }

    private void initRecyclerView() {
        LoftDetailLiveRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        LoftDetailLiveSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false requests the next page, which showLiveRooms appends.
                presenter.loadLiveRooms(shedId, false);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new ShelfLiveRoomPresenter();
        setPresenters(presenter);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent event) {
        // Both events reload from page one, replacing the list instead of appending to it.
        presenter.loadLiveRooms(shedId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endLiveEvent(EndLiveEvent event) {
        presenter.loadLiveRooms(shedId, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void showLiveRooms(List<ShelfLiveBean> datas, boolean refresh) {
        printFragmentInfo();
        if (refresh) {
            liveList.clear();
        }
        liveList.addAll(datas);
        // Undoes showEmpty, which hides the grid.
        LoftDetailLiveRV.setVisibility(View.VISIBLE);
        if (null == adapter) {
            adapter = new MultiItemTypeAdapter(activity, liveList);
            LoftLiveOneAdapter loftLiveOneAdapter = new LoftLiveOneAdapter(screenWidth);
            // Three delegates are registered under keys 2, 1 and 4, each sized from screenWidth.
            adapter.addItemViewDelegate(2, loftLiveOneAdapter);
            LoftLiveTwoAdapter loftLiveTwoAdapter = new LoftLiveTwoAdapter(screenWidth);
            adapter.addItemViewDelegate(1, loftLiveTwoAdapter);
            LoftLiveFourAdapter loftLiveFourAdapter = new LoftLiveFourAdapter(screenWidth);
            adapter.addItemViewDelegate(4, loftLiveFourAdapter);
            LoftDetailLiveRV.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Status "1" opens LiveAdvanceActivity; "2" opens LiveDetailActivity with
                    // logo, cover and an isPor flag that is true only when screenDirection is "1";
                    // "4" opens VideoReplayActivity; any other status, null included, does
                    // nothing.
                    if ("1".equals(liveList.get(position).getStatus())) {
                        intent = new Intent(activity, LiveAdvanceActivity.class);
                        intent.putExtra("liveId", liveList.get(position).getId());
                        startActivity(intent);
                    } else if ("2".equals(liveList.get(position).getStatus())) {
                        intent = new Intent(activity, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", liveList.get(position).getId());
                        intent.putExtra("shedLogo", liveList.get(position).getShedLogo());
                        intent.putExtra("CoverUrl", liveList.get(position).getCoverUrl());
                        intent.putExtra("isPor", "1".equals(liveList.get(position).getScreenDirection()));
                        startActivity(intent);
                    } else if ("4".equals(liveList.get(position).getStatus())) {
                        intent = new Intent(activity, VideoReplayActivity.class);
                        intent.putExtra("videoId", liveList.get(position).getId());
                        startActivity(intent);
                    }
                }
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        } else {
            // Later pages only redraw, since the adapter already reads liveList.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        LoftDetailLiveSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        LoftDetailLiveSrl.finishLoadMore();
    }

    @Override
    public void resetLoadMore() {
        // Ends the refresh and re-enables load-more, which finishLoadMore alone does not do.
        LoftDetailLiveSrl.finishRefresh();
        LoftDetailLiveSrl.setEnableLoadMore(true);
    }

    @Override
    public void showEmpty() {
        // Only hides the grid; liveList and the adapter are kept for the next showLiveRooms call.
        LoftDetailLiveRV.setVisibility(View.GONE);
    }

    // The page has no loading or content layout of its own: the presenter's ThrowUtil and the
    // refresh layout show those states.
    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }
}
