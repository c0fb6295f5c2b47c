/*
 * Shows grouped rows where each CompetitionNewBean is a group with a header (date, week, a today
 * or history badge and a refresh action) and one child row per entry of its round list, with no
 * footers. The group's matchType drives child styling: type 1 uses a tinted background, white text
 * and a detail block of homing count, rate, distance and release time, while other types use white
 * backgrounds, dark text and a circular rate indicator. Child backgrounds round the top corners on
 * a group's first row, the bottom corners on its last and all corners when it is alone, so each
 * group reads as one card. setData swaps the list and clearData empties it in place, both
 * refreshing through notifyDataChanged.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ColorProgressNewView;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewDataBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class CompetitionNewAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The adapter keeps the caller's list reference, so clearData empties the list owned by
     * whoever passed it in through the constructor or setData.
     */
    private List<CompetitionNewBean> dataList;
    /**
     * Optional; when set, it receives the header's group position as a string on a refresh tap.
     */
    private CommonClickListener clickListener;

    public CompetitionNewAdapter(Context context, List<CompetitionNewBean> dataList) {
        super(context);
        this.dataList = dataList;
    }

    public void setClickListener(CommonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getGroupCount() {
        // A list that CollectionUtil reports empty yields zero groups, which leaves the empty view
        // in charge.
        return CollectionUtil.isListEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose round list is empty has no child rows but still shows its header, since
        // hasHeader is true for every group.
        return CollectionUtil.isListEmpty(dataList.get(groupPosition).getRoundList()) ? 0 : dataList.get(groupPosition).getRoundList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_competition_home_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No layout is needed because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_competition_home;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The badge is made visible and its tag cleared before anything else because header
        // holders are recycled; a header last bound as today would otherwise keep its image and
        // tag.
        ImageView imgToday = holder.get(R.id.item_competiton_header_day_iv);
        imgToday.setVisibility(View.VISIBLE);
        holder.get(R.id.item_competiton_header_day_iv).setTag("");
        try {
            if (dataList.get(groupPosition) != null && !TextUtils.isEmpty(dataList.get(groupPosition).getLabel())) {
                // The today check runs first, so a label containing both words gets the today
                // badge; only that badge is tagged "今日".
                if (dataList.get(groupPosition).getLabel().contains("今日")) {
                    imgToday.setImageResource(R.mipmap.txt_match_img_today);
                    imgToday.setTag("今日");
                } else if (dataList.get(groupPosition).getLabel().contains("历史")) {
                    imgToday.setImageResource(R.mipmap.txt_match_img_history);
                } else {
                    imgToday.setVisibility(View.GONE);
                }
            } else {
                imgToday.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.item_competiton_header_date_tv, dataList.get(groupPosition).getDate())
                .setText(R.id.item_competiton_header_week_tv, dataList.get(groupPosition).getWeek());
        // The refresh action is shown only when the label is non-empty and contains "今日", the same
        // condition that selects the today badge.
        holder.setVisible(R.id.item_competiton_header_refresh_tv, TextUtils.isEmpty(dataList.get(groupPosition).getLabel()) || !dataList.get(groupPosition).getLabel().contains("今日") ? false : true);

        holder.get(R.id.item_competiton_header_refresh_tv).setOnClickListener(e -> {
            // The position is passed as text, so a tap on the header of group 2 delivers "2".
            if (clickListener != null) clickListener.onClickValues(groupPosition + "");
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Clears the list object held by the adapter rather than swapping in a new one, so the
     * caller's list becomes empty too.
     */
    public void clearData() {
        dataList.clear();
        notifyDataChanged();
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Child rows are only bound for groups with at least one round, so get(0) exists; in a
        // type 1 group whose first round is flagged as no data, every child shows the placeholder
        // and the row content and both divider lines are hidden.
        if (1 == dataList.get(groupPosition).getMatchType() && dataList.get(groupPosition).getRoundList().get(0).isNoData()) {//无数据
            holder.setVisible(R.id.item_competition_no_data_ll, true)
                    .setVisible(R.id.item_competition_all_vp, false)
                    .setVisible(R.id.item_competition_line_v, false)
                    .setVisible(R.id.item_competition_white_line_v, false);
        } else {
            List<CompetitionNewDataBean> childLista = dataList.get(groupPosition).getRoundList();
            CompetitionNewDataBean childList = childLista.get(childPosition);
            ViewGroup rootView = holder.get(R.id.item_competition_all_vp);
            ColorProgressNewView colorProgressNewView = holder.get(R.id.item_competition_cpv);
            // The progress ring is set up only when a rate is present: "85.5%" loses its percent
            // sign, parses to 85.5 and is cast to 85 on a scale of 100.
            if (!TextUtils.isEmpty(childList.getHomingRate())) {
                int[] colors = new int[2];
                colors[0] = mContext.getResources().getColor(R.color.purple_8F65F9);
                colors[1] = mContext.getResources().getColor(R.color.blue_47A4F9);
                colorProgressNewView.setPaintWidth(4);
                colorProgressNewView.setMaxCount(100.0F);
                colorProgressNewView.setColors(colors);
                colorProgressNewView.setScroce((int) Float.parseFloat(childList.getHomingRate().replace("%", "")));
            }
            // Hidden first because holders are recycled; only the last row of the last group turns
            // it back on below.
            holder.get(R.id.item_competition_padding_v).setVisibility(View.GONE);
            // For a group of three rows, row 0 gets top-rounded corners, row 1 a plain background
            // and row 2 bottom-rounded corners; a group of one row gets all four corners rounded.
            if (0 == childPosition) {//每个子组的第一个
                if (childLista.size() > 1) {//组背景起始行圆角
                    if (1 == dataList.get(groupPosition).getMatchType()) {
                        rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_254_980_radius_t_5));
                    } else {
                        rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_t_5));
                    }
                } else {//如果只有一条记录 就加四边加圆
                    if (1 == dataList.get(groupPosition).getMatchType()) {
                        rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_254_980_radius_5));
                    } else {
                        rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_5));
                    }
                }
            } else if (childPosition == childLista.size() - 1) {//组背景结束行圆角
                if (1 == dataList.get(groupPosition).getMatchType()) {
                    rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_254_980_radius_b_5));
                } else {
                    rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_b_5));
                }
            } else {//中间条目
                if (1 == dataList.get(groupPosition).getMatchType()) {
                    rootView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_254_980));
                } else {
                    // Middle rows of other types use a plain white color instead of a drawable.
                    rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
                }
            }
            // Only the final row of the final group shows the padding view, leaving space at the
            // list bottom.
            if (groupPosition == dataList.size() - 1 && childPosition == dataList.get(groupPosition).getRoundList().size() - 1) {//最后一条显示padding，使列表底部留出空隙
                holder.get(R.id.item_competition_padding_v).setVisibility(View.VISIBLE);
            }
            if (1 == dataList.get(groupPosition).getMatchType()) {//matchType 为 1 时使用白色文字
                ((TextView) holder.get(R.id.item_competition_name_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                ((TextView) holder.get(R.id.item_competition_match_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                // The rate view and name underline follow the same light-on-tint or dark-on-white
                // scheme as the texts.
                holder.get(R.id.item_competition_rate_v).setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
                holder.get(R.id.item_competition_name_v).setBackground(mContext.getResources().getDrawable(R.drawable.line_competition_white));
            } else {
                ((TextView) holder.get(R.id.item_competition_name_tv)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
                ((TextView) holder.get(R.id.item_competition_match_tv)).setTextColor(mContext.getResources().getColor(R.color.gray_ACB4C2));
                holder.get(R.id.item_competition_rate_v).setBackgroundColor(mContext.getResources().getColor(R.color.black_333333));
                holder.get(R.id.item_competition_name_v).setBackground(mContext.getResources().getDrawable(R.drawable.line_competition_gray));
            }
            ImageView imgLogo = holder.get(R.id.item_competition_logo_riv);
            // The shed logo is loaded as a circle, with the pigeon head drawable as placeholder.
            GlideUtils.loadCircleWithPlaceholder(mContext, childList.getShedLogo(), R.drawable.icon_my_icon_pigeonhead, imgLogo);
            // The rate block shows only for types other than 1 with a rate; the plain rate view
            // shows only for type 3 without a rate; the gray divider belongs to non-type-1 rows
            // and the white divider to type 1 rows, neither on a group's last row; the detail
            // block appears only for type 1.
            holder.setVisible(R.id.item_competition_no_data_ll, false)
                    .setVisible(R.id.item_competition_all_vp, true)
                    .setVisible(R.id.item_competition_op_stv, childList.isAttention())
                    .setText(R.id.item_competition_name_tv, childList.getShedName())
                    .setText(R.id.item_competition_match_tv, childList.getRoundName())
                    .setVisible(R.id.item_competition_rate_rl, TextUtils.isEmpty(childList.getHomingRate()) || 1 == dataList.get(groupPosition).getMatchType() ? false : true)
                    .setText(R.id.item_competition_rate_tv, childList.getHomingCount() + "\n归巢")
                    .setVisible(R.id.item_competition_rate_v, TextUtils.isEmpty(childList.getHomingRate()) && 3 == dataList.get(groupPosition).getMatchType())
                    .setVisible(R.id.item_competition_line_v, childPosition == childLista.size() - 1 || (1 == dataList.get(groupPosition).getMatchType()) ? false : true)
                    .setVisible(R.id.item_competition_white_line_v, childPosition == childLista.size() - 1 || (1 != dataList.get(groupPosition).getMatchType()) ? false : true)
                    .setVisible(R.id.item_competition_detail_rl, 1 == dataList.get(groupPosition).getMatchType() ? true : false);
            // Each detail line pairs a gray label with a dark value, using "--" when the value is
            // empty; units are added to present values, so an ullage of "120" reads "空距: 120km"
            // and a homing count of "8" reads "归巢: 8羽".
            if (1 == dataList.get(groupPosition).getMatchType()) {
                //归巢
                SpanUtils.with((TextView) holder.get(R.id.item_competition_back_tv)).append("归巢: ")
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(TextUtils.isEmpty(childList.getHomingCount()) ? "--" : childList.getHomingCount() + "羽")
                        .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();
                //归巢率
                SpanUtils.with((TextView) holder.get(R.id.item_competition_back_proportion_tv)).append("归巢率: ")
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(TextUtils.isEmpty(childList.getHomingRate()) ? "--" : childList.getHomingRate())
                        .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();
                //空距
                SpanUtils.with((TextView) holder.get(R.id.item_competition_air_distance_tv)).append("空距: ")
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(TextUtils.isEmpty(childList.getUllage()) ? "--" : childList.getUllage() + "km")
                        .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();
                //司放时间
                SpanUtils.with((TextView) holder.get(R.id.item_competition_send_time_tv)).append("司放时间: ")
                        .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(TextUtils.isEmpty(childList.getFlyTime()) ? "--" : childList.getFlyTime())
                        .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();
            }
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Inflated without attaching to the parent, then given the text "未关注任何赛事".
        View errorView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_adapter_error_view, parent, false);
        ((TextView) errorView.findViewById(R.id.common_error_view_tv)).setText("未关注任何赛事");
        return errorView;
    }

    /**
     * Replaces the held reference without copying, so a later clearData empties this new list.
     */
    public void setData(List<CompetitionNewBean> dataList) {
        this.dataList = dataList;
        notifyDataChanged();
    }
}
