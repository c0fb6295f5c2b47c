/*
 * Shows the details of one competition event taken from the launching Intent under "event": its
 * name, rules and awards, and up to two buttons that open C_M_Match_Tournament_List_Activity.
 * onCreate inflates the layout, binds the views through ButterKnife, reads the parcelable, wires
 * the toolbar back arrow and then fills the views through showEventInfo. The same eventBean is
 * forwarded unchanged to the list screen with a type of 1 or 2. Page-start and page-end events go
 * to MobclickAgent from onResume and onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.C_D_M_Content_eventMeg_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Tournament_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.bean.C_D_M_Content_eventResult;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.umeng.analytics.MobclickAgent;

public class C_D_M_Content_eventMeg_Activity extends AppCompatActivity {

    @BindView(R.id.C_D_M_Content_eventMeg_Toolbar)
    Toolbar CDMContentEventMegToolbar;
    @BindView(R.id.C_D_M_Content_eventMeg_matchName_RTV)
    RTextView CDMContentEventMegMatchNameRTV;
    @BindView(R.id.C_D_M_Content_eventMeg_ruleContent_tv)
    TextView CDMContentEventMegRuleContentTv;
    @BindView(R.id.C_D_M_Content_eventMeg_prize_tv)
    TextView CDMContentEventMegPrizeTv;
    @BindView(R.id.C_D_M_Content_eventMeg_entryList_RTV)
    RTextView CDMContentEventMegEntryListRTV;
    @BindView(R.id.C_D_M_Content_eventMeg_winnersList_RTV)
    RTextView CDMContentEventMegWinnersListRTV;
    @BindView(R.id.C_D_M_Content_eventMeg_button_LL)
    LinearLayout CDMContentEventMegButtonLL;

    /**
     * Event read from the Intent in onCreate; both showEventInfo and onViewClicked read it, so it
     * must be set before either runs.
     */
    private C_D_M_Content_eventResult.ListBean eventBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c__d__m__content_event_meg);
        // Binding has to follow setContentView so the annotated views exist to be found, and
        // showEventInfo below relies on these fields being filled.
        ButterKnife.bind(this);
        eventBean = getIntent().getParcelableExtra("event");
        setSupportActionBar(CDMContentEventMegToolbar);
        CDMContentEventMegToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showEventInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name here must match the one in onPause so the analytics library can pair the
        // start and end of the visit.
        MobclickAgent.onPageStart("赛项详情");
        MobclickAgent.onResume(C_D_M_Content_eventMeg_Activity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛项详情");
        MobclickAgent.onPause(C_D_M_Content_eventMeg_Activity.this);
    }

    private void showEventInfo() {
        CDMContentEventMegMatchNameRTV.setText(eventBean.getName());
        // Null or empty rules show a fixed placeholder text instead of leaving the field blank,
        // while empty awards below simply clear the text.
        CDMContentEventMegRuleContentTv.setText(TextUtils.isEmpty(eventBean.getCompetitionRules()) ? "无" : eventBean.getCompetitionRules());
        CDMContentEventMegPrizeTv.setText(TextUtils.isEmpty(eventBean.getAwards()) ? "" : eventBean.getAwards());
        // Button visibility follows which list ids are present. With both empty the whole button
        // row goes; otherwise only the button whose id is empty is hidden, and with both present
        // both stay. For example, an empty takePartInMatchId and a non-empty bearThePlamId skip
        // the first branch and hide only the entry list button.
        if (TextUtils.isEmpty(eventBean.getTakePartInMatchId()) && TextUtils.isEmpty(eventBean.getBearThePlamId())) {
            CDMContentEventMegButtonLL.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(eventBean.getTakePartInMatchId())) {
            CDMContentEventMegEntryListRTV.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(eventBean.getBearThePlamId())) {
            CDMContentEventMegWinnersListRTV.setVisibility(View.GONE);
        }
    }

    /**
     * Both list buttons share this handler and build the same Intent. Only the type extra differs:
     * 1 for the entry list button and 2 for the winners list button, each carrying the current
     * event.
     */
    @OnClick({R.id.C_D_M_Content_eventMeg_entryList_RTV, R.id.C_D_M_Content_eventMeg_winnersList_RTV})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.C_D_M_Content_eventMeg_entryList_RTV:
                intent.setClass(C_D_M_Content_eventMeg_Activity.this, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", eventBean);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.C_D_M_Content_eventMeg_winnersList_RTV:
                intent.setClass(C_D_M_Content_eventMeg_Activity.this, C_M_Match_Tournament_List_Activity.class);
                intent.putExtra("event", eventBean);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }
}
