/*
 * Shows the list returned by the pigeonCrossingFinishList request and lets the user open one
 * entry's details. initViews only starts the request through mPigeonSubmitCompleteService. The
 * answer comes back in onSubmitCompleteSuccess, which either shows the no-data text or refills
 * pigeonItems and rebuilds the adapter. Tapping a row starts CollectionDetailsActivity with that
 * row's id. A failed request leaves the views as they were.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.CollectionDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.adapter.PigeonRegistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.PigeonSubmitCompleteBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service.PigeonSubmitCompleteService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 提交完成
 */
public class CompletePigeonDeliveryFragment extends BaseNetPresenterFragment {

    /**
     * Shown or hidden together with the no-data text: exactly one of the two is visible after a
     * load that returns a bean.
     */
    @BindView(R.id.M_M_PR_completePigeonDelivery_listview)
    ListView MMPRCompletePigeonDeliveryListview;
    @BindView(R.id.M_M_PR_completePigeonDelivery_no_data_tv)
    TextView MMPRCompletePigeonDeliveryNoDataTv;
    /**
     * Calls made on this service end in onSubmitCompleteSuccess or onSubmitCompleteFail by way of
     * PigeonSubmitCompleteService_NetPresenter, which casts its owner to this fragment.
     */
    @NetService
    PigeonSubmitCompleteService mPigeonSubmitCompleteService;
    /**
     * Cleared and refilled on each non-empty load, so the adapter and the click handler read this
     * same list; a second successful load replaces the rows of the first.
     */
    private List<PigeonSubmitCompleteBean.ListBean> pigeonItems = new ArrayList<>();
    /**
     * A new instance replaces it on each load that returns a non-empty list.
     */
    private PigeonRegistrationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__pr_complete_pigeon_delivery;
    }

    /**
     * Runs on every non-empty load, so the list view gets a fresh adapter and listener each time
     * rather than a refreshed one.
     */
    private void initListView() {
        adapter = new PigeonRegistrationAdapter(getActivity(), pigeonItems, 1);
        MMPRCompletePigeonDeliveryListview.setAdapter(adapter);
        MMPRCompletePigeonDeliveryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CollectionDetailsActivity.class);
                // position is used as an index into pigeonItems, the same list handed to the
                // adapter, so the id sent matches the tapped row.
                intent.putExtra("id", pigeonItems.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        // Only starts the request; the list is filled later, when the success callback runs.
        mPigeonSubmitCompleteService.fetchPigeonSubmitComplete();
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSubmitCompleteSuccess(String methodName, Object data) {
        // A null or empty response returns here, so the views keep whatever they showed before.
        if (ObjectUtils.isEmpty(data)) return;

        PigeonSubmitCompleteBean bean = (PigeonSubmitCompleteBean) data;
        // A null or empty list takes the else branch and shows the no-data text instead of the
        // rows.
        if (ObjectUtils.isNotEmpty(bean.getList())) {
            MMPRCompletePigeonDeliveryNoDataTv.setVisibility(View.GONE);
            MMPRCompletePigeonDeliveryListview.setVisibility(View.VISIBLE);
            pigeonItems.clear();
            pigeonItems.addAll(bean.getList());
            // Called after the list is refilled, so the new adapter is built over the current
            // rows.
            initListView();
        } else {
            MMPRCompletePigeonDeliveryNoDataTv.setVisibility(View.VISIBLE);
            MMPRCompletePigeonDeliveryListview.setVisibility(View.GONE);
        }

    }

    /**
     * Empty body, so after a failure the screen keeps its previous state.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onSubmitCompleteFail(String methodName, String... errorMsg) {

    }
}
