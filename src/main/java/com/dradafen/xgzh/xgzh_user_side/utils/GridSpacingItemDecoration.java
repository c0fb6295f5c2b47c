package com.dradafen.xgzh.xgzh_user_side.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 网格（GridLayoutManager）的item间距
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; //在网格中的列数
    private int spacing; //建议的item单元格之间的间距(以像素为单位)
    private boolean includeEdge; //是否应添加边缘间距

    /**
     * @param spanCount  在网格中的列数
     * @param spacing    建议的item单元格之间的间距(以像素为单位)
     * @param includeEdge 是否应添加边缘间距   设为true=间距   false=无间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取定位当前View的适配器位置
        // Assumes each item takes one span; with mixed span sizes the column is wrong.
        int column = position % spanCount; //每个ViewItem的列号

        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right are 30/10, 20/20, 10/30, so every gap
            // between items and every edge is 30.
            outRect.left = spacing - column * spacing / spanCount;  //左边距=间距-(间距* 列号  /列数)
            outRect.right = (column + 1) * spacing / spanCount;     //右边距=(间距* (列号+1) /列数)

            if (position < spanCount) { //定位当前View在列表的顶部   第1行
                outRect.top = spacing; //顶边距
            }
            outRect.bottom = spacing; //底边距
        } else {
            outRect.left = column * spacing / spanCount;    //左边距=间距* 列号  /列数
            // With spacing 30 and 3 columns, left/right are 0/20, 10/10, 20/0: inner gaps are 20
            // and the outer edges are 0.
            outRect.right = spacing - (column + 1) * spacing / spanCount; //右边距=间距-(间距* (列号+1) /列数)
            // Only rows after the first get top spacing, and there is no bottom spacing, so the
            // first row touches the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
