/*
 * Renders award entries whose count is 2 in a two-slot layout, filling the slots with the two
 * highest non-empty places in rank order. Each slot gets a title, a cup background and a winner
 * name. Like the other award delegates, it shows the match item name and an optional
 * list-of-winners label, and it reports taps by item position. For this reason
 * setListOfWinnersListener must be called first.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;

public class AwardsTypeTwoAdapter implements ItemViewDelegate<AwardsBean> {

    /**
     * Receives both tap callbacks and is assigned only through setListOfWinnersListener.
     */
    AwardsTypeTwoListOfWinnersLisenter listOfWinnersListener;

    public void setListOfWinnersListener(AwardsTypeTwoListOfWinnersLisenter listOfWinnersLisenter) {
        listOfWinnersListener = listOfWinnersLisenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.awardstypetwo_item;
    }

    @Override
    public boolean isForViewType(AwardsBean item, int position) {
        // Only entries with a count of exactly 2 are given this layout.
        return 2 == item.getCount();
    }

    @Override
    public void convert(ViewHolder holder, AwardsBean awardsBeanA, int position) {
        // When a champion is present it takes slot one. Slot two then takes the runner-up if there
        // is one, otherwise third place. For example, champion "A", an empty runner-up and third
        // "C" give 冠军 A and 季军 C. Slot two stays unchanged if both lower places are empty.
        if (!TextUtils.isEmpty(awardsBeanA.getChampion())) {
            holder.setText(R.id.AwardsTwo_oneTitle_tv, "冠军");
            holder.setBackgroundRes(R.id.AwardsTwo_oneCup_tv, R.drawable.icon_match_prize_onethird_no1);
            holder.setText(R.id.AwardsTwo_oneWinnerSName_tv, awardsBeanA.getChampion());

            if (!TextUtils.isEmpty(awardsBeanA.getSecondPlace())) {
                holder.setText(R.id.AwardsTwo_twoTitle_tv, "亚军");
                holder.setBackgroundRes(R.id.AwardsTwo_twoCup_tv, R.drawable.icon_match_prize_onethird_no2);
                holder.setText(R.id.AwardsTwo_twoWinnerSName_tv, awardsBeanA.getSecondPlace());
            } else if (!TextUtils.isEmpty(awardsBeanA.getThirdPlace())) {
                holder.setText(R.id.AwardsTwo_twoTitle_tv, "季军");
                holder.setBackgroundRes(R.id.AwardsTwo_twoCup_tv, R.drawable.icon_match_prize_onethird_no3);
                holder.setText(R.id.AwardsTwo_twoWinnerSName_tv, awardsBeanA.getThirdPlace());
            }

        } else if (!TextUtils.isEmpty(awardsBeanA.getSecondPlace())) {
            holder.setText(R.id.AwardsTwo_oneTitle_tv, "亚军");
            holder.setBackgroundRes(R.id.AwardsTwo_oneCup_tv, R.drawable.icon_match_prize_onethird_no2);
            holder.setText(R.id.AwardsTwo_oneWinnerSName_tv, awardsBeanA.getSecondPlace());
            if (!TextUtils.isEmpty(awardsBeanA.getThirdPlace())) {
                holder.setText(R.id.AwardsTwo_twoTitle_tv, "季军");
                holder.setBackgroundRes(R.id.AwardsTwo_twoCup_tv, R.drawable.icon_match_prize_onethird_no3);
                holder.setText(R.id.AwardsTwo_twoWinnerSName_tv, awardsBeanA.getThirdPlace());
            }
        }

        // A null or empty match item shows as "". Tapping the name reports onAwardsNameClick.
        holder.setText(R.id.AwardsTwo_awardsName_tv, TextUtils.isEmpty(awardsBeanA.getMatchItem()) ? "" : awardsBeanA.getMatchItem());
        holder.setOnClickListener(R.id.AwardsTwo_awardsName_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfWinnersListener.onAwardsNameClick(position);
            }
        });

        // A non-zero Excel file id shows the 获奖名单 label, and zero hides it. A tap on the label
        // reports onListOfWinnersClick.
        if (0 != (awardsBeanA.getExcelFileId())) {
            holder.setVisible(R.id.AwardsTwo_listOfWinners_tv, true);
            holder.setText(R.id.AwardsTwo_listOfWinners_tv, "获奖名单");
        } else {
            holder.setVisible(R.id.AwardsTwo_listOfWinners_tv, false);
        }
        holder.setOnClickListener(R.id.AwardsTwo_listOfWinners_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfWinnersListener.onListOfWinnersClick(position);
            }
        });
    }

    /**
     * Both callbacks receive the adapter position that was passed to convert.
     */
    public interface AwardsTypeTwoListOfWinnersLisenter {
        void onListOfWinnersClick(int position);

        void onAwardsNameClick(int position);
    }
}
