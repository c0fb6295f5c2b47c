/*
 * Shows an auction's name, a horizontal row of groups and a vertical list of album entries for the
 * auction in the LiveDetailBean given at construction. initData creates the presenter. initViews
 * then sets the name and requests the album with empty ranking bounds before building both lists.
 * Each reply arrives in showAuctionAlbum, which refills the two shared lists in place and checks
 * the selected group again. Tapping a group reloads with that group's ranking range, and tapping
 * an entry opens its auction detail page.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.LiveAuctionAtlasAdpater;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.LiveAuctionGroupAdpater;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.AuctionAlbumListContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.AuctionAlbumListPresenter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @function 拍卖照片
 */
@SuppressLint("ValidFragment")
public class LiveAuctionFragment extends BaseNetFragment implements AuctionAlbumListContract.View {

    @BindView(R.id.live_auction_name_tv)
    TextView mLiveAuctionNameTv;// 拍卖名称
    @BindView(R.id.live_auction_type_rv)
    RecyclerView mLiveAuctionTypeRv;// 组别
    @BindView(R.id.live_auction_msg_rv)
    RecyclerView mLiveAuctionMsgRv;// 内容
    @BindView(R.id.live_auction_loading_giv)
    GifImageView mLiveAuctionLoadingGiv;
    @BindView(R.id.live_auction_loading_rl)
    RelativeLayout mLiveAuctionLoadingRl;
    private AuctionAlbumListPresenter albumPresenter;
    private LiveAuctionGroupAdpater groupAdapter;
    private LiveAuctionAtlasAdpater atlasAdapter;
    /**
     * The adapters hold these same list instances, so replies clear and refill them in place and
     * then notify. Assigning a new list to either field would leave its adapter showing the old
     * one.
     */
    private List<AuctionAlbumBean.GroupsBean> groupList = new ArrayList<>();
    private List<AuctionAlbumBean.AtlasBean> atlasList = new ArrayList<>();
    /**
     * Starts at 0, so the first reply checks the first group. It is kept by position, not by
     * group, across reloads.
     */
    private int selectedGroupIndex = 0;
    private LiveDetailBean liveDetail;
    private AuctionAlbumBean albumBean;
    /**
     * Hold the range of the last tapped group. The initial request passes "" for both instead.
     */
    private String startRanking;
    private String endRanking;

    /**
     * The detail is kept only in this field, not in the fragment's arguments.
     */
    public LiveAuctionFragment(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
    }

    /**
     * Used when the system recreates the fragment; no detail is shown then.
     */
    public LiveAuctionFragment() {
    }

    /**
     * Uses albumPresenter, so initData must have run first. The request goes out before
     * setupRecyclerViews builds the adapters that showAuctionAlbum notifies.
     */
    private void loadAuctionAlbum() {
        if (liveDetail == null) return;
        mLiveAuctionNameTv.setText(TextUtils.isEmpty(liveDetail.getAuctionName()) ? "" : liveDetail.getAuctionName());
        albumPresenter.loadAuctionAlbum(liveDetail.getAuctionId(), "", "");
    }

    private void setupRecyclerViews() {
        //组别
        groupAdapter = new LiveAuctionGroupAdpater(activity, R.layout.item_auction_group, groupList);
        mLiveAuctionTypeRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mLiveAuctionTypeRv.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped group is checked at once, before the reload. The reply then rebuilds
                // groupList and checks the entry at selectedGroupIndex again.
                selectedGroupIndex = position;
                groupList.get(position).setChecked(true);
                groupAdapter.notifyDataSetChanged();
                startRanking = groupList.get(position).getStartRanking();
                endRanking = groupList.get(position).getEndRanking();
                albumPresenter.loadAuctionAlbum(liveDetail.getAuctionId(), startRanking, endRanking);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //内容
        atlasAdapter = new LiveAuctionAtlasAdpater(activity, R.layout.item_auction_atlas, atlasList);
        mLiveAuctionMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        mLiveAuctionMsgRv.setAdapter(atlasAdapter);
        atlasAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, AuctionDetailActivity.class);
                // The atlas entry's own id is what AuctionDetailActivity receives as "auctionId".
                intent.putExtra("auctionId", atlasList.get(position).getId());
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
    protected void initViews() {
        loadAuctionAlbum();
        setupRecyclerViews();
    }

    @Override
    protected void initData() {
        // The presenter exists only after this runs, and both the initial load and the group click
        // handler depend on it.
        albumPresenter = new AuctionAlbumListPresenter();
        setPresenters(albumPresenter);
    }

    @Override
    public void showLoading() {
        mLiveAuctionLoadingGiv.setImageResource(R.drawable.auction_loading);
        mLiveAuctionLoadingRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Resource 0 clears the gif drawable as well as hiding the overlay.
        mLiveAuctionLoadingGiv.setImageResource(0);
        mLiveAuctionLoadingRl.setVisibility(View.GONE);
    }

    @Override
    public void showAuctionAlbum(AuctionAlbumBean albumList) {
        // albumList.getGroups() must not be null, since the addAll below sits outside the try.
        albumBean = albumList;
        groupList.clear();
        groupList.addAll(albumList.getGroups());
        // If selectedGroupIndex is past the end of the new group list, no group is checked.
        // The atlas list is still replaced.
        try {
            if (selectedGroupIndex < groupList.size()) groupList.get(selectedGroupIndex).setChecked(true);
            groupAdapter.notifyDataSetChanged();
            atlasList.clear();
            atlasList.addAll(albumList.getAtlas());
            atlasAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing, so both lists keep whatever the last reply put in them.
     */
    @Override
    public void showEmptyView() {

    }
}
