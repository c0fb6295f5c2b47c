/*
 * Binds each video tutorial row: the duration text comes from the bean and the image loads from
 * its preview URL. CommonAdapter calls convert once per bound position with that position's bean.
 */
package com.dradafen.xgzh.xgzh_user_side.demo.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.VideoTutorialsBean;

import java.util.List;

public class DemoAdapter extends CommonAdapter<VideoTutorialsBean> {

    public DemoAdapter(Context context, int layoutID, List<VideoTutorialsBean> mData) {
        super(context, layoutID, mData);
    }
    @Override
    protected void convert(ViewHolder holder, VideoTutorialsBean videoTutorialsBean, int position) {

        // The gray color resource is the placeholder passed to setImageUrl, shown in the image
        // view until the preview URL has loaded.
        holder.setText(R.id.item_demo_dur_tv,videoTutorialsBean.getDuration()).setImageUrl(R.id.item_demo_iv,videoTutorialsBean.getPreview(),R.color.gray_E9E9E9);
    }


}
