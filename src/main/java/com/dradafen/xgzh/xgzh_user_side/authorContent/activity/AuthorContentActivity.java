/*
 * Shows an author's profile page. initData reads the author id from the launching Intent and asks
 * AuthorContentPresenter for the author's data. showAuthorInfo then fills the header, builds one
 * ViewPager page for each kind of content the author has, and styles the follow button. Follow
 * clicks go through AttentionPresenter, and its toggleAttention callback flips the local
 * attentionState. EventBus attention events and onRestart request the author data again, but the
 * needRefresh and attentionChanged flags then limit showAuthorInfo to the follow button and
 * certification text, so the pages are built only once.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment.LoftDetailLiveFragment;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.authorContent.contract.AuthorContentContract;
import com.dradafen.xgzh.xgzh_user_side.authorContent.bean.AuthorInformationBean;
import com.dradafen.xgzh.xgzh_user_side.authorContent.presenter.AuthorContentPresenter;
import com.dradafen.xgzh.xgzh_user_side.authorContent.fragment.AuthorArticleFragment;
import com.dradafen.xgzh.xgzh_user_side.authorContent.fragment.AuthorVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.home.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEventLive;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorContentActivity extends BaseNetActivity implements AuthorContentContract.AuthorContentView, AttentionContract.AttentionView {
    @BindView(R.id.authorContent_headPortrait_iv)
    ImageView authorContentHeadPortraitIv;
    @BindView(R.id.authorContent_authorName_tv)
    TextView authorContentAuthorNameTv;
    @BindView(R.id.authorContent_fan_tv)
    TextView authorContentFanTv;
    @BindView(R.id.authorContent_information_tv)
    TextView authorContentInformationTv;
    @BindView(R.id.authorContent_video_tv)
    TextView authorContentVideoTv;
    @BindView(R.id.authorContent_attention_Stv)
    SuperTextView authorContentAttentionStv;
    @BindView(R.id.authorContent_attention_Lottie)
    LottieAnimationView authorContentAttentionLottie;
    @BindView(R.id.authorContent_authenticate_tv)
    TextView authorContentAuthenticateTv;
    @BindView(R.id.authorContent_return_iv)
    ImageView authorContentReturnIv;
    @BindView(R.id.authorContent_xtl)
    XTabLayout authorContentXtl;
    @BindView(R.id.authorContent_toolbar_back_iv)
    ImageView authorContentToolbarBackIv;
    @BindView(R.id.authorContent_toolbar_headPortrait_iv)
    ImageView authorContentToolbarHeadPortraitIv;
    @BindView(R.id.authorContent_toolbar_title_tv)
    TextView authorContentToolbarTitleTv;
    @BindView(R.id.authorContent_VP)
    ViewPager authorContentVP;
    private AuthorContentPresenter presenter;
    private AttentionPresenter attentionPresenter;
    /**
     * Kept as the Intent string and parsed with Long.parseLong on every request, so a non-numeric
     * value throws NumberFormatException at each of those calls.
     */
    private String authorId;
    private int fanCount;
    /**
     * True only from initData until the first onRestart; together with attentionChanged it decides
     * whether showAuthorInfo rebuilds the header and pages.
     */
    private boolean needRefresh;
    /**
     * Only ever appended to, never cleared, so the page-building block in showAuthorInfo must not
     * run twice.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Created up front in initData, but it joins the pager only when the author's live count is
     * positive.
     */
    private LoftDetailLiveFragment liveFragment;
    /**
     * Set from the "zh_live" extra (default false); it selects the live page after the tabs are
     * set up, if that page exists.
     */
    private boolean openLiveTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData calls presenter, so initPresenters must already have assigned it by this point.
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the flag before the request means the response on returning to this screen only
        // refreshes the follow button and certification text; rebuilding would append duplicate
        // fragments to the pager list.
        needRefresh = false;
        presenter.getAuthorInformation(Long.parseLong(authorId));
    }

    private void initData() {
        liveFragment = new LoftDetailLiveFragment();
        authorId = activity.getIntent().getStringExtra("authorId");
        openLiveTab = activity.getIntent().getBooleanExtra("zh_live", false);
        needRefresh = true;
        // An empty or missing id shows a "no information" toast and closes the screen before
        // Long.parseLong could see it.
        if (TextUtils.isEmpty(authorId)) {
            ToastUtils.showShort((CharSequence) "暂无信息");
            finish();
            return;
        }
        presenter.getAuthorInformation(Long.parseLong(authorId));
    }

    @Override
    protected int getLayoutId() {
        // Registration happens here and is undone in onDestroy, so the two attEvent subscribers
        // receive events for the activity's whole lifetime.
        EventBusHelper.register(activity);
        return R.layout.activity_author_content;
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(activity);
        super.onDestroy();
    }

    @Override
    protected void initPresenters() {
        presenter = new AuthorContentPresenter();
        attentionPresenter = new AttentionPresenter();
        registerPresenters(presenter, attentionPresenter);
    }

    @OnClick({R.id.authorContent_return_iv, R.id.authorContent_attention_Stv, R.id.authorContent_toolbar_back_iv})
    public void onViewClicked(View view) {
        // Any of the three bound views clicked again within the 800 window only gets a warning
        // toast, so no second follow request is sent while one is pending.
        if (ClickUtils.isFastClick(800)) {
            ToastUtils.showShort((CharSequence) "请不要连续点击!");
            return;
        }
        switch (view.getId()) {
            case R.id.authorContent_return_iv:
            case R.id.authorContent_toolbar_back_iv:
                finish();
                break;
            case R.id.authorContent_attention_Stv:
                // Users who are not logged in are sent to the login screen; no follow request is
                // made.
                if (UserSession.getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity_Fix.class));
                    return;
                }
                if (TextUtils.isEmpty(authorId)) return;
                if (!NetworkUtils.isConnected(this)) {
                    ToastUtils.showShort((CharSequence) "网络异常");
                    return;
                }
                // The request code depends on the current state: state 1 (followed) sends "2",
                // while 0 or -1 sends "1". The matching loading animation stays visible until
                // toggleAttention hides it.
                if (1 == attentionState) {
                    attentionPresenter.changeAttention(authorId, "2");
                    authorContentAttentionLottie.setVisibility(View.VISIBLE);
                    authorContentAttentionLottie.setAnimation("loading/follow_loading_blue.json");
                    authorContentAttentionLottie.d();
                } else {
                    attentionPresenter.changeAttention(authorId, "1");
                    authorContentAttentionLottie.setVisibility(View.VISIBLE);
                    authorContentAttentionLottie.setAnimation("loading/follow_loading_white.json");
                    authorContentAttentionLottie.d();
                }
                break;
        }
    }

    @Override
    public void showAuthorInfo(AuthorInformationBean result) {
        // Only the first response after initData passes this guard, because onRestart clears
        // needRefresh and any attention event sets attentionChanged for good. Later responses skip
        // to the follow-state update below.
        if (!attentionChanged && needRefresh) {
            ImageLoader.load(this, result.getAvatar(), R.drawable.my_icon_pigeonhead, authorContentHeadPortraitIv);
            ImageLoader.load(this, result.getAvatar(), R.drawable.my_icon_pigeonhead, authorContentToolbarHeadPortraitIv);
            // A null or empty username shows as an empty string in both the header and the
            // toolbar.
            authorContentAuthorNameTv.setText(TextUtils.isEmpty(result.getUsername()) ? "" : result.getUsername());
            authorContentToolbarTitleTv.setText(TextUtils.isEmpty(result.getUsername()) ? "" : result.getUsername());
            fanCount = result.getNumOfFans();
            // Counts of zero hide their label entirely instead of showing "0".
            if (result.getNumOfFans() > 0) {
                authorContentFanTv.setVisibility(View.VISIBLE);
                SpanUtils.with(authorContentFanTv)
                        .append("粉丝 ")
                        .setFontSize(14, true)
                        .setForegroundColor(getResources().getColor(R.color.black_666666))
                        .append("" + result.getNumOfFans())
                        .setFontSize(14, true)
                        .setForegroundColor(getResources().getColor(R.color.black_333333))
                        .create();
            } else {
                authorContentFanTv.setVisibility(View.GONE);
            }
            if (result.getInformationNum() > 0) {
                authorContentInformationTv.setVisibility(View.VISIBLE);
                SpanUtils.with(authorContentInformationTv)
                        .append("资讯 ")
                        .setFontSize(14, true)
                        .setForegroundColor(getResources().getColor(R.color.black_666666))
                        .append("" + result.getInformationNum())
                        .setFontSize(14, true)
                        .setForegroundColor(getResources().getColor(R.color.black_333333))
                        .create();
                // Pages are appended in a fixed order (articles, videos, live), so a page's index
                // depends on which counts are positive.
                AuthorArticleFragment articleFragment = new AuthorArticleFragment();
                fragments.add(articleFragment);
            } else {
                authorContentInformationTv.setVisibility(View.GONE);
            }
            if (result.getVideoNum() > 0) {
                authorContentVideoTv.setVisibility(View.VISIBLE);
                SpanUtils.with(authorContentVideoTv)
                        .append("视频 ")
                        .setFontSize(14, true)
                        .setForegroundColor(getResources().getColor(R.color.black_666666))
                        .append("" + result.getVideoNum())
                        .setFontSize(14, true)
                        .setForegroundColor(getResources().getColor(R.color.black_333333))
                        .create();
                AuthorVideoFragment videoFragment = new AuthorVideoFragment();
                fragments.add(videoFragment);
            } else {
                authorContentVideoTv.setVisibility(View.GONE);
            }
            if (result.getLiveNum() > 0) {
                fragments.add(liveFragment);
            }
            // If all three counts are zero, no adapter is set and the pager stays empty.
            if (fragments.size() > 0) {
                FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
                authorContentVP.setAdapter(adapter);
                authorContentXtl.setupWithViewPager(authorContentVP);
            }
            // The branches mirror the order of the fragments added above. For example, with
            // information 3, video 0 and live 2, the list is [article, live] and the
            // information-and-live branch runs, so opening with openLiveTab selects index 1.
            if (result.getInformationNum() > 0 && result.getVideoNum() > 0 && result.getLiveNum() > 0) {
                authorContentXtl.a(0).a("资讯");
                authorContentXtl.a(1).a("视频");
                authorContentXtl.a(2).a("直播间");
                if (openLiveTab) {
                    authorContentVP.setCurrentItem(2);
                }
            } else if (result.getInformationNum() > 0 && result.getVideoNum() > 0) {
                authorContentXtl.a(0).a("资讯");
                authorContentXtl.a(1).a("视频");
            } else if (result.getInformationNum() > 0 && result.getLiveNum() > 0) {
                authorContentXtl.a(0).a("资讯");
                authorContentXtl.a(1).a("直播间");
                if (openLiveTab) {
                    authorContentVP.setCurrentItem(1);
                }
            } else if (result.getVideoNum() > 0 && result.getLiveNum() > 0) {
                authorContentXtl.a(0).a("视频");
                authorContentXtl.a(1).a("直播间");
                if (openLiveTab) {
                    authorContentVP.setCurrentItem(1);
                }
            } else if (result.getInformationNum() > 0) {
                authorContentXtl.a(0).a("资讯");
            } else if (result.getVideoNum() > 0) {
                authorContentXtl.a(0).a("视频");
            } else if (result.getLiveNum() > 0) {
                authorContentXtl.a(0).a("直播间");
            }
        }

        // This runs on every response, including refreshes, so the server's follow state overrides
        // any local toggle.
        attentionState = result.getIsAttention();
        if (1 == result.getIsAttention()) {
            authorContentAttentionStv.a(activity.getResources().getColor(R.color.gray_F3F4F5));
            authorContentAttentionStv.setText("已关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.black_666666));
        } else {
            authorContentAttentionStv.a(activity.getResources().getColor(R.color.blue_66A6FF));
            authorContentAttentionStv.setText("+关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.white_ffffff));
        }

        // A missing certification still shows the bare "认证：" prefix.
        authorContentAuthenticateTv.setText(TextUtils.isEmpty(result.getAuthentication()) ? "认证：" : "认证：" + result.getAuthentication());
    }


    /**
     * Besides 0 and 1, toggleAttention also stores -1 after unfollowing; every value other than 1
     * is treated as not followed.
     */
    private int attentionState = 0;//0默认未关注，1已关注
    /**
     * Flips the local follow state and restyles the button without asking the server again, then
     * hides the loading animation that onViewClicked showed. From 1 it goes to -1, and from 0 or
     * -1 it goes to 1.
     */
    @Override
    public void toggleAttention() {
        authorContentAttentionLottie.setVisibility(View.GONE);
        if (1 == attentionState) {
            attentionState = -1;
        } else {
            attentionState = 1;
        }

        if (1 == attentionState) {
            authorContentAttentionStv.a(activity.getResources().getColor(R.color.gray_F3F4F5));
            authorContentAttentionStv.setText("已关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.black_666666));
        } else {
            authorContentAttentionStv.a(activity.getResources().getColor(R.color.blue_66A6FF));
            authorContentAttentionStv.setText("+关注");
            authorContentAttentionStv.setTextColor(activity.getResources().getColor(R.color.white_ffffff));
        }
    }
    /**
     * Once set by either EventBus handler it is never reset, so the header and pages are not
     * rebuilt after that.
     */
    private boolean attentionChanged;
    /**
     * Delivered on the main thread. The flag is set before the request, so the response only
     * updates the follow state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        attentionChanged = true;
        presenter.getAuthorInformation(Long.parseLong(authorId));
    }

    /**
     * Same handling as the AttEvent subscriber, for the live variant of the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEventLive event) {
        attentionChanged = true;
        presenter.getAuthorInformation(Long.parseLong(authorId));
    }
}
