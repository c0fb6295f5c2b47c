/*
 * Shows pigeon collection records as a grid for a scrollable panel. Row 0 is a header, and each
 * later row r shows items.get(r - 1) across three columns: number, name with foot number, and
 * collection time. For each cell the panel calls getItemViewType, onCreateViewHolder inflates the
 * holder for that type, and onBindViewHolder fills it by checking the holder's class. Tapping the
 * top-left header cell flips the shared sortOrder, animates the arrow and passes the new value to
 * the registered listener. The adapter never reorders items itself.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveCollectBean;

import java.util.List;

/**
 * 比赛集鸽记录适配器
 * */
public class RaceCollectAdapter extends PanelAdapter {
    /**
     * Used to inflate cell layouts and read colours, and held for the adapter's whole lifetime.
     */
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list show on the next bind. It must
     * not be null, because getRowCount calls size() on it.
     */
    private List<LiveCollectBean.PageBean.ListBean> items;
    /**
     * Optional. While it is null, a sort tap only animates the icon and swaps the state.
     */
    private OnClickNumSortListener sortListener;
    /**
     * Holds the animator from the most recent sort tap; each tap replaces it with a new one.
     */
    private ObjectAnimator sortAnimator;
    /**
     * Sort state shared by every bind and every click. "1" shows the down arrow and "" shows the
     * up arrow; these two strings are the only values set, and they are passed as-is to
     * onSortChanged.
     */
    private String sortOrder = "1";

    /**
     * 类型
     */
    private static final int titleType = 0;//标题布局
    /**
     * These ids only need to differ from each other, since getItemViewType returns them and
     * onCreateViewHolder switches on the same values.
     */
    private static final int rankIconType = 1;//名次图标文字布局
    private static final int contentType = 2;//内容布局
    private static final int titleRankType = 4;//标题名次图标布局

