/*
 * Shows the followed-content feed in a RecyclerView inside a SmartRefreshLayout, and falls back to
 * a list of authors to follow when the feed is empty. The presenter created in initData drives it:
 * loadAttentionPage with true reloads, and with false loads more. Its callbacks fill attentionList
 * or swap in noDataAdapter, and they stop or re-enable paging. Each scroll step refreshes the
 * cached visible positions in updateVideoPlayback, and when scrolling stops autoPlayVideo marks
 * the first fully visible video item for play. initViews calls the presenter, so initData must
 * already have run.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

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
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.common.VideoManager;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeAttentionAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeAttentionNoDataAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAttentionBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeAttentionContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.inf.HomeItemLisenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomeAttentionPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionFragment extends BaseNetFragment implements HomeAttentionContract.View, HomeItemLisenter {
    @BindView(R.id.home_attention_rlv)
    RecyclerView mHomeAttentionRlv;
    @BindView(R.id.home_attention_srl)
    SmartRefreshLayout mHomeAttentionSrl;

    private HomeAttentionAdapter attentionAdapter;
    private HomeAttentionNoDataAdapter noDataAdapter;
    private List<HomeAttentionBean> attentionList = new ArrayList<>();
    private List<HomeAuthorBean> authorList = new ArrayList<>();

    private HomeAttentionPresenter presenter;

    private LinearLayoutManager layoutManager;
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * visibleCount is last minus first visible position, one less than the number of visible rows.
     * For example, positions 3 to 5 give 2, and the loop over j from 0 to 2 covers all three rows.
     */
    private int visibleCount;//最多显示多少个item
    private FocusNearbyRecommedResult.PageBean.ListBean currentBean;
    private String pendingTag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_attention;
    }

    @Override
    protected void initViews() {
        loadFirstPage();
        setupViews();
    }

    private void loadFirstPage() {
        // An empty string and true load the first page; onItemClicked reloads with the same pair,
        // and load-more passes false.
        presenter.loadAttentionPage("", true);
    }

    private void setupViews() {
        attentionAdapter = new HomeAttentionAdapter(activity, R.layout.item_home_attention, attentionList);
        layoutManager = new LinearLayoutManager(activity);
        mHomeAttentionRlv.setLayoutManager(layoutManager);
        mHomeAttentionRlv.setAdapter(attentionAdapter);
        mHomeAttentionRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play is decided only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled keeps firstVisiblePosition and visibleCount current, and
                // autoPlayVideo relies on them when scrolling stops.
                updateVideoPlayback();
            }
        });
        mHomeAttentionSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadAttentionPage("", false);
            }
        });
        noDataAdapter = new HomeAttentionNoDataAdapter(activity, R.layout.item_home_attention_no_data, authorList);
        noDataAdapter.setClickListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... values) {
                // The adapter reports the clicked row as a decimal string in values[0], which
                // indexes authorList.
                int position = Integer.parseInt(values[0]);

                presenter.followAuthor(authorList.get(position).getAuthorId(), "1");
            }
        });
    }

    /**
     * 自动播放视频
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        try {
            // Every flag is cleared first, so at most one item ends up marked for play.
            for (int i = 0; i < attentionList.size(); i++) {
                attentionList.get(i).setNeedPlay(false);
            }
            //j 为视频所在itemview布局的位置
            for (int j = 0; j <= visibleCount; j++) {
                // getChildAt(j) indexes the attached rows, so child j maps to list position j plus
                // firstVisiblePosition; a row without the video container throws and lands in the
                // catch below.
                boolean isVideo = ((ViewGroup) layoutManager.getChildAt(j).findViewById(R.id.item_home_attention_video_ll)).getVisibility() != View.GONE;
                if (!isVideo) {
                    continue;
                }
                ViewGroup videoViewGroup = layoutManager.getChildAt(j).findViewById(R.id.item_home_attention_video_rl);
                if (videoViewGroup != null) {
                    Rect rect = new Rect();
                    videoViewGroup.getLocalVisibleRect(rect);
                    int videoheight = videoViewGroup.getHeight();
                    // The local visible rect spans 0 to the height only when the video is
                    // unclipped. With height 400, a rect of 0 to 400 marks the item to play, while
                    // 0 to 150 (bottom below 200) counts as more than half hidden.
                    if (rect.top == 0 && rect.bottom == videoheight) {
                        //证明完全显示
                        attentionList.get(j + firstVisiblePosition).setNeedPlay(true);
                        attentionAdapter.notifyDataSetChanged();
                        // Returning here stops the scan at the first fully visible video, so later
                        // rows are not examined.
                        return;//只播放一个视频
                    }
                    if (rect.top > videoheight / 2 || rect.bottom < videoheight / 2) {
                        // A mostly hidden video is stopped only if it is the one VideoManager
                        // currently reports as playing.
                        if (j + firstVisiblePosition == VideoManager.getInstance().getPlayPosition()) {
                            VideoManager.getInstance().setPlayPosition(-1);
                            VideoManager.getInstance().updatePlayback();
                            attentionAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateVideoPlayback() {
        try {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // For example, first 4 and last 7 give visibleCount 3.
            visibleCount = lastVisiblePosition - firstVisiblePosition;
            // A playing position outside the visible range is reset to -1 before updatePlayback is
            // called.
            if (VideoManager.getInstance().getPlayPosition() < firstVisiblePosition || VideoManager.getInstance().getPlayPosition() > lastVisiblePosition) {
                //如果视频不在屏幕范围内
                VideoManager.getInstance().setPlayPosition(-1);
            }
            VideoManager.getInstance().updatePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        presenter = new HomeAttentionPresenter();
        setPresenters(presenter);
    }

    @Override
    public void showAttentionList(List<HomeAttentionBean> data, boolean isRefresh) {
        // A refresh replaces the list; otherwise the page is appended.
        if (isRefresh) {
            attentionList.clear();
        }
        attentionList.addAll(data);
        // The feed adapter is set again because showAttentionEmpty may have swapped in
        // noDataAdapter.
        mHomeAttentionRlv.setAdapter(attentionAdapter);
        attentionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAttentionEmpty() {
        // The empty state shows the author list and turns off load-more until onItemClicked turns
        // it back on.
        mHomeAttentionRlv.setAdapter(noDataAdapter);
        mHomeAttentionSrl.setEnableLoadMore(false);
        presenter.refreshAttention();
    }

    @Override
    public void showAuthors(List<HomeAuthorBean> authors) {
        // Each author delivery replaces the previous list rather than appending.
        authorList.clear();
        authorList.addAll(authors);
        noDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mHomeAttentionRlv.scrollToPosition(0);
    }

    @Override
    public void onLoadStart() {
        // This clears an earlier setNoMoreData(true), so the footer can page again.
        mHomeAttentionSrl.resetNoMoreData();
    }

    @Override
    public void onRefreshDone() {
        presenter.refreshAttention();
    }

    @Override
    public void onNoMoreData() {
        mHomeAttentionSrl.finishRefresh();
        mHomeAttentionSrl.setNoMoreData(true);
    }

    @Override
    public void onLoadFinish() {
        // Both indicators are finished, because this fragment does not track whether a refresh or
        // a load-more started the request.
        mHomeAttentionSrl.finishLoadMore();
        mHomeAttentionSrl.finishRefresh();
    }

    @Override
    public void onItemClicked() {
        // The first page is reloaded and load-more is re-enabled, undoing what showAttentionEmpty
        // switched off.
        presenter.loadAttentionPage("", true);
        mHomeAttentionSrl.setEnableLoadMore(true);
    }
    @Override
    public void onSearch(String keyword) {

    }

    // The page has no separate loading, empty or content layout: the refresh layout shows the state.
    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared VideoManager instance is released when this fragment is destroyed.
        VideoManager.getInstance().release();
    }
}
