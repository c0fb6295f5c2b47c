/*
 * Shows a list of image URLs in a ViewPager, one zoomable PhotoView per page, with images loaded
 * through Glide. instantiateItem creates each page view, attaches it and returns that same view as
 * the page key. isViewFromObject matches pages by identity and destroyItem removes the view.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every
 * page.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

public class AuctionAlbumShowAdapter  extends PagerAdapter {
    private Context context;
    /**
     * Kept as the caller's list without copying, so the page count follows later changes once
     * notifyDataSetChanged is called.
     */
    private ArrayList<String> imageUrls;

    public AuctionAlbumShowAdapter(Context context, ArrayList<String> imageUrls){
        this.context=context;
        this.imageUrls=imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int index = position;
        PhotoView imageView = new PhotoView(context);
        // Turns on the PhotoView's touch zooming; without it the page is a plain image.
        imageView.enable();
        // A null or empty URL loads a local dark drawable instead, so every position still gets a
        // view added and returned.
        if(!TextUtils.isEmpty(imageUrls.get(index))){
            Glide.with(context).load(imageUrls.get(index)).into(imageView);
            container.addView(imageView);
        }else{
            Glide.with(context).load(R.drawable.bg_black_2d3039).into(imageView);
            container.addView(imageView);
        }
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object  ;
    }
}
