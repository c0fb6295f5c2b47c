/*
 * Shows the album of items for one auction as a list, with a horizontal bar of groups above it
 * that narrows the list by ranking range. It acts as the view of AuctionAlbumListContract:
 * initData creates the AuctionAlbumListPresenter, and initViews reads the auction id from the
 * arguments and asks that presenter for the first load. The view methods below then render each
 * result or the empty and loading states. Each response refills atlasList and groupList in place,
 * and the two adapters, built on the first response, are given those same lists. Tapping an item
 * opens AuctionDetailActivity for its id, and tapping a group stores its index and reloads with
 * that group's ranking bounds.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.album;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.auction.home.adapter.AuctionGroupAdpater;
import com.dradafen.xgzh.xgzh_user_side.auction.home.adapter.DtailAlbumAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.AuctionAlbumListContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.AuctionAlbumListPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePigeonAuctionDetailAlbumFragment extends BaseNetFragment implements AuctionAlbumListContract.View {

    /**
     * The four views are assigned by HomePigeonAuctionDetailAlbumFragment_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.H_hp_pa_detail_album_group_rv)
    RecyclerView AlbumGroupRv;
    @BindView(R.id.H_hp_pa_detail_album_lv)
    ListView AlbumLv;
    @BindView(R.id.H_hp_pa_detail_album_loading_giv)
    RelativeLayout HHpPaDetailAlbumLoadingGiv;
    @BindView(R.id.H_hp_pa_detail_album_noData)
    TextView noData;

    /**
     * Read once from the arguments and reused for every reload, including the ones started by
     * group clicks.
     */
    private String auctionId;
    private AuctionAlbumListPresenter presenter;
    private DtailAlbumAdapter albumAdapter;
    /**
     * atlasList and groupList are created once in initViews and afterwards only cleared and
     * refilled, because the adapters are built over these same list objects.
     */
    private List<AuctionAlbumBean.AtlasBean> atlasList;
    private AuctionGroupAdpater groupAdapter;
    private List<AuctionAlbumBean.GroupsBean> groupList;
    /**
     * Index into groupList of the group marked checked on every load. It is kept across reloads;
     * a response with no more than selectedGroup groups marks no group checked.
     */
    private int selectedGroup = 0;

    private void setupViews() {
    }

    @Override
    protected void initViews() {
        atlasList = new ArrayList<>();
        groupList = new ArrayList<>();
        // Requires the fragment's arguments to be set, with the id stored under the key
        // "auctionId".
        auctionId = getArguments().getString("auctionId");

        // Uses presenter, so initData must already have created it. The first load passes empty
        // strings in both ranking slots, while group clicks later pass that group's start and end
        // rankings.
        presenter.loadAuctionAlbum(auctionId,"","");
        setupViews();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_hp_pa_detail_album;
    }


    @Override
    protected void initData() {
        // Created and registered here; initViews calls loadAuctionAlbum on this field.
        presenter = new AuctionAlbumListPresenter();
        setPresenters(presenter);

    }

    @Override
    public void showEmptyView() {
        // The loading view is left as it is; only showAuctionAlbum and hideLoading hide it.
        noData.setVisibility(View.VISIBLE);
        AlbumLv.setVisibility(View.GONE);
        AlbumGroupRv.setVisibility(View.GONE);
    }

    /**
     * 显示拍品专辑
     */
    @Override
    public void showAuctionAlbum(AuctionAlbumBean bean) {
        // Refilled in place so the adapter built over atlasList shows the new items after
        // notifyDataSetChanged.
        atlasList.clear();
        atlasList.addAll(bean.getAtlas());
        AlbumLv.setVisibility(View.VISIBLE);
        AlbumGroupRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        HHpPaDetailAlbumLoadingGiv.setVisibility(View.GONE);

        // The adapter and its click listener are set up on the first response only; later
        // responses only notify it.
        if (albumAdapter == null) {
            albumAdapter = new DtailAlbumAdapter(activity, R.layout.h_hp_pa_detail_album_item, atlasList);
            AlbumLv.setAdapter(albumAdapter);
            AlbumLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps for which ButtonUtils.isFastClick(800) returns true are ignored. The
                    // position indexes atlasList, the same list the adapter shows.
                    if (!ButtonUtils.isFastClick(800)) {
                        Intent intent = new Intent(activity, AuctionDetailActivity.class);
                        intent.putExtra("auctionId", atlasList.get(position).getId());
                        startActivity(intent);
                    }
                }
            });

        } else {
            albumAdapter.notifyDataSetChanged();
        }

        groupList.clear();
        groupList.addAll(bean.getGroups());
        // No group is checked if the response has no more than selectedGroup groups. This includes
        // an empty group list.
        if (selectedGroup < groupList.size()) {
            // Example: with selectedGroup 2 and three groups in the response, the third group is
            // checked.
            groupList.get(selectedGroup).setChecked(true);
        }

        if (groupAdapter == null) {
            groupAdapter = new AuctionGroupAdpater(activity, R.layout.item_auction_group, groupList);
            // Lays the group bar out horizontally, not reversed.
            AlbumGroupRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            AlbumGroupRv.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //防止连击
                    if (!ButtonUtils.isFastClick(500)) {
                        // Stored before the reload so that the next showAuctionAlbum marks this
                        // group as checked.
                        selectedGroup = position;
                        // Redraws the bar, then reloads using the start and end rankings read from
                        // groupList at the clicked position.
                        groupAdapter.notifyDataSetChanged();
                        //拍品专辑
                        presenter.loadAuctionAlbum(auctionId,groupList.get(position).getStartRanking(),groupList.get(position).getEndRanking());
                    }
                }
            });

        } else {
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // showAuctionAlbum also hides this view, so a successful load clears it even if
        // hideLoading is not called.
        HHpPaDetailAlbumLoadingGiv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        HHpPaDetailAlbumLoadingGiv.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
