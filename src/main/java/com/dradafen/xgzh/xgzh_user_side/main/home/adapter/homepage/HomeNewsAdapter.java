/*
 * Binds each news row on the home page. Counts are capped with a plus sign, and the divider is
 * hidden on the last row. The image area depends on how many images the item has: none, one
 * rounded image on the left, or a strip of two or three. The title then goes through
 * ShowAllTextView, limited to two lines, and its completion callback writes the final text, adding
 * a small icon after it when the item is audio.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage;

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

public class HomeNewsAdapter extends CommonAdapter<HomeNewBean> {

    public HomeNewsAdapter(Context context, int layoutId, List<HomeNewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final HomeNewBean bean, final int position) {
        // Each of the three counts is parsed with Integer.parseInt, so each must be a numeric
        // string or the bind throws. Comments and likes cap at 99 and reads cap at 999: for
        // example, "120" likes shows "99+" and "1000" reads shows "999+".
        holder.setText(R.id.item_home_shed_tv, bean.getShedName())
                .setVisible(R.id.item_home_line_v, position != mDatas.size() - 1)
                .setText(R.id.item_home_comment_tv, Integer.parseInt(bean.getCommentNum()) > 99 ? "99+" : bean.getCommentNum())
                .setText(R.id.item_home_good_tv, Integer.parseInt(bean.getLikeNum()) > 99 ? "99+" : bean.getLikeNum())
                .setText(R.id.item_home_watch_tv, Integer.parseInt(bean.getReadNum()) > 999 ? "999+" : bean.getReadNum())
                .setVisible(R.id.item_home_top_tv, bean.getIsAllTop() == 1);

        final ImageView leftImg = holder.getView(R.id.item_home_new_img_riv);
        final LinearLayout showLly = holder.getView(R.id.item_home_new_pic_show_ll);
        final ImageView middleImg = holder.getView(R.id.item_home_new_pic_middle_iv);
        final ShowAllTextView msgTv = holder.getView(R.id.item_home_new_msg_satv);

        // Both image areas are hidden first because holders are recycled. Each branch below turns
        // back on only the views it needs, and an empty or null list leaves both hidden.
        leftImg.setVisibility(View.GONE);
        showLly.setVisibility(View.GONE);
        String title = bean.getTitle();

        // When the item is pinned (isAllTop 1), the title gets a prefix of blank spaces. The
        // prefix is wider with no images than with two or more, and there is none with exactly one
        // image.
        if (CollectionUtil.isEmpty(bean.getImgList())){
            if (bean.getIsAllTop() == 1){
                title = "              " + bean.getTitle();
            }
        }else if (bean.getImgList().size() == 1){
            leftImg.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundCorners(mContext, bean.getImgList().get(0), 5, R.drawable.bg_def_new_one, RoundCornersTransformation.CornerType.LEFT, leftImg);
        }else if (bean.getImgList().size() == 2){
            if (bean.getIsAllTop() == 1){
                title = "            " + bean.getTitle();
            }
            showLly.setVisibility(View.VISIBLE);
            // The middle image is hidden for two images and shown again in the three-image branch.
            // With more than three images, only the first three URLs are used.
            middleImg.setVisibility(View.GONE);
            holder.setImageUrl(R.id.item_home_new_pic_left_iv, bean.getImgList().get(0), R.drawable.bg_def_new_two);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, bean.getImgList().get(1), R.drawable.bg_def_new_two);
        }else if (bean.getImgList().size() >= 3){
            if (bean.getIsAllTop() == 1){
                title = "            " + bean.getTitle();
            }
            showLly.setVisibility(View.VISIBLE);
            middleImg.setVisibility(View.VISIBLE);
            holder.setImageUrl(R.id.item_home_new_pic_left_iv, bean.getImgList().get(0), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_middle_iv, bean.getImgList().get(1), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, bean.getImgList().get(2), R.drawable.bg_def_new_three);
        }

        msgTv.setMaxShowLines(2);
        // isAudio is compared with the string "1"; any other value, including null, takes the
        // plain-text branch.
        if (TextUtils.equals("1", bean.getIsAudio())){
            msgTv.setShowText( title, new ShowAllTextView.CompleteListener() {
                @Override
                public void onComplete(String text) {
                    msgTv.setVisibility(View.GONE);
                    SpanUtils.with(msgTv).append(text)
                            .appendImage(mContext.getResources().getDrawable(R.drawable.icon_home_icon_hear_small))
                            .create();
                    msgTv.setVisibility(View.VISIBLE);
                }
            });
        }else {
            msgTv.setShowText( title, new ShowAllTextView.CompleteListener() {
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
