/*
 * Shows the shed name and logo from the LiveDetailBean given to the constructor, and on a tap
 * opens one of two detail screens for that shed id. Both initData and the click handler return
 * early when no detail was given, as with the no-argument constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveDetailBean;

/**
 * The lint check is suppressed because the fragment takes a constructor argument, which the system
 * does not pass when it recreates a fragment.
 */
@SuppressLint("ValidFragment")
public class LiveAnchorFragment extends RootFragment {
    @BindView(R.id.live_anchor_civ)
    CircleImageView mLiveAnchorCiv;
    @BindView(R.id.live_anchor_tv)
    TextView mLiveAnchorTv;
    private LiveDetailBean detail;

    public LiveAnchorFragment(LiveDetailBean detail) {
        this.detail = detail;
    }

    /**
     * Used when the system recreates the fragment; no detail is shown then.
     */
    public LiveAnchorFragment() {
    }

    @Override
    protected void initData() {
        updateAnchorInfo();
    }

    private void updateAnchorInfo() {
        if (detail == null) return;
        mLiveAnchorTv.setText(detail.getShedName());
        ImageLoader.loadImage(detail.getShedLogo(), R.drawable.pop_userphoto_default, mContext, mLiveAnchorCiv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_anchor;
    }

    @OnClick(R.id.live_anchor_rl)
    public void onViewClicked() {
        if (detail == null) return;
        //1-作者 2-仓库
        if ("2".equals(detail.getAuthorship())) {
            Intent intent = new Intent(mContext, LoftDetailActivity.class);
            intent.putExtra("shedId", detail.getShedId());
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, AuthorContentActivity.class);
            intent.putExtra("authorId", detail.getShedId());
            mContext.startActivity(intent);
        }
    }
}
