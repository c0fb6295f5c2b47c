/*
 * Binds one home-feed post per row: a header shown only on the first row, a divider on every row
 * but the last, capped like/comment/read counts, a pinned marker, and an image area picked by how
 * many image URLs the post has. Every bind first hides both image areas and then shows the one
 * that fits, because rows are reused. The title may get leading spaces when the post is pinned,
 * then goes through ShowAllTextView, which trims it to two lines and hands back the text to
 * display. Posts whose audio flag is "1" get a small hearing icon appended after that text.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllTextView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * Description 首页 图文
 */
public class HomeNewListTop extends CommonAdapter<HomeNewBean> {

    public HomeNewListTop(Context context, int layoutId, List<HomeNewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeNewBean item, int position) {

        // Set on every bind, not only for row 0, so a reused row that once held the header hides
        // it again.
        if (position == 0) {
            holder.setVisible(R.id.item_home_new_top_head, true);
        } else {
            holder.setVisible(R.id.item_home_new_top_head, false);
        }

        // The three counts must be numeric strings, since Integer.parseInt throws otherwise; for
        // example commentNum "150" shows "99+", "99" shows "99", and readNum "1000" shows "999+"
        // while "999" stays as is.
        holder.setText(R.id.item_home_shed_tv, item.getShedName())
                .setVisible(R.id.item_home_line_v, position != mDatas.size() - 1)
                .setText(R.id.item_home_comment_tv, Integer.parseInt(item.getCommentNum()) > 99 ? "99+" : item.getCommentNum())
                .setText(R.id.item_home_good_tv, Integer.parseInt(item.getLikeNum()) > 99 ? "99+" : item.getLikeNum())
                .setText(R.id.item_home_watch_tv, Integer.parseInt(item.getReadNum()) > 999 ? "999+" : item.getReadNum())
                .setVisible(R.id.item_home_top_tv, item.getIsAllTop() == 1);

        //单图、双图、多图（最多展示三张）、有声
        ImageView leftImg = holder.getView(R.id.item_home_new_img_riv);
        LinearLayout showLly = holder.getView(R.id.item_home_new_pic_show_ll);
        ImageView mid = holder.getView(R.id.item_home_new_pic_middle_iv);

        final ShowAllTextView msgTv = holder.getView(R.id.item_home_new_msg_satv);

        // Both image areas start hidden so a reused row does not keep images from an earlier post;
        // the branches below turn on only the one they need.
        leftImg.setVisibility(View.GONE);
        showLly.setVisibility(View.GONE);

        String info = item.getTitle();
        // With no images and a pinned post, a longer run of spaces is put before the title than in
        // the two- and three-image cases; a pinned single-image post gets no spaces at all.
        if (CollectionUtil.isEmpty(item.getImgList())) {
            if (item.getIsAllTop() == 1) {
                info = "              " + item.getTitle();
            }
        } else if (item.getImgList().size() == 1) {
            // A single image goes in the left view with rounded left corners and a radius of 5.
            leftImg.setVisibility(View.VISIBLE);

            GlideUtils.loadRoundCorners(
                    mContext
                    , item.getImgList().get(0)
                    , 5, R.drawable.bg_def_new_one
                    , RoundCornersTransformation.CornerType.LEFT
                    , leftImg);
        } else if (item.getImgList().size() == 2) {
            //双图
            if (item.getIsAllTop() == 1) {
                info = "            " + item.getTitle();
            }
            showLly.setVisibility(View.VISIBLE);
            // The middle view is hidden for two images and shown again for three, so the same row
            // can switch between the two layouts.
            mid.setVisibility(View.GONE);

            holder.setImageUrl(R.id.item_home_new_pic_left_iv, item.getImgList().get(0), R.drawable.bg_def_new_two);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, item.getImgList().get(1), R.drawable.bg_def_new_two);

        } else if (item.getImgList().size() >= 3) {
            //三图
            if (item.getIsAllTop() == 1) {
                info = "            " + item.getTitle();
            }
            showLly.setVisibility(View.VISIBLE);
            mid.setVisibility(View.VISIBLE);

            // Any list longer than three still shows only its first three URLs.
            holder.setImageUrl(R.id.item_home_new_pic_left_iv, item.getImgList().get(0), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_middle_iv, item.getImgList().get(1), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, item.getImgList().get(2), R.drawable.bg_def_new_three);

        }

        // Must be set before setShowText so the trimmed text the listener receives fits two lines.
        msgTv.setMaxShowLines(2); //最多显示两行
        // "1" 为有音频
        if (TextUtils.equals("1", item.getIsAudio())) {
            //有语音

            msgTv.setShowText(info, new ShowAllTextView.CompleteListener() {
                @Override
                public void onComplete(String text) {
                    // The view is hidden while its text is swapped for the trimmed version and
                    // then shown again.
                    msgTv.setVisibility(View.GONE);

                    // Builds spanned text: the trimmed title followed by the hearing icon as an
                    // inline image.
                    SpanUtils.with(msgTv)
                            .append(text)
                            .appendImage(mContext.getResources().getDrawable(R.drawable.icon_home_icon_hear_small))
                            .create();
                    msgTv.setVisibility(View.VISIBLE);
                }
            });
        } else {
            msgTv.setShowText(info, new ShowAllTextView.CompleteListener() {
                @Override
                public void onComplete(String text) {
                    msgTv.setVisibility(View.GONE);
                    msgTv.setText(text);
                    msgTv.setVisibility(View.VISIBLE);
                }
            });
        }

    }
}
