/*
 * Shows the award entries for the match named by the host intent's "matchId", and lets each entry
 * open its rules in a popup or open its tournament list. initView builds the popup once and
 * requests the awards. showAwards then builds a MultiItemTypeAdapter with three delegates for view
 * types 1, 2 and 3, whose callbacks all route the same way. Each callback receives a position in
 * the awards list, which showAwardDetail and the tournament intent read from. The close icon
 * dismisses the reused popup.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Tournament_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.PopupUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.AwardsTypeOneDelegate;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.AwardsTypeThreeDelegate;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.AwardsTypeTwoDelegate;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.AwardsBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.AwardsContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.AwardsPresenter;

import java.util.List;

public class CompetitionAwardsFragment extends BaseNetFragment implements View.OnClickListener, AwardsContract.View2 {


    @BindView(R.id.CompetitionAwards_RV)
    RecyclerView CompetitionAwardsRV;

    private String matchId;
    private AwardsPresenter presenter;
    private MultiItemTypeAdapter adapter;
    private PopupWindow popupWindow;
    private View contentView;
    private TextView ruleText;
    private TextView prizeText;
    private ImageView closeIcon;

    public CompetitionAwardsFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initView() {
        matchId = activity.getIntent().getStringExtra("matchId");

        CompetitionAwardsRV.setLayoutManager(new LinearLayoutManager(activity));

        // Inflated without a parent because it becomes the popup's content; the three views are
        // looked up once and reused for every award.
        contentView = LayoutInflater.from(activity).inflate(R.layout.match_rules_and_prizes_dialog, null);
        ruleText = contentView.findViewById(R.id.Awards_rule_tv);
        prizeText = contentView.findViewById(R.id.Awards_prize_tv);
        closeIcon = contentView.findViewById(R.id.Awards_closed_iv);
        closeIcon.setOnClickListener(this);
        // One PopupWindow serves every award; showAwardDetail only rewrites its texts before
        // showing it.
        popupWindow = PopupUtils.createPopupWindow(activity, contentView);

        // presenter must already exist from initPresenter.
        presenter.getAwards(matchId);

    }

    @Override
    protected void initPresenter() {
        presenter = new AwardsPresenter();
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_awards;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is routed here; dismiss is skipped when the popup is not showing.
        if (v.getId() == R.id.Awards_closed_iv) {
            if (popupWindow.isShowing()) popupWindow.dismiss();
        }
    }

    @Override
    public void showAwards(List<AwardsBean> awards) {
        // A new adapter is built on every call and replaces the old one rather than updating it.
        adapter = new MultiItemTypeAdapter<AwardsBean>(activity,awards);
        AwardsTypeOneDelegate typeOneDelegate = new AwardsTypeOneDelegate();
        // Keys 1, 2 and 3 register one delegate per view type, and the three callback sets behave
        // the same.
        adapter.addItemViewDelegate(1,typeOneDelegate);
        typeOneDelegate.setCallback(new AwardsTypeOneDelegate.Callback() {
            @Override
            public void onShowRules(int data) {
                showAwardDetail(data,awards);
            }

            @Override
            public void onShowTournaments(int data) {
                // Opens the tournament list with the tapped award's id as "event" and type 2; data
                // is the tapped position in awards.
                Intent intent = new Intent(activity, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", awards.get(data).getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        AwardsTypeTwoDelegate typeTwoDelegate = new AwardsTypeTwoDelegate();
        adapter.addItemViewDelegate(2,typeTwoDelegate);
        typeTwoDelegate.setCallback(new AwardsTypeTwoDelegate.Callback() {
            @Override
            public void onShowRules(int data) {
                showAwardDetail(data,awards);
            }

            @Override
            public void onShowTournaments(int data) {
                Intent intent = new Intent(activity, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", awards.get(data).getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        AwardsTypeThreeDelegate typeThreeDelegate = new AwardsTypeThreeDelegate();
        adapter.addItemViewDelegate(3,typeThreeDelegate);
        typeThreeDelegate.setCallback(new AwardsTypeThreeDelegate.Callback() {
            @Override
            public void onShowRules(int data) {
                showAwardDetail(data,awards);
            }

            @Override
            public void onShowTournaments(int data) {
                Intent intent = new Intent(activity, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", awards.get(data).getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        CompetitionAwardsRV.setAdapter(adapter);

    }

    private void showAwardDetail(int data,List<AwardsBean> awards){
        ruleText.setText(TextUtils.isEmpty(awards.get(data).getCompetitionRules())?""
                : (" \u3000\u3000" + awards.get(data).getCompetitionRules()));
        // Prize text is shown unchanged, with null or empty turned into "".
        prizeText.setText(TextUtils.isEmpty(awards.get(data).getAwards())?""
                : awards.get(data).getAwards());

        // Passes Gravity.CENTER to PopupUtils for placement.
        PopupUtils.showPopupWindow(activity, contentView, Gravity.CENTER, popupWindow);
    }

}
