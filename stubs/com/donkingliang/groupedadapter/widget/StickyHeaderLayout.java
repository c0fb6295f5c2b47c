// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang:GroupedRecyclerViewAdapter): a frame
// around a RecyclerView that pins the header of the group at the top of the list. The pinned
// header is a copy bound by the list's GroupedRecyclerViewAdapter and lives in a second child
// frame; the next group's header pushes it up as it arrives.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private FrameLayout stickyFrame;
    private BaseViewHolder stickyHolder;
    private int stickyGroup = -1;
    private boolean sticky = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            updateSticky();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            stickyGroup = -1;
            post(new Runnable() {
                @Override
                public void run() {
                    updateSticky();
                }
            });
        }
    };
    private RecyclerView.Adapter<?> observedAdapter;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(scrollListener);
            super.addView(child, index, params);
            stickyFrame = new FrameLayout(getContext());
            super.addView(stickyFrame, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        super.addView(child, index, params);
    }

    /** Turns header pinning on or off; off removes the pinned copy. */
    public void setSticky(boolean sticky) {
        if (this.sticky != sticky) {
            this.sticky = sticky;
            clearSticky();
            updateSticky();
        }
    }

    public boolean isSticky() {
        return sticky;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateSticky();
    }

    private void clearSticky() {
        if (stickyFrame != null) {
            stickyFrame.removeAllViews();
            stickyFrame.setTranslationY(0);
        }
        stickyHolder = null;
        stickyGroup = -1;
    }

    private void updateSticky() {
        if (recyclerView == null || stickyFrame == null) {
            return;
        }
        RecyclerView.Adapter<?> a = recyclerView.getAdapter();
        if (a != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            observedAdapter = a;
            if (a != null) {
                a.registerAdapterDataObserver(dataObserver);
            }
            clearSticky();
        }
        if (!sticky || !(a instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
            clearSticky();
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) a;
        View first = recyclerView.getChildAt(0);
        int firstPosition = recyclerView.getChildAdapterPosition(first);
        int group = adapter.getGroupPositionForPosition(firstPosition);
        int headerPosition = adapter.getPositionForGroupHeader(group);
        if (group < 0 || headerPosition < 0) {
            clearSticky();
            return;
        }
        if (stickyHolder == null) {
            // One pinned holder, made with the TYPE_HEADER view type, is reused for every group;
            // the library's layout keeps a cached holder for each header view type.
            stickyHolder = adapter.onCreateViewHolder(stickyFrame, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyFrame.addView(stickyHolder.itemView);
            stickyGroup = -1;
        }
        if (group != stickyGroup) {
            adapter.onBindViewHolder(stickyHolder, headerPosition);
            stickyGroup = group;
        }
        // The next group's header pushes the pinned one up once it reaches it.
        float offset = 0;
        int stickyHeight = stickyFrame.getHeight();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position <= firstPosition || position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (adapter.judgeType(position) == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                int top = child.getTop();
                if (top < stickyHeight) {
                    offset = top - stickyHeight;
                }
                break;
            }
        }
        stickyFrame.setTranslationY(offset);
    }
}
