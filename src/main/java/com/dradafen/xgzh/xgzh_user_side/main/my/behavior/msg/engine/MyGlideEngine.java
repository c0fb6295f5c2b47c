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
     * The placeholder goes to .c, the icon_match_img_fail_default drawable to .b, and the single
     * resize value fills both size arguments, e.g. resize 200 gives .a(200, 200). The b overload
     * with the same parameters is identical.
     */
    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .b()
                .c(placeholder)
                .b(R.drawable.icon_match_img_fail_default)
                .a(resize, resize);

        Glide.c(context)
                .b()
                .a(uri)
                .a(requestOptions)
                .a(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .b()
                .c(placeholder)
                .b(R.drawable.icon_match_img_fail_default)
                .a(resize, resize);

        Glide.c(context)
                .b()
                .a(uri)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * Width and height are passed separately, e.g. 300 and 200 give .a(300, 200), with
     * Priority.HIGH and no placeholder. Unlike b below, this chain calls .e() after Glide.c.
     */
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .b()
                .a(resizeX, resizeY)
                .a(Priority.HIGH);


        Glide.c(context)
                .e()
                .a(uri)
                .a(options)
                .a(imageView);

    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .b()
                .a(resizeX, resizeY)
                .a(Priority.HIGH);

        Glide.c(context)
                .a(uri)
                .a(options)
                .a(imageView);

    }

    /**
     * Always returns true.
     */
    @Override
    public boolean a() {
        return true;
    }
}
