/*
 * Author profile screen. onCreate reads the author id and a flag for opening the live tab, then
 * asks the information presenter to load the profile, and the result arrives in showInformation.
 * The first result fills the header, the counts and the tab pager, adding article, video and live
 * fragments only for counts above zero. Later results, triggered by onRestart or by follow events
 * on the event bus, refresh only the follow button and the certification text. The follow button
 * sends a follow or unfollow request through the attention presenter, and onAttentionSuccess flips
 * the local state.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorInformationBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorInformationContract;
import com.dradafen.xgzh.xgzh_user_side.author.content.fragment.AuthorArticleFragment;
import com.dradafen.xgzh.xgzh_user_side.author.content.fragment.AuthorVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.author.content.presenter.AuthorInformationPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailLiveFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>类描述:作者主页</p>
 */
public class AuthorContentActivity extends BaseNetActivity implements AuthorInformationContract.View, AttentionContract.View {


    @BindView(R.id.authorContent_toolbar_back_iv)
    ImageView authorContentToolbarBackIv;
    @BindView(R.id.authorContent_toolbar_headPortrait_iv)
    ImageView authorContentToolbarHeadPortraitIv;
    @BindView(R.id.authorContent_toolbar_title_tv)
    TextView authorContentToolbarTitleTv;
    @BindView(R.id.authorContent_return_iv)
    ImageView authorContentReturnIv;
    @BindView(R.id.authorContent_headPortrait_iv)
    ImageView authorContentHeadPortraitIv;
    @BindView(R.id.authorContent_authorName_tv)
    TextView authorContentAuthorNameTv;
    @BindView(R.id.authorContent_information_tv)
    TextView authorContentInformationTv;
    @BindView(R.id.authorContent_video_tv)
    TextView authorContentVideoTv;
    @BindView(R.id.authorContent_authenticate_tv)
    TextView authorContentAuthenticateTv;
    @BindView(R.id.authorContent_fan_tv)
    TextView authorContentFanTv;
    @BindView(R.id.authorContent_attention_Stv)
    SuperTextView authorContentAttentionStv;
    @BindView(R.id.authorContent_xtl)
    XTabLayout authorContentXtl;
    @BindView(R.id.authorContent_VP)
    ViewPager authorContentVP;
    @BindView(R.id.authorContent_attention_Lottie)
    LottieAnimationView authorContentAttentionLottie;

    //作者主页 数据
    private AuthorInformationPresenter informationPresenter;
    //关注 取消关注
    private AttentionPresenter attentionPresenter;
    //作者主页 id
    private String authorId;
    //作者粉丝数
    private int fanCount;
    //是否首次加载页面内容，重启后不再重复初始化
    private boolean needLoad;
    //直播间 fragment
    private LoftDetailLiveFragment liveFragment;
    //是否打开直播间tab
    private boolean openLiveTab;

    //当前状态的 关注 未关注
    private int attentionState = 0;
    //是否收到过关注变化事件
    private boolean attentionChanged;


    /**
     * Event bus registration is done here instead of in onCreate; the helper skips it when already
     * registered, and onDestroy undoes it. The two attEvent subscribers only receive events while
     * registered.
     */
    @Override
    protected int getLayoutResId() {
        EventBusUtil.registerIfNotRegistered(activity);
        return R.layout.activity_author_content;
    }

    @Override
    protected void initViews() {
        // initData calls informationPresenter directly, so both presenters must exist before it
        // runs.
        informationPresenter = new AuthorInformationPresenter();
        attentionPresenter = new AttentionPresenter();
        this.setPresenters(informationPresenter, attentionPresenter);

    }

