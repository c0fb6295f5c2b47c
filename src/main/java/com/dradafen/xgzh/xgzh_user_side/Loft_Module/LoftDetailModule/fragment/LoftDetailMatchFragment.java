/*
 * Shows the list of matches for one loft, using the loft id read from the host activity's intent
 * under "shedId". initData sends a single request through a newly created AllMatchesPresenter, and
 * the reply comes back through showMatches. That method does one of three things: it fills the
 * RecyclerView and hides the empty-state text, it swaps the two views for an empty result, or it
 * toasts the server message. Tapping a row opens CompetitionDetailActivity with that row's
 * matchId.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.contract.AllMatchesContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.LoftDetailMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.presenter.AllMatchesPresenter;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

public class LoftDetailMatchFragment extends BaseNetFragment implements AllMatchesContract.AllMatchesView {

    @BindView(R.id.LoftDetailMatch_Event_RecyclerView)
    RecyclerView LoftDetailMatchEventRecyclerView;
    @BindView(R.id.LoftDetailMatch_Event_noData_tv)
    TextView LoftDetailMatchEventNoDataTv;
    /**
     * Filled in requestMatches from the intent. getStringExtra gives null when the activity was
     * started without the extra, and that null is passed on to the presenter unchanged.
     */
    private String shedId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_match;
    }

    @Override
    protected void initData() {
        requestMatches();
        initListeners();
    }

    private void requestMatches() {
        shedId = activity.getIntent().getStringExtra("shedId");
        // A new presenter is built on every call with this fragment as its view, so each call to
        // requestMatches sends its own request, and each reply lands in showMatches.
        new AllMatchesPresenter<>(this).getAllMatches(UserSession.getToken(), 1, 100, "", shedId);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void showMatches(C_AllMatches_Result result) {
        // The view fields are nulled by the binding's unbind. A reply that arrives after that is
        // dropped here instead of touching released views.
        if(activity!=null && LoftDetailMatchEventRecyclerView!=null){
            // Only a code of "0" shows data. Any other code toasts the reply's msg and leaves both
            // views as they were.
            if ("0".equals(result.getCode())) {
                // Both the page object and its inner list must be non-empty. For example, a page
                // whose list is empty hides the RecyclerView and shows the no-data text instead.
                if (CollectionUtils.isNotEmpty(result.getPage())&&CollectionUtils.isNotEmpty(result.getPage().getList())) {

                    LoftDetailMatchAdapter adapter = new LoftDetailMatchAdapter(activity, R.layout.loft_detail_match_adapter, result.getPage().getList());

                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                            Intent intent=new Intent(activity
                                    , CompetitionDetailActivity.class);
                            // The click reads result.getPage().getList() again at position i, so
                            // row positions are taken to line up with that list's order.
                            intent.putExtra("matchId",result.getPage().getList().get(i).getMatchId());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                    // The layout manager and the adapter are set anew on every reply that has
                    // data, so a repeated request replaces the previous list rather than adding to
                    // it.
                    LoftDetailMatchEventRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    LoftDetailMatchEventRecyclerView.setAdapter(adapter);
                    LoftDetailMatchEventRecyclerView.setVisibility(View.VISIBLE);
                    LoftDetailMatchEventNoDataTv.setVisibility(View.GONE);

                } else {
                    LoftDetailMatchEventRecyclerView.setVisibility(View.GONE);
                    LoftDetailMatchEventNoDataTv.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show((CharSequence) result.getMsg());
            }
        }
    }


    private void initListeners() {
    }

}
