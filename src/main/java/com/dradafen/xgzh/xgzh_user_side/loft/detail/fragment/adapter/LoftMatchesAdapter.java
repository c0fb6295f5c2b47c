/*
 * Binds each match row of a loft's online sign-up list into a recycled item view and handles taps
 * on the row's status button. convert fills in the name, fee, date range and a styled total-prize
 * line. It then sets the button's visibility and label, and the left label image, from isShow,
 * timeType and isPaid. A tap first checks for a stored token: without one it opens LoginActivity,
 * otherwise handleStatusClick uses timeType and the button's current text to pick a screen. Both
 * methods overwrite the shared bundle and intent fields on every tap.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.bean.LoftMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.List;

/**
 * 在线报名Adapter
 */
public class LoftMatchesAdapter extends CommonAdapter<LoftMatchesBean.ListBean> {

    /**
     * Recreated on each tap whose time type is non-empty, holding only the row's match id.
     */
    private Bundle bundle;
    /**
     * Reassigned before each startActivity call in this adapter, so it refers only to the most
     * recent launch.
     */
    private Intent intent;

    public LoftMatchesAdapter(Context context, int layoutId, List<LoftMatchesBean.ListBean> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    protected void convert(final ViewHolder holder, final LoftMatchesBean.ListBean bean, int position) {
        // Fee and date lines are built by plain string concatenation, so a null value prints as
        // "null"; e.g. payAmount "20" gives "参赛费：20元/羽". The prize span below falls back to "0"
        // when totalBonus is null or empty, which renders "总奖金：0 万".
        holder.setText(R.id.LoftDetailMatch_publicShedName_tv, bean.getMatchName())
                .setText(R.id.LoftDetailMatch_entryFee_tv, ("参赛费：" + bean.getPayAmount() + "元/羽"))
                .setText(R.id.LoftDetailMatch_time_tv, (bean.getTimeType() + "：" + bean.getStartTime() + "—" + bean.getEndTime()));
        //总奖金
        SpanUtils.with(holder.<TextView>getView(R.id.LoftDetailMatch_totalPrize_tv))
                .append("总奖金：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.gray_A1A1A1))
                .append(TextUtils.isEmpty(bean.getTotalBonus()) ? "0" : bean.getTotalBonus()).setBold().setFontSize(15, true).setForegroundColor(mContext.getResources().getColor(R.color.red_F56C6C))
                .append(" 万").setFontSize(10, true).setForegroundColor(mContext.getResources().getColor(R.color.gray_A1A1A1)).create();

        //显示状态按钮
        if (1 == bean.getIsShow()) {
            // Only isShow equal to 1 shows the button with the red label image; any other value,
            // including 0, hides it and uses the blue image.
            holder.setVisible(R.id.LoftDetailMatch_status_tv, true);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.bg_match_list_label_redsmall);
            // Button label depends on timeType; any other value clears the text.
            if ("收鸽日期".equals(bean.getTimeType())) {
                holder.setText(R.id.LoftDetailMatch_status_tv, "交鸽");
            } else if ("交费日期".equals(bean.getTimeType())) {
                // Only isPaid equal to 1 gives "已交费"; the click handler later matches this exact
                // text to skip navigation.
                if (1 == bean.getIsPaid()) {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "已交费");
                } else {
                    holder.setText(R.id.LoftDetailMatch_status_tv, "交费");
                }
            } else {
                holder.setText(R.id.LoftDetailMatch_status_tv, "");
            }
        } else {
            holder.setVisible(R.id.LoftDetailMatch_status_tv, false);
            holder.setImageResource(R.id.LoftDetailMatch_Item_leftPicture_iv, R.drawable.bg_match_list_label_bluesmall);
        }
        // The listener is created on every bind and keeps a reference to this row's bean and
        // holder.
        holder.setOnClickListener(R.id.LoftDetailMatch_status_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or missing token sends the user to LoginActivity instead of acting on
                // the row.
                if (!TextUtils.isEmpty(SugarConst.getToken())) {
                    // A null timeType is passed as an empty string, and handleStatusClick then
                    // does nothing. The label is read back from the view rather than recomputed
                    // from isPaid.
                    handleStatusClick(
                            TextUtils.isEmpty(bean.getTimeType()) ? "" : bean.getTimeType(),
                            bean,
                            ((RTextView) holder.getView(R.id.LoftDetailMatch_status_tv)).getText().toString());
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    // 状态按钮点击处理
    private void handleStatusClick(String statusType, LoftMatchesBean.ListBean bean, String status) {
        // The token is checked here too, so this method opens the login screen when it is called
        // without one.
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            if (!TextUtils.isEmpty(statusType)) {

                // Both navigating branches carry the row's matchId under the "matchId" key through
                // this bundle.
                bundle = new Bundle();
                bundle.putString("matchId", bean.getMatchId());

                // 根据状态类型去判断，根据按钮显示状态判断
                if ("收鸽日期".equals(statusType)) {
                    // Collection dates open the hand-in screen whatever the button text says.
                    intent = new Intent(mContext, TurnInPigeonActivity.class);
                    intent.putExtra("matchId", bean.getMatchName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if ("交费日期".equals(statusType)) {

                    // 已交费则不处理
                    if ("已交费".equals(status)) {
                        return;
                    }
                    // The fast-click guard applies only on the payment path; when it reports true,
                    // a short toast is shown instead of navigating.
                    if (ButtonUtils.isFastClick(800)) {
                        ToastUtils.showShort("请不要连续点击");
                        return;
                    }
                    intent = new Intent(mContext, OwnerListActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if ("比赛日期".equals(statusType)) {

                }
            }
        } else {
            intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

}
