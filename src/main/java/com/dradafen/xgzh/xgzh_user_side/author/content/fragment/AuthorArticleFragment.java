/*
 * Shows an author's articles as a paged list. initData creates the presenter, and initViews reads
 * the author id, asks for the first page and wires pull-up paging for further pages. The presenter
 * calls back through the contract's view methods. showArticles merges each page into the one
 * articles list that the adapter displays, and a tap opens either a web detail screen or a native
 * detail screen, depending on the article type.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.adapter.AuthorArticleAdapter;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorArticleContract;
import com.dradafen.xgzh.xgzh_user_side.author.content.presenter.AuthorArticlePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者文章
 */
public class AuthorArticleFragment  extends BaseNetFragment implements AuthorArticleContract.View {

    /**
     * Both view fields are filled by the binding class from the inflated layout and set back to
     * null by its unbind, so they are usable only while bound.
     */
    @BindView(R.id.AuthorArticle_RecyclerView)
    RecyclerView AuthorArticleRecyclerView;
    @BindView(R.id.AuthorArticle_srl)
    SmartRefreshLayout AuthorArticleSrl;

    /**
     * Kept as the raw intent string and parsed to a long on every load, so a missing or
     * non-numeric extra throws NumberFormatException at the first load.
     */
    private String authorId;
    private AuthorArticlePresenter presenter;


    private AuthorArticleAdapter adapter;

    /**
     * Accumulates every page received since the last first-page load; the click listener indexes
     * this list by adapter position, so its order must match the rows shown.
     */
    private List<AuthorArticleBean> articles = new ArrayList<>();

    @Override
    protected void initViews() {
        // The author id comes from the hosting activity's intent; presenter, created in initData,
        // must already exist here or the load calls below throw NullPointerException.
        authorId = activity.getIntent().getStringExtra("authorId");
        AuthorArticleRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AuthorArticleSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks the presenter for a following page rather than a refresh.
                presenter.loadArticles(Long.parseLong(authorId), false);
            }
        });
        // 第一次加载
        presenter.loadArticles(Long.parseLong(authorId), true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_article;
    }

    @Override
    protected void initData() {
        presenter = new AuthorArticlePresenter();
        setPresenters(presenter);
    }


    @Override
    public void finishRefresh() {
        AuthorArticleSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        AuthorArticleSrl.finishLoadMore();
    }

    /**
     * Called when no further pages exist: it shows the adapter's bottom footer if an adapter has
     * been made, ends any running refresh, and stops the refresh layout from offering load-more.
     */
    @Override
    public void onNoMoreData() {
        if (adapter != null) {
            adapter.setBottomVisible(true);
        }
        AuthorArticleSrl.finishRefresh();
        AuthorArticleSrl.setNoMoreData(true);
    }

    /**
     * With isFrist true the list is emptied first, so a refresh replaces old rows; otherwise the
     * page is appended, e.g. 10 rows plus a page of 10 gives 20 rows and a last index of 19.
     */
    @Override
    public void showArticles(List<AuthorArticleBean> articles, boolean isFrist) {
        if(isFrist){//第一次加载数据
            this.articles.clear();
        }
        this.articles.addAll(articles);
        AuthorArticleRecyclerView.setVisibility(View.VISIBLE);
        if (null == adapter) {
            // The fourth argument is the list's last index at creation; for an empty first page it
            // is -1.
            adapter = new AuthorArticleAdapter(activity, R.layout.authorarticle_item, this.articles,this.articles.size() - 1);
            AuthorArticleRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder itemHolder, int position) {
                    Intent intent = new Intent();
                    // Type "2" opens the web detail screen keyed by dataArticleId with the title;
                    // any other type, null included, opens the native detail screen keyed by id,
                    // adding the first image only when the image list is not empty.
                    if ("2".equals(AuthorArticleFragment.this.articles.get(position).getArticleType())) {
                        intent.setClass(getActivity(), NewDetailForWebActivity.class); //webView
                        intent.putExtra("dataArticleId", AuthorArticleFragment.this.articles.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle", AuthorArticleFragment.this.articles.get(position).getTitle());

                    } else {
                        intent.setClass(getActivity(), InformationDetailsActivity.class);
                        intent.putExtra("fromHome", true);
                        intent.putExtra("adviceId", AuthorArticleFragment.this.articles.get(position).getId());
                        if (!ObjectUtils.isEmpty(AuthorArticleFragment.this.articles.get(position).getImgList()))
                            intent.putExtra("articlePicture", AuthorArticleFragment.this.articles.get(position).getImgList().get(0));
                    }
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder itemHolder, int position) {
                    return false;
                }
            });


        } else {
            // Later pages keep the existing adapter and only hand it the new last index.
            adapter.setSelectedPosition(this.articles.size() - 1);
        }



    }


}
