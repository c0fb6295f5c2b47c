/*
 * Shows the home screen of one loft, identified by the "shedDetail" parcelable that onCreate reads
 * from the launching intent. Two presenters fetch the loft data. onHomeResult fills the header and
 * the follow button, and onBriefResult keeps the brief page for the brief screen. Three tab views
 * stay index-aligned with three ViewPager fragments. The second tab also opens a popup of video
 * types, and picking a type re-filters and refreshes the video fragment. The follow button's text
 * doubles as the follow state: toggleFocus picks the request flag from it, and onAttentionResult
 * and onActivityResult flip it while keeping fanCount and its label in step.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module.H_H_SearchActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_LiveBroadcast_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module.H_H_Recommend_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_Video_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Type_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.L_L_BriefActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Event_Module.Loft_LoftHome_Event_Activity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_VP_Notice_Module.L_L_N_NoticeFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.LoftBriefContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.LoftHomeContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.adapter.Loft_ViewType_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.bean.L_Home_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.LoftBriefPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.LoftHomePresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module.O_FeedBack_Activity;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_two_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for three presenter contracts, so the attention, brief and home results all
 * come back into this activity through onAttentionResult, onBriefResult and onHomeResult.
 */
public class Loft_LoftHome_HomeActivity extends BaseActivity implements AttentionContract.AttentionView, LoftBriefContract.BriefView, LoftHomeContract.HomeView {

    private Unbinder unbinder;

