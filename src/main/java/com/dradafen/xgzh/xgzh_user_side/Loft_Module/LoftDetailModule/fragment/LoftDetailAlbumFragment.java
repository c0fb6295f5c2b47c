/*
 * Shows the album list of the entity whose id arrives as the "shedId" intent extra of the hosting
 * activity. initData reads that id and asks the AlbumPresenter created in initPresenters for
 * albums. The presenter answers through showAlbums, which builds the grid adapter on its first
 * call. initPresenters has to run before initData, because loadAlbums dereferences presenter.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.AlbumContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.AlbumAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.AlbumPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;

import java.util.List;

public class LoftDetailAlbumFragment extends BaseNetFragment implements AlbumContract.AlbumView {


    @BindView(R.id.LoftDetailAlbum_RV)
    RecyclerView LoftDetailAlbumRV;
    private AlbumPresenter presenter;
    private String shedId;
    private AlbumAdapter albumAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_album;
    }

    @Override
    protected void initData() {
        shedId = activity.getIntent().getStringExtra("shedId");
        loadAlbums();
        initListeners();
    }

    private void loadAlbums() {
        presenter.requestAlbums(shedId);
    }


    @Override
    protected void initPresenters() {

        presenter = new AlbumPresenter();
        addPresenter(presenter);
    }

    @Override
    public void showAlbums(List<ShelfAlbumBean.DataBean> list) {
        hideLoading();
        // The adapter and the three-column grouped grid are built only once, and later results
        // just notify the existing adapter. The flag is true only for exactly one album, so an
        // empty list (size 0) also gets false.
        if (albumAdapter == null) {

            if (list.size() == 1) {
                albumAdapter = new AlbumAdapter(activity, list, true);
            } else {
                albumAdapter = new AlbumAdapter(activity, list, false);
            }
            LoftDetailAlbumRV.setLayoutManager(new GroupedGridLayoutManager(activity, 3, albumAdapter));
            LoftDetailAlbumRV.setAdapter(albumAdapter);

        } else {
            albumAdapter.notifyDataSetChanged();
        }
    }

    private void initListeners() {

    }

}
