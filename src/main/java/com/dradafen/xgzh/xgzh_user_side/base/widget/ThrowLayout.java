package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 公共异常布局（空数据 / 网络异常 / 加载异常），布局中控件ID为 R.id.common_throw_layout，
 * 由 ThrowUtil 控制显示与隐藏。
 * It covers the content it is laid over while shown (own background, takes the touches) and is
 * GONE while hidden; layouts place it after (above) that content, e.g. last child of a FrameLayout.
 */
public class ThrowLayout extends LinearLayout {

    private LinearLayout contentLl;
    private ImageView imageIv;
    private TextView messageTv;
    private TextView detailTv;
    private TextView retryTv;
    private OnRetryListener retryListener;
    /**
     * 当前异常状态（1002 网络异常，1003 空数据，1004 加载异常），0 表示未显示
     */
    private int emptyStatus;

    public ThrowLayout(Context context) {
        this(context, null);
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThrowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        // Touches on the shown layout must not reach the content under it.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.widget_throw_layout, this, true);
        contentLl = findViewById(R.id.throw_content_ll);
        imageIv = findViewById(R.id.throw_image_iv);
        messageTv = findViewById(R.id.throw_message_tv);
        detailTv = findViewById(R.id.throw_detail_tv);
        retryTv = findViewById(R.id.throw_retry_tv);
        retryTv.setOnClickListener(v -> {
            if (retryListener != null) retryListener.onRetry();
        });
        // Hidden until a status is shown.
        setVisibility(GONE);
    }

    /**
     * 显示异常布局
     *
     * @param message       主标题
     * @param messageDetail 副标题，为空时不显示
     * @param resId         图片资源，0 时不显示图片
     * @param buttonText    按钮文字，为空时不显示按钮
     * @param gravity       文字/按钮的对齐方式
     */
    public void show(String message, String messageDetail, int resId, String buttonText, int gravity) {
        messageTv.setText(message);
        messageTv.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
        detailTv.setText(messageDetail);
        detailTv.setVisibility(TextUtils.isEmpty(messageDetail) ? GONE : VISIBLE);
        if (resId != 0) {
            imageIv.setImageResource(resId);
        } else {
            imageIv.setImageDrawable(null);
        }
        retryTv.setText(buttonText);
        retryTv.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
        messageTv.setGravity(gravity);
        detailTv.setGravity(gravity);
        retryTv.setGravity(gravity);
        setVisibility(VISIBLE);
    }

    public void hide() {
        emptyStatus = 0;
        setVisibility(GONE);
    }

    public void setEmptyStatus(int emptyStatus) {
        this.emptyStatus = emptyStatus;
    }

    public int getEmptyStatus() {
        return emptyStatus;
    }

    /**
     * @param visible View.VISIBLE / View.GONE / View.INVISIBLE
     */
    public void setImageVisable(int visible) {
        imageIv.setVisibility(visible);
    }

    /**
     * 设置内容的上边距（px）：内容改为从顶部开始排列
     */
    public void setMarginTop(int marginTop) {
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LayoutParams lp = (LayoutParams) contentLl.getLayoutParams();
        lp.topMargin = marginTop;
        contentLl.setLayoutParams(lp);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
