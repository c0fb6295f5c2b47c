/*
 * Feeds a grouped RecyclerView in which each CompetitionBean is a group: a header with day name,
 * date and weekday, then one child row per CompetitionRoundBean in its round list, and no footer.
 * The grouped base class reads getGroupCount and getChildrenCount for the shape, then calls the
 * bind methods for each header and child. The bean list given to the constructor is kept by
 * reference and read on every bind. A group's match type of 1 switches its rows to another
 * background set, white text, an extra detail block and an empty state, while type 3 affects one
 * rate view. The header's refresh button reports back through an optional DayRefreshListener.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.mylhyl.circledialog.d.a.i;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome.CompetitionRoundBean;
import com.dradafen.xgzh.xgzh_user_side.custom.ColorProgressView;

import java.util.List;

public class CompetitionAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Every count and bind reads this list; a null or empty list gives zero groups.
     */
    private List<CompetitionBean> competitionBeans;
    /**
     * Optional and may stay null, in which case refresh clicks are ignored.
     */
    private DayRefreshListener refreshListener;

    public void setRefreshListener(DayRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public CompetitionAdapter(Context context, List<CompetitionBean> groups) {
        super(context);
        competitionBeans = groups;
    }

    @Override
    public int getGroupCount() {
        return ListUtils.isEmpty(competitionBeans) ? 0 : competitionBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects a valid groupPosition in a non-null list; a null or empty round list gives a
        // group that has only its header.
        return ListUtils.isEmpty(competitionBeans.get(groupPosition).getRoundList()) ? 0 : competitionBeans.get(groupPosition).getRoundList().size();
    }

    /**
     * 初始化HeaderViewHolder。
     *
     * @param holder
     * @param groupPosition
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The day-name view is hidden when the name is empty, while date and weekday are set every
        // time.
        holder.setText(R.id.item_competiton_header_day_tv, competitionBeans.get(groupPosition).getDayName())
                .setVisible(R.id.item_competiton_header_day_tv, !TextUtils.isEmpty(competitionBeans.get(groupPosition).getDayName()))
                .setText(R.id.item_competiton_header_date_tv, competitionBeans.get(groupPosition).getCurrentDate())
                .setText(R.id.item_competiton_header_week_tv, competitionBeans.get(groupPosition).getWeekDay());

        // The refresh button shows only for the group whose day name equals "今天"; a null day name
        // hides it, as the line above tolerates an empty one.
        holder.setVisible(R.id.item_competiton_header_refresh_tv, "今天".equals(competitionBeans.get(groupPosition).getDayName()));
        // The listener is set again on every bind, so a recycled header reports the group it now
        // shows; the index is sent as a string, e.g. group 2 sends "2".
        holder.get(R.id.item_competiton_header_refresh_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != refreshListener)
                    refreshListener.onDayRefresh(groupPosition + "");
            }
        });
    }

    /**
     * 初始化FooterViewHolder。
     *
     * @param holder        item的ViewHolder。
     * @param groupPosition item组的位置。
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * 初始化ChildViewHolder。
     *
     * @param holder        item的ViewHolder。
     * @param groupPosition item组的位置。
     * @param childPosition item的位置。
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A type-1 group whose first round is flagged no-data shows the empty state on each of its
        // child rows instead of round details. Round 0 is read without a size check, but a child
        // is bound only when getChildrenCount is at least 1, so index 0 exists.
        if (1 == competitionBeans.get(groupPosition).getMatchType()
                && competitionBeans.get(groupPosition).getRoundList().get(0).isNoData()) {//今日比赛为空，
            // Empty state: the no-data and help blocks are shown and the round content is hidden.
            holder.setVisible(R.id.item_competition_no_data_ll, true)
                    .setVisible(R.id.item_competition_help_ll, true)
                    .setVisible(R.id.item_competition_all_vp, false);
            holder.get(R.id.item_competition_help_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires mContext to be a FragmentActivity; any other Context makes
                    // the click throw ClassCastException.
                    new com.mylhyl.circledialog.b_2.a_2().a(R.layout.dialog_competition_help, (i) null)
                            .a(((FragmentActivity) mContext).getSupportFragmentManager());
                }
            });
        } else {

            // childPosition comes from getChildrenCount for this group, so it always indexes
            // inside roundList.
            List<CompetitionRoundBean> roundList = competitionBeans.get(groupPosition).getRoundList();
            CompetitionRoundBean item = roundList.get(childPosition);

            ViewGroup viewGroup = (ViewGroup) holder.get(R.id.item_competition_all_vp);
            ColorProgressView cpv = (ColorProgressView) holder.get(R.id.item_competition_cpv);

            // The progress ring is set up only when a homing rate exists. The rate text has its
            // percent signs removed and is parsed, so "85%" gives 85 against a maximum of 100.
            // Text with any other non-digit, such as "85.5%", makes parseInt throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(item.getHomingRate())) {
                int[] colors = {mContext.getResources().getColor(R.color.purple_8F65F9), mContext.getResources().getColor(R.color.blue_47A4F9)};

                cpv.setPaintWidth(4);
                cpv.setMaxCount(100);
                cpv.setColors(colors);
                cpv.setScroce(Integer.parseInt(item.getHomingRate().replace("%", "")));
            }

            // The bottom padding is hidden first and shown again below only for the last child of
            // the last group, so a recycled row does not keep it.
            holder.get(R.id.item_competition_padding_v).setVisibility(View.GONE);

            // The background is chosen by place in the group. A lone row gets all corners rounded,
            // the first of several the top corners, the last the bottom corners, and middle rows
            // none. Type-1 groups use the bg_32e_858 set and other types use white.
            if (childPosition == 0) {
                if (roundList.size() > 1) {
                    if (1 == competitionBeans.get(groupPosition).getMatchType()) {
                        viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858_radius_t_5));
                    } else {
                        viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_t_5));
                    }
                } else {
                    if (1 == competitionBeans.get(groupPosition).getMatchType()) {
                        viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858_radius_5));
                    } else {
                        viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_5));
                    }
                }
            } else if (childPosition == roundList.size() - 1) {
                if (1 == competitionBeans.get(groupPosition).getMatchType()) {
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858_radius_b_5));
                } else {
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_b_5));
                }
            } else {
                if (1 == competitionBeans.get(groupPosition).getMatchType()) {
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858));
                } else {
                    viewGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
                }
            }

            // Example: with 3 groups and 4 rounds in the last one, only group 2, child 3 shows the
            // padding view.
            if (groupPosition == competitionBeans.size() - 1
                    && childPosition == competitionBeans.get(groupPosition).getRoundList().size() - 1) {
                holder.get(R.id.item_competition_padding_v).setVisibility(android.view.View.VISIBLE);
            }

            // Type 1 uses white text, a white rate view and the white name line; other types use
            // dark and grey text with the grey line.
            if (1 == competitionBeans.get(groupPosition).getMatchType()) {
                ((TextView) holder.get(R.id.item_competition_name_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                ((TextView) holder.get(R.id.item_competition_match_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                ((TextView) holder.get(R.id.item_competition_day_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                holder.get(R.id.item_competition_rate_v).setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
                holder.get(R.id.item_competition_name_v).setBackground(mContext.getResources().getDrawable(R.drawable.line_competition_white));
            } else {
                ((TextView) holder.get(R.id.item_competition_name_tv)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
                ((TextView) holder.get(R.id.item_competition_match_tv)).setTextColor(mContext.getResources().getColor(R.color.gray_ACB4C2));
                ((TextView) holder.get(R.id.item_competition_day_tv)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
                holder.get(R.id.item_competition_rate_v).setBackgroundColor(mContext.getResources().getColor(R.color.black_333333));
                holder.get(R.id.item_competition_name_v).setBackground(mContext.getResources().getDrawable(R.drawable.line_competition_gray));
            }

            //NotStart：尚未开始
            //Finished：已经结束
            //CarryOn：进行中
            String day = "";
            // Status to day label: NotStart shows "预告", while CarryOn and Finished both show "第N天"
            // with N from getDaysAway, e.g. 3 gives "第3天". Any other status leaves the label
            // empty, and a null status makes the string switch throw NullPointerException.
            switch (item.getRoundStatus()) {
                case "NotStart":
                    day = "预告";
                    break;
                case "CarryOn":
                    day = "第" + item.getDaysAway() + "天";
                    break;
                case "Finished":
                    day = "第" + item.getDaysAway() + "天";
                    break;
                default:
                    break;
            }

            ImageView imageLogo = (ImageView) holder.get(R.id.item_competition_logo_riv);
            ImageLoader.load(mContext, item.getShedLogo(),
                    R.drawable.my_icon_pigeonhead, imageLogo);

            // The attention marker shows when getIsAttention is 1. The rate block shows only for a
            // non-type-1 round that has a rate, and the plain rate view only for a type-3 round
            // without one. Rows other than the last show exactly one separator, white for type 1
            // and grey otherwise, and the last row shows none. The help block shows only on the
            // last row of the group named "今天", and the detail block only for type 1.
            holder.setVisible(R.id.item_competition_no_data_ll, false)
                    .setVisible(R.id.item_competition_all_vp, true)
                    .setText(R.id.item_competition_day_tv, day)
                    .setVisible(R.id.item_competition_op_stv, (1 == item.getIsAttention() ? true : false))
                    .setText(R.id.item_competition_name_tv, item.getMatchName())
                    .setText(R.id.item_competition_match_tv, item.getRoundName())
                    .setVisible(R.id.item_competition_rate_rl, (!TextUtils.isEmpty(item.getHomingRate()) && 1 != competitionBeans.get(groupPosition).getMatchType()))
                    .setText(R.id.item_competition_rate_tv, "归巢率\n" + item.getHomingRate())
                    .setVisible(R.id.item_competition_rate_v, TextUtils.isEmpty(item.getHomingRate()) && (3 == competitionBeans.get(groupPosition).getMatchType()))
                    .setVisible(R.id.item_competition_line_v, (childPosition == roundList.size() - 1) ? false : (1 == competitionBeans.get(groupPosition).getMatchType()) ? false : true)
                    .setVisible(R.id.item_competition_white_line_v, (childPosition == roundList.size() - 1) ? false : (1 == competitionBeans.get(groupPosition).getMatchType()) ? true : false)
                    .setVisible(R.id.item_competition_help_ll, childPosition == roundList.size() - 1 && "今天".equals(competitionBeans.get(groupPosition).getDayName()))
                    .setVisible(R.id.item_competition_detail_rl, (1 == competitionBeans.get(groupPosition).getMatchType()) ? true : false);


            // Type-1 detail lines: each has a grey label followed by the raw value in dark text,
            // with "羽" added to the pigeon counts and "km" to the distance.
            if (1 == competitionBeans.get(groupPosition).getMatchType()) {
                SpanUtils.with((TextView) holder.get(R.id.item_competition_collect_tv))
                        .append("集鸽: ").setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(item.getCollectPigeon() + "羽").setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();

                SpanUtils.with((TextView) holder.get(R.id.item_competition_back_tv))
                        .append("归巢: ").setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(item.getHomingPigeon() + "羽").setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();

                SpanUtils.with((TextView) holder.get(R.id.item_competition_back_proportion_tv))
                        .append("归巢率: ").setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(item.getHomingRate()).setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();

                SpanUtils.with((TextView) holder.get(R.id.item_competition_air_distance_tv))
                        .append("空距: ").setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(item.getUllage() + "km").setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();

                SpanUtils.with((TextView) holder.get(R.id.item_competition_send_time_tv))
                        .append("司放时间: ").setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                        .append(item.getFlyTime()).setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                        .create();

            }

            // This is the same help dialog as the empty state, reached only while the help block
            // is visible, so it has the same FragmentActivity requirement.
            holder.get(R.id.item_competition_help_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new com.mylhyl.circledialog.b_2.a_2().a(R.layout.dialog_competition_help, (i) null)
                            .a(((FragmentActivity) mContext).getSupportFragmentManager());
                }
            });

        }

    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, inflated from item_competition_home_header.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // No group has a footer, which fits the footer layout of 0 and the empty footer bind
        // method.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_competition_home_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Every child uses this one layout whatever its view type, because the empty state and
        // round details are toggled inside it.
        return R.layout.item_competition_home;
    }
}