    @BindView(R.id.L_LoftHome_tell_tv)
    TextView LLoftHomeTellTv;//联系公棚
    @BindView(R.id.L_LoftHome_loft_avatar_iv)
    ImageView loftHomeAvatarIv;//公棚头像
    @BindView(R.id.L_LoftHome_name_tv)
    TextView loftHomeNameTv;//公棚名字
    @BindView(R.id.L_LoftHome_loft_type_tv)
    TextView loftHomeTypeTv;//公棚类型
    @BindView(R.id.L_LoftHome_article_tv)
    SuperTextView loftHomeArticleTv;//文章
    @BindView(R.id.L_LoftHome_fanNum_tv)
    TextView loftHomeFanNumTv;//粉丝数
    @BindView(R.id.L_LoftHome_ad_tv)
    TextView loftHomeAdTv;//公棚广告
    @BindView(R.id.L_LoftHome_tablayout)
    XTabLayout loftHomeTablayout;//tablayout
    @BindView(R.id.L_LoftHome_content_vp)
    ViewPager loftHomeContentVp;//内容viewpaper
    @BindView(R.id.L_LoftHome_focus_superTv)
    SuperTextView loftHomeFocusSuperTv;//关注
    @BindView(R.id.Loft_LoftHome_appBar)
    AppBarLayout loftHomeAppbar;
    @BindView(R.id.Loft_LoftHome_head_close_rl)
    RelativeLayout loftHomeHeadCloseRl;
    @BindView(R.id.L_LoftHome_close_name_tv)
    TextView loftHomeCloseNameTv;
    @BindView(R.id.L_LoftHome_scrolling_line)
    TextView loftHomeScrollingLine;
    /**
     * These four lists are filled by initTabs in the same order (position 0, 1, 2), and every tab
     * position is used as an index into all of them; position 1 is the video tab throughout the
     * class.
     */
    private List<View> tabViews;
    private List<RTextView> tabNameViews;
    private List<ImageView> tabArrowViews;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Parsed from the home result's fan string and then moved by one on each follow or unfollow.
     * Every place that shows it applies the same rule: above 10000 it shows count / 10000 with
     * integer division plus "万", so 25300 shows "2万", while exactly 10000 shows "10000".
     */
    private int fanCount;
    /**
     * Read from the intent in onCreate and dereferenced there without a null check (through
     * initTabs and the presenters), so every caller must pass the "shedDetail" extra.
     */
    private L_Focus_Nearby_Recommed_Result.PageBean.ListBean shedDetail;
    private L_L_N_NoticeFragment noticeFragment;
    /**
     * Kept from a successful onHomeResult; callLoftPhone reads the phone number from it, so it
     * stays null until the home request succeeds.
     */
    private L_Home_Result.Page homePage;
    /**
     * Stays null until onBriefResult gets code "0"; the brief click opens the brief screen only
     * when this is non-null.
     */
    private L_Home_Result.Page briefPage;
    /**
     * The AppBarLayout offset runs from 0 when fully expanded down to minus the total scroll range
     * when fully collapsed. With a range of 600, an offset of -600 takes the collapsed branch and
     * -300 the expanded one.
     */
    AppBarLayout.BaseOnOffsetChangedListener offsetListener = new AppBarLayout.BaseOnOffsetChangedListener() {
        @SuppressLint("RestrictedApi")
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (Math.abs(i) >= loftHomeAppbar.getTotalScrollRange()) {
                // Once fully collapsed, the compact header with its own name, return, share and
                // search views replaces the scrolling line.
                loftHomeHeadCloseRl.setVisibility(View.VISIBLE);
                loftHomeScrollingLine.setVisibility(View.GONE);
                // The notice fragment is checked for null before its scroll view is reset to the
                // top.
                if (noticeFragment != null) {
                    noticeFragment.getScrollView().scrollTo(0, 0);
                }
            } else {
                loftHomeHeadCloseRl.setVisibility(View.GONE);
                loftHomeScrollingLine.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Built once in initVideoTypePopup and shown again on each toggle, so the selection state in
     * videoTypes survives between openings.
     */
    private PopupWindow videoTypePopup;
    private View videoTypeView;
    private List<H_HomePage_Info_Type_Result.VideoTypeBean> videoTypes;
    private Loft_ViewType_Adapter videoTypeAdapter;
    /**
     * Replaced with a new animator on every toggle or dismiss. Each one rotates the video tab's
     * arrow (tabArrowViews index 1) to an absolute angle, 180 when opening and 0 when closing.
     */
    private ObjectAnimator arrowAnimator;
    private PopupWindow finishPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loft__loft_home__home_fix);
        // Must follow setContentView, because binding looks the annotated ids up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        // Has to be read before initTabs and requestLoftData, since both put its shed id into
        // fragment arguments and requests.
        shedDetail = getIntent().getParcelableExtra("shedDetail");
        loftHomeAdTv.setSelected(true);
        // The tabs are set up before the popup. The popup's callbacks later index into
        // tabNameViews, tabArrowViews and fragments, which initTabs fills.
        initTabs();
        requestLoftData();
        initVideoTypePopup();
        // Removed again in onDestroy.
        loftHomeAppbar.addOnOffsetChangedListener(offsetListener);
        // The brief is requested separately from the home data; its answer arrives in
        // onBriefResult and is only stored there, not shown.
        LoftBriefPresenter<LoftBriefContract.BriefView> loftBriefPresenter = new LoftBriefPresenter<>(this);
        loftBriefPresenter.requestBrief(shedDetail.getShedId());
    }


    /**
     * Builds the fixed list of eight video type filters shown in the popup. Only the first entry,
     * value "全部" with code "0", starts selected. The codes are not consecutive ("4" is followed by
     * "6", then "8"); each code string is passed unchanged to the video fragment's setTypeCode.
     */
    private void initVideoTypes() {
        videoTypes = new ArrayList<>();
        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean01 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean01.setValue("全部");
        videoTypeBean01.setCode("0");
        videoTypeBean01.setSelected(true);
        videoTypes.add(videoTypeBean01);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean02 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean02.setValue("喂食");
        videoTypeBean02.setCode("1");
        videoTypes.add(videoTypeBean02);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean03 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean03.setValue("家飞");
        videoTypeBean03.setCode("2");
        videoTypes.add(videoTypeBean03);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean04 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean04.setValue("洗澡");
        videoTypeBean04.setCode("3");
        videoTypes.add(videoTypeBean04);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean05 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean05.setValue("训放");
        videoTypeBean05.setCode("4");
        videoTypes.add(videoTypeBean05);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean06 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean06.setValue("比赛");
        videoTypeBean06.setCode("6");
        videoTypes.add(videoTypeBean06);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean07 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean07.setValue("拍卖");
        videoTypeBean07.setCode("8");
        videoTypes.add(videoTypeBean07);

        H_HomePage_Info_Type_Result.VideoTypeBean videoTypeBean08 = new H_HomePage_Info_Type_Result.VideoTypeBean();
        videoTypeBean08.setValue("其他");
        videoTypeBean08.setCode("9");
        videoTypes.add(videoTypeBean08);
    }

