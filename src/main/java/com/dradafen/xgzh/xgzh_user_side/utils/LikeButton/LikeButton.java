package com.dradafen.xgzh.xgzh_user_side.utils.LikeButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Like/collect toggle. A tap flips the state and tells the listener, which sends the request;
 * further taps are ignored until the host calls completeRequest() for the answer. The state shows
 * as the view's selected state.
 */
public class LikeButton extends AppCompatImageView implements View.OnClickListener {

    private OnLikeListener onLikeListener;
    private boolean liked;
    private boolean requesting;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(R.drawable.selector_like_button);
        }
        setOnClickListener(this);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
    }

    /**
     * The request started by the last tap has been answered: taps count again.
     */
    public void completeRequest() {
        requesting = false;
    }

    @Override
    public void onClick(View v) {
        if (requesting) {
            return;
        }
        setLiked(!liked);
        if (onLikeListener != null) {
            requesting = true;
            if (liked) {
                onLikeListener.onLike(this);
            } else {
                onLikeListener.onUnlike(this);
            }
        }
    }
}
