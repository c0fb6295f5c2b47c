/*
 * Shows the anchor's name and logo from the LiveDetailBean given at construction, and opens the
 * loft or author page when the anchor row is tapped. showAnchorInfo runs from initViews. The click
 * handler is wired through ButterKnife by LiveAnchorFragment_ViewBinding.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

/**
 * The lint check is suppressed because the only constructor takes an argument. The detail lives
 * only in a field, not in the fragment's arguments.
 */
@SuppressLint("ValidFragment")
public class LiveAnchorFragment extends RootFragment {

    @BindView(R.id.live_anchor_tv)
    TextView mLiveAnchorTv;
    @BindView(R.id.live_anchor_civ)
    CircleImageView mLiveAnchorCiv;
    private LiveDetailBean liveDetail;

    public LiveAnchorFragment(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
    }

    private void showAnchorInfo() {
        // With no detail, the name and avatar stay as the layout defines them.
        if (liveDetail == null) return;
        mLiveAnchorTv.setText(liveDetail.getShedName());
        GlideUtils.loadPlaceholder(liveDetail.getShedLogo(), R.drawable.icon_pop_userphoto_default, activity, mLiveAnchorCiv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_anchor;
    }

    @Override
    protected void initViews() {
        showAnchorInfo();
    }


    @OnClick(R.id.live_anchor_rl)
    public void onViewClicked() {
        if (liveDetail == null) return;
        // Authorship "2" opens the loft page and passes the shed id as "shedId". Any other value,
        // including null, opens the author page and passes the same shed id as "authorId".
        if ("2".equals(liveDetail.getAuthorship())) {// 鸽房
            Intent intent = new Intent(activity, LoftDetailActivity.class);
            intent.putExtra("shedId", liveDetail.getShedId());
            activity.startActivity(intent);
        } else {// 作者
            Intent intent = new Intent(activity, AuthorContentActivity.class);
            intent.putExtra("authorId", liveDetail.getShedId());
            activity.startActivity(intent);
        }
    }
}
