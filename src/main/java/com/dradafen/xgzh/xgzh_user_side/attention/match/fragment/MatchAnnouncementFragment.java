/*
 * Shows a paged list of announcements in a RecyclerView inside a SmartRefreshLayout. The presenter
 * made in initData delivers pages through showAnnouncements: a refresh page replaces the held
 * items, and a load-more page is appended to them. The adapter is built on the first delivery
 * around the same announcements list, and later deliveries only notify it. The parent calls
 * refresh to clear the list and ask for the first page again. Tapping an item opens one of two
 * detail screens, chosen by the item's article type.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.AttentionMatchArticleContract;
import com.dradafen.xgzh.xgzh_user_side.attention.match.presenter.AttentionMatchArticlePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.AnnouncementAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchAnnouncementFragment extends BaseNetFragment implements AttentionMatchArticleContract.View {


    @BindView(R.id.MatchAnnouncement_RV)
    RecyclerView MatchAnnouncementRV;
    @BindView(R.id.MatchAnnouncement_srl)
    SmartRefreshLayout MatchAnnouncementSrl;

    private AnnouncementAdapter announcementAdapter;

    /**
     * This same list object is handed to the adapter when the adapter is built. After that the
     * fragment only clears and appends to it, then notifies the adapter.
     */
    private List<AnnouncementBean> announcements = new ArrayList<>();
    private AttentionMatchArticlePresenter presenter;

    /**
     * Clears the items and notifies the adapter before the reload starts, so old announcements
     * vanish at once instead of staying until the new page arrives.
     */
    public void refresh(){
        announcements.clear();
        if (announcementAdapter != null) {
            announcementAdapter.notifyDataSetChanged();
        }
        // The parent may call this before initData has run, when there is no presenter yet.
        if (presenter != null) {
            presenter.loadAnnouncements(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_announcement;
    }

    @Override
    protected void initViews() {
        MatchAnnouncementRV.setLayoutManager(new LinearLayoutManager(activity));
        // Pulling up asks for the next page with isRefresh false, so showAnnouncements appends the
        // result instead of replacing the list.
        MatchAnnouncementSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.loadAnnouncements(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter exists only from this point on. refresh checks for null because of that,
        // and onLoadMore uses the presenter without a check.
        presenter = new AttentionMatchArticlePresenter();
        setPresenters(presenter);
    }


    /**
     * For example, with 10 items held, a refresh page of 5 leaves 5 items, while a load-more page
     * of 5 leaves 15. An empty refresh page leaves the list empty.
     */
    @Override
    public void showAnnouncements(List<AnnouncementBean> listArticles, boolean isRefresh) {
        if (isRefresh) {
            announcements.clear();
        }
        announcements.addAll(listArticles);
        MatchAnnouncementRV.setVisibility(View.VISIBLE);
        // The adapter and its click listener are built only once, on the first delivery. Later
        // deliveries just tell the adapter that the shared list changed.
        if (announcementAdapter == null) {
            announcementAdapter = new AnnouncementAdapter(activity, R.layout.announcement_new_item, announcements);
            MatchAnnouncementRV.setAdapter(announcementAdapter);
            announcementAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // Only the article type "2" opens the web detail screen, with the data article
                    // id and title. Any other type, including null, opens
                    // InformationDetailsActivity with the item id.
                    if ("2".equals(announcements.get(position).getArticleType())) {
                        intent.setClass(getActivity(), NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", announcements.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle", announcements.get(position).getTitle());
                    } else {
                        intent.setClass(getActivity(), InformationDetailsActivity.class);
                        intent.putExtra("adviceId", announcements.get(position).getId());
                        intent.putExtra("fromHome", true);
                        // The picture extra is added only for a non-empty image URL, so the detail
                        // screen finds it absent rather than empty.
                        if (!TextUtils.isEmpty(announcements.get(position).getImageUrl())) {
                            intent.putExtra("articlePicture", announcements.get(position).getImageUrl());
                        }
                    }
                    startActivity(intent);
                }

                // Returning false leaves the long press unconsumed.
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                    return false;
                }
            });
        } else {
            announcementAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        MatchAnnouncementSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        MatchAnnouncementSrl.finishLoadMore();
    }

    /**
     * Ends any pending refresh, then marks the list as having no further pages. resetNoMoreData
     * clears that mark so load-more works again.
     */
    @Override
    public void showNoMoreData() {
        MatchAnnouncementSrl.finishRefresh();
        MatchAnnouncementSrl.setNoMoreData(true);
    }

    @Override
    public void resetNoMoreData() {
        MatchAnnouncementSrl.resetNoMoreData();
    }
}
