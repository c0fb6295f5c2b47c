// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang:GroupedRecyclerViewAdapter): a
// RecyclerView adapter whose rows are groups, each an optional header, its children and an
// optional footer. Subclasses give counts, layouts and binding per part; an optional empty view
// shows when there are no groups.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Header, footer and child view types are these fixed constants here; in the library, subclasses
 * can give per-group types by overriding getHeaderViewType, getFooterViewType and
 * getChildViewType.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x7f0a1001;
    public static final int TYPE_FOOTER = 0x7f0a1002;
    public static final int TYPE_CHILD = 0x7f0a1003;
    public static final int TYPE_EMPTY = 0x7f0a1004;

    protected Context mContext;
    private OnChildClickListener onChildClickListener;
    private boolean showEmptyView;

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The view shown in place of the list while there are no groups and showEmptyView is on. */
    public View getEmptyView(ViewGroup parent) {
        // The default here is a blank view; the library's default inflates its own empty-state
        // layout.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void showEmptyView(boolean show) {
        if (show != showEmptyView) {
            showEmptyView = show;
            notifyDataChanged();
        }
    }

    public boolean isShowEmptyView() {
        return showEmptyView;
    }

    // ---- structure ----

    private int groupItemCount(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) count++;
        if (hasFooter(groupPosition)) count++;
        return count;
    }

    private boolean emptyShown() {
        return showEmptyView && getGroupCount() == 0;
    }

    @Override
    public int getItemCount() {
        if (emptyShown()) {
            return 1;
        }
        int count = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            count += groupItemCount(i);
        }
        return count;
    }

    /** TYPE_HEADER, TYPE_FOOTER, TYPE_CHILD or TYPE_EMPTY for an adapter position. */
    public int judgeType(int position) {
        if (emptyShown()) {
            return TYPE_EMPTY;
        }
        int start = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            int size = groupItemCount(i);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(i) && offset == 0) {
                    return TYPE_HEADER;
                }
                if (hasFooter(i) && offset == size - 1) {
                    return TYPE_FOOTER;
                }
                return TYPE_CHILD;
            }
            start += size;
        }
        return TYPE_EMPTY;
    }

    /** The group holding an adapter position, or -1. */
    public int getGroupPositionForPosition(int position) {
        if (emptyShown()) {
            return -1;
        }
        int start = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            start += groupItemCount(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /** The child index within its group of an adapter position, or -1 for headers and footers. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int offset = position - getPositionForGroup(groupPosition);
        if (hasHeader(groupPosition)) {
            offset--;
        }
        return offset >= 0 && offset < getChildrenCount(groupPosition) ? offset : -1;
    }

    /** The adapter position of a group's first row. */
    public int getPositionForGroup(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += groupItemCount(i);
        }
        return start;
    }

    /** The adapter position of a group's header, or -1 without one. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        return getPositionForGroup(groupPosition);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemViewType(int position) {
        // Every header, footer and child gets the same constant type here, whatever its group; the
        // library asks the overridable per-group view type methods instead.
        return judgeType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int type = judgeType(position);
        if (type == TYPE_EMPTY) {
            return;
        }
        int group = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Click listeners are set only on child rows here; the library also offers header and
            // footer click listeners.
            holder.itemView.setOnClickListener(onChildClickListener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    int g = getGroupPositionForPosition(pos);
                    int c = getChildPositionForPosition(g, pos);
                    if (g >= 0 && c >= 0 && onChildClickListener != null) {
                        onChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, g, c);
                    }
                }
            });
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    // ---- group-based notifications ----

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Call after count groups were added at groupPosition. */
    public void notifyGroupRangeInserted(int groupPosition, int count) {
        if (getGroupCount() == count || emptyShown()) {
            notifyDataSetChanged();
            return;
        }
        int start = getPositionForGroup(groupPosition);
        int items = 0;
        for (int i = groupPosition; i < groupPosition + count && i < getGroupCount(); i++) {
            items += groupItemCount(i);
        }
        if (items > 0) {
            notifyItemRangeInserted(start, items);
        }
    }

    // ---- listeners ----

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                          int groupPosition, int childPosition);
    }
}
