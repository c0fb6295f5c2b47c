/*
 * Lists one author's articles, two ways of opening them, and paging through
 * AuthorArticlePresenter. initViews reads the author id from the host activity's intent and asks
 * the presenter for a first load; the callback given to the refresh layout asks for further loads,
 * or shows a toast when offline. Results come back through onArticlesLoaded, which fills the
 * shared articles list and creates the adapter only once. A click opens a web detail screen or a
 * native detail screen depending on the article type.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.fragment;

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
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.adapter.AuthorArticleAdapter;
import com.dradafen.xgzh.xgzh_user_side.authorContent.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.authorContent.contract.AuthorArticleContract;
import com.dradafen.xgzh.xgzh_user_side.authorContent.presenter.AuthorArticlePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者详情页面
 * Tab文章类型Fragment
 */
public class AuthorArticleFragment extends BaseNetFragment implements AuthorArticleContract.IView {

    /**
     * Package-visible rather than private because AuthorArticleFragment_ViewBinding assigns these
     * two fields directly from the inflated layout.
     */
    @BindView(R.id.AuthorArticle_srl)
    SmartRefreshLayout AuthorArticleSrl;
    @BindView(R.id.AuthorArticle_RecyclerView)
    RecyclerView AuthorArticleRecyclerView;

    /**
     * Set in initPresenters and dereferenced in initViews, so initPresenters must have run before
     * initViews or the first load throws NullPointerException.
     */
    private AuthorArticlePresenter presenter;
    private AuthorArticleAdapter adapter;
    /**
     * One list object for the fragment's life: it is handed to the adapter and read by the click
     * listener, and is only changed in place with clear and addAll, never reassigned.
     */
    private List<AuthorArticleBean> articles = new ArrayList<>();
    /**
     * Kept as the raw intent string and parsed with Long.parseLong on every load, so a missing or
     * non-numeric extra throws NumberFormatException at the first load.
     */
    private String authorId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_article;
    }

    @Override
    protected void initViews() {
        authorId = activity.getIntent().getStringExtra("authorId");
        AuthorArticleRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The network check runs on each callback: when offline it shows a toast and calls n() on
        // the layout it was given instead of loading; otherwise it requests a follow-up load.
        AuthorArticleSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                //网络异常，关闭刷新加载
                if (!NetworkUtils.isConnected(activity)) {
                    ToastUtils.showShort("网络异常");
                    refreshLayout.n();
                } else {
                    // Passing false makes onArticlesLoaded append to the current items instead of
                    // replacing them.
                    presenter.loadArticles(Long.parseLong(authorId),false);
                }
            }
        });

        // The first load passes true, so whatever the list held before is cleared when the results
        // arrive.
        presenter.loadArticles(Long.parseLong(authorId),true);
    }

    @Override
    protected void initPresenters() {
        presenter = new AuthorArticlePresenter();
        addPresenter(presenter);
    }

    @Override
    public void onArticlesLoaded(List<AuthorArticleBean> articles, boolean isFirstComming) {
        // Example: a first load of 10 articles leaves 10 items; a following load of 10 with the
        // flag false leaves 20.
        if (isFirstComming) {
            this.articles.clear();
        }

        // ArrayList.addAll throws NullPointerException on a null list, so the presenter must pass
        // an empty list rather than null.
        this.articles.addAll(articles);
        AuthorArticleRecyclerView.setVisibility(View.VISIBLE);
        if (adapter == null) {
            // The fourth argument is the index of the last item, for example 9 after 10 articles;
            // an empty first load passes -1.
            adapter = new AuthorArticleAdapter(activity,R.layout.authorarticle_item,this.articles, this.articles.size()-1);
            AuthorArticleRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // Only the string "2" selects the web screen; "2".equals is null-safe, so a
                    // null or any other type opens H_H_VP_DetailsActivity.
                    if ("2".equals(AuthorArticleFragment.this.articles.get(position).getArticleType())) {
                        intent.setClass(getActivity(), NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", AuthorArticleFragment.this.articles.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle", AuthorArticleFragment.this.articles.get(position).getTitle());
                    } else {
                        intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                        intent.putExtra("fromHome",true);
                        intent.putExtra("adviceId", AuthorArticleFragment.this.articles.get(position).getId());
                        // The picture extra is added only when the image list has at least one
                        // entry, and only its first image is sent; otherwise the extra is absent.
                        if (!CollectionUtils.isEmpty(AuthorArticleFragment.this.articles.get(position).getImgList())) {
                            intent.putExtra("articlePicture", AuthorArticleFragment.this.articles.get(position).getImgList().get(0));
                        }
                    }
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Every long press returns false; nothing handles it here.
                    return false;
                }
            });
        } else {
            // Later loads reuse the adapter and pass the new last index, for example 19 after the
            // list grows to 20.
            adapter.setSelectedPosition(this.articles.size() - 1);
        }
    }

    @Override
    public void finishRefreshing() {
        AuthorArticleSrl.d();
    }

    @Override
    public void finishLoadingMore() {
        AuthorArticleSrl.f();
    }

    @Override
    public void finishLoadingMoreWithNoData() {
        // The null check covers this running before any data has arrived, when no adapter exists
        // yet.
        if (adapter != null) {
            adapter.setBottomVisible(true);
        }
        AuthorArticleSrl.f();
        AuthorArticleSrl.t(true);
    }

}
