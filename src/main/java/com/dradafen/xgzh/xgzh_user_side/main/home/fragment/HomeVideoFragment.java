/*
 * Shows a mixed list of HomeVideoBean videos and live broadcasts through a MultiItemTypeAdapter
 * with two item delegates, with data from HomeVideoPresenter. Setup may first fill items from a
 * JSON copy stored in SPUtils while offline, then requests the first page for the channel taken
 * from the "keyword" extra. Pull-to-refresh, load-more, onItemClicked and onSearch request more
 * pages. showVideoPage replaces or appends items, stores each refreshed page, and registers a
 * LiveEvent with EventBusUtil when the first item is live. A click opens either the video detail
 * or the live detail screen.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.util.GsonUtils;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeVideoLiveAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeVideoContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.inf.HomeItemLisenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomeVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoFragment extends BaseNetFragment
    implements HomeItemLisenter
,HomeVideoContract.View{



  @BindView(R.id.home_video_rlv)
  RecyclerView mHomeVideoRlv;
  @BindView(R.id.home_video_sml)
  SmartRefreshLayout mHomeVideoSml;

  MultiItemTypeAdapter adapter;
  HomeVideoPresenter presenter;
  /**
   * Only loadCache gives this list a new value, and it does so before initList hands it to the
   * adapter; every other change is made in place.
   */
  private List<HomeVideoBean> items=new ArrayList<>();

  /**
   * Null when the activity has no "keyword" extra; onSearch replaces it.
   */
  private String channelId;


  private void loadCache() {

    try {
      // Cache is used only when non-empty and NetworkUtils.isConnected() is false; a bad parse is
      // only logged.
      if (!TextUtils.isEmpty(SPUtils.getInstance().getString(
          "home_video_cache_key")) && !NetworkUtils.isConnected()) {
        // The stored string is parsed twice, and the second parse is kept when the first is
        // non-empty. A stored array of four beans gives four items; an empty parse gives a fresh
        // empty list.
        items = CollectionUtil.isNotEmpty(
            GsonUtils.toList(SPUtils.getInstance().getString(
                "home_video_cache_key"), HomeVideoBean.class))
            ? GsonUtils.toList(SPUtils.getInstance().getString(
                "home_video_cache_key"), HomeVideoBean.class)
            : new ArrayList<>();;
      }
    }
    catch (Exception e) {
      // Any failure leaves items as it was, and the page request below still runs.
      e.printStackTrace();
    }
    // channelId starts from the activity "keyword" extra until onSearch replaces it.
    channelId = activity.getIntent().getStringExtra("keyword");
    // true, so the first result clears any cached entries and rewrites the stored copy.
    presenter.loadVideoPage(channelId, true);
  }


  private void initList() {
    // Created after loadCache so the adapter holds the final items list; the delegates are
    // registered under keys 1 and 2.
    adapter=new MultiItemTypeAdapter<>(activity,items);
    adapter.addItemViewDelegate(1,new HomeVideoAdapter());
    adapter.addItemViewDelegate(2, new HomeVideoLiveAdapter(activity));
    mHomeVideoRlv.setAdapter(adapter);
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Only isLive "0" opens the video detail screen; any other value, null included, opens the
        // live screen.
        if (TextUtils.equals("0", items.get(position).getIsLive())){
          Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
          intent.putExtra("videoId", items.get(position).getId());
          intent.putExtra("CoverUrl",items.get(position).getCoverUrl());
          intent.putExtra("isJump",true);
          // On API 21 and above, the item's play image animates into the detail screen as the
          // shared element "sharedView".
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                .makeSceneTransitionAnimation(HomeVideoFragment.this.getActivity(), holder.itemView.findViewById(R.id.item_home_video_play_img_iv), "sharedView").toBundle());
          } else {
            startActivity(intent);
          }
        } else {
          Intent intent=new Intent(getActivity(), LiveDetailActivity.class);
          intent.putExtra("LiveBroadcastId", items.get(position).getId());
          intent.putExtra("shedLogo",items.get(position).getShedLogo());
          intent.putExtra("CoverUrl",items.get(position).getCoverUrl());
          // isPor is true only when screenDirection is "1".
          intent.putExtra("isPor",("1".equals(items.get(position).getScreenDirection())));
          intent.putExtra("isJump",true);
          startActivity(intent);
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
    mHomeVideoSml.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadVideoPage(channelId, false);
      }
    });
    // Refresh reloads the first page of the current channel, which clears items when the result
    // arrives.
    mHomeVideoSml.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadVideoPage(channelId, true);
      }
    });
  }


  /**
   * Asks for a fresh first page of the current channel.
   */
  @Override public void onItemClicked() {
    presenter.loadVideoPage(channelId,true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_video;
  }

  /**
   * loadCache runs before initList because it may replace items, and the adapter must hold the
   * list that later pages fill.
   */
  @Override
  protected void initViews() {
    loadCache();
    initList();
  }

  @Override
  protected void initData() {
    presenter=new HomeVideoPresenter();
    setPresenters(presenter);
  }

  @Override
  public void onSearch(String keyword) {
    // Later load-more and refresh calls use this keyword too.
    channelId=keyword;
    presenter.loadVideoPage(channelId,true);
  }

  /**
   * A single call closes both indicators, because one result can end either a refresh or a
   * load-more.
   */
  @Override public void finishLoading() {
    mHomeVideoSml.finishLoadMore();
    mHomeVideoSml.finishRefresh();
  }

  @Override public void resetNoMoreData() {
    mHomeVideoSml.resetNoMoreData();
  }

  /**
   * Load-more stays off until resetNoMoreData is called.
   */
  @Override public void showNoMoreData() {
    mHomeVideoSml.finishRefresh();
    mHomeVideoSml.setNoMoreData(true);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  public void onRefresh() {
    // Only scrolls to the top; it loads nothing.
    mHomeVideoRlv.scrollToPosition(0);
  }

  /**
   * A refresh of 5 beans stores those 5. The live check reads items[0] after every call, appends
   * included, so each page load registers again while the first item has isLive "1".
   */
  @Override public void showVideoPage(List<HomeVideoBean> beans, boolean isRefresh) {
    if(isRefresh) {
      items.clear();
      //缓存
      SPUtils.getInstance().put("home_video_cache_key", GsonUtils.toJson(beans));
    }
    items.addAll(beans);
    if (!items.isEmpty() && "1".equals(items.get(0).getIsLive())) {
      EventBusUtil.register(new LiveEvent());
    }
    adapter.notifyDataSetChanged();
  }

  // The page has no separate loading, empty or content layout: the refresh layout shows the state.
  @Override public void showEmpty() {
  }

  @Override public void showLoading() {
  }

  @Override public void showContent() {
  }
}
