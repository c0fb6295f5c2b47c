/*
 * Backs a ViewPager gallery of image URLs. Each page inflates item_loft_brief_album_images, loads
 * the URL at that position into its ImageView through ImageLoader, and adds the page to the
 * container. instantiateItem returns the page view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to View before removing
 * it.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

/**
 * 鸽舍相册图片画廊 适配器
 */
public class L_B_A_DetailsAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Context context;

    public L_B_A_DetailsAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // imageUrls must be non-null. An empty list gives zero pages, so instantiateItem is then
        // never called for any index.
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_loft_brief_album_images, null);

        ImageView itemIv = view.findViewById(R.id.item_album_images_iv);
        ImageLoader.loadImage(imageUrls.get(position), 10, R.drawable.pop_img_big_loadfailure, context, itemIv);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
