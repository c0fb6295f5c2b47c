/*
 * Shows the result of one foot ring number query: a header with best placing, ring number,
 * feather, member name and session count, above a match fragment and a training fragment that
 * share one container. Data comes either as a Parcelable in the intent or, when that is empty,
 * from SearchResultPresenter through onDataLoaded, and both paths end in bindDetail, which fills
 * the header and passes the lists to the fragments. Two tab bars carry the same two tabs: the
 * first scrolls with the content, the second sits in an overlay that is shown once the scroll
 * offset passes scrollThreshold, measured in onWindowFocusChanged. A selection in either bar is
 * copied into the other and swaps the visible fragment.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.contract.SearchResultContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.presenter.SearchResultPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.FragmentUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.custom.ScrollChangeScrollView;

import java.util.ArrayList;
import java.util.List;

public class H_H_SV_FRNQ_searchResult_Activity extends BaseNetActivity implements SearchResultContract.View2 {
    @BindView(R.id.H_H_SV_FRNQ_searchResult_XTab)
    XTabLayout HHSVFRNQSearchResultXTab;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_subscript_STV)
    SuperTextView HHSVFRNQSearchResultSubscriptSTV;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_Toolbar)
    Toolbar HHSVFRNQSearchResultToolbar;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_ScrollView)
    ScrollChangeScrollView HHSVFRNQSearchResultScrollView;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_XTab2)
    XTabLayout HHSVFRNQSearchResultXTab2;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_subscript_STV2)
    SuperTextView HHSVFRNQSearchResultSubscriptSTV2;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_tempLine_tv)
    TextView HHSVFRNQSearchResultTempLineTv;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_temp_RL)
    RelativeLayout HHSVFRNQSearchResultTempRL;
    @BindView(R.id.match_training_FrameLayout)
    FrameLayout matchTrainingFrameLayout;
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
    /**
     * Index read from the upper bar's selected tab; both indicator animations start from this
     * index times the tab width.
     */
    private int xTabPosition;//条目位置
    /**
     * Index read from the lower bar's selected tab; the upper bar's listener also passes this
     * value to switchFragment.
     */
    private int subTabPosition;//条目位置
    private H_H_SV_FRNQ_searchResult_match_Fragment matchFragment;
    private H_H_SV_FRNQ_searchResult_training_Fragment trainingFragment;
    /**
     * Stays 0 until onWindowFocusChanged first runs, so before then any downward scroll above 0
     * shows the overlay bar.
     */
    private int scrollThreshold;//阀值
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String footRingNumber;//足环号
    private SearchResultPresenter presenter;//p层
    /**
     * Null until the intent or the presenter supplies a bean; share refuses to run while it is
     * null.
     */
    private DataBean dataBean;//数据类
    private SharePop sharePop;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so coming back to the screen reads the intent
        // again and may query again.
        readIntentData();//读取intent传递过来的数据
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();//初始化控件
        initSharePop();
    }

    private void initSharePop() {
        sharePop = new SharePop(context);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The toolbar's navigation button simply closes the activity.
        HHSVFRNQSearchResultToolbar.setNavigationOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //他两共同使用的比赛训练Fragment
        matchFragment = new H_H_SV_FRNQ_searchResult_match_Fragment();
        // Index 0 is the match page and index 1 the training page, both here and in
        // switchFragment.
        fragments.add(matchFragment);
        titles.add("比赛");
        trainingFragment = new H_H_SV_FRNQ_searchResult_training_Fragment();
        fragments.add(trainingFragment);
        titles.add("训放");
        // The same calls run on both bars with the same labels in the same order, so index 0 and 1
        // mean the same page in either bar, which the listeners depend on when they copy a
        // selection across.
        HHSVFRNQSearchResultXTab.a(HHSVFRNQSearchResultXTab.a().a("比赛"));
        HHSVFRNQSearchResultXTab.a(HHSVFRNQSearchResultXTab.a().a("训放"));
        HHSVFRNQSearchResultXTab.a(1).g();
        HHSVFRNQSearchResultXTab.a(0).g();
        HHSVFRNQSearchResultXTab2.a(HHSVFRNQSearchResultXTab2.a().a("比赛"));
        HHSVFRNQSearchResultXTab2.a(HHSVFRNQSearchResultXTab2.a().a("训放"));
        HHSVFRNQSearchResultXTab2.a(1).g();
        HHSVFRNQSearchResultXTab2.a(0).g();
        //添加比赛Fragment
        FragmentUtils.add(getSupportFragmentManager(), matchFragment, R.id
                .match_training_FrameLayout);
        //添加训练Fragment
        FragmentUtils.add(getSupportFragmentManager(), trainingFragment, R.id
                .match_training_FrameLayout);
        switchFragment(0);//默认显示比赛Fragment
        // Upper bar listener: slides its indicator, copies the index into the lower bar and swaps
        // the fragment.
        HHSVFRNQSearchResultXTab.addOnTabSelectedListener(new XTabLayout.b_2() {
            @Override
            public void a(XTabLayout.e tab) {
                //TabLayout标签的宽度
                int tabWidth = HHSVFRNQSearchResultXTab.getLayoutParams().width / 2;
                //执行动画,实现水平偏移
                Animation animation = new TranslateAnimation(xTabPosition * tabWidth, tab.e
                        () * tabWidth, 0, 0);
                animation.setDuration(100);
                animation.setFillEnabled(true);
                // Keeps the indicator at the end position after the 100 ms animation, instead of
                // snapping back.
                animation.setFillAfter(true);
                HHSVFRNQSearchResultSubscriptSTV.setAnimation(animation);
                animation.startNow();
                xTabPosition = tab.e();//选项卡ID
                //点击上层条目，下层条目也同步更改
                HHSVFRNQSearchResultXTab2.a(xTabPosition).g();
                //切换显示Fragment
                switchFragment(subTabPosition);

            }

            @Override
            public void b(XTabLayout.e tab) {

            }

            @Override
            public void c(XTabLayout.e tab) {

            }
        });


        // Lower bar listener, the mirror of the upper one, moving the overlay indicator and the
        // shared fragment container.
        HHSVFRNQSearchResultXTab2.addOnTabSelectedListener(new XTabLayout.b_2() {
            @Override
            public void a(XTabLayout.e tab) {
                //TabLayout标签的宽度,执行动画
                int tabWidth = HHSVFRNQSearchResultXTab2.getLayoutParams().width / 2;
                //执行动画,实现水平偏移
                Animation animation = new TranslateAnimation(xTabPosition * tabWidth, tab.e() *
                        tabWidth, 0, 0);
                animation.setDuration(100);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                HHSVFRNQSearchResultSubscriptSTV2.setAnimation(animation);
                animation.startNow();
                subTabPosition = tab.e();
                //点击下层条目，上层条目也同步更改
                HHSVFRNQSearchResultXTab.a(subTabPosition).g();
                //切换页面
                switchFragment(subTabPosition);
            }

            @Override
            public void b(XTabLayout.e tab) {

            }

            @Override
            public void c(XTabLayout.e tab) {

            }
        });

        //设置滑动监听
        HHSVFRNQSearchResultScrollView.setOnScrollChanged(new ScrollChangeScrollView
                .OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollChangeScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Example: with a threshold of 293, a scroll y of 300 shows the overlay bar, its
                // indicator and line; scrolling back to 293 or less hides them again.
                if (y > scrollThreshold) {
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
        //对焦，ScrollView自动移动到顶部，
        HHSVFRNQSearchResultScrollView.setFocusable(true);
        HHSVFRNQSearchResultScrollView.setFocusableInTouchMode(true);
        // The match fragment makes its list unfocusable for the same reason, so no child takes
        // focus and scrolls the page away from the top.
        HHSVFRNQSearchResultScrollView.requestFocus();
    }

    /**
     * 切换显示的Fragment
     */
    private void switchFragment(int subTabPosition) {
        // Any index other than 0 or 1 leaves both fragments as they are.
        if (subTabPosition == 0) {
            //显示比赛Fragment，隐藏训练Fragment
            FragmentUtils.showHide(matchFragment, trainingFragment);
        } else if (1 == subTabPosition) {
            //显示训练Fragment，隐藏比赛Fragment
            FragmentUtils.showHide(trainingFragment, matchFragment);
        }
    }

    private void readIntentData() {
        //读取intent传递过来的数据
        footRingNumber = getIntent().getStringExtra("footRingNumber");//足环号
        // Keys are footRingNumber and GradeResults; the caller can send either a full bean or just
        // the number to look up.
        dataBean = getIntent().getParcelableExtra("GradeResults");//数据类
        if (CollectionUtils.isNotEmpty(dataBean)) {
            bindDetail();
        } else {
            // The query result comes back asynchronously through onDataLoaded, not through a
            // return value.
            presenter.queryByFootRingNumber(footRingNumber);
        }
    }

    @Override
    protected void initPresenter() {
        // readIntentData depends on this presenter being set up before onStart calls it.
        presenter = new SearchResultPresenter();
        registerPresenters(presenter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Positions are read when window focus changes, by which point layout has given the tab
        // bar and scroll view their places on screen.
        int[] tabLocationXYPosition = new int[2];
        int[] scrollViewLocationXYPosition = new int[2];
        HHSVFRNQSearchResultXTab.getLocationOnScreen(tabLocationXYPosition);//该控件的X、Y坐标值
        HHSVFRNQSearchResultScrollView.getLocationOnScreen(scrollViewLocationXYPosition);
        //标签栏的阀值(不能随便设值，以免布局重叠，标签栏在头部)
        scrollThreshold = tabLocationXYPosition[1] - scrollViewLocationXYPosition[1]
                + HHSVFRNQSearchResultScrollView.getScrollY() - 7;
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onDataLoaded(DataBean dataBean) {
        // A bean with an empty detail is dropped with a toast, so dataBean keeps its earlier
        // value, possibly null, and share keeps reporting that data is loading.
        if (CollectionUtils.isNotEmpty(dataBean.getDetail())) {
            this.dataBean = dataBean;
            bindDetail();
        } else {
            ToastUtils.showShort("暂无查询结果");
        }
    }

    /**
     * 绑定详情
     */
    private void bindDetail() {
        // A best result of 0 shows nothing; 3 shows 最高3名.
        FRNQSearchResultBestPlaceTv.setText(dataBean.getDetail().getBestResult() == 0 ? "" :
                "最高" + dataBean.getDetail().getBestResult() + "名");
        FRNQSearchResultFootRingNumberTv.setText(dataBean.getDetail().getFootNo());
        // Empty or missing feather and member name fall back to "-" rather than a blank.
        FRNQSearchResultFeatherColorTv.setText(TextUtils.isEmpty(dataBean.getDetail()
                .getFeather()) ? "-" : dataBean.getDetail().getFeather());
        FRNQSearchResultNameTv.setText(TextUtils.isEmpty(dataBean.getDetail().getMemberName
                ()) ? "-" : dataBean.getDetail().getMemberName());
        FRNQSearchResultSessionsTv.setText(dataBean.getDetail().getTotalCount() + "场");
        // Lists are handed over only when they have entries, so an empty list leaves that fragment
        // as it was.
        if (CollectionUtils.isNotEmpty(dataBean.getMatchList())) {
            matchFragment.showMatches(dataBean.getMatchList());//比赛
        }
        if (CollectionUtils.isNotEmpty(dataBean.getTrainList())) {
            trainingFragment.showTrainList(dataBean.getTrainList());//训练
        }
        // With no matches but some trainings, both bars move to index 1 and the training fragment
        // is shown instead of an empty match page.
        if (CollectionUtils.isEmpty(dataBean.getMatchList()) && CollectionUtils.isNotEmpty(dataBean.getTrainList
                ())) {
            HHSVFRNQSearchResultXTab.a(1).g();
            HHSVFRNQSearchResultXTab2.a(1).g();
            switchFragment(1);
        }
    }

    @OnClick(R.id.search_result_iv)
    public void share(View view) {
        // Guards the getDetail call below, since dataBean is null until data has arrived.
        if (dataBean == null) {
            ToastUtils.showShort("正在加载数据,请稍后重试");
            return;
        }
        // The shared link is the web base URL plus the ring number as the footNo query value, with
        // a fixed icon, title and description.
        sharePop.setShareData(AppConstants.WEB_BASE_URL + "footSearch/#/scoreQuery/matchInfo?footNo=" +
                dataBean.getDetail().getFootNo(), R.drawable.icon_score_share, "飞羽联盟全网查足环",
                "飞羽联盟足环查询系统， 查比赛，查鸽主，查历史，你想要的全都有！");
        sharePop.show();
    }

    @Override
    protected int getLayoutId() {
        // Layout holding every view bound above, including the share image search_result_iv.
        return R.layout.activity_h__h__sv__frnq_search_result;
    }
}
