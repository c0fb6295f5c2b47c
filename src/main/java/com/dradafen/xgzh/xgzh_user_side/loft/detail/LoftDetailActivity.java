/*
 * Shows one loft's detail screen, built from the "shedId" and "tabPosition" Intent extras.
 * onCreate fills the tab and category lists, asks LoftDetailPresenter for the detail and
 * RaceInProgressService for ongoing matches, then wires six fragments into a ViewPager and
 * XTabLayout. The detail returns through showDetail, which stores it in shedDetail and fills the
 * header, banner and badges; until then most click handlers return early. The follow state lives
 * in focused: showDetail sets it, the attention click sends a request from it, and showFocusResult
 * flips it. AttEvent and AttEventLive subscribers reload the detail, and the video tab opens a
 * TypePop category filter on reselect.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.map.HomePigeonAuctionDetailMapActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.AppBarStateChangeListener;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.RaceInProgressAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.LoftDetailBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.TypeBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailFocusContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailAlbumFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailDynamicFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailLiveFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailNewsFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.pop.TypePop;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailFocusPresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.service.RaceInProgressService;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.widget.TabView;
import com.dradafen.xgzh.xgzh_user_side.search.loft.LoftSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.FeedBackActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.util.ArrayList;
import java.util.List;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//公棚详情页
public class LoftDetailActivity extends BaseNetActivity implements LoftDetailContract.View, LoftDetailFocusContract.View {

    /**
     * Pages of the ViewPager, in the same order as tabViews, so page i is shown under
     * tabViews.get(i); index 3 is the video fragment.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Custom tab views, index-aligned with mFragments; code elsewhere reaches the video tab by the
     * fixed index 3.
     */
    List<TabView> tabViews = new ArrayList<>();
    /**
     * Category choices for the TypePop filter; exactly one entry is marked selected at a time, and
     * its position drives the category code sent to the video fragment.
     */
    List<TypeBean> typeList = new ArrayList<>();

    @BindView(R.id.loft_appbar)
    AppBarLayout mLoftAppbar;
    @BindView(R.id.loft_bg_carousel)
    Banner mLoftBanner;
    @BindView(R.id.loft_collapsing)
    CollapsingToolbarLayout mLoftCollapsing;
    @BindView(R.id.loft_detail_vp)
    ViewPager mLoftDetailVp;
    @BindView(R.id.loft_detail_xtl)
    XTabLayout mLoftDetailXtl;

    @BindView(R.id.loft_dynamic_tv)
    TextView mLoftDynamicTv;
    @BindView(R.id.loft_fan_tv)
    TextView mLoftFanTv;
    @BindView(R.id.loft_in_progress_rv)
    RecyclerView mLoftInProgressRv;
    @BindView(R.id.loft_logo_iv)
    ImageView mLoftLogoIv;
    @BindView(R.id.loft_name_tv)
    TextView mLoftNameTv;
    @BindView(R.id.loft_notice_tv)
    TextView mLoftNoticeTv;
    @BindView(R.id.loft_shed_type_stv)
    SuperTextView mLoftShedTypeStv;

    @BindView(R.id.loft_shed_supervise_rtv)
    SuperTextView mLoftShedSuperviseRtv;
    @BindView(R.id.loft_title_back_iv)
    ImageView mLoftTitleBackIv;
    @BindView(R.id.loft_title_msg_tv)
    TextView mLoftTitleMsgTv;
    @BindView(R.id.loft_title_rl)
    RelativeLayout mLoftTitleRl;
    @BindView(R.id.loft_toolbar)
    Toolbar mLoftToolbar;
    @BindView(R.id.loft_bg_carousel_num_stv)
    SuperTextView mLoftBannerCarouselNum;
    @BindView(R.id.loft_shed_vip_stv)
    SuperTextView loftShedVipStv;
    @NetService
    RaceInProgressService mRaceInProgressService;
    @BindView(R.id.loft_attention_tv)
    TextView mLoftAttentionTv;
    @BindView(R.id.loft_vip_iv)
    ImageView mLoftVipIv;
    @BindView(R.id.loft_attention_iv)
    ImageView mLoftAttentionIv;


    FragmentAdapter fragmentAdapter;
    LoftDetailMatchFragment matchFragment;
    LoftDetailNewsFragment newsFragment;
    LoftDetailDynamicFragment dynamicFragment;
    LoftDetailVideoFragment videoFragment;
    LoftDetailAlbumFragment albumFragment;
    LoftDetailLiveFragment liveFragment;
    TypePop typePop;
    LoftDetailPresenter presenter;
    LoftDetailFocusPresenter focusPresenter;

    /**
     * Null until showDetail runs; the click cases and banner callbacks read it, which is why most
     * of them return early on ObjectUtils.isEmpty(shedDetail).
     */
    private LoftDetailBean shedDetail;
    /**
     * Current follow state. It picks the flag sent by the attention click and is inverted in
     * showFocusResult once that request succeeds.
     */
    private boolean focused;
    private FocusNearbyRecommedResult.PageBean.ListBean focusItem;
    /**
     * Loft id from the launching Intent; it is reused for every detail reload triggered by
     * AttEvent or AttEventLive.
     */
    private String shedId;
    /**
     * Page to open first, from the "tabPosition" extra, defaulting to 0 (the notice tab).
     */
    private int tabPosition;
    /**
     * Binding created in onCreate and released in onDestroy through NetPresenter.unBind.
     */
    protected NetBinder netBinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft_detail;
    }

    /**
     * Creates both presenters and hands them to the base class; presenter must exist before
     * initTabsAndData calls presenter.loadDetail.
     */
    @Override
    protected void initViews() {
        presenter = new LoftDetailPresenter();
        focusPresenter = new LoftDetailFocusPresenter();
        setPresenters(presenter, focusPresenter);
    }

    /**
     * Called after a follow toggle request succeeds; it does not reread the server state, so it
     * depends on focused still holding the value the request was built from.
     */
    @Override
    public void showFocusResult() {
        focused = !focused;
        // Posts the new state after flipping, so listeners receive the state the loft is now in,
        // e.g. true right after following.
        EventBusUtil.post(new AttEvent(focused));
        if (!focused) {
            mLoftAttentionTv.setTextColor(getResources().getColor(R.color.black_333333));
            mLoftAttentionTv.setText("关注");
            mLoftAttentionIv.setImageResource(R.mipmap.loft_follow_icon_nor);
            // Sticky posts keep the latest value in EventBus for later subscribers: "0" after
            // unfollowing, "1" after following.
            EventBus.getDefault().postSticky("0");
        } else {
            mLoftAttentionTv.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            mLoftAttentionTv.setText("已关注");
            mLoftAttentionIv.setImageResource(R.mipmap.loft_follow_icon_pre);
            EventBus.getDefault().postSticky("1");
        }
    }

    /**
     * The init steps depend on their order: initTabsAndData fills tabViews and typeList and starts
     * both requests, initFragments builds the pages, initViewPager indexes tabViews and
     * mFragments, and initTypePop needs typeList and tabViews.get(3).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        // Registers this activity for the @Subscribe methods below; the helper only registers when
        // not already registered.
        EventBusUtil.registerIfNotRegistered(activity);
        // Bind before initTabsAndData, which calls mRaceInProgressService.
        netBinder = NetPresenter.bind(this);
        setupToolbar(mLoftToolbar);
        initTabsAndData();  //初始化Tab数据
        initFragments();    //初始化Fragment
        initViewPager();    //初始化ViewPager与XTabLayout
        initTypePop();      //初始化TypePop
    }

    /**
     * Releases the binding made in onCreate so no network callback reaches this activity after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetPresenter.unBind(netBinder);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Single click handler for the toolbar, header and attention views; each case that needs loft
     * data first checks that shedDetail has arrived.
     */
    @OnClick({R.id.loft_toolbar_back_iv, R.id.loft_shed_location_ll, R.id.loft_shed_phone_ll, R.id.loft_shed_more_information_tv,
            R.id.loft_toolbar_search_iv, R.id.loft_toolbar_write_iv, R.id.loft_title_back_iv, R.id.loft_shed_vip_stv,R.id.loft_attention_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loft_toolbar_back_iv://公棚返回键
                finish();
                break;
            case R.id.loft_title_back_iv:
                finish();
                break;
            case R.id.loft_shed_location_ll:    //公棚地址
                // Opens the map only when address, longitude and latitude are all non-empty; the
                // two coordinates must be numeric text, since Double.parseDouble converts them,
                // e.g. "120.15" becomes 120.15.
                if (ObjectUtils.isEmpty(shedDetail)) return;
                if (!TextUtils.isEmpty(shedDetail.getAddress()) && !TextUtils.isEmpty(shedDetail.getLon()) && !TextUtils.isEmpty(shedDetail.getLat())) {
                    Intent intent = new Intent(this, HomePigeonAuctionDetailMapActivity.class);
                    intent.putExtra("Lon", Double.parseDouble(shedDetail.getLon()));
                    intent.putExtra("Lat", Double.parseDouble(shedDetail.getLat()));
                    intent.putExtra("address", shedDetail.getAddress());
                    startActivity(intent);
                }
                break;
            case R.id.loft_shed_phone_ll:       //打电话
                if (ObjectUtils.isEmpty(shedDetail)) return;
                if (!TextUtils.isEmpty(shedDetail.getTell())) {
                    callShedPhone();
                }
                break;
            case R.id.loft_shed_more_information_tv:  //更多信息
                if (ObjectUtils.isEmpty(shedDetail)) return;
                Intent intent = new Intent(this, LoftDetailMsgActivity.class);
                intent.putExtra("shelfDetail", shedDetail);
                startActivity(intent);
                break;
            case R.id.loft_toolbar_search_iv:   //放大镜跳转至公棚内搜索
                if (ObjectUtils.isEmpty(shedDetail)) return;
                if (!TextUtils.isEmpty(shedDetail.getId())) {
                    Intent intentSearch = new Intent(this, LoftSearchActivity.class);
                    intentSearch.putExtra("shedId", shedDetail.getId());
                    intentSearch.putExtra("isShow", true);
                    startActivity(intentSearch);
                }
                break;
            case R.id.loft_toolbar_write_iv:    //写跳转至意见反馈
                // Feedback needs a logged-in member: a null or empty member id sends the user to
                // LoginActivity and skips the rest.
                if (SugarConst.getMemberId() == null || SugarConst.getMemberId().isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (ObjectUtils.isEmpty(shedDetail)) return;
                if (!TextUtils.isEmpty(shedDetail.getId())) {
                    Intent intentFeedBack = new Intent(this, FeedBackActivity.class);
                    intentFeedBack.putExtra("whereDoYouComeFrom", "LoftDetailActivity");
                    intentFeedBack.putExtra("shedId", shedDetail.getId());
                    startActivity(intentFeedBack);
                }
                break;
            case R.id.loft_shed_vip_stv:
                showCertificationDialog();  //查看认证信息
                break;
            case R.id.loft_attention_ll:
                // Following also needs a login, checked before the loft id because the member id
                // is part of the request.
                if (SugarConst.getMemberId() == null || SugarConst.getMemberId().isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (ObjectUtils.isEmpty(shedDetail)) return;
                if (!TextUtils.isEmpty(shedDetail.getId())) {
                    XgRequestBean requestBean = new XgRequestBean();
                    requestBean.add("shedId", shedDetail.getId());
                    requestBean.add("memberId", SugarConst.getMemberId());
                    // The flag is the opposite of the current state: when focused is true it sends
                    // "0" (unfollow), otherwise "1"; showFocusResult then flips focused to match.
                    requestBean.add("flag", focused ? "0" : "1");
                    focusPresenter.toggleFocus(requestBean.getFinalRequestBody());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only called from showDetail when the album is non-empty, and again on each later reload, so
     * the counter divisor shedDetail.getShedAlbum().size() is never zero here.
     */
    private void initBanner() {
        // Indicator is turned off; the mLoftBannerCarouselNum text view acts as the page counter
        // instead.
        mLoftBanner.setIndicator(null)
                .setHolderCreator(new HolderCreator() {
                    @Override
                    public View createView(Context context, int position, Object data) {
                        // Each page inflates banner_auction and loads the page's data, cast to a
                        // String image URL, with a default background as placeholder.
                        View view = LayoutInflater.from(context).inflate(R.layout.banner_auction, null);
                        ImageView iv = view.findViewById(R.id.banner_auction_iv);
                        GlideUtils.loadPlaceholder((String) data, R.mipmap.bg_shed_detail_def, context, iv);
                        return view;
                    }
                })
                .setAutoPlay(false)
                .setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // Counter uses the 0-based page index plus one; with 4 photos and page
                        // index 2 it shows "3/4".
                        int currentNum = i + 1;
                        mLoftBannerCarouselNum.setText(currentNum + "/" + shedDetail.getShedAlbum().size());


                    }

                    @Override
                    public void onPageSelected(int i) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                })
                .setOnPageClickListener(new OnPageItemClickListener() {
                    @Override public void onPageItemClick(View view, int position) {
                        // Ignores taps within 500 ms of the previous one and shows a toast, so
                        // repeated taps open the album viewer at most once per window.
                        if (ButtonUtils.isFastClick(500)) {
                            ToastUtils.showShort("请不要连续点击");
                            return;
                        }
                        // Rebuilds the photo list from the album URLs, each with an empty first
                        // field, so the viewer gets every photo and starts at the tapped position.
                        ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photoList = new ArrayList<>();
                        for (int i = 0; i < shedDetail.getShedAlbum().size(); i++) {
                            photoList.add(new ShelfAlbumBean.DataBean.PhotoListBean("", shedDetail.getShedAlbum().get(i)));
                        }
                        Intent intent = new Intent(activity, LoftDetailAlbumShowActivity.class);
                        intent.putExtra("PhotoListBean", photoList);
                        intent.putExtra("AlbumName", "公棚相册");
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }).setPages(shedDetail.getShedAlbum());
        // Sets the counter directly because onPageScrolled has not fired yet, e.g. "1/5" for a
        // five-photo album.
        mLoftBannerCarouselNum.setText("1/" + shedDetail.getShedAlbum().size());
    }

    /**
     * Builds the tab views and filter categories, then reads the Intent extras and starts both
     * requests; shedId is read here, so the requests use whatever the launching screen passed.
     */
    private void initTabsAndData() {
        tabViews.add(new TabView(activity, "公棚公告", false));
        tabViews.add(new TabView(activity, "往届赛事", false));
        tabViews.add(new TabView(activity, "公棚动态", false));
        // Only the video tab, index 3, is built with true; it is the tab whose arrow the TypePop
        // open and dismiss logic toggles.
        tabViews.add(new TabView(activity, "  短视频", true));
        tabViews.add(new TabView(activity, "公棚相册", false));
        tabViews.add(new TabView(activity, "  直播间  ", false));

        // Codes follow the list order except that they skip 5 and 7: positions 0 to 7 map to
        // "0","1","2","3","4","6","8","9". "全部" starts selected.
        typeList.add(new TypeBean("全部", "0", true));
        typeList.add(new TypeBean("喂食", "1", false));
        typeList.add(new TypeBean("家飞", "2", false));
        typeList.add(new TypeBean("洗澡", "3", false));
        typeList.add(new TypeBean("训放", "4", false));
        typeList.add(new TypeBean("比赛", "6", false));
        typeList.add(new TypeBean("拍卖", "8", false));
        typeList.add(new TypeBean("其他", "9", false));

        // A missing "shedId" extra leaves shedId null, and that null is passed to both requests.
        shedId = getIntent().getStringExtra("shedId");
        tabPosition = getIntent().getIntExtra("tabPosition", 0);

        presenter.loadDetail(shedId);       //请求公棚详情
        mRaceInProgressService.getOngoingMatch(shedId);
    }

    /**
     * Creation order must match the titles in initTabsAndData: notice, past matches, dynamics,
     * video, album, live.
     */
    private void initFragments() {
        newsFragment = new LoftDetailNewsFragment();
        matchFragment = new LoftDetailMatchFragment();
        dynamicFragment = new LoftDetailDynamicFragment();
        videoFragment = new LoftDetailVideoFragment();
        albumFragment = new LoftDetailAlbumFragment();
        liveFragment = new LoftDetailLiveFragment();

        mFragments.add(newsFragment);
        mFragments.add(matchFragment);
        mFragments.add(dynamicFragment);
        mFragments.add(videoFragment);
        mFragments.add(albumFragment);
        mFragments.add(liveFragment);
    }

    /**
     * The filter popup is shared by later opens; its list is typeList itself, so changing
     * selection flags there and calling refresh updates the popup.
     */
    private void initTypePop() {
        typePop = new TypePop(activity, typeList);
        typePop.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears every flag before setting the tapped one, keeping a single selected
                // category.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typePop.refresh();
                typePop.dismiss();
                // Translates the list position to the category code, skipping 5 and 7; e.g.
                // tapping position 5 ("比赛") sends "6", position 7 ("其他") sends "9".
                switch (position) {
                    case 0:
                        videoFragment.switchCategory("0");
                        break;
                    case 1:
                        videoFragment.switchCategory("1");
                        break;
                    case 2:
                        videoFragment.switchCategory("2");
                        break;
                    case 3:
                        videoFragment.switchCategory("3");
                        break;
                    case 4:
                        videoFragment.switchCategory("4");
                        break;
                    case 5:
                        videoFragment.switchCategory("6");
                        break;
                    case 6:
                        videoFragment.switchCategory("8");
                        break;
                    case 7:
                        videoFragment.switchCategory("9");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Every dismiss, including the one after an item tap, flips the video tab arrow back,
        // pairing with the flip done when the popup opens.
        typePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tabViews.get(3).toggleArrow();
            }
        });
    }

    /**
     * Connects the tab strip to the pages and sets the header's colours as the app bar collapses
     * or expands.
     */
    private void initViewPager() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mLoftDetailVp.setAdapter(fragmentAdapter);
        // A limit of 6 covers all five other pages, so no fragment's view is destroyed when moving
        // between tabs.
        mLoftDetailVp.setOffscreenPageLimit(6);
        mLoftDetailXtl.setupWithViewPager(mLoftDetailVp);
        // Relies on the tab layout having a tab for each of the six tabViews after
        // setupWithViewPager; getTabAt(i) is used without a null check.
        for (int i = 0; i < tabViews.size(); i++) {
            mLoftDetailXtl.getTabAt(i).setCustomView(tabViews.get(i));
        }

        // Selection styles the matching TabView and moves the ViewPager; unselection clears that
        // TabView's style.
        mLoftDetailXtl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabViews.get(tab.getPosition()).setSeleted(true);
                mLoftDetailVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                tabViews.get(tab.getPosition()).setSeleted(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Only reselecting the already selected video tab opens the filter, shown directly
                // below the tab strip with its arrow toggled first.
                if (3 == tab.getPosition()) {
                    tabViews.get(tab.getPosition()).toggleArrow();
                    typePop.showAsDropDown(mLoftDetailXtl);
                }
            }
        });

        // The first TabView is marked selected directly, then the pager moves to tabPosition from
        // the Intent.
        tabViews.get(0).setSeleted(true);
        mLoftDetailVp.setCurrentItem(tabPosition);

        // Only the two end states change anything: expanded gives a transparent tab strip and
        // transparent status bar, collapsed gives a white strip and dark status bar mode; states
        // in between keep the last style.
        mLoftAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    mLoftDetailXtl.setBackgroundColor(getResources().getColor(R.color.transparent));
                    StyleUtils.setTransparentStatusBar(activity);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mLoftDetailXtl.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
                    StyleUtils.setStatusBarDarkMode(activity, true);
                }
            }
        });
    }

    /**
     * Requests CALL_PHONE first, because the dial intent below places the call directly instead of
     * opening the dialer.
     */
    private void callShedPhone() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Checks the number again inside the grant callback, which runs later; without a
                // number it only shows a toast.
                if (shedDetail != null && !TextUtils.isEmpty(shedDetail.getTell())) {
                    new SuperDialog.Builder(LoftDetailActivity.this)
                            .setRadius(10)
                            .setAlpha(1.0f)
                            .setMessage(shedDetail.getTell(), 0xFF000000)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", 0xFF000000, new SuperDialog.OnClickNegativeListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                                @Override
                                @SuppressLint("MissingPermission")
                                public void onClick(View v) {
                                    // ACTION_CALL with a "tel:" URI dials the number straight
                                    // away; it is only reached from the granted path, which is why
                                    // the lint warning is suppressed.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + shedDetail.getTell()));
                                    startActivity(intent);
                                }
                            }).build();

                } else {
                    ToastUtils.showShort("暂无电话号码");
                }
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * Explains the VIP and SVIP badges in a custom dialog; opened from the VIP badge click.
     */
    private void showCertificationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.public_shed_certification, null);
        TextView tv = view.findViewById(R.id.public_shed_certification_tv);
        ImageView clearIv = view.findViewById(R.id.public_shed_certification_clear_iv);

        // Five styled segments at 15sp: grey text around the two badge names, each badge name in
        // its own colour.
        SpanUtils descTvSpan = SpanUtils.with(tv)
                .append("信鸽纵横定期对公棚等各类主办方进行综合评估，对能够提供优质会员服务的主办方授予“")
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.gray_404040))
                .append("纵横VIP(优良)")
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.blue_FFC42A))
                .append("”、“")
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.gray_404040))
                .append("纵横SVIP(优秀)")
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.red_ff4e4e))
                .append("”徽章。")
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.gray_404040));
        // Applies the styled text to tv.
        descTvSpan.create();

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Layout and background are set after show because the dialog window is only sized after
        // it is shown.
        alertDialog.show();

        //设置宽度为屏幕宽度的11/12
        alertDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels / 12 * 11, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置dialog背景透明
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The close icon is the way out shown in the layout; it dismisses the dialog created
        // above.
        clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread and reloads the detail with the stored shedId whenever an AttEvent
     * is received, so the header and follow state reflect the server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        presenter.loadDetail(shedId);       //请求公棚详情
    }

    /**
     * Receives the loft detail; it can run more than once because the event subscribers reload it,
     * and each run overwrites shedDetail and rebuilds the banner when photos exist.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showDetail(LoftDetailBean shedDetail) {
        this.shedDetail = shedDetail;
        // The banner and its counter are set up only for a non-empty album; otherwise the counter
        // is hidden and initBanner is skipped.
        if (ObjectUtils.isNotEmpty(this.shedDetail.getShedAlbum())) {
            mLoftBannerCarouselNum.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            mLoftBannerCarouselNum.setVisibility(View.GONE);
        }
        mLoftNameTv.setText(shedDetail.getName());
        mLoftTitleMsgTv.setText(shedDetail.getName());

        //动态、粉丝赋值
        mLoftDynamicTv.setText(Integer.parseInt(shedDetail.getDynamicNum()) > 999 ? "999" : shedDetail.getDynamicNum());
        // Both counts must be numeric text for Integer.parseInt: dynamics above 999 show "999" and
        // fans above 9999 show "9999", e.g. "12000" fans becomes "9999" while "350" stays "350".
        mLoftFanTv.setText(Integer.parseInt(shedDetail.getNumOfFans()) > 9999 ? "9999" : shedDetail.getNumOfFans());
        GlideUtils.loadCircleWithPlaceholder(activity, shedDetail.getLogo(), R.mipmap.loft_def_palce, mLoftLogoIv);

        //是否关注
        if (TextUtils.equals("0", shedDetail.getIsAttention())) {
            // Only the exact string "0" means not followed; any other value, including null,
            // counts as followed.
            focused = false;
            mLoftAttentionTv.setText("关注");
        } else {
            focused = true;
            mLoftAttentionTv.setText("已关注");
            mLoftAttentionTv.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            mLoftAttentionIv.setImageResource(R.mipmap.loft_follow_icon_pre);
        }

        // An empty or null notice hides the notice line.
        if (TextUtils.isEmpty(shedDetail.getNotice())) {
            mLoftNoticeTv.setVisibility(View.GONE);
        } else {
            mLoftNoticeTv.setVisibility(View.VISIBLE);
            mLoftNoticeTv.setText(shedDetail.getNotice());
        }
        mLoftShedTypeStv.setText(shedDetail.getShedType());
        // Three shed types get their own colour, fill and icon; any other value keeps only its
        // text.
        if (TextUtils.equals("春棚", shedDetail.getShedType())) {
            mLoftShedTypeStv.setTextColor(getResources().getColor(R.color.green_67C23A));
            mLoftShedTypeStv.setSolid(getResources().getColor(R.color.green_67C23A_14tra));
            Drawable drawable = getResources().getDrawable(R.mipmap.loft_spring_icon_def);
            mLoftShedTypeStv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (TextUtils.equals("秋棚", shedDetail.getShedType())) {
            mLoftShedTypeStv.setTextColor(getResources().getColor(R.color.red_F56C6C));
            mLoftShedTypeStv.setSolid(getResources().getColor(R.color.red_F56C6C_14tra));
            Drawable drawable = getResources().getDrawable(R.mipmap.loft_autumn_icon_def);
            mLoftShedTypeStv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (TextUtils.equals("春秋棚", shedDetail.getShedType())) {
            mLoftShedTypeStv.setTextColor(getResources().getColor(R.color.yellow_F8AE20));
            mLoftShedTypeStv.setSolid(getResources().getColor(R.color.yellow_F8AE20_14tra));
            Drawable drawable = getResources().getDrawable(R.mipmap.loft_chunqiu_icon_def);
            mLoftShedTypeStv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        //是否显示监管信息
        if (!TextUtils.isEmpty(shedDetail.getSupervise())) {
            // The supervision tag is shown whenever the supervision field is non-empty; its text
            // is not set here.
            mLoftShedSuperviseRtv.setVisibility(View.VISIBLE);
        } else {
            mLoftShedSuperviseRtv.setVisibility(View.GONE);
        }

        //显示会员级别
        if ("2".equals(shedDetail.getOperationLevel())) {
            // Operation level "2" shows a VIP badge and "3" an SVIP badge; any other value hides
            // the badge.
            loftShedVipStv.setTextColor(getResources().getColor(R.color.yellow_FFC32A));
            loftShedVipStv.setText("VIP");
            loftShedVipStv.setSolid(getResources().getColor(R.color.yellow_FFC32A_14tra));
            Drawable drawable = getResources().getDrawable(R.mipmap.loft_vip_icon_def);
            loftShedVipStv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if ("3".equals(shedDetail.getOperationLevel())) {
            loftShedVipStv.setTextColor(getResources().getColor(R.color.red_E11D02));
            loftShedVipStv.setText("SVIP");
            loftShedVipStv.setSolid(getResources().getColor(R.color.red_E11D02_14tra));
            Drawable drawable = getResources().getDrawable(R.mipmap.loft_svip_icon_def);
            loftShedVipStv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            loftShedVipStv.setVisibility(View.GONE);
        }
    }

    /**
     * Same reload as the AttEvent subscriber, triggered by AttEventLive events instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEventLive attEventLive) {
        presenter.loadDetail(shedId);       //请求公棚详情
    }

    //进行中的赛事
    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String method, Object object) {
        // Handles only the "getSearchLoftResult" reply: an empty result leaves the list hidden, a
        // non-empty one shows it with a vertical layout and a new adapter over the reply's data
        // list.
        if (ObjectUtils.isEmpty(object)) return;
        switch (method) {
            case "getSearchLoftResult":
                mLoftInProgressRv.setVisibility(View.VISIBLE);
                BaseDataBean matchList = (BaseDataBean) object;
                mLoftInProgressRv.setLayoutManager(new LinearLayoutManager(activity));
                mLoftInProgressRv.setAdapter(new RaceInProgressAdapter(activity, R.layout.item_loft_in_progress, (List) matchList.getData()));
                break;
        }
    }

    /**
     * Failure callback for network service replies.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String method, String... errors) {
        // Shows the second error string, so it expects errors to carry at least two entries.
        ToastUtils.showShort(errors[1]);
    }

}
