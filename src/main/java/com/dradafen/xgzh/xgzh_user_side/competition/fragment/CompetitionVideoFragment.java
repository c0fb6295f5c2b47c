/*
 * Lists a match's videos in a grid with paged loading and opens the detail screen of a tapped
 * video. initData reads the match id, requests the first page and registers a callback on the
 * refresh layout that asks for the next page when the network is up. The presenter delivers each
 * page through showVideos, which appends to one list shared with the adapter created on the first
 * delivery.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.CompetitionVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.CompetitionVideoBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.CompetitionVideoContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.CompetitionVideoPresenter;

import java.util.ArrayList;
import java.util.List;

/*
    比赛视频界面
 */

public class CompetitionVideoFragment extends BaseNetFragment implements CompetitionVideoContract.CompetitionVideoView {
    @BindView(R.id.competitionVideo_srl)
    SmartRefreshLayout competitionVideoSrl;
    @BindView(R.id.competitionVideo_GridView)
    NoScrollGridView competitionVideoGridView;

    private CompetitionVideoPresenter presenter;
    /**
     * Created once and shared with the adapter, so it is only cleared and appended to, never
     * replaced.
     */
    private List<CompetitionVideoBean> videoList = new ArrayList<>();
    private CompetitionVideoAdapter adapter;
    private String matchId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_video;
    }


    /**
     * This uses presenter, so initPresenter must have run first. The first request passes true so
     * that its result replaces the list contents.
     */
    @Override
    protected void initData() {
        //获取matchId
        matchId = mActivity.getIntent().getStringExtra("matchId");

        //获取视频
        presenter.loadVideos(matchId, true);

        //上拉加载下拉刷新界面
        competitionVideoSrl.a(new b_2() {
            //上拉加载回调
            @Override
            public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
                // The next-page request, with false so that existing items are kept, is sent only
                // when NetworkUtils reports a connection. Otherwise only the toast and the layout
                // call below run.
                if (NetworkUtils.isConnected(mActivity)) //网络可用
                    presenter.loadVideos(matchId, false); //加载下一页
                else {
                    ToastUtils.showShort("网络异常");
                    refreshLayout.n();
                }

            }

        });
    }


    @Override
    protected void initPresenter() {
        presenter = new CompetitionVideoPresenter();
        registerPresenter(presenter);
    }

    @Override
    public void showVideos(List<CompetitionVideoBean> videos, boolean isRefresh) {
        // Trace: a first page of 10 with isRefresh true leaves 10 items, a next page of 10 with
        // false gives 20, and a later refresh clears the list before adding.
        if (isRefresh) //刷新
            videoList.clear();

        videoList.addAll(videos);

        competitionVideoGridView.setVisibility(View.VISIBLE);

        // The adapter and the click listener are set up only on the first delivery. Later
        // deliveries just notify the existing adapter, which already wraps videoList.
        if (adapter == null) { //首次加载
            adapter = new CompetitionVideoAdapter(mActivity, videoList);

            //为GridView设置适配器
            competitionVideoGridView.setAdapter(adapter);

            //GridView子项点击事件
            competitionVideoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
                    Intent playVideo_i = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    // position indexes the live videoList, so a click reads the current items,
                    // including pages added after the listener was set.
                    playVideo_i.putExtra("videoId", videoList.get(position).getId()); //视频ID
                    playVideo_i.putExtra("CoverUrl", videoList.get(position).getCoverUrl()); //视频封面
                    playVideo_i.putExtra("isJump", false);

                    // API 21 and above use a shared-element transition from the tapped cell's
                    // cover image, named "sharedView". Older versions start the activity without
                    // it.
                    if (Build.VERSION.SDK_INT >= 21) { //5.0以上需加上动画效果
                        startActivity(playVideo_i, ActivityOptions.makeSceneTransitionAnimation(
                                getActivity(),
                                competitionVideoGridView.getChildAt(position).findViewById(R.id.competitionVideo_frontCover_iv),
                                "sharedView")
                                .toBundle());
                    } else
                        startActivity(playVideo_i);

                }
            });

        } else { //刷新适配器
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void showNoMoreData() {
        competitionVideoSrl.f();

        competitionVideoSrl.t(true);
    }

    @Override
    public void stopRefresh() {
        competitionVideoSrl.d();
    }

    @Override
    public void stopLoadMore() {
        competitionVideoSrl.f();
    }

}
