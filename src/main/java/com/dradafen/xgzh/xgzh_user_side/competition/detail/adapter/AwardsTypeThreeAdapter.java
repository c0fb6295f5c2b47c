/*
 * Renders award entries whose count is 3, and also those whose count is 0, in a three-place layout
 * for champion, runner-up and third place. Each place has its own title, cup background and winner
 * name. With count 3 only the named places are filled. With count 0 all three places show 未决出
 * ("not yet decided"). Taps on the match item name and on the list-of-winners label reach the
 * listener with the item position, so the listener must be set first.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;

public class AwardsTypeThreeAdapter implements ItemViewDelegate<AwardsBean> {

    /**
     * Receives both tap callbacks and is assigned only through setListOfWinnersListener.
     */
    AwardsTypeThreeListOfWinnersLisenter listOfWinnersListener;

    public void setListOfWinnersListener(AwardsTypeThreeListOfWinnersLisenter listOfWinnersLisenter) {
        listOfWinnersListener = listOfWinnersLisenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.awardstypethree_item;
    }

    @Override
    public boolean isForViewType(AwardsBean item, int position) {
        // This delegate claims two counts, and the type-one and type-two delegates cover 1 and 2.
        // For example, an entry with count 0 lands here and shows placeholders.
        return 3 == item.getCount()||item.getCount()==0;
    }

    @Override
    public void convert(ViewHolder holder, AwardsBean awardsBeanA, int position) {
        // Each place is checked on its own, so a missing runner-up does not stop the third place
        // from being filled. An empty place leaves its three views unchanged.
        if(awardsBeanA.getCount()==3) {
            if (!TextUtils.isEmpty(awardsBeanA.getChampion())) {
                holder.setText(R.id.AwardsThree_oneTitle_tv, "冠军");
                holder.setBackgroundRes(R.id.AwardsThree_oneCup_tv, R.drawable.icon_match_prize_onethird_no1);
                holder.setText(R.id.AwardsThree_oneWinnerSName_tv, awardsBeanA.getChampion());
            }
            if (!TextUtils.isEmpty(awardsBeanA.getSecondPlace())) {
                holder.setText(R.id.AwardsThree_twoTitle_tv, "亚军");
                holder.setBackgroundRes(R.id.AwardsThree_twoCup_tv, R.drawable.icon_match_prize_onethird_no2);
                holder.setText(R.id.AwardsThree_twoWinnerSName_tv, awardsBeanA.getSecondPlace());
            }

            if (!TextUtils.isEmpty(awardsBeanA.getThirdPlace())) {
                holder.setText(R.id.AwardsThree_threeTitle_tv, "季军");
                holder.setBackgroundRes(R.id.AwardsThree_threeCup_tv, R.drawable.icon_match_prize_onethird_no3);
                // The winner-name id is spelled with a lower-case "three" (Awardsthree), unlike
                // the other ids in this layout.
                holder.setText(R.id.Awardsthree_threeWinnerSName_tv, awardsBeanA.getThirdPlace());
            }
        }else{
            holder.setText(R.id.AwardsThree_oneTitle_tv, "冠军");
            holder.setBackgroundRes(R.id.AwardsThree_oneCup_tv, R.drawable.icon_match_prize_onethird_no1);
            holder.setText(R.id.AwardsThree_oneWinnerSName_tv, "未决出");

            holder.setText(R.id.AwardsThree_twoTitle_tv, "亚军");
            holder.setBackgroundRes(R.id.AwardsThree_twoCup_tv, R.drawable.icon_match_prize_onethird_no2);
            holder.setText(R.id.AwardsThree_twoWinnerSName_tv, "未决出");

            holder.setText(R.id.AwardsThree_threeTitle_tv, "季军");
            holder.setBackgroundRes(R.id.AwardsThree_threeCup_tv, R.drawable.icon_match_prize_onethird_no3);
            holder.setText(R.id.Awardsthree_threeWinnerSName_tv, "未决出");
        }

        // A null or empty match item shows as "". Tapping the name reports onAwardsNameClick.
        holder.setText(R.id.AwardsThree_awardsName_tv, TextUtils.isEmpty(awardsBeanA.getMatchItem()) ? "" : awardsBeanA.getMatchItem());
        holder.setOnClickListener(R.id.AwardsThree_awardsName_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfWinnersListener.onAwardsNameClick(position);
            }
        });

        // A non-zero Excel file id shows the 获奖名单 label, and zero hides it. A tap on the label
        // reports onListOfWinnersClick.
        if (0 != (awardsBeanA.getExcelFileId())) {
            holder.setVisible(R.id.AwardsThree_listOfWinners_tv, true);
            holder.setText(R.id.AwardsThree_listOfWinners_tv, "获奖名单");
        } else {
            holder.setVisible(R.id.AwardsThree_listOfWinners_tv, false);
        }
        holder.setOnClickListener(R.id.AwardsThree_listOfWinners_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfWinnersListener.onListOfWinnersClick(position);
            }
        });
    }

    /**
     * Both callbacks receive the adapter position that was passed to convert.
     */
    public interface AwardsTypeThreeListOfWinnersLisenter {
        void onListOfWinnersClick(int position);

        void onAwardsNameClick(int position);
    }
}
