/*
 * Binds news feed items into rows with the shed name, capped counts, a pinned tag and a title of
 * at most two lines. One of three image layouts is chosen by how many image URLs the item has.
 * Audio items get a small hear icon appended after the title once ShowAllTextView has produced its
 * text.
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

public class HomeNewAdapter extends CommonAdapter<HomeNewBean> {


    public HomeNewAdapter(Context context, int layoutId, List<HomeNewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeNewBean bean, int position) {
        // Comment and like counts above 99 show as "99+", and reads above 1000 show as "1000+";
        // for example, "120" likes gives "99+". Counts go through Integer.parseInt, so a null or
        // non-numeric value throws. The pinned tag shows only when isAllTop is 1.
        holder.setText(R.id.item_home_shed_tv, bean.getShedName())
                .setText(R.id.item_home_comment_tv, Integer.parseInt(bean.getCommentNum()) > 99 ? "99+" : bean.getCommentNum())
                .setText(R.id.item_home_good_tv, Integer.parseInt(bean.getLikeNum()) <= 99 ? bean.getLikeNum() : "99+")
                .setText(R.id.item_home_watch_tv, Integer.parseInt(bean.getReadNum()) > 1000 ? "1000+" : bean.getReadNum())
                .setVisible(R.id.item_home_top_tv, bean.getIsAllTop() == 1)
        ;
        ImageView img_riv = holder.getView(R.id.item_home_new_img_riv);
        LinearLayout ll_item_home_new_three_pic = holder.getView(R.id.item_home_new_pic_show_ll);
        ImageView ll_item_home_new_three_middle = holder.getView(R.id.item_home_new_pic_middle_iv);

        ShowAllTextView textView = holder.getView(R.id.item_home_new_msg_satv);
        // Both image areas start hidden because rows are recycled, and each branch reopens only
        // the layout it needs. Lists of more than three images show their first three.
        img_riv.setVisibility(View.GONE);
        ll_item_home_new_three_pic.setVisibility(View.GONE);
        String title = bean.getTitle();
        if (CollectionUtil.isListEmpty(bean.getImgList())) {
            // Pinned items with no images get twelve leading spaces before the title. The two- and
            // three-image branches do the same, while the single-image branch keeps the plain
            // title.
            title = bean.getIsAllTop() == 1 ? "            " + bean.getTitle() : bean.getTitle();
        } else if (bean.getImgList().size() == 1) {
            img_riv.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundCorners(mContext, bean.getImgList().get(0), 5, R.drawable.bg_def_new_one, RoundCornersTransformation.CornerType.LEFT, img_riv);
        } else if (bean.getImgList().size() == 2) {
            title = bean.getIsAllTop() == 1 ? "            " + bean.getTitle() : bean.getTitle();
            ll_item_home_new_three_pic.setVisibility(View.VISIBLE);
            // Two images reuse the three-picture row with its middle view hidden.
            ll_item_home_new_three_middle.setVisibility(View.GONE);
            holder.setImageUrl(R.id.item_home_new_pic_left_iv, bean.getImgList().get(0), R.drawable.bg_def_new_two);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, bean.getImgList().get(1), R.drawable.bg_def_new_two);
        } else if (bean.getImgList().size() >= 3) {
            title = bean.getIsAllTop() == 1 ? "            " + bean.getTitle() : bean.getTitle();
            ll_item_home_new_three_pic.setVisibility(View.VISIBLE);
            ll_item_home_new_three_middle.setVisibility(View.VISIBLE);
            holder.setImageUrl(R.id.item_home_new_pic_left_iv, bean.getImgList().get(0), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_middle_iv, bean.getImgList().get(1), R.drawable.bg_def_new_three);
            holder.setImageUrl(R.id.item_home_new_pic_right_iv, bean.getImgList().get(2), R.drawable.bg_def_new_three);
        }
        textView.setMaxShowLines(2);
        // Both branches pass the same title and differ only in what onComplete does with textFull.
        if(TextUtils.equals("1",bean.getIsAudio())){
            textView.setShowText(title, new ShowAllTextView.CompleteListener() {
                @Override
                public void onComplete(String textFull) {
                    textView.setVisibility(View.GONE);
                    // SpanUtils rebuilds the text as textFull followed by the small hear icon
                    // image.
                    SpanUtils.with(textView).append(textFull)
                            .appendImage(mContext.getResources().getDrawable(R.drawable.icon_home_icon_hear_small))
                            .create();
                    textView.setVisibility(View.VISIBLE);
                }
            });
        }else {
            textView.setShowText(title, new ShowAllTextView.CompleteListener() {
                @Override
                public void onComplete(String textFull) {
                    textView.setVisibility(View.GONE);
                    textView.setText(textFull);
                    textView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
