/*
 * Fills a list-view row for a match with a progress label image, a date-range caption, the total
 * bonus in large red bold HTML, the title and the entry fee. Only the first row shows an extra
 * view.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import java.util.List;

public class AttentionMatchOneAdapter extends CommonAdapter<MyMatchBean> {
	public AttentionMatchOneAdapter(Context context, int layoutId, List<MyMatchBean> datas) {
		super(context, layoutId, datas);
	}

	@Override
	public void convert(ViewHolderHelper helper, MyMatchBean bean, int position) {

		// Progress 1 and 2 share the red label and differ only in the date caption. Progress 3
		// uses the blue label. Other values clear both.
		if ("1".equals(bean.getMatchProgress())) {
			helper.setImageResource(R.id.item_attention_match_one_leftpicture, R.drawable.bg_match_list_label_redsmall)
					.setText(R.id.item_attention_match_one_time,"收鸽日期：" + bean.getStartTime()+ "—" + bean.getEndTime());
		} else if ("2".equals(bean.getMatchProgress())) {
			helper.setImageResource(R.id.item_attention_match_one_leftpicture, R.drawable.bg_match_list_label_redsmall)
 					.setText(R.id.item_attention_match_one_time,"交费日期：" + bean.getStartTime()+ "—" + bean.getEndTime());
		} else if ("3".equals(bean.getMatchProgress())) {
			helper.setImageResource(R.id.item_attention_match_one_leftpicture, R.drawable.bg_match_list_label_bluesmall)
 					.setText(R.id.item_attention_match_one_time,"比赛日期：" + bean.getStartTime() + "—" + bean.getEndTime());
		} else {
			// Resource 0 clears the image, so a reused row drops the previous label.
			helper.setImageResource(R.id.item_attention_match_one_leftpicture, 0)
					.setText(R.id.item_attention_match_one_time, "");
		}
		// An empty bonus shows a literal 0. Otherwise the value is parsed and formatted, and any
		// grouping comma is kept because no replace is applied here, unlike the entry fee below.
		if (TextUtils.isEmpty(bean.getTotalBonus()) ) {
			helper.setSpannedText(R.id.item_attention_match_one_totalPrize,Html.fromHtml("总奖金：<font color='#F56C6C'><big><b> 0 </b></big></font> 万"));
		} else {
			helper.setSpannedText(R.id.item_attention_match_one_totalPrize,Html.fromHtml("总奖金：<font color='#F56C6C'><big><b>"+NumberOfDigitsUtils.formatAsInteger(Double.valueOf(bean.getTotalBonus())) + "</b></big></font> 万"));
		}
		// The entry fee shows a dash when empty. Otherwise it is parsed, integer-formatted and
		// stripped of commas, and a non-numeric value throws NumberFormatException.
		helper.setText(R.id.item_attention_match_one_title, bean.getMatchName())
				.setText(R.id.item_attention_match_one_entryFee,"参赛费：" +(TextUtils.isEmpty(bean.getEntryFee())?"——"
						: NumberOfDigitsUtils.formatAsInteger(Double.valueOf(bean.getEntryFee())).replace(",", ""))+"元/羽");
		// Only position 0 shows item_attention_match_one_temp. The else branch is needed because
		// list views reuse row views.
		if (position == 0) {
			helper.setVisible(R.id.item_attention_match_one_temp, true);
		} else {
			helper.setVisible(R.id.item_attention_match_one_temp, false);
		}

	}
}
