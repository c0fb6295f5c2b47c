/*
 * Feeds a grouped RecyclerView of followed competitions. Each CompetitionBean in competitionList
 * is a group with a date header and one child row per entry in getRoundList, and groups have no
 * footer. The header binds the day badge, date, weekday and a refresh label that reports back
 * through the CommonClickListener. Child rows take their colors, rounded backgrounds and visible
 * parts from the group's match type, and type 1 gets white text and a homing detail block. The
 * list is held by reference: setData swaps it and clearData empties it in place, and each then
 * calls notifyDataChanged.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.common.custom.ColorProgressView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionRoundBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * 赛事
 */

public class CompetitionAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Match type that selects the primary styling: white text, the 32e_858 drawables, the homing
     * detail block and the no-data placeholder row.
     */
    private final static int MatchType_PRIMARY = 1;
    /**
     * Optional; a tap on the header refresh label does nothing while this is null.
     */
    private CommonClickListener clickListener;
    /**
     * Stored by reference and not copied, so clearData empties the caller's own list.
     */
    private List<CompetitionBean> competitionList;

    public CompetitionAdapter(Context context,List<CompetitionBean> competitionList) {
        super(context);
        this.competitionList=competitionList;
    }

    public void setClickListener(CommonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getGroupCount() {
        // Returns no groups when CollectionUtil.isListEmpty reports the list empty, so nothing is
        // bound.
        return CollectionUtil.isListEmpty(competitionList)?0:competitionList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per round. A group with no rounds still shows its header, because hasHeader
        // returns true for every group.
        return CollectionUtil.isListEmpty(competitionList.get(groupPosition).getRoundList())?0: competitionList.get(groupPosition).getRoundList().size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_competition_home_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_competition_home;
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, int groupPosition) {
        // The badge is hidden and its tag reset to an empty string first, because a recycled
        // header may still carry another group's today image and tag. Only the two day names below
        // turn it back on.
        ImageView imageView=holder.get(R.id.item_competiton_header_day_iv);
        imageView.setVisibility(View.GONE);
        holder.get(R.id.item_competiton_header_day_iv).setTag("");
        // An exception while reading the day name is printed, and the header still gets its date
        // and weekday below.
        try {
            if (null!=competitionList.get(groupPosition)&&!TextUtils.isEmpty(competitionList.get(groupPosition).getDayName())){
                // Only the today branch sets the tag. The history branch leaves it as the empty
                // string set above.
                if (competitionList.get(groupPosition).getDayName().equals("今日")){
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.txt_match_img_today);
                    ((ImageView) holder.get(R.id.item_competiton_header_day_iv)).setTag("今日");
                }else if (competitionList.get(groupPosition).getDayName().equals("历史")){
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.txt_match_img_history);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.setText(R.id.item_competiton_header_date_tv,competitionList.get(groupPosition).getCurrentDate())
                .setText(R.id.item_competiton_header_week_tv,competitionList.get(groupPosition).getWeekDay());
        // The refresh label shows only on the today header. The isEmpty check comes first, so a
        // null day name never reaches equals.
        holder.setVisible(R.id.item_competiton_header_refresh_tv,!TextUtils.isEmpty(competitionList.get(groupPosition).getDayName())&&
                competitionList.get(groupPosition).getDayName().equals("今日"));
        // The listener gets the header's adapter position as a string, which counts every header
        // and child row and is not groupPosition. For example, when the first group has two
        // rounds, the second group's header reports "3".
        holder.get(R.id.item_competiton_header_refresh_tv).setOnClickListener(v -> {
            if (null!=clickListener)
                clickListener.onClickValues(""+holder.getAdapterPosition());
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Empties the held list in place, then rebinds. With a null list it only notifies.
     */
    public void clearData() {
        if (competitionList != null) {
            competitionList.clear();
        }
        notifyDataChanged();
    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, int groupPosition, int chidrenPosition) {
        int matchType = competitionList.get(groupPosition).getMatchType();
        // A primary group whose first round is flagged isNoData turns every child row of that
        // group into the no-data placeholder, whatever chidrenPosition is. get(0) always finds an
        // element here, because a child row exists only when the round list is not empty.
        if (MatchType_PRIMARY == matchType && competitionList.get(groupPosition).getRoundList().get(0).isNoData()) {
            holder.setVisible(R.id.item_competition_no_data_ll, true)
                    .setVisible(R.id.item_competition_all_vp, false)
                    .setVisible(R.id.item_competition_line_v, false)
                    .setVisible(R.id.item_competition_white_line_v, false);
        } else {
        List<CompetitionRoundBean> bean = competitionList.get(groupPosition).getRoundList();
        CompetitionRoundBean items = competitionList.get(groupPosition).getRoundList().get(chidrenPosition);
        ViewGroup viewGroup = holder.get(R.id.item_competition_all_vp);
        ColorProgressView progressView=holder.get(R.id.item_competition_cpv);
        // The ring is set up only when a rate exists, and it expects a whole-number percentage:
        // "85%" loses its sign and draws 85 against the maximum of 100.
        if (!TextUtils.isEmpty(items.getHomingRate())) {
            int clrs[] = {mContext.getResources().getColor(R.color.purple_8F65F9), mContext.getResources().getColor(R.color.blue_47A4F9)};
            progressView.setPaintWidth(4);
            progressView.setMaxCount(100);
            progressView.setColors(clrs);
            progressView.setScroce(Integer.parseInt(items.getHomingRate().replace("%", "")));
        }

        // Hidden first because rows are recycled. It is shown again below only for the last child
        // of the last group.
        holder.get(R.id.item_competition_padding_v).setVisibility(View.GONE);
        // Backgrounds join a group's rows into one card. The first of several rounds is rounded on
        // top, a lone round on all corners, the last round on the bottom, and middle rows not at
        // all. With three rounds, positions 0, 1 and 2 get the t_5, plain and b_5 shapes. A single
        // round never reaches the last-row branch, because position 0 is caught first.
        if (chidrenPosition==0){//第一
            if (bean.size()>1){//多
                if (MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType()){//一级数据
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858_radius_t_5));
                }else{
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_t_5));
                }
            }else{
                if (MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType()){//一级数据
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858_radius_5));
                }else{
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_5));
                }
            }
        }
        else if (chidrenPosition==bean.size()-1){
                if (MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType()) {//一级数据
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858_radius_b_5));
                } else {
                    viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_fff_radius_b_5));
                }
        }else{
            if (MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType()){//一级数据
                viewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.bg_32e_858));
            }else{
                // Non-primary middle rows use a flat white color instead of a drawable.
                viewGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
            }
        }
        // Example: with 5 groups and 3 rounds in the last one, only child 2 of group 4 gets the
        // extra bottom spacing.
        if (groupPosition == competitionList.size() - 1 && chidrenPosition == competitionList.get(groupPosition).getRoundList().size() - 1) {
            holder.get(R.id.item_competition_padding_v).setVisibility(View.VISIBLE);
        }
        // Primary rows get white name and round text and white dividers. Other rows use dark and
        // gray.
        if (MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType()){//一级数据
            ((TextView)holder.get(R.id.item_competition_name_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            ((TextView)holder.get(R.id.item_competition_match_tv)).setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            holder.get(R.id.item_competition_rate_v).setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
            holder.get(R.id.item_competition_name_v).setBackground(mContext.getResources().getDrawable(R.drawable.line_competition_white));
        }else{
            ((TextView)holder.get(R.id.item_competition_name_tv)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            ((TextView)holder.get(R.id.item_competition_match_tv)).setTextColor(mContext.getResources().getColor(R.color.gray_ACB4C2));
            holder.get(R.id.item_competition_rate_v).setBackgroundColor(mContext.getResources().getColor(R.color.black_333333));
            holder.get(R.id.item_competition_name_v).setBackground(mContext.getResources().getDrawable(R.drawable.line_competition_gray));
        }
        // The round's shed logo is drawn as a circle, with the pigeon head icon as placeholder.
        GlideUtils.loadCircleWithPlaceholder(mContext,
                items.getShedLogo(), R.drawable.icon_my_icon_pigeonhead, (ImageView) holder.get(R.id.item_competition_logo_riv));
        // Every visibility is set on each bind because holders are reused, which also undoes the
        // no-data state. The rate box shows for non-primary rows that have a rate, and the rate
        // divider only for type 3 rows without one. The gray or white separator (by primary or
        // not) shows under every row but the last in its group, and the detail block only on
        // primary rows.
        holder.setVisible(R.id.item_competition_no_data_ll, false)
                .setVisible(R.id.item_competition_all_vp, true)
                .setVisible(R.id.item_competition_op_stv,1==items.getIsAttention())
                .setText(R.id.item_competition_name_tv, items.getMatchName())
                .setText(R.id.item_competition_match_tv, items.getRoundName())
                .setVisible(R.id.item_competition_rate_rl, !TextUtils.isEmpty(items.getHomingRate())&&1!=competitionList.get(groupPosition).getMatchType())
                .setText(R.id.item_competition_rate_tv, "归巢率\n"+items.getHomingRate())
                .setVisible(R.id.item_competition_rate_v, TextUtils.isEmpty(items.getHomingRate())&&3==competitionList.get(groupPosition).getMatchType())
                .setVisible(R.id.item_competition_line_v,chidrenPosition!=bean.size()-1&&1!=competitionList.get(groupPosition).getMatchType())
                .setVisible(R.id.item_competition_white_line_v,chidrenPosition!=bean.size()-1&&1==competitionList.get(groupPosition).getMatchType())
                .setVisible(R.id.item_competition_detail_rl, MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType());
        // Each detail line is a gray label followed by the value in dark text; for example, 12
        // homing pigeons becomes "归巢: 12羽". Non-primary rows skip this, since their detail block
        // is hidden.
        if (MatchType_PRIMARY == competitionList.get(groupPosition).getMatchType()){
            SpanUtils.with((TextView)holder.get(R.id.item_competition_back_tv))
                    .append("归巢: ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                    .append(items.getHomingPigeon()+"羽")
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                    .create();
            SpanUtils.with((TextView)holder.get(R.id.item_competition_back_proportion_tv))
                    .append("归巢率: ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                    .append(items.getHomingRate())
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                    .create();
            SpanUtils.with((TextView)holder.get(R.id.item_competition_air_distance_tv))
                    .append("空距: ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                    .append(items.getUllage()+"km")
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                    .create();
            SpanUtils.with((TextView)holder.get(R.id.item_competition_send_time_tv))
                    .append("司放时间: ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                    .append(items.getFlyTime())
                    .setForegroundColor(mContext.getResources().getColor(R.color.black_333333))
                    .create();
        }
        }
        }
    @Override
    public View getEmptyView(ViewGroup parent) {
        // Inflated fresh on each call, with the error layout's text replaced by a fixed message.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_adapter_error_view, parent, false);
        ((android.widget.TextView) view.findViewById(R.id.common_error_view_tv)).setText("未关注任何赛事");
        return view;
    }

    /**
     * Keeps the given reference without copying it, then rebinds every row.
     */
    public void setData(List<CompetitionBean> data) {
        competitionList=data;
        notifyDataChanged();
    }
}
