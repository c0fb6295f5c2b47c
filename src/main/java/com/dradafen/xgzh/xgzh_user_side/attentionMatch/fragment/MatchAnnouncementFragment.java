/*
 * Shows match announcements in a vertical RecyclerView inside a pull-to-refresh layout, loading
 * them through AnnouncementPresenter, which answers through the AnnouncementContract view
 * callbacks. refreshData clears the list and asks for a fresh load, while the refresh layout's
 * callback asks for a non-refresh load when the device is online. showAnnouncements replaces or
 * appends to the list and builds the adapter on first use. Tapping an item opens either a web
 * article screen or an in-app detail screen, depending on its article type.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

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
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.contract.AnnouncementContract;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.presenter.AnnouncementPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.AnnouncementAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchAnnouncementFragment extends BaseNetFragment implements AnnouncementContract.AnnouncementView {
    @BindView(R.id.MatchAnnouncement_RV)
    RecyclerView MatchAnnouncementRV;
    @BindView(R.id.MatchAnnouncement_srl)
    SmartRefreshLayout MatchAnnouncementSrl;

    private AnnouncementAdapter announcementAdapter;
    private AnnouncementPresenter presenter;
    /**
     * Handed to announcementAdapter; always changed in place and followed by notifyDataSetChanged
     * once the adapter exists.
     */
    private List<AnnouncementBean> announcements = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_announcement;
    }

    @Override
    protected void initView() {
        MatchAnnouncementRV.setLayoutManager(new LinearLayoutManager(context));


        // This callback loads with isRefresh false only when NetworkUtils reports a connection;
        // otherwise it shows a toast and skips the load.
        MatchAnnouncementSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (NetworkUtils.isConnected(context)) {
                    presenter.loadAnnouncements(false);
                } else {
                    ToastUtils.showShort("网络异常");
                    refreshLayout.n();
                }
            }
        });
    }

    /**
     * Empties the list and notifies first so old items disappear before the reload. It needs
     * initPresenter to have run, since presenter is dereferenced without a null check.
     */
    public void refreshData(){
        announcements.clear();
        if(announcementAdapter != null){
            announcementAdapter.notifyDataSetChanged();
        }
        presenter.loadAnnouncements(true);
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter that every load goes through; refreshData and the refresh callback
        // both need it non-null.
        presenter = new AnnouncementPresenter();
        registerPresenter(presenter);
    }

    @Override
    public void showAnnouncements(List<AnnouncementBean> announcementBeen, boolean isRefresh) {
        // isRefresh true replaces the list, false appends. Example: with 10 shown, a page of 10
        // arriving with false gives 20; a later refresh carrying 5 leaves 5.
        if (isRefresh)
            announcements.clear();
        announcements.addAll(announcementBeen);
        MatchAnnouncementRV.setVisibility(View.VISIBLE);
        // Adapter and click listener are built once, on the first result; later results only
        // notify.
        if (null == announcementAdapter) {
            announcementAdapter = new AnnouncementAdapter(context, R.layout.announcement_new_item, announcements);
            MatchAnnouncementRV.setAdapter(announcementAdapter);
            announcementAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // Article type "2" opens NewDetailForWebActivity with dataArticleId and title.
                    // Any other type, including null, opens H_H_VP_DetailsActivity by id, adding
                    // the image URL only when it is non-empty.
                    if ("2".equals(announcements.get(position).getArticleType())) {//外部文章
                        intent.setClass(getActivity(), NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", announcements.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle", announcements.get(position).getTitle());
                    } else {
                        intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                        intent.putExtra("adviceId", announcements.get(position).getId());
                        intent.putExtra("fromHome", true);
                        if (!TextUtils.isEmpty(announcements.get(position).getImageUrl())) {
                            intent.putExtra("articlePicture", announcements.get(position).getImageUrl());
                        }
                    }

                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            announcementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Presenter callbacks; each only forwards to the refresh layout.
     */
    @Override
    public void onRefreshFailed() {
        MatchAnnouncementSrl.d();
    }

    @Override
    public void onRefreshComplete() {
        MatchAnnouncementSrl.f();
    }

    @Override
    public void onNoMoreData() {
        MatchAnnouncementSrl.f();
        MatchAnnouncementSrl.t(true);
    }
}
