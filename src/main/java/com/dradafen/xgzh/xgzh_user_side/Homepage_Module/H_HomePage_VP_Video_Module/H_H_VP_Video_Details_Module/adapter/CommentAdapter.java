/*
 * Binds one comment row of a recycled list from a CommentBean: avatar, name, time, a collapsible
 * body, a reply link and an optional enlarged text size. The body exists twice, as a
 * ShowAllTextView clipped to four lines and as a plain TextView with the full text, and only one
 * of them is visible at a time. The bean's showAll flag decides which one shows, so an expanded
 * comment stays expanded when its row is rebound. Taps on the reply link go to the
 * ReplyClickListener registered through setReplyListener.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllTextView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllTextCallbacks;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.List;

/*
 * 评论列表适配器
 */
public class CommentAdapter extends CommonAdapter<CommentBean> {

    //判断是否要根据字体缩放进行变化
    private boolean enlargeText;

    /**
     * enlargeText is fixed for the adapter's lifetime; when it is false, convert never changes any
     * text size.
     */
    public CommentAdapter(Context context, int layoutId, List<CommentBean> datas, boolean enlargeText) {
        super(context, layoutId, datas);
        this.enlargeText = enlargeText;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, final CommentBean commentBean, final int position) {
        //评论内容
        final ShowAllTextView showCommentContentTv = ((ShowAllTextView) holder.getView(R.id.item_comment_content_tv));
        //展开的评论内容
        final TextView commentContentTv = ((TextView) holder.getView(R.id.item_comment_all_content_tv));
        //全部回复
        TextView allReplyTv = ((TextView) holder.getView(R.id.item_comment_more_tv));
        //展开后的完整文本，默认隐藏
        commentContentTv.setText(StringUtils.formatContent(commentBean.getContent()));
        // Both views are reset first because the holder may come from a row that was expanded; the
        // branch below then picks the final state for this bean.
        commentContentTv.setVisibility(View.GONE);
        showCommentContentTv.setVisibility(View.VISIBLE);
        // A collapsed bean shows the clipped view. Tapping its expand span sets showAll on the
        // bean itself, which is what keeps later rebinds of this row expanded without another tap.
        if (!commentBean.isShowAll()) {
            showCommentContentTv.setMaxShowLines(4);
            showCommentContentTv.setMyText(StringUtils.formatContent(commentBean.getContent()));
            showCommentContentTv.setOnAllSpanClickListener(new ShowAllTextCallbacks.SpanClickListener() {
                @Override
                public void onClick(View widget) {
                    commentBean.setShowAll(true);
                    //展开
                    commentContentTv.setVisibility(View.VISIBLE);
                    showCommentContentTv.setVisibility(View.GONE);
                }
            });
        } else {
            //显示文本
            commentContentTv.setVisibility(View.VISIBLE);
            showCommentContentTv.setVisibility(View.GONE);
        }


        //评论人的头像
        holder.loadImage(R.id.item_comment_iv, commentBean.getAvatar(), R.drawable.my_icon_pigeonhead);
        //评论人用户昵称
        holder.setText(R.id.item_comment_member_tv, commentBean.getUsername());
        //评论时间
        holder.setText(R.id.item_comment_time_tv, commentBean.getShowTime());
        //评论回复数
        if (!TextUtils.equals(commentBean.getReplyNum(), "0")) {
            //评论回复数不为0
            allReplyTv.setVisibility(View.VISIBLE);
            // The reply count is compared as text, so only the exact string "0" hides the link;
            // for example "12" shows 查看12条回复 >.
            allReplyTv.setText("查看" + commentBean.getReplyNum() + "条回复 >");
            allReplyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reports the position and bean captured when the row was bound;
                    // with no listener set, the tap does nothing.
                    if (replyListener != null)
                        replyListener.onReplyClick(position, commentBean);
                }
            });
        } else {
            allReplyTv.setVisibility(View.GONE);
        }
        if (enlargeText) {
            //字体大小
            String textSize = UserSession.getTextSizeScale();
            // Each supported scale is 14 multiplied by the percentage: 125 gives 17.5, 150 gives
            // 21 and 175 gives 24.5. An empty or unlisted value leaves both views at their current
            // size. For the plain TextView, setTextSize(float) is in sp.
            if (!TextUtils.isEmpty(textSize)) {
                //判断字体大小
                if ("100".equals(textSize)) {
                    //正常大小
                    showCommentContentTv.setTextSize(14);
                    commentContentTv.setTextSize(14);
                } else if ("125".equals(textSize)) {
                    //125%
                    showCommentContentTv.setTextSize(17.5f);
                    commentContentTv.setTextSize(17.5f);
                } else if ("150".equals(textSize)) {
                    //150%
                    showCommentContentTv.setTextSize(21);
                    commentContentTv.setTextSize(21);
                } else if ("175".equals(textSize)) {
                    //175%
                    showCommentContentTv.setTextSize(24.5f);
                    commentContentTv.setTextSize(24.5f);
                }
            }
        }
    }

    /*
     * 查看回复的点击回调
     */
    public interface ReplyClickListener {
        void onReplyClick(int position, CommentBean bean);
    }

    /**
     * The field is read at click time rather than bind time, so a listener set after rows are
     * bound still receives their taps.
     */
    public ReplyClickListener replyListener;

    public void setReplyListener(ReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }
}
