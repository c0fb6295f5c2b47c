// Stand-in for ScrollablePanel (com.kelin.scrollablepanel:library): the cells of a table. Row 0
// is the header row and column 0 the fixed first column; every cell gets its own view holder.
package com.kelin.scrollablepanel.library;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public int getItemViewType(int row, int column) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);
}
