/*
 * Fills each followed-match row with the match name and a trailing arrow image, the race line
 * label, the entry fee and total bonus, five award summary fields, and an optional schedule row.
 * Tapping the name opens the match detail screen with the match id. Tapping the schedule row calls
 * openMatch, which chooses a destination screen from the item's type string and passes the ids
 * that screen reads. Numeric values arrive as strings and go through Double.valueOf before
 * formatting, so those fields must hold numbers when they are not empty.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.C_D_M_C_pigeonCollection_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;

import java.util.List;

public class AttentionMatchAdapter extends CommonAdapter<MyMatchBean> {
    public AttentionMatchAdapter(Context context, int layoutId, List<MyMatchBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Every field is set or cleared on every bind, because recycled rows would otherwise show
     * values left over from an earlier item.
     */
    @Override
    protected void convert(ViewHolder holder, final MyMatchBean myMatchBean, final int position) {
        // create() writes the spanned text, the name plus the inline arrow drawable, into the
        // TextView.
        SpanUtils.with((TextView) holder.getView(R.id.item_att_match_name)).append((CharSequence) myMatchBean.getMatchName())
                .appendImage(mContext.getResources().getDrawable(R.drawable.list_btn_more_sel))
                .create();
        // Line code "1" shows the south-line label and "2" the north-line label; any other value,
        // including null, hides the label.
        if ("1".equals(myMatchBean.getMatchLine())) {
            holder.setVisible(R.id.item_att_match_line, true).setText(R.id.item_att_match_line, "南线");
        } else if ("2".equals(myMatchBean.getMatchLine())) {
            holder.setVisible(R.id.item_att_match_line, true).setText(R.id.item_att_match_line, "北线");
        } else {
            holder.setVisible(R.id.item_att_match_line, false);
        }
        // An empty fee shows a dash. Otherwise the fee is parsed, formatted, and stripped of any
        // commas, then followed by the per-bird unit. An empty total bonus shows nothing, and a
        // present one is shown in units of ten thousand yuan.
        holder.setText(R.id.item_att_match_cost, "参赛费 " + (TextUtils.isEmpty(myMatchBean.getEntryFee()) ? "——" : AmountFormatUtils.formatAmount(Double.valueOf(myMatchBean.getEntryFee())).replace(",", "")) + "元/羽")
                .setText(R.id.item_att_match_total_bonus, TextUtils.isEmpty(myMatchBean.getTotalBonus()) ? "" : "总奖金" + AmountFormatUtils.formatAmount(Double.valueOf(myMatchBean.getTotalBonus())).replace(",", "") + "万元");
        // A non-empty summary must hold at least five entries, since indices 0 to 4 are read by
        // position: champion, last prize, small group, big group and ranking.
        if (CollectionUtils.isNotEmpty(myMatchBean.getAwardsSummary())) {
            // Unit "1" shows the amount in yuan and any other unit in ten-thousand yuan; for
            // example, number "5" with unit "2" shows the prize name, the formatted 5, and the
            // ten-thousand-yuan suffix.
            if ("1".equals(myMatchBean.getAwardsSummary().get(0).getUnit())) {
                holder.setText(R.id.item_att_match_champion, myMatchBean.getAwardsSummary().get(0).getPrizeName() + AmountFormatUtils.formatAmount(Double.valueOf(myMatchBean.getAwardsSummary().get(0).getNumber())).replace(",", "") + "元");
            } else {
                holder.setText(R.id.item_att_match_champion, myMatchBean.getAwardsSummary().get(0).getPrizeName() + AmountFormatUtils.formatAmount(Double.valueOf(myMatchBean.getAwardsSummary().get(0).getNumber())).replace(",", "") + "万元");
            }
            if ("1".equals(myMatchBean.getAwardsSummary().get(1).getUnit())) {
                holder.setText(R.id.item_att_match_last_prize, myMatchBean.getAwardsSummary().get(1).getPrizeName() + AmountFormatUtils.formatAmount(Double.valueOf(myMatchBean.getAwardsSummary().get(1).getNumber())).replace(",", "") + "元");
            } else {
                holder.setText(R.id.item_att_match_last_prize, myMatchBean.getAwardsSummary().get(1).getPrizeName() + AmountFormatUtils.formatAmount(Double.valueOf(myMatchBean.getAwardsSummary().get(1).getNumber())).replace(",", "") + "万元");
            }
            // Group sizes and the ranking count are shown as raw strings without parsing, with
            // birds-per-group and place suffixes.
            holder.setText(R.id.item_att_match_small_group, myMatchBean.getAwardsSummary().get(2).getPrizeName() + " " + myMatchBean.getAwardsSummary().get(2).getNumber() + "羽/组")
                    .setText(R.id.item_att_match_big_group, myMatchBean.getAwardsSummary().get(3).getPrizeName() + " " + myMatchBean.getAwardsSummary().get(3).getNumber() + "羽/组")
                    .setText(R.id.item_att_match_ranking, myMatchBean.getAwardsSummary().get(4).getPrizeName() + myMatchBean.getAwardsSummary().get(4).getNumber() + "名");
        } else {
            // With no summary, all five award views are blanked instead of left unchanged.
            holder.setText(R.id.item_att_match_champion, "").setText(R.id.item_att_match_last_prize, "")
                    .setText(R.id.item_att_match_small_group, "").setText(R.id.item_att_match_big_group, "")
                    .setText(R.id.item_att_match_ranking, "");
        }

        // The schedule row is hidden when there is no schedule name, so its click listener below
        // cannot fire for such items.
        if (!TextUtils.isEmpty(myMatchBean.getScheduleName())) {
            holder.setVisible(R.id.item_att_match_schedule_ll, true).setText(R.id.item_att_match_schedule, myMatchBean.getScheduleName());
        } else {
            holder.setVisible(R.id.item_att_match_schedule_ll, false);
        }
        holder.setOnClickListener(R.id.item_att_match_schedule_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at the bound position from mDatas when clicked.
                openMatch(mDatas.get(position));
            }
        });
        // The name always leads to the match detail screen, whatever the item's type.
        holder.setOnClickListener(R.id.item_att_match_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CompetitionDetailActivity.class);
                intent.putExtra("matchId", mDatas.get(position).getMatchId());
                mContext.startActivity(intent);
            }
        });


    }


    /***
     * 根据赛事类型打开对应页面
     * @param myMatchBean
     */
    private void openMatch(MyMatchBean myMatchBean) {
        // Dispatches on the item's type string, which must not be null because a String switch
        // dereferences it; unknown types do nothing.
        Intent intent1;
        switch (myMatchBean.getType()) {
            // Type "1" passes its own type on, together with the shed id.
            case "1":
                intent1 = new Intent(mContext, C_D_M_C_pigeonCollection_Activity.class);
                intent1.putExtra("MatchId", myMatchBean.getMatchId());
                intent1.putExtra("type", myMatchBean.getType());
                intent1.putExtra("shedId",myMatchBean.getShedId());
                mContext.startActivity(intent1);

                break;
            // Without a training id, only a toast saying there is no linked training is shown.
            case "2"://赛事训放页面的列表
                if (!TextUtils.isEmpty(myMatchBean.getTrainingId())) {
                    intent1 = new Intent(mContext, C_M_Match_Training_List_Activity.class);
                    intent1.putExtra("trainingId", myMatchBean.getTrainingId());
                    mContext.startActivity(intent1);
                } else {
                    ToastUtils.showShort((CharSequence) "无关联训放");
                }
                break;
            // Types "3" and "4" open the same collection screen as type "1" but pass type "2" and
            // "3" respectively, and send no shed id.
            case "3":
                intent1 = new Intent(mContext, C_D_M_C_pigeonCollection_Activity.class);
                intent1.putExtra("type", "2");
                intent1.putExtra("MatchId", myMatchBean.getMatchId());
                mContext.startActivity(intent1);
                break;
            case "4":
                intent1 = new Intent(mContext, C_D_M_C_pigeonCollection_Activity.class);
                intent1.putExtra("type", "3");
                intent1.putExtra("MatchId", myMatchBean.getMatchId());
                mContext.startActivity(intent1);
                break;
            case "5":
               // The schedule id is sent as roundId, and IsMatchDetail is true. Without a schedule
               // id, a toast says there is no linked match.
               if (!TextUtils.isEmpty(myMatchBean.getScheduleId())) {
                   intent1 = new Intent(mContext, Match_LiveBroadcast_Activity.class);
                   intent1.putExtra("roundId", myMatchBean.getScheduleId());
                   intent1.putExtra("IsMatchDetail", true);
                   mContext.startActivity(intent1);
               } else {
                    ToastUtils.showShort((CharSequence) "无关联比赛");
               }
               break;
            case "6":
                // Type "6" opens the auction detail screen with only the auction id.
                intent1 = new Intent(mContext, H_hp_pigeonAuction_detail_Activity.class);//竞拍详情
                intent1.putExtra("auctionId", myMatchBean.getAuctionId());
                mContext.startActivity(intent1);
                break;
            default:
                break;


        }


    }


}
