/*
 * Binds tutorial-video cards showing a name, a preview image and a duration. A tap on a card
 * records the Umeng event "homeIntroVideo". It then starts DemoVideoActivity with the tapped item
 * passed in the "demo" extra.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.ClickBinder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.OnTouchCallback;
import com.dradafen.xgzh.xgzh_user_side.demo.DemoVideoActivity;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.VideoTutorialsBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 主页面视频教程Adapter
 */

public class HomeDemoAdapter extends CommonAdapter<VideoTutorialsBean> {


    public HomeDemoAdapter(Context context, int layoutId, List<VideoTutorialsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, VideoTutorialsBean video, final int position) {
        holder.setText(R.id.item_home_demo_title_tv, video.getName())
                .loadImage(R.id.item_home_demo_bg_iv, video.getPreview(), R.drawable.bg_def_home_demo)
                .setText(R.id.item_home_demo_dur_tv, video.getDuration());

        // The touch handling is bound to the card container each time a row is bound, so a
        // recycled card gets a callback for its current position.
        ClickBinder.with((ViewGroup) holder.getView(R.id.item_home_demo_cv))
                .setMode(1)
                .setCallback(new OnTouchCallback() {
                    @Override
                    public void onClick(View view, MotionEvent event) {
                        MobclickAgent.onEvent(mContext, "homeIntroVideo");
                        Intent intent = new Intent(mContext, DemoVideoActivity.class);
                        // The extra is read from mDatas by the position captured at bind time, not
                        // from the video parameter. If the list changes without a rebind, this can
                        // pick a different item.
                        intent.putExtra("demo", mDatas.get(position));
                        mContext.startActivity(intent);
                    }
                }).bind();
    }
}
