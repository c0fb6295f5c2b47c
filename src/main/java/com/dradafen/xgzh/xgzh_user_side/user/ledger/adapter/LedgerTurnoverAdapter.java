/*
 * Renders a month-grouped list of ledger records: each entry of months is one group with a header,
 * and each of its records is a child row. A header shows the year block only for the first group,
 * or when the year differs from the previous group's year, so months of one year share one year
 * label. Each child fills the left or right column by categoryType and formats the amount to two
 * decimals. Tapping either column opens LedgerDetailActivity in edit mode. Groups have no footers.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.activity.LedgerDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.widget.MoreTextview;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import java.util.List;

public class LedgerTurnoverAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held as the list passed in, not a copy; group and child positions index straight into it and
     * into each month's records.
     */
    private List<LedgerTurnoverBean.MonthBean> months;

    public LedgerTurnoverAdapter(Context context, List<LedgerTurnoverBean.MonthBean> months) {
        super(context);
        this.months = months;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so no header or child is bound and months is not
        // read further.
        return CollectionUtil.isListEmpty(months) ? 0 : months.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the records list is checked for null or empty; the month at groupPosition is read
        // without a check.
        return CollectionUtil.isListEmpty(months.get(groupPosition).getRecords()) ? 0 : months.get(groupPosition).getRecords().size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // No group has a footer, so the 0 from getFooterLayout and the empty footer binder are not
        // used.
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_ledger_turnover_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_ledger_turnover_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The first group always shows the year row, since there is no earlier group to compare
        // with.
        if (groupPosition == 0) {
            holder.setText(R.id.ledger_turnover_header_year_tv, months.get(groupPosition).getYear())
                    .setText(R.id.ledger_turnover_header_month_tv, months.get(groupPosition).getDate())
                    .setVisible(R.id.ledger_turnover_header_year_ll, true);
        } else {
            // A null year on this group throws here. Example: if groups 0 and 1 share a year and
            // group 2 has another, the year row shows on headers 0 and 2 only. Visibility is set
            // in every branch because holders are recycled.
            if (months.get(groupPosition).getYear().equals(months.get(groupPosition - 1).getYear())) {
                holder.setVisible(R.id.ledger_turnover_header_year_ll, false)
                        .setText(R.id.ledger_turnover_header_month_tv, months.get(groupPosition).getDate());
            } else {
                holder.setText(R.id.ledger_turnover_header_year_tv, months.get(groupPosition).getYear())
                        .setText(R.id.ledger_turnover_header_month_tv, months.get(groupPosition).getDate())
                        .setVisible(R.id.ledger_turnover_header_year_ll, true);
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        LedgerTurnoverBean.MonthBean.RecordsBean record = months.get(groupPosition).getRecords().get(childPosition);
        // All four texts are blanked first because holders are recycled. A record whose
        // categoryType is neither "1" nor "2" then shows empty text rather than an earlier row's
        // text.
        holder.setText(R.id.ledger_turnover_child_left_title, "")
            .setText(R.id.ledger_turnover_child_left_content, "")
            .setText(R.id.ledger_turnover_child_right_content, "")
            .setText(R.id.ledger_turnover_child_right_title, "");

        // Type "1" uses the left column and hides the right one with INVISIBLE, which keeps its
        // space in the layout.
        if ("1".equals(record.getCategoryType())) {
            holder.setVisible(R.id.ledger_turnover_child_left_ll, true)
                    .get(R.id.ledger_turnover_child_right_ll).setVisibility(View.INVISIBLE);
            MoreTextview titleView = holder.get(R.id.ledger_turnover_child_left_title);
            // Double.parseDouble throws on a null or non-numeric amount, so every amount must
            // parse. In this first text the formatted amount comes before the category.
            titleView.setMyText(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(record.getAmount())) + " " + record.getCategory());
            // The listener swaps the plain text for styled spans. On several lines the bold black
            // category sits above the green amount. On one line the amount comes before the
            // category.
            titleView.setMovelistener(new MoreTextview.MoveListener() {
                @Override
                public void onMultiLine() {
                    titleView.setText("");
                    SpanUtils.with(titleView).append(record.getCategory()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_000000))
                            .append("\n" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(record.getAmount()))).setForegroundColor(mContext.getResources().getColor(R.color.green_6DD400)).create();
                }

                @Override
                public void onSingleLine() {
                    SpanUtils.with(titleView).append(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(record.getAmount()))).setForegroundColor(mContext.getResources().getColor(R.color.green_6DD400))
                            .append(" " + record.getCategory()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_000000)).create();
                }
            });
            holder.setText(R.id.ledger_turnover_child_left_content, record.getExactWords());
        } else if ("2".equals(record.getCategoryType())) {
            // Type "2" mirrors the left case in the right column and colors the amount with the
            // red resource instead of green.
            holder.setVisible(R.id.ledger_turnover_child_right_ll, true)
                    .get(R.id.ledger_turnover_child_left_ll).setVisibility(View.INVISIBLE);
            MoreTextview titleView = holder.get(R.id.ledger_turnover_child_right_title);
            // As in the single-line view, the first text puts the category before the formatted
            // amount.
            titleView.setMyText(record.getCategory() + " " + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(record.getAmount())));
            // Both layouts here put the bold category first: above the red amount when multi-line,
            // and before it on one line.
            titleView.setMovelistener(new MoreTextview.MoveListener() {
                @Override
                public void onMultiLine() {
                    titleView.setText("");
                    SpanUtils.with(titleView).append(record.getCategory()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_000000))
                            .append("\n" + NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(record.getAmount()))).setForegroundColor(mContext.getResources().getColor(R.color.red_E02020)).create();
                }

                @Override
                public void onSingleLine() {
                        SpanUtils.with(titleView).append(record.getCategory() + " ").setBold().setForegroundColor(mContext.getResources().getColor(R.color.black_000000))
                                .append(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(record.getAmount()))).setForegroundColor(mContext.getResources().getColor(R.color.red_E02020)).create();
                }
            });
            holder.setText(R.id.ledger_turnover_child_right_content, record.getExactWords());
        }

        // The bottom view shows only under the last child of the last group. Example: with three
        // months whose last holds four records, only group 2, child 3 shows it. Every other row
        // hides it explicitly, so recycled rows do not keep it.
        if (groupPosition == months.size() - 1) {
            if (childPosition == months.get(months.size() - 1).getRecords().size() - 1) {
                holder.setVisible(R.id.ledger_turnover_child_bottom, true);
            } else {
                holder.setVisible(R.id.ledger_turnover_child_bottom, false);
            }
        } else {
            holder.setVisible(R.id.ledger_turnover_child_bottom, false);
        }

        // Both columns get the same click action whatever the categoryType. At click time the
        // record is looked up again from months with the positions captured at bind, then passed
        // as the "data" extra with "isEdit" true.
        holder.get(R.id.ledger_turnover_child_right_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LedgerDetailActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("data", months.get(groupPosition).getRecords().get(childPosition));
                mContext.startActivity(intent);
            }
        });

        holder.get(R.id.ledger_turnover_child_left_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LedgerDetailActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("data", months.get(groupPosition).getRecords().get(childPosition));
                mContext.startActivity(intent);
            }
        });
    }
}
