package com.dradafen.xgzh.xgzh_user_side.utils.LikeButton;

/**
 * Told when the user turns a LikeButton on or off.
 */
public interface OnLikeListener {
    void onLike(LikeButton likeButton);

    void onUnlike(LikeButton likeButton);
}
