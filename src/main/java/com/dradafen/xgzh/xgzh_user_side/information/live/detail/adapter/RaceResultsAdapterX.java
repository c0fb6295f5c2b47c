/*
 * Shows race result rows as a grid for a scrollable panel. Row 0 is a header, and each later row r
 * shows items.get(r - 1) across rank, name with foot number, feather, return time, speed and, when
 * assignment is on, an assignment column. For each cell the panel calls getItemViewType,
 * onCreateViewHolder inflates the holder for that type, and onBindViewHolder fills it by checking
 * the holder's class. A tap on the top-left header cell flips the shared sortOrder, animates the
 * arrow and reports the new value to a listener. A tap on a non-empty assignment cell opens
 * AppointDetailActivity with that row and the live detail.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.AppointDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.RaceResultsBean;

import java.util.List;

/**
 * 比赛赛鸽成绩适配器
 * */
public class RaceResultsAdapterX extends PanelAdapter {
    /**
     * Used to inflate cell layouts, read colours and drawables, and start the detail activity.
     */
    private Context context;
    /**
     * Held by reference, so caller-side changes show on the next bind. It must not be null,
     * because getRowCount calls size() on it.
     */
    private List<RaceResultsBean.HomingPigeonPageBean.ContentBean> items;
    /**
     * Optional. While it is null, a sort tap only animates the icon and swaps the state.
     */
    private OnClickNumSortListener sortListener;
    /**
     * Holds the animator from the most recent sort tap; each tap replaces it with a new one.
     */
    private ObjectAnimator sortAnimator;
    /**
     * Race detail passed to the constructor. It is read once for the assignment switch and later
     * sent as the "live" extra.
     */
    private LiveDetailBean detail;
    /**
     * Sort state shared by every bind and every click. "1" shows the down arrow and "" shows the
     * up arrow, and onSortChanged receives exactly these strings.
     */
    private String sortOrder = "1";
    /**
     * Set once in the constructor and never changed afterwards; it decides whether column 5
     * exists.
     */
    private boolean assignEnabled = false;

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

    /**
     * Used only for column 5, which exists only when assignEnabled is true.
     */
    private static final int appointType = 5;//指定布局

    public RaceResultsAdapterX(Context context, LiveDetailBean live, List<RaceResultsBean.HomingPigeonPageBean.ContentBean> items) {
        this.context = context;
        this.items = items;
        this.detail = live;
        // The live detail must not be null here. Only a switch value of exactly 1 turns the column
        // on; 0 or any other value leaves five columns.
        this.assignEnabled = detail.getAssignSwitch() == 1;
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
        // The extra row is the header; row r > 0 maps to items.get(r - 1), and an empty list shows
        // only the header.
        return items.size() + 1;
    }

    /**
     * 共几列
     */
    @Override
    public int getColumnCount() {
        // With the switch on, columns run 0 to 5 and column 5 is the assignment cell; otherwise
        // they stop at 4 and appointType is never requested.
        if (assignEnabled) {
            return 6;
        } else {
            return 5;
        }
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
            // Row 0 and other even rows are white, and odd rows, starting with the first result,
            // are light grey.
            holder.itemView.setBackgroundResource(R.color.white_ffffff);
        } else {
            holder.itemView.setBackgroundResource(R.color.white_f9f9f9);
        }

