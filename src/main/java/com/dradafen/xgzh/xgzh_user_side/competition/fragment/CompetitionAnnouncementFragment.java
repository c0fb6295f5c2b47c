/*
 * Lists the announcements for the match whose id comes from the host activity's intent as
 * "matchId", and opens the matching detail screen on tap. initPresenter must create the
 * AnnouncementPresenter before initView runs, because initView starts the first load with isInit
 * true right away. Results come back through showAnnouncements, which resets or extends the single
 * announcements list that the adapter displays. The remaining View2 callbacks pass completion
 * signals on to the SmartRefreshLayout.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.AnnouncementAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.AnnouncementContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.AnnouncementPresenter;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

public class CompetitionAnnouncementFragment extends BaseNetFragment implements AnnouncementContract.View2 {

    @BindView(R.id.competitionAnnouncement_RV)
    RecyclerView competitionAnnouncementRV;
    @BindView(R.id.competitionAnnouncement_srl)
    SmartRefreshLayout competitionAnnouncementSrl;

    private String matchId;
    /**
     * The adapter gets this same list instance, so it is changed in place and never reassigned.
     */
    private List<AnnouncementBean> announcements = new ArrayList<>();
    private AnnouncementPresenter presenter;
    private AnnouncementAdapter adapter;


    public CompetitionAnnouncementFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initView() {
        // A missing extra leaves matchId null, and it is passed to the presenter unchanged.
        matchId = activity.getIntent().getStringExtra("matchId");

        competitionAnnouncementRV.setLayoutManager(new LinearLayoutManager(activity));

        presenter.getAnnouncements(matchId, true);

        competitionAnnouncementSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // When offline, no request is sent; only a toast is shown, and the layout is
                // called back directly because no presenter callback will follow.
                if(NetworkUtils.isConnected(activity)){
                    // Passes false, the value showAnnouncements treats as append rather than
                    // reset.
                    presenter.getAnnouncements(matchId, false);
                }else {
                    ToastUtils.showShort(("网络异常"));
                    refreshLayout.n();
                }

            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new AnnouncementPresenter();
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_announcement;
    }

    @Override
    public void showAnnouncements(List<AnnouncementBean> datas, boolean isInit) {
        // true replaces the list contents and false appends, e.g. 10 loaded items plus a batch of
        // 10 gives 20.
        if(isInit){
            announcements.clear();
        }
        announcements.addAll(datas);

        competitionAnnouncementRV.setVisibility(View.VISIBLE);
        // The adapter is built once around the list; later calls only notify it, since the list
        // has already been changed.
        if (adapter == null) {
            adapter = new AnnouncementAdapter(activity, R.layout.announcement_new_item, announcements);
            competitionAnnouncementRV.setAdapter(adapter);

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //定义跳转的数据
                    Intent intent = new Intent();
                    // Article type "2" opens the web detail screen keyed by dataArticleId; any
                    // other value, including null, opens the detail activity keyed by id. position
                    // indexes the same list the adapter shows.
                    if("2".equals(announcements.get(position).getArticleType())){
                        intent.setClass(activity, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", announcements.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle",announcements.get(position).getTitle());
                    }else {
                        intent.setClass(activity, H_H_VP_DetailsActivity.class);
                        intent.putExtra("adviceId", announcements.get(position).getId());
                        intent.putExtra("fromHome", true);
                        // The image extra is added only for a non-empty URL, so the receiving
                        // screen may find it absent.
                        if(!TextUtils.isEmpty(announcements.get(position).getImageUrl())){
                            intent.putExtra("articlePicture", announcements.get(position).getImageUrl());
                        }
                    }

                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long presses are not consumed.
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshComplete() {
        competitionAnnouncementSrl.d();
    }

    @Override
    public void onLoadMoreComplete() {
        competitionAnnouncementSrl.f();
    }

    @Override
    public void onNoMoreData() {
        competitionAnnouncementSrl.f();
        competitionAnnouncementSrl.t(true);
    }
}
