/*
 * Implements Matisse's ImageEngine with four Glide request chains, each taking a Uri and ending
 * with the given ImageView. The two overloads with a placeholder share one set of options, and the
 * two with separate width and height share another.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {


    /**
     * The placeholder goes to placeholder(), the icon_match_img_fail_default drawable to error(),
     * and the single resize value fills both size arguments, e.g. resize 200 gives
     * override(200, 200). loadGifThumbnail, with the same parameters, is identical.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(R.drawable.icon_match_img_fail_default)
                .override(resize, resize);

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(R.drawable.icon_match_img_fail_default)
                .override(resize, resize);

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Width and height are passed separately, e.g. 300 and 200 give override(300, 200), with
     * Priority.HIGH and no placeholder. Unlike loadImage below, this chain calls asGif() after
     * Glide.with.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);


        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(options)
                .into(imageView);

    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);

    }

    /**
     * Always returns true.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
