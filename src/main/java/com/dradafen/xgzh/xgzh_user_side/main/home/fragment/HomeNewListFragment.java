/*
 * Shows a paged list of HomeNewBean items using the HomeNewListTop adapter, asking
 * HomeNewPresenter for pages with an empty channel string on every request. initViews builds the
 * list and asks for the first page. Pull-to-refresh asks for a fresh first page and load-more asks
 * for the next one. showNewPage replaces or appends into the list the adapter wraps, and the
 * footer state follows onLoadStart, onLoadFinish and onNoMoreData. Nothing is stored between
 * sessions here.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeNewListTop;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeNewContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomeNewPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeNewListFragment extends BaseNetFragment  implements HomeNewContract.View{


  @BindView(R.id.home_new_list_rlv)
  RecyclerView homeNewListRlv;
  @BindView(R.id.home_new_list_sml)
  SmartRefreshLayout homeNewListSml;

  /**
   * Shared with the adapter and changed only in place, so adapter updates need only a notify call.
   */
  private List<HomeNewBean> items=new ArrayList<>();
  private HomeNewListTop adapter;
  private HomeNewPresenter presenter;



  /**
   * Called once from initViews, so the refresh and load-more listeners are attached before any
   * data is shown.
   */
  private void initList() {
    adapter=new HomeNewListTop(activity, R.layout.item_home_news_top, items);
    homeNewListRlv.setLayoutManager(new LinearLayoutManager(activity));
    homeNewListRlv.setAdapter(adapter);
    homeNewListSml.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // An empty channel string is sent for load-more and for refresh alike.
        presenter.loadNewPage("",false);
      }
    });
    homeNewListSml.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadNewPage("",true);
      }
    });
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent();
        // Type "2" opens the web detail screen with only the article id; any other type opens
        // InformationDetailsActivity.
        if ("2".equals(items.get(position).getArticleType())) {
          intent.setClass(activity, NewDetailForWebActivity.class);
          intent.putExtra("dataArticleId", items.get(position).getDataArticleId());
        } else {
          intent.setClass(activity, InformationDetailsActivity.class);
          intent.putExtra("fromHome", true);
          intent.putExtra("adviceId", items.get(position).getId());
          // Only the first image of the list is passed on.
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

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_new_list;
  }

  @Override
  protected void initViews() {
    // Builds the list and asks for the first page at view creation.
    initList();
    // true makes the first result clear items before it is added.
    presenter.loadNewPage("",true);
  }

  @Override
  protected void initData() {
    presenter=new HomeNewPresenter();
    setPresenters(presenter);
  }

  @Override public void onLoadStart() {
    // Turns load-more back on after an earlier onNoMoreData.
    homeNewListSml.resetNoMoreData();
  }

  /**
   * Load-more stops until onLoadStart resets the footer.
   */
  @Override public void onNoMoreData() {
    homeNewListSml.finishRefresh();
    homeNewListSml.setNoMoreData(true);
  }

  /**
   * A refresh of 8 beans followed by a page of 8 leaves 16 items, and a second refresh brings the
   * list back to that page alone.
   */
  @Override public void showNewPage(List<HomeNewBean> beans, boolean isRefresh) {
    if(isRefresh) {
      items.clear();
    }
    items.addAll(beans);
    // the list is set up in initViews, before the first page is asked for
    adapter.notifyDataSetChanged();
  }

  @Override public void onLoadFinish() {
    homeNewListSml.finishLoadMore();
    homeNewListSml.finishRefresh();
  }

  // The page has no separate loading, empty or content layout: the refresh layout shows the state.
  @Override public void showEmpty() {
  }

  @Override public void showLoading() {
  }

  @Override public void showContent() {
  }
}
