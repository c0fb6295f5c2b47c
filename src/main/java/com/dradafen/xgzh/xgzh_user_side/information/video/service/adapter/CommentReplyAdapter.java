/*
 * Binds CommentBean replies into ListView rows. It first builds the displayed text in the
 * full-text view. That text, spans included, is then copied into a ShowAllTextView cut to four
 * lines. The bean's showAll flag decides which of the two views is shown, and tapping the "show
 * all" span sets the flag. When adjustTextSize is true, both views take their size from the stored
 * font-size percentage.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllSpan;
import com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview.ShowAllTextView;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;

import java.util.List;

public class CommentReplyAdapter extends CommonAdapter<CommentBean> {
    private boolean adjustTextSize;

    public CommentReplyAdapter(Context context, int layoutId,List<CommentBean> datas, boolean adjustTextSize) {
        super(context,layoutId,datas);
        this.adjustTextSize = adjustTextSize;
    }

    @Override
    public void convert(ViewHolderHelper helper, CommentBean comment, int position) {
        helper.setImageUrl(R.id.item_comment_iv, comment.getAvatar(), R.drawable.icon_my_icon_pigeonhead);
        helper.setText(R.id.item_comment_member_tv, comment.getUsername());
        helper.setText(R.id.item_comment_time_tv, comment.getShowTime());
        ShowAllTextView contentTv = helper.getView(R.id.item_comment_content_tv);
        TextView allContentTv = helper.getView(R.id.item_comment_all_content_tv);
        // Both views are hidden first so reused rows start clean; the branches below pick the
        // visible one.
        allContentTv.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        // For example, content "ok", replied user "Li" and reply content "hi" give ok//@Li:hi,
        // with only @Li in blue. create writes the result into allContentTv.
        if (!TextUtils.isEmpty(comment.getReplyContent())) {
            // "content//@replyUser:replyContent" with the user name highlighted
            SpanUtils.with(allContentTv)
                    .append(comment.getContent())
                    .append("//")
                    .append("@" + comment.getReplyUserName())
                    .setForegroundColor(this.mContext.getResources().getColor(R.color.blue_60A6FF))
                    .append(":")
                    .append(comment.getReplyContent())
                    .create();
        } else {
            // With no reply content, only the comment itself is shown, without the // part.
            allContentTv.setText(comment.getContent());
        }
        if (!comment.isShowAll()) {
            contentTv.setMaxShowLines(4);
            // getText returns the text already built, including the colour span, so the collapsed
            // and full views show the same string.
            contentTv.setMyText(allContentTv.getText());
            contentTv.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the flag on the bean makes a later bind of this item show the full
                    // text directly.
                    comment.setShowAll(true);
                    allContentTv.setVisibility(View.VISIBLE);
                    contentTv.setVisibility(View.GONE);
                }
            });
            contentTv.setVisibility(View.VISIBLE);
            allContentTv.setVisibility(View.GONE);
        } else {
            allContentTv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
        }
        // Same mapping as the comment list, in sp: 14 at 100 percent, scaled by the percentage up
        // to 24.5 at 175. An empty or unlisted value keeps the current size.
        if (adjustTextSize) {
            // scale the text by the user's font size setting (percent)
            String fontSize = SugarConst.getFontSize();
            if (!TextUtils.isEmpty(fontSize)) {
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
}
