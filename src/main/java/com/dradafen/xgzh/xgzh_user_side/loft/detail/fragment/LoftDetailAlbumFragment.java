/*
 * Shows the albums of one shed, taken from the "shedId" intent extra, in a three-column grouped
 * grid. initData creates the presenter and registers it through setPresenters. initViews reads the
 * id and asks that presenter for albums. The presenter answers through showAlbums, which builds an
 * AlbumAdapter and a layout manager for the list it receives.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.AlbumAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailAlbumContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailAlbumPresenter;

import java.util.List;

public class LoftDetailAlbumFragment extends BaseNetFragment implements LoftDetailAlbumContract.View {
    private LoftDetailAlbumPresenter presenter;
    private AlbumAdapter adapter;
    @BindView(R.id.LoftDetailAlbum_RV)
    RecyclerView LoftDetailAlbumRV;
    private String shedId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_album;
    }

    @Override
    protected void initViews() {
        shedId = activity.getIntent().getStringExtra("shedId");
        // presenter is assigned only in initData, so initData must have run before this or the
        // call throws a NullPointerException.
        loadData();
        setupViews();
    }

    private void loadData() {
        presenter.loadAlbums(shedId);
    }

    @Override
    protected void initData() {
        presenter = new LoftDetailAlbumPresenter();
        setPresenters(presenter);
    }

    @Override
    public void showAlbums(List<ShelfAlbumBean.DataBean> data) {
        printFragmentInfo();
        if (null == adapter) {
            // The third AlbumAdapter argument is true only when exactly one album came back; an
            // empty list passes false.
            if (data.size() == 1) {
                adapter = new AlbumAdapter(activity, data, true);
            } else {
                adapter = new AlbumAdapter(activity, data, false);
            }
            // The grid has 3 spans and takes the adapter, so the adapter must exist before the
            // layout manager is built.
            GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(activity, 3, adapter);
            LoftDetailAlbumRV.setLayoutManager(layoutManager);
            LoftDetailAlbumRV.setAdapter(adapter);
        } else {
            adapter = new AlbumAdapter(activity, data, data.size() == 1);
            LoftDetailAlbumRV.setLayoutManager(new GroupedGridLayoutManager(activity, 3, adapter));
            LoftDetailAlbumRV.setAdapter(adapter);
        }
    }

    private void setupViews() {
    }
}
