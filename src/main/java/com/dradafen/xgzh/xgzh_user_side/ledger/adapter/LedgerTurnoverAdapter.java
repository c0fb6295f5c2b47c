/*
 * Binds a list of months, each holding ledger records, into a grouped RecyclerView: each month is
 * a header and each record is a child row under it. The header shows the month date and shows the
 * year row only for the first month or when the year changes from the month before. Each record
 * fills either a left or a right block, chosen by its category type. The block holds a collapsible
 * text view whose collapse and expand listeners rebuild the category and amount text. Tapping
 * either block opens LedgerDetailActivity in edit mode with that record.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AmountFormatUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.ledger.activity.LedgerDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.widget.MoreTextview;

import java.io.Serializable;
import java.util.List;

public class LedgerTurnoverAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Kept by reference as passed to the constructor; every count and bind call reads it directly,
     * so groups and children are addressed by their index in this list.
     */
    private List<LedgerTurnoverBean.MonthBean> monthBeans;

    public LedgerTurnoverAdapter(Context context, List<LedgerTurnoverBean.MonthBean> monthBeans) {
        super(context);
        this.monthBeans = monthBeans;
    }

    /**
     * One group per month; an empty list gives zero groups.
     */
    @Override
    public int f() {
        return ListUtils.isEmpty(monthBeans) ? 0 : monthBeans.size();
    }

    /**
     * The child count is the size of that month's record list, or zero when that list is empty.
     */
    @Override
    public int H(int groupPosition) {
        return ListUtils.isEmpty(monthBeans.get(groupPosition).getRecords()) ? 0 : monthBeans.get(groupPosition).getRecords().size();
    }

    @Override
    public boolean I(int groupPosition) {
        return true;
    }

    @Override
    public boolean J(int groupPosition) {
        return false;
    }

    /**
     * Every group uses the same header layout, and M gives every child view type the same child
     * layout.
     */
    @Override
    public int K(int groupPosition) {
        return R.layout.item_ledger_turnover_header;
    }

    @Override
    public int L(int viewType) {
        return 0;
    }

    @Override
    public int M(int viewType) {
        return R.layout.item_ledger_turnover_child;
    }

    @Override
    public void a(BaseViewHolder holder, int groupPosition) {
        // Holders are reused, so every branch sets the year row's visibility explicitly. For years
        // "A", "A", "B" the year row is shown, hidden, then shown.
        if (groupPosition == 0) {
            holder
                    .a(R.id.ledger_turnover_header_year_tv, monthBeans.get(groupPosition).getYear())
                    .a(R.id.ledger_turnover_header_month_tv, monthBeans.get(groupPosition).getDate())
                    .a(R.id.ledger_turnover_header_year_ll, true);
        } else {
            // The years are compared as exact strings by calling equals on the current month's
            // year, so a null year here throws.
            if (monthBeans.get(groupPosition).getYear().equals(monthBeans.get(groupPosition - 1).getYear())) {
                holder
                        .a(R.id.ledger_turnover_header_year_ll, false)
                        .a(R.id.ledger_turnover_header_month_tv, monthBeans.get(groupPosition).getDate());
            } else {
                holder
                        .a(R.id.ledger_turnover_header_year_tv, monthBeans.get(groupPosition).getYear())
                        .a(R.id.ledger_turnover_header_month_tv, monthBeans.get(groupPosition).getDate())
                        .a(R.id.ledger_turnover_header_year_ll, true);
            }
        }
    }

    @Override
    public void b(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void a(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Both indexes must lie within the counts returned above; the record is read once and
        // shared by both branches.
        LedgerTurnoverBean.MonthBean.RecordsBean record = monthBeans.get(groupPosition).getRecords().get(childPosition);

        // All four texts are cleared first because a reused holder may still show another record's
        // text; only the block for this record's type is filled again below.
        holder.a(R.id.ledger_turnover_child_left_title, "");
        holder.a(R.id.ledger_turnover_child_left_content, "");
        holder.a(R.id.ledger_turnover_child_right_content, "");
        holder.a(R.id.ledger_turnover_child_right_title, "");

        // Category type "1" fills the left block with a green amount. The right block is set
        // INVISIBLE, so it keeps its space in the layout.
        if ("1".equals(record.getCategoryType())) {
            holder.a(R.id.ledger_turnover_child_left_ll, true);
            holder.a(R.id.ledger_turnover_child_right_ll).setVisibility(View.INVISIBLE);

            MoreTextview moreTextview = (MoreTextview) holder.a(R.id.ledger_turnover_child_left_title);
            // The amount goes through Double.parseDouble, so a null or non-numeric amount throws
            // before any text is shown. For category "X" the text is the formatted amount, a
            // space, then "X".
            moreTextview.setMyText(AmountFormatUtils.format(Double.parseDouble(record.getAmount())) + " " + record.getCategory());
            moreTextview.setMovelistener(new MoreTextview.MoveListener() {
                @Override
                public void onCollapse() {
                    // On collapse the text is cleared and rebuilt with the category on the first
                    // line and the amount on a second line. On expand it returns to a single line
                    // with the amount first.
                    moreTextview.setText("");
                    SpanUtils
                            .a(moreTextview)
                            .a(record.getCategory()).e().b(e_3.getResources().getColor(R.color.black_000000))
                            .a("\n" + AmountFormatUtils.format(Double.parseDouble(record.getAmount()))).b(e_3.getResources().getColor(R.color.green_6DD400)).i();
                }

                @Override
                public void onExpand() {
                    SpanUtils
                            .a(moreTextview)
                            .a(AmountFormatUtils.format(Double.parseDouble(record.getAmount()))).b(e_3.getResources().getColor(R.color.green_6DD400))
                            .a(" " + record.getCategory()).e().b(e_3.getResources().getColor(R.color.black_000000)).i();
                }
            });
            holder.a(R.id.ledger_turnover_child_left_content, record.getExactWords());

        } else if ("2".equals(record.getCategoryType())) {
            // Category type "2" mirrors the left case on the right block, with the amount drawn in
            // red. Any other type fills neither block.
            holder.a(R.id.ledger_turnover_child_right_ll, true);
            holder.a(R.id.ledger_turnover_child_left_ll).setVisibility(View.INVISIBLE);

            MoreTextview moreTextview = (MoreTextview) holder.a(R.id.ledger_turnover_child_right_title);
            // As in the expand view, the initial text puts the category before the formatted
            // amount.
            moreTextview.setMyText(record.getCategory() + " " + AmountFormatUtils.format(Double.parseDouble(record.getAmount())));
            moreTextview.setMovelistener(new MoreTextview.MoveListener() {
                @Override
                public void onCollapse() {
                    // Collapse uses the same two-line layout as the left block, with the category
                    // over the amount; only the amount colour differs.
                    moreTextview.setText("");
                    SpanUtils
                            .a(moreTextview)
                            .a(record.getCategory()).e().b(e_3.getResources().getColor(R.color.black_000000))
                            .a("\n" + AmountFormatUtils.format(Double.parseDouble(record.getAmount()))).b(e_3.getResources().getColor(R.color.red_E02020)).i();
                }

                @Override
                public void onExpand() {
                    SpanUtils
                            .a(moreTextview)
                            .a(record.getCategory() + " ").e().b(e_3.getResources().getColor(R.color.black_000000))
                            .a(AmountFormatUtils.format(Double.parseDouble(record.getAmount()))).b(e_3.getResources().getColor(R.color.red_E02020)).i();
                }
            });
            holder.a(R.id.ledger_turnover_child_right_content, record.getExactWords());
        }

        // The bottom view is shown only for the last record of the last month. For example, with
        // two months and three records in the second, only group 1, child 2 shows it.
        if (groupPosition == monthBeans.size() - 1 && childPosition == monthBeans.get(monthBeans.size() - 1).getRecords().size() - 1) {
            holder.a(R.id.ledger_turnover_child_bottom, true);
        } else {
            holder.a(R.id.ledger_turnover_child_bottom, false);
        }

        // Both blocks get the same listener. The record is read again by the positions captured at
        // bind time and passed as a Serializable extra, together with isEdit set to true.
        holder.a(R.id.ledger_turnover_child_right_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(e_3, LedgerDetailActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("data", (Serializable) monthBeans.get(groupPosition).getRecords().get(childPosition));
                e_3.startActivity(intent);
            }
        });

        holder.a(R.id.ledger_turnover_child_left_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(e_3, LedgerDetailActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("data", (Serializable) monthBeans.get(groupPosition).getRecords().get(childPosition));
                e_3.startActivity(intent);
            }
        });
    }
}
