/*
 * Shows a month-grouped schedule in a grouped RecyclerView: each MatchConstitutionBean is one
 * group with a year-and-month header, and each of its agenda entries is a child row. When the
 * first group has type 1, its header is suppressed and its rows show a shed card that opens the
 * loft detail screen in place of agenda details. Agenda rows get a color and label from the entry
 * type, a status text from the entry status, and, for certain type and status pairs, an action
 * button. The button opens the pigeon turn-in, fee payment or live stream screen, or the login
 * screen when no member id is set.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RRelativeLayout;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class MatchConstitutionAdapter extends GroupedRecyclerViewAdapter {

    /**
     * One element per group; its month fills the header and its agenda list supplies the child
     * rows. The caller's list is stored by reference, so changes the caller makes appear once the
     * adapter is notified.
     */
    private List<MatchConstitutionBean> beans;

    public MatchConstitutionAdapter(Context context, List<MatchConstitutionBean> beans) {
        super(context);
        this.beans = beans;
    }

    /**
     * Only group 0 with type 1 lacks a header; every other group, including group 0 of any other
     * type, has one.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        if (groupPosition == 0) {
            if (beans.get(groupPosition).getType() == 1) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * Returns 0 when CollectionUtil reports the list empty; otherwise there is one group per bean.
     */
    @Override
    public int getGroupCount() {
        return CollectionUtil.isListEmpty(beans) ? 0 : beans.size();
    }

    /**
     * Counts agenda entries even for the special group 0 of type 1, so its shed card is drawn once
     * per entry and not at all when that group's agenda list is empty.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return CollectionUtil.isListEmpty(beans.get(groupPosition).getAgendaList()) ? 0 : beans.get(groupPosition).getAgendaList().size();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_match_constitution_header;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_macth_constitution_child;
    }

    /**
     * Paired with hasFooter returning false for every group, so this layout value is not used for
     * binding.
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    /**
     * Hides the item for group 0 of type 1 as a second guard matching hasHeader; otherwise the
     * header reads the bean's month string through DateUtils and shows its year followed by the
     * year character and its month followed by the month character, for example year Y and month M
     * give Y年M月.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        MatchConstitutionBean bean = beans.get(groupPosition);
        if (groupPosition == 0 && bean.getType() == 1) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.item_match_constitution_header_date_tv,
                    DateUtils.parseDate(bean.getMonth()).getYear() +
                            "年" + DateUtils.parseDate(bean.getMonth()).getMonth() + "月");
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Every child row is inflated from the same layout, which holds both the shed card and the
     * agenda block; because holders are recycled between groups, each branch sets the visibility
     * of both blocks explicitly.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ViewGroup shed = holder.get(R.id.item_match_constitution_header_shed_v);
        ViewGroup msgView = holder.get(R.id.item_match_constitution_msg_all);

        MatchConstitutionBean bean = beans.get(groupPosition);
        // Same condition as hasHeader, so the group without a header is exactly the group whose
        // rows show the shed card.
        if (groupPosition == 0 && bean.getType() == 1) {
            shed.setVisibility(View.VISIBLE);
            msgView.setVisibility(View.GONE);
            //俱乐部
            holder.setText(R.id.item_match_constitution_header_shed_tv, bean.getShedName());
            //头像
            GlideUtils.loadPlaceholder(bean.getShedLogo(), R.drawable.icon_home_userphoto_default, mContext,
                    (ImageView) holder.get(R.id.item_match_constitution_header_shed_iv));
            // The lambda captures this bean, so a tap opens the loft detail screen for the shed of
            // the group that was bound, passing its id under the key shedId.
            holder.get(R.id.item_match_constitution_header_shed_stv).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, LoftDetailActivity.class);
                intent.putExtra("shedId", bean.getShedId());
                mContext.startActivity(intent);
            });
        } else {
            // Agenda branch: the entry comes from the group's agenda list at the child index,
            // which getChildrenCount keeps within range.
            MatchConstitutionMsgBean msg = beans.get(groupPosition).getAgendaList().get(childPosition);
            shed.setVisibility(View.GONE);
            msgView.setVisibility(View.VISIBLE);

            //状态更改
            RRelativeLayout layout = holder.get(R.id.item_match_constitution_state_rrl);
            RTextView rTextView = holder.get(R.id.item_match_constitution_msg_operate_rtv);
            TextView stateTv = holder.get(R.id.item_match_constitution_msg_state_tv);

            // Green is the default row color, kept when the type matches none of the cases below.
            int color = mContext.getResources().getColor(R.color.green_67C23A);

            // Builds month.day from the start date and appends -month.day of the end date only
            // when the raw start and end strings differ, so start month 3 day 7 and end month 3
            // day 9 give 3.7-3.9, while equal strings give just 3.7.
            String date = DateUtils.parseDate(msg.getStartDate()).getMonth() + "." + DateUtils.parseDate(msg.getStartDate()).getDay();
            if (!TextUtils.equals(msg.getStartDate(), msg.getEndDate())) {
                date += "-" + DateUtils.parseDate(msg.getEndDate()).getMonth() + "." + DateUtils.parseDate(msg.getEndDate()).getDay();
            }
            String state = "";
            int text_color = mContext.getResources().getColor(R.color.gray_707070);
            //类型 1.收鸽 2.训放 3.预缴 4.交费 5.比赛 6.拍卖
            switch (msg.getType()) {
                case "1":
                    color = mContext.getResources().getColor(R.color.green_67C23A);
                    state = "收鸽";
                    break;
                case "2":
                    color = mContext.getResources().getColor(R.color.blue_66A6FF);
                    state = "训放";
                    break;
                case "3":
                    color = mContext.getResources().getColor(R.color.yellow_E6A23C);
                    state = "预缴";
                    break;
                case "4":
                    color = mContext.getResources().getColor(R.color.yellow_E6A23C);
                    state = "交费";
                    break;
                case "5":
                    color = mContext.getResources().getColor(R.color.red_F56C6C);
                    state = "比赛";
                    break;
                case "6":
                    color = mContext.getResources().getColor(R.color.purple_F3F4F5);
                    state = "拍卖";
                    break;
            }
            //状态 1.未开始 2.进行中 3.已结束 4.看直播
            String statusText = "";
            // The status switch has the same null precondition. Only status 2 changes the text
            // color, to yellow; every other status keeps gray, and an unknown status leaves the
            // text empty.
            switch (msg.getStatus()) {
                case "1":
                    statusText = "未开始";
                    break;
                case "2":
                    statusText = "进行中";
                    text_color = mContext.getResources().getColor(R.color.yellow_E6A23C);
                    break;
                case "3":
                    statusText = "已结束";
                    break;
                case "4":
                    statusText = "看直播";
                    break;
            }
            // An entry in status 2 whose type is 1 or 4 gets a button in the type color, and the
            // button's label replaces the status text.
            if (TextUtils.equals(msg.getStatus(), "2") &&
                    (TextUtils.equals(msg.getType(), "1") || TextUtils.equals(msg.getType(), "4"))) {
                //交鸽 或 交费

                if (TextUtils.equals(msg.getType(), "1")) {
                    statusText = "交鸽";
                    rTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null member id means no logged-in member, so the tap goes to
                            // login; otherwise an empty match id gives a toast and no navigation.
                            if (SugarConst.getMemberId() != null) {
                                if (!TextUtils.isEmpty(msg.getMatchId())) {
                                    Intent intent = new Intent(mContext, TurnInPigeonActivity.class);
                                    intent.putExtra("matchId", msg.getMatchId());
                                    mContext.startActivity(intent);
                                } else {
                                    ToastUtils.showShort("无关联交鸽");
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else if (TextUtils.equals(msg.getType(), "4")) {
                    // Type 4 opens the owner list screen with the same matchId extra, under the
                    // same login and empty-id checks as type 1.
                    statusText = "交费";
                    rTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (SugarConst.getMemberId() != null) {
                                if (!TextUtils.isEmpty(msg.getMatchId())) {
                                    Intent intent = new Intent(mContext, OwnerListActivity.class);
                                    intent.putExtra("matchId", msg.getMatchId());
                                    mContext.startActivity(intent);
                                } else {
                                    ToastUtils.showShort("无关联交费");
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
                stateTv.setVisibility(View.GONE);
                rTextView.setVisibility(View.VISIBLE);
                rTextView.setText(statusText);
                rTextView.getHelper().setBackgroundColorNormal(color);
            } else if (TextUtils.equals(msg.getType(), "5") && TextUtils.equals(msg.getStatus(), "4")) {
                //看直播
                statusText = "看直播";
                // Entries of type 5 in status 4 show a live button in the type color; unlike the
                // turn-in and fee buttons, this tap makes no login check.
                stateTv.setVisibility(View.GONE);
                rTextView.setVisibility(View.VISIBLE);
                rTextView.setText(statusText);
                rTextView.getHelper().setBackgroundColorNormal(color);
                rTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(msg.getLiveId())) {
                            Intent intent = new Intent(mContext, LiveDetailActivity.class);
                            intent.putExtra("LiveBroadcastId", msg.getLiveId());
                            intent.putExtra("shedLogo", msg.getShedLogo());
                            intent.putExtra("CoverUrl", msg.getCoverUrl());
                            // isPor is true only when the screen direction string equals "1"; a
                            // null direction gives false because the comparison is called on the
                            // literal.
                            intent.putExtra("isPor", "1".equals(msg.getScreenDirection()));
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.showShort("无关联赛事直播");
                        }
                    }
                });
            } else {
                // Every other pair shows plain status text in the color picked above; the hidden
                // button may still hold a listener from an earlier bind, but it is not visible
                // here.
                rTextView.setVisibility(View.GONE);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setText(statusText);
                stateTv.setTextColor(text_color);
            }
            // The day badge background always uses the type color. The day shown comes from the
            // start date only, and the label is the type name chosen above, which is empty for an
            // unknown type.
            layout.getHelper().setBackgroundColorNormal(color);
            holder.setText(R.id.item_match_constitution_state_day_tv, DateUtils.parseDate(msg.getStartDate()).getDay())
                    .setText(R.id.item_match_constitution_state_msg_tv, state)
                    .setText(R.id.item_match_constitution_msg_title_tv, msg.getName())
                    .setText(R.id.item_match_constitution_msg_date_tv, date);
        }
    }
}
