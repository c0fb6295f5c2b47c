/*
 * Shows a paged list that mixes recorded videos and live broadcasts, with pull-to-refresh and
 * load-more. HomeVideoPresenter fetches pages and answers through HomeVideoContract.View.
 * showVideoPage fills videoList, which the MultiItemTypeAdapter renders, and the finished and
 * failed callbacks settle the SmartRefreshLayout. Tapping a row opens VideoDetailsActivity for a
 * recorded video or LiveDetailActivity for a live one, passing its id and cover address.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.video;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeVideoLiveAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeVideoContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomeVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveActivity extends BaseNetActivity implements HomeVideoContract.View {

    @BindView(R.id.video_live_rlv)
    RecyclerView             mVideoLiveRlv;
    @BindView(R.id.video_live_sml)
    SmartRefreshLayout       mVideoLiveSml;
    HomeVideoPresenter       presenter;
    MultiItemTypeAdapter     adapter;
    private List<HomeVideoBean> videoList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_live;
    }

    @Override
    protected void initViews() {
        // The presenter is used by loadFirstPage and by both refresh listeners, and setPresenters
        // registers it with the base activity.
        presenter = new HomeVideoPresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        initToolbar();
        loadFirstPage();
        initList();
    }

    private void loadFirstPage() {
        // true marks a first page, so showVideoPage clears the list before adding the results.
        presenter.loadVideoPage( "", true );
    }

    private void initList() {
        // The adapter holds this same list object; showVideoPage changes it in place and then
        // notifies, so the field must never be reassigned.
        adapter = new MultiItemTypeAdapter( activity, videoList );
        // The two row delegates are registered under keys 1 and 2; which one draws a given row is
        // decided by the delegates, not here.
        adapter.addItemViewDelegate( 1, new HomeVideoAdapter() );
        adapter.addItemViewDelegate( 2, new HomeVideoLiveAdapter( activity ) );
        mVideoLiveRlv.setAdapter( adapter );
        adapter.setOnItemClickListener( new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View view, RecyclerView.ViewHolder holder, int position ) {
                // Only an isLive value of exactly "0" opens the video page; any other value, null
                // included (TextUtils.equals accepts null), goes to the live page.
                if ( TextUtils.equals( "0", videoList.get( position ).getIsLive() ) ) {
                    Intent intent = new Intent( activity, VideoDetailsActivity.class );
                    intent.putExtra( "videoId", videoList.get( position ).getId() );
                    intent.putExtra( "CoverUrl", videoList.get( position ).getCoverUrl() );
                    intent.putExtra( "isJump", true );
                    // Scene transitions need API 21; the play image is passed as the shared
                    // element under the name "sharedView", which the target screen must use too.
                    if ( android.os.Build.VERSION.SDK_INT >= 21 ) {
                        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation( VideoLiveActivity.this.activity, holder.itemView.findViewById( R.id.item_home_video_play_img_iv ), "sharedView" );
                        startActivity( intent, activityOptions.toBundle() );
                    } else {
                        startActivity( intent );
                    }
                } else {
                    Intent intent = new Intent( activity, LiveDetailActivity.class );
                    intent.putExtra( "LiveBroadcastId", videoList.get( position ).getId() );
                    intent.putExtra( "shedLogo", videoList.get( position ).getShedLogo() );
                    intent.putExtra( "CoverUrl", videoList.get( position ).getCoverUrl() );
                    // Portrait is true only for a screenDirection of "1"; null or any other value
                    // gives false.
                    intent.putExtra( "isPor", "1".equals( videoList.get( position ).getScreenDirection() ) );
                    intent.putExtra( "isJump", true );
                    startActivity( intent );
                }
            }

            @Override
            public boolean onItemLongClick( View view, RecyclerView.ViewHolder holder, int position ) {
                return false;
            }
        } );
        mVideoLiveSml.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout ) {
                // false makes showVideoPage append the next page instead of replacing the list.
                presenter.loadVideoPage( "", false );
            }
        } );
        mVideoLiveSml.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh( @NonNull RefreshLayout refreshLayout ) {
                // Refresh reloads from the first page, so the old rows are cleared when the
                // results arrive.
                presenter.loadVideoPage( "", true );

            }
        } );
    }

    @Override
    public void showVideoPage( List<HomeVideoBean> videoPage, boolean isFirstPage ) {
        // On a first page the list is replaced even when the new page is empty, which leaves the
        // list blank; later pages are only appended.
        if ( isFirstPage ) {
            videoList.clear();
        }
        videoList.addAll( videoPage );
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        mVideoLiveSml.c();
        mVideoLiveSml.f();
    }

    @Override
    public void onLoadMoreFinished() {
        mVideoLiveSml.b();
    }

    @Override
    public void onRefreshFinished() {
        mVideoLiveSml.f();
        mVideoLiveSml.a( true );
    }
}
