/*
 * Renders an award entry whose count is 1 as a single-place row; sibling delegates take count 2
 * and counts 3 or 0. The row shows the best filled place, the match item name and, when an Excel
 * file id is set, a list-of-winners label. Taps on the name and on the label reach the listener
 * with the item's position, so setListOfWinnersListener must be called before any tap can happen.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;

public class AwardsTypeOneAdapter implements ItemViewDelegate<AwardsBean> {

    /**
     * Receives both tap callbacks and is assigned only through setListOfWinnersListener.
     */
    AwardsTypeOneListOfWinnersLisenter listOfWinnersListener;

    public void setListOfWinnersListener(AwardsTypeOneListOfWinnersLisenter listOfWinnersLisenter) {
        listOfWinnersListener = listOfWinnersLisenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.awardstypeone_item;
    }

    @Override
    public boolean isForViewType(AwardsBean item, int position) {
        // Only entries with a count of exactly 1 are given this layout.
        return 1 == item.getCount();
    }

    @Override
    public void convert(ViewHolder holder, AwardsBean awardsBeenA, int position) {
        // Only the highest non-empty place is shown, checked in the order champion (冠军), runner-up
        // (亚军), third (季军). For example, an empty champion and a runner-up "B" give the title 亚军,
        // the no2 cup and the name B. If all three places are empty, the title, cup and name views
        // are left unchanged.
        if (!TextUtils.isEmpty(awardsBeenA.getChampion())) {
            holder.setText(R.id.AwardsOne_oneTitle_tv, "冠军");
            holder.setBackgroundRes(R.id.AwardsOne_oneCup_tv, R.drawable.icon_match_prize_onethird_no1);
            holder.setText(R.id.AwardsOne_oneWinnerSName_tv, awardsBeenA.getChampion());

        } else if (!TextUtils.isEmpty(awardsBeenA.getSecondPlace())) {
            holder.setText(R.id.AwardsOne_oneTitle_tv, "亚军");
            holder.setBackgroundRes(R.id.AwardsOne_oneCup_tv, R.drawable.icon_match_prize_onethird_no2);
            holder.setText(R.id.AwardsOne_oneWinnerSName_tv, awardsBeenA.getSecondPlace());
        } else if (!TextUtils.isEmpty(awardsBeenA.getThirdPlace())) {
            holder.setText(R.id.AwardsOne_oneTitle_tv, "季军");
            holder.setBackgroundRes(R.id.AwardsOne_oneCup_tv, R.drawable.icon_match_prize_onethird_no3);
            holder.setText(R.id.AwardsOne_oneWinnerSName_tv, awardsBeenA.getThirdPlace());
        }

        // A null or empty match item shows as "".
        holder.setText(R.id.AwardsOne_awardsName_tv, TextUtils.isEmpty(awardsBeenA.getMatchItem()) ? "" : awardsBeenA.getMatchItem());
        holder.setOnClickListener(R.id.AwardsOne_awardsName_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfWinnersListener.onListOfWinnersClick(position);
            }
        });

        // A non-zero Excel file id shows the label 获奖名单 ("list of winners"), and zero hides it.
        // The click handler below is attached in both cases.
        if (0 != (awardsBeenA.getExcelFileId())) {
            holder.setVisible(R.id.AwardsOne_listOfWinners_tv, true);
            holder.setText(R.id.AwardsOne_listOfWinners_tv, "获奖名单");
        } else {
            holder.setVisible(R.id.AwardsOne_listOfWinners_tv, false);
        }

        holder.setOnClickListener(R.id.AwardsOne_listOfWinners_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfWinnersListener.onAwardsNameClick(position);
            }
        });
    }

    /**
     * Both callbacks receive the adapter position that was passed to convert, not any id from the
     * bean.
     */
    public interface AwardsTypeOneListOfWinnersLisenter {
        void onListOfWinnersClick(int position);

        void onAwardsNameClick(int position);
    }
}
