/*
 * Lists the pigeonCheckIn results, requested with identification 1, and opens one result's screen
 * on tap. initViews starts the request through mIntentionResultService. onIntentionResultSuccess
 * shows the no-data text for an empty list, or it refills intentionItems and rebuilds the adapter.
 * A row tap starts TurnInPigeonResultActivity, with the tapped row's bean in the bundle as a
 * Parcelable. A failed request leaves the views unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.TurnInPigeonResultActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.adapter.PigeonRegistrationAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.IntentionResultBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service.IntentionResultService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 查看意向成绩fragment
 */
public class PigeonIntentionFragment extends BaseNetPresenterFragment {
    /**
     * Made visible only when a load returns a non-empty list; the no-data text is then hidden.
     */
    @BindView(R.id.M_M_PigeonIntention_listview)
    ListView MMPigeonIntentionListview;
    @BindView(R.id.M_M_PigeonIntention_no_data_tv)
    TextView MMPigeonIntentionNoDataTv;
    /**
     * Results come back through IntentionResultService_NetPresenter, which reaches this fragment's
     * callbacks only after checking that its owner is a PigeonIntentionFragment.
     */
    @NetService
    IntentionResultService mIntentionResultService;
    /**
     * Refilled on each successful load, and shared by the adapter and the click handler.
     */
    private List<IntentionResultBean.ListBean> intentionItems = new ArrayList<>();
    /**
     * A new instance replaces it on each non-empty load.
     */
    private PigeonRegistrationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m__m__pigeon_intention;
    }

    private void initListView() {
        // Uses the two-argument constructor, while CompletePigeonDeliveryFragment passes a third
        // argument of 1 to the same adapter.
        adapter = new PigeonRegistrationAdapter(getActivity(), intentionItems);
        MMPigeonIntentionListview.setAdapter(adapter);
        MMPigeonIntentionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into intentionItems, the list given to the adapter,
                // so the bean sent is the tapped row's.
                Intent intent = new Intent(getActivity(), TurnInPigeonResultActivity.class);
                Bundle bundle = new Bundle();
                // The key "mListBean" must match the one the result activity reads.
                bundle.putParcelable("mListBean", intentionItems.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        // The 1 goes out as the identification query parameter; the views are filled later, in the
        // success callback.
        mIntentionResultService.fetchIntentionResult(1);
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onIntentionResultSuccess(String methodName, Object data) {
        // A null or empty response returns early and changes nothing on screen.
        if (ObjectUtils.isEmpty(data)) return;

        IntentionResultBean bean = (IntentionResultBean) data;
        // A null or empty list shows the no-data text and hides the list view.
        if (ObjectUtils.isNotEmpty(bean.getList())) {
            MMPigeonIntentionNoDataTv.setVisibility(View.GONE);
            MMPigeonIntentionListview.setVisibility(View.VISIBLE);
            // Cleared before adding, so a second load replaces the rows instead of appending to
            // them.
            intentionItems.clear();
            intentionItems.addAll(bean.getList());
            initListView();
        } else {
            MMPigeonIntentionNoDataTv.setVisibility(View.VISIBLE);
            MMPigeonIntentionListview.setVisibility(View.GONE);
        }

    }

    /**
     * Empty body, so after a failure the views keep their current state.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onIntentionResultFail(String methodName, String... errorMsg) {

    }
}
