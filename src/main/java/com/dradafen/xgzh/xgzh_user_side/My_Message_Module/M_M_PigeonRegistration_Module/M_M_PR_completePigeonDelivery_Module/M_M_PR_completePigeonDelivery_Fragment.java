/*
 * Lists the user's finished pigeon hand-overs and opens the detail screen for a tapped one.
 * onCreateView binds the views and at once asks CompletePigeonDeliveryPresenter for the list with
 * the session token. The presenter answers through showDeliveries, which switches between the list
 * and an empty-state text. When there are rows, it keeps them in a field and builds the adapter.
 * The item click listener reads the same field, so list positions map straight onto the stored
 * rows.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module.M_M_PR_CPD_Detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.bean.M_M_PR_completePigeonDelivery_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.contract.CompletePigeonDeliveryContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.presenter.CompletePigeonDeliveryPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.adapter.PigeonDeliveryListAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.List;

/**交鸽完成*/
public class M_M_PR_completePigeonDelivery_Fragment extends Fragment implements CompletePigeonDeliveryContract.View2 {

	@BindView(R.id.M_M_PR_completePigeonDelivery_listview)
	ListView MMPRCompletePigeonDeliveryListview;
	@BindView(R.id.M_M_PR_completePigeonDelivery_no_data_tv)
	TextView MMPRCompletePigeonDeliveryNoDataTv;
	/**
	 * Handle returned by ButterKnife.bind. Unbinding it in onDestroyView clears the bound view
	 * fields.
	 */
	Unbinder unbinder;
	private PigeonDeliveryListAdapter adapter;
	/**
	 * Rows from the last successful load. The click listener looks rows up here by position.
	 */
	private List<M_M_PR_completePigeonDelivery_Result.ListBean> deliveries;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_m__m__pr_complete_pigeon_delivery, container, false);
		unbinder = ButterKnife.bind(this, view);
		// The load starts only after binding, because showDeliveries writes to the bound views.
		new CompletePigeonDeliveryPresenter<CompletePigeonDeliveryContract.View2>(this).loadDeliveries(UserSession.getToken());
		return view;
	}

	@Override
	public void showDeliveries(M_M_PR_completePigeonDelivery_Result result) {
		// Only code "0" with at least one row shows the list. A success with an empty list and any
		// failure both show the empty-state text, and a failure also toasts the server message.
		if ("0".equals(result.getCode())) {
			//有数据
			if (result.getList().size() > 0) {
				MMPRCompletePigeonDeliveryNoDataTv.setVisibility(View.GONE);
				MMPRCompletePigeonDeliveryListview.setVisibility(View.VISIBLE);
				this.deliveries = result.getList();
				setupListView();
			} else {
				//无数据
				MMPRCompletePigeonDeliveryNoDataTv.setVisibility(View.VISIBLE);
				MMPRCompletePigeonDeliveryListview.setVisibility(View.GONE);
			}
		} else {
			ToastUtils.showShort((CharSequence) result.getMsg());
			MMPRCompletePigeonDeliveryNoDataTv.setVisibility(View.VISIBLE);
			MMPRCompletePigeonDeliveryListview.setVisibility(View.GONE);
		}
	}

	/**设置列表*/
	private void setupListView() {
		this.adapter = new PigeonDeliveryListAdapter(getActivity(), deliveries, 1);
		MMPRCompletePigeonDeliveryListview.setAdapter(adapter);
		MMPRCompletePigeonDeliveryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				Intent intent = new Intent(getActivity(), M_M_PR_CPD_Detail_Activity.class);
				// The id goes under the "id" key that the detail activity reads with getLongExtra.
				// Tapping the third row, for example, sends deliveries.get(2).getId().
				intent.putExtra("id", deliveries.get(position).getId());
				startActivity(intent);
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
