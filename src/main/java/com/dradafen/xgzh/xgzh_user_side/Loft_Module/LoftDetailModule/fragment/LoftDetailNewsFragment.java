/*
 * Shows a paged list of news items for one loft, identified by the "shedId" intent extra.
 * initPresenter creates the presenter and registers it with the base fragment. initData then asks
 * for the first batch with true and hooks the refresh layout, so that each later pull asks for
 * more with false while the device is online. Replies arrive in showNews, which clears newsList
 * when its flag is true and appends otherwise. It creates the adapter on the first reply and only
 * notifies it after that. A tap opens either a web article screen or the in-app detail screen,
 * depending on articleType.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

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
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LoftDetailNewsContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.LoftDetailNewsAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.NewBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LoftDetailNewsPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailNewsFragment extends BaseNetFragment implements LoftDetailNewsContract.LoftDetailNewsView {

    @BindView(R.id.LoftDetailNews_RecyclerView)
    RecyclerView LoftDetailNewsRecyclerView;
    @BindView(R.id.LoftDetailNews_srl)
    SmartRefreshLayout LoftDetailNewsSrl;
    /**
     * Set in initPresenter. initData uses it with no null check, so initPresenter must have run
     * before initData.
     */
    LoftDetailNewsPresenter presenter;
    /**
     * Never reassigned, only cleared and appended, so the list object handed to the adapter on the
     * first reply stays the same object afterwards.
     */
    private List<NewBean> newsList = new ArrayList<>();
    private String shedId;
    /**
     * Null until the first showNews call. Its null state decides between first-time setup and a
     * plain notify.
     */
    private LoftDetailNewsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_news;
    }


    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is missing, and that null is passed to the
        // presenter unchanged.
        shedId = activity.getIntent().getStringExtra("shedId");

        LoftDetailNewsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The first batch is requested with true. The pull callback below passes false, and when
        // offline it sends no request at all.
        presenter.getNews(shedId, true);

        LoftDetailNewsSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {

                // Loads the next page, keeping the items already shown
                if (NetworkUtils.isConnected(activity)) {
                    presenter.getNews(shedId, false);

                } else {
                    ToastUtils.show((CharSequence) "网络异常");
                    refreshLayout.n();
                }
            }
        });

    }

    @Override
    protected void initPresenter() {
        presenter = new LoftDetailNewsPresenter();
        addPresenter(presenter);

    }


    @Override
    public void showNews(List<NewBean> list, boolean ifRefresh) {
        // Called on every reply, whether it is the first batch or a later one.
        hideLoading();
        // Example: a reply of 10 items with true leaves 10 in the list. A following reply of 10
        // with false leaves 20. Another reply of 5 with true leaves 5.
        if (ifRefresh) {
            newsList.clear();
        }
        newsList.addAll(list);
        // The adapter and its click listener are built once. Later replies only call
        // notifyDataSetChanged so that rows are redrawn after newsList has changed.
        if (adapter == null) {
            adapter = new LoftDetailNewsAdapter(activity, R.layout.loftdetailnews_item, newsList);
            LoftDetailNewsRecyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                    Intent intent = new Intent();
                    // An articleType of "2" opens NewDetailForWebActivity with dataArticleId and
                    // the title. Any other value, null included, opens H_H_VP_DetailsActivity with
                    // the item id and fromHome set to false.
                    if ("2".equals(newsList.get(i).getArticleType())) {
                        intent.setClass(activity, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", newsList.get(i).getDataArticleId());
                        intent.putExtra("adviceTitle", newsList.get(i).getTitle());
                    } else {
                        intent.setClass(activity, H_H_VP_DetailsActivity.class);
                        intent.putExtra("fromHome", false);
                        intent.putExtra("adviceId", newsList.get(i).getId());
                        // articlePicture is added only when imageUrl is non-empty, so an item
                        // without an image sends no such extra at all.
                        if (!TextUtils.isEmpty(newsList.get(i).getImageUrl())) {
                            intent.putExtra("articlePicture", newsList.get(i).getImageUrl());
                        }
                    }

                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * finishLoadMore, finishRefresh and showNoMoreData come from
     * LoftDetailNewsContract.LoftDetailNewsView, and each of them only forwards calls to the
     * refresh layout.
     */
    @Override
    public void finishLoadMore() {
        LoftDetailNewsSrl.d();
    }

    @Override
    public void finishRefresh() {
        LoftDetailNewsSrl.f();
    }

    @Override
    public void showNoMoreData() {
        LoftDetailNewsSrl.f();
        LoftDetailNewsSrl.t(true);
    }
}
