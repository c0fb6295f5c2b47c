/*
 * Binds one VideoTutorialsBean to each list row. CommonAdapter calls convert for every row it
 * shows: the duration goes into the text view and the preview URL is loaded into the image view.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;

import java.util.List;

public class DemoAdapter extends CommonAdapter<VideoTutorialsBean> {

    public DemoAdapter(Context context, int layoutId, List<VideoTutorialsBean> data) {
        super(context, layoutId, data);
    }


    @Override
    protected void convert(ViewHolder viewHolder, VideoTutorialsBean bean, int position) {
        // The color resource passed last is handed to setImageUrl along with the preview URL.
        viewHolder
                .setText(R.id.item_demo_dur_tv, bean.getDuration())
                .setImageUrl(R.id.item_demo_iv, bean.getPreview(), R.color.gray_E9E9E9);

    }
}
