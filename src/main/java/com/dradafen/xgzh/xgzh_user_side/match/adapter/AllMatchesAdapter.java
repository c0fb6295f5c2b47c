/*
 * Feeds a list of matches to a list view. Each row shows the match name, the entry fee per bird,
 * the total prize, a date range and a coloured label, and may carry a status button. getView fills
 * reused rows through a cached view holder and sets up two taps: the row opens the match detail
 * screen, and the status button goes through handleStatusClick, which picks a screen from the
 * row's timeType. Both tap paths rebuild the shared intent field, and the status path also
 * rebuilds the bundle field.
 */
package com.dradafen.xgzh.xgzh_user_side.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.OwnerListActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.List;

public class AllMatchesAdapter extends BaseAdapter {
    private Context context;

    private Intent intent;
    private Bundle bundle;
    /**
     * Stored by reference and not copied, so changes the caller makes to this list show after
     * notifyDataSetChanged; getCount and getView read it directly, so a null list fails on the
     * first getCount.
     */
    private List<AllMatchesBean.PageBean.ListBean> matches;
    private C_AllMatches_OnListener listener;

    /** 列表项标签是否采用小尺寸素材 */
    private boolean compactLabels = false;


    /**
     * Uses the large label drawables, since compactLabels keeps its false default.
     */
    public AllMatchesAdapter(Context context, List<AllMatchesBean.PageBean.ListBean> matches,
                             C_AllMatches_OnListener listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
    }

