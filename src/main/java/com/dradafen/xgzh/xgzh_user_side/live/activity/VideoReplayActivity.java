/*
 * Plays a recorded video named by the "videoId" extra and shows the shed's name and logo, with a
 * popup to follow or unfollow it. onCreate asks ReplayPresenter to load the replay; onReplayLoaded
 * stores the bean, starts playback, builds the AuthorPop and may rotate the screen. Follow
 * requests go through LoftDetailPresenter, and the toggleAttention view callback flips isAttention
 * and posts an AttEvent; attEvent keeps isAttention and the popup in step with such events. The
 * player is released on back press or destroy, and its render mode follows each orientation
 * change.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LoftDetailContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LoftDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.live.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuthorPopBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.VideoReplayBean;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.ReplayPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.pop.AuthorPop;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoReplayActivity extends BaseNetActivity implements LoftDetailContract.LoftDetailView, AttentionContract.AttentionView {

    @BindView(R.id.video_replay_spv)
    SuperPlayerView mVideoReplySpv;
    @BindView(R.id.video_replay_logo_iv)
    ImageView mVideoReplayLogoIv;
    @BindView(R.id.video_replay_name_iv)
    TextView mVideoReplayNameIv;

    private String videoId;
    private ReplayPresenter replayPresenter;
    private int orientation;
    private VideoReplayBean replayBean;
    LoftDetailPresenter attentionPresenter;
    AuthorPop authorPop;
    private boolean isAttention;
    private Intent intent;

    @Override
    protected void initPresenters() {
        replayPresenter = new ReplayPresenter();
        attentionPresenter = new LoftDetailPresenter();

        // onCreate calls replayPresenter.loadReplay right after super.onCreate, so the presenters
        // must exist by then.
        bindPresenters(attentionPresenter, replayPresenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(mContext);
        // Pairs with unregister in onDestroy; attEvent is delivered only while this registration
        // holds.
        EventBusHelper.register(mContext);
        videoId = getIntent().getStringExtra("videoId");
        // videoId is passed on as is, including null when the extra is absent.
        replayPresenter.loadReplay(videoId);
    }


    private void showReplay() {
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = replayBean.getVideoUrl();
        model.title = "";
        model.titleImg = R.drawable.nav_btn_xgtv;
        mVideoReplySpv.playWithModel(model);
        mVideoReplySpv.seNeedHide(false);
        mVideoReplayNameIv.setText(replayBean.getShedName());
        // Render mode 1 is the value onConfigurationChanged uses for portrait; landscape switches
        // it to 0.
        mVideoReplySpv.getPlayerVod().setRenderMode(1);
        ImageLoader.loadImage(replayBean.getShedLogo(), R.drawable.home_userphoto_default, mContext, mVideoReplayLogoIv);
    }

    private void setupAuthorPop() {
        // Following is true only when the flag is exactly "1"; null, empty or any other value
        // means not following.
        isAttention = !TextUtils.isEmpty(replayBean.getAttentionFlag()) && replayBean.getAttentionFlag().equals("1");

        authorPop = new AuthorPop(this);
        AuthorPopBean bean = new AuthorPopBean();
        bean.setShedId(replayBean.getShedId());
        bean.setShedName(replayBean.getShedName());
        bean.setLogo(replayBean.getShedLogo());
        // The popup gets "0" for a null or empty flag and otherwise the raw flag value.
        bean.setIsAttention(TextUtils.isEmpty(replayBean.getAttentionFlag()) ? "0" : replayBean.getAttentionFlag());
        bean.setAuthorship(replayBean.getAuthorship());
        authorPop.bindData(bean);

        authorPop.setListener(new AuthorPop.OnAttentionListener() {
            @Override
            public void onAttentionChanged(boolean att) {
                // An empty shed id stops the request with a toast before any login check is made.
                if (TextUtils.isEmpty(replayBean.getShedId())) {
                    ToastUtils.showShort("公棚id为空");
                    return;
                }
                if (!TextUtils.isEmpty(UserSession.getMemberId())) {
                    RequestParams params = new RequestParams();
                    params.put("shedId", replayBean.getShedId());
                    params.put("memberId", UserSession.getMemberId());
                    // The flag sent is the opposite of the current state: following sends "0", not
                    // following sends "1". isAttention itself changes only later, in
                    // toggleAttention or attEvent.
                    params.put("flag", isAttention ? "0" : "1");
                    attentionPresenter.requestAttention(params.build());
                } else {
                    // With no member id, the user is sent to login and no request is made.
                    Intent intent = new Intent(mContext, LoginActivity_Fix.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        // Runs on the main thread. Because this activity is registered and toggleAttention posts
        // AttEvent, it also receives its own events, which set isAttention to the value it already
        // holds.
        isAttention = attEvent.isAtt();
        authorPop.updateAttentionState(attEvent.isAtt());
    }


    @Override
    protected void onDestroy() {
        // Nulling after release lets onBackPressed and onDestroy both run without releasing the
        // player twice.
        if (mVideoReplySpv != null) {
            mVideoReplySpv.release();
            mVideoReplySpv = null;
        }
        EventBusHelper.unregister(mContext);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mVideoReplySpv != null) {
            mVideoReplySpv.release();
            mVideoReplySpv = null;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.live_anchor_info)
    public void onViewClicked() {
        // The popup exists only after onReplayLoaded, so taps before the replay arrives do
        // nothing.
        if (authorPop != null) {
            authorPop.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_replay;
    }

    @Override
    public void toggleAttention() {
        // Example: isAttention false becomes true, the follow-success toast is shown, the popup is
        // updated and AttEvent(true) is posted to other subscribers.
        isAttention = !isAttention;
        if (!isAttention) {
            ToastUtils.showLong("取消关注成功");
            authorPop.updateAttentionState(isAttention);
            EventBusHelper.post(new AttEvent(false));
        } else {
            ToastUtils.showLong("关注成功");
            authorPop.updateAttentionState(isAttention);
            EventBusHelper.post(new AttEvent(true));
        }
    }

    @Override
    public void onReplayLoaded(VideoReplayBean bean) {
        replayBean = bean;
        showReplay();
        setupAuthorPop();
        // 屏幕方向为 "2" 时切换横竖屏
        if ("2".equals(bean.getScreenDirection())) {
            toggleOrientation();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        // Requests the opposite of the current orientation: landscape becomes portrait, anything
        // else becomes landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any exception from hiding the keyboard or reaching the player is caught and printed, so
        // a rotation does not crash the activity.
        try {
            KeyboardUtils.hideKeyboard(mContext);

            orientation = newConfig.orientation;
            if (mVideoReplySpv != null && mVideoReplySpv.getPlayerVod() != null) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Landscape uses render mode 0 and portrait mode 1, matching the mode set when
                    // playback starts.
                    mVideoReplySpv.getPlayerVod().setRenderMode(0);
                } else {
                    mVideoReplySpv.getPlayerVod().setRenderMode(1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
