/*
 * Plays back a recorded video chosen by the "videoId" Intent extra and offers a popup for
 * following the shed that published it. onCreate asks VideoReplayPresenter to load the replay, and
 * its callback showVideoReplay stores the bean, starts the player, builds the AuthorPop and may
 * rotate the screen. Follow toggles go through LoftDetailFocusPresenter, whose success callback
 * showFocusResult flips the local isAttention flag, while attEvent syncs the same flag from
 * EventBus. The player is released and nulled on back press or destroy, so later code must
 * null-check mVideoReplySpv.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuthorPopBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.VideoReplayBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.VideoReplayContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop.AuthorPop;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.VideoReplayPresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailFocusContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter.LoftDetailFocusPresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.TXLiveConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放
 */
public class VideoReplayActivity extends BaseNetActivity implements LoftDetailFocusContract.View, VideoReplayContract.View {

    @BindView(R.id.video_replay_spv)
    SuperPlayerView mVideoReplySpv;
    @BindView(R.id.video_replay_logo_iv)
    ImageView mVideoReplayLogoIv;
    @BindView(R.id.video_replay_name_iv)
    TextView mVideoReplayNameIv;
    private Intent intent;
    private VideoReplayPresenter presenter;
    private String videoId;
    /**
     * Stays null until showVideoReplay stores it, so initPlayer and initAuthorPop may only run
     * after that assignment.
     */
    private VideoReplayBean videoReplayBean;
    /**
     * Built only in initAuthorPop, once the replay has loaded; onViewClicked checks it for null.
     */
    AuthorPop authorPop;
    LoftDetailFocusPresenter focusPresenter;