    public RaceCollectAdapter(Context context, List<LiveCollectBean.PageBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Notified after each header tap with the new sortOrder, either "1" or "".
     */
    public interface OnClickNumSortListener {
        void onSortChanged(String sortStr);
    }

    public void setOnClickNumSortListener(OnClickNumSortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * 共几行
     */
    @Override
    public int getRowCount() {
        // The extra row is the header, so an empty list still shows one row; for example, three
        // items give rows 0 to 3.
        return items.size() + 1;
    }

    /**
     * 填充布局
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        /**
         * 切换背景颜色
         */
        if (row % 2 == 0) {
            // Row 0 and other even rows are white, and odd rows, starting with the first item, are
            // light grey, which gives striped rows.
            holder.itemView.setBackgroundResource(R.color.white_ffffff);
        } else {
            holder.itemView.setBackgroundResource(R.color.white_f9f9f9);
        }

        // getItemViewType gives this holder only to cell (0,0).
        if (holder instanceof TitleRankViewHolder) {//标题带排序图标(第一行第一列)序号

            // The arrow is reset from sortOrder on every bind, so a rebound header matches the
            // current state.
            if ("1".equals(sortOrder)) {
                ((TitleRankViewHolder) holder).sortIcon.setBackgroundResource(R.drawable.icon_list_icon_down);
            } else {
                ((TitleRankViewHolder) holder).sortIcon.setBackgroundResource(R.drawable.icon_list_icon_up);
            }

            ((TitleRankViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From "1", the icon turns to 180 degrees and sortOrder becomes "", so the
                    // next bind picks the up drawable; the next tap reverses both.
                    if ("1".equals(sortOrder)) {
                        sortAnimator = ObjectAnimator.ofFloat(((TitleRankViewHolder) holder).sortIcon, "rotation", 180f);
                        sortOrder = "";
                    } else {
                        sortOrder = "1";
                        // This one starts from the icon's current rotation and ends back at 0 degrees.
                        sortAnimator = ObjectAnimator.ofFloat(((TitleRankViewHolder) holder).sortIcon, "rotation", 0f);
                    }
                    // A 200 ms turn; the state has already been flipped before it starts, so the
                    // listener below sees the new value at once.
                    sortAnimator.setDuration(200);
                    sortAnimator.start();

                    // The listener is called after the animation starts and gets the state just
                    // set.
                    if (sortListener != null) {
                        sortListener.onSortChanged(sortOrder);
                    }
                }
            });

            ((TitleRankViewHolder) holder).sortText.setTextColor(context.getResources().getColor(R.color.blue_576B94));
            ((TitleRankViewHolder) holder).sortText.setText("序号");
        } else if (holder instanceof TitleViewHolder) {//标题布局
            // The cast assumes the title TextView's parent in item_match_score_title is a
            // LinearLayout; any other parent would throw ClassCastException here.
            LinearLayout.LayoutParams textParam = (LinearLayout.LayoutParams) ((TitleViewHolder) holder).titleText.getLayoutParams();

            // Only columns 1 and 2 reach this holder, because column 0 of row 0 uses
            // TitleRankViewHolder.
            if (row == 0 && column == 1) {
                // 150 dp matches the width given to content cells in the same column below, so
                // header and body columns line up.
                textParam.width = SizeUtils.dp2px(150f);
                ((TitleViewHolder) holder).titleText.setText("姓名/环号");
            } else if (row == 0 && column == 2) {
                textParam.width = SizeUtils.dp2px(150f);
                ((TitleViewHolder) holder).titleText.setText("集鸽时间");
            }
            ((TitleViewHolder) holder).titleText.setTextColor(context.getResources().getColor(R.color.blue_576B94));
            ((TitleViewHolder) holder).titleText.setLayoutParams(textParam);
        } else if (holder instanceof ContentRankIconViewHolder) {//名次图标布局
            ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.GONE);
            ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.VISIBLE);
            ((ContentRankIconViewHolder) holder).rankNum.setText(items.get(row - 1).getONum());
            ((ContentRankIconViewHolder) holder).rankNum.setTextColor(context.getResources().getColor(R.color.black_333333));
        } else if (holder instanceof ContentViewHolder) {//纯文本内容布局

            // Same LinearLayout cast precondition as the header, here for
            // item_match_score_content.
            LinearLayout.LayoutParams textParam = (LinearLayout.LayoutParams) ((ContentViewHolder) holder).contentText.getLayoutParams();
            // Row r reads items.get(r - 1). For example, row 1 column 1 shows the first item's
            // member name, then a line break, then its foot number.
            if (column == 1) {//名称和环号
                textParam.width = SizeUtils.dp2px(150f);
                ((ContentViewHolder) holder).contentText.setText(items.get(row - 1).getMemberName() + "\n" + items.get(row - 1).getFootNo());
            } else if (column == 2) {//集鸽时间
                textParam.width = SizeUtils.dp2px(150f);
                ((ContentViewHolder) holder).contentText.setText(items.get(row - 1).getCollectTime());
            }
            ((ContentViewHolder) holder).contentText.setTextColor(context.getResources().getColor(R.color.black_333333));
            ((ContentViewHolder) holder).contentText.setLayoutParams(textParam);
        }
    }

    /**
     * 创建布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases cover every value getItemViewType returns; the null at the end is reached only
        // for any other type id.
        switch (viewType) {
            case titleRankType:
                // Inflated without a parent, so attach is false and the panel adds the view
                // itself.
                return new TitleRankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_score_rank, null, false));
            case titleType:
                return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_score_title, null, false));
            case rankIconType:
                return new ContentRankIconViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_score_rank_icon, null, false));
            case contentType:
                return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_score_content, null, false));
        }
        return null;
    }

    /**
     * 共几列
     */
    @Override
    public int getColumnCount() {
        // Fixed at three columns: number, name with foot number, and collection time.
        return 3;
    }

    /**
     * 布局类型
     */
    @Override
    public int getItemViewType(int row, int column) {
        // The checks run in order, so the corner cell matches before the general row-0 and
        // column-0 rules.
        if (row == 0 && column == 0) {//第一行
            return titleRankType;
        } else if (row == 0) {//第一行
            return titleType;
        } else if (column == 0) {//其他名次图标布局
            // Column 0 of every data row shows the record number as text; binding hides the icon.
            return rankIconType;
        } else {//其他字体布局
            return contentType;
        }
    }

    /**
     * 纯标题布局(就是第一行横排标题)不带图标
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.match_score_title_tv);
        }
    }

    /**
     * 图标标题布局(第一行第一列)带排序图标
     */
    private static class TitleRankViewHolder extends RecyclerView.ViewHolder {
        public TextView sortText;
        public ImageView sortIcon;

        public TitleRankViewHolder(View itemView) {
            super(itemView);
            sortIcon = (ImageView) itemView.findViewById(R.id.match_score_sort_iv);
            sortText = (TextView) itemView.findViewById(R.id.match_score_sort_tv);
        }
    }

    /**
     * 图标字体布局(第一列名次布局)带名次图标
     */
    private static class ContentRankIconViewHolder extends RecyclerView.ViewHolder {
        public ImageView rankIcon;
        public TextView rankNum;

        public ContentRankIconViewHolder(View itemView) {
            super(itemView);
            rankIcon = (ImageView) itemView.findViewById(R.id.match_score_rank_icon_iv);
            rankNum = (TextView) itemView.findViewById(R.id.match_score_rank_num_tv);
        }
    }

    /**
     * 纯字体布局
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.match_score_content_tv);
        }
    }
}
