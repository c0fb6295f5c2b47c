/*
 * Shows an author's articles as list rows with the first image, title and comment, like and read
 * counts, and marks one row as selected. On the selected row the divider line is hidden, and its
 * bottom view appears only when bottomVisible is set. Both settings are shared by every row, and
 * each setter redraws the whole list.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthorArticleAdapter extends CommonAdapter<AuthorArticleBean> {
    /**
     * Index into the list; an index matching no row simply leaves every row unselected.
     */
    private int selectedPosition = 0; // 选中项
    /**
     * Only affects the selected row; other rows always hide the bottom view.
     */
    private boolean bottomVisible = false; // 下部是否可见

    public AuthorArticleAdapter(Context context, int itemId, List<AuthorArticleBean> mList, int position) {
        super(context, itemId, mList);
        selectedPosition = position;
    }

    /**
     * 设置选中项
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Full refresh because both the old and the new selected row must be redrawn.
        notifyDataSetChanged();
    }

    /**
     * 设置选中项的下部是否可见
     */
    public void setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, AuthorArticleBean bean, int position) {
        //加载图片
        if (ObjectUtils.isNotEmpty(bean.getImgList()) && !TextUtils.isEmpty(bean.getImgList().get(0))) {
            holder.setImageUrl(R.id.AuthorArticle_item_iv, bean.getImgList().get(0));
        } else {
            // Rows are recycled, so without this clear a row with no image could still show an
            // earlier row's picture.
            Glide.with(mContext).clear(holder.<ImageView>getView(R.id.AuthorArticle_item_iv));
        }

        // A null or empty title shows as empty text; both count branches give the same text, for
        // example 0 gives "0" and 12 gives "12".
        holder.setText(R.id.AuthorArticle_item_title, TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle())
                .setText(R.id.AuthorArticle_item_comment, bean.getCommentNum() == 0 ? "0" : bean.getCommentNum() + "")
                .setText(R.id.AuthorArticle_item_praise, bean.getLikeNum() == 0 ? "0" : bean.getLikeNum() + "")
                .setText(R.id.AuthorArticle_item_browse, bean.getReadNum() == 0 ? "0" : bean.getReadNum() + "");

        // Example: selectedPosition 2 with bottomVisible true gives row 2 no line and a visible
        // bottom, while rows 0, 1 and 3 show the line and hide the bottom.
        if (selectedPosition == position) {
            holder.setVisible(R.id.AuthorArticle_item_tempLine, false);
            if (bottomVisible) {
                holder.setVisible(R.id.AuthorArticle_item_tempBottom, true);
            } else {
                holder.setVisible(R.id.AuthorArticle_item_tempBottom, false);
            }
        } else {
            holder.setVisible(R.id.AuthorArticle_item_tempLine, true);
            holder.setVisible(R.id.AuthorArticle_item_tempBottom, false);
        }
    }
}