    /**
     * Current follow state, true when the server's attention flag is "1"; it decides which flag
     * the next follow request sends.
     */
    private boolean isAttention;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_replay;
    }

    /**
     * Flips between portrait and landscape based on the current configuration, so a call from
     * portrait asks for landscape and a call from landscape asks for portrait.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 弹窗
     */
    private void initAuthorPop() {
        // The flag "1" gives true, and "0", an empty string or null give false.
        isAttention = TextUtils.isEmpty(videoReplayBean.getAttentionFlag()) ? false : videoReplayBean.getAttentionFlag().equals("1") ? true : false;

        authorPop = new AuthorPop(this);
        AuthorPopBean popBean = new AuthorPopBean();
        popBean.setShedId(videoReplayBean.getShedId());
        popBean.setShedName(videoReplayBean.getShedName());
        popBean.setLogo(videoReplayBean.getShedLogo());
        // An empty or null flag is passed to the popup as "0", so it shows the not-followed state.
        popBean.setIsAttention(TextUtils.isEmpty(videoReplayBean.getAttentionFlag()) ? "0" : videoReplayBean.getAttentionFlag());
        popBean.setAuthorship(videoReplayBean.getAuthorship());
        authorPop.bindAuthor(popBean);
        authorPop.setAttentionListener(new AuthorPop.AttentionListener() {
            @Override
            public void onAttentionChanged(boolean isSug) {
                // A request is sent only with both a shed id and a logged-in member id; without a
                // member id, LoginActivity opens instead.
                if (!TextUtils.isEmpty(videoReplayBean.getShedId())) {
                    if (!TextUtils.isEmpty(SugarConst.getMemberId())) {
                        //请求关注接口
                        XgRequestBean requestBean = new XgRequestBean();
                        requestBean.add("shedId", videoReplayBean.getShedId());
                        requestBean.add("memberId", SugarConst.getMemberId());
                        // Sends the opposite of the current state: followed sends "0" and not
                        // followed sends "1". isAttention is left alone here and flipped in
                        // showFocusResult once the request succeeds.
                        requestBean.add("flag", isAttention ? "0" : "1");
                        focusPresenter.toggleFocus(requestBean.getFinalRequestBody());
                    } else {
                        //未登录
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("公棚id为空");
                }
            }
        });
    }

    private int screenOrientation;


    private void initPlayer() {
        SuperPlayerModel model = new SuperPlayerModel();

        // The title is left empty, and the title image is a fixed drawable.
        model.url = videoReplayBean.getVideoUrl();
        model.title = "";
        model.titleImg = R.drawable.icon_nav_btn_xgtv;
        mVideoReplySpv.playWithModel(model);
        mVideoReplySpv.seNeedHide(false);
        mVideoReplayNameIv.setText(videoReplayBean.getShedName());
        mVideoReplySpv.getPlayerVod().setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        GlideUtils.loadPlaceholder(videoReplayBean.getShedLogo(), R.drawable.icon_home_userphoto_default, activity, mVideoReplayLogoIv);
    }

    /**
     * Runs on the main thread for AttEvents posted elsewhere, keeping both the flag and the popup
     * in step with follow changes made on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent event) {
        isAttention = event.isAtt();
        if (authorPop != null) {
            authorPop.updateAttentionState(event.isAtt());
        }

    }

    @Override
    protected void initViews() {
        // onCreate calls presenter.loadVideoReplay right after super.onCreate, so both presenters
        // must exist by then.
        presenter = new VideoReplayPresenter();
        focusPresenter = new LoftDetailFocusPresenter();
        setPresenters(focusPresenter, presenter);
    }

    @Override
    public void showFocusResult() {
        // Flips the state the request was built from. Example: isAttention false sends "1", and on
        // success it becomes true, shows 关注成功, updates the popup and hands AttEvent(true) to
        // EventBusUtil.register.
        isAttention = !isAttention;
        if (!isAttention) {
            ToastUtils.showShort("取消关注成功");
            authorPop.updateAttentionState(isAttention);
            EventBusUtil.register(new AttEvent(false));
        } else {
            ToastUtils.showShort("关注成功");
            authorPop.updateAttentionState(isAttention);
            EventBusUtil.register(new AttEvent(true));
        }
    }

    @Override
    public void onBackPressed() {
        // Releasing and nulling here means onDestroy's null check skips a second release.
        if (mVideoReplySpv != null) {
            mVideoReplySpv.release();
            mVideoReplySpv = null;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any exception while handling the rotation is only printed, so a failed layout or player
        // update never ends the activity.
        try {
            KeyboardUtils.hideSoftInput(activity);
            screenOrientation = newConfig.orientation;

            // The player can already be null after onBackPressed, and the rotation case stays
            // guarded.
            if (mVideoReplySpv != null && mVideoReplySpv.getPlayerVod() != null) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    mVideoReplySpv.getPlayerVod().setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                } else {
                    mVideoReplySpv.getPlayerVod().setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(activity);
        // Registration lets attEvent receive events; onDestroy undoes it.
        EventBusUtil.registerIfNotRegistered(activity);
        // The id is passed to the presenter unchanged, even if the extra is absent.
        videoId = getIntent().getStringExtra("videoId");
        presenter.loadVideoReplay(videoId);
    }

    @Override
    protected void onDestroy() {
        if (mVideoReplySpv != null) {
            mVideoReplySpv.release();
            mVideoReplySpv = null;
        }
        EventBusUtil.unregisterIfRegistered(activity);
        super.onDestroy();
    }

    @OnClick(R.id.live_anchor_info)
    public void onViewClicked() {
        // Taps before the replay has loaded do nothing, because the popup does not exist yet.
        if (authorPop != null) {
            authorPop.show();
        }
    }

    @Override
    public void showVideoReplay(VideoReplayBean videoReplayBean) {
        this.videoReplayBean = videoReplayBean;
        // The bean must be stored before these two calls, since both read the field rather than
        // the parameter.
        initPlayer();
        initAuthorPop();
        // Only the direction "2" rotates the screen; starting in portrait, that gives landscape.
        // Any other value keeps the current orientation.
        if ("2".equals(videoReplayBean.getScreenDirection())) {
            toggleOrientation();
        }

    }
}
