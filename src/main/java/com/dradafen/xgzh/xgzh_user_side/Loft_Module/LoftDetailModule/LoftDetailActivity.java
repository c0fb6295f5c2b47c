/*
 * Runs a loft detail screen. It reads the shed id and a starting tab from the launching intent and
 * asks presenter for the loft's details. showLoftDetail then fills the header: name, counters,
 * follow button, notice, shed facts and VIP badge. Six content pages sit in a ViewPager whose tabs
 * use LoftTabView decorations, and tapping the short-video tab a second time opens a type filter
 * popup that drives videoFragment.filterByType. Following goes through attentionPresenter and
 * comes back through toggleAttention, which flips the local state and posts events; the two
 * EventBus subscribers refetch the detail whenever an attention event arrives. onCreate must build
 * the lists, then the fragments, then the pager, then the popup, because each step reads what the
 * previous one built.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module.H_H_SearchActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_map_Module.H_hp_pigeonAuction_detail_map_Activity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LoftAttentionContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LoftDetailContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.LoftDetailBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.TypeBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.popup.LoftTypePopup;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LoftDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LoftDetailPresenter2;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.view.LoftTabView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailAlbumFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailDynamicFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailLiveFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailNewsFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module.O_FeedBack_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.utils.TableUtils;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RLinearLayout;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEventLive;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view contracts so presenter and attentionPresenter can each call back into this
 * one screen.
 */
