/*
 * Shows a paged feed of posts with embedded videos for the entity given by the "shedId" intent
 * extra, and decides which video should auto-play. initData sends the first request with isRefresh
 * true, and the refresh layout's listener sends follow-up requests with false. The presenter
 * answers through showDynamics and the finish callbacks. While the list scrolls, onScrolled
 * records the visible range and drops the shared PlayerManager's playing position once that
 * position leaves the range; when scrolling stops, autoPlay marks the first fully visible video as
 * needing play.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.DynamicContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.DynamicAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.ErrorAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.DynamicBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.DynamicPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.common.PlayerManager;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailDynamicFragment extends BaseNetFragment implements DynamicContract.DynamicView {


    @BindView(R.id.dynamic_srl)
    SmartRefreshLayout mDynamicSrl;
    @BindView(R.id.dynamic_ry)
    RecyclerView mDynamicRy;
    /**
     * The adapter is given this same list object, and showDynamics mutates it in place before
     * notifying.
     */
    List<DynamicBean> dynamics = new ArrayList<>();
    DynamicAdapter          adapter;
    ErrorAdapter            errorAdapter;
    DynamicPresenter        presenter;
    private String          shedId;
    /**
     * Written by updatePlayingPosition and read by autoPlay. visibleCount is last minus first, so
     * it is one less than the number of visible rows, and autoPlay's loop uses <= to cover all of
     * them.
     */
    private int             firstVisiblePosition, lastVisiblePosition, visibleCount;
    private LinearLayoutManager layoutManager;
    private L_Focus_Nearby_Recommed_Result.PageBean.ListBean listBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_dynamic;
    }

    @Override
    protected void initPresenters() {
        presenter = new DynamicPresenter();
        addPresenter(presenter);
    }

    @Override
    protected void initData() {
        readIntentExtras();
        initRecyclerView();
    }

    private void readIntentExtras() {
        shedId = activity.getIntent().getStringExtra("shedId");

        // true marks a refresh, so showDynamics clears the list before appending this first page.
        presenter.requestDynamics(shedId, true);
    }

    private void initRecyclerView() {
        adapter = new DynamicAdapter(activity, R.layout.item_loft_detail_dynamic, dynamics);
        layoutManager = new LinearLayoutManager(activity);
        mDynamicRy.setLayoutManager(layoutManager);
        mDynamicRy.setAdapter(adapter);
        mDynamicRy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //更新播放位置
                //自动播放第一个
                if (newState == 0) {
                    autoPlay(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updatePlayingPosition();
            }
        });

        mDynamicSrl.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // false makes showDynamics append to the current items instead of replacing them.
                // Without network no request is sent, and only a short toast is shown.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    presenter.requestDynamics(shedId, false);
                } else {
                    ToastUtils.showShort("网络异常");
                }
            }
        });

    }

    /**
     * 更新当前播放的位置
     */
    public void updatePlayingPosition() {
        try {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            //最后一个可见的ITEM
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            //在这里进行第二次过滤,将不在屏幕内中的视频暂停
            //在不是正在播放的视频或正在播放但已不在看到的视频范围中的视频
            visibleCount = lastVisiblePosition - firstVisiblePosition;
            // Example: with rows 3 to 5 on screen and playing position 7, 7 is greater than 5, so
            // the position is reset to -1 before refresh is called.
            if (PlayerManager.getInstance().getPlayingPosition() < firstVisiblePosition || PlayerManager.getInstance().getPlayingPosition() > lastVisiblePosition) {
                //如果此时正在播放的item已经划出镜头，需要对其进行重置
                PlayerManager.getInstance().setPlayingPosition(-1);
            }
            PlayerManager.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否需要自动播放
     * 判断itemview是否可见再开始播放视频
     */
    private void autoPlay(RecyclerView recyclerView) {
        try {
            // Every item's needPlay flag is cleared first, so at most one item ends up marked by
            // this pass.
            for (int i = 0; i < dynamics.size(); i++) {
                dynamics.get(i).setNeedPlay(false);
            }
            //在这里第一次进行过滤,将不在屏幕内但处于播放状态的视频过滤出来
            for (int i = 0; i <= visibleCount; i++) {
                // Child index i maps to adapter position firstVisiblePosition + i. Children whose
                // video container is GONE are skipped.
                if (((ViewGroup) layoutManager.getChildAt(i).findViewById(R.id.item_dynamic_video_ll)).getVisibility() != View.GONE) {
                    //判断itemView是否全部显示
                    ViewGroup rl = layoutManager.getChildAt(i).findViewById(R.id.item_dynamic_video_rl);
                    if (rl != null) {
                        Rect rect = new Rect();
                        rl.getLocalVisibleRect(rect);
                        //判断view是否完全显示在了屏幕中，当完全显示时自动播放
                        int height  = rl.getHeight();
                        // Fully visible means the visible rect spans the whole container, with top
                        // 0 and bottom equal to height. The first such child wins and the method
                        // returns.
                        if (rect.top == 0 && rect.bottom == height) {
                            dynamics.get(firstVisiblePosition + i).setNeedPlay(true);
                            adapter.notifyDataSetChanged();
                            return;
                        } else {
                            // Otherwise, a row more than half hidden counts as gone. With height
                            // 400, a visible top of 250 exceeds 200, so if that row is the playing
                            // one, its position is cleared.
                            if (rect.top > height / 2 || rect.bottom < height / 2) {
                                if (firstVisiblePosition + i == PlayerManager.getInstance().getPlayingPosition()) {
                                    PlayerManager.getInstance().setPlayingPosition(-1);
                                    PlayerManager.getInstance().refresh();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a child that lacks the looked-up container, ends the whole
            // pass and is only printed.
            e.printStackTrace();
        }
    }


    @Override
    public void showDynamics(List<DynamicBean> list, boolean isRefresh) {
        // isRefresh true replaces the list, while false appends a further page.
        if (isRefresh) {
            dynamics.clear();
        }
        dynamics.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // A one-item list holding an empty string gives the error adapter exactly one row to show,
        // and that adapter replaces the feed adapter on the RecyclerView.
        List<String> error = new ArrayList<>();
        error.add("");
        errorAdapter = new ErrorAdapter(activity, R.layout.item_error, error);
        mDynamicRy.setAdapter(errorAdapter);
        mDynamicSrl.b(false);
    }

    @Override
    public void finishRefresh() {
        mDynamicSrl.d();
    }

    @Override
    public void finishLoadMore() {
        mDynamicSrl.f();
    }

    @Override
    public void finishLoadMoreWithNoMore() {
        mDynamicSrl.f();
        mDynamicSrl.t(true);
    }


    /**
     * Releases the shared PlayerManager player after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁播放器
        PlayerManager.getInstance().release();
    }

}
