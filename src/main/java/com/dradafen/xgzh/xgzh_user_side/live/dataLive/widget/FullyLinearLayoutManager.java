/*
 * A LinearLayoutManager that measures every adapter item itself, so the RecyclerView takes the
 * full size of its content instead of scrolling. Vertical scrolling is turned off. After each
 * measure pass, the computed height is written into the layout params of an outside LinearLayout
 * container, so setContainer must be called first.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "FullyLinearLayoutManager";
    /**
     * A reused out-array: index 0 holds the last measured item width and index 1 its height, both
     * with margins included.
     */
    private int[] childSize = new int[2];
    /**
     * This container is resized to the list's measured height.
     */
    private LinearLayout container;

    public LinearLayout getContainer() {
        return this.container;
    }

    public void setContainer(LinearLayout linearLayout) {
        this.container = linearLayout;
    }

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is fetched, bound and measured on each pass, so the cost grows with the item
        // count.
        for (int i = 0; i < getItemCount(); i++) {
            // measureChild measures the item at each position, so width or height is the sum of
            // the items' sizes.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.childSize);
            // Horizontal: widths add up and the first item gives the height.
            // Otherwise heights add up.
            if (getOrientation() == HORIZONTAL) {
                // Example: three horizontal items 100, 120 and 80 wide give a width of 300, with
                // the height taken from the first item only.
                width += this.childSize[0];
                if (i == 0) {
                    height = this.childSize[1];
                }
            } else {
                height += this.childSize[1];
                if (i == 0) {
                    width = this.childSize[0];
                }
            }
        }
        // An exact parent size is kept and the measured content size is used in every other case.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            // Example: an AT_MOST width of 500 with content of 700 still yields 700, because only
            // EXACTLY keeps the parent's size.
            widthSize = width;
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
        // setContainer must be called before layout, or this throws NullPointerException.
        this.container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightSize));
    }

    // Measures the item at the given position
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // If fetching or measuring fails, childSize keeps the previous item's values, and
        // onMeasure adds them again for this position.
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // getChildMeasureSpec subtracts the manager's padding from the spec, and the
                // margins are added afterwards.
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));
                measuredDimension[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                // The view goes back to the recycler so that layout can reuse it.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
