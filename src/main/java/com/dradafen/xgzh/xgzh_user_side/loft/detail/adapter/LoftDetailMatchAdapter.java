/*
 * Binds each match row on the loft detail list and routes taps on its status button to the
 * matching screen. convert fills in the name, fee, time range and a styled total-bonus line. It
 * then uses getIsShow and the time type to set the status button's visibility, label and left
 * badge image. A tap first needs a login token; with one, openMatchAction receives the time type,
 * the bean and the label the button shows at that moment, and chooses the screen from them. The
 * intent and bundle fields are shared by every row and are overwritten on each action.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.List;

/**
 * 鸽舍详情 比赛适配器
 */

public class LoftDetailMatchAdapter extends CommonAdapter<AllMatchesBean.PageBean.ListBean> {

    /**
     * Reused for every navigation from any row, so it only ever holds the most recent intent.
     */
    private Intent intent;
    /**
     * Rebuilt in openMatchAction on each non-empty time type and carries only the match id.
     */
    private Bundle bundle;

    public LoftDetailMatchAdapter(Context context, int layoutId, List<AllMatchesBean.PageBean.ListBean> listBeans) {
        super(context, layoutId, listBeans);
    }

    /**
     * Fills one row. The total bonus shows "0" when getTotalBonus is empty, so the line always
     * reads "总奖金：<n> 万". The fee and time strings are built by plain concatenation and get no such
     * fallback.
     */
    @Override
    protected void convert(ViewHolder holder, final AllMatchesBean.PageBean.ListBean bean, int position) {
        //赛事名称
        holder.setText(R.id.LoftDetailMatch_publicShedName_tv, bean.getMatchName());
        //赛事参赛费用
        holder.setText(R.id.LoftDetailMatch_entryFee_tv, "参赛费：" + bean.getPayAmount() + "元/羽");
        //赛事时间描述
        holder.setText(R.id.LoftDetailMatch_time_tv, bean.getTimeType() + "：" + bean.getStartTime() + "—" + bean.getEndTime());
        //赛事总奖金
        SpanUtils.a((TextView) holder.getView(R.id.LoftDetailMatch_totalPrize_tv))
                .a("总奖金：")
                .a(12, true)
                .g(mContext.getResources().getColor(R.color.gray_A1A1A1))
                .a(TextUtils.isEmpty(bean.getTotalBonus()) ? "0" : bean.getTotalBonus())
                .d()
                .a(15, true)
                .g(mContext.getResources().getColor(R.color.red_F56C6C))
                .a(" 万")
                .a(10, true)
                .g(mContext.getResources().getColor(R.color.gray_A1A1A1))
                .b();
        //是否显示状态按钮
        if (1 == bean.getIsShow()) {
            // Only rows with getIsShow equal to 1 show the status button and the red badge; any
            // other value, including 0, takes the blue branch below.
            holder.setVisible(R.id.LoftDetailMatch_status_tv, true);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.bg_match_list_label_redsmall);

            // The button label is keyed on the exact time-type text. A shown row with another type
            // gets an empty label.
            if ("收鸽日期".equals(bean.getTimeType())) {
                holder.setText(R.id.LoftDetailMatch_status_tv, "交鸽");
            } else if ("交费日期".equals(bean.getTimeType())) {
                if ("1".equals(bean.getIsPaid())) {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "已交费");
                } else {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "交费");
                }
            } else {
                holder.setText(R.id.LoftDetailMatch_status_tv, "");
            }

        } else {
            // A hidden button keeps the click listener set below, but it cannot be tapped while
            // invisible.
            holder.setVisible(R.id.LoftDetailMatch_status_tv, false);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.bg_match_list_label_bluesmall);
        }

        // The label is read back from the view when the tap happens, so a row showing "已交费" later
        // makes openMatchAction skip the fee screen.
        holder.setOnClickListener(R.id.LoftDetailMatch_status_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SugarConst.getToken())) {
                    // A null or empty time type becomes "", and openMatchAction then does nothing
                    // for it.
                    openMatchAction(TextUtils.isEmpty(bean.getTimeType()) ? "" : bean.getTimeType()
                            , bean
                            , ((RTextView) holder.getView(R.id.LoftDetailMatch_status_tv)).getText().toString());
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * data is the row's time type and status is the button label. A row with the "收鸽日期" type opens
     * TurnInPigeonActivity, a "交费日期" row opens OwnerListActivity unless already paid, and "比赛日期"
     * or any other type does nothing.
     */
    private void openMatchAction(String data, AllMatchesBean.PageBean.ListBean bean, String status) {
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            if (!TextUtils.isEmpty(data)) {
                // The bundle's "matchId" holds getMatchId, not the match name.
                bundle = new Bundle();
                bundle.putString("matchId", bean.getMatchId());
                if ("收鸽日期".equals(data)) {
                    intent = new Intent(mContext, TurnInPigeonActivity.class);
                    // putExtras runs after this and copies in the bundle's key of the same name,
                    // so the started activity reads getMatchId under "matchId".
                    intent.putExtra("matchId",bean.getMatchName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if ("交费日期".equals(data)) {
                    if (!"已交费".equals(status)) {
                        // The fee screen opens only when ButtonUtils.isFastClick(800) returns
                        // false; otherwise the toast branch runs.
                        if (!ButtonUtils.isFastClick(800)) {
                            intent = new Intent(mContext, OwnerListActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.b("请不要连续点击");
                        }
                    }

                } else if ("比赛日期".equals(data)) {
                    //比赛日期暂无操作
                }
            }
        } else {
            // Reached only when the token is empty at the moment of the call.
            intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }
}
