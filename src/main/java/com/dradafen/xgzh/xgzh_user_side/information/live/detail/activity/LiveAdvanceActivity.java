/*
 * Shows a live-stream preview for the liveId extra. onCreate makes the status bar transparent and
 * asks LiveAdvancePresenter for the preview. The presenter replies through showLivePreview, which
 * stores the bean and fills the cover, name, countdown, host logo, host name and host-type label.
 * Tapping the logo opens the host's page, chosen by authorship, and tapping the title closes the
 * screen. The countdown runs through static CountDownUtils calls and is cancelled in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.common.util.CountDownUtils;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LivePreviewBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveAdvanceContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.LiveAdvancePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.Date;

public class LiveAdvanceActivity extends BaseNetActivity implements LiveAdvanceContract.View{
    LiveAdvancePresenter presenter;
    LivePreviewBean preview;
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
    private Intent intent;
    private String liveId;

    /**
     * Tapping the logo does nothing until preview has been loaded.
     */
    @OnClick({R.id.live_advance_shed_logo_iv, R.id.live_advance_title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_advance_shed_logo_iv:
                if (preview == null) {
                    break;
                }
                // Authorship 2 opens the loft detail page with shedId. Every other value,
                // including null, opens the author page. Both paths send the same getShedId value.
                if ("2".equals(preview.getAuthorship())){
                    intent=new Intent(this,LoftDetailActivity.class);
                    intent.putExtra("shedId",preview.getShedId());
                    startActivity(intent);
                }else {
                    intent=new Intent(this,AuthorContentActivity.class);
                    intent.putExtra("authorId",preview.getShedId());
                    startActivity(intent);
                }
                break;
            case R.id.live_advance_title_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(activity);
        loadData();
    }

    private void loadData() {
        liveId = getIntent().getStringExtra("liveId");
        // presenter must already have been created by initViews, or this call dereferences a null
        // field.
        presenter.loadAdvancePreview(liveId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_advance;
    }

    @Override
    protected void initViews() {
        presenter = new LiveAdvancePresenter();
        setPresenters(presenter);
    }

    @Override
    public void showLivePreview(LivePreviewBean preview) {
        this.preview = preview;
        bindPreview();
    }

    private void bindPreview() {
        if (preview != null) {
            mLiveAdvanceNameTv.setText(preview.getName());
            GlideUtils.loadPlaceholder(preview.getCoverUrl(), R.drawable.bg_3eb_1c7, activity, mLiveAdvanceCoverIv);
            // remainingMillis is the result of TimeUtils.l for the start time minus the current
            // epoch milliseconds. Integer division truncates toward zero, so 90500 becomes 90 and
            // -500 becomes 0.
            long remainingMillis = TimeUtils.string2Millis(preview.getStartTime()) - new Date().getTime();
            CountDownUtils.startCountDown(remainingMillis / 1000, mLiveAdvanceTimeTv);
            GlideUtils.loadPlaceholder(preview.getShedLogo(), R.drawable.icon_home_userphoto_default, activity, mLiveAdvanceShedLogoIv);
            mLiveAdvanceShedNameTv.setText(preview.getShedName());
            // Any unlisted code keeps the default label, and code 2 sets the same text explicitly.
            // A null authorship also keeps the default label.
            String msg="公棚";
            switch (String.valueOf(preview.getAuthorship())) {
                case "1":
                    msg="平台官方";
                    break;
                case "2":
                    msg="公棚";
                    break;
                case "3":
                    msg="行业达人";
                    break;
            }
            mLiveAdvanceShedIdentityTv.setText(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and the catch keeps any exception from cancelCountDown from
        // escaping onDestroy.
        try {
            CountDownUtils.cancelCountDown();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
