/*
 * Supplies a ViewPager with one PhotoView page per image URL, loading each URL with Glide or a
 * dark placeholder drawable when the URL is empty. The pager creates and removes pages on demand,
 * and each page's view also serves as its key object.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

public class AuctionAlbumShowAdapter extends PagerAdapter {
    private ArrayList<String> imageUrls;
    private Context context;

    public AuctionAlbumShowAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in, so that list must not be null.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This check holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.a();

        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // placeholder background.
        if (!TextUtils.isEmpty(imageUrls.get(position))) {
            Glide.with(context).load(imageUrls.get(position)).into(photoView);  //加载图片
            container.addView(photoView);
        } else {
            // 没有图片地址时显示默认背景
            Glide.with(context).load(R.drawable.bg_black_2d3039).into(photoView);
            container.addView(photoView);
        }
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager discard and rebuild every page on
        // notifyDataSetChanged, so a changed URL list never keeps old views.
        return POSITION_NONE;
    }
}