    /**
     * Filled in the order article, video, live during the first profile load. The adapter is built
     * from this list, so each tab's index follows the order in which fragments were added.
     */
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void showInformation(AuthorInformationBean bean) {

        // Once a follow event has arrived, or after onRestart has cleared needLoad, the header and
        // tabs stay as first built and only the follow state and certification text below are
        // refreshed. This keeps fragments from being added to mFragments a second time.
        if (!attentionChanged) {
            if (needLoad) {
                GlideUtils.loadCircleWithPlaceholder(this, bean.getAvatar(), R.drawable.icon_my_icon_pigeonhead, authorContentHeadPortraitIv);
                GlideUtils.loadCircleWithPlaceholder(this, bean.getAvatar(), R.drawable.icon_my_icon_pigeonhead, authorContentToolbarHeadPortraitIv);
                authorContentAuthorNameTv.setText(TextUtils.isEmpty(bean.getUsername()) ? "" : bean.getUsername());
                authorContentToolbarTitleTv.setText(TextUtils.isEmpty(bean.getUsername()) ? "" : bean.getUsername());


                fanCount = bean.getNumOfFans();
                //粉丝数
                if (bean.getNumOfFans() > 0) {
                    authorContentFanTv.setVisibility(View.VISIBLE);
                    SpanUtils.with(authorContentFanTv).append("粉丝 ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_666666))
                            .append("" + bean.getNumOfFans()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_333333)).create();
                } else {
                    authorContentFanTv.setVisibility(View.GONE);
                }
                //资讯数
                if (bean.getInformationNum() > 0) {
                    authorContentInformationTv.setVisibility(View.VISIBLE);
                    SpanUtils.with(authorContentInformationTv).append("资讯 ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_666666))
                            .append("" + bean.getInformationNum()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_333333)).create();
                    mFragments.add(new AuthorArticleFragment());
                } else {
                    authorContentInformationTv.setVisibility(View.GONE);
                }
                //视频数
                if (bean.getVideoNum() > 0) {
                    authorContentVideoTv.setVisibility(View.VISIBLE);
                    SpanUtils.with(authorContentVideoTv).append("视频 ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_666666))
                            .append("" + bean.getVideoNum()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_333333)).create();
                    mFragments.add(new AuthorVideoFragment());
                } else {
                    authorContentVideoTv.setVisibility(View.GONE);
                }
                //直播数
                if (bean.getLiveNum() > 0) {
                    // Adds the single live fragment instance created in initData.
                    mFragments.add(liveFragment);
                }

                // When all three counts are zero, no adapter is set and the pager stays empty.
                if (mFragments.size() > 0) {
                    FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
                    authorContentVP.setAdapter(adapter);
                    authorContentXtl.setupWithViewPager(authorContentVP);
                }

                // The strings passed per position mirror the fragment order. For example,
                // information 0, video 3 and live 2 leave [video, live], so the live page is index
                // 1. That is why the jump for openLiveTab goes to index 2 only when all three
                // counts are positive and to 1 in the two-tab cases.
                if (bean.getInformationNum() > 0 && bean.getVideoNum() > 0
                        && bean.getLiveNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("资讯");
                    authorContentXtl.getTabAt(1).setText("视频");
                    authorContentXtl.getTabAt(2).setText("直播间");
                    if (openLiveTab) {
                        authorContentVP.setCurrentItem(2);
                    }
                } else if (bean.getInformationNum() > 0 && bean.getVideoNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("资讯");
                    authorContentXtl.getTabAt(1).setText("视频");
                } else if (bean.getInformationNum() > 0 && bean.getLiveNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("资讯");
                    authorContentXtl.getTabAt(1).setText("直播间");
                    if (openLiveTab) {
                        authorContentVP.setCurrentItem(1);
                    }
                } else if (bean.getVideoNum() > 0 && bean.getLiveNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("视频");
                    authorContentXtl.getTabAt(1).setText("直播间");
                    if (openLiveTab) {
                        authorContentVP.setCurrentItem(1);
                    }
                } else if (bean.getInformationNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("资讯");
                } else if (bean.getVideoNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("视频");
                } else if (bean.getLiveNum() > 0) {
                    authorContentXtl.getTabAt(0).setText("直播间");
                }

            }
        }


        // The server value is stored unchanged; only 1 is treated as following, and
        // onAttentionSuccess later toggles the value between 1 and -1.
        attentionState = bean.getIsAttention();

        if (1 == bean.getIsAttention()) {
            authorContentAttentionStv.setSolid(activity.getResources().getColor(R.color.gray_F3F4F5));
            authorContentAttentionStv.setText("已关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.black_666666));

        } else {
            authorContentAttentionStv.setSolid(activity.getResources().getColor(R.color.blue_66A6FF));
            authorContentAttentionStv.setText("+关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.white_ffffff));

        }

        // An empty or null certification leaves only the label.
        authorContentAuthenticateTv.setText(!TextUtils.isEmpty(bean.getAuthentication()) ? "认证：" + bean.getAuthentication() : "认证：");

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        // Setting the flag before reloading makes the response skip the header and tab build, so
        // only the follow button reflects a change made elsewhere.
        attentionChanged = true;
        informationPresenter.loadInformation(Long.parseLong(authorId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEventLive attEventLive) {
        attentionChanged = true;
        informationPresenter.loadInformation(Long.parseLong(authorId));
    }
    /**
     * 关注 取消关注 成功
     */
    @Override
    public void onAttentionSuccess() {
        authorContentAttentionLottie.setVisibility(View.GONE);
        // The request has just succeeded, so the local state is inverted instead of reloaded. 1
        // becomes -1, and any other value, including the initial 0, becomes 1.
        if (1 == attentionState) {
            attentionState = -1;
        } else {
            attentionState = 1;
        }
        if (1 == attentionState) {
            authorContentAttentionStv.setSolid(activity.getResources().getColor(R.color.gray_F3F4F5));
            authorContentAttentionStv.setText("已关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.black_666666));
        } else {
            authorContentAttentionStv.setSolid(activity.getResources().getColor(R.color.blue_66A6FF));
            authorContentAttentionStv.setText("+关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.white_ffffff));
        }
    }

    private void initData() {
        liveFragment = new LoftDetailLiveFragment();
        // An empty or missing id closes the screen before any load. Otherwise the id must be text
        // that Long.parseLong accepts, or it throws NumberFormatException here and again on every
        // reload.
        authorId = activity.getIntent().getStringExtra("authorId");
        openLiveTab = activity.getIntent().getBooleanExtra("zh_live", false);
        // needLoad is true only for this first load; onRestart sets it to false, so coming back to
        // the screen refreshes it without rebuilding the tabs.
        needLoad = true;

        if (TextUtils.isEmpty(authorId)) {
            ToastUtils.showShort("暂无信息");
            finish();
            return;
        }
        informationPresenter.loadInformation(Long.parseLong(authorId));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregisterIfRegistered(activity);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        needLoad = false;
        // The reload picks up a follow state that may have changed on another screen, while the
        // header, counts and tabs keep what was first built.
        informationPresenter.loadInformation(Long.parseLong(authorId));

    }

    @OnClick({R.id.authorContent_toolbar_back_iv, R.id.authorContent_return_iv, R.id.authorContent_attention_Stv})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击!");
            return;
        }
        switch (view.getId()) {
            case R.id.authorContent_toolbar_back_iv:
            case R.id.authorContent_return_iv:
                finish();
                break;
            case R.id.authorContent_attention_Stv:
                //关注 取消关注
                if (null == SugarConst.getToken()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (TextUtils.isEmpty(authorId)) {
                        return;
                    }
                    // The second argument selects the action: "2" when currently following, "1"
                    // otherwise. The loading animation stays visible until onAttentionSuccess
                    // hides it.
                    if (1 == this.attentionState) {
                        attentionPresenter.attentionAuthor(authorId, "2");
                        authorContentAttentionLottie.setVisibility(View.VISIBLE);
                        authorContentAttentionLottie.setAnimation("loading/follow_loading_blue.json");
                        authorContentAttentionLottie.playAnimation();
                    } else {
                        attentionPresenter.attentionAuthor(authorId, "1");
                        authorContentAttentionLottie.setVisibility(View.VISIBLE);
                        authorContentAttentionLottie.setAnimation("loading/follow_loading_white.json");
                        authorContentAttentionLottie.playAnimation();
                    }
                }
                break;
        }
    }

}
