/*
 * Shows foot-ring search results as one flat group of rows followed by a status footer, on top of
 * GroupedRecyclerViewAdapter. The adapter keeps a reference to the caller's list and reads it on
 * every bind, so changes to that list appear after the adapter is notified. The group count
 * decides whether anything shows at all. The footer text depends on how many results are held.
 */
package com.dradafen.xgzh.xgzh_user_side.score.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultFootBean;

import java.util.List;

/**
 * 搜索信息结果-足环号列表
 */
public class ScoreQueryForFootAdapter extends GroupedRecyclerViewAdapter {

    private List<ScoreResultFootBean> dataList;
    private int lastIndex;

    public ScoreQueryForFootAdapter(Context context, List<ScoreResultFootBean> dataList) {
        super(context);
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        // All rows sit in a single group, and the footer hangs off that group. When CollectionUtil
        // reports the list empty, there are zero groups, so neither the rows nor the "已是底部" footer
        // appear.
        return !CollectionUtil.isListEmpty(dataList)? 1 : 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This is only asked for group 0, which exists only when the list is non-empty, so the
        // size is read from the whole list.
        return dataList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        // Returns 0 because hasHeader is false, so a header layout is never inflated.
        return 0;

    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_score_query_result_foot;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_score_query_result_for_num;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        lastIndex = dataList.size()-1;
        holder.setVisible(R.id.item_score_query_result_foot_tv, true);             // 显示
        // The threshold counts results in the list. With 100 or more items the footer suggests
        // trying other keywords, because a page shows at most 100; with 99 it simply says the
        // bottom is reached.
        holder.setText(R.id.item_score_query_result_foot_tv,
                        dataList.size()>=100?
                                "本页最多展示100个结果\n"+
                                "您可尝试更换关键词以获得更精准的查询结果":
                                "已是底部");
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        lastIndex = childPosition;
        // The divider shows only on the first row (childPosition 0). An empty or null feather or
        // best result is shown as "—" instead of blank text.
        holder
                // 线环号
                .setText(R.id.item_score_query_for_num_num_tv, (dataList.get(childPosition)).getFootNo())
                // 分隔线，仅第一条显示
                .setVisible(R.id.item_score_query_for_num_v, childPosition == 0)
                // 鸽主
                .setText(R.id.item_score_query_for_num_owner_tv, dataList.get(childPosition).getMemberName())
                // 花色
                .setText(R.id.item_score_query_for_num_color_tv,
                        TextUtils.isEmpty((dataList.get(childPosition)).getFeather())?"—": (dataList.get(childPosition)).getFeather())
                // 最佳成绩
                .setText(R.id.item_score_query_for_num_best_tv,
                        !TextUtils.isEmpty((dataList.get(childPosition)).getBestResult())?
                                (dataList.get(childPosition)).getBestResult(): "—")
        ;
    }
}
