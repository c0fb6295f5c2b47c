/*
 * Binds each followed match (MyMatchBean) into a recycler row: the name with a trailing image, a
 * route label, the entry fee, the total bonus, five prize summary lines and an optional schedule
 * line. Tapping the name opens CompetitionDetailActivity. Tapping the schedule line goes through
 * jumpToMatchDetail, which picks a screen by the bean's type. Numeric fields arrive as strings and
 * are parsed with Double.valueOf, then formatted as integers with grouping commas removed.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity.C_M_Match_Training_List_Activity;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.PigeonListActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import java.util.List;

public class AttentionMatchAdapter extends CommonAdapter<MyMatchBean> {
	public AttentionMatchAdapter(Context context, int layoutId, List<MyMatchBean> datas) {
		super(context, layoutId, datas);
	}


	@Override
	protected void convert(ViewHolder viewHolder, MyMatchBean myMatchBean, final int position) {
		// SpanUtils appends the drawable as an inline image after the name text, so the icon
		// follows the name wherever it wraps.
		SpanUtils.with((TextView) viewHolder.getView(R.id.item_att_match_name))
				.append(myMatchBean.getMatchName())
				.appendImage(mContext.getResources().getDrawable(R.drawable.icon_list_btn_more_sel))
				.create();
		// matchLine "1" and "2" each show one of two route labels, and null or any other value
		// hides the view. Every branch sets visibility because a recycled row keeps the previous
		// row's state.
		if ("1".equals(myMatchBean.getMatchLine())) {
			viewHolder.setVisible(R.id.item_att_match_line, true);
			viewHolder.setText(R.id.item_att_match_line, "南线");
		} else if ("2".equals(myMatchBean.getMatchLine())){
			viewHolder.setVisible(R.id.item_att_match_line, true);
			viewHolder.setText(R.id.item_att_match_line, "北线");
		}else {
			viewHolder.setVisible(R.id.item_att_match_line, false);
		}
		// An empty fee shows a dash placeholder. Otherwise, for example, "1500" parses to 1500.0
		// and is formatted by formatAsInteger; any comma it adds (as in "1,500") is removed,
		// giving "1500". A non-numeric fee throws NumberFormatException.
		viewHolder.setText(R.id.item_att_match_cost,"参赛费 "+(TextUtils.isEmpty(myMatchBean.getEntryFee())?"——"
				: NumberOfDigitsUtils.formatAsInteger(Double.valueOf(myMatchBean.getEntryFee())).replace(",", ""))+ "元/羽");
		// An empty total bonus leaves the text blank instead of showing zero.
		viewHolder.setText(R.id.item_att_match_total_bonus,
				TextUtils.isEmpty(myMatchBean.getTotalBonus())?"":"总奖金"+
						(NumberOfDigitsUtils.formatAsInteger(Double.valueOf(myMatchBean.getTotalBonus())).replace(",", ""))+"万元");
		// A non-empty awards list must hold at least five entries. Indices 0 and 1 give the two
		// prize amounts, 2 and 3 the group sizes, and 4 the ranking count. A shorter list throws
		// IndexOutOfBoundsException.
		if (ObjectUtils.isNotEmpty(myMatchBean.getAwardsSummary())) {
			// Unit "1" appends 元 after the amount, and any other unit appends 万元, so the same
			// number reads in yuan or in ten-thousands of yuan.
			if ("1".equals(myMatchBean.getAwardsSummary().get(0).getUnit())) {
				viewHolder.setText(R.id.item_att_match_champion, myMatchBean.getAwardsSummary().get(0).getPrizeName()+
						(NumberOfDigitsUtils.formatAsInteger(Double.valueOf(myMatchBean.getAwardsSummary().get(0).getNumber())).replace(",", ""))+"元");
			} else {
				viewHolder.setText(R.id.item_att_match_champion, myMatchBean.getAwardsSummary().get(0).getPrizeName()+
								(NumberOfDigitsUtils.formatAsInteger(Double.valueOf(myMatchBean.getAwardsSummary().get(0).getNumber())).replace(",", "")) +"万元"
				);
			}
			if ("1".equals(myMatchBean.getAwardsSummary().get(1).getUnit())) {
				viewHolder.setText(R.id.item_att_match_last_prize, myMatchBean.getAwardsSummary().get(1).getPrizeName()+
						(NumberOfDigitsUtils.formatAsInteger(Double.valueOf(myMatchBean.getAwardsSummary().get(1).getNumber())).replace(",", ""))+"元");
			} else {
				viewHolder.setText(R.id.item_att_match_last_prize, myMatchBean.getAwardsSummary().get(1).getPrizeName()+
								(NumberOfDigitsUtils.formatAsInteger(Double.valueOf(myMatchBean.getAwardsSummary().get(1).getNumber())).replace(",", "")) +"万元"
				);
			}
			// Group and ranking numbers are appended unparsed, so they show exactly as received.
			viewHolder.setText(R.id.item_att_match_small_group, myMatchBean.getAwardsSummary().get(2).getPrizeName()+" "+myMatchBean.getAwardsSummary().get(2).getNumber()+"羽/组")
					.setText(R.id.item_att_match_big_group,myMatchBean.getAwardsSummary().get(3).getPrizeName()+" "+myMatchBean.getAwardsSummary().get(3).getNumber()+"羽/组")
					.setText(R.id.item_att_match_ranking,myMatchBean.getAwardsSummary().get(4).getPrizeName()+myMatchBean.getAwardsSummary().get(4).getNumber()+"名");
		} else {
			// Blanking all five fields stops a recycled row from showing the previous match's
			// prizes.
			viewHolder.setText(R.id.item_att_match_champion, "")
					.setText(R.id.item_att_match_last_prize,"")
					.setText(R.id.item_att_match_small_group,"")
					.setText(R.id.item_att_match_big_group,"")
					.setText(R.id.item_att_match_ranking,"");
		}

		if (!TextUtils.isEmpty(myMatchBean.getScheduleName())) {
			viewHolder.setVisible(R.id.item_att_match_schedule_ll, true);
			viewHolder.setText(R.id.item_att_match_schedule, myMatchBean.getScheduleName());
		} else {
			viewHolder.setVisible(R.id.item_att_match_schedule_ll, false);
		}

		viewHolder.setOnClickListener(R.id.item_att_match_schedule_ll, new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Reads the item from mDatas at the bound position when clicked, not the bean
				// passed to convert.
				jumpToMatchDetail(mDatas.get(position));
			}
		});
		viewHolder.setOnClickListener(R.id.item_att_match_name, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, CompetitionDetailActivity.class);
				// The detail screen receives only the match id, under the key matchId.
				intent.putExtra("matchId", mDatas.get(position).getMatchId());
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * 根据赛程前往详情页
	 */
	private void jumpToMatchDetail(MyMatchBean mActivityBean) {
		// Types 1, 3 and 4 open PigeonListActivity with type extras 1, 2 and 3. Type 2 needs a
		// training id and type 5 a schedule id; each shows a toast when its id is empty. Type 6
		// opens the auction detail. Any other type does nothing, and a null type throws
		// NullPointerException from the string switch.
		switch (mActivityBean.getType()) {
			case "1":
				Intent c_item_intent = new Intent(mContext, PigeonListActivity.class);
				c_item_intent.putExtra("MatchId", mActivityBean.getMatchId());
				// Only type 1 also passes shedId.
				c_item_intent.putExtra("type", "1");
				c_item_intent.putExtra("shedId", mActivityBean.getShedId());
				mContext.startActivity(c_item_intent);
				break;
			case "2":
				if (!TextUtils.isEmpty(mActivityBean.getTrainingId())) {
					Intent m_item_intent = new Intent(mContext, C_M_Match_Training_List_Activity.class);
					m_item_intent.putExtra("trainingId", mActivityBean.getTrainingId());
					mContext.startActivity(m_item_intent);
				} else {
					ToastUtils.showShort("无关联训放");
				}
				break;
			case "3":
				Intent j_item_intent = new Intent(mContext, PigeonListActivity.class);
				j_item_intent.putExtra("type", "2");
				j_item_intent.putExtra("MatchId", mActivityBean.getMatchId());
				mContext.startActivity(j_item_intent);
				break;
			case "4":
				Intent s_item_intent = new Intent(mContext, PigeonListActivity.class);
				s_item_intent.putExtra("type", "3");
				s_item_intent.putExtra("MatchId", mActivityBean.getMatchId());
				mContext.startActivity(s_item_intent);
				break;
			case "5":               //直播赛
				if (!TextUtils.isEmpty(mActivityBean.getScheduleId())) {
					Intent intent1 = new Intent(mContext, DataLiveActivity.class);
					intent1.putExtra("roundId", mActivityBean.getScheduleId());
					intent1.putExtra("IsMatchDetail", true);
					mContext.startActivity(intent1);
				} else {
					ToastUtils.showShort("无关联比赛");
				}
				break;
			case "6":               //拍卖赛
				Intent intent = new Intent(mContext, HomePigeonAuctionDetailActivity.class);
				intent.putExtra("auctionId", mActivityBean.getAuctionId());
				mContext.startActivity(intent);
				break;
		}
	}
}
