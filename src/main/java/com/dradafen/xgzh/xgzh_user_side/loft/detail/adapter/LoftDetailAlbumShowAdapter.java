/*
 * Shows a list of photos as swipeable pages. It creates one PhotoView per page when the pager asks
 * for it and removes that view when the page is destroyed. Each page loads its photo URL with
 * Glide, or a local drawable when the URL is empty, and the view itself serves as the page key.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;

import java.util.ArrayList;

public class LoftDetailAlbumShowAdapter extends PagerAdapter {//详情的图片展示

    private Context context;
    private ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photos;


    public LoftDetailAlbumShowAdapter(Context context, ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This cast holds because instantiateItem returns the view itself as the page object.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE the pager destroys and rebuilds every page on notifyDataSetChanged.
        // Changes to the photos list therefore appear, but each visible image is loaded again.
        return POSITION_NONE;//刷新必须实现 getItemPosition并且返回POSITION_NONE
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.enable();
        if (!TextUtils.isEmpty(photos.get(position).getPhotoUrl())) {
            Glide.with(context)
                    .load(photos.get(position).getPhotoUrl())
                    .into(photoView);
            container.addView(photoView);
        } else {
            Glide.with(context)
                    .load(R.drawable.bg_black_2d3039)
                    .into(photoView);
            container.addView(photoView);
        }
        return photoView;
    }

}
