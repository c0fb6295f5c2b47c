/*
 * Shows a keyword-filtered news list with pull-to-refresh and opens a detail screen when an item
 * is tapped. initData first fills newsList from a JSON cache, but only when the device is offline
 * and a cached copy exists. It then asks the NewsPresenter for a first page and binds newsList to
 * a HomeNewAdapter. Results come back through showNews, which either replaces or appends rows;
 * when it replaces them, it also overwrites the cache. The host drives the tab through
 * RefreshableTab: it can scroll to the top, reload, or set the keyword that every later load uses.
 */
package com.dradafen.xgzh.xgzh_user_side.home.fragment;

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
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CacheUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.common.util.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.HomeNewAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeNewContract;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.home.callback.RefreshableTab;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.NewsPresenter;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragment extends BaseNetFragment implements HomeNewContract.View2, RefreshableTab {

    @BindView(R.id.home_new_rlv)
    RecyclerView mHomeNewRlv;
    @BindView(R.id.home_new_sml)
    SmartRefreshLayout mHomeNewSml;
    private HomeNewAdapter adapter;
    private NewsPresenter presenter;
    /**
     * Holds the rows used by the adapter and by the click handler. loadData may swap this list for
     * the cached one, so the adapter has to be created after loadData has run.
     */
    private List<HomeNewBean> newsList = new ArrayList<>();
    /**
     * Holds the search keyword passed to every presenter load. It stays null until loadData reads
     * the intent extra, and setKeyword replaces it.
     */
    private String keyword;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initPresenter() {
        presenter = new NewsPresenter();
        addPresenter(presenter);
    }

    @Override
    protected void initData() {
        // loadData must run before initView, because it may reassign newsList and initView hands
        // whichever newsList object is current to the adapter.
        loadData();
        initView();
    }

    /**
     * 数据处理
     */
    private void loadData() {
        try {
            // The cache is read only when the stored string is non-empty and there is no
            // connection. When the device is online, the list starts empty and waits for the
            // presenter.
            if (!TextUtils.isEmpty(CacheUtils.getInstance().getString("home_new_cache_key"))
                    && !NetworkUtils.isConnected(mActivity)) {
                // The cached JSON is parsed twice: once to check for a non-null list, and again to
                // keep it. A null parse falls back to an empty list, and any exception is printed,
                // so the network load below still runs.
                newsList = ListUtils.isNotNull(JsonUtils.toList(CacheUtils.getInstance().getString("home_new_cache_key"), HomeNewBean.class))
                        ? JsonUtils.toList(CacheUtils.getInstance().getString("home_new_cache_key"), HomeNewBean.class) : new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first load uses the activity's "keyword" extra, which also seeds the keyword field
        // for later loads.
        keyword = mActivity.getIntent().getStringExtra("keyword");
        // Passing true matches the flag that showNews uses to clear newsList, so a matching reply
        // replaces any cached rows.
        presenter.loadNews(keyword, true);
    }


    /**
     * 表示视图
     */
    private void initView() {
        adapter = new HomeNewAdapter(mActivity, R.layout.item_home_new, newsList);
        mHomeNewRlv.setLayoutManager(new LinearLayoutManager(mActivity));
        mHomeNewRlv.setAdapter(adapter);
        mHomeNewSml.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // This callback requests with refresh false, and showNews treats false as "append
                // to the rows already shown."
                presenter.loadNews(keyword, false);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Items of type "2" open the web detail screen, keyed by dataArticleId and title.
                // Every other type opens the details activity by id and is marked as coming from
                // home.
                if ("2".equals(newsList.get(position).getArticleType())) {
                    intent.setClass(mActivity, NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId", newsList.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle", newsList.get(position).getTitle());
                } else {
                    intent.setClass(mActivity, H_H_VP_DetailsActivity.class);
                    intent.putExtra("fromHome", true);
                    intent.putExtra("adviceId", newsList.get(position).getId());
                    // Only the first image is passed, and only when the image list is non-null and
                    // non-empty.
                    if (ListUtils.isNotNull(newsList.get(position).getImgList()) && newsList.get(position).getImgList().size() > 0) {
                        intent.putExtra("articlePicture", newsList.get(position).getImgList().get(0));
                    }
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    @Override
    public void scrollToTop() {
        mHomeNewRlv.scrollToPosition(0);
    }

    @Override
    public void refreshData() {
        presenter.loadNews(keyword, true);
    }

    @Override
    public void setKeyword(String keyword) {
        // The keyword is stored before loading, so later refreshes and appended pages keep using
        // it.
        this.keyword = keyword;
        presenter.loadNews(keyword, true);
    }

    @Override
    public void showNews(List<HomeNewBean> list, boolean refresh) {
        // On refresh, the old rows are dropped and only this fresh page is cached. The cache
        // therefore holds the latest first page and never any appended pages.
        if (refresh) {
            newsList.clear();

            CacheUtils.getInstance().putString("home_new_cache_key", JsonUtils.toJson(list));
        }
        // newsList is changed in place rather than reassigned, and then the whole list is redrawn.
        newsList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        mHomeNewSml.d();
    }

    @Override
    public void finishRefresh() {
        mHomeNewSml.f();
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        mHomeNewSml.f();
        mHomeNewSml.t(true);
    }


}