        // getItemViewType gives this holder only to cell (0,0); its label text is not set here, so
        // it comes from the layout.
        if (holder instanceof TitleRankViewHolder) {//标题带排序图标(第一行第一列)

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
                    // From "1", the icon turns to 180 degrees and sortOrder becomes ""; the next
                    // tap sets "1" and turns the icon back.
                    if ("1".equals(sortOrder)) {
                        sortAnimator = ObjectAnimator.ofFloat(((TitleRankViewHolder) holder).sortIcon, "rotation", 180f);
                        sortOrder = "";
                    } else {
                        sortOrder = "1";
                        // Starts from the icon's current rotation and ends back at 0 degrees.
                        sortAnimator = ObjectAnimator.ofFloat(((TitleRankViewHolder) holder).sortIcon, "rotation", 0f);
                    }
                    // A 200 ms turn; the state has already been flipped, so the listener below
                    // gets the new value at once.
                    sortAnimator.setDuration(200);
                    sortAnimator.start();

                    // The listener is called after the animation starts.
                    if (sortListener != null) {
                        sortListener.onSortChanged(sortOrder);
                    }
                }
            });

            ((TitleRankViewHolder) holder).sortText.setTextColor(context.getResources().getColor(R.color.blue_576B94));
        } else if (holder instanceof TitleViewHolder) {//标题布局
            // The cast assumes the title TextView's parent in item_match_score_title is a
            // LinearLayout; any other parent would throw ClassCastException.
            LinearLayout.LayoutParams textParam = (LinearLayout.LayoutParams) ((TitleViewHolder) holder).titleText.getLayoutParams();

            // Widths here must match the content cells of the same column (150, 150, 160, 160, 70
            // dp for columns 1 to 5) so header and body stay aligned.
            if (row == 0 && column == 1) {
                textParam.width = SizeUtils.dp2px(150f);
                ((TitleViewHolder) holder).titleText.setText("姓名/环号");
            } else if (row == 0 && column == 2) {
                textParam.width = SizeUtils.dp2px(150f);
                ((TitleViewHolder) holder).titleText.setText("羽色");
            } else if (row == 0 && column == 3) {
                textParam.width = SizeUtils.dp2px(160f);
                ((TitleViewHolder) holder).titleText.setText("归巢时间");
            } else if (row == 0 && column == 4) {
                textParam.width = SizeUtils.dp2px(160f);
                ((TitleViewHolder) holder).titleText.setText("分速");
            } else if (row == 0 && column == 5) {
                // 70 dp matches the width set on appointLayout for column 5 below.
                textParam.width = SizeUtils.dp2px(70f);
                ((TitleViewHolder) holder).titleText.setText("指定");
            }
            ((TitleViewHolder) holder).titleText.setTextColor(context.getResources().getColor(R.color.blue_576B94));
            ((TitleViewHolder) holder).titleText.setLayoutParams(textParam);
        } else if (holder instanceof ContentRankIconViewHolder) {//名次图标布局
            // The rank is compared as a string, so only the exact text "1", "2" or "3" gets a
            // medal icon; any other rank, such as "4", is shown as plain text.
            if ("1".equals(items.get(row - 1).getNum())) {//第一名
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankIcon.setImageResource(R.drawable.icon_match_gold_1small);
            } else if ("2".equals(items.get(row - 1).getNum())) {//第二名
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankIcon.setImageResource(R.drawable.icon_match_gold_2small);
            } else if ("3".equals(items.get(row - 1).getNum())) {//第三名
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankIcon.setImageResource(R.drawable.icon_match_gold_3small);
            } else {//其他名次
                ((ContentRankIconViewHolder) holder).rankIcon.setVisibility(View.GONE);
                ((ContentRankIconViewHolder) holder).rankNum.setVisibility(View.VISIBLE);
                ((ContentRankIconViewHolder) holder).rankNum.setText(items.get(row - 1).getNum());
                ((ContentRankIconViewHolder) holder).rankNum.setTextColor(context.getResources().getColor(R.color.black_333333));
            }
        } else if (holder instanceof ContentViewHolder) {//纯文本内容布局

            // Same LinearLayout cast precondition as the header, here for
            // item_match_score_content.
            LinearLayout.LayoutParams textParam = (LinearLayout.LayoutParams) ((ContentViewHolder) holder).contentText.getLayoutParams();
            // Column 5 never reaches this branch, because getItemViewType gives it appointType.
            if (column == 1) {//名称和环号
                // Example: row 2, column 1 shows the second item's member name and foot number on
                // two lines.
                textParam.width = SizeUtils.dp2px(150f);
                ((ContentViewHolder) holder).contentText.setText(items.get(row - 1).getMemberName() + "\n" + items.get(row - 1).getFootNo());
            } else if (column == 2) {//羽色
                textParam.width = SizeUtils.dp2px(150f);
                ((ContentViewHolder) holder).contentText.setText(items.get(row - 1).getFeather());
            } else if (column == 3) {//归巢时间
                textParam.width = SizeUtils.dp2px(160f);
                ((ContentViewHolder) holder).contentText.setText(items.get(row - 1).getBacktime());
            } else if (column == 4) {//分速
                textParam.width = SizeUtils.dp2px(160f);
                ((ContentViewHolder) holder).contentText.setText(items.get(row - 1).getSpeed());
            }
            ((ContentViewHolder) holder).contentText.setTextColor(context.getResources().getColor(R.color.black_333333));
            ((ContentViewHolder) holder).contentText.setLayoutParams(textParam);
        } else if (holder instanceof AppointViewHolder) {//指定布局
            // Always true in practice, since appointType is only returned for column 5.
            if (column == 5) {
                // Assumes the appointment layout's parent is a LinearLayout; the width is changed
                // on the params object read here.
                LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) ((AppointViewHolder) holder).appointLayout.getLayoutParams();
                // 70 dp matches the column-5 header width.
                linearParam.width = SizeUtils.dp2px(70f);


                // A null or empty assignment project counts as none and takes the placeholder
                // branch.
                if (!TextUtils.isEmpty(items.get(row - 1).getAssignProject())) {
                    ((AppointViewHolder) holder).appointText.setBackground(context.getResources().getDrawable(R.drawable.bg_447_radius_5));
                    ((AppointViewHolder) holder).appointText.setText(items.get(row - 1).getAssignProject());
                    ((AppointViewHolder) holder).appointText.setOnClickListener(view -> {
                        //跳转进入指定详情页面
                        Intent intent = new Intent(context, AppointDetailActivity.class);
                        // The row item and the detail are passed to putExtra, so their types must
                        // be Serializable or Parcelable for this call to compile.
                        intent.putExtra("msg", items.get(row - 1));
                        // Under the "live" key, the detail activity receives the same detail
                        // object given to the constructor.
                        intent.putExtra("live", detail);
                        // row is read when the tap happens, so the intent carries the row this
                        // holder was last bound to.
                        context.startActivity(intent);
                    });
                } else {
                    ((AppointViewHolder) holder).appointText.setBackground(context.getResources().getDrawable(R.drawable.bg_acb_radius_5));
                    ((AppointViewHolder) holder).appointText.setText("指-");
                    ((AppointViewHolder) holder).appointText.setOnClickListener(null);
                }
            }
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
            // Reached only when assignEnabled made column 5 exist.
            case appointType:
                return new AppointViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_score_appoint, null, false));
        }
        return null;
    }

    /**
     * 布局类型
     */
    @Override
    public int getItemViewType(int row, int column) {
        // The checks run in order, so the corner cell matches before the general row-0 and
        // column-0 rules, and column 0 matches before column 5.
        if (row == 0 && column == 0) {//第一行
            return titleRankType;
        } else if (row == 0) {//第一行
            return titleType;
        } else if (column == 0) {//其他名次图标布局
            return rankIconType;
        } else if (column == 5) {
            return appointType;//指定布局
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

    /**
     * 指定布局
     */
    private static class AppointViewHolder extends RecyclerView.ViewHolder {
        public TextView appointText;
        public LinearLayout appointLayout;

        public AppointViewHolder(View itemView) {
            super(itemView);
            appointText = (TextView) itemView.findViewById(R.id.match_score_appoint_tv);
            appointLayout = itemView.findViewById(R.id.match_score_appoint_ll);
        }
    }
}
