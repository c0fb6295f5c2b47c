/*
 * Shows a match's award settings in a RecyclerView, plus a popup with a chosen award's rules and
 * prizes. initData creates and registers the presenter. initViews reads matchId from the host
 * activity's intent, inflates the popup once, wires its close icon to onClick, and then requests
 * the awards. showAwards builds a multi-type adapter from three delegates. Each delegate offers a
 * winners-list link and an award-name link, and the name link refills and shows the shared popup.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Tournament_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.AwardsTypeOneAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.AwardsTypeThreeAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.AwardsTypeTwoAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.AwardsContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.AwardsPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.PopupWindowSettings;

import java.util.List;

/**
 * Describe:比赛详情--奖项设置
 */
public class CompetitionAwardsFragment extends BaseNetFragment implements View.OnClickListener ,AwardsContract.View{

    @BindView(R.id.CompetitionAwards_RV)
    RecyclerView CompetitionAwardsRV;
    /**
     * Views inside mView, found once in initViews and overwritten by showRulesAndPrizes each time
     * an award name is tapped.
     */
    private TextView ruleTextView,prizeTextView;
    private ImageView closeImageView;
    private View mView;
    /**
     * Built once over mView in initViews; showRulesAndPrizes shows it and onClick dismisses it.
     */
    private PopupWindow popupWindow;
    private MultiItemTypeAdapter adapter;
    private AwardsPresenter presenter;
    private String matchId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_awards;
    }

    @Override
    protected void initViews() {
        matchId = activity.getIntent().getStringExtra("matchId");
        CompetitionAwardsRV.setLayoutManager(new LinearLayoutManager(activity));
        // Inflated with a null parent because this layout becomes popup content, not part of the
        // fragment's own view tree.
        mView = LayoutInflater.from(activity).inflate(R.layout.match_rules_and_prizes_dialog, null);
        ruleTextView = mView.findViewById(R.id.Awards_rule_tv);
        prizeTextView = mView.findViewById(R.id.Awards_prize_tv);
        closeImageView = mView.findViewById(R.id.Awards_closed_iv);
        closeImageView.setOnClickListener(this);
        popupWindow = PopupWindowSettings.createFullWidthPopup(activity,mView);

        // Sent last, after the popup views that a later tap on an award name fills have been
        // created.
        presenter.loadAwards(matchId);

    }

    @Override
    protected void initData() {

        // Must run before initViews, which calls presenter.loadAwards.
        presenter = new AwardsPresenter();
        setPresenters(presenter);
    }

    @Override
    public void showAwards(List<AwardsBean> awardsBeans) {

        adapter = new MultiItemTypeAdapter(activity, awardsBeans);
        AwardsTypeOneAdapter adapterOne = new AwardsTypeOneAdapter();
        adapter.addItemViewDelegate(1, adapterOne);
        adapterOne.setListOfWinnersListener(new AwardsTypeOneAdapter.AwardsTypeOneListOfWinnersLisenter() {
            @Override
            public void onListOfWinnersClick(int position) {
                Intent intent = new Intent(activity, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", awardsBeans.get(position).getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void onAwardsNameClick(int position) {
                showRulesAndPrizes(position,awardsBeans);
            }
        });
        AwardsTypeTwoAdapter adapterTwo = new AwardsTypeTwoAdapter();
        adapter.addItemViewDelegate(2, adapterTwo);
        adapterTwo.setListOfWinnersListener(new AwardsTypeTwoAdapter.AwardsTypeTwoListOfWinnersLisenter() {
            @Override
            public void onListOfWinnersClick(int position) {
                Intent intent = new Intent(activity, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", awardsBeans.get(position).getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void onAwardsNameClick(int position) {
                showRulesAndPrizes(position,awardsBeans);
            }
        });
        AwardsTypeThreeAdapter adapterThree = new AwardsTypeThreeAdapter();
        adapter.addItemViewDelegate(3, adapterThree);
        adapterThree.setListOfWinnersListener(new AwardsTypeThreeAdapter.AwardsTypeThreeListOfWinnersLisenter() {
            @Override
            public void onListOfWinnersClick(int position) {
                Intent intent = new Intent(activity, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", awardsBeans.get(position).getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void onAwardsNameClick(int position) {
                showRulesAndPrizes(position,awardsBeans);
            }
        });
        CompetitionAwardsRV.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        // Only the popup's close icon is handled; the isShowing check skips dismissing a popup
        // that is not currently shown.
        switch (view.getId()) {
            case R.id.Awards_closed_iv:
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
        }
    }

    /**
     * Fills the shared popup from the award at position, then shows the popup centered. Empty or
     * null rules become an empty string; otherwise the rules get the fixed indent prefix. Empty or
     * null awards text also becomes an empty string. Because the same popup is reused, each call
     * replaces the previous award's text.
     */
    private void showRulesAndPrizes(int position, List<AwardsBean> awardsBeans) {

        ruleTextView.setText(TextUtils.isEmpty(awardsBeans.get(position).getCompetitionRules())?"":" 　　"+
                awardsBeans.get(position).getCompetitionRules());
        prizeTextView.setText(!TextUtils.isEmpty(awardsBeans.get(position).getAwards())?awardsBeans.get(position).getAwards():"");

        PopupWindowSettings.showPopupWindowAtLocation(activity,mView, Gravity.CENTER,popupWindow);

    }
}
