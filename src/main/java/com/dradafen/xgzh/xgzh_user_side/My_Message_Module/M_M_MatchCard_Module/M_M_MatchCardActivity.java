/*
 * Shows the signed-in user's match cards as a list and opens the details screen for a tapped card.
 * onCreate binds the views, wires the toolbar and item clicks, then asks a MatchCardListPresenter,
 * which is given this activity as its view, to fetch cards with the session token.
 * onMatchCardListLoaded stores the returned list in matchList and switches between the list and
 * the no-data text. The click listener later reads matchList by position, so the list and the
 * adapter must be built from the same data.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module.M_M_MatchCard_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.contract.MatchCardListContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.adapter.MatchCardListAdapter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.presenter.MatchCardListPresenter;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.bean.MatchCardList_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.List;

/**
 * @名称：赛鸽卡赛事列表
 */

public class M_M_MatchCardActivity extends AppCompatActivity implements MatchCardListContract.MatchCardListView {

    @BindView(R.id.match_card_lv)
    ListView matchCardLv;
    @BindView(R.id.Match_Card_Toolbar)
    Toolbar matchCardToolbar;
    @BindView(R.id.match_card_noData_tv)
    TextView matchCardNodataTv;

    /**
     * Same list that backs the adapter, so a ListView position indexes it directly; it is unset
     * until the first response with code "0".
     */
    private List<MatchCardList_Result.ListBean> matchList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__match_card);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before every use of the bound fields below.
        ButterKnife.bind(this);

        setSupportActionBar(matchCardToolbar);
        StatusBarUtils.setStatusBar(this, true);

        matchCardToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setListItemClickListener();

        loadMatchCards();
    }

    /**
     * 加载赛鸽卡
     */
    private void loadMatchCards() {
        MatchCardListPresenter<M_M_MatchCardActivity> presenter = new MatchCardListPresenter<>(this);
        presenter.requestMatchCards(UserSession.getToken());
    }

    /**
     * 点击列表项跳转赛鸽卡详情
     */
    private void setListItemClickListener() {
        matchCardLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(M_M_MatchCardActivity.this, M_M_MatchCard_DetailsActivity.class);
                // The match id of the tapped card travels under the key "matchId", which the
                // details screen reads back in its onCreate.
                intent.putExtra("matchId", matchList.get(position).getMatchId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onMatchCardListLoaded(MatchCardList_Result result) {

        // Only code "0" counts as success; any other code leaves the screen unchanged and shows no
        // message. For example, a list of 3 cards hides the no-data text and shows 3 rows, while a
        // null or empty list shows the no-data text and hides the list.
        if ("0".equals(result.getCode())) {

            matchList = result.getList();
            if (matchList != null && matchList.size() > 0) {
                matchCardNodataTv.setVisibility(View.GONE);
                matchCardLv.setVisibility(View.VISIBLE);
                matchCardLv.setAdapter(new MatchCardListAdapter(this, result.getList()));
            } else {
                matchCardNodataTv.setVisibility(View.VISIBLE);
                matchCardLv.setVisibility(View.GONE);
            }
        }
    }

}
