/*
 * A bottom popup that shows an author's logo and name, a follow button, and links to the author's
 * home page or live room. After constructing it, call bindData before the user can tap the page
 * links, since they read authorData. show dims the host window and dismiss restores it. The follow
 * button does not change state itself: it reports the current isAttention to OnAttentionListener
 * and dismisses. The caller then calls updateAttentionState with the new state.
 */
package com.dradafen.xgzh.xgzh_user_side.live.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuthorPopBean;

public class AuthorPop extends PopupWindow {
    @BindView(R.id.common_author_att_iv)
    ImageView mCommonAuthorAttIv;
    @BindView(R.id.common_author_att_tv)
    TextView mCommonAuthorAttTv;
    @BindView(R.id.common_author_rll)
    LinearLayout mCommonAuthorRll;
    @BindView(R.id.common_author_sl)
    ShadowLayout mCommonAuthorSl;
    @BindView(R.id.common_author_home_page_tv)
    TextView mCommonAuthorHomePageTv;
    @BindView(R.id.common_author_live_room_tv)
    TextView mCommonAuthorLiveRoomTv;
    @BindView(R.id.common_author_name_tv)
    TextView mCommonAuthorNameTv;
    @BindView(R.id.common_author_logo_iv)
    CircleImageView mCommonAuthorLogoIv;

    /**
     * The follow state shown on screen; bindData and updateAttentionState set it, and the follow
     * click reports it.
     */
    private boolean isAttention;
    private OnAttentionListener listener;
    private Context context;
    private LayoutInflater inflater;
    private View contentView;
    private Intent intent;
    private AuthorPopBean authorData;

    /**
     * The listener is optional; with none set, a follow tap only closes the popup.
     */
    public void setListener(OnAttentionListener listener) {
        this.listener = listener;
    }

    public AuthorPop(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.common_author_pop, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // Full screen width, with height wrapping the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // Shares the bottom slide animation style with the bottom-sheet mode of the auction list
        // popup.
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
    }

    public void bindData(AuthorPopBean authorData) {
        this.authorData = authorData;
        ImageLoader.load(authorData.getLogo(), R.drawable.icon_score_result_pigeon, context, mCommonAuthorLogoIv);
        mCommonAuthorNameTv.setText(authorData.getShedName());
        // isAttention is true only for the string "1"; any other value means not followed. A null
        // value throws here because equals is called on it.
        isAttention = authorData.getIsAttention().equals("1");
        updateAttentionState(isAttention);
    }

    @OnClick({R.id.common_author_rll, R.id.common_author_home_page_tv, R.id.common_author_live_room_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_author_rll:
                // Reports the state from before the tap, so the listener must invert it itself to
                // decide whether to follow or unfollow.
                if (listener != null) listener.onAttentionChanged(isAttention);
                dismiss();
                break;
            case R.id.common_author_home_page_tv:
                // Authorship "2" opens LoftDetailActivity with shedId. Any other value, including
                // null, opens AuthorContentActivity with the same shed id under the "authorId"
                // key.
                if ("2".equals(authorData.getAuthorship())) {
                    intent = new Intent(context, LoftDetailActivity.class);
                    intent.putExtra("shedId", authorData.getShedId());
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, AuthorContentActivity.class);
                    intent.putExtra("authorId", authorData.getShedId());
                    context.startActivity(intent);
                }
                break;
            case R.id.common_author_live_room_tv:
                // Uses the same routing as the home page link; only the extra extras added to each
                // Intent differ.
                if ("2".equals(authorData.getAuthorship())) {
                    intent = new Intent(context, LoftDetailActivity.class);
                    intent.putExtra("shedId", authorData.getShedId());
                    intent.putExtra("tabPosition", 5);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, AuthorContentActivity.class);
                    intent.putExtra("authorId", authorData.getShedId());
                    intent.putExtra("zh_live", true);
                    context.startActivity(intent);
                }

                break;
        }
    }

    /**
     * When followed, the shadow sides are turned off, the shadow colour is set to white, the icon
     * is hidden and a grey "已关注" label with an outlined background is shown. When not followed,
     * the shadow sides and icon return, with the filled background and the white "关注" label.
     */
    public void updateAttentionState(boolean isAttention) {
        if (isAttention) {
            mCommonAuthorSl.setLeftShow(false);
            mCommonAuthorSl.setRightShow(false);
            mCommonAuthorSl.setBottomShow(false);
            mCommonAuthorSl.setmShadowColor(Color.parseColor("#FFFFFFFF"));
            mCommonAuthorAttIv.setVisibility(View.GONE);
            mCommonAuthorAttTv.setText("已关注");
            mCommonAuthorAttTv.setTextColor(Color.parseColor("#FFACB4C2"));
            mCommonAuthorRll.setBackgroundResource(R.drawable.bg_4c2_storke_radius_12);
        } else {
            mCommonAuthorSl.setLeftShow(true);
            mCommonAuthorSl.setRightShow(true);
            mCommonAuthorSl.setBottomShow(true);
            mCommonAuthorSl.setmShadowColor(Color.parseColor("#4DFF5F87"));
            mCommonAuthorAttIv.setVisibility(View.VISIBLE);
            mCommonAuthorAttTv.setText("关注");
            mCommonAuthorAttTv.setTextColor(Color.parseColor("#FFFFFFFF"));
            mCommonAuthorRll.setBackgroundResource(R.drawable.bg_f89_860_radius_12);
        }

        // The flag is stored after the views change, so the next follow tap reports the state now
        // on screen.
        this.isAttention = isAttention;
    }

    public void show() {
        setBackgroundAlpha(0.6f);
        // Anchored at the bottom centre of the Activity's content root; context must be an
        // Activity.
        showAtLocation(((Activity) context).findViewById(android.R.id.content), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    /**
     * Changes the alpha of the whole host window; dismiss resets it to 1 so the dimming does not
     * stay after the popup closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Receives the follow state shown at the moment of the tap, not the new state.
     */
    public interface OnAttentionListener {
        void onAttentionChanged(boolean isAttention);
    }
}
