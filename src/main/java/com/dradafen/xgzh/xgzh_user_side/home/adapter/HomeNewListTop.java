/*
 * Binds each HomeNewBean to a row of a pinned news list through CommonAdapter's convert callback.
 * The row shows the shed name and capped comment, like and read counts, then picks one of three
 * image layouts by how many image URLs the bean has. The title goes to a ShowAllTextView limited
 * to two lines, and a small hearing icon is added when the item is audio. Only the first row shows
 * the header view, and each row except the last shows the divider, so both depend on the size of
 * mDatas when the row is bound.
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
 * 主页面最新列表置顶Adapter
 */

public class HomeNewListTop extends CommonAdapter<HomeNewBean> {

    public HomeNewListTop(Context context, int layoutId, List<HomeNewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final HomeNewBean newList, final int position) {

        // The header is set in both branches because rows are recycled, and a row first bound at
        // position 0 can be reused lower down.
        if (position == 0) {
            holder.setVisible(R.id.item_home_new_top_head, true);
        } else {
            holder.setVisible(R.id.item_home_new_top_head, false);
        }

        // The counts arrive as strings and must parse as integers, since Integer.parseInt throws
        // on anything else. For example, comments "150" shows "99+", reads "1000" shows "999+",
        // and reads "999" shows as is. The top label appears only when getIsAllTop() is 1.
        holder.setText(R.id.item_home_shed_tv, newList.getShedName())
                .setVisible(R.id.item_home_line_v, position != (mDatas.size()-1))
                .setText(R.id.item_home_comment_tv, Integer.parseInt(newList.getCommentNum()) > 99 ? "99+" : newList.getCommentNum())
                .setText(R.id.item_home_good_tv, Integer.parseInt(newList.getLikeNum()) > 99 ? "99+" : newList.getLikeNum())
                .setText(R.id.item_home_watch_tv, Integer.parseInt(newList.getReadNum()) > 999 ? "999+" : newList.getReadNum())
                .setVisible(R.id.item_home_top_tv, 1 == newList.getIsAllTop());

        ImageView img_iv = holder.getView(R.id.item_home_new_img_riv);
        LinearLayout  pic_ll = holder.getView(R.id.item_home_new_pic_show_ll);
        ImageView imageView = holder.getView(R.id.item_home_new_pic_middle_iv);
        final ShowAllTextView contentView = holder.getView(R.id.item_home_new_msg_satv);

        img_iv.setVisibility(View.GONE);
        pic_ll.setVisibility(View.GONE);

        // The title is padded with leading spaces only for pinned items, and the padding depends
        // on the layout. It is slightly longer with no images, shorter with two or three or more,
        // and absent with exactly one image.
        String content = newList.getTitle();
        if (ListUtils.isEmpty(newList.getImgList())) {
            if (1 == newList.getIsAllTop()) {
                content = "              " + newList.getTitle();
            }
        } else if (newList.getImgList().size() == 1) {
            // 只有一张图片
            img_iv.setVisibility(View.VISIBLE);
            // A single image goes into the separate left-corner view with a radius of 5, and the
            // pic_ll strip stays hidden.
            ImageLoader.loadCornerImage(mContext, newList.getImgList().get(0), 5, R.drawable.bg_def_new_one, CornerConfig.CornerType.LEFT, img_iv);
        } else if (newList.getImgList().size() == 2) {
            // 有两张图片
            if (1 == newList.getIsAllTop()) {
                content = "            " + newList.getTitle();
            }

            pic_ll.setVisibility(View.VISIBLE);
            // With two images the middle view is hidden explicitly, because a recycled three-image
            // row may have left it visible.
            imageView.setVisibility(View.GONE);
            holder.loadImage(R.id.item_home_new_pic_left_iv, newList.getImgList().get(0), R.drawable.bg_def_new_two);
            holder.loadImage(R.id.item_home_new_pic_right_iv, newList.getImgList().get(1), R.drawable.bg_def_new_two);
        } else if (newList.getImgList().size() >= 3) {
            // 有三张图片
            if (1 == newList.getIsAllTop()) {
                content = "            " + newList.getTitle();
            }

            pic_ll.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            holder.loadImage(R.id.item_home_new_pic_left_iv, newList.getImgList().get(0), R.drawable.bg_def_new_three);
            holder.loadImage(R.id.item_home_new_pic_middle_iv, newList.getImgList().get(1), R.drawable.bg_def_new_three);
            holder.loadImage(R.id.item_home_new_pic_right_iv, newList.getImgList().get(2), R.drawable.bg_def_new_three);
        }

        // The line limit is set before loadText so that the view can shorten the title against two
        // lines. The listener then receives the text to display.
        contentView.setMaxShowLines(2);
        if (TextUtils.equals("1", newList.getIsAudio())) {
            contentView.loadText(content, new ShowAllTextView.OnTextLoadListener() {
                @Override
                public void onTextLoaded(String text) {
                    contentView.setVisibility(View.GONE);
                    // SpanUtils writes the text followed by an inline icon image into contentView,
                    // replacing any earlier content.
                    SpanUtils.with(contentView).append(text)
                            .appendImage(mContext.getResources().getDrawable(R.drawable.home_icon_hear_small))
                            .create();
                    contentView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            contentView.loadText(content, new ShowAllTextView.OnTextLoadListener() {
                @Override
                public void onTextLoaded(String text) {
                    contentView.setVisibility(View.GONE);
                    // Plain items get only the returned text, so no icon from a recycled audio row
                    // remains.
                    contentView.setText(text);
                    contentView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
