/*
 * Binds followed-match rows in a RecyclerView list: each row shows the match name, a second line
 * chosen by matchType, and a selection icon. The icon's drawable follows each bean's select flag,
 * and its visibility follows the adapter-wide selectMode, which setSelectMode changes before
 * rebinding every row. Tapping the icon passes the row position and the bean's current flag to the
 * registered listener. The adapter never flips the flag itself, so the icon only changes after the
 * listener updates the bean and refreshes the list.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchListBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class myFocusMatchAdapter extends CommonAdapter<MyMatchListBean> {
    /**
     * Shared by all rows: true shows the selection icon on every row, and false hides it with GONE
     * so it takes no space in the layout.
     */
    private boolean selectMode;

    public interface myFocusMatchSelectOnListener {
        void onSelectClick(int position, boolean isSelect);
    }

    myFocusMatchSelectOnListener selectListener;
    /**
     * Fixed at construction; only the value "1" switches the second text line from organizer to
     * participant name.
     */
    private String matchType;

    public myFocusMatchAdapter(Context context, int layoutId, List<MyMatchListBean> datas, String matchType) {
        super(context, layoutId, datas);
        this.matchType = matchType;
    }

    public void setOnItemSelectClickListener(myFocusMatchSelectOnListener onItemSelectClickListener) {
        this.selectListener = onItemSelectClickListener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, MyMatchListBean bean, int position) {
        holder.setText(R.id.myFocusMatch_title_tv, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // Example: with matchType "1" and an empty participant name the line reads just the
        // member-name label, and any other matchType, including null, falls to the organizer
        // label.
        if ("1".equals(matchType)) {
            holder.setText(R.id.myFocusMatch_connect_tv, !TextUtils.isEmpty(bean.getParticipantName()) ? "会员名：" + bean.getParticipantName() : "会员名：");
        } else {
            holder.setText(R.id.myFocusMatch_connect_tv, !TextUtils.isEmpty(bean.getOrganizer()) ? "主办单位：" + bean.getOrganizer() : "主办单位：");
        }
        if (bean.isSelect()) {
            ((ImageView) holder.getView(R.id.myFocusMatch_select_iv)).setImageResource(R.drawable.icon_list_choice_sel);
        } else {
            ((ImageView) holder.getView(R.id.myFocusMatch_select_iv)).setImageResource(R.drawable.icon_list_choice_notsel);
        }
        if (selectMode) {
            holder.getView(R.id.myFocusMatch_select_iv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.myFocusMatch_select_iv).setVisibility(View.GONE);
        }
        holder.getView(R.id.myFocusMatch_select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the flag as it stood before the tap, together with the position captured
                // when this row was last bound.
                selectListener.onSelectClick(position, bean.isSelect());
            }
        });
    }

}
