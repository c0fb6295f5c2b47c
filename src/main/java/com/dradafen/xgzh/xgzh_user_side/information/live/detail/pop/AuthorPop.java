/*
 * Shows an author card at the bottom of the host activity, with a logo, a name, a follow button
 * and links to the author's live room and home page. bindAuthor() must run before the links are
 * tapped, since they read the bean it stores, and it also sets the follow button's look. Tapping
 * the follow button reports the current follow flag to the listener and closes the popup without
 * changing the flag itself. The context must be an Activity, and the window stays dimmed while the
 * popup is open.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop;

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
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuthorPopBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

public class AuthorPop extends PopupWindow {

    @BindView(R.id.common_author_logo_iv)
    CircleImageView mCommonAuthorLogoIv;
    @BindView(R.id.common_author_name_tv)
    TextView mCommonAuthorNameTv;
    @BindView(R.id.common_author_att_iv)
    ImageView mCommonAuthorAttIv;
    @BindView(R.id.common_author_att_tv)
    TextView mCommonAuthorAttTv;
    @BindView(R.id.common_author_rll)
    LinearLayout mCommonAuthorRll;
    @BindView(R.id.common_author_sl)
    ShadowLayout mCommonAuthorSl;
    @BindView(R.id.common_author_live_room_tv)
    TextView mCommonAuthorLiveRoomTv;
    @BindView(R.id.common_author_home_page_tv)
    TextView mCommonAuthorHomePageTv;

    private Context context;
    private View contentView;
    private LayoutInflater inflater;
    private Intent intent;

    /**
     * Mirrors the follow state shown on the button, and is set by bindAuthor and by
     * updateAttentionState.
     */
    private boolean isAttention;
    private AttentionListener attentionListener;
    private AuthorPopBean popBean;


    public AuthorPop(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.common_author_pop, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();

    }

    public void setAttentionListener(AttentionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    @OnClick({R.id.common_author_home_page_tv, R.id.common_author_live_room_tv,R.id.common_author_rll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_author_rll:
                if (null != attentionListener) {
                    // The listener receives the state shown before the tap, for example true when
                    // the user already follows; the popup closes even if no listener is set.
                    attentionListener.onAttentionChanged(isAttention);
                }
                dismiss();
                break;
            case R.id.common_author_live_room_tv://直播中
                // Authorship "2" opens the loft detail screen by shedId on tab 5. Any other value,
                // null included, opens the author content screen with zh_live set to true.
                if ("2".equals(popBean.getAuthorship())) {
                    intent = new Intent(context, LoftDetailActivity.class);
                    intent.putExtra("shedId", popBean.getShedId());
                    intent.putExtra("tabPosition", 5);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, AuthorContentActivity.class);
                    intent.putExtra("authorId", popBean.getShedId());
                    intent.putExtra("zh_live", true);
                    context.startActivity(intent);
                }
                break;
            case R.id.common_author_home_page_tv://主页
                // Uses the same split on authorship as the live-room link, but passes no tab or
                // live flag.
                if ("2".equals(popBean.getAuthorship())) {
                    intent = new Intent(context, LoftDetailActivity.class);
                    intent.putExtra("shedId", popBean.getShedId());
                    context.startActivity(intent);
                } else {

                    intent = new Intent(context, AuthorContentActivity.class);
                    intent.putExtra("authorId", popBean.getShedId());
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Stores the bean for later clicks, loads the logo with a placeholder image and derives the
     * follow flag, in that order.
     */
    public void bindAuthor(AuthorPopBean authorPopBean) {

        this.popBean = authorPopBean;

        GlideUtils.loadPlaceholder(authorPopBean.getLogo(), R.drawable.icon_score_result_pigeon, context, mCommonAuthorLogoIv);

        mCommonAuthorNameTv.setText(authorPopBean.getShedName());

        // Only the exact string "1" counts as following, and a null value throws here because
        // equals is called on it.
        isAttention = authorPopBean.getIsAttention().equals("1");

        updateAttentionState(isAttention);
    }

    /**
     * Followed shows the shadow on three sides, hides the icon and switches to the followed label
     * and outline background, while not followed does the opposite. The flag is saved last, so the
     * next tap on the button reports this value.
     */
    public void updateAttentionState(boolean isAttention) {

        if (isAttention) {
            mCommonAuthorSl.setShadowHiddenLeft(false);
            mCommonAuthorSl.setShadowHiddenRight(false);
            mCommonAuthorSl.setShadowHiddenBottom(false);
            mCommonAuthorSl.setShadowColor(Color.parseColor("#FFFFFFFF"));

            mCommonAuthorAttIv.setVisibility(View.GONE);
            mCommonAuthorAttTv.setText("已关注");
            mCommonAuthorAttTv.setTextColor(Color.parseColor("#FFACB4C2"));
            mCommonAuthorRll.setBackgroundResource(R.drawable.bg_4c2_storke_radius_12);
        } else {
            mCommonAuthorSl.setShadowHiddenLeft(true);
            mCommonAuthorSl.setShadowHiddenRight(true);
            mCommonAuthorSl.setShadowHiddenBottom(true);
            mCommonAuthorSl.setShadowColor(Color.parseColor("#4DFF5F87"));

            mCommonAuthorAttIv.setVisibility(View.VISIBLE);
            mCommonAuthorAttTv.setText("关注");
            mCommonAuthorAttTv.setTextColor(Color.parseColor("#FFFFFFFF"));
            mCommonAuthorRll.setBackgroundResource(R.drawable.bg_f89_860_radius_12);
        }

        this.isAttention = isAttention;
    }


    /**
     * Dims the window before showing the popup, and dismiss() restores full opacity.
     */
    public void show() {
        setWindowAlpha(0.6f);
        showAtLocation(((Activity) context).<View>findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setWindowAlpha(float blackAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();//创建当前界面的一个参数对象
        lp.alpha = blackAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Callback for taps on the follow button, which gets the flag as it stood before the tap.
     */
    public interface AttentionListener {
        void onAttentionChanged(boolean isAttention);
    }

}
