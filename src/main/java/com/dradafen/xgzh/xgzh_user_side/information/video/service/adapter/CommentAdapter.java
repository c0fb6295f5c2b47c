/*
 * Binds CommentBean items into RecyclerView rows. Each row has two views for the comment: a
 * ShowAllTextView cut to four lines with a "show all" span, and a plain TextView holding the full
 * text. The bean's showAll flag picks which one is visible, and tapping the span sets that flag.
 * Rows whose replyNum is not "0" show a reply link that calls the registered CommentMoreListener.
 * When adjustTextSize is true, both text views are sized from the stored font-size percentage.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video.service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllSpan;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllTextView;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends CommonAdapter<CommentBean> {
    /**
     * Optional. While it is null, tapping the reply link does nothing.
     */
    public CommentMoreListener moreListener;
    /**
     * Fixed at construction. When false, the text sizes from the layout are left unchanged.
     */
    private boolean adjustTextSize;

    public void setMoreListener(CommentMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public CommentAdapter(Context context, int layoutId, List<CommentBean> datas, boolean adjustTextSize) {
        super(context, layoutId, datas);
        this.adjustTextSize = adjustTextSize;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, CommentBean comment, int position) {
        ShowAllTextView contentTv = holder.getView(R.id.item_comment_content_tv);
        TextView allContentTv = holder.getView(R.id.item_comment_all_content_tv);
        TextView moreTv = holder.getView(R.id.item_comment_more_tv);
        // Visibility is reset on every bind because holders are reused. Without this, a row
        // recycled from an expanded comment would open already expanded.
        allContentTv.setText(StringUtil.nullToEmpty(comment.getContent()));
        allContentTv.setVisibility(View.GONE);
        contentTv.setVisibility(View.VISIBLE);
        if (!comment.isShowAll()) {
            contentTv.setMaxShowLines(4);
            contentTv.setMyText(StringUtil.nullToEmpty(comment.getContent()));
            contentTv.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
                @Override
                public void onClick(View view) {
                    // Storing the choice on the bean keeps the comment expanded when its row is
                    // bound again after scrolling.
                    comment.setShowAll(true);
                    allContentTv.setVisibility(View.VISIBLE);
                    contentTv.setVisibility(View.GONE);
                }
            });
        } else {
            allContentTv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
        }
        holder.setImageUrl(R.id.item_comment_iv, comment.getAvatar(), R.drawable.icon_my_icon_pigeonhead);
        holder.setText(R.id.item_comment_member_tv, comment.getUsername());
        holder.setText(R.id.item_comment_time_tv, comment.getShowTime());
        // Hidden first so a reused row does not keep the previous comment's reply link.
        moreTv.setVisibility(View.GONE);
        // Only the exact string "0" hides the link. For example, replyNum "3" shows 查看3条回复 >.
        if (!TextUtils.equals(comment.getReplyNum(), "0")) {
            moreTv.setVisibility(View.VISIBLE);
            moreTv.setText("查看" + comment.getReplyNum() + "条回复 >");
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreListener != null) {
                        // position is the value captured when the row was bound, not looked up at
                        // click time.
                        moreListener.onMoreClick(position, comment);
                    }
                }
            });
        }
        if (adjustTextSize){
            // scale the text by the user's font size setting (percent)
            String fontSize = SugarConst.getFontSize();
            if (!TextUtils.isEmpty(fontSize)) {
                // setTextSize with a float uses sp. Each size is 14 times the percentage: 125
                // gives 17.5, 150 gives 21, 175 gives 24.5. Any other value leaves the current
                // size.
                if ("100".equals(fontSize)) {
                    contentTv.setTextSize(14);
                    allContentTv.setTextSize(14);
                } else if ("125".equals(fontSize)) {
                    contentTv.setTextSize(17.5f);
                    allContentTv.setTextSize(17.5f);
                } else if ("150".equals(fontSize)) {
                    contentTv.setTextSize(21);
                    allContentTv.setTextSize(21);
                } else if ("175".equals(fontSize)) {
                    contentTv.setTextSize(24.5f);
                    allContentTv.setTextSize(24.5f);
                }
            }
        }
    }

    /**
     * Called from the reply link with the bound adapter position and comment.
     */
    public interface CommentMoreListener {
        void onMoreClick(int position, CommentBean comment);
    }
}
