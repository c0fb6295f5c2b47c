/*
 * Shows a title-less dialog listing pages 1 to totalPage and highlights the current page by colour
 * and selected state. setTotalPage fills the shared list of labels and setCurrentPage changes the
 * highlight; both notify the adapter so the list redraws. A tap closes the dialog and passes the
 * 1-based page to the listener, while cancel only closes it.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Page picker for the paged tables: lists pages 1..totalPage, marks the current one, and hands
 * the picked page number to the listener.
 */
public class SelectPageNumDialog extends Dialog {

    /**
     * 1-based; 0 or a value above the page count highlights no row.
     */
    private int currentPage;
    private OnSelectPageListener onSelectPageListener;
    private final List<String> pages = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public SelectPageNumDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_page_num);
        ListView listView = findViewById(R.id.dialog_select_page_num_lv);
        // The adapter wraps the pages list itself, so setTotalPage changes the rows just by
        // editing that list and calling notify.
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, pages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Row positions are 0-based while page numbers are 1-based; row 2 is page 3.
                view.setSelected(position + 1 == currentPage);
                view.setTextColor(position + 1 == currentPage
                        ? getContext().getResources().getColor(R.color.common_page_current)
                        : getContext().getResources().getColor(R.color.common_page_normal));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing before the callback leaves the listener free to open another dialog or
                // load the page.
                dismiss();
                if (onSelectPageListener != null) {
                    onSelectPageListener.onPageSelected(position + 1);
                }
            }
        });
        findViewById(R.id.dialog_select_page_num_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Rebuilds the labels from the string resource; totalPage 3 gives three rows for pages 1 to 3,
     * and 0 or less leaves the list empty.
     */
    public void setTotalPage(int totalPage) {
        pages.clear();
        for (int i = 1; i <= totalPage; i++) {
            pages.add(getContext().getString(R.string.common_page_num, i));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Notifying redraws the rows so the highlight moves to the new page.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectPageListener(OnSelectPageListener onSelectPageListener) {
        this.onSelectPageListener = onSelectPageListener;
    }

    public interface OnSelectPageListener {
        void onPageSelected(int page);
    }
}
