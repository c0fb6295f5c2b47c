/*
 * Binds one news row on the loft detail list. It loads a cover image with a 5-unit left-corner
 * rounding, shows the title and release time with "" for empty values, and caps the read count
 * display at "999+".
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.NewBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class LoftDetailNewsAdapter extends CommonAdapter<NewBean> {
    public LoftDetailNewsAdapter(Context context, int layoutId, List<NewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NewBean newBean,int i) {
        GlideUtils.loadRoundCorners(mContext, newBean.getImageUrl(), 5, R.drawable.bg_default_img, RoundCornersTransformation.CornerType.LEFT, (ImageView) holder.getView(R.id.loft_detail_news_info_iv));
        holder.setText(R.id.loft_detail_news_title_tv,TextUtils.isEmpty(newBean.getTitle())?"":newBean.getTitle());
        holder.setText(R.id.loft_detail_news_time_tv,TextUtils.isEmpty(newBean.getReleaseTime())?"":newBean.getReleaseTime());
        // An empty read count leaves the field blank. Any other value must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(newBean.getReadNum())){
            holder.setText(R.id.loft_detail_news_read_num_tv,"");
        }else {
            int readNum = Integer.parseInt(newBean.getReadNum());
            // For example, "1500" parses to 1500 and shows "999+", while "999" shows the original
            // string unchanged.
            if (readNum > 999) {
                holder.setText(R.id.loft_detail_news_read_num_tv,"999+");
            } else {
                holder.setText(R.id.loft_detail_news_read_num_tv, newBean.getReadNum());
            }
        }

    }
}
