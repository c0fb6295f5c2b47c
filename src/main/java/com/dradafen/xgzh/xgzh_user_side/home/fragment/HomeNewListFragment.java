/*
 * Shows a news list without a search keyword, and builds its view only after the first batch of
 * results arrives. initData just asks the NewsPresenter for a first page. The first call to
 * showNews, when adapter is still null, runs initView to create the HomeNewListTop adapter, the
 * layout callback and the item click handler. Later results only notify the existing adapter, and
 * no results are cached.
 */
package com.dradafen.xgzh.xgzh_user_side.home.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.HomeNewListTop;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeNewContract;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.NewsPresenter;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNewListFragment extends BaseNetFragment implements HomeNewContract.View2 {
    @BindView(R.id.home_new_list_rlv)
    RecyclerView homeNewListRlv;
    @BindView(R.id.home_new_list_sml)
    SmartRefreshLayout homeNewListSml;
    private NewsPresenter presenter;
    private List<HomeNewBean> newsList = new ArrayList<>();
    /**
     * Stays null until the first showNews call. This null check is what decides whether the view
     * still needs building.
     */
    private HomeNewListTop adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new NewsPresenter();
        addPresenter(presenter);

    }

    @Override
    protected void initData() {
        // This only starts the load; the list view is built later, from showNews.
        presenter.loadNews("", true);

    }

    /**
     * 表示视图
     */
    private void initView() {
            adapter = new HomeNewListTop(mActivity, R.layout.item_home_news_top, newsList);
            homeNewListRlv.setLayoutManager(new LinearLayoutManager(mActivity));
            homeNewListRlv.setAdapter(adapter);
        homeNewListSml.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Further pages use refresh false, so showNews appends them to newsList.
                presenter.loadNews("", false);
            }
        });

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // Type "2" opens the web detail screen by dataArticleId. Other types open the
                    // details activity by id, with the first image when one exists.
                    if ("2".equals(newsList.get(position).getArticleType())) {
                        intent.setClass(mActivity, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", newsList.get(position).getDataArticleId());
                    } else {
                        intent.setClass(mActivity, H_H_VP_DetailsActivity.class);
                        intent.putExtra("fromHome", true);
                        intent.putExtra("adviceId", newsList.get(position).getId());
                        if (ListUtils.isNotNull(newsList.get(position).getImgList()) && newsList.get(position).getImgList().size() > 0) {
                            intent.putExtra("articlePicture", newsList.get(position).getImgList().get(0));
                        }
                    }
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
    }


    @Override
    public void showNews(List<HomeNewBean> list, boolean refresh) {
        // A refresh clears the list first. In both cases the page is added to newsList before the
        // view is built or redrawn.
        if (refresh){newsList.clear();}
        newsList.addAll(list);
        // On the first result, the adapter is created over the already-filled list, so no notify
        // is needed at that point.
        if (adapter==null){
            initView();
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoadMore() {
        homeNewListSml.d();
    }

    @Override
    public void finishRefresh() {
        homeNewListSml.f();
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        homeNewListSml.f();
        homeNewListSml.t(true);
    }

}
