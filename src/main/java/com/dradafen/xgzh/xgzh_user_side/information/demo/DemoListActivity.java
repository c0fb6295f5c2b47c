/*
 * Screen that lists video tutorials. In onCreate it sets the toolbar, asks DemoPresenter to fetch
 * videos, and then builds the RecyclerView. When the presenter delivers data through showVideos,
 * the shared list is refilled and the adapter is refreshed. Tapping a row opens DemoVideoActivity
 * with that video passed under the "demo" extra.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.demo.adapter.DemoAdapter;
import com.dradafen.xgzh.xgzh_user_side.information.demo.contract.DemoContract;
import com.dradafen.xgzh.xgzh_user_side.information.demo.presenter.DemoPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;

import java.util.ArrayList;
import java.util.List;

public class DemoListActivity extends BaseNetActivity implements DemoContract.View {

    @BindView(R.id.demo_rl)
    RecyclerView mDemoRl;
    DemoAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<VideoTutorialsBean> videoList = new ArrayList<>();
    DemoPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_demo_list;
    }

    @Override
    protected void initViews() {
        //mvp
        presenter = new DemoPresenter();
        // Registers the presenter with BaseNetActivity before onCreate goes on to call
        // fetchVideos.
        setPresenters(presenter);
    }

    private void setupRecyclerView() {
        adapter = new DemoAdapter(activity,R.layout.item_demo_list,videoList);
        mDemoRl.setLayoutManager(new LinearLayoutManager(activity));
        mDemoRl.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, DemoVideoActivity.class);
                // The cast requires VideoTutorialsBean to be Parcelable. DemoVideoActivity reads
                // it back with the same "demo" key.
                intent.putExtra("demo",(Parcelable) videoList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void showVideos(List<VideoTutorialsBean> list) {
        // Clears and refills the list in place rather than replacing it, so the adapter sees the
        // new items when notified.
        videoList.clear();
        videoList.addAll(list);
        // Reads the adapter field, which is only assigned in setupRecyclerView.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        //获取数据
        presenter.fetchVideos();
        //适配
        setupRecyclerView();

    }
}
