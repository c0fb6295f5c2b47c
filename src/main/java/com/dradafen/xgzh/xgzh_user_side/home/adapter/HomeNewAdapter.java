/*
 * Binds news items for the home feed: source name, counts, a pinned marker, up to three images and
 * a title clipped to two lines by ShowAllTextView. The image layout is picked by the size of the
 * image list: none, one rounded image, two side by side, or three or more, of which only the first
 * three show. A pinned item gets blank spaces before its title in the no-image, two-image and
 * three-plus layouts, but not in the single-image one. Audio items get a small hear icon appended
 * after the loaded text.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllTextView;
import com.dradafen.xgzh.xgzh_user_side.custom.CornerConfig;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNewBean;

import java.util.List;

/**
 * 主页咨询RecyclerView适配器
 */
public class HomeNewAdapter extends CommonAdapter<HomeNewBean> {

    public HomeNewAdapter(Context t, int layoutID, List<HomeNewBean> mData) {
        super(t, layoutID, mData);
    }

    /**
     * Comment and like counts cap at "99+" above 99, and reads cap at "1000+" above 1000. For
     * example, 150 likes show "99+" while 150 reads show "150". Each count goes through
     * Integer.parseInt, so a null or non-numeric value throws.
     */
    @Override
    protected void convert(ViewHolder holder, HomeNewBean HomeNewBean, int position) {

        holder
                .setText(R.id.item_home_shed_tv, HomeNewBean.getShedName())
                .setText(R.id.item_home_comment_tv,Integer.parseInt(HomeNewBean.getCommentNum())>99?"99+":HomeNewBean.getCommentNum())
                .setText(R.id.item_home_good_tv, Integer.parseInt(HomeNewBean.getLikeNum())>99?"99+":HomeNewBean.getLikeNum())
                .setText(R.id.item_home_watch_tv, Integer.parseInt(HomeNewBean.getReadNum())>1000?"1000+":HomeNewBean.getReadNum())
                .setVisible(R.id.item_home_top_tv, HomeNewBean.getIsAllTop() == 1)
        ;

        final ImageView ivNewImg = holder.getView(R.id.item_home_new_img_riv);
        final LinearLayout llPics = holder.getView(R.id.item_home_new_pic_show_ll);
        ImageView ivPicMiddle = holder.getView(R.id.item_home_new_pic_middle_iv);
        final ShowAllTextView satv = holder.getView(R.id.item_home_new_msg_satv);

        // Both image areas are reset first because the holder may be recycled. A list with no
        // images therefore leaves them hidden.
        ivNewImg.setVisibility(View.GONE);
        llPics.setVisibility(View.GONE);

        String text = HomeNewBean.getTitle();

        if (ListUtils.isEmpty(HomeNewBean.getImgList())) {
            if (HomeNewBean.getIsAllTop() == 1){
                text = "            "+HomeNewBean.getTitle();
            }
        } else if (HomeNewBean.getImgList().size() == 1) {
            ivNewImg.setVisibility(View.VISIBLE);
            // The rounded image uses radius 5, left-side corners and the one-image placeholder.
            ImageLoader.loadRoundedImage(mContext, HomeNewBean.getImgList().get(0), 5, R.drawable.bg_def_new_one, CornerConfig.CornerType.LEFT, ivNewImg);

        } else if (HomeNewBean.getImgList().size() == 2) {
            if (HomeNewBean.getIsAllTop() == 1){
                text = "            "+HomeNewBean.getTitle();
            }
            llPics.setVisibility(View.VISIBLE);
            // The middle image is hidden for two images because a recycled row may have shown it
            // for a three-image item.
            ivPicMiddle.setVisibility(View.GONE);

            holder.setImageUrl(R.id.item_home_new_pic_left_iv, HomeNewBean.getImgList().get(0), R.drawable.bg_def_new_two);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, HomeNewBean.getImgList().get(1), R.drawable.bg_def_new_two);

        } else if (HomeNewBean.getImgList().size() >= 3) {
            if (HomeNewBean.getIsAllTop() == 1){
                text = "            "+HomeNewBean.getTitle();
            }
            llPics.setVisibility(View.VISIBLE);
            ivPicMiddle.setVisibility(View.VISIBLE);
            holder.setImageUrl(R.id.item_home_new_pic_left_iv, HomeNewBean.getImgList().get(0), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_middle_iv, HomeNewBean.getImgList().get(1), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, HomeNewBean.getImgList().get(2), R.drawable.bg_def_new_three);
        }

        // Set before loadText so the text handed to the listener is already limited to two lines.
        satv.setMaxShowLines(2);

        // Only isAudio "1" adds the icon; null or any other value takes the plain-text branch.
        if (TextUtils.equals("1",HomeNewBean.getIsAudio())){

            // The view is hidden while its content is replaced, then shown again. SpanUtils
            // rebuilds it as the loaded text followed by the hear icon drawable.
            satv.loadText(text, new ShowAllTextView.OnTextLoadListener() {
                @Override
                public void onTextLoaded(String globalVisibleRect) {
                    satv.setVisibility(View.GONE);
                    SpanUtils.with(satv).append(globalVisibleRect)
                            .appendImage(mContext.getResources().getDrawable(R.drawable.home_icon_hear_small))
                            .create();
                    satv.setVisibility(View.VISIBLE);
                }
            });

        }else {

            satv.loadText(text, new ShowAllTextView.OnTextLoadListener() {
                @Override
                public void onTextLoaded(String globalVisibleRect) {
                    // Same hide-replace-show order as the audio branch, but the loaded text is set
                    // as plain text without an icon.
                    satv.setVisibility(View.GONE);
                    satv.setText(globalVisibleRect);
                    satv.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
