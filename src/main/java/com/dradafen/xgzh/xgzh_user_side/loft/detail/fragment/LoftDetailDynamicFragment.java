/*
 * Lists a shed's dynamics in a vertical list that pages on load-more, and marks the first fully
 * visible video to play. The presenter built in initData is asked for page one in initViews and
 * for further pages on load-more; it answers through showDynamics, finishRefresh, finishLoadMore,
 * resetLoadMore and showEmpty. Each scroll updates firstVisiblePosition, lastVisiblePosition and
 * visibleCount, and when scrolling stops autoPlayVideo uses them to choose which DynamicBean needs
 * to play. Playback state lives in the shared VideoManager singleton, which is released when the
 * fragment is destroyed.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.common.VideoManager;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.DynamicAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.ErrorAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.DynamicBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailDynamicContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailDynamicPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailDynamicFragment extends BaseNetFragment implements LoftDetailDynamicContract.View {
    private String shedId;
    private FocusNearbyRecommedResult.PageBean.ListBean pageItem;
    LoftDetailDynamicPresenter presenter;
    DynamicAdapter dynamicAdapter;
    ErrorAdapter errorAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set by updateVisibleRange on each scroll and read by autoPlayVideo; visibleCount is last
     * minus first, one less than the number of visible rows.
     */
    private int firstVisiblePosition, lastVisiblePosition, visibleCount;

    @BindView(R.id.dynamic_ry)
    RecyclerView mDynamicRy;
    @BindView(R.id.dynamic_srl)
    SmartRefreshLayout mDynamicSrl;
    /**
     * Backing list handed to DynamicAdapter; it is changed in place and never reassigned.
     */
    List<DynamicBean> dynamicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_dynamic;
    }

    @Override
    protected void initViews() {
        readShedId();
        initRecyclerView();
    }

    private void readShedId() {
            shedId = activity.getIntent().getStringExtra("shedId");
        // The first request passes true, so showDynamics clears the list before adding; presenter
        // must already exist from initData.
        presenter.loadDynamics(shedId, true);
    }


    private void initRecyclerView() {
        dynamicAdapter = new DynamicAdapter(activity, R.layout.item_loft_detail_dynamic, dynamicList);
        layoutManager = new LinearLayoutManager(activity);
        mDynamicRy.setLayoutManager(layoutManager);
        mDynamicRy.setAdapter(dynamicAdapter);
        mDynamicRy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Waiting for SCROLL_STATE_IDLE means the video is chosen once scrolling stops,
                // not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateVisibleRange();
            }
        });
        mDynamicSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks for the next page, which showDynamics appends.
                presenter.loadDynamics(shedId, false);
            }
        });


    }

    @Override
    protected void initData() {
        presenter = new LoftDetailDynamicPresenter();
        setPresenters(presenter);
    }

    public void updateVisibleRange() {
        //获取Rv的当前显示区间的第一个和最后一个item
        try {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            visibleCount = lastVisiblePosition - firstVisiblePosition;
            // A play position outside first..last is cleared to -1; updatePlayback then runs in
            // either case.
            if (VideoManager.getInstance().getPlayPosition() < firstVisiblePosition
                    || VideoManager.getInstance().getPlayPosition() > lastVisiblePosition) {
                VideoManager.getInstance().setPlayPosition(-1);
            }
            VideoManager.getInstance().updatePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finishRefresh() {
        mDynamicSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mDynamicSrl.finishLoadMore();
    }

    @Override
    public void resetLoadMore() {
        mDynamicSrl.finishRefresh();
        mDynamicSrl.setEnableLoadMore(true);
    }

    @Override
    public void showEmpty() {
        // A one-item list makes ErrorAdapter draw its item_error row once, and load-more is
        // switched off.
        List<String> list = new ArrayList();
        list.add("");
        errorAdapter = new ErrorAdapter(activity, R.layout.item_error, list);
        mDynamicRy.setAdapter(errorAdapter);
        mDynamicSrl.setEnableLoadMore(false);
    }

    @Override
    public void showDynamics(List<DynamicBean> list, boolean refresh) {
        // refresh true replaces the contents and false appends a page; the whole list is redrawn
        // either way.
        if (refresh) {
            dynamicList.clear();
        }
        dynamicList.addAll(list);
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // VideoManager is a singleton, so its shared player state is released here when this
        // fragment goes away.
        VideoManager.getInstance().release();
    }

    private void autoPlayVideo(RecyclerView view) {
        try {

            // Every item is first reset to not playing, so at most one item ends up flagged by the
            // loop below.
            for (int i = 0, j = dynamicList.size(); i < j; i++) {
                dynamicList.get(i).setNeedPlay(false);

            }
            // Child index i maps to adapter position firstVisiblePosition + i; with first 3 and
            // last 5, visibleCount is 2 and i runs 0, 1, 2 over positions 3, 4, 5.
            for (int i = 0; i <= visibleCount; i++) {

                ViewGroup newItemView1 = layoutManager.getChildAt(i).findViewById(R.id.item_dynamic_video_ll);
                // Items whose item_dynamic_video_ll is GONE are skipped and can never be chosen.
                if (newItemView1.getVisibility() == View.GONE) {
                    continue;
                }
                ViewGroup newItemView = layoutManager.getChildAt(i).findViewById(R.id.item_dynamic_video_rl);
                if (newItemView != null) {
                    //设置矩形，存放楼上的扫描结果
                    Rect rect = new Rect();
                    //调用getLocalVisibleRect()方法
                    newItemView.getLocalVisibleRect(rect);
                    //获取视频控件的高度
                    int videoheight = newItemView.getHeight();
                    //完全可见
                    if (rect.top ==0 && rect.bottom == videoheight) {
                        // The first fully visible video wins: its bean is flagged, the adapter
                        // redraws, and the scan stops.
                        dynamicList.get(firstVisiblePosition + i).setNeedPlay(true);
                        dynamicAdapter.notifyDataSetChanged();
                        break;
                    } else if((rect.top > videoheight / 2 || rect.bottom <videoheight / 2 )){
                        if (firstVisiblePosition + i == VideoManager.getInstance().getPlayPosition()) {
                            VideoManager.getInstance().setPlayPosition(-1);
                            VideoManager.getInstance().updatePlayback();
                            dynamicAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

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
