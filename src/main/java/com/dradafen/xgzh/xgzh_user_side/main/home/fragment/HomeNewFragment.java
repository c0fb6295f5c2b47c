/*
 * Shows a paged list of HomeNewBean articles for one channel in a RecyclerView inside a
 * SmartRefreshLayout, with data coming from HomeNewPresenter through the HomeNewContract.View
 * callbacks. Setup may first fill items from a JSON copy stored in SPUtils, then asks for the
 * first page. Load-more, onSearch and onItemClicked request more pages with the current channelId.
 * showNewPage replaces or appends into the one list the adapter wraps, and rewrites the stored
 * copy on each refresh. onLoadStart, onLoadFinish and onNoMoreData drive the refresh layout's
 * footer state.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.common.util.GsonUtils;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeNewAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeNewContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.inf.HomeItemLisenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomeNewPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragment extends BaseNetFragment
implements HomeItemLisenter
,HomeNewContract.View{

  @BindView(R.id.home_new_rlv)
  RecyclerView mHomeNewRlv;
  @BindView(R.id.home_new_sml)
  SmartRefreshLayout mHomeNewSml;

  /**
   * The adapter is built on this list, and showNewPage changes it in place so the adapter sees
   * each change; only loadCache gives it a new value, and that happens before initList creates the
   * adapter.
   */
  private List<HomeNewBean> items=new ArrayList<>();
  private HomeNewAdapter adapter;
  private HomeNewPresenter presenter;

  /**
   * Null when the activity has no "keyword" extra, and passed to the presenter as it is.
   */
  private String channelId;
  private void loadCache() {

    try {
      // The stored copy is used only when the stored string is non-empty and
      // NetworkUtils.isConnected() returns false; otherwise items stays the empty list it was
      // created with.
      if (!TextUtils.isEmpty(SPUtils.getInstance().getString(
          "home_new_cache_key")) && !NetworkUtils.isConnected()) {
        // The stored string is parsed twice; the second parse is kept when the first is non-empty.
        // For example, a stored array of three beans makes items a new three-element list, and an
        // empty parse gives a fresh empty list.
        items = CollectionUtil.isNotEmpty(
            GsonUtils.toList(SPUtils.getInstance().getString(
                "home_new_cache_key"), HomeNewBean.class))
            ? GsonUtils.toList(SPUtils.getInstance().getString(
                "home_new_cache_key"), HomeNewBean.class)
            : new ArrayList<>();;
      }
    }
    catch (Exception e) {
      // A read or parse failure is only printed, and items keeps its earlier value, so the network
      // request below still runs.
      e.printStackTrace();
    }
    // The first request uses the activity's "keyword" extra, which also seeds channelId for
    // later pages.
    channelId = activity.getIntent().getStringExtra("keyword");
    // true marks a refresh, so the first result clears any cached entries and writes a new stored
    // copy.
    presenter.loadNewPage(channelId, true);
  }

  private void initList() {
    // The adapter wraps the list that loadCache left in items.
    adapter=new HomeNewAdapter(activity, R.layout.item_home_new, items);
    mHomeNewRlv.setLayoutManager(new LinearLayoutManager(activity));
    mHomeNewRlv.setAdapter(adapter);
    mHomeNewSml.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more pages use the current channelId, set from the keyword extra or by onSearch.
        presenter.loadNewPage(channelId,false);
      }
    });
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent();
        // Only articleType "2" opens the web detail screen; any other value, null included, opens
        // InformationDetailsActivity.
        if ("2".equals(items.get(position).getArticleType())) {
          intent.setClass(activity, NewDetailForWebActivity.class);
          intent.putExtra("dataArticleId", items.get(position).getDataArticleId());
          intent.putExtra("adviceTitle",items.get(position).getTitle());
        } else {
          intent.setClass(activity, InformationDetailsActivity.class);
          intent.putExtra("fromHome", true);
          intent.putExtra("adviceId", items.get(position).getId());
          // Only the first image is passed; an item with two images sends index 0.
          if (CollectionUtil.isNotEmpty(items.get(position).getImgList())
              && items.get(position).getImgList().size() > 0) {
            intent.putExtra("articlePicture", items.get(position).getImgList().get(0));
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


  /**
   * Asks for a fresh first page of the current channel, which clears items in showNewPage.
   */
  @Override public void onItemClicked() {
    presenter.loadNewPage(channelId,true);
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_new;
  }

  /**
   * loadCache runs first because it can replace items, and initList must hand the adapter the list
   * that later pages fill.
   */
  @Override
  protected void initViews() {
    loadCache();
    initList();
  }

  @Override
  protected void initData() {
    presenter=new HomeNewPresenter();
    setPresenters(presenter);
  }


  /**
   * The footer stays in no-more-data state until onLoadStart resets it, so load-more stops asking
   * for pages.
   */
  @Override public void onNoMoreData() {
    mHomeNewSml.finishRefresh();
    mHomeNewSml.setNoMoreData(true);
  }

  /**
   * Only refreshed pages are stored. A refresh of 10 beans gives 10 items and a stored copy of 10;
   * a following page of 10 gives 20 items, and the stored copy still holds 10.
   */
  @Override public void showNewPage(List<HomeNewBean> beans, boolean isRefresh) {
    if(isRefresh){
      items.clear();
      //缓存
      SPUtils.getInstance().put("home_new_cache_key", GsonUtils.toJson(beans));
    }
    items.addAll(beans);
    adapter.notifyDataSetChanged();
  }

  /**
   * Only scrolls to the top; it requests no data.
   */
  @Override
  public void onRefresh() {
    mHomeNewRlv.scrollToPosition(0);
  }

  @Override
  public void onSearch(String keyword) {
    // Later load-more pages use this keyword as well.
    channelId=keyword;
    presenter.loadNewPage(channelId,true);
  }

  /**
   * A single call closes both indicators, because one load result can end either a refresh or a
   * load-more.
   */
  @Override public void onLoadFinish() {
    mHomeNewSml.finishLoadMore();
    mHomeNewSml.finishRefresh();
  }

  @Override public void onLoadStart() {
    mHomeNewSml.resetNoMoreData();
  }

  // The page has no separate loading, empty or content layout: the refresh layout shows the state.
  @Override public void showEmpty() {
  }

  @Override public void showLoading() {
  }

  @Override public void showContent() {
  }
}
