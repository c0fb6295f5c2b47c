/*
 * Lists the matches of one shed, taken from the "shedId" extra of the host activity's intent, and
 * opens a match's detail page on tap. initViews sends one request through the service field. The
 * reply arrives in onSuccess or onFail, both marked as net callbacks and keyed by the command
 * string "getLoftMatches". A non-empty reply is unwrapped from BaseDataBean into LoftMatchesBean
 * and passed to showMatches, which either fills the list or shows the no-data text. A failure only
 * shows a toast.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.adapter.LoftMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.bean.LoftMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.service.LoftMatchesService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftDetailMatchFragment extends BaseNetPresenterFragment {
	@BindView(R.id.LoftDetailMatch_Event_RecyclerView)
	RecyclerView LoftDetailMatchEventRecyclerView;
	@BindView(R.id.LoftDetailMatch_Event_noData_tv)
	TextView LoftDetailMatchEventNoDataTv;

	/**
	 * Not assigned in this class, and loadMatches calls it without a null check, so it has to be
	 * set before initViews runs.
	 */
	@NetService
	LoftMatchesService mLoftMatchesService;
	private String shedId;

	@Override
	protected void initViews() {
		loadMatches();
		initEvents();
	}

	private void loadMatches() {
		Intent intent = activity.getIntent();
		shedId = intent.getStringExtra("shedId");
		// The arguments 1 and 500 are fixed and go with the shed id. No further page is ever
		// requested, so the list shows only what this one call returns.
		mLoftMatchesService.getPreviousMatches(1, 500,shedId);
	}

	private void initEvents() {

	}

	@NetCallBack(type = CallBackType.SUC)
	public void onSuccess(String kCMD, Object result) {
		switch (kCMD) {
			case "getLoftMatches":
				// A null or empty reply switches to the no-data text. A non-empty reply whose data
				// is empty leaves both views as they were.
				if (!ObjectUtils.isNotEmpty(result)) {
					LoftDetailMatchEventRecyclerView.setVisibility(View.GONE);
					LoftDetailMatchEventNoDataTv.setVisibility(View.VISIBLE);
					return;
				}
				BaseDataBean bean= (BaseDataBean) result;
				if(ObjectUtils.isNotEmpty(bean.getData())){
					showMatches((LoftMatchesBean) bean.getData());
				}


				break;
		}
	}

	private void showMatches(LoftMatchesBean loftMatchesBean) {
		if (ObjectUtils.isNotEmpty(loftMatchesBean.getList())) {
			MultiItemTypeAdapter<LoftMatchesBean.ListBean> adapter = new LoftMatchesAdapter(this.activity, R.layout.loft_detail_match_adapter, loftMatchesBean.getList());
			adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
				@Override
				public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
					return false;
				}

				@Override
				public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
					Intent intent=new Intent(activity, CompetitionDetailActivity.class);
					// Reads from the same list the adapter was built on, so the position maps
					// directly to the tapped match.
					intent.putExtra("matchId",loftMatchesBean.getList().get(position).getMatchId());
					startActivity(intent);
				}
			});
			LoftDetailMatchEventRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
			LoftDetailMatchEventRecyclerView.setAdapter(adapter);
			LoftDetailMatchEventRecyclerView.setVisibility(View.VISIBLE);
			LoftDetailMatchEventNoDataTv.setVisibility(View.GONE);
		} else {
			LoftDetailMatchEventRecyclerView.setVisibility(View.GONE);
			LoftDetailMatchEventNoDataTv.setVisibility(View.VISIBLE);
		}
	}

	@NetCallBack(type = CallBackType.FAIL)
	public void onFail(String kCMD, String... result) {
		switch (kCMD) {
			case "getLoftMatches":
				// Shows the second string of the failure arguments. Fewer than two strings would
				// throw ArrayIndexOutOfBoundsException.
				ToastUtils.showShort(result[1]);
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_loft_detail_match;
	}

}
