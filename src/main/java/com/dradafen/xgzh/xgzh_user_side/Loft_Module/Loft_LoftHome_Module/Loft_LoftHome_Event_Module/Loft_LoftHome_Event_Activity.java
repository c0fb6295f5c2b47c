/*
 * Lists the matches tied to one shed, whose id arrives as the "shedId" intent extra. onCreate
 * binds the views, makes the toolbar back arrow call finish, and asks AllMatchesPresenter to load
 * matches with the session token, 1, 100, an empty string and the shed id. The presenter reports
 * back through onAllMatchesResult, which either fills the list or shows the no-data layout.
 * Analytics page tracking is opened in onResume and closed in onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Event_Module;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.a.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.b.AllMatchesContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.d.AllMatchesPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.umeng.analytics.MobclickAgent;

public class Loft_LoftHome_Event_Activity extends BaseActivity implements AllMatchesContract.AllMatchesView {

    @BindView(R.id.Loft_LoftHome_Event_Toolbar)
    Toolbar LoftLoftHomeEventToolbar;
    @BindView(R.id.Loft_LoftHome_Event_listview)
    ListView LoftLoftHomeEventListview;
    private String shedId;
    @BindView(R.id.Loft_LoftHome_Event_noData)
    ConstraintLayout loftHomeEventNoDataCon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loft__loft_home__event);
        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout; the toolbar field is used right after.
        ButterKnife.bind(this);
        shedId = getIntent().getStringExtra("shedId");
        LoftLoftHomeEventToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The presenter is not kept in a field; the activity receives the result only through the
        // AllMatchesView callback.
        new AllMatchesPresenter<>(this).loadMatches(UserSession.getToken(), 1,100, "", shedId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onPageStart here is paired with an onPageEnd under the same page name in onPause.
        MobclickAgent.onPageStart("查看赛事");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("查看赛事");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onAllMatchesResult(C_AllMatches_Result result) {
        String code = result.getCode();
        // Only code "0" counts as success; any other code shows the server's message and leaves
        // the list and no-data views as they are.
        if ("0".equals(code)) {
            // An empty page hides the list and shows the no-data layout; a non-empty page gets a
            // fresh adapter on every result.
            if (CollectionUtils.isNotEmpty(result.getPage())) {
                AllMatchesAdapter adapter = new AllMatchesAdapter(Loft_LoftHome_Event_Activity.this, result.getPage().getList(), new AllMatchesAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {

                    }
                },true);
                LoftLoftHomeEventListview.setAdapter(adapter);
                LoftLoftHomeEventListview.setVisibility(View.VISIBLE);
                loftHomeEventNoDataCon.setVisibility(View.GONE);
            } else {
                LoftLoftHomeEventListview.setVisibility(View.GONE);
                loftHomeEventNoDataCon.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showToast((CharSequence) result.getMsg());
        }
    }
}
