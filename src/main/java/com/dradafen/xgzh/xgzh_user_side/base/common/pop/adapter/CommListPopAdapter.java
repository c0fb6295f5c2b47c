/*
 * Shows a list of CommListPopBean items in a list widget, one row per bean, using one row layout
 * with a title, a selected-state icon and a divider. getView reuses a recycled row when one is
 * passed in and otherwise inflates a new one. It then sets the title text and colour from the
 * bean's selected state and hides the divider on the last row.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.pop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;

import java.util.List;

public class CommListPopAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference and not copied, so later changes to the caller's list show up the next
     * time rows are rebuilt.
     */
    private List<? extends CommListPopBean> beans;
    private boolean showSelectedFlag;

    public CommListPopAdapter(Context context, List<? extends CommListPopBean> beans, boolean showSelectedFlag) {
        this.beans = beans;
        this.showSelectedFlag = showSelectedFlag;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.common_popup_list_item, null);
        }

        TextView tvTitle = view.findViewById(R.id.tv_common_listpop_title);
        ImageView selectedFlag = view.findViewById(R.id.iv_common_listpop_selected_flag);
        View line = view.findViewById(R.id.v_common_listpop_line);
        // Only the final row, at index size minus one, hides its divider. With 3 beans, only row 2
        // has none. The else branch matters because a recycled row may still carry GONE from an
        // earlier position.
        if (beans.size() - 1 == i) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        CommListPopBean bean = beans.get(i);
        tvTitle.setText(bean.getTitle());
        if (bean.isSelected()) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
            if (showSelectedFlag) {
                selectedFlag.setVisibility(View.VISIBLE);
            }
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.gray_404040));
            selectedFlag.setVisibility(View.GONE);
        }
        // A non-zero bean colour overrides the selected or unselected colour set above. Zero means
        // the bean has no override.
        if (bean.getColor() != 0) {
            tvTitle.setTextColor(bean.getColor());
        }
        return view;
    }
}
