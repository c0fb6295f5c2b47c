/*
 * Shows the details of one match, identified by the "matchId" extra of the launching intent, as
 * three tabbed fragments (situation, constitution, content) that share one FrameLayout. onCreate
 * builds all three fragments with that id, adds them to the container and selects the situation
 * tab through FragmentUtils.switchFragment. Each tab click then resets the styles of all tabs,
 * highlights the clicked tab and switches to its fragment. The content fragment also reloads its
 * data on every resume and is told when its tab is chosen, and page timing is reported to Umeng
 * analytics in onResume and onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.fragment.C_D_Match_Constitution_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.C_D_Match_Content_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_Fragment;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.FragmentUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.umeng.analytics.MobclickAgent;

public class C_NewDetail_Activity extends AppCompatActivity {

    /**
     * Custom title view inside the toolbar, set through setToolbarTitle.
     */
    @BindView(R.id.C_NewDetail_Toolbar_title_tv)
    TextView CNewDetailToolbarTitleTv;
    @BindView(R.id.C_NewDetail_Toolbar)
    Toolbar CNewDetailToolbar;
    /**
     * The three tab labels; each one's start drawable and text color show whether it is selected,
     * and all three route clicks to onViewClicked.
     */
    @BindView(R.id.C_NewDetail_situation_tv)
    TextView CNewDetailSituationTv;
    @BindView(R.id.C_NewDetail_constitution_tv)
    TextView CNewDetailConstitutionTv;
    @BindView(R.id.C_NewDetail_content_tv)
    TextView CNewDetailContentTv;

    /**
     * Read once in onCreate and passed unchanged to each fragment's constructor.
     */
    private String matchId;
    private C_D_Match_Situation_Fragment situationFragment; // 赛况
    private C_D_Match_Constitution_Fragment constitutionFragment;//赛程
    private C_D_Match_Content_Fragment contentFragment;// 赛事内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState keeps the support library from restoring
        // fragments added earlier, so the three fragments added below are the only ones in the
        // container.
        super.onCreate(null);
        setContentView(R.layout.activity_c__new_detail_);
        ButterKnife.bind(this);
        // The toolbar's navigation button closes the screen by finishing the activity.
        setSupportActionBar(CNewDetailToolbar);
        CNewDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching intent must carry extras; if getExtras() returns null, this line throws
        // before any fragment is built.
        matchId= getIntent().getExtras().getString("matchId");

        situationFragment=new C_D_Match_Situation_Fragment(matchId);
        constitutionFragment=new C_D_Match_Constitution_Fragment(matchId);
        contentFragment=new C_D_Match_Content_Fragment(matchId);
        // The situation fragment is added last and then shown by the same call that the
        // situation-tab branch of onViewClicked makes, so it is the first tab displayed.
        FragmentUtils.addFragment(getSupportFragmentManager(),contentFragment,R.id.C_NewDetail_FrameLayout);
        FragmentUtils.addFragment(getSupportFragmentManager(),constitutionFragment,R.id.C_NewDetail_FrameLayout);
        FragmentUtils.addFragment(getSupportFragmentManager(),situationFragment,R.id.C_NewDetail_FrameLayout);
        FragmentUtils.switchFragment(situationFragment,new Fragment[]{constitutionFragment,contentFragment});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause, so Umeng can pair the start and end of
        // each visit.
        MobclickAgent.onPageStart("赛事详情");
        MobclickAgent.onResume(this);
        // Runs on every return to the foreground, including the first show after onCreate, so the
        // content tab is refreshed each time.
        if (contentFragment != null) {
            contentFragment.loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛事详情");
        MobclickAgent.onPause(this);
    }

    //每次开始时都重新设置tab，清空重复操作
    private void resetTabStyles(){
        // Puts the default (_def) icon and gray color on every tab, so only the tab highlighted
        // afterwards looks selected; without this the previous tab would stay highlighted as well.
        CNewDetailSituationTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.match_tab_sk_def),null,null,null);
        CNewDetailSituationTv.setTextColor(getResources().getColor(R.color.gray_898989));

        CNewDetailConstitutionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.match_tab_sc_def),null,null,null);
        CNewDetailConstitutionTv.setTextColor(getResources().getColor(R.color.gray_898989));

        CNewDetailContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.match_tab_ss_def),null,null,null);
        CNewDetailContentTv.setTextColor(getResources().getColor(R.color.gray_898989));
    }

    /**
     * Each branch follows the same order: reset all tabs, give the clicked tab its _sel icon and
     * blue text, then pass its fragment to switchFragment first and the other two as the array.
     */
    @OnClick({R.id.C_NewDetail_constitution_tv, R.id.C_NewDetail_content_tv, R.id.C_NewDetail_situation_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //tab选择分类
            case R.id.C_NewDetail_situation_tv:
                resetTabStyles();
                CNewDetailSituationTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.match_tab_sk_sel),null,null,null);
                CNewDetailSituationTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                FragmentUtils.switchFragment(situationFragment,new Fragment[]{constitutionFragment,contentFragment});
                break;
            case R.id.C_NewDetail_constitution_tv:
                resetTabStyles();
                CNewDetailConstitutionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.match_tab_sc_sel),null,null,null);
                CNewDetailConstitutionTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                FragmentUtils.switchFragment(constitutionFragment,new Fragment[]{situationFragment,contentFragment});
                break;
            case R.id.C_NewDetail_content_tv:
                resetTabStyles();
                CNewDetailContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.match_tab_ss_sel),null,null,null);
                CNewDetailContentTv.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                FragmentUtils.switchFragment(contentFragment,new Fragment[]{constitutionFragment,situationFragment});
                // Only the content tab notifies its fragment on selection, and only after it has
                // been switched in.
                contentFragment.onTabSelected();
                break;
        }
    }
    /**
     * Updates the toolbar's custom title view.
     */
    public void setToolbarTitle(String title){
        CNewDetailToolbarTitleTv.setText(title);
    }
}
