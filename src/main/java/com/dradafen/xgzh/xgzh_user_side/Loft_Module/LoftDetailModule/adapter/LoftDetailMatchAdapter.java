/*
 * Binds a list of matches, showing the name, fee, date range and total prize, plus an action label
 * whose text depends on the match's time type and payment state. Tapping the label sends a
 * logged-out user to login. Otherwise handleMatchAction uses the time type and the label's current
 * text to open the pigeon hand-in screen, open the owner list screen, or do nothing. The intent
 * and extras fields are shared by all rows and overwritten on each click.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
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

import java.util.List;

public class LoftDetailMatchAdapter extends CommonAdapter<C_AllMatches_Result.PageBean.ListBean> {

    private Intent intent;
    private Bundle extras;

    public LoftDetailMatchAdapter(Context context, int layoutId, List<C_AllMatches_Result.PageBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final C_AllMatches_Result.PageBean.ListBean listBean, int position) {

        // The fee reads "参赛费：<amount>元/羽", and the time line joins the time type, start and end,
        // e.g. type T, start S and end E give "T：S—E".
        holder.setText(R.id.LoftDetailMatch_publicShedName_tv, listBean.getMatchName())
                .setText(R.id.LoftDetailMatch_entryFee_tv, "参赛费：" + listBean.getPayAmount() + "元/羽")
                .setText(R.id.LoftDetailMatch_time_tv, listBean.getTimeType() + "：" + listBean.getStartTime() + "—" + listBean.getEndTime());

        // The prize line is built from three spans: the label and the unit in gray at sizes 12 and
        // 10, and the amount in bold red at size 15. An empty total shows as "0".
        SpanUtils.with((TextView) holder.getView(R.id.LoftDetailMatch_totalPrize_tv)).append("总奖金：")
                .setFontSize(12,true).setForegroundColor(mContext.getResources().getColor(R.color.gray_A1A1A1))
                .append(TextUtils.isEmpty(listBean.getTotalBonus())? "0":listBean.getTotalBonus()).setBold()
                .setFontSize(15,true).setForegroundColor(mContext.getResources().getColor(R.color.red_F56C6C))
                .append(" 万").setFontSize(10,true).setForegroundColor(mContext.getResources().getColor(R.color.gray_A1A1A1)).create();

        // Only an isShow value of 1 shows the action label with the red corner picture; any other
        // value hides the label and uses the blue picture.
        if (1 == listBean.getIsShow()) {
            holder.setVisible(R.id.LoftDetailMatch_status_tv, true);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.match_list_label_redsmall);

            // A time type other than "收鸽日期" or "交费日期" clears the label text so a recycled
            // row shows none of its old text.
            if ("收鸽日期".equals(listBean.getTimeType())) {
                holder.setText(R.id.LoftDetailMatch_status_tv, "交鸽");
            } else if("交费日期".equals(listBean.getTimeType())) {
                // Only an isPaid value of "1" gives "已交费", which handleMatchAction later treats as
                // nothing to do.
                if ("1".equals(listBean.getIsPaid()))
                {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "已交费");
                }else {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "交费");
                }


            } else {
                holder.setText(R.id.LoftDetailMatch_status_tv, "");
            }

        } else {
            holder.setVisible(R.id.LoftDetailMatch_status_tv, false);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.match_list_label_bluesmall);
        }

        holder.setOnClickListener(R.id.LoftDetailMatch_status_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is checked before any action. A null time type becomes an empty
                // string, and the label text is read from the view as convert set it.
                if (!TextUtils.isEmpty(UserSession.getToken())) {
                    String timeType = TextUtils.isEmpty(listBean.getTimeType()) ? "" : listBean.getTimeType();
                    String inPedText = ((RTextView) holder.getView(R.id.LoftDetailMatch_status_tv)).getText().toString();
                    handleMatchAction(timeType,listBean,inPedText);

                }else {
                    intent=new Intent(mContext, LoginActivity_Fix.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Acts on a label tap. It checks the token again, does nothing for an empty time type, and
     * puts the match id into a new extras bundle before branching. "收鸽日期" opens
     * C_D_TurnInPigeon_Activity with the match id and an InfoBean built from shed and match
     * fields. "交费日期" opens OwnerListActivity with only the match id, unless the label already
     * reads "已交费". "比赛日期" and any other type do nothing.
     */
    private void handleMatchAction(String timeType, C_AllMatches_Result.PageBean.ListBean listBean, String inPedText) {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            if (!TextUtils.isEmpty(timeType)) {
                extras = new Bundle();
                extras.putString("matchId", listBean.getMatchId());

                if ("收鸽日期".equals(timeType)) {
                    intent = new Intent(mContext, C_D_TurnInPigeon_Activity.class);
                    extras.putParcelable("matchDetails", new C_Detail_Result.InfoBean(listBean.getShedId(),
                            listBean.getShedName(),
                            listBean.getPayAmount(),
                            listBean.getMatchName(),
                            listBean.getMatchId(),
                            listBean.getShedTell()));
                    intent.putExtras(extras);
                    mContext.startActivity(intent);
                } else if ("交费日期".equals(timeType)) {
                    if ("已交费".equals(inPedText)) {

                    } else {

                        // When ClickUtils.isFastClick(800) reports a repeated tap, a toast asks
                        // the user not to tap repeatedly and no screen opens.
                        if (ClickUtils.isFastClick(800)) {
                            ToastUtils.showShort("请不要连续点击");
                            return;
                        }else {
                            intent = new Intent(mContext, OwnerListActivity.class);
                            intent.putExtras(extras);
                            mContext.startActivity(intent);
                        }
                    }
                } else if ("比赛日期".equals(timeType)) {
                }
            }
        }else {
            // A missing token here opens the login screen, the same as the check in the click
            // listener.
            intent=new Intent(mContext, LoginActivity_Fix.class);
            mContext.startActivity(intent);
        }
    }
}
