/*
 * Binds each AuthorArticleBean to a list row through CommonAdapter's convert hook, filling the
 * cover, title and comment, like and read counts. The adapter also marks one row as selected: that
 * row hides its divider line and shows a bottom view only while bottomVisible is true. Both
 * setters change this shared state and then redraw every row, so the old and new selected rows
 * update together.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthorArticleAdapter extends CommonAdapter<AuthorArticleBean> {

    /**
     * Off by default, so even the selected row keeps its bottom view hidden until
     * setBottomVisible(true) is called.
     */
    private boolean bottomVisible = false;
    /**
     * Row index of the selected item; the constructor always replaces this 0 with the caller's
     * value.
     */
    private int selectedPosition = 0;

    public AuthorArticleAdapter(Context context, int layoutId, List<AuthorArticleBean> dats,int selectedPosition) {
        super(context, layoutId, dats);
        this.selectedPosition = selectedPosition;
    }

    /*设置选中item底部视图是否显示*/
    public void setBottomVisible(boolean bottomVisible){
        this.bottomVisible = bottomVisible;
        // A full refresh is needed because the flag only affects the selected row, which may be
        // anywhere in the list.
        notifyDataSetChanged();
    }

    /*设置当前item位置*/
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row clears the marks on the previously selected row, which a single-item
        // refresh of the new position would leave in place.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, AuthorArticleBean data, int position) {
        // 封面图片
        // Only the first image is used as the cover; when the list is empty or that entry is blank
        // the recycled view is cleared, so it cannot keep the previous article's cover.
        if(CollectionUtils.isNotEmpty(data.getImgList()) && !TextUtils.isEmpty(data.getImgList().get(0))) {
            holder.setImageUrl(R.id.AuthorArticle_item_iv, data.getImgList().get(0));
        } else {
            Glide.with(mContext).clear(holder.<ImageView>getView(R.id.AuthorArticle_item_iv));
        }

        // Missing titles become "" so a recycled row shows no old title; each count becomes its
        // decimal text, for example 0 gives "0" and 12 gives "12".
        holder.setText(R.id.AuthorArticle_item_title, TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                // 评论数
                .setText(R.id.AuthorArticle_item_comment, data.getCommentNum() == 0 ? "0" : data.getCommentNum() + "")
                // 点赞数
                .setText(R.id.AuthorArticle_item_praise, data.getLikeNum() == 0 ? "0" : data.getLikeNum() + "")
                // 阅读数
                .setText(R.id.AuthorArticle_item_browse, data.getReadNum() == 0 ? "0" : data.getReadNum() + "");

        // 选中item 底部视图显示和隐藏
        if(selectedPosition == position){
            // Rows are recycled, so each branch sets both the line and the bottom view. Example:
            // with selectedPosition 2 and bottomVisible false, row 2 hides both views and row 3
            // shows its line and hides its bottom view.
            holder.setVisible(R.id.AuthorArticle_item_tempLine,false);
            if(bottomVisible){
                holder.setVisible(R.id.AuthorArticle_item_tempBottom,true);
            }else {
                holder.setVisible(R.id.AuthorArticle_item_tempBottom,false);
            }
        }else {
            holder.setVisible(R.id.AuthorArticle_item_tempLine,true);
            holder.setVisible(R.id.AuthorArticle_item_tempBottom,false);
        }
    }
}
