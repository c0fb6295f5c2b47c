/*
 * Item delegate for a multi-type list of ShelfLiveBean. It claims items whose status is "4", binds
 * the cover, date, "时长 " duration and shelf name, and sizes the cover container from the width
 * given to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfLiveBean;

public class LoftLiveFourAdapter implements ItemViewDelegate<ShelfLiveBean> {

    /**
     * The reference width that every item's box is derived from; it is fixed when the delegate is
     * created.
     */
    private int itemWidth;

    public LoftLiveFourAdapter(int itemWidth){
        this.itemWidth=itemWidth;

    }
    @Override
    public boolean isForViewType(ShelfLiveBean item, int position) {
        // Calls equals on getStatus, so each item offered to this delegate needs a non-null
        // status.
        return item.getStatus().equals("4");
    }

    @Override
    public void convert(ViewHolder holder, ShelfLiveBean shelfLiveBean, int position) {
        holder.setImageUrl(R.id.loft_live_four_bg,shelfLiveBean.getCoverUrl(),R.drawable.bg_def_video)
                .setText(R.id.loft_live_four_date,shelfLiveBean.getDate())
                .setText(R.id.loft_live_four_duration,"时长 "+shelfLiveBean.getDuration())
                .setText(R.id.loft_live_four_shelf_name,shelfLiveBean.getName());
        // The cast requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.getView(R.id.loft_live_four_temp_rl).getLayoutParams();
        if ("2".equals(shelfLiveBean.getScreenDirection())){
            // The width is itemWidth / 2.2, truncated. When screen direction is "2", the height is
            // two-thirds of that width. For example, 1080 gives a width of 490 and a height of 490
            // − 163 = 327.
            int temp=(int) ((double) itemWidth / 2.2);
            linearParams.width = temp;
            linearParams.height = temp-temp/3;
            holder.getView(R.id.loft_live_four_temp_rl).setLayoutParams(linearParams);
        }else {
            // For any other screen direction the height is four-thirds of the width. For example,
            // 1080 gives a width of 490 and a height of 490 + 163 = 653.
            int temp=(int) ((double) itemWidth / 2.2);
            linearParams.width = temp;
            linearParams.height = temp+temp/3;
            holder.getView(R.id.loft_live_four_temp_rl).setLayoutParams(linearParams);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_loft_live_four;
    }
}
