/*
 * Feeds a scrollable table of ring numbers against dates. Cell (0,0) holds a fixed title, column 0
 * below it lists rooms, row 0 lists dates, and every other cell shows cells[row-1][column-1].
 * getItemViewType(row, column) picks the cell kind, onCreateViewHolder(parent, viewType) inflates a
 * holder for it, and onBindViewHolder(vh, row, column) fills that holder through the bind methods.
 * The setters must supply the lists before the table is shown. Tapping a ring number opens
 * carrierPigeons_Activity with that number and shelfId.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kelin.scrollablepanel.library.PanelAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.carrierPigeons_Activity;

import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {
    private static final int TYPE_ROOM = 0;//足环号
    private static final int TYPE_DATE = 1;//日期
    private static final int TYPE_ORDER = 2;
    private static final int TYPE_TITLE = 4;//标题
    /**
     * Taken from the parent in onCreateViewHolder(parent, viewType), so at least one holder must be
     * created before a ring-number tap can start an activity.
     */
    private Context context;
    /**
     * Scratch value for the cell being bound; each bind method overwrites it, so it carries no
     * meaning between calls.
     */
    private String currentValue;//当前的值
    private List<List<String>> cells;//内容
    private List<String> dates;//顶部的日期
    private List<String> rooms;//足环号
    private String shelfId;

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setCells(List<List<String>> cells) {
        this.cells = cells;
    }

    public void setRooms(List<String> rooms) {
        this.rooms = rooms;
    }

    public void setShelfId(String shelfId) {
        this.shelfId = shelfId;
    }

    @Override
    public int getColumnCount() {
        // Returns dates.size(); dates must be set first or this throws.
        return dates.size();
    }

    @Override
    public int getRowCount() {
        // One more than rooms.size(); the extra slot is row 0, which holds the title and dates.
        // For example, 5 rooms give 6.
        return rooms.size() + 1;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Order matters: (0,0) must be tested before the column-0 and row-0 checks, since both of
        // those also match it.
        if (column == 0 && row == 0) {//左上角顶部条显示标题
            return TYPE_TITLE;
        } else if (column == 0) {//第一列显示足环号
            return TYPE_ROOM;
        } else if (row == 0) {//第一行显示日期
            return TYPE_DATE;
        } else {
            return TYPE_ORDER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType) {
            case TYPE_ROOM:
                return new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_data_footno, parent, false));
            case TYPE_DATE:
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_data_title, parent, false));
            case TYPE_ORDER:
                return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_data_title, parent, false));
            case TYPE_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_data_footno, parent, false));
            default:
                return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_data_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int row, int column) {
        // The kind is recomputed from the position, so the cast below holds only if the holder was
        // created for that same kind.
        switch (getItemViewType(row, column)) {
            case TYPE_ROOM:
                bindRoom(row, (RoomViewHolder) vh);
                break;
            case TYPE_DATE:
                bindDate(column, (DateViewHolder) vh);
                break;
            case TYPE_TITLE:
                bindTitle((TitleViewHolder) vh);
                break;
            case TYPE_ORDER:
            default:
                bindOrder(row, column, (OrderViewHolder) vh);
                break;
        }
    }

    private void bindDate(int column, DateViewHolder vh) {
        // Reached only for row 0 with column of at least 1, so column 3 reads dates.get(2).
        currentValue = dates.get(column - 1);
        if (this.currentValue != null && column > 0) {
            if (column > 1) {
                vh.textView.setText(currentValue);
            } else {
                vh.textView.setText(currentValue);
            }
            vh.textView.setTextColor(Color.parseColor("#a1a1a1"));
            vh.textView.setBackgroundResource(R.color.white_ffffff);
        }
    }


    private void bindRoom(int row, RoomViewHolder vh) {
        // Rows are striped, even rows white and odd rows white_f9f9f9. Row 1 is odd, so the first
        // ring number gets the f9f9f9 shade.
        if (row % 2 == 0) {
            vh.textView.setBackgroundResource(R.color.white_ffffff);
        } else {
            vh.textView.setBackgroundResource(R.color.white_f9f9f9);
        }
        // Row is at least 1 here, so row 1 reads rooms.get(0). A null entry leaves the recycled
        // text as it was.
        this.currentValue = rooms.get(row - 1);
        if (this.currentValue != null && row > 0) {
            vh.textView.setText(currentValue);
        }
        // Replaces any listener left from an earlier row. A tap sends the text shown at that
        // moment as FootNo, plus shelfId and the member id from SugarConst.
        vh.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, carrierPigeons_Activity.class);
                intent.putExtra("title", "我的爱鸽");
                intent.putExtra("FootNo", vh.textView.getText());
                intent.putExtra("shelId", shelfId);
                intent.putExtra("memberId", SugarConst.getMemberId());
                context.startActivity(intent);
            }
        });
    }

    private void bindOrder(int row, int column, OrderViewHolder vh) {
        // Row and column are both at least 1 here; row 2, column 3 reads cells.get(1).get(2). Each
        // inner list must therefore reach the last column.
        this.currentValue = cells.get(row - 1).get(column - 1);
        if (row % 2 == 0) {
            vh.textView.setBackgroundResource(R.color.white_ffffff);
        } else {
            vh.textView.setBackgroundResource(R.color.white_f9f9f9);
        }
        //值为空时显示“-”
        if (this.currentValue != null) {
            // Null and empty both show "-"; any other string, even one of only spaces, is shown as
            // it is.
            if (this.currentValue.isEmpty()) {
                vh.textView.setText("-");
            } else {
                vh.textView.setText(this.currentValue);
            }
        } else {
            vh.textView.setText("-");
        }
    }

    private void bindTitle(TitleViewHolder vh) {
        vh.textView.setText("足环号");
        // Removes compound drawables from the reused footno layout so the title shows text only.
        vh.textView.setCompoundDrawables(null, null, null, null);
        vh.textView.setTextColor(Color.parseColor("#a1a1a1"));
        vh.textView.setBackgroundResource(R.color.white_ffffff);
    }

    private static class RoomViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public RoomViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.room_data_footno_tv);
        }
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public DateViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.room_data_title_tv);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TitleViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.room_data_footno_tv);
        }
    }

    private static class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public OrderViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.room_data_title_tv);
        }
    }
}
