/*
 * Fills each match search row with a name, entry fee, total prize and time range, and decides per
 * row whether a status button shows and what it reads. Clicking that button first checks for a
 * login token. handleStatusClick then picks a screen from the row's time type and the button's
 * current text. The intent and extras fields are rewritten on every click and shared by all rows.
 */
package com.dradafen.xgzh.xgzh_user_side.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TurnInPigeon_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean.C_Detail_Result;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.pay.activity.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchMatchBean;

import java.util.List;

/**
 * 赛事搜索列表适配器
 */
public class SearchMatchAdapter extends CommonAdapter<SearchMatchBean> {
    /**
     * Rebuilt on each click before startActivity; it holds no state from one click to the next.
     */
    private Intent intent;
    private Bundle extras;
    public SearchMatchAdapter(Context context, int layoutId, List<SearchMatchBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchMatchBean item, int position) {
        // The time line is the time type, a full-width colon, then start and end joined by a dash,
        // e.g. 交费日期：A—B.
        holder.setText(R.id.LoftDetailMatch_publicShedName_tv, item.getMatchName())
                .setText(R.id.LoftDetailMatch_entryFee_tv, "参赛费：" + item.getPayAmount() + "元/羽")
                .setText(R.id.LoftDetailMatch_time_tv, item.getTimeType() + "：" + item.getStartTime() + "—" + item.getEndTime());

        // An empty pay amount falls back to "0", so a row can read 参赛费：0元/羽. The label and unit
        // use smaller sizes than the amount, all in the same gray.
        SpanUtils.with((TextView) holder.getView(R.id.LoftDetailMatch_entryFee_tv))
                .append("参赛费：")
                .setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .append(TextUtils.isEmpty(item.getPayAmount())?"0": item.getPayAmount())
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .append("元/羽")
                .setFontSize(10,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))

                .create();
        // The prize figure is bold, size 15 and red, between a size-12 label and a size-10 " 万"
        // unit; an empty total bonus shows as 0.
        SpanUtils.with((TextView) holder.getView(R.id.LoftDetailMatch_totalPrize_tv))
                .append("总奖金：")
                .setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))
                .append(TextUtils.isEmpty(item.getTotalBonus())?"0": item.getTotalBonus())
                .setBold()
                .setFontSize(15,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.red_F56C6C))
                .append(" 万")
                .setFontSize(10,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.gray_ACB4C2))

                .create();

        // isShow == 1 shows the status button on a red label; otherwise the button is hidden on a
        // blue label. Time types other than 收鸽日期 and 交费日期 clear the button text.
        if (1 == item.getIsShow()) {
            // Visibility and label are set in both branches because holders are recycled and may
            // carry the previous row's state.
            holder.setVisible(R.id.LoftDetailMatch_status_tv,true);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.match_list_label_redsmall);
            if ("收鸽日期".equals(item.getTimeType())) {
                holder.setText(R.id.LoftDetailMatch_status_tv, "交鸽");
            } else if ("交费日期".equals(item.getTimeType())) {
                // Only the exact string "1" counts as paid; null or any other value leaves the
                // button at 交费.
                if ("1".equals(item.getIsPaid())) {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "已交费");
                } else {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "交费");
                }
            } else {
                holder.setText(R.id.LoftDetailMatch_status_tv, "");
            }
        } else {
            holder.setVisible(R.id.LoftDetailMatch_status_tv,false);

            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.match_list_label_bluesmall);
        }

        // A fresh listener is set on every bind, so the captured item always matches the row now
        // shown in this recycled holder.
        holder.setOnClickListener(R.id.LoftDetailMatch_status_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserSession.getToken())) {
                    // The status argument is the button's current text, so a row already reading
                    // 已交费 makes the click do nothing. A null time type is passed as an empty
                    // string, which handleStatusClick ignores.
                    handleStatusClick(TextUtils.isEmpty(item.getTimeType())?"":item.getTimeType(), item, ((RTextView) holder.getView(R.id.LoftDetailMatch_status_tv)).getText().toString());
                } else {
                    //未登录 跳登录页
                    intent = new Intent(mContext, LoginActivity_Fix.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }


    /**
     * 点状态按钮处理
     * @param item
     */
    private void handleStatusClick(String tiemType,SearchMatchBean item, String status) {
        // The token is checked again here; without one the login screen opens instead.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            if (!TextUtils.isEmpty(tiemType)) {
                // The bundle always carries matchId, which both target screens receive.
                extras = new Bundle();
                extras.putString("matchId",item.getMatchId());
                if ("收鸽日期".equals(tiemType)) {
                    //收鸽日期类型 跳转 是否参赛页
                    intent = new Intent(mContext, C_D_TurnInPigeon_Activity.class);
                    // The turn-in screen also gets a parcelable InfoBean built from the row's shed
                    // id, shed name, pay amount, match name, match id and shed phone.
                    extras.putParcelable("matchDetails", new C_Detail_Result.InfoBean(item.getShedId()
                            ,item.getShedName(),item.getPayAmount(),item.getMatchName(),item.getMatchId(),item.getShedTell()));
                    intent.putExtras(extras);
                    mContext.startActivity(intent);
                } else if ("交费日期".equals(tiemType)) {
                    //交费日期类型 跳转 缴费页
                    //当文字不是显示已交费 跳 转到鸽主列表 否则不做响应处理
                    if (!"已交费".equals(status)) {
                        // This applies only on the way to the owner list: when
                        // ClickUtils.isFastClick(800) reports a repeat tap, a toast shows and
                        // nothing opens.
                        if (ClickUtils.isFastClick(800)) {
                            ToastUtils.showShort("请不要连续点击");
                            return;
                        }
                        // E.g. 交费日期 with isPaid "0": the button reads 交费, and a click opens
                        // OwnerListActivity with matchId in its extras.
                        intent = new Intent(mContext, OwnerListActivity.class);
                        intent.putExtras(extras);
                        mContext.startActivity(intent);
                    }
                } else if ("比赛日期".equals(tiemType)) {
                    //比赛日期类型 不响应任何处理
                }
            }
        } else {
            //未登录 跳登录页
            intent = new Intent(mContext, LoginActivity_Fix.class);
            mContext.startActivity(intent);
        }

    }
}
