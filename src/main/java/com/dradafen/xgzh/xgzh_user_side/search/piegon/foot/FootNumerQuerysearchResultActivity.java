/*
 * Shows the result of a pigeon foot-ring number search: a detail header plus two fragments, match
 * results and training releases, which share one container and are switched by tabs. The data
 * comes from an intent extra, or else from a presenter search whose result comes back through
 * showResult; both paths end in bindData. There are two copies of the two-tab bar. The first sits
 * in the scrolling content. The second is shown as a floating bar once the scroll passes
 * stickyOffset. Each bar's selection listener selects the same position on the other bar, so the
 * two stay in step.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ScrollChangeScrollView;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.contract.FootRingResultContract;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.presenter.FootRingResultPresenter;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class FootNumerQuerysearchResultActivity extends BaseNetActivity implements FootRingResultContract.View {

    @BindView(R.id.H_H_SV_FRNQ_searchResult_Toolbar)
    Toolbar HHSVFRNQSearchResultToolbar;

    @BindView(R.id.H_H_SV_FRNQ_searchResult_XTab)
    XTabLayout HHSVFRNQSearchResultXTab;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_subscript_STV)
    SuperTextView HHSVFRNQSearchResultSubscriptSTV;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_ScrollView)
    ScrollChangeScrollView HHSVFRNQSearchResultScrollView;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_XTab2)
    XTabLayout HHSVFRNQSearchResultXTab2;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_subscript_STV2)
    SuperTextView HHSVFRNQSearchResultSubscriptSTV2;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_tempLine_tv)
    TextView HHSVFRNQSearchResultTempLineTv;
    @BindView(R.id.FRNQ_searchResult_bestPlace_tv)
    TextView FRNQSearchResultBestPlaceTv;
    @BindView(R.id.FRNQ_searchResult_footRingNumber_tv)
    TextView FRNQSearchResultFootRingNumberTv;
    @BindView(R.id.FRNQ_searchResult_featherColor_tv)
    MarqueeTextView FRNQSearchResultFeatherColorTv;
    @BindView(R.id.FRNQ_searchResult_name_tv)
    MarqueeTextView FRNQSearchResultNameTv;
    @BindView(R.id.FRNQ_searchResult_sessions_tv)
    TextView FRNQSearchResultSessionsTv;
    @BindView(R.id.match_training_FrameLayout)
    FrameLayout matchTrainingFrameLayout;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_temp_RL)
    RelativeLayout HHSVFRNQSearchResultTempRL;

    /**
     * Tab titles, filled in setupViews; index 0 is the match tab and index 1 is the training tab,
     * matching the positions in mFragments and in both tab bars.
     */
    private List<String> tabTitles = new ArrayList<>();
    private int selectedTabIndex;//第一个tab的index指向
    private int selectedTabIndex2;//第2个tab的index指向
    private FootNumberSearchResultMatchFragment matchFragment;
    private FootNumberSearchResultTrainingFragment trainingFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int stickyOffset;//悬浮布局到顶部的距离
    /**
     * Read from the intent in loadData and used as the search key when no ready-made result was
     * passed in.
     */
    private String footRingNumber;
    private FootRingResultPresenter presenter;
    /**
     * Stays null until a result is bound; share refuses to run while it is null.
     */
    private DataBean dataBean;
    private SharePop sharePop;//分享的pop

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h__h__sv__frnq_search_result;

    }

    @Override
    protected void initViews() {
        presenter = new FootRingResultPresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews uses the bound view fields, so it must run after super.onCreate.
        setupViews();
        initSharePop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so a search result or intent data is bound
        // again each time the activity returns to the foreground.
        loadData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        //获取主tab位置
        int[] location = new int[2];
        int[] location2 = new int[2];
        HHSVFRNQSearchResultXTab.getLocationOnScreen(location);
        HHSVFRNQSearchResultScrollView.getLocationOnScreen(location2);
        // This is the main tab's distance below the top of the scroll view's content, less 7 px. For
        // example, a tab at y=900 and an unscrolled scroll view at y=300 give 593. It is measured on every
        // focus change, gained or lost.
        stickyOffset = (location[1] - location2[1] + HHSVFRNQSearchResultScrollView.getScrollY() - 7);
        super.onWindowFocusChanged(hasFocus);

    }

    @OnClick(R.id.search_result_iv)
    public void share(View view) {
        // The share link is built from the loaded detail, so sharing is blocked until data has
        // arrived.
        if (dataBean == null) {
            ToastUtils.showShort("正在加载数据,请稍后重试");
            return;
        }
        // The link carries the foot number from the loaded detail, not the footRingNumber extra.
        sharePop.setShareInfoWithResId(SugarVariable.h5Url + "footSearch/#/scoreQuery/matchInfo?footNo=" + dataBean.getDetail().getFootNo(), R.drawable.icon_score_share, "信鸽纵横全网查足环", "信鸽纵横足环查询系统， 查比赛，查鸽主，查历史，你想要的全都有！");
        sharePop.shareWithPermission();
    }

    /**
     * Needs dataBean and its detail to be non-null; both callers make sure of this first.
     */
    private void bindData() {
        // A best result of 0 means no ranking and leaves the field empty; a best result of 3 gives
        // "最高3名".
        FRNQSearchResultBestPlaceTv.setText(dataBean.getDetail().getBestResult() == 0 ? "" : "最高" + dataBean.getDetail().getBestResult() + "名");
        FRNQSearchResultFootRingNumberTv.setText(dataBean.getDetail().getFootNo());
        // An empty or null feather value shows "-", and the member name below does the same.
        FRNQSearchResultFeatherColorTv.setText(TextUtils.isEmpty(dataBean.getDetail().getFeather()) ? "-" : dataBean.getDetail().getFeather());
        FRNQSearchResultNameTv.setText(!TextUtils.isEmpty(dataBean.getDetail().getMemberName()) ? dataBean.getDetail().getMemberName() : "-");
        FRNQSearchResultSessionsTv.setText(dataBean.getDetail().getTotalCount() + "场");

        // An empty list is not passed on, so that fragment keeps whatever it showed before.
        if (ObjectUtils.isNotEmpty(dataBean.getMatchList()))
            matchFragment.showMatchList(dataBean.getMatchList());

        if (ObjectUtils.isNotEmpty(dataBean.getTrainList()))
            trainingFragment.showTrainingList(dataBean.getTrainList());

        // When there are no matches but there are training records, the training tab opens on both
        // bars and the training fragment is shown.
        if (ObjectUtils.isEmpty(dataBean.getMatchList()) && ObjectUtils.isNotEmpty(dataBean.getTrainList())) {
            HHSVFRNQSearchResultXTab.getTabAt(1).select();
            HHSVFRNQSearchResultXTab2.getTabAt(1).select();
            switchFragment(1);

        }

    }

    /**
     * Only positions 0 and 1 do anything; 0 shows the match fragment and hides training, and 1
     * does the reverse.
     */
    private void switchFragment(int position) {
        if (position == 0) {
            FragmentUtils.showHide(matchFragment, trainingFragment);
        } else if (1 == position) {
            FragmentUtils.showHide(trainingFragment, matchFragment);
        }
    }

    private void loadData() {
        // Both extras are read again on each call; when there is no "GradeResults" parcelable, the
        // presenter searches by foot number.
        footRingNumber = getIntent().getStringExtra("footRingNumber");
        dataBean = getIntent().getParcelableExtra("GradeResults");
        if (ObjectUtils.isNotEmpty(dataBean)) {
            bindData();
        } else {
            presenter.search(footRingNumber);
        }
    }

    private void initSharePop() {
        sharePop = new SharePop(activity);
    }

    private void setupViews() {


        HHSVFRNQSearchResultToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //create fragments
        matchFragment = new FootNumberSearchResultMatchFragment();
        // mFragments and tabTitles are filled in the same order, so a tab position is the index of
        // its fragment.
        mFragments.add(matchFragment);
        tabTitles.add("比赛");
        trainingFragment = new FootNumberSearchResultTrainingFragment();
        mFragments.add(trainingFragment);
        tabTitles.add("训放");

        //set titles for tabLayout
        HHSVFRNQSearchResultXTab.addTab(HHSVFRNQSearchResultXTab.newTab().setText(tabTitles.get(0)));
        HHSVFRNQSearchResultXTab.addTab(HHSVFRNQSearchResultXTab.newTab().setText(tabTitles.get(1)));

        //select the first tab by default
        HHSVFRNQSearchResultXTab.getTabAt(1).select();
        HHSVFRNQSearchResultXTab.getTabAt(0).select();

        HHSVFRNQSearchResultXTab2.addTab(HHSVFRNQSearchResultXTab2.newTab().setText(tabTitles.get(0)));
        HHSVFRNQSearchResultXTab2.addTab(HHSVFRNQSearchResultXTab2.newTab().setText(tabTitles.get(1)));
        HHSVFRNQSearchResultXTab2.getTabAt(1).select();
        HHSVFRNQSearchResultXTab2.getTabAt(0).select();

        //add Fragments
        FragmentUtils.add(getSupportFragmentManager(), matchFragment, R.id.match_training_FrameLayout);
        FragmentUtils.add(getSupportFragmentManager(), trainingFragment, R.id.match_training_FrameLayout);
        switchFragment(0);

        //set tabSelected listener
        HHSVFRNQSearchResultXTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // With two tabs, each slot is half the bar width. For example, a width of 400
                // gives 200, so moving from tab 0 to tab 1 slides the indicator from x=0 to x=200.
                int tabLayoutWidth = HHSVFRNQSearchResultXTab.getLayoutParams().width / 2;
                //当选中的Tab变化时，给“导航栏”的移动添加动画
                Animation animation = new TranslateAnimation(selectedTabIndex * tabLayoutWidth, tab.getPosition() * tabLayoutWidth, 0, 0);
                animation.setDuration(100);
                animation.setFillEnabled(true);
                // Fill-after keeps the indicator at its end position after the 100 ms animation,
                // instead of snapping back.
                animation.setFillAfter(true);
                HHSVFRNQSearchResultSubscriptSTV.setAnimation(animation);
                animation.startNow();
                selectedTabIndex = tab.getPosition();
                // Mirrors the choice on the floating bar; that bar's listener sets
                // selectedTabIndex2 and switches the fragment.
                HHSVFRNQSearchResultXTab2.getTabAt(selectedTabIndex).select();
                switchFragment(selectedTabIndex2);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        HHSVFRNQSearchResultXTab2.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int tabLayoutWidth = HHSVFRNQSearchResultXTab2.getLayoutParams().width / 2;
                //当选中的Tab变化时，给“导航栏”的移动添加动画
                Animation animation = new TranslateAnimation(selectedTabIndex * tabLayoutWidth, tab.getPosition() * tabLayoutWidth, 0, 0);
                animation.setDuration(100);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                HHSVFRNQSearchResultSubscriptSTV2.setAnimation(animation);
                animation.startNow();
                selectedTabIndex2 = tab.getPosition();
                // Mirrors the choice back onto the in-content bar, so both bars show the same tab
                // whichever one was tapped.
                HHSVFRNQSearchResultXTab.getTabAt(selectedTabIndex2).select();
                switchFragment(selectedTabIndex2);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });



        HHSVFRNQSearchResultScrollView.setOnScrollChanged(new ScrollChangeScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(ScrollChangeScrollView view, int l, int t, int oldl, int oldt) {
                //控制tab悬浮与否
                if (t > stickyOffset) {
                    HHSVFRNQSearchResultTempRL.setVisibility(View.VISIBLE);
                    HHSVFRNQSearchResultXTab2.setVisibility(View.VISIBLE);
                    HHSVFRNQSearchResultSubscriptSTV2.setVisibility(View.VISIBLE);
                    HHSVFRNQSearchResultTempLineTv.setVisibility(View.VISIBLE);
                } else {
                    HHSVFRNQSearchResultTempRL.setVisibility(View.GONE);
                    HHSVFRNQSearchResultXTab2.setVisibility(View.GONE);
                    HHSVFRNQSearchResultSubscriptSTV2.setVisibility(View.GONE);
                    HHSVFRNQSearchResultTempLineTv.setVisibility(View.GONE);
                }
            }
        });

        HHSVFRNQSearchResultScrollView.setFocusable(true);
        HHSVFRNQSearchResultScrollView.setFocusableInTouchMode(true);
        HHSVFRNQSearchResultScrollView.requestFocus();
    }

    @Override
    public void showResult(DataBean dataBean) {
        // A result without a detail counts as no result: dataBean is left as it was and a toast is
        // shown instead.
        if (ObjectUtils.isNotEmpty(dataBean.getDetail())) {
            this. dataBean = dataBean;
            bindData();
        } else {
            ToastUtils.showShort("暂无查询结果");
        }
    }

}
