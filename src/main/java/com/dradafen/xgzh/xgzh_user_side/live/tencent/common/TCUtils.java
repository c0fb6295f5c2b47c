package com.dradafen.xgzh.xgzh_user_side.live.tencent.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Helpers of the live room screens.
 */
public class TCUtils {

    /**
     * Shows a live room's cover as a screen background; the default image stands while it loads and
     * when the room has no cover or it cannot be loaded.
     */
    public static void loadBackgroundImage(Context context, ImageView view, String url, int defaultRes) {
        if (url == null || url.isEmpty()) {
            view.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).centerCrop().into(view);
    }
}
