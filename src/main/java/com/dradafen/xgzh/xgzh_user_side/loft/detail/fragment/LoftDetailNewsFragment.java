/*
 * Shows a shed's news articles in a vertical list that grows by paging, and opens the matching
 * detail screen on tap. initData creates LoftDetailNewsPresenter and registers it. initViews reads
 * the "shedId" extra and asks the presenter for the first page, and each load-more gesture asks
 * for the next page. The presenter answers through the contract methods: showNews fills the list,
 * and finishRefresh, finishLoadMore and resetLoadMore end the refresh layout's spinners.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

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
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.LoftDetailNewsAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.NewBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailNewsContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailNewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailNewsFragment extends BaseNetFragment implements LoftDetailNewsContract.View {

	@BindView(R.id.LoftDetailNews_RecyclerView)
	RecyclerView LoftDetailNewsRecyclerView;
	@BindView(R.id.LoftDetailNews_srl)
	SmartRefreshLayout LoftDetailNewsSrl;

	LoftDetailNewsPresenter presenter;
	private String shedId;
	/**
	 * The only list the adapter is built on. showNews changes it in place so that the adapter sees
	 * each change.
	 */
	private List<NewBean> news=new ArrayList<>();
	private LoftDetailNewsAdapter adapter;

	@Override
	protected void initViews() {
		Intent intent = activity.getIntent();
		shedId = intent.getStringExtra("shedId");
		LoftDetailNewsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		// presenter is created in initData, so this relies on initData having run first. Passing
		// true asks for a fresh first load, and load-more passes false.
		presenter.loadNews(shedId,true);
		LoftDetailNewsSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				presenter.loadNews(shedId,false);
			}
		});
	}

	@Override
	protected void initData() {
		presenter=new LoftDetailNewsPresenter();
		setPresenters(presenter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_loft_detail_news;
	}

	@Override
	public void finishRefresh() {
		LoftDetailNewsSrl.finishRefresh();
	}

	@Override
	public void finishLoadMore() {
		LoftDetailNewsSrl.finishLoadMore();
	}

	@Override
	public void resetLoadMore() {
		LoftDetailNewsSrl.finishRefresh();
		// Ends the refresh and turns load-more on again, whatever its earlier state was.
		LoftDetailNewsSrl.setEnableLoadMore(true);
	}



	@Override
	public void showNews(List<NewBean> news, boolean clear) {
		showContent();
		// With clear set to true, the new page replaces the list; otherwise it is appended. For
		// example, 10 shown items plus a 10-item page gives 20.
		if(clear){
			this.news.clear();
		}

		this.news.addAll(news);
		// The adapter and its click listener are created only once. Later calls only notify the
		// adapter, because it already holds this.news.
		if(adapter==null){
			adapter=new LoftDetailNewsAdapter(this.activity, R.layout.loftdetailnews_item, this.news);
			LoftDetailNewsRecyclerView.setAdapter(adapter);
			adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
				@Override
				public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
					return false;
				}

				@Override
				public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
					Intent intent = new Intent();
					// Article type "2" opens the web detail screen with the data article id and
					// the title. Any other value, including null, opens the older details screen.
					if ("2".equals(LoftDetailNewsFragment.this.news.get(position).getArticleType())) {
						intent.setClass(activity, NewDetailForWebActivity.class);
						intent.putExtra("dataArticleId", LoftDetailNewsFragment.this.news.get(position).getDataArticleId());
						intent.putExtra("adviceTitle", LoftDetailNewsFragment.this.news.get(position).getTitle());
					} else {
						intent.setClass(activity, InformationDetailsActivity.class);
						intent.putExtra("fromHome",false);
						intent.putExtra("adviceId", LoftDetailNewsFragment.this.news.get(position).getId());
						// The picture extra is sent only when the image URL is non-empty, so the
						// receiving screen may find it absent.
						if(!TextUtils.isEmpty(LoftDetailNewsFragment.this.news.get(position).getImageUrl())){
							intent.putExtra("articlePicture",LoftDetailNewsFragment.this.news.get(position).getImageUrl());
						}
					}
					startActivity(intent);
				}
			});
		}else{
			adapter.notifyDataSetChanged();
		}

	}

    // The page has no loading or content layout of its own: the presenter's ThrowUtil and the
    // refresh layout show those states.
    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }
}
