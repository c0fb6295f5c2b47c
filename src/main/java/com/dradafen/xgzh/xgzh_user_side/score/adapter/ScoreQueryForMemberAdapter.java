/*
 * Shows owner search results grouped by owner: each ScoreResultMemberBean becomes one group. Its
 * header shows the owner name, its children are the owner's race-group entries, and a footer
 * follows. Each group inflates a footer, but only the last group's footer text is visible, so the
 * status message appears once, at the end. Separator lines under a group's last child mark the
 * boundary between owners.
 */
package com.dradafen.xgzh.xgzh_user_side.score.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultMemberBean;

import java.util.List;

/**
 * 搜索信息结果-按鸽主分组
 */
public class ScoreQueryForMemberAdapter extends GroupedRecyclerViewAdapter {

    private List<ScoreResultMemberBean> dataList;

    public ScoreQueryForMemberAdapter(Context context, List<ScoreResultMemberBean> dataList) {
        super(context);
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        // One group per owner; an empty list yields no groups and therefore no headers or footers.
        return CollectionUtil.isListEmpty(dataList)?0: dataList.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    // 组内数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty gpLists gives the group zero children, while its header and footer are
        // still laid out.
        return CollectionUtil.isListEmpty(dataList.get(groupPosition).getGpLists())?
                0:dataList.get(groupPosition).getGpLists().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_score_query_result_for_name_head;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_score_query_result_foot;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_score_query_result_for_name;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // Example with 3 owners: groups 0 and 1 bind an invisible footer and group 2 shows the
        // text. The 100 threshold compares the number of owners, not the number of race-group
        // rows.
        holder
                // 仅最后一组显示底部
                .setVisible(R.id.item_score_query_result_foot_tv, groupPosition== dataList.size()-1)
                // 显示
                .setText(R.id.item_score_query_result_foot_tv,
                        dataList.size()>=100?
                                "本页最多展示100个结果\n"+
                                "您可尝试更换关键词以获得更精准的查询结果":
                                "已是底部");
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder
                // 显示鸽主名字
                .setText(R.id.item_score_query_result_for_name_head_tv, dataList.get(groupPosition).getMemberName());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The bottom line appears only under the last child of a group, when there is more than
        // one owner, and not in the last group. With 3 owners, groups 0 and 1 get the line and
        // group 2 does not. With a single owner, no line appears.
        holder
                // 鸽子所在赛鸽组名
                .setText(R.id.item_score_query_for_name_name_tv, dataList.get(groupPosition).getGpLists().get(childPosition).getGp_name())
                // 组内最后一条记录下的下边线：多于一个鸽主且不是最后一组时出现
                .setVisible(R.id.item_score_query_for_name_match_bottom_ll,
                        (childPosition == dataList.get(groupPosition).getGpLists().size()-1) &&
                                dataList.size()>1 && groupPosition != dataList.size()-1)
                // 参赛羽数
                .setText(R.id.item_score_query_for_name_pigeon_num_tv,
                        "参赛羽数："+dataList.get(groupPosition).getGpLists().get(childPosition).getMatCount())
                // 总场次
                .setText(R.id.item_score_query_for_name_match_num_tv,
                        "总场次："+dataList.get(groupPosition).getGpLists().get(childPosition).getTotalCount())
        ;
    }
}
