/*
 * Item delegate for ShelfLiveBean items with status "1" or "2" (this one claims "2"). It shows
 * only the cover image, sizes the container from the constructor's width, and shows one of two
 * animation views depending on screen direction. Unlike the other live delegates, it binds no
 * date, name or duration text.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfLiveBean;

public class LoftLiveOneAdapter implements ItemViewDelegate<ShelfLiveBean> {

    /**
     * Reference width for the box size, fixed when the delegate is created.
     */
    private int itemWidth;

    public LoftLiveOneAdapter(int itemWidth){
        this.itemWidth=itemWidth;
    }

    @Override
    public boolean isForViewType(ShelfLiveBean item, int position) {
        // getStatus must not be null here, because equals is called on it.
        return item.getStatus().equals("2");
    }

    @Override
    public void convert(ViewHolder holder, ShelfLiveBean shelfLiveBean, int position) {
        holder.setImageUrl(R.id.loft_live_one_bg,shelfLiveBean.getCoverUrl(),R.drawable.bg_def_video);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.getView(R.id.loft_live_one_temp_rl).getLayoutParams();

        // With direction "2", the box becomes wider than tall and lottie2 is shown instead of
        // lottie1. For example, with 660: 660 / 2.2 gives a width of 300 and a height of 300 − 100
        // = 200.
        if ("2".equals(shelfLiveBean.getScreenDirection())){
            int temp=(int) ((double) itemWidth / 2.2);
            linearParams.width = temp;
            linearParams.height = temp-temp/3;
            holder.getView(R.id.loft_live_one_temp_rl).setLayoutParams(linearParams);
            holder.setVisible(R.id.loft_live_one_lottie1,false)
                  .setVisible(R.id.loft_live_one_lottie2,true);
        }else {
            // Any other direction gives a taller box and shows lottie1. For example, 660 gives a
            // width of 300 and a height of 300 + 100 = 400.
            int temp=(int) ((double) itemWidth / 2.2);
            linearParams.width = temp;
            linearParams.height = temp+temp/3;
            holder.getView(R.id.loft_live_one_temp_rl).setLayoutParams(linearParams);
            holder.setVisible(R.id.loft_live_one_lottie1,true)
                    .setVisible(R.id.loft_live_one_lottie2,false);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_loft_live_one;
    }
}
