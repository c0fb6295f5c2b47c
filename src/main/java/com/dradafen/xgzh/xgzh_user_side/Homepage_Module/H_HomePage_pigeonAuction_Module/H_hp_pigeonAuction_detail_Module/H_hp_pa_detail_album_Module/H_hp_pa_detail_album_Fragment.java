/*
 * Shows the album of one auction: a horizontal strip of groups above a list of atlas entries,
 * filled by an AlbumPresenter registered with the base fragment. initData reads the "auctionId"
 * argument and requests the album with empty ranking bounds. Each response arrives in showAlbum,
 * which refills both lists in place, builds adapters and click listeners on the first call and
 * only refreshes them afterwards. Picking a group stores its index and requests the album again
 * for that group's start and end ranking; tapping an atlas entry opens the auction detail screen
 * for its id.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_album_Module;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.auction.adapter.AlbumAdapter2;
import com.dradafen.xgzh.xgzh_user_side.auction.adapter.AuctionGroupAdpater;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.live.contract.AlbumContract;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.AlbumPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 鸽种相册
 */
public class H_hp_pa_detail_album_Fragment extends BaseNetFragment implements AlbumContract.AlbumView {
    @BindView(R.id.H_hp_pa_detail_album_noData)
    TextView noData;
    @BindView(R.id.H_hp_pa_detail_album_group_rv)
    RecyclerView AlbumGroupRv;
    @BindView(R.id.H_hp_pa_detail_album_lv)
    ListView AlbumLv;

    @BindView(R.id.H_hp_pa_detail_album_loading_giv)
    RelativeLayout HHpPaDetailAlbumLoadingGiv;

    private AlbumAdapter2 albumAdapter;
    private List<AuctionAlbumBean.GroupsBean> groupList;
    private AuctionGroupAdpater groupAdapter;
    private List<AuctionAlbumBean.AtlasBean> atlasList;
    private AlbumPresenter presenter;

    private String auctionId;
    /**
     * Index in groupList of the group to mark as checked when a response arrives; starts at the
     * first group and changes only on a group tap.
     */
    private int selectedGroupIndex = 0;

    /**
     * 视图
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_hp_pa_detail_album;
    }

    private void init() {
    }

    /**
     * 实例化presenter
     */
    @Override
    protected void createPresenter() {
        presenter = new AlbumPresenter();
        addPresenter(presenter);
    }

    /**
     * 网络请求
     */
    @Override
    protected void initData() {
        atlasList = new ArrayList<>();
        groupList = new ArrayList<>();
        auctionId = getArguments().getString("auctionId");
        presenter.requestAlbum(auctionId, "","");
        init();
    }

    /**
     * 相册回调
     * @param bean
     */
    @Override
    public void showAlbum(AuctionAlbumBean bean) {
        // Lists are cleared and refilled rather than replaced because the adapters keep references
        // to these same list objects.
        atlasList.clear();
        atlasList.addAll(bean.getAtlas());
        AlbumLv.setVisibility(View.VISIBLE);
        AlbumGroupRv.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        HHpPaDetailAlbumLoadingGiv.setVisibility(View.GONE);
        // Adapters and listeners are created once; later responses reuse them and only notify them
        // of the new contents.
        if (albumAdapter == null) {
            albumAdapter = new AlbumAdapter2(context, R.layout.h_hp_pa_detail_album_item, atlasList);
            AlbumLv.setAdapter(albumAdapter);
            AlbumLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (ClickUtils.isFastClick(800)) {
                        return;
                    }
                    Intent intent = new Intent(context, AuctionDetailActivity.class);
                    intent.putExtra("auctionId", atlasList.get(position).getId());
                    startActivity(intent);
                }
            });
        } else {
            albumAdapter.notifyDataSetChanged();
        }
        groupList.clear();
        groupList.addAll(bean.getGroups());
        //拍卖分组
        if (selectedGroupIndex < groupList.size()) {
            groupList.get(selectedGroupIndex).setChecked(true);
        }
        if (groupAdapter == null) {
            groupAdapter = new AuctionGroupAdpater(context, R.layout.item_auction_group, groupList);
            AlbumGroupRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            AlbumGroupRv.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (ClickUtils.isFastClick(500)) {
                        return;
                    }
                    // The position is stored before the request so the response can check that
                    // group; groupList is not changed here, so the old check mark stays until the
                    // response refills the list.
                    selectedGroupIndex=position;
                    groupAdapter.notifyDataSetChanged();
                    // Unlike the request in initData, this one passes the group's start and end
                    // ranking to narrow the album to that group.
                    presenter.requestAlbum(auctionId, groupList.get(position).getStartRanking(), groupList.get(position).getEndRanking());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            groupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 空页面
     */
    @Override
    public void showEmpty() {
        // The loading view is not changed here; only hideLoading or a later showAlbum hides it.
        noData.setVisibility(View.VISIBLE);
        AlbumLv.setVisibility(View.GONE);
        AlbumGroupRv.setVisibility(View.GONE);
    }

    /**
     * 正在加载
     */
    @Override
    public void showLoading() {
        HHpPaDetailAlbumLoadingGiv.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭加载页
     */
    @Override
    public void hideLoading() {
        HHpPaDetailAlbumLoadingGiv.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
