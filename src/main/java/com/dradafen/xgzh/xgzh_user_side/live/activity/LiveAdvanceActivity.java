/*
 * Shows the preview screen for a live stream that has not started yet. onCreate reads the "liveId"
 * extra and asks LiveAdvancePresenter for the preview. The presenter answers through
 * showLivePreview, which stores the bean and fills the name, cover, countdown, shed logo, shed
 * name and identity label through the @BindView fields. The countdown started in refreshViews is
 * cancelled in onDestroy, and taps on the title or logo go to onViewClicked.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.common.util.CountdownUtils;
import com.dradafen.xgzh.xgzh_user_side.live.a.LiveAdvanceContract;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LivePreviewBean;
import com.dradafen.xgzh.xgzh_user_side.live.c.LiveAdvancePresenter;

import java.util.Date;

/**
 * @function 直播预告页面
 */
public class LiveAdvanceActivity extends BaseNetActivity implements LiveAdvanceContract.LiveAdvanceView {
    @BindView(R.id.live_advance_cover_iv)
    ImageView mLiveAdvanceCoverIv;
    @BindView(R.id.live_advance_name_tv)
    TextView mLiveAdvanceNameTv;
    @BindView(R.id.live_advance_time_tv)
    TextView mLiveAdvanceTimeTv;
    @BindView(R.id.live_advance_title_tv)
    TextView mLiveAdvanceTitleTv;
    @BindView(R.id.live_advance_shed_logo_iv)
    CircleImageView mLiveAdvanceShedLogoIv;
    @BindView(R.id.live_advance_shed_name_tv)
    TextView mLiveAdvanceShedNameTv;
    @BindView(R.id.live_advance_shed_identity_tv)
    TextView mLiveAdvanceShedIdentityTv;
    /**
     * Assigned in initPresenter and dereferenced by loadLive without a check, so initPresenter
     * must have run before onCreate reaches loadLive.
     */
    LiveAdvancePresenter presenter;
    private String liveId;
    private Intent jumpIntent;
    LivePreviewBean livePreview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_advance;
    }

    @Override
    protected void initPresenter() {
        presenter = new LiveAdvancePresenter();
        bindPresenter(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this.mActivity);
        loadLive();
    }

    private void loadLive() {
        // A missing extra gives null, and that null is passed to the presenter unchanged.
        liveId = getIntent().getStringExtra("liveId");
        presenter.loadLivePreview(liveId);
    }

    private void refreshViews() {
        if (livePreview != null) {
            mLiveAdvanceNameTv.setText(livePreview.getName());
            ImageLoader.loadImage(livePreview.getCoverUrl(), R.drawable.bg_3eb_1c7,mActivity, mLiveAdvanceCoverIv);
            long startTimeMills = DateUtils.toMillis(livePreview.getStartTime());
            long curTimeMills = new Date().getTime();
            // Seconds until the start. Both times are in milliseconds, and integer division
            // truncates toward zero: start 10:00:00 and now 09:58:30.400 give 89,600 ms and diff
            // 89. A start time already past yields a negative value, which is passed on as is.
            long diff = (startTimeMills - curTimeMills) / 1000;
            CountdownUtils.startCountdown(diff, mLiveAdvanceTimeTv);

            ImageLoader.loadImage(livePreview.getShedLogo(),R.drawable.home_userphoto_default,this.mActivity,mLiveAdvanceShedLogoIv);
            mLiveAdvanceShedNameTv.setText(livePreview.getShedName());
            String authorship = livePreview.getAuthorship();
            String authorshipString;
            // Maps the authorship code to the identity label. "1" gives the platform-official
            // label and "3" the industry-expert label, while "2" and any other code give the shed
            // label; a null authorship also gives the shed label.
            switch (String.valueOf(authorship)) {
                case "1":
                    authorshipString = "平台官方";
                    break;
                case "2":
                    authorshipString = "公棚";
                    break;
                case "3":
                    authorshipString = "行业达人";
                    break;
                default:
                    authorshipString = "公棚";
                    break;
            }
            mLiveAdvanceShedIdentityTv.setText(authorshipString);
        }
    }

    @OnClick({R.id.live_advance_title_tv, R.id.live_advance_shed_logo_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_advance_title_tv:
                finish();
                break;
            case R.id.live_advance_shed_logo_iv:
                // Only authorship "2" opens LoftDetailActivity, with the id as "shedId". Every
                // other code, including "1" and "3", opens AuthorContentActivity with the same
                // getShedId value as "authorId". The constant-first equals sends a null authorship
                // to the else branch.
                if (livePreview == null) {
                    break;
                }
                if ("2".equals(livePreview.getAuthorship())) {
                    jumpIntent = new Intent( this, LoftDetailActivity.class);
                    jumpIntent.putExtra("shedId", livePreview.getShedId());
                    startActivity(jumpIntent);
                } else {
                    jumpIntent = new Intent(this, AuthorContentActivity.class);
                    jumpIntent.putExtra("authorId", livePreview.getShedId());
                    startActivity(jumpIntent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is reached through static CountdownUtils calls rather than a field. Any
        // exception from cancelling is printed instead of escaping onDestroy.
        try {
            CountdownUtils.cancelCountdown();
        }catch (Exception it ){
            it.printStackTrace();
        }


    }

    @Override
    public void showLivePreview(LivePreviewBean livePreview) {
        this.livePreview = livePreview;
        refreshViews();
    }
}