public class LoftDetailActivity extends BaseNetActivity implements LoftAttentionContract.LoftAttentionView, LoftDetailContract.LoftDetailView {
    @BindView(R.id.loft_toolbar)
    Toolbar mLoftToolbar;
    @BindView(R.id.loft_logo_iv)
    ImageView mLoftLogoIv;
    @BindView(R.id.loft_name_tv)
    TextView mLoftNameTv;
    @BindView(R.id.loft_attention_stv)
    SuperTextView mLoftAttentionStv;
    @BindView(R.id.loft_dynamic_tv)
    TextView mLoftDynamicTv;
    @BindView(R.id.loft_fan_tv)
    TextView mLoftFanTv;
    @BindView(R.id.loft_dynamic_RL)
    ViewGroup mLoftDynamicRl;
    @BindView(R.id.loft_title_rl)
    RelativeLayout mLoftTitleRl;
    @BindView(R.id.loft_collapsing)
    CollapsingToolbarLayout mLoftCollapsing;
    @BindView(R.id.loft_title_msg_tv)
    TextView mLoftTitleMsgTv;
    @BindView(R.id.loft_title_back_iv)
    ImageView mLoftTitleBackIv;
    @BindView(R.id.loft_vip_iv)
    ImageView mLoftVipIv;
    @BindView(R.id.loft_appbar)
    AppBarLayout mLoftAppbar;
    @BindView(R.id.loft_detail_vp)
    ViewPager mLoftDetailVp;
    @BindView(R.id.loft_detail_xtl)
    XTabLayout mLoftDetailXtl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loft_detail;
    }

    /**
     * Page order is fixed by initFragments, and position i here is matched with position i of
     * tabItems when the tabs are decorated.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index 3 is the short-video tab: the reselect handler and the popup's dismiss listener both
     * address it by that fixed index.
     */
    List<LoftTabView> tabItems = new ArrayList<>();
    /**
     * The list order must match the switch in the popup's click handler, which maps click
     * positions to type codes. The first entry starts out selected.
     */
    List<TypeBean> typeList = new ArrayList<>();

    /**
     * Stays null until the first showLoftDetail call and is replaced on every refetch. The click
     * handlers and the dialer read the id, phone, address and coordinates from it.
     */
    private LoftDetailBean loftDetail;

    /**
     * Mirrors the follow state reported by the server. It chooses the flag sent on the next follow
     * tap, and only showLoftDetail and toggleAttention change it.
     */
    private boolean isAttention;
    @BindView(R.id.loft_msg_rl)
    RLinearLayout mLoftMsgRl;
    @BindView(R.id.loft_shed_type_stv)
    SuperTextView mLoftShedTypeStv;
    @BindView(R.id.loft_shed_vip_iv)
    ImageView loftShedVipIv;
    @BindView(R.id.loft_shed_vip_Lottie)
    LottieAnimationView loftShedVipLottie;
    @BindView(R.id.loft_shed_vip_tv)
    TextView loftShedVipTv;
    @BindView(R.id.loft_shed_vip_RL)
    RelativeLayout loftShedVipRL;
    @BindView(R.id.loft_shed_date_tv)
    TextView mLoftShedDateTv;
    @BindView(R.id.loft_shed_area_tv)
    TextView mLoftShedAreaTv;
    @BindView(R.id.loft_shed_capacity_rv)
    TextView mLoftShedCapacityTv;
    @BindView(R.id.loft_shed_phone_tv)
    TextView mLoftShedPhoneTv;
    @BindView(R.id.loft_shed_location_tv)
    TextView mLoftShedLocationTv;
    @BindView(R.id.loft_shed_supervise_rtv)
    RTextView mLoftShedSuperviseRtv;
    @BindView(R.id.loft_notice_RL)
    RelativeLayout loftNoticeRL;
    @BindView(R.id.loft_notice_tv)
    TextView mLoftNoticeTv;
    private L_Focus_Nearby_Recommed_Result.PageBean.ListBean loftItem;
    /**
     * Read once from the intent and reused for every detail request, including the refetches
     * triggered by events.
     */
    private String shedId;
    /**
     * Page to open first; the intent may omit it, in which case it is 0.
     */
    private int tabPosition;

    LoftDetailDynamicFragment dynamicFragment;//鸽棚动态的fragment
    LoftDetailMatchFragment matchFragment;//鸽棚赛事的fragment
    LoftDetailNewsFragment newsFragment;//鸽棚新闻的fragment
    LoftDetailVideoFragment videoFragment;//鸽棚短视频fragment
    LoftDetailAlbumFragment albumFragment;//鸽棚相册的fragment
    LoftDetailLiveFragment liveFragment;//鸽棚直播间的fragment

    FragmentAdapter fragmentAdapter;

    /**
     * Created last in onCreate. The tab-3 reselect handler and the dismiss listener on tabItems
     * both depend on it existing by the time the user interacts.
     */
    LoftTypePopup typeFilterPopup;

    /**
     * Loads the loft detail, which arrives in showLoftDetail.
     */
    LoftDetailPresenter2 presenter;
    /**
     * Sends follow and unfollow requests; a success comes back through toggleAttention.
     */
    LoftDetailPresenter attentionPresenter;

    @Override
    protected void initPresenter() {
        presenter = new LoftDetailPresenter2();
        attentionPresenter = new LoftDetailPresenter();
        // Both presenters must exist before onCreate reaches initTabsAndTypes, because that method
        // already calls presenter.getLoftDetail.
        attachPresenters(presenter, attentionPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjusts the status bar before any content is bound.
        StatusBarUtils.setStatusBar(this);
        // Registers for EventBus delivery, which the two @Subscribe methods at the end of the
        // class rely on.
        EventBusHelper.register(context);
        initToolbar(mLoftToolbar);
        // Must come first: setupViewPager reads tabItems and setupTypePopup reads typeList. It
        // also reads the intent extras and fires the first detail request.
        initTabsAndTypes();
        // Fills fragments before setupViewPager hands the list to the adapter.
        initFragments();
        setupViewPager();
        // Built after the pager, but a tab reselect can only open it once this step has run.
        setupTypePopup();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initFragments() {
        // Each page is also kept in its own field so the popup handler can reach videoFragment
        // directly without looking it up in the adapter.
        dynamicFragment = new LoftDetailDynamicFragment();
        matchFragment = new LoftDetailMatchFragment();
        newsFragment = new LoftDetailNewsFragment();
        videoFragment = new LoftDetailVideoFragment();
        albumFragment = new LoftDetailAlbumFragment();
        liveFragment = new LoftDetailLiveFragment();

        fragments.add(dynamicFragment);
        fragments.add(matchFragment);
        fragments.add(newsFragment);
        fragments.add(videoFragment);
        fragments.add(albumFragment);
        fragments.add(liveFragment);
    }

    private void initTabsAndTypes() {
        // Only the short-video entry passes true as the third argument, and it is also the only
        // tab whose arrow is toggled later. The leading spaces in some labels are part of the
        // displayed text.
        tabItems.add(new LoftTabView(context, "公棚动态", false));
        tabItems.add(new LoftTabView(context, "历届赛事", false));
        tabItems.add(new LoftTabView(context, "新闻资讯", false));
        tabItems.add(new LoftTabView(context, "  短视频", true));
        tabItems.add(new LoftTabView(context, "公棚相册", false));
        tabItems.add(new LoftTabView(context, "  直播间  ", false));

        // The codes are not consecutive. Positions 5, 6 and 7 carry "6", "8" and "9", and the
        // popup's switch repeats exactly this mapping.
        typeList.add(new TypeBean("全部", "0", true));
        typeList.add(new TypeBean("喂食", "1", false));
        typeList.add(new TypeBean("家飞", "2", false));
        typeList.add(new TypeBean("洗澡", "3", false));
        typeList.add(new TypeBean("训放", "4", false));
        typeList.add(new TypeBean("比赛", "6", false));
        typeList.add(new TypeBean("拍卖", "8", false));
        typeList.add(new TypeBean("其他", "9", false));

        //获取跳转该页面传递过来的鸽舍信息
        shedId = getIntent().getStringExtra("shedId");
        //选中的默认tab位置(默认0,动态分类)
        tabPosition = getIntent().getIntExtra("tabPosition", 0);

        //获取公舍详情
        presenter.getLoftDetail(shedId, UserSession.getMemberId());
    }

    private void setupViewPager() {
        // The adapter serves pages straight from the fragments list, so adding or reordering a
        // page means changing tabItems and typeList-independent indices to match.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mLoftDetailVp.setAdapter(fragmentAdapter);
        // ViewPager keeps this many pages on each side of the current one. With six pages, the
        // greatest distance is 5, so no page is ever torn down once created.
        mLoftDetailVp.setOffscreenPageLimit(6);

        // Linking the tab layout to the pager creates its tabs from the adapter. The loop after it
        // then pairs tab i with tabItems.get(i) by index.
        mLoftDetailXtl.setupWithViewPager(mLoftDetailVp);
        for (int i = 0; i < tabItems.size(); i++) {
            mLoftDetailXtl.a(i).a(tabItems.get(i));
        }
        mLoftDetailXtl.setOnTabSelectedListener(new XTabLayout.b_2() {
            @Override
            public void a(XTabLayout.e tab) {
                // The value from tab.e() is used both as an index into tabItems and as the pager
                // position, so tab order and page order must match.
                tabItems.get(tab.e()).setSeleted(true);
                mLoftDetailVp.setCurrentItem(tab.e());
            }

            @Override
            public void b(XTabLayout.e tab) {
                // Clears the highlight on the tab view found at the same index.
                tabItems.get(tab.e()).setSeleted(false);
            }

            @Override
            public void c(XTabLayout.e tab) {
                // 再次点击短视频tab时弹出分类筛选
                if (3 == tab.e()) {
                    // The arrow flips here when the popup opens and flips again in the dismiss
                    // listener, so each open-and-close pair leaves it where it started.
                    tabItems.get(tab.e()).toggleArrow();
                    typeFilterPopup.showAsDropDown(mLoftDetailXtl);
                }
            }
        });

        // Highlights the first tab view at startup, before the pager is moved to tabPosition.
        tabItems.get(0).setSeleted(true);

        // Moves the pager to the requested page; with no intent extra, this stays on page 0.
        mLoftDetailVp.setCurrentItem(tabPosition);
    }

    private void setupTypePopup() {
        typeFilterPopup = new LoftTypePopup(context, typeList);
        typeFilterPopup.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears every entry and then marks only the clicked one, so exactly one type is
                // selected after each click.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                // The popup redraws its rows from typeList before closing. Dismissing it also
                // fires the dismiss listener, which flips the tab arrow back.
                typeFilterPopup.refresh();
                typeFilterPopup.dismiss();

                // 根据位置刷新数据
                switch (position) {
                    // Each case passes the code stored in typeList at the same position to the
                    // video page.
                    case 0:
                        videoFragment.filterByType("0");
                        break;

                    case 1:
                        videoFragment.filterByType("1");
                        break;

                    case 2:
                        videoFragment.filterByType("2");
                        break;

                    case 3:
                        videoFragment.filterByType("3");
                        break;

                    case 4:
                        videoFragment.filterByType("4");
                        break;

                    // Worked case: the sixth row, "比赛", sits at position 5, and its code is "6".
                    // It therefore sends "6", not "5".
                    case 5:
                        videoFragment.filterByType("6");
                        break;

                    case 6:
                        videoFragment.filterByType("8");
                        break;

                    case 7:
                        videoFragment.filterByType("9");
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        typeFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Pairs with the toggle in the tab reselect handler. It runs on every close,
                // whether the user picked a type or tapped outside.
                tabItems.get(3).toggleArrow();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showLoftDetail(LoftDetailBean detail) {
        // Stored so the click handlers and the dialer can read the current detail. This method
        // runs again after every event-driven refetch.
        loftDetail = detail;
        // 基本信息
        mLoftNameTv.setText(detail.getName());
        mLoftTitleMsgTv.setText(detail.getName());
        // Counts are capped for display. For example, a dynamic count of "1500" shows "999" and
        // "42" shows "42"; fan counts cap the same way at 9999.
        mLoftDynamicTv.setText(Integer.parseInt(detail.getDynamicNum()) > 999 ? "999" : detail.getDynamicNum());
        mLoftFanTv.setText(Integer.parseInt(detail.getNumOfFans()) > 9999 ? "9999" : detail.getNumOfFans());
        ImageLoader.loadImage(context, detail.getLogo(), R.drawable.my_icon_pigeonhead, mLoftLogoIv);

        // Only the exact string "0" means not followed. Any other value, including null, puts the
        // button into the followed state.
        if (TextUtils.equals("0", detail.getIsAttention())) {
            isAttention = false;
            mLoftAttentionStv.a(getResources().getColor(R.color.red_ff4e4e));
            mLoftAttentionStv.setText("+ 关注");
        } else {
            isAttention = true;
            mLoftAttentionStv.a(getResources().getColor(R.color.black_000000_50transparent));
            mLoftAttentionStv.setText("已关注");
        }
        if (TextUtils.isEmpty(detail.getNotice())) {
            // With no notice, the notice row is hidden and the message and dynamic blocks receive
            // fixed dp margins instead.
            loftNoticeRL.setVisibility(View.GONE);

            TableUtils.setMargins(mLoftMsgRl,
                    DensityUtils.dp2px(context, 15),
                    DensityUtils.dp2px(context, 10),
                    DensityUtils.dp2px(context, 15), 0);
            TableUtils.setLayoutMargins(mLoftDynamicRl,
                    DensityUtils.dp2px(context, 15),
                    DensityUtils.dp2px(context, 121),
                    DensityUtils.dp2px(context, 15), 0);
        } else {
            // Text is set before measuring so the width check below sees the notice that will be
            // shown.
            mLoftNoticeTv.setText(detail.getNotice());
            loftNoticeRL.setVisibility(View.VISIBLE);

            //文本长度超过View的宽度时调整边距
            TextPaint paint = mLoftNoticeTv.getPaint();
            paint.setTextSize(mLoftNoticeTv.getTextSize());
            // Measures the notice in pixels with the view's own text size and compares it with the
            // view's current width. When the text is wider, the message block gets the same
            // margins as in the no-notice branch.
            int textLen = (int) paint.measureText(mLoftNoticeTv.getText().toString());
            if (textLen > mLoftNoticeTv.getWidth()) {
                TableUtils.setMargins(mLoftMsgRl,
                        DensityUtils.dp2px(context, 15),
                        DensityUtils.dp2px(context, 10),
                        DensityUtils.dp2px(context, 15), 0);
            }
        }

        //公棚类型
        mLoftShedTypeStv.setText(detail.getShedType());
        // Each known shed type gets a text colour plus a matching 20%-transparent colour. Any
        // other type keeps the colours from the layout.
        if (TextUtils.equals("春棚", detail.getShedType())) {
            mLoftShedTypeStv.setTextColor(getResources().getColor(R.color.green_67C23A));
            mLoftShedTypeStv.a(getResources().getColor(R.color.green_67C23A_20tra));
        } else if (TextUtils.equals("秋棚", detail.getShedType())) {
            mLoftShedTypeStv.setTextColor(getResources().getColor(R.color.red_F56C6C));
            mLoftShedTypeStv.a(getResources().getColor(R.color.red_F56C6C_20tra));
        } else if (TextUtils.equals("春秋棚", detail.getShedType())) {
            mLoftShedTypeStv.setTextColor(getResources().getColor(R.color.yellow_F8AE20));
            mLoftShedTypeStv.a(getResources().getColor(R.color.yellow_F8AE20_20tra));
        }
        //建棚年份
        mLoftShedDateTv.setText((TextUtils.isEmpty(detail.getBuildYear()) ? "--" : detail.getBuildYear()) + "年");
        //公棚面积
        mLoftShedAreaTv.setText((TextUtils.isEmpty(detail.getAcreage()) ? "--" : detail.getAcreage()) + "㎡");
        //可容量
        mLoftShedCapacityTv.setText("可容" + (TextUtils.isEmpty(detail.getLimitedNumber()) ? "--" : detail.getLimitedNumber()) + "羽");
        //电话号码
        mLoftShedPhoneTv.setText(detail.getTell());
        //公棚地址
        mLoftShedLocationTv.setText(detail.getAddress());
        //监管说明
        if (!TextUtils.isEmpty(detail.getSupervise())) {
            // When a supervisor is given, it is embedded in a full sentence. Otherwise the whole
            // label is hidden.
            mLoftShedSuperviseRtv.setText("公棚赛事活动受" + detail.getSupervise() + "监管");
        } else {
            mLoftShedSuperviseRtv.setVisibility(View.GONE);
        }

        //公棚运营级别: 3=SVIP(优秀), 2=VIP(优良)
        if ("2".equals(detail.getOperationLevel())) {
            // Level "2" shows the static badge image and sets the yellow icon in the title bar.
            loftShedVipRL.setVisibility(View.VISIBLE);
            loftShedVipIv.setVisibility(View.VISIBLE);
            loftShedVipIv.setImageResource(R.drawable.bob_vip);
            loftShedVipTv.setText("优质服务，数据全面");
            mLoftVipIv.setImageResource(R.drawable.searchbob_vip_yellow);
            //在title上的VIP
        } else if ("3".equals(detail.getOperationLevel())) {
            // Level "3" shows the Lottie view instead of the static image and sets the red title
            // icon.
            loftShedVipRL.setVisibility(View.VISIBLE);
            loftShedVipLottie.setVisibility(View.VISIBLE);
            loftShedVipLottie.d();
            loftShedVipTv.setText("口碑优秀，极致服务，数据精准");
            mLoftVipIv.setImageResource(R.drawable.bob_vip_red);
        } else {
            // Any other level, including null, hides the whole VIP block.
            loftShedVipRL.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves eight views. Several branches stop early because loftDetail is null until
     * the first detail response arrives.
     */
    @OnClick({R.id.loft_toolbar_back_iv, R.id.loft_toolbar_search_iv, R.id.loft_toolbar_write_iv, R.id.loft_attention_stv, R.id.loft_title_back_iv, R.id.loft_shed_vip_tv, R.id.loft_shed_phone_tv, R.id.loft_shed_location_tv})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.loft_toolbar_back_iv:
                finish();
                break;
            case R.id.loft_toolbar_search_iv:
                //跳转搜索页面  携带数据 shedId
                if (CollectionUtils.isEmpty(loftDetail)) {
                    return;
                }
                // Opens search scoped to this shed, with "isShow" set to true.
                if (!TextUtils.isEmpty(loftDetail.getId())) {
                    intent = new Intent(this, H_H_SearchActivity.class);
                    intent.putExtra("shedId", loftDetail.getId());
                    intent.putExtra("isShow", true);
                    startActivity(intent);
                }
                break;
            case R.id.loft_toolbar_write_iv:
                // A null or empty member id counts as logged out. It sends the user to login and
                // skips the action.
                if (UserSession.getMemberId() == null || UserSession.getMemberId().isEmpty()) {
                    intent = new Intent(this, LoginActivity_Fix.class);
                    startActivity(intent);
                    return;
                }
                if (CollectionUtils.isEmpty(loftDetail)) {
                    return;
                }
                if (!TextUtils.isEmpty(loftDetail.getId())) {
                    intent = new Intent(this, O_FeedBack_Activity.class);
                    // Tells the feedback screen where it was opened from and which shed it
                    // concerns.
                    intent.putExtra("whereDoYouComeFrom", "LoftDetailActivity");
                    intent.putExtra("shedId", loftDetail.getId());
                    startActivity(intent);
                }
                break;
            case R.id.loft_attention_stv:
                //如果点击关注,要判断当前用户是否登录,没登录跳转登录
                if (UserSession.getMemberId() == null || UserSession.getMemberId().isEmpty()) {
                    intent = new Intent(this, LoginActivity_Fix.class);
                    startActivity(intent);
                    return;
                }
                // The network check comes after the login check, so a logged-out user is sent to
                // login even while offline.
                if (!NetworkUtils.isConnected(this)) {
                    ToastUtils.showShort(R.string.networkAnomaly);
                    return;
                }
                if (CollectionUtils.isEmpty(loftDetail)) {
                    return;
                }
                if (!TextUtils.isEmpty(loftDetail.getId())) {
                    //网络请求,点击关注
                    RequestParams params = new RequestParams();
                    params.put("shedId", loftDetail.getId());
                    params.put("memberId", UserSession.getMemberId());
                    // The flag is the opposite of the current state. When already following, it
                    // sends "0"; otherwise it sends "1". The local state only changes when
                    // toggleAttention is called back.
                    params.put("flag", isAttention ? "0" : "1");
                    attentionPresenter.changeAttention(params.build());
                }
                break;
            case R.id.loft_title_back_iv:
                finish();
                break;
            case R.id.loft_shed_vip_tv:
                showCertificationDialog();
                break;
            case R.id.loft_shed_phone_tv:
                if (CollectionUtils.isEmpty(loftDetail)) {
                    return;
                }
                // Checks the displayed phone text rather than the bean. dialShedPhone checks the
                // bean again later.
                if (!TextUtils.isEmpty(mLoftShedPhoneTv.getText().toString())) {
                    dialShedPhone();
                }
                break;
            case R.id.loft_shed_location_tv:
                if (CollectionUtils.isEmpty(loftDetail)) {
                    return;
                }
                // The address and both coordinates are checked here, and Lon and Lat are parsed
                // from the same bean as doubles for the map screen.
                if (!TextUtils.isEmpty(loftDetail.getAddress()) && !TextUtils.isEmpty(loftDetail.getLon()) && !TextUtils.isEmpty(loftDetail.getLat())) {
                    intent = new Intent(this, H_hp_pigeonAuction_detail_map_Activity.class);
                    intent.putExtra("Lon", Double.parseDouble(loftDetail.getLon()));
                    intent.putExtra("Lat", Double.parseDouble(loftDetail.getLat()));
                    intent.putExtra("address", loftDetail.getAddress());
                    startActivity(intent);
                }
                break;
        }
    }

    private void showCertificationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The layout is inflated without a parent because the dialog window becomes its container.
        View view = LayoutInflater.from(this).inflate(R.layout.public_shed_certification, null);
        TextView certificationText = view.findViewById(R.id.public_shed_certification_tv);
        ImageView clearIcon = view.findViewById(R.id.public_shed_certification_clear_iv);
        SpanUtils.with(certificationText)
                .append("云翔定期对公棚等各类主办方进行综合评估，对能够提供优质会员服务的主办方授予“")
                .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.gray_404040))
                .append("云翔VIP(优良)").setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.blue_FFC42A))
                .append("”、“").setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.gray_404040))
                .append("云翔SVIP(优秀)").setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.red_ff4e4e))
                .append("”徽章。").setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.gray_404040))
                .create();
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // After show, the window width is widthPixels / 12 * 11, with the integer division done
        // first. For example, 1080 px gives 90 * 11 = 990 px, and 1000 px gives 83 * 11 = 913 px.
        dialog.show();
        //setLayout一定要在create()与show()后面调用
        dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels / 12 * 11, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The close icon dismisses the same dialog instance that was just shown.
        clearIcon.setOnClickListener(v -> dialog.dismiss());
    }

    //拨打公棚电话
    private void dialShedPhone() {
        // Asks for CALL_PHONE and passes a callback with two methods. a builds the dial
        // confirmation, and b builds a dialog pointing the user to system settings.
        i.a(this).a("android.permission.CALL_PHONE").a(new com.b.a.c_2() {
            @Override
            public void a(List<String> grantedList, boolean isAll) {
                // The callback runs after the permission flow, so the number is read again from
                // loftDetail instead of from the earlier text check.
                if (loftDetail == null || TextUtils.isEmpty(loftDetail.getTell())) {
                    ToastUtils.showShort("暂无电话号码");
                    return;
                }
                // The confirmation shows the number with a cancel button that does nothing and a
                // call button that dials.
                new SuperDialog.a_2(LoftDetailActivity.this)
                        .c(10)
                        .a(1.0f)
                        .b(loftDetail.getTell(), Color.BLACK)
                        .a(false)
                        .a("取消", Color.BLACK, new SuperDialog.c_2() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .a("呼叫", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onClick(View v) {
                                // ACTION_CALL places the call directly rather than opening the
                                // dialer, which is why the CALL_PHONE permission is requested
                                // first.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + loftDetail.getTell()));
                                startActivity(intent);
                            }
                        })
                        .b();
            }

            @Override
            public void b(List<String> paramList, boolean isAll) {
                ((SuperDialog.a_2) new SuperDialog.a_2(LoftDetailActivity.this)
                        .c(10)
                        .a(1.0f)
                        .a("权限申请", Color.BLACK)
                        .b("使用该功能需要拨打电话权限,请前往系统设置开启权限", Color.BLACK)
                        .a(false))
                        .a("取消", Color.BLACK, new SuperDialog.c_2() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                            @Override
                            public void onClick(View view) {
                                i.a((Context) LoftDetailActivity.this);
                            }
                        })
                        .b();
            }
        });
    }

    //关注与取消关注成功后回调
    @Override
    public void toggleAttention() {
        // The flag is flipped before the event is posted, so the AttEvent carries the new state.
        isAttention = !isAttention;
        // Other subscribers of AttEvent hear about the change. Because this class also subscribes
        // to AttEvent, a delivery here refetches the detail and redraws the header from server
        // data.
        EventBusHelper.post(new AttEvent(isAttention));
        if (!isAttention) {
            // These button styles mirror the two branches in showLoftDetail, so both paths produce
            // the same look for the same state.
            mLoftAttentionStv.a(getResources().getColor(R.color.red_ff4e4e));
            mLoftAttentionStv.setText("+ 关注");
            org.greenrobot.eventbus.c_2.a().f("0");
        } else {
            mLoftAttentionStv.a(getResources().getColor(R.color.black_000000_50transparent));
            mLoftAttentionStv.setText("已关注");
            org.greenrobot.eventbus.c_2.a().f("1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent event) {
        // Any follow change, including one posted by this screen, reloads the detail with the
        // saved shedId and the current member id.
        presenter.getLoftDetail(shedId, UserSession.getMemberId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEventLive event) {
        // Follow changes made from live screens arrive as AttEventLive and trigger the same
        // reload.
        presenter.getLoftDetail(shedId, UserSession.getMemberId());
    }
}
