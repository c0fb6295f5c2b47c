/*
 * Shows the followed-match short videos in a grid and pages them through
 * AttentionMatchVideoPresenter, which initPresenter creates and registers with addPresenter.
 * reload starts a fresh load with loadVideos(true), and the refresh layout's callback asks for
 * more with loadVideos(false). Results come back through showVideos, which rebuilds or extends the
 * single videos list that both the adapter and the item click handler read by position. The three
 * remaining view callbacks pass the end of a request back to the refresh layout. reload uses
 * presenter without a null check, so initPresenter must already have run.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.contract.AttentionMatchContract;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.adapter.AttentionMatchVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.AttentionMatchVideoBean;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.presenter.AttentionMatchVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的赛事小视频界面
 */
public class MatchVideoFragment extends BaseNetFragment implements AttentionMatchContract.AttentionMatchView {
    
    
    @BindView(R.id.macthVideo_GridView)
    NoScrollGridView macthVideoGridView;
    @BindView(R.id.macthVideo_srl)
    SmartRefreshLayout macthVideoSrl;
    private AttentionMatchVideoPresenter presenter;
    private AttentionMatchVideoAdapter videoAdapter;
    /**
     * Backing list for the grid: the same object is given to the adapter and read by the click
     * listener, and it is only cleared and refilled, never reassigned.
     */
    private List<AttentionMatchVideoBean> videos = new ArrayList<>();
    
    
    @Override
    protected void initView() {
        // The callback decides on each call whether to ask the presenter for more: with a
        // connection it calls the non-refresh path, which showVideos appends to; without one it
        // shows a toast and calls n on the layout itself, because nothing is requested.
        macthVideoSrl.a(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (NetworkUtils.isConnected(context)) {
                    //加载更多
                    presenter.loadVideos(false);
                } else {
                    ToastUtils.showShort("网络异常");
                    refreshLayout.n();
                }
            }
        });
    }
    
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_video;
    }
    
    
    /**
     * 刷新数据
     */
    public void reload() {
        videos.clear();
        
        // Before the first showVideos there is no adapter yet, so clearing the list is enough.
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        // true marks a refresh, so showVideos drops any entries still present before adding the
        // new page.
        presenter.loadVideos(true);
    }
    
    
    @Override
    protected void initPresenter() {
        presenter = new AttentionMatchVideoPresenter();
        addPresenter(presenter);
    }
    
    
    @Override
    public void showVideos(List<AttentionMatchVideoBean> data, boolean isRefresh) {
        // Example: with 10 videos shown, a refresh returning 10 leaves 10, while a load-more
        // returning 10 leaves 20.
        if (isRefresh) {
            videos.clear();
        }
        videos.addAll(data);
        // The grid is made visible on every result, including an empty page.
        macthVideoGridView.setVisibility(View.VISIBLE);
        // The adapter and click listener are built once, on the first result; later results only
        // notify, which works because videos is the same list object the adapter was given.
        if (videoAdapter == null) {
            videoAdapter = new AttentionMatchVideoAdapter(context, videos);
            macthVideoGridView.setAdapter(videoAdapter);
            macthVideoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    // position indexes videos directly, so the list order must match the adapter's
                    // order.
                    intent.putExtra("videoId", videos.get(position).getId());
                    intent.putExtra("CoverUrl", videos.get(position).getCoverUrl());
                    intent.putExtra("isJump", false);
                    //使用转场动画，
                    if (Build.VERSION.SDK_INT >= 21) {
                        // From API 21 the details screen opens with a shared-element transition
                        // from the clicked cell's match_video_bg view under the name "sharedView";
                        // older versions start it plainly.
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), macthVideoGridView.getChildAt(position).findViewById(R.id.match_video_bg), "sharedView").toBundle());
                    } else {
                        startActivity(intent);
                    }
                    
                }
            });
        } else {
            videoAdapter.notifyDataSetChanged();
        }
        
        
    }
    
    
    @Override
    public void finishRefresh() {
        // finishRefresh, finishLoadMore and showNoMoreData only forward to the refresh layout;
        // showNoMoreData calls the same f as finishLoadMore and then t(true).
        macthVideoSrl.d();
    }
    
    
    @Override
    public void finishLoadMore() {
        macthVideoSrl.f();
    }
    
    
    @Override
    public void showNoMoreData() {
        macthVideoSrl.f();
        macthVideoSrl.t(true);
    }
}
