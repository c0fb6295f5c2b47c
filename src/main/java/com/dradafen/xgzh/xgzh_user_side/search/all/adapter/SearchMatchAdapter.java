/*
 * Renders each match search result as a card with name, entry fee, total prize, date range and an
 * optional action label, and turns taps on that label into navigation. convert fills the plain
 * text, styles the fee and prize lines through SpanUtils, then picks the label's visibility and
 * wording from isShow, timeType and isPaid. The label's listener sends users without a login token
 * to LoginActivity. Otherwise it passes timeType and the label's current text to
 * handleStatusClick, which picks the screen to open.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchMatchBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.List;

/**
 * 搜索赛事的适配器
 */
public class SearchMatchAdapter extends CommonAdapter<SearchMatchBean> {
    /**
     * Shared by every row and overwritten on each click, so neither field holds per-row state.
     */
    private Intent intent;
    private Bundle bundle;

    public SearchMatchAdapter(Context context, int layoutId, List<SearchMatchBean> datas)
    {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder holder, SearchMatchBean bean, int position)
    {

        // The entry-fee text set here is rewritten by the SpanUtils chain below for the same view,
        // where an empty payAmount becomes "0". The time line reads like "收鸽日期：start—end".
        holder.setText(R.id.LoftDetailMatch_publicShedName_tv, bean.getMatchName())
                .setText(R.id.LoftDetailMatch_entryFee_tv, "参赛费：" + bean.getPayAmount() + "元/羽")
                .setText(R.id.LoftDetailMatch_time_tv, bean.getTimeType() + "：" + bean.getStartTime() + "—" + bean.getEndTime());

        //参赛费
        SpanUtils.with((TextView) holder.getView(R.id.LoftDetailMatch_entryFee_tv))
                .append("参赛费：")
                .setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .append(TextUtils.isEmpty(bean.getPayAmount()) ? "0" : bean.getPayAmount())
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .append("元/羽")
                .setFontSize(10, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .create();

        //总奖金
        SpanUtils.with((TextView) holder.getView(R.id.LoftDetailMatch_totalPrize_tv))
                .append("总奖金：")
                .setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .append(TextUtils.isEmpty(bean.getTotalBonus()) ? "0" : bean.getTotalBonus())
                .setBold().setFontSize(15, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.red_F56C6C))
                .append(" 万")
                .setFontSize(10, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .create();

        // isShow 1 shows the label on a red tag. "收鸽日期" gives "交鸽". "交费日期" gives "已交费" when isPaid
        // is "1" and "交费" otherwise.
        if (1 == bean.getIsShow())
        {
            holder.setVisible(R.id.LoftDetailMatch_status_tv, true);

            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.bg_match_list_label_redsmall);

            if ("收鸽日期".equals(bean.getTimeType()))
            {
                holder.setText(R.id.LoftDetailMatch_status_tv, "交鸽");

            } else if ("交费日期".equals(bean.getTimeType()))
            {
                if ("1".equals(bean.getIsPaid()))
                {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "已交费");
                } else
                {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "交费");
                }
            } else
            {
                holder.setText(R.id.LoftDetailMatch_status_tv, "");
            }
        } else
        {
            // Every other isShow value hides the label and uses the blue tag.
            holder.setVisible(R.id.LoftDetailMatch_status_tv, false);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.bg_match_list_label_bluesmall);
        }

        // A new listener is set on every bind, which replaces the one left by the row's previous
        // item and captures this row's bean.
        holder.setOnClickListener(R.id.LoftDetailMatch_status_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's text is read at click time and passed on. A null timeType is passed
                // as "".
                if (!TextUtils.isEmpty(SugarConst.getToken())) {
                    handleStatusClick(TextUtils.isEmpty(bean.getTimeType()) ? "" : bean.getTimeType(), bean, ((RTextView) holder.getView(R.id.LoftDetailMatch_status_tv)).getText().toString());
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * An empty timeType does nothing. The bundle carries matchId for both targets, and
     * TurnInPigeonActivity also gets it as a direct extra.
     */
    private void handleStatusClick(String timeType, SearchMatchBean bean, String statusText) {
        if (!TextUtils.isEmpty(SugarConst.getToken()))
        {
            if (!TextUtils.isEmpty(timeType))
            {
                bundle = new Bundle();
                bundle.putString("matchId", bean.getMatchId());
                if ("收鸽日期".equals(timeType))
                {
                    intent = new Intent(mContext, TurnInPigeonActivity.class);
                    intent.putExtra("matchId", bean.getMatchId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if ("交费日期".equals(timeType))
                {
                    // A label reading "已交费" ignores the tap. Example: timeType "交费日期" with isPaid
                    // "1" shows "已交费", so the click opens nothing.
                    if (!"已交费".equals(statusText))
                    {
                        // When ButtonUtils.isFastClick(800) reports a rapid repeat, the "请不要连续点击"
                        // string goes to ToastUtils instead of opening OwnerListActivity.
                        if (ButtonUtils.isFastClick(800))
                        {
                            ToastUtils.showShort("请不要连续点击");
                        } else
                        {
                            intent = new Intent(mContext, OwnerListActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                } else if ("比赛日期".equals(timeType))
                {

                }
            }
        } else
        {
            // Without a token the user is sent to LoginActivity, the same as in the listener's own
            // check.
            intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }
}
