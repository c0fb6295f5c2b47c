/*
 * Pages a list of atlas results as zoomable PhotoView images for a ViewPager. Glide loads each
 * page from the item's photo URL, or from a fixed drawable when the URL is empty. A long press on
 * a page passes its position to the supplied callback. Every page is rebuilt whenever the data set
 * changes.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.bean.pigeonAuction_atlas_Result;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

public class H_hp_pa_detail_atlasContent_images_Adapter extends PagerAdapter {
    private Context context;
    /**
     * Stored by reference rather than copied, so later changes to the caller's list show up
     * through getCount and instantiateItem after notifyDataSetChanged.
     */
    private ArrayList<pigeonAuction_atlas_Result> photoList;
    private OnImageLongClickListener longClickListener;
    public H_hp_pa_detail_atlasContent_images_Adapter(Context context, ArrayList<pigeonAuction_atlas_Result> photoList, OnImageLongClickListener longClickListener) {
        this.context = context;
        this.photoList = photoList;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        PhotoView imageView = new PhotoView(context);
        imageView.a();
        // TextUtils.isEmpty is true for both null and "", so a missing URL also gets the drawable.
        if(!TextUtils.isEmpty(photoList.get(position).getPhotoUrl())){
            Glide.with(context).load(photoList.get(position).getPhotoUrl()).into(imageView);
            container.addView(imageView);
        }else{
            Glide.with(context).load(R.drawable.bg_black_2d3039).into(imageView);
            container.addView(imageView);
        }
        // The position is captured when the page is built. Because getItemPosition forces pages to
        // be rebuilt, it stays in step with the list after notifyDataSetChanged.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // No null check is made, so the listener passed to the constructor must be
                // non-null before any long press.
                longClickListener.onImageLongClick(position);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return imageView;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView that instantiateItem returned and added to the container.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged instead of keeping old ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    public interface OnImageLongClickListener {
        void onImageLongClick(int position);
    }
}