    /**
     * Fragment order (recommend, video, live broadcast) must match the tab view order (the "公告",
     * "视频" and "直播" labels). A selected tab position is used directly as a fragment index, a list
     * index and the ViewPager page.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        tabViews = new ArrayList<>();
        tabNameViews = new ArrayList<>();
        tabArrowViews = new ArrayList<>();
        H_H_Recommend_Fragment recommendFragment = new H_H_Recommend_Fragment();
        Bundle bundleT = new Bundle();
        // Each fragment gets the shed id in its arguments. The recommend and video fragments also
        // get "type" "0", matching the "全部" entry that starts selected in the popup.
        bundleT.putString("shedId", shedDetail.getShedId());
        bundleT.putString("type", "0");
        recommendFragment.setArguments(bundleT);
        fragments.add(recommendFragment);
        View noticeTabView = LayoutInflater.from(this).inflate(R.layout.loft_tab_view, null);
        RTextView noticeNameTv = noticeTabView.findViewById(R.id.loft_tab_name);
        ImageView noticeArrowIv = noticeTabView.findViewById(R.id.loft_tab_arrow);
        // The arrow of each tab starts hidden; only the video tab ever shows its arrow, and only
        // while it is selected.
        noticeArrowIv.setVisibility(View.GONE);
        noticeNameTv.setText("公告");
        XTabLayout.e t = loftHomeTablayout.a().a(noticeTabView);
        loftHomeTablayout.a(t);
        tabViews.add(noticeTabView);
        tabNameViews.add(noticeNameTv);
        tabArrowViews.add(noticeArrowIv);

        View videoTabView = LayoutInflater.from(this).inflate(R.layout.loft_tab_view, null);
        RTextView videoNameTv = videoTabView.findViewById(R.id.loft_tab_name);
        ImageView videoArrowIv = videoTabView.findViewById(R.id.loft_tab_arrow);
        videoArrowIv.setVisibility(View.GONE);
        videoNameTv.setText("视频");
        XTabLayout.e t2 = loftHomeTablayout.a().a(videoTabView);
        loftHomeTablayout.a(t2);
        tabViews.add(videoTabView);
        tabNameViews.add(videoNameTv);
        tabArrowViews.add(videoArrowIv);

        View liveTabView = LayoutInflater.from(this).inflate(R.layout.loft_tab_view, null);
        XTabLayout.e t3 = loftHomeTablayout.a().a(liveTabView);
        RTextView liveNameTv = liveTabView.findViewById(R.id.loft_tab_name);
        ImageView liveArrowIv = liveTabView.findViewById(R.id.loft_tab_arrow);
        liveArrowIv.setVisibility(View.GONE);
        liveNameTv.setText("直播");
        loftHomeTablayout.a(t3);
        tabViews.add(liveTabView);
        tabNameViews.add(liveNameTv);
        tabArrowViews.add(liveArrowIv);

        H_H_Video_Fragment videoFragment = new H_H_Video_Fragment(false);
        Bundle bundleV = new Bundle();
        bundleV.putString("shedId", shedDetail.getShedId());
        bundleV.putString("type", "0");
        videoFragment.setArguments(bundleV);
        fragments.add(videoFragment);

        H_H_LiveBroadcast_Fragment liveBroadcastFragment = new H_H_LiveBroadcast_Fragment();
        Bundle bundleL = new Bundle();
        bundleL.putString("shedId", shedDetail.getShedId());
        liveBroadcastFragment.setArguments(bundleL);
        fragments.add(liveBroadcastFragment);

        Fragment_two_Adapter fragment_two_adapter = new Fragment_two_Adapter(getSupportFragmentManager(), fragments);

        loftHomeContentVp.setAdapter(fragment_two_adapter);
        // With three pages, a limit of 3 keeps every page's fragment alive instead of destroying
        // pages that scroll off screen.
        loftHomeContentVp.setOffscreenPageLimit(3);

        // setupWithViewPager runs before the custom views are paired with the tabs again in the
        // loop at the end of this method.
        loftHomeTablayout.setupWithViewPager(loftHomeContentVp);
        loftHomeTablayout.setOnTabSelectedListener(new XTabLayout.b_2() {
            @Override
            public void a(XTabLayout.e tab) {
                for (RTextView tabNameView : tabNameViews) {
                    tabNameView.setSelected(false);
                }
                for (ImageView view : tabArrowViews) {
                    view.setVisibility(View.GONE);
                }
                int tabPosition = tab.e();
                // While another tab is selected, tapping the video tab's name or arrow only
                // switches to page 1. That switch runs this callback again with position 1, which
                // installs arrowClickListener, so a second tap on the video tab opens the type
                // popup.
                if (tabPosition != 1) {
                    tabNameViews.get(1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loftHomeContentVp.setCurrentItem(1);
                        }
                    });
                    tabArrowViews.get(1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loftHomeContentVp.setCurrentItem(1);
                        }
                    });
                }
                tabNameViews.get(tabPosition).setSelected(true);
                // Only the video tab shows its arrow, and only while selected; both its name and
                // its arrow then toggle the popup.
                if (tabPosition == 1) {
                    tabArrowViews.get(tabPosition).setVisibility(View.VISIBLE);
                    tabNameViews.get(tabPosition).setOnClickListener(arrowClickListener);
                    tabArrowViews.get(tabPosition).setOnClickListener(arrowClickListener);
                }
                loftHomeContentVp.setCurrentItem(tabPosition);
            }

            @Override
            public void b(XTabLayout.e tab) {

            }

            @Override
            public void c(XTabLayout.e tab) {

            }
        });
        // Starts on page 0. The name views have no click listener until the first selection
        // callback installs one.
        loftHomeContentVp.setCurrentItem(0);
        // Pairs each tab index with the same-index view from tabViews. The tab count and the
        // tabViews size must agree, three each, or get(i) runs out of range.
        for (int i = 0; i < loftHomeTablayout.getTabCount(); i++) {
            XTabLayout.e tabAt = loftHomeTablayout.a(i);
            tabAt.a(tabViews.get(i));
        }
    }

    /**
     * Shared by the video tab's name and arrow views, and installed only while that tab is
     * selected. When the popup is already showing, it only starts the rotation back to 0; the
     * popup's dismiss listener also rotates the arrow to 0.
     */
    View.OnClickListener arrowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!videoTypePopup.isShowing()) {
                arrowAnimator = ObjectAnimator.ofFloat(tabArrowViews.get(1), "rotation", 180f);
                showVideoTypePopup();
            } else {
                arrowAnimator = ObjectAnimator.ofFloat(tabArrowViews.get(1), "rotation", 0f);
            }
            arrowAnimator.setDuration(200);
            arrowAnimator.start();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches offsetListener, which holds references to this activity's bound views.
        loftHomeAppbar.removeOnOffsetChangedListener(offsetListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed here must match the one passed to onPageEnd in onPause, so that
        // Umeng pairs the start with its end.
        MobclickAgent.onPageStart("公棚详情");//统计页面
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("公棚详情");
        MobclickAgent.onPause(this);
    }

    /**
     * Creates the type popup once: full width, 48dp tall, focusable, with a black background at
     * alpha 125 of 255. The touch interceptor returns false, so touches go on to the popup's
     * normal handling.
     */
    private void initVideoTypePopup() {
        initVideoTypes();
        videoTypeView = LayoutInflater.from(this).inflate(R.layout.loft_video_type_layout, null);
        videoTypePopup = new PopupWindow(videoTypeView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(48.0F), true);
        videoTypePopup.setBackgroundDrawable(new ColorDrawable(Color.argb(125, 0, 0, 0)));
        videoTypePopup.setOutsideTouchable(true);
        videoTypePopup.setTouchable(true);
        videoTypePopup.setFocusable(true);
        // Any dismissal, whether by selection or by the user, rotates the video tab arrow back to
        // 0 so it matches the closed popup.
        videoTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowAnimator = ObjectAnimator.ofFloat(tabArrowViews.get(1), "rotation", 0f);
                arrowAnimator.setDuration(200);
                arrowAnimator.start();
            }
        });
        videoTypePopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        videoTypePopup.setContentView(videoTypeView);
        RecyclerView typeRv = (RecyclerView) videoTypeView.findViewById(R.id.loft_view_type_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRv.setLayoutManager(manager);
        videoTypeAdapter = new Loft_ViewType_Adapter(this, videoTypes);
        videoTypeAdapter.setOnClickSelectedTypeListener(new Loft_ViewType_Adapter.OnTypeSelectedListener() {
            // Moves the selected flag from previousPosition to currentPosition, relabels the video
            // tab and refreshes the video fragment. For example, picking "洗澡" at position 3 while
            // position 0 was selected labels the tab "洗澡" and sets type code "3". Picking "全部"
            // restores the label "视频".
            @Override
            public void onTypeSelected(int previousPosition, int currentPosition) {
                videoTypes.get(previousPosition).setSelected(false);
                videoTypes.get(currentPosition).setSelected(true);
                videoTypeAdapter.notifyDataSetChanged();
                if (!"全部".equals(videoTypes.get(currentPosition).getValue()))
                    tabNameViews.get(1).setText(videoTypes.get(currentPosition).getValue());
                else
                    tabNameViews.get(1).setText("视频");
                // The cast below relies on index 1 of fragments holding the H_H_Video_Fragment
                // that initTabs added second. The shed id is passed again before refreshing,
                // together with the new type code.
                if (videoTypePopup != null)
                    videoTypePopup.dismiss();
                ((H_H_Video_Fragment) fragments.get(1)).setTypeCode(videoTypes.get(currentPosition).getCode());
                ((H_H_Video_Fragment) fragments.get(1)).setShedId(shedDetail.getShedId());
                ((H_H_Video_Fragment) fragments.get(1)).setRefresh(true);
                ((H_H_Video_Fragment) fragments.get(1)).refresh();
            }
        });
        typeRv.setAdapter(videoTypeAdapter);
    }

    /**
     * Builds a new 48dp popup each time it is called and shows it below the tab layout. The
     * delayed callback's background step does no work and returns null, so only onSuccess acts.
     */
    public void showFinishPopup() {
        View finishPopupView = LayoutInflater.from(this).inflate(R.layout.loft_finish_view, null);
        finishPopup = new PopupWindow(finishPopupView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(48.0F), true);
        finishPopup.setOutsideTouchable(true);
        finishPopup.setTouchable(true);
        finishPopup.setFocusable(true);
        finishPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        finishPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        finishPopup.setContentView(finishPopupView);
        finishPopup.showAsDropDown(loftHomeTablayout);
        // dismiss the popup again after one second
        ThreadUtils.executeDelayed(new ThreadUtils.DelayCallback<Object>() {
            @Override
            public void onCancel() {

            }

            @Override
            @Nullable
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                // finishPopup always refers to the latest popup, so if this is called twice within
                // the delay, both callbacks dismiss the newer one.
                if (finishPopup != null)
                    finishPopup.dismiss();
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        }, 1L, TimeUnit.SECONDS);
    }

    private void showVideoTypePopup() {
        // Anchored below the tab layout, so the type row appears directly under the tabs.
        videoTypePopup.showAsDropDown(loftHomeTablayout);
    }

    /**
     * Sends the member id exactly as UserSession returns it, even when no user is signed in,
     * together with the shed id. The answer arrives in onHomeResult.
     */
    private void requestLoftData() {
        LoftHomePresenter<LoftHomeContract.HomeView> homePresenter = new LoftHomePresenter<>(this);
        homePresenter.requestHome(UserSession.getMemberId(), shedDetail.getShedId());
    }

    @OnClick({2131231214, 2131231221, 2131231211, 2131231208, 2131231209, 2131231222, 2131231215, 2131231218,
            2131231227, 2131231229, 2131231210, 2131231230, 2131231232})
    public void onClickView(View view) {
        // Drops the tap when ClickUtils.isFastClick(1000) returns true, before any branch runs, so
        // repeated taps cannot open the same screen twice.
        if (ClickUtils.isFastClick(1000)) return;
        switch (view.getId()) {
            case R.id.L_LoftHome_loft_brief:
                // briefPage is filled asynchronously by onBriefResult, so a tap before a
                // successful brief response only shows a toast.
                if (briefPage != null) {
                    Intent intent = new Intent(this, L_L_BriefActivity.class);
                    intent.putExtra("details", briefPage);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无公棚简介");
                }
                break;
            case R.id.L_LoftHome_close_return_iv:
            case R.id.L_LoftHome_return_iv:
                finish();
                break;
            case R.id.L_LoftHome_focus_superTv:
                // Following needs a signed-in member: a null or empty member id sends the user to
                // the login screen instead.
                if (UserSession.getMemberId() != null && !UserSession.getMemberId().isEmpty()) {
                    toggleFocus();
                } else {
                    startActivity(new Intent(this, LoginActivity_Fix.class));
                }
                break;
            case R.id.L_LoftHome_share_iv:
            case R.id.L_LoftHome_close_share_iv:
                ToastUtils.showLong(R.string.notYetOpen);
                break;
            case R.id.L_LoftHome_search_iv:
            case R.id.L_LoftHome_close_search_iv:
                Intent searchIntent = new Intent(this, H_H_SearchActivity.class);
                searchIntent.putExtra("shedId", shedDetail.getShedId());
                startActivity(searchIntent);
                break;
            case R.id.L_LoftHome_competition_tv:
                // The event screen needs a non-empty shed id; otherwise only a toast is shown.
                if (shedDetail.getShedId() != null && !shedDetail.getShedId().isEmpty()) {
                    Intent intent = new Intent(this, Loft_LoftHome_Event_Activity.class);
                    intent.putExtra("shedId", shedDetail.getShedId());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("公棚有问题! 公棚id为空");
                }
                break;
            case R.id.L_LoftHome_message_tv:
                ToastUtils.showLong(R.string.notYetOpen);
                break;
            case R.id.L_LoftHome_feedback_tv:
                // Feedback also needs a signed-in member. The "whereDoYouComeFrom" extra tells the
                // feedback screen which screen opened it, and the shed id is sent with it.
                if (UserSession.getMemberId() != null && !UserSession.getMemberId().isEmpty()) {
                    Intent intent = new Intent(this, O_FeedBack_Activity.class);
                    intent.putExtra("whereDoYouComeFrom", "Loft_LoftHome_HomeActivity");
                    intent.putExtra("shedId", shedDetail.getShedId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity_Fix.class));
                }
                break;
            case R.id.L_LoftHome_tell_tv:
                // Acts only when the contact view has some text; onHomeResult sets that text only
                // when the home result carries a phone number.
                if (!TextUtils.isEmpty(LLoftHomeTellTv.getText().toString())) {
                    callLoftPhone();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes CALL_PHONE through the chain. The callback's a branch shows a dialog with the number
     * and "取消" and "呼叫" buttons, and only "呼叫" starts an ACTION_CALL intent to "tel:" plus the
     * number. The b branch shows a dialog explaining that the phone permission is needed, with a
     * "去设置" button.
     */
    private void callLoftPhone() {
        i.a(this).a(Manifest.permission.CALL_PHONE).a(new com.b.a.c_2() {
            @Override
            public void a(List<String> permissions, boolean isAll) {
                // homePage is checked again because this callback runs later, and the home request
                // may not have succeeded by then.
                if (homePage != null && !TextUtils.isEmpty(homePage.getTell())) {
                    new SuperDialog.a_2(Loft_LoftHome_HomeActivity.this).c(10).a(1F)
                            .b(homePage.getTell(), Color.BLACK).a(false)
                            .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .a("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + homePage.getTell());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).b();
                } else {
                    ToastUtils.showShort("暂无电话号码");
                }
            }

            @Override
            public void b(List<String> permissions, boolean isAll) {
                new SuperDialog.a_2(Loft_LoftHome_HomeActivity.this).c(10).a(1F)
                        .a("权限申请", Color.BLACK).b("使用该功能需要拨打电话权限,请前往系统设置开启权限", Color.BLACK).a(false)
                        .a("取消", Color.BLACK, new SuperDialog.c_2() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                            @Override
                            public void onClick(View v) {
                                i.a((Context) Loft_LoftHome_HomeActivity.this);
                            }
                        }).b();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                // Request code 102 carries an "isFocus" extra: 2 switches the button to the
                // unfollowed look and lowers fanCount by one, and 1 switches it to the followed
                // look and raises it by one. A missing extra reads as 0 and changes nothing. This
                // mirrors onAttentionResult without its toasts.
                int isFocus = data.getIntExtra("isFocus", 0);
                if (isFocus == 2) {
                    loftHomeFocusSuperTv.setText("+ 关注");
                    loftHomeFocusSuperTv.setTextColor(ContextCompat.getColor(this, R.color.blue_66A6FF));
                    fanCount--;
                    if (fanCount > 10000) {
                        loftHomeFanNumTv.setText(fanCount / 10000 + "万");
                    } else {
                        loftHomeFanNumTv.setText(fanCount + "");
                    }
                    loftHomeFocusSuperTv.setBackgroundResource(R.drawable.round_2_white);
                } else if (isFocus == 1) {
                    loftHomeFocusSuperTv.setText("已关注");
                    loftHomeFocusSuperTv.setTextColor(ContextCompat.getColor(this, R.color.white_ffffff));
                    loftHomeFocusSuperTv.setBackgroundColor(getResources().getColor(R.color.black_000000_20transparent));
                    fanCount++;
                    if (fanCount > 10000) {
                        loftHomeFanNumTv.setText(fanCount / 10000 + "万");
                    } else {
                        loftHomeFanNumTv.setText(fanCount + "");
                    }
                }
                break;
        }
    }

    //切换关注
    private void toggleFocus() {
        if (UserSession.getMemberId() != null) {
            if (NetworkUtils.isConnected(this)) {
                // LinkedHashMap keeps the keys in insertion order (shedId, memberId, flag), so the
                // JSON body lists them in that order.
                LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
                paramMap.put("shedId", shedDetail.getShedId());
                paramMap.put("memberId", UserSession.getMemberId());
                if ("已关注".equals(loftHomeFocusSuperTv.getText().toString().trim())) {
                    paramMap.put("flag", "0");
                    AttentionPresenter<AttentionContract.AttentionView> attentionPresenter = new AttentionPresenter<>(this);
                    attentionPresenter.requestAttention(UserSession.getToken(), JsonUtils.toJson(paramMap));
                } else if ("+ 关注".equals(loftHomeFocusSuperTv.getText().toString().trim())) {
                    paramMap.put("flag", "1");
                    AttentionPresenter<AttentionContract.AttentionView> attentionPresenter = new AttentionPresenter<>(this);
                    attentionPresenter.requestAttention(UserSession.getToken(), JsonUtils.toJson(paramMap));
                }
            } else {
                // Without a connection no request is sent and only the network toast is shown.
                ToastUtils.showShort(R.string.networkAnomaly);
            }
        } else {
            startActivity(new Intent(this, LoginActivity_Fix.class));
        }
    }

    /**
     * On code "0" the button is flipped again based on its current text. This assumes the text has
     * not changed since toggleFocus read it. For example, a fanCount of 10000 that gets followed
     * becomes 10001 and shows "1万". Any other code only shows the server message.
     */
    @Override
    public void onAttentionResult(RequestReturnResult requestReturnResult) {
        if ("0".equals(requestReturnResult.getCode())) {
            if ("已关注".equals(loftHomeFocusSuperTv.getText().toString().trim())) {
                loftHomeFocusSuperTv.setText("+ 关注");
                loftHomeFocusSuperTv.setTextColor(ContextCompat.getColor(this, R.color.blue_66A6FF));
                ToastUtils.showShort("取消关注成功");
                fanCount--;
                if (fanCount > 10000) {
                    loftHomeFanNumTv.setText(fanCount / 10000 + "万");
                } else {
                    loftHomeFanNumTv.setText(fanCount + "");
                }
                loftHomeFocusSuperTv.setBackgroundResource(R.drawable.round_2_white);
            } else if ("+ 关注".equals(loftHomeFocusSuperTv.getText().toString().trim())) {
                loftHomeFocusSuperTv.setText("已关注");
                loftHomeFocusSuperTv.setTextColor(ContextCompat.getColor(this, R.color.white_ffffff));
                ToastUtils.showShort("关注成功");
                loftHomeFocusSuperTv.setBackgroundColor(getResources().getColor(R.color.black_000000_20transparent));
                fanCount++;
                if (fanCount > 10000) {
                    loftHomeFanNumTv.setText(fanCount / 10000 + "万");
                } else {
                    loftHomeFanNumTv.setText(fanCount + "");
                }
            }
        } else {
            ToastUtils.showShort(requestReturnResult.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of taking the default back handling.
        finish();
    }

    /**
     * Fills the header from the home page only when the code is "0" and the page is non-null. The
     * avatar URL comes from shedDetail, not from the response.
     */
    @Override
    public void onHomeResult(L_Home_Result result) {
        if ("0".equals(result.getCode())) {
            homePage = result.getPage();
            if (homePage != null) {
                if (!TextUtils.isEmpty(homePage.getShedName())) {
                    loftHomeCloseNameTv.setText(homePage.getShedName());
                    loftHomeNameTv.setText(homePage.getShedName());
                }
                // The article count uses the same above-10000 rule as the fans, so 15000 shows
                // "1万".
                if (homePage.getShedAdviceNum() > 10000) {
                    loftHomeArticleTv.setText(homePage.getShedAdviceNum() / 10000 + "万");
                } else {
                    loftHomeArticleTv.setText(homePage.getShedAdviceNum() + "");
                }
                // Integer.parseInt throws NumberFormatException if the fans string is null or not
                // a plain integer. This value becomes the base that later follow changes adjust.
                fanCount = Integer.parseInt(homePage.getFans());
                if (fanCount > 10000) {
                    loftHomeFanNumTv.setText(fanCount / 10000 + "万");
                } else {
                    loftHomeFanNumTv.setText(fanCount + "");
                }
                if (!TextUtils.isEmpty(homePage.getShed_type())) {
                    loftHomeTypeTv.setVisibility(View.VISIBLE);
                    loftHomeTypeTv.setText(homePage.getShed_type());
                } else {
                    loftHomeTypeTv.setVisibility(View.GONE);
                }
                ImageLoader.loadImage(this.getApplicationContext(), shedDetail.getTempLogoUrl(), R.drawable.my_user_big, loftHomeAvatarIv);
                if (!TextUtils.isEmpty(homePage.getNotice())) {
                    loftHomeAdTv.setText(homePage.getNotice());
                    loftHomeAdTv.setVisibility(View.VISIBLE);
                } else {
                    loftHomeAdTv.setVisibility(View.GONE);
                }
                // Only isAttention "0" gives the unfollowed look; any other value, including null,
                // gives the followed look. The text set here is what toggleFocus later reads as
                // the state.
                if ("0".equals(homePage.getIsAttention())) {
                    loftHomeFocusSuperTv.setText("+ 关注");
                    loftHomeFocusSuperTv.setTextColor(ContextCompat.getColor(this, R.color.blue_66A6FF));
                    loftHomeFocusSuperTv.setBackgroundResource(R.drawable.round_2_white);
                } else {
                    loftHomeFocusSuperTv.setText("已关注");
                    loftHomeFocusSuperTv.setTextColor(ContextCompat.getColor(this, R.color.white_ffffff));
                    loftHomeFocusSuperTv.setBackgroundColor(getResources().getColor(R.color.black_000000_20transparent));
                }
                // The contact label is set only when a number exists, and the tap handler checks
                // for text before calling callLoftPhone.
                if (!TextUtils.isEmpty(result.getPage().getTell())) {
                    LLoftHomeTellTv.setText("联系公棚：" + result.getPage().getTell());
                }
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onBriefResult(L_Home_Result result) {
        if ("0".equals(result.getCode())) {
            // Stored even when the page inside is null; the brief click checks for null before
            // opening the brief screen.
            briefPage = result.getPage();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
