/*
 * Shows one scrolling list that mixes video and live entries, and opens the matching detail screen
 * when an entry is tapped. The presenter's results arrive through showVideos, which fills the
 * videoList that the adapter draws and the click handler reads by position. The two listeners on
 * the refresh layout ask the presenter for the list again, one with true and one with false.
 * stopRefreshing, stopLoading and showNoMoreData are the view callbacks that end a request on the
 * refresh layout.
 */
package com.dradafen.xgzh.xgzh_user_side.home.video;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.scwang.smartrefresh.layout.g.d_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.LiveItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.VideoItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeVideoContract;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.VideoLivePresenter;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveActivity extends BaseNetActivity implements HomeVideoContract.VideoLiveView{

    @BindView(R.id.video_live_rlv)
    RecyclerView mVideoLiveRlv;
    @BindView(R.id.video_live_sml)
    SmartRefreshLayout mVideoLiveSml;
    VideoLivePresenter presenter;
    /**
     * Passed to the adapter in initViews and read by the click handler; showVideos only clears and
     * appends to it and never reassigns it.
     */
    private List<HomeVideoBean> videoList = new ArrayList<>();
    MultiItemTypeAdapter videoAdapter;
    @Override
    protected void initPresenter() {
        presenter = new VideoLivePresenter();
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_live;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseView();
        loadVideoData();
        initViews();
    }

    private void loadVideoData() {
        // The initial request uses an empty first argument and true, the same call the second
        // listener in initViews makes.
        presenter.loadVideoList("",true);
    }

    private void initViews() {
        videoAdapter = new MultiItemTypeAdapter(mActivity, videoList);
        videoAdapter.addItemViewDelegate(1, new VideoItemDelegate());
        videoAdapter.addItemViewDelegate(2, new LiveItemDelegate(mActivity));
        mVideoLiveRlv.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only an isLive of exactly "0" opens the video screen; any other value, null
                // included, goes to the live screen, because TextUtils.equals("0", null) is false.
                if (TextUtils.equals("0", videoList.get(position).getIsLive())){
                    Intent intent = new Intent(mActivity, H_H_VP_Video_DetailsActivity.class);
                    intent.putExtra("videoId", videoList.get(position).getId());
                    intent.putExtra("CoverUrl",videoList.get(position).getCoverUrl());
                    intent.putExtra("isJump",true);
                    // Shared-element transitions need API 21, so older devices start the same
                    // intent without animation; the row's play image is the shared element, named
                    // "sharedView".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity,holder.itemView.findViewById(R.id.item_home_video_play_img_iv), "sharedView").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(mActivity, LiveDetailActivity.class);
                    intent.putExtra("LiveBroadcastId", videoList.get(position).getId());
                    intent.putExtra("shedLogo", videoList.get(position).getShedLogo());
                    intent.putExtra("CoverUrl",videoList.get(position).getCoverUrl());
                    // isPor is true only when screenDirection is exactly "1"; any other value or
                    // null gives false.
                    intent.putExtra("isPor", "1".equals(videoList.get(position).getScreenDirection()));
                    intent.putExtra("isJump",true);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // This listener passes false as the second argument, unlike the initial load and the other
        // listener.
        mVideoLiveSml.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                presenter.loadVideoList("", false);
            }
        });
        mVideoLiveSml.a(new d_2() {
            @Override
            public void b(@NonNull j refreshLayout) {
                presenter.loadVideoList("", true);
            }
        });
    }

    @Override
    public void showVideos(List<HomeVideoBean> videoList, boolean isRefresh) {
        // A refresh replaces the contents, otherwise the page is appended: with 10 rows shown, a
        // 10-item page gives 20 rows when isRefresh is false and 10 when it is true.
        if (isRefresh) {
            this.videoList.clear();
        }
        this.videoList.addAll(videoList);
        // The whole list is redrawn, because one call can both remove and add rows.
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshing() {
        mVideoLiveSml.d();
    }

    @Override
    public void stopLoading() {
        mVideoLiveSml.e();
        mVideoLiveSml.f();
    }

    @Override
    public void showNoMoreData() {
        mVideoLiveSml.f();
        mVideoLiveSml.t(true);
    }
}
