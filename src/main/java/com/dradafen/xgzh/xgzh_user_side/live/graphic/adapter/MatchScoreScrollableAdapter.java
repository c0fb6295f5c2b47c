/*
 * Lays out a list of match scores as a grid in a scrollable panel. Row 0 is a header, column 0
 * holds ranks, and every other cell shows one field of the score at index row - 1. getItemViewType
 * sorts each cell into one of four kinds, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it in from the scores list and sortOrder. Tapping the corner cell flips
 * sortOrder between "1" and "2", rotates its icon and passes the new value to the listener; the
 * adapter never reorders scores itself.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.kelin.scrollablepanel.library.PanelAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchScoreBean;

import java.util.List;

public class MatchScoreScrollableAdapter extends PanelAdapter {

    /**
     * Cell kinds returned by getItemViewType; onCreateViewHolder switches on them, so the four
     * values only need to differ.
     */
    private static final int TYPE_TITLE = 0;

    private static final int TYPE_RANK = 1;

    private static final int TYPE_CONTENT = 2;

    private static final int TYPE_CORNER = 4;

    private Context                   context;

    private OnClickNumSortListener    sortListener;

    /**
     * Replaced with a new animator on every tap of the corner cell.
     */
    private ObjectAnimator            animator;

    /**
     * "1" shows the up icon and rotates the icon to 0 degrees; any other value shows the down
     * icon.
     */
    private String                    sortOrder  = "1";
    /**
     * Read by bind through index row - 1, because row 0 is the header.
     */
    private List<MatchScoreBean>      scores;

    public MatchScoreScrollableAdapter(Context context, List<MatchScoreBean> scores) {
        this.scores = scores;
        this.context = context;
    }

    /**
     * Optional; the click handler checks for null before calling it.
     */
    public void setOnClickNumSortListener(OnClickNumSortListener sortListener) {
        this.sortListener = sortListener;
    }

    @Override
    public int b() {
        // One more than the number of scores, for the header row. For example, 10 scores give 11,
        // so the rows run 0 to 10.
        return scores.size() + 1;
    }

    @Override
    public int a() {
        // Five, matching columns 0 to 4 handled in onBindViewHolder.
        return 5;
    }

    public interface OnClickNumSortListener {
        void onSortChanged(String type);
    }

    /**
     * Only changes which icon the next bind draws; it does not call the listener or refresh any
     * cell.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // For example, (0,0) is the corner, (0,3) is a title, (5,0) is a rank and (5,3) is
        // content.
        if (row == 0 && column == 0) {
            return TYPE_CORNER;
        } else if (row == 0) {
            return TYPE_TITLE;
        } else if (column == 0) {
            return TYPE_RANK;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleViewHolder(LayoutInflater.from(context)
                                                         .inflate(R.layout.item_match_score_title,
                                                                  null, false));
            case TYPE_RANK:
                return new ContentRankIconViewHolder(LayoutInflater.from(context)
                                                                   .inflate(R.layout.item_match_score_rank_icon,
                                                                            null, false));
            case TYPE_CONTENT:
                return new ContentViewHolder(LayoutInflater.from(context)
                                                           .inflate(R.layout.item_match_score_content,
                                                                    null, false));
            case TYPE_CORNER:
                return new TitleRankViewHolder(LayoutInflater.from(context)
                                                             .inflate(R.layout.item_match_score_rank,
                                                                      null, false));
        }
        // getItemViewType returns only the four constants above, so this is reached only for some
        // other viewType value.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // Rows alternate between two backgrounds by row parity, with the header row counting as
        // even. Every cell in a row gets the same color.
        if (row % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.white_ffffff);
        } else {
            holder.itemView.setBackgroundResource(R.color.white_f9f9f9);
        }
        if (holder instanceof TitleViewHolder) {
            // The cast assumes the text view sits in a LinearLayout. Widths per column are 130,
            // 150, 150 and 160, the same as in the content branch, which keeps the header lined up
            // with the data below it.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TitleViewHolder) holder).titleText.getLayoutParams();
            if (row == 0 && column == 1) {
                params.width = SizeUtils.a(130);
                params.height = SizeUtils.a(36);
                ((TitleViewHolder) holder).titleText.setText("姓名");
            } else if (row == 0 && column == 2) {
                params.width = SizeUtils.a(150);
                params.height = SizeUtils.a(36);
                ((TitleViewHolder) holder).titleText.setText("环号");
            } else if (row == 0 && column == 3) {
                params.width = SizeUtils.a(150);
                params.height = SizeUtils.a(36);
                ((TitleViewHolder) holder).titleText.setText("分速");
            } else if (row == 0 && column == 4) {
                params.width = SizeUtils.a(160);
                params.height = SizeUtils.a(36);
                ((TitleViewHolder) holder).titleText.setText("归巢时间");
            }
            ((TitleViewHolder) holder).titleText.setLayoutParams(params);
        } else if (holder instanceof TitleRankViewHolder) {
            // Redrawn on every bind so the icon follows sortOrder, including a value set through
            // setSortOrder.
            if ("1".equals(sortOrder)) {
                ((TitleRankViewHolder) holder).sortIcon.setBackgroundResource(R.drawable.icon_match_icon_up);
            } else {
                ((TitleRankViewHolder) holder).sortIcon.setBackgroundResource(R.drawable.icon_match_icon_down);
            }
            ((TitleRankViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap with "1" animates to 180 degrees and stores "2"; any other value
                    // stores "1" and animates back to 0. With one target value, the animator
                    // starts from the icon's current rotation.
                    if ("1".equals(sortOrder)) {
                        animator = ObjectAnimator.ofFloat(((TitleRankViewHolder) holder).sortIcon,
                                                          "rotation", 180f);
                        sortOrder = "2";
                    } else {
                        sortOrder = "1";
                        animator = ObjectAnimator.ofFloat(((TitleRankViewHolder) holder).sortIcon,
                                                          "rotation", 0f);
                    }
                    // Duration is in milliseconds, 200 here.
                    animator.setDuration(200);
                    animator.start();
                    // Receives the value after the flip: a tap while the order is "1" reports "2".
                    if (sortListener != null)
                        sortListener.onSortChanged(sortOrder);
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            // Uses the same column widths as the header at a taller height of 50. Row 1 reads
            // scores index 0.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ContentViewHolder) holder).contentText.getLayoutParams();
            if (column == 1) {
                params.width = SizeUtils.a(130);
                params.height = SizeUtils.a(50);
                ((ContentViewHolder) holder).contentText.setText(scores.get(row - 1).getMemberName());
            } else if (column == 2) {
                params.width = SizeUtils.a(150);
                params.height = SizeUtils.a(50);
                ((ContentViewHolder) holder).contentText.setText(scores.get(row - 1).getFootNo());
            } else if (column == 3) {
                params.width = SizeUtils.a(150);
                params.height = SizeUtils.a(50);
                ((ContentViewHolder) holder).contentText.setText(scores.get(row - 1).getSplitSpeed());
            } else if (column == 4) {
                params.width = SizeUtils.a(160);
                params.height = SizeUtils.a(50);
                ((ContentViewHolder) holder).contentText.setText(scores.get(row - 1).getBacktime());
            }
            ((ContentViewHolder) holder).contentText.setLayoutParams(params);
        } else if (holder instanceof ContentRankIconViewHolder) {
            // Ranks 1 to 3 show a medal image and hide the number. Any other rank, such as 7,
            // hides the image and shows the text "7". Each branch sets both visibilities because a
            // reused holder keeps the state from its last bind.
            if (scores.get(row - 1).getNum() == 1) {
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankIcon.setImageResource(R.drawable.icon_match_gold_1small);
            } else if (scores.get(row - 1).getNum() == 2) {
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankIcon.setImageResource(R.drawable.icon_match_gold_2small);
            } else if (scores.get(row - 1).getNum() == 3) {
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankIcon.setImageResource(R.drawable.icon_match_gold_3small);
            } else {
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setText(scores.get(row - 1)
                                                                          .getNum() + "");
            }
        }
    }

    /**
     * Holder for column 0 of the data rows, holding both a medal image and a rank number.
     */
    private static class ContentRankIconViewHolder extends RecyclerView.ViewHolder {

        public ImageView rankIcon;
        public TextView  rankNum;

        public ContentRankIconViewHolder(View itemView) {
            super(itemView);
            rankIcon = itemView.findViewById(R.id.match_score_rank_icon_iv);
            rankNum = itemView.findViewById(R.id.match_score_rank_num_tv);
        }
    }

    /**
     * Holder for the header cells in columns 1 to 4.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.match_score_title_tv);
        }
    }

    /**
     * Holder for the data cells in columns 1 to 4.
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.match_score_content_tv);
        }
    }

    /**
     * Holder for the corner cell, whose icon shows and rotates with the sort order.
     */
    private static class TitleRankViewHolder extends RecyclerView.ViewHolder {

        public ImageView sortIcon;

        public TitleRankViewHolder(View itemView) {
            super(itemView);
            sortIcon = itemView.findViewById(R.id.match_score_sort_iv);
        }
    }

}
