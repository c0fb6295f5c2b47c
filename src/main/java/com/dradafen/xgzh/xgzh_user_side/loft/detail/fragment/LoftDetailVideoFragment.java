/*
 * Shows a shed's videos in a two-column grid that grows by paging and is filtered by a category,
 * and opens the video detail screen on tap. initData creates and registers
 * LoftDetailVideoPresenter. initViews reads the "shedId" extra and loads the first page for the
 * current category, and each load-more gesture loads the next page. The presenter calls back
 * through the contract: showVideos fills the grid, showEmpty hides it, and the finish methods end
 * the refresh layout's spinners. switchCategory starts loading again from a fresh first page.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.LoftDetailVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.VideoBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailVideoContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailVideoFragment extends BaseNetFragment implements LoftDetailVideoContract.View {

	@BindView(R.id.LoftDetailVideo_RecyclerView)
	RecyclerView LoftDetailVideoRecyclerView;
	@BindView(R.id.LoftDetailVideo_srl)
	SmartRefreshLayout LoftDetailVideoSrl;

	LoftDetailVideoPresenter presenter;

	private String shedId;
	/**
	 * Shared with the adapter, which is built on this list only once. showVideos changes the list
	 * in place.
	 */
	private List<VideoBean> videos=new ArrayList<>();
	private LoftDetailVideoAdapter adapter;
	/**
	 * Starts as "0" until switchCategory replaces it. Every load passes the current value.
	 */
	private String category="0";

	@Override
	protected void initViews() {
		Intent intent = activity.getIntent();
		shedId = intent.getStringExtra("shedId");
		LoftDetailVideoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
		// Needs presenter from initData, so initData must run first.
		presenter.loadVideos(shedId,category,true);
		LoftDetailVideoSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				presenter.loadVideos(shedId,category,false);
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_loft_detail_video;
	}

	@Override
	protected void initData() {
		presenter=new LoftDetailVideoPresenter();
		setPresenters(presenter);
	}

	@Override
	public void finishRefresh() {
		LoftDetailVideoSrl.finishRefresh();
	}

	@Override
	public void finishLoadMore() {
		LoftDetailVideoSrl.finishLoadMore();
	}

	@Override
	public void resetLoadMore() {
		LoftDetailVideoSrl.finishRefresh();
		LoftDetailVideoSrl.setEnableLoadMore(true);
	}

	@Override
	public void showEmpty() {
		// Only the grid is hidden. showVideos makes it visible again when the next data arrives.
		LoftDetailVideoRecyclerView.setVisibility(View.GONE);
	}

	@Override
	public void showVideos(List<VideoBean> videos, boolean clear) {
		showContent();
		// Passing true for clear replaces the contents, so a category switch does not mix old and
		// new videos. Passing false appends a page.
		if(clear){
			this.videos.clear();
		}
		this.videos.addAll(videos);
		LoftDetailVideoRecyclerView.setVisibility(View.VISIBLE);
		if(adapter==null){
			adapter=new LoftDetailVideoAdapter(this.activity, R.layout.loftdetailvideo_item, this.videos);
			LoftDetailVideoRecyclerView.setAdapter(adapter);
			adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
				@Override
				public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
					return false;
				}

				@Override
				public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
					Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
					intent.putExtra("videoId", LoftDetailVideoFragment.this.videos.get(position).getId());
					intent.putExtra("CoverUrl", LoftDetailVideoFragment.this.videos.get(position).getCoverUrl());
					intent.putExtra("isJump",false);
					// From Lollipop on, the tapped item's cover image is passed as a shared
					// element named "sharedView". The detail screen must use the same name for the
					// transition to animate. Earlier versions start the activity without a
					// transition.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LoftDetailVideoFragment.this.getActivity(), holder.itemView.findViewById(R.id.LoftDetailVideo_frontCover_iv), "sharedView").toBundle());
					} else {
						startActivity(intent);
					}
				}
			});
		}else{
			adapter.notifyDataSetChanged();
		}
	}

	public void switchCategory(String category){
		this.category=category;
		// Always reloads with clear set to true, so the grid is replaced once the presenter
		// answers.
		this.presenter.loadVideos(this.shedId,this.category,true);
	}

    // The page has no loading or content layout of its own: the presenter's ThrowUtil and the
    // refresh layout show those states.
    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }
}
