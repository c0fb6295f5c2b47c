/*
 * Shows an auction's name, a horizontal row of groups and a vertical list of atlas items, loaded
 * through AlbumPresenter for the auction id in the LiveDetailBean. initData first requests the
 * album with empty start and end rankings, then builds both adapters over the groups and atlas
 * lists. onAlbumLoaded later refills those lists in place. Tapping a group records its index,
 * marks it checked and reloads with that group's ranking range. Tapping an atlas item opens the
 * auction detail screen with that item's id. showLoading and hideLoading toggle a GIF overlay.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.live.contract.AlbumContract;
import com.dradafen.xgzh.xgzh_user_side.live.adapter.LiveAuctionAtlasAdpater;
import com.dradafen.xgzh.xgzh_user_side.live.adapter.LiveAuctionGroupAdpater;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.AlbumPresenter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Suppressed because the detail arrives through a constructor argument, which a system-recreated
 * fragment does not get.
 */
@SuppressLint("ValidFragment")
public class LiveAuctionFragment extends BaseNetFragment implements AlbumContract.AlbumView {
    @BindView(R.id.live_auction_name_tv)
    TextView mLiveAuctionNameTv;
    @BindView(R.id.live_auction_type_rv)
    RecyclerView mLiveAuctionTypeRv;
    @BindView(R.id.live_auction_msg_rv)
    RecyclerView mLiveAuctionMsgRv;

    /**
     * These same list objects are handed to the adapters, so onAlbumLoaded clears and refills them
     * rather than assigning new lists.
     */
    private List<AuctionAlbumBean.GroupsBean> groups = new ArrayList<>();
    private List<AuctionAlbumBean.AtlasBean> atlas = new ArrayList<>();

    private LiveAuctionGroupAdpater groupAdapter;
    private LiveAuctionAtlasAdpater atlasAdapter;
    /**
     * Starts at 0, so once the first load returns at least one group, the first group is checked.
     */
    private int selectedIndex = 0;
    /**
     * The ranking range of the last tapped group. It is set only in the group click handler.
     */
    private String startRanking;

    private String endRanking;
    private AlbumPresenter presenter;
    private LiveDetailBean liveDetail;
    @BindView(R.id.live_auction_loading_giv)
    GifImageView mLiveAuctionLoadingGiv;
    @BindView(R.id.live_auction_loading_rl)
    RelativeLayout mLiveAuctionLoadingRl;
    private AuctionAlbumBean albumBean;

    public LiveAuctionFragment(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
    }

    /**
     * Used when the system recreates the fragment; no detail is shown then.
     */
    public LiveAuctionFragment() {
    }

    @Override
    protected void initPresenter() {
        // The presenter is registered with the base fragment through addPresenter.
        presenter = new AlbumPresenter();
        addPresenter(presenter);
    }

    @Override
    protected void initData() {
        loadAuctionData();
        initAdapters();
    }

    private void loadAuctionData() {
        // Without a detail nothing is requested, but initAdapters still runs over the empty lists.
        if (liveDetail == null) return;
        // A null or empty auction name is shown as an empty string.
        mLiveAuctionNameTv.setText(TextUtils.isEmpty(liveDetail.getAuctionName()) ?
                "" :
                liveDetail.getAuctionName());
        // The first request passes empty rankings because no group has been chosen yet.
        presenter.loadAlbum(liveDetail.getAuctionId(), "", "");
    }

    private void initAdapters() {
        groupAdapter = new LiveAuctionGroupAdpater(mContext, R.layout.item_auction_group, groups);
        mLiveAuctionTypeRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLiveAuctionTypeRv.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The checked flag is set at once on the tapped item. The reload then replaces the
                // group objects, and onAlbumLoaded checks the entry at selectedIndex again.
                selectedIndex = position;
                groups.get(position).setChecked(true);
                groupAdapter.notifyDataSetChanged();
                startRanking = groups.get(position).getStartRanking();
                endRanking = groups.get(position).getEndRanking();
                presenter.loadAlbum(liveDetail.getAuctionId(), startRanking,
                        endRanking);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        atlasAdapter = new LiveAuctionAtlasAdpater(mContext, R.layout.item_auction_atlas, atlas);
        mLiveAuctionMsgRv.setLayoutManager(new LinearLayoutManager(mContext));
        mLiveAuctionMsgRv.setAdapter(atlasAdapter);
        atlasAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The atlas item's id is sent as "auctionId" to the detail screen.
                Intent intent = new Intent(mContext, AuctionDetailActivity.class);
                intent.putExtra("auctionId", atlas.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_auction;
    }

    @Override
    public void onAlbumLoaded(AuctionAlbumBean albumBean) {
        this.albumBean = albumBean;
        // Groups are refilled before the try block. Inside it, the first exception is printed and
        // the remaining steps are skipped. For example, after tapping position 2, a reply with
        // five groups checks groups[2], while a reply with two groups checks none.
        groups.clear();
        groups.addAll(albumBean.getGroups());
        try {
            // If the new group list has no entry at selectedIndex, no group is checked, but the
            // atlas is still refreshed.
            if (selectedIndex < groups.size()) {
                groups.get(selectedIndex).setChecked(true);
            }
            groupAdapter.notifyDataSetChanged();
            atlas.clear();
            atlas.addAll(albumBean.getAtlas());
            atlasAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void showLoading() {
        mLiveAuctionLoadingGiv.setImageResource(R.drawable.auction_loading);
        mLiveAuctionLoadingRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Resource 0 removes the drawable, so the GIF is set only while the overlay is visible.
        mLiveAuctionLoadingGiv.setImageResource(0);
        mLiveAuctionLoadingRl.setVisibility(View.GONE);
    }
}
