/*
 * Shows a paged grid of match videos inside a SmartRefreshLayout, following the same pattern as
 * the announcement tab. The presenter made in initData delivers pages through showVideos, which
 * replaces the held videos on refresh and appends them on load-more. The grid adapter is built on
 * the first delivery around the shared videos list. Tapping a video opens its detail screen, with
 * a shared-element transition on newer Android versions.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.adapter.AttentionMatchVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchVideoBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.AttentionMatchVideoContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.presenter.AttentionMatchVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchVideoFragment extends BaseNetFragment implements AttentionMatchVideoContract.View{


    @BindView(R.id.macthVideo_GridView)
    NoScrollGridView macthVideoGridView;
    @BindView(R.id.macthVideo_srl)
    SmartRefreshLayout macthVideoSrl;

    private AttentionMatchVideoAdapter adapter;
    private AttentionMatchVideoPresenter presenter;

    /**
     * Passed to the adapter when the adapter is built. From then on it is only cleared and
     * appended to, and then the adapter is notified.
     */
    private List<AttentionMatchVideoBean> videos = new ArrayList<>();
    /**
     * Empties the grid at once, then asks for the first page. Before initData has run there is no
     * presenter, so the call only clears the list.
     */
    public void refresh(){
        videos.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (presenter != null) {
            presenter.loadVideos(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_video;
    }

    @Override
    protected void initViews() {
        // Pulling up asks for the next page with isRefresh false, so the results are appended by
        // showVideos.
        macthVideoSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.loadVideos(false);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new AttentionMatchVideoPresenter();
        setPresenters(presenter);
    }


    @Override
    public void finishRefresh() {
        macthVideoSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        macthVideoSrl.finishLoadMore();
    }

    /**
     * Ends any pending refresh and marks the grid as having no further pages until resetNoMoreData
     * is called.
     */
    @Override
    public void showNoMoreData() {
        macthVideoSrl.finishRefresh();
        macthVideoSrl.setNoMoreData(true);
    }

    /**
     * A refresh page of 4 after 8 held videos leaves 4 videos. A load-more page of 4 leaves 12.
     */
    @Override
    public void showVideos(List<AttentionMatchVideoBean> listArticles, boolean isRefresh) {
        if (isRefresh) {
            videos.clear();
        }
        videos.addAll(listArticles);
        macthVideoGridView.setVisibility(View.VISIBLE);
        // The adapter and the click listener are created only on the first delivery. Later
        // deliveries only notify the adapter.
        if (adapter == null) {
            adapter = new AttentionMatchVideoAdapter(activity, videos);
            macthVideoGridView.setAdapter(adapter);

            macthVideoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                    intent.putExtra("videoId", videos.get(position).getId());
                    intent.putExtra("CoverUrl", videos.get(position).getCoverUrl());
                    intent.putExtra("isJump", false);

                    // On API 21 and above, the tapped cell's match_video_bg view is shared with
                    // the detail screen under the name "sharedView". Older versions start the
                    // screen without a transition.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(getActivity(), macthVideoGridView.getChildAt(position).findViewById(R.id.match_video_bg), "sharedView");
                        startActivity(intent, (optionsCompat.toBundle()));
                    } else
                        startActivity(intent);
                }
            });
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resetNoMoreData() {
        macthVideoSrl.resetNoMoreData();
    }
}
