// Stand-in for ScrollablePanel (com.kelin.scrollablepanel:library): a table whose header row
// stays on top while the rows scroll vertically, and whose first column stays at the left while
// the other columns scroll horizontally, all rows together. Column widths follow the header
// cells. Rows live in a vertical RecyclerView (getRecyclerView).
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a header row built from adapter row 0, above a RecyclerView that holds rows 1 onward.
 * Each row, the header included, has a fixed first cell and a HorizontalScrollView strip for the
 * other columns. bindCells reuses a row's cell holders while the view type is unchanged, and for
 * body rows it sets each cell's width to that of the matching header cell. Scrolling any strip
 * calls syncHorizontal, which stores the offset and scrolls the header and every visible row to
 * it, while the syncing flag stops the re-entrant calls. Rows that are bound or attached later
 * take the stored offset.
 */
public class ScrollablePanel extends LinearLayout {

    private final LinearLayout headerRow;
    private final FrameLayout headerFirstCell;
    private final SyncScrollView headerScroll;
    private final LinearLayout headerCells;
    private final RecyclerView recyclerView;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<RecyclerView.ViewHolder> headerHolders = new ArrayList<>();
    private final List<Integer> headerTypes = new ArrayList<>();
    private PanelAdapter panelAdapter;
    private OnScrollListener onScrollListener;
    private int horizontalOffset;
    private boolean syncing;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        headerFirstCell = new FrameLayout(context);
        headerRow.addView(headerFirstCell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        headerScroll = new SyncScrollView(context);
        headerCells = new LinearLayout(context);
        headerCells.setOrientation(HORIZONTAL);
        headerScroll.addView(headerCells, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        headerRow.addView(headerScroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(headerRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(rv, dx, dy);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        notifyDataSetChanged();
    }

    /** Rebinds the header row and every row from the adapter. */
    public void notifyDataSetChanged() {
        bindHeader();
        rowAdapter.notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    // ---- header ----

    private void bindHeader() {
        if (panelAdapter == null || panelAdapter.getRowCount() == 0 || panelAdapter.getColumnCount() == 0) {
            headerFirstCell.removeAllViews();
            headerCells.removeAllViews();
            headerHolders.clear();
            headerTypes.clear();
            return;
        }
        int columns = panelAdapter.getColumnCount();
        bindCells(0, columns, headerFirstCell, headerCells, headerHolders, headerTypes);
    }

    /** Width of column c as laid out in the header, or -1 while unknown. */
    private int columnWidth(int column) {
        if (column >= headerHolders.size()) {
            return -1;
        }
        View cell = headerHolders.get(column).itemView;
        if (cell.getWidth() > 0) {
            return cell.getWidth();
        }
        cell.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return cell.getMeasuredWidth();
    }

    /**
     * Puts the cells of one row into its first-cell frame and scrolling strip, reusing the row's
     * holders where the cell type is unchanged.
     */
    private void bindCells(int row, int columns, FrameLayout first, LinearLayout strip,
                           List<RecyclerView.ViewHolder> holders, List<Integer> types) {
        for (int c = 0; c < columns; c++) {
            int type = panelAdapter.getItemViewType(row, c);
            ViewGroup parent = c == 0 ? first : strip;
            RecyclerView.ViewHolder holder = c < holders.size() ? holders.get(c) : null;
            if (holder == null || types.get(c) != type) {
                holder = panelAdapter.onCreateViewHolder(parent, type);
                if (c < holders.size()) {
                    holders.set(c, holder);
                    types.set(c, type);
                } else {
                    holders.add(holder);
                    types.add(type);
                }
            }
            View cell = holder.itemView;
            if (cell.getParent() != parent || indexIn(parent, cell) != (c == 0 ? 0 : c - 1)) {
                if (cell.getParent() instanceof ViewGroup) {
                    ((ViewGroup) cell.getParent()).removeView(cell);
                }
                ViewGroup.LayoutParams lp = cell.getLayoutParams();
                int width = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                if (c == 0) {
                    first.removeAllViews();
                    first.addView(cell, new FrameLayout.LayoutParams(width, height));
                } else {
                    if (strip.getChildCount() > c - 1) {
                        strip.removeViewAt(c - 1);
                    }
                    strip.addView(cell, c - 1, new LinearLayout.LayoutParams(width, height));
                }
            }
            panelAdapter.onBindViewHolder(holder, row, c);
        }
        while (holders.size() > columns) {
            View extra = holders.remove(holders.size() - 1).itemView;
            types.remove(types.size() - 1);
            if (extra.getParent() instanceof ViewGroup) {
                ((ViewGroup) extra.getParent()).removeView(extra);
            }
        }
        if (row != 0) {
            // Body cells take the widths of the header cells above them.
            for (int c = 0; c < columns; c++) {
                int width = columnWidth(c);
                View cell = holders.get(c).itemView;
                ViewGroup.LayoutParams lp = cell.getLayoutParams();
                if (width > 0 && lp != null && lp.width != width) {
                    lp.width = width;
                    cell.setLayoutParams(lp);
                }
            }
        }
    }

    private static int indexIn(ViewGroup parent, View child) {
        return parent.indexOfChild(child);
    }

    // ---- horizontal sync ----

    private void syncHorizontal(int x) {
        if (syncing) {
            return;
        }
        syncing = true;
        horizontalOffset = x;
        if (headerScroll.getScrollX() != x) {
            headerScroll.scrollTo(x, 0);
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof RowHolder) {
                SyncScrollView scroll = ((RowHolder) holder).scroll;
                if (scroll.getScrollX() != x) {
                    scroll.scrollTo(x, 0);
                }
            }
        }
        syncing = false;
    }

    private class SyncScrollView extends HorizontalScrollView {

        SyncScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            syncHorizontal(l);
        }
    }

    // ---- rows ----

    private class RowHolder extends RecyclerView.ViewHolder {
        final FrameLayout first;
        final SyncScrollView scroll;
        final LinearLayout strip;
        final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        final List<Integer> types = new ArrayList<>();

        RowHolder(LinearLayout row, FrameLayout first, SyncScrollView scroll, LinearLayout strip) {
            super(row);
            this.first = first;
            this.scroll = scroll;
            this.strip = strip;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            return panelAdapter == null ? 0 : Math.max(0, panelAdapter.getRowCount() - 1);
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            FrameLayout first = new FrameLayout(context);
            row.addView(first, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            SyncScrollView scroll = new SyncScrollView(context);
            LinearLayout strip = new LinearLayout(context);
            strip.setOrientation(HORIZONTAL);
            scroll.addView(strip, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            row.addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            return new RowHolder(row, first, scroll, strip);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            bindCells(position + 1, panelAdapter.getColumnCount(), holder.first, holder.strip,
                    holder.holders, holder.types);
            // The first column takes the header's first-cell width so the columns line up.
            int firstWidth = columnWidth(0);
            if (firstWidth > 0) {
                ViewGroup.LayoutParams lp = holder.first.getLayoutParams();
                lp.width = firstWidth;
                holder.first.setLayoutParams(lp);
            }
            holder.scroll.scrollTo(horizontalOffset, 0);
        }

        @Override
        public void onViewAttachedToWindow(RowHolder holder) {
            if (holder.scroll.getScrollX() != horizontalOffset) {
                holder.scroll.scrollTo(horizontalOffset, 0);
            }
        }
    }

    public interface OnScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
