/*
 * Shows a grouped agenda list: each MatchConstitutionBean is one group whose header shows a year
 * and month, and whose children are its agenda entries. For each entry, the child binding turns
 * string codes for type and status into a label and colors, builds a short date range, and picks
 * one of three looks: a plain status text, a tappable action button, or a live-stream button.
 * Action buttons open the pigeon hand-in, payment or live detail screen, passing an id from the
 * entry. Hand-in and payment first send a user with no session to login. The adapter reads the
 * caller's list directly; the count methods and binders all index into the same beans list.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean.MatchConstitutionBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean.MatchConstitutionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TurnInPigeon_Activity;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RRelativeLayout;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.activity.OwnerListActivity;

import java.util.List;

/**
 * Headers and children come from GroupedRecyclerViewAdapter; footers are turned off for every
 * group.
 */
public class MatchConstitutionAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The caller's list is stored by reference, not copied, so the caller's later edits show up
     * once the adapter is notified.
     */
    private List<MatchConstitutionBean> beans;

    public MatchConstitutionAdapter(Context context, List<MatchConstitutionBean> list) {
        super(context);
        beans = list;
    }

    @Override
    public int getGroupCount() {
        // Yields 0 groups whenever ListUtils.isEmpty reports the list empty; the child and header
        // binders index this list, so they only run for groups counted here.
        return ListUtils.isEmpty(beans) ? 0 : beans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose agenda list ListUtils.isEmpty reports empty yields 0 children, so only its
        // header is shown.
        return ListUtils.isEmpty(beans.get(groupPosition).getAgendaList())
                ? 0
                : beans.get(groupPosition).getAgendaList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, even one with no children.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_match_constitution_header;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // 0 is returned because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_macth_constitution_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        MatchConstitutionBean bean = beans.get(groupPosition);
        // The header text joins the parsed year, the year character, the parsed month and the
        // month character; parseDate is called once for each part.
        holder.setText(R.id.item_match_constitution_header_date_tv,
                DateUtils.parseDate(bean.getMonth()).getYear() + "年" +
                        DateUtils.parseDate(bean.getMonth()).getMonth() + "月");
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The entry is final because the click listeners below capture it and read its ids when
        // tapped, not when bound.
        final MatchConstitutionMsgBean msg = beans.get(groupPosition).getAgendaList().get(childPosition);
        RRelativeLayout relativeLayout = holder.get(R.id.item_match_constitution_state_rrl);
        RTextView rTextView = holder.get(R.id.item_match_constitution_msg_operate_rtv);
        TextView state = holder.get(R.id.item_match_constitution_msg_state_tv);
        // Green is the default for any type code not matched below; this color fills both the
        // row's state block and any action button.
        int color = mContext.getResources().getColor(R.color.green_67C23A);
        String type = "", status = "", date;
        // The date is start month "." day; when the raw start and end strings differ, "-" and the
        // end month "." day are added, so a parsed start of month 5 day 3 and end of month 5 day 7
        // gives "5.3-5.7".
        date = DateUtils.parseDate(msg.getStartDate()).getMonth()
                + "." + DateUtils.parseDate(msg.getStartDate()).getDay();
        if (!TextUtils.equals(msg.getStartDate(), msg.getEndDate()))
            date += "-" + DateUtils.parseDate(msg.getEndDate()).getMonth()
                    + "." + DateUtils.parseDate(msg.getEndDate()).getDay();
        // The status text is gray unless the status is "2", which turns it yellow.
        int textColor = mContext.getResources().getColor(R.color.gray_707070);
        // Type codes "1" to "6" each set a label and a color; any other code leaves the label
        // empty and the color green.
        switch (msg.getType()) {
            case "1":
                type = "收鸽";
                color = mContext.getResources().getColor(R.color.green_67C23A);
                break;
            case "2":
                type = "训放";
                color = mContext.getResources().getColor(R.color.blue_66A6FF);
                break;
            case "3":
                type = "预缴";
                color = mContext.getResources().getColor(R.color.yellow_E6A23C);
                break;
            case "4":
                type = "交费";
                color = mContext.getResources().getColor(R.color.yellow_E6A23C);
                break;
            case "5":
                type = "比赛";
                color = mContext.getResources().getColor(R.color.red_F56C6C);
                break;
            case "6":
                type = "拍卖";
                color = mContext.getResources().getColor(R.color.purple_F3F4F5);
                break;
        }
        // Status codes "1" to "4" set the status label; any other code leaves it empty, so the
        // status text is blank.
        switch (msg.getStatus()) {
            case "1":
                status = "未开始";
                break;
            case "2":
                status = "进行中";
                textColor = mContext.getResources().getColor(R.color.yellow_E6A23C);
                break;
            case "3":
                status = "已结束";
                break;
            case "4":
                status = "看直播";
                break;
        }

        // Status "2" with type "1" or "4" shows an action button; type "5" with status "4" shows
        // the live button; every other pairing shows the plain status text.
        if (TextUtils.equals(msg.getStatus(), "2") &&
                (TextUtils.equals(msg.getType(), "1") || TextUtils.equals(msg.getType(), "4"))) {
            if (TextUtils.equals(msg.getType(), "1")) {
                // The button text replaces the status label, and the listener reads the session
                // when tapped, not when bound.
                status = "交鸽";
                rTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no user in the session, the tap opens the login screen instead of
                        // the target screen.
                        if (UserSession.getUser() != null) {
                            // An empty or missing match id shows a toast rather than opening a
                            // screen without an id.
                            if (!TextUtils.isEmpty(msg.getMatchId())) {
                                Intent intent = new Intent(mContext, C_D_TurnInPigeon_Activity.class);
                                intent.putExtra("matchId", msg.getMatchId());
                                mContext.startActivity(intent);
                            } else {
                                ToastUtils.show("无关联交鸽");
                            }
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity_Fix.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else if (TextUtils.equals(msg.getType(), "4")) {
                // The payment button follows the same login and match-id checks as hand-in, but
                // opens OwnerListActivity.
                status = "交费";
                rTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserSession.getUser() != null) {
                            if (!TextUtils.isEmpty(msg.getMatchId())) {
                                Intent intent = new Intent(mContext, OwnerListActivity.class);
                                intent.putExtra("matchId", msg.getMatchId());
                                mContext.startActivity(intent);
                            } else {
                                ToastUtils.show("无关联交费");
                            }
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity_Fix.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
            // The button takes the type color, so hand-in is green and payment is yellow.
            state.setVisibility(View.GONE);
            rTextView.setVisibility(View.VISIBLE);
            rTextView.setText(status);
            rTextView.getHelper().setBackgroundColorNormal(color);
        } else if (TextUtils.equals(msg.getType(), "5") && TextUtils.equals(msg.getStatus(), "4")) {
            state.setVisibility(View.GONE);
            rTextView.setVisibility(View.VISIBLE);
            rTextView.setText("看直播");
            rTextView.getHelper().setBackgroundColorNormal(color);
            rTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(msg.getLiveId())) {
                        Intent intent = new Intent(mContext, LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", msg.getLiveId());
                        // The shed logo and cover URL are passed as they are, while only the live
                        // id is checked for emptiness.
                        intent.putExtra("shedLogo", msg.getShedLogo());
                        intent.putExtra("CoverUrl", msg.getCoverUrl());
                        // isPor is true only when screenDirection equals "1"; calling equals on
                        // the literal gives false for null.
                        intent.putExtra("isPor", "1".equals(msg.getScreenDirection()));
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.show("无关联赛事直播");
                    }
                }
            });
        } else {
            // In this branch the button is hidden and no listener is set here.
            rTextView.setVisibility(View.GONE);
            state.setVisibility(View.VISIBLE);
            state.setText(status);
            state.setTextColor(textColor);
        }
        // The state block background is set in all three branches, from the type color.
        relativeLayout.getHelper().setBackgroundColorNormal(color);
        // The day cell uses only the start date's day, so a multi-day entry shows its first day
        // there and the full range in the date text.
        holder.setText(R.id.item_match_constitution_state_day_tv, DateUtils.parseDate(msg.getStartDate()).getDay())
                .setText(R.id.item_match_constitution_state_msg_tv, type)
                .setText(R.id.item_match_constitution_msg_title_tv, msg.getName())
                .setText(R.id.item_match_constitution_msg_date_tv, date);
    }

    /**
     * Kept empty because hasFooter returns false for every group.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }
}
