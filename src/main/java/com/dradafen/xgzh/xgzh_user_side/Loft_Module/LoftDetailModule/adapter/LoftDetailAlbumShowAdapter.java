/*
 * Supplies full-screen pages for a photo list, one PhotoView per photo. Glide loads the photo URL
 * into each view, or a dark placeholder drawable when the URL is empty. Each page's view is itself
 * the page object, so isViewFromObject compares by identity and destroyItem removes that view from
 * the container.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

public class LoftDetailAlbumShowAdapter extends PagerAdapter {
    private ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photos;
    private Context context;

    public LoftDetailAlbumShowAdapter( Context context, ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new PhotoView is built for every page the pager instantiates, and no view is recycled.
        PhotoView pv = new PhotoView(context);
        pv.a();
        if (!TextUtils.isEmpty(photos.get(position).getPhotoUrl())) {
            Glide.with(context).load(photos.get(position).getPhotoUrl()).into(pv);
            container.addView(pv);
        }else {
            Glide.with(context).load(R.drawable.bg_black_2d3039).into(pv);
            container.addView(pv);
        }
        return pv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
}