    /** 指定标签尺寸的构造方法 */
    public AllMatchesAdapter(Context context, List<AllMatchesBean.PageBean.ListBean> matches,
                             C_AllMatches_OnListener listener, boolean compactLabels) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
        this.compactLabels = compactLabels;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id does not follow a match when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        C_AllMatches_ViewHolder c_allMatches_viewHolder = null;
        // Only a newly inflated row looks up its child views; a reused convertView brings its
        // holder back through its tag, so every value set below must be set again on each call or
        // the previous row's values would show.
        if (convertView == null) {
            c_allMatches_viewHolder = new C_AllMatches_ViewHolder();
            // Inflating with a null parent means the XML root's layout params are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.c_allmatches_item_adapter,
                    null);
            c_allMatches_viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.C_AllMatches_Item_ConL);
            c_allMatches_viewHolder.topLine = (TextView) convertView.findViewById(R.id.C_AllMatches_temp_line_tv);
            c_allMatches_viewHolder.labelImage = (ImageView) convertView.findViewById(R.id.C_AllMatches_Item_leftPicture_iv);
            c_allMatches_viewHolder.myInformationView = (SuperTextView) convertView.findViewById(R.id.C_AllMatches_myInformation_STV);
            c_allMatches_viewHolder.matchNameText = (TextView) convertView.findViewById(R.id.C_AllMatches_publicShedName_tv);
            c_allMatches_viewHolder.entryFeeText = (TextView) convertView.findViewById(R.id.C_AllMatches_entryFee_tv);
            c_allMatches_viewHolder.totalPrizeText = (TextView) convertView.findViewById(R.id.C_AllMatches_totalPrize_tv);
            c_allMatches_viewHolder.timeText = (TextView) convertView.findViewById(R.id.C_AllMatches_time_tv);
            c_allMatches_viewHolder.statusText = (RTextView) convertView.findViewById(R.id.C_AllMatches_status_tv);
            convertView.setTag(c_allMatches_viewHolder);
        } else {
            c_allMatches_viewHolder = (C_AllMatches_ViewHolder) convertView.getTag();
        }

        c_allMatches_viewHolder.matchNameText.setText(matches.get(position).getMatchName());
        c_allMatches_viewHolder.entryFeeText.setText("参赛费：" + matches.get(position).getPayAmount() + "元/羽");
        // An empty or null totalBonus shows as 0; otherwise the raw string goes into the red bold
        // markup, so "12.5" renders as 总奖金：12.5 万.
        if (TextUtils.isEmpty(matches.get(position).getTotalBonus())) {
            c_allMatches_viewHolder.totalPrizeText.setText(Html.fromHtml("总奖金：" + "<font color='#F56C6C'><big><b>" + " 0 " + "</b></big></font>" + " 万"));
        } else {
            c_allMatches_viewHolder.totalPrizeText.setText(Html.fromHtml("总奖金：" + "<font color='#F56C6C'><big><b>" + matches.get(position).getTotalBonus() + "</b></big></font>" + " 万"));
        }
        // Only the first row shows the top line; the else branch hides it again on a reused row.
        if (position == 0) {
            c_allMatches_viewHolder.topLine.setVisibility(View.VISIBLE);
        } else {
            c_allMatches_viewHolder.topLine.setVisibility(View.GONE);
        }
        // 根据尺寸选择标签素材；isShow 为 1 时用红色标签，否则用蓝色标签
        if (compactLabels) {
            if (matches.get(position).getIsShow() == 1) {
                c_allMatches_viewHolder.labelImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_match_list_label_redsmall));
            } else {
                c_allMatches_viewHolder.labelImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_match_list_label_bluesmall));
            }
        } else {
            if (matches.get(position).getIsShow() == 1) {
                c_allMatches_viewHolder.labelImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_match_list_label_redbig));
            } else {
                c_allMatches_viewHolder.labelImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_match_list_label_bluebig));
            }
        }

        /** 设置右侧状态按钮 */
        if (matches.get(position).getIsShow() == 1) {
            // A timeType other than the two checked here hides and clears the status view.
            if ("收鸽日期".equals(matches.get(position).getTimeType())) {
                // A collect-pigeons window shows the 交鸽 button with the date range, formatted as
                // timeType：start—end.
                c_allMatches_viewHolder.statusText.setText("交鸽");
                c_allMatches_viewHolder.timeText.setText(matches.get(position).getTimeType() + "：" + matches.get(position).getStartTime() + "—" + matches.get(position).getEndTime());
                if (matches.get(position).getIsShow() == 1) {
                    c_allMatches_viewHolder.statusText.setVisibility(View.VISIBLE);
                } else {
                    c_allMatches_viewHolder.statusText.setVisibility(View.GONE);
                }
            } else if ("交费日期".equals(matches.get(position).getTimeType())) {
                // isPaid is a string flag; only "1" counts as paid, so null or any other value
                // gives the 交费 button.
                if ("1".equals(matches.get(position).getIsPaid())) {
                    c_allMatches_viewHolder.statusText.setText("已交费");
                } else {
                    c_allMatches_viewHolder.statusText.setText("交费");
                }
                c_allMatches_viewHolder.timeText.setText(matches.get(position).getTimeType() + "：" + matches.get(position).getStartTime() + "—" + matches.get(position).getEndTime());
                if (matches.get(position).getIsShow() == 1) {
                    c_allMatches_viewHolder.statusText.setVisibility(View.VISIBLE);
                } else {
                    c_allMatches_viewHolder.statusText.setVisibility(View.GONE);
                }
            } else {
                // Hidden and blanked so a reused row drops the button it showed for its previous
                // match.
                c_allMatches_viewHolder.statusText.setVisibility(View.GONE);
                c_allMatches_viewHolder.statusText.setText("");
                c_allMatches_viewHolder.timeText.setText(matches.get(position).getTimeType() + "：" + matches.get(position).getStartTime() + "—" + matches.get(position).getEndTime());
            }
        } else {
            // Rows whose isShow is not 1 never show a status button, whatever their timeType.
            c_allMatches_viewHolder.statusText.setVisibility(View.GONE);
            c_allMatches_viewHolder.statusText.setText("");
            c_allMatches_viewHolder.timeText.setText(matches.get(position).getTimeType() + "：" + matches.get(position).getStartTime() + "—" + matches.get(position).getEndTime());
        }

        // Copied to a final local so the anonymous listener can capture the holder.
        final C_AllMatches_ViewHolder finalViewHolder = c_allMatches_viewHolder;
        // A new listener is set on each bind and replaces the one from the row's previous
        // position. It passes the button's current text so handleStatusClick can spot a paid row,
        // and turns a null timeType into an empty string.
        c_allMatches_viewHolder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleStatusClick(TextUtils.isEmpty(matches.get(position).getTimeType()) ? "" : matches.get(position).getTimeType(),
                    position,
                    finalViewHolder.statusText.getText().toString());
            }
        });


        /** 监听 */
        c_allMatches_viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the match detail screen with the row's matchId; this path has no login
                // check.
                intent = new Intent(context, CompetitionDetailActivity.class);
                intent.putExtra("matchId", matches.get(position).getMatchId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /** 根据状态处理点击：未登录跳转登录页；交鸽跳转交鸽页；未交费时跳转缴费页（连续点击则Toast提示） */
    private void handleStatusClick(String timeType, int position, String statusText) {
        // The login check runs first, so a logged-out user always lands on LoginActivity, even for
        // a timeType that would otherwise do nothing.
        if (TextUtils.isEmpty(SugarConst.getToken())) {
            intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        // With a token but no timeType, the tap does nothing.
        if (TextUtils.isEmpty(timeType)) {
            return;
        }
        // The bundle carries matchId and is attached to both target screens.
        bundle = new Bundle();
        bundle.putString("matchId", matches.get(position).getMatchId());
        if ("收鸽日期".equals(timeType)) {
            intent = new Intent(context, TurnInPigeonActivity.class);
            // matchId goes in both as a direct extra and through the bundle; both write the same
            // key and value.
            intent.putExtra("matchId", matches.get(position).getMatchId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if ("交费日期".equals(timeType)) {
            // Already-paid rows return here before the fast-click check, so they never show the
            // toast.
            if ("已交费".equals(statusText)) {
                return;
            }
            // A tap that isFastClick flags as repeated gets a toast instead of a second payment
            // screen.
            if (ButtonUtils.isFastClick(800)) {
                ToastUtils.showShort("请不要连续点击");
                return;
            }
            intent = new Intent(context, OwnerListActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if ("比赛日期".equals(timeType)) {
            // 比赛日期不处理
        }
    }

    /**
     * Callback keyed by row position, supplied through both constructors.
     */
    public interface C_AllMatches_OnListener {
        void onItemClick(int position);
    }


    /**
     * Caches one row's child views so findViewById runs once per inflated row; it is stored as the
     * row's tag.
     */
    static class C_AllMatches_ViewHolder {
        LinearLayout itemLayout;
        TextView topLine;
        ImageView labelImage;
        SuperTextView myInformationView;
        TextView matchNameText;
        TextView entryFeeText;
        TextView totalPrizeText;
        TextView timeText;
        RTextView statusText;
    }
}
