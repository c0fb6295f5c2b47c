/*
 * Feeds a two-way scrolling score table. Row 0 is a header, and each later row shows one
 * MatchScoreBean, read as scoreList.get(row - 1), across six columns: rank, name, ring number,
 * split speed, return time and flight duration. getItemViewType picks one of four holders from the
 * row and column, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * and sets a fixed width in dp for each column. The top-left header cell holds the sort arrow, and
 * tapping it flips sortOrder between "1" and "2" and reports the new value to the
 * OnClickNumSortListener.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter;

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

/**
 * Excel表格数据的适配器
 */
public class DataLiveScoreScrollableAdapter extends PanelAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two must stay in step.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_RANK_ICON = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_TITLE_RANK = 4;

    /**
     * The list is stored as given, not copied. Table row r reads element r - 1, so an empty list
     * leaves only the header row.
     */
    private List<MatchScoreBean> scoreList;
    private Context context;
    /**
     * Sort flag: "1" shows the up arrow and any other value the down arrow. It starts at "1".
     */
    private String sortOrder = "1";

    private OnClickNumSortListener sortListener;

    public DataLiveScoreScrollableAdapter(Context context, List<MatchScoreBean> scores) {
        this.scoreList = scores;
        this.context = context;
    }

    /**
     * Only stores the value, so the arrow changes the next time the header cell is bound.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int getRowCount() {
        // One extra row for the header, e.g. 10 scores give 11 rows.
        return scoreList.size() + 1;
    }

    public void setOnClickNumSortListener(OnClickNumSortListener listener) {
        this.sortListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // Striping goes by table row: row 0, the header, is gray, and row 1, the first score, is
        // white.
        if (row % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.gray_F5F6FA);
        } else {
            holder.itemView.setBackgroundResource(R.color.white_ffffff);
        }
        if (holder instanceof TitleRankViewHolder) {
            // Sets the image resource, as the click handler below does, so a click replaces the
            // arrow instead of showing a second one.
            if ("1".equals(sortOrder)) {
                ((TitleRankViewHolder) holder).sortIconView.setImageResource(R.mipmap.match_list_align_up);
            } else {
                ((TitleRankViewHolder) holder).sortIconView.setImageResource(R.mipmap.match_list_align_down);
            }

            ((TitleRankViewHolder) holder).itemView.setOnClickListener(v -> {
                // The click updates the arrow at once rather than waiting for a rebind, and it
                // stores the flipped flag before notifying.
                if ("1".equals(sortOrder)) {
                    ((TitleRankViewHolder) holder).sortIconView.setImageResource(R.mipmap.match_list_align_down);
                    // Flips from up ("1") to "2" and shows the down arrow for it.
                    sortOrder = "2";
                } else {
                    ((TitleRankViewHolder) holder).sortIconView.setImageResource(R.mipmap.match_list_align_up);
                    sortOrder = "1";
                }
                // Copied to a local so the null check and the call see one listener. With none
                // set, a click only flips the arrow and the flag.
                OnClickNumSortListener listener = sortListener;
                if (listener != null) {
                    listener.onClickNumSort(sortOrder);
                }
            });
        } else if (holder instanceof TitleViewHolder) {
            // Each header cell gets a fixed 36dp height and its column's width. Column 0 never
            // reaches this branch, because getItemViewType gives it the rank title type.
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) (((TitleViewHolder) holder).titleView.getLayoutParams());
            if (row == 0 && column == 1) {//姓名标题
                // dp2px converts density-independent units to pixels for the current screen, so
                // 130dp becomes more pixels on a denser display.
                titleLayoutParams.width = (SizeUtils.dp2px(130));
                titleLayoutParams.height = (SizeUtils.dp2px(36));
                ((TitleViewHolder) holder).titleView.setText("姓名");
            } else if (row == 0 && column == 2) {//环号标题
                titleLayoutParams.width = (SizeUtils.dp2px(150));
                titleLayoutParams.height = (SizeUtils.dp2px(36));
                ((TitleViewHolder) holder).titleView.setText("环号");
            } else if (row == 0 && column == 3) {//分速标题
                titleLayoutParams.width = (SizeUtils.dp2px(150));
                titleLayoutParams.height = (SizeUtils.dp2px(36));
                ((TitleViewHolder) holder).titleView.setText("分速");
            } else if (row == 0 && column == 4) {//归巢时间标题
                titleLayoutParams.width = (SizeUtils.dp2px(160));
                titleLayoutParams.height = (SizeUtils.dp2px(36));
                ((TitleViewHolder) holder).titleView.setText("归巢时间");
            } else if (row == 0 && column == 5) {//用时标题
                titleLayoutParams.width = (SizeUtils.dp2px(160));
                titleLayoutParams.height = (SizeUtils.dp2px(36));
                ((TitleViewHolder) holder).titleView.setText("飞行时长");
            }
            ((TitleViewHolder) holder).titleView.setLayoutParams(titleLayoutParams);
        } else if (holder instanceof ContentRankIconViewHolder) {
            // The rank comes from the bean, not the row: a num of 1, 2 or 3 shows a medal, and
            // anything else shows the number as text. Both views are set in each branch, so a
            // recycled cell never shows both.
            if (scoreList.get(row - 1).getNum() == 1) {
                ((ContentRankIconViewHolder) holder).iconView.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankView.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).iconView.setImageResource(R.drawable.icon_match_gold_1small);
            } else if (scoreList.get(row - 1).getNum() == 2) {
                ((ContentRankIconViewHolder) holder).iconView.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankView.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).iconView.setImageResource(R.drawable.icon_match_gold_2small);
            } else if (scoreList.get(row - 1).getNum() == 3) {
                ((ContentRankIconViewHolder) holder).iconView.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankView.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).iconView.setImageResource(R.drawable.icon_match_gold_3small);
            } else {
                ((ContentRankIconViewHolder) holder).iconView.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankView.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankView.setText(scoreList.get(row - 1).getNum() + "");

            }
        } else if (holder instanceof ContentViewHolder) {
            // Data cells are 50dp tall. Each column sets its width here and the header sets its
            // own above, so a column lines up only where the two values match, as with 130dp in
            // column 1.
            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) (((ContentViewHolder) holder).contentView.getLayoutParams());
            if (column == 1) {//姓名
                contentLayoutParams.width = (SizeUtils.dp2px(130));
                contentLayoutParams.height = (SizeUtils.dp2px(50));
                ((ContentViewHolder) holder).contentView.setText(scoreList.get(row - 1).getMemberName());
            } else if (column == 2) {//环号
                contentLayoutParams.width = (SizeUtils.dp2px(150));
                contentLayoutParams.height = (SizeUtils.dp2px(50));
                ((ContentViewHolder) holder).contentView.setText(scoreList.get(row - 1).getFootNo());
            } else if (column == 3) {//分速
                contentLayoutParams.width = (SizeUtils.dp2px(150));
                contentLayoutParams.height = (SizeUtils.dp2px(50));
                ((ContentViewHolder) holder).contentView.setText(scoreList.get(row - 1).getSplitSpeed());
            } else if (column == 4) {//归巢时间
                contentLayoutParams.width = (SizeUtils.dp2px(160));
                contentLayoutParams.height = (SizeUtils.dp2px(50));
                ((ContentViewHolder) holder).contentView.setText(scoreList.get(row - 1).getBacktime());
            } else if (column == 5) {//飞行时长
                contentLayoutParams.width = (SizeUtils.dp2px(150));
                contentLayoutParams.height = (SizeUtils.dp2px(50));
                ((ContentViewHolder) holder).contentView.setText(scoreList.get(row - 1).getTimeCost());
            }
            ((ContentViewHolder) holder).contentView.setLayoutParams(contentLayoutParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view type inflates its own layout without a parent, using the type codes returned
        // by getItemViewType.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_datalive_score_title, null, false));
            case TYPE_RANK_ICON:
                return new ContentRankIconViewHolder(LayoutInflater.from(context).inflate(R.layout.item_datalive_score_rank_icon, null, false));
            case TYPE_CONTENT:
                return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_datalive_score_content, null, false));
            case TYPE_TITLE_RANK:
                return new TitleRankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_datalive_score_rank, null, false));
            default:
                return null;
        }
    }

    @Override
    public int getColumnCount() {
        //头+拿到的鸽子的项目
        return 6;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Order matters here: the top-left cell must be tested before the general row 0 case, or
        // it would get the plain title holder and lose its sort arrow.
        if (row == 0 && column == 0) {
            return TYPE_TITLE_RANK;
        } else if (row == 0) {
            return TYPE_TITLE;
        } else if (column == 0) {
            return TYPE_RANK_ICON;
        } else {
            return TYPE_CONTENT;
        }
    }


    /**
     * Holder for the top-left header cell, which carries the sort arrow.
     */
    private static class TitleRankViewHolder extends RecyclerView.ViewHolder {

        public ImageView sortIconView;

        public TitleRankViewHolder(View itemView) {
            super(itemView);
            sortIconView = itemView.findViewById(R.id.match_score_sort_iv);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.match_score_title_tv);
        }
    }

    /**
     * Holder for the rank column. It has both a medal image and a number text, and one of them is
     * hidden on each row.
     */
    private static class ContentRankIconViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView rankView;


        public ContentRankIconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.match_score_rank_icon_iv);
            rankView = itemView.findViewById(R.id.match_score_rank_num_tv);
        }
    }

    private static class ContentViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.match_score_content_tv);
        }
    }

    /**
     * Called after each tap on the sort header with the new flag, "1" or "2".
     */
    public interface OnClickNumSortListener {
        /**
         * 点击序号排序
         *
         * @param sortOrder
         */
        void onClickNumSort(String sortOrder);
    }



}
