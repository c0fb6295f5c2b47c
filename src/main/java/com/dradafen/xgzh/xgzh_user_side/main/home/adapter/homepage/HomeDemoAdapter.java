/*
 * Binds each video tutorial row by putting the name, the preview image (with a default drawable)
 * and the duration into the row. A touch-up on the card logs an analytics event and opens
 * DemoVideoActivity with that tutorial as a Parcelable extra under the key "demo".
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.Touch;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.TouchLisenter;
import com.dradafen.xgzh.xgzh_user_side.information.demo.DemoVideoActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HomeDemoAdapter extends CommonAdapter<VideoTutorialsBean> {

    public HomeDemoAdapter(Context context, int layoutId, List<VideoTutorialsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final VideoTutorialsBean bean, final int position) {
        holder.setText(R.id.item_home_demo_title_tv, bean.getName())
                .setImageUrl(R.id.item_home_demo_bg_iv, bean.getPreview(), R.drawable.bg_def_home_demo)
                .setText(R.id.item_home_demo_dur_tv, bean.getDuration());

        Touch.with((ViewGroup) holder.getView(R.id.item_home_demo_cv)).setAnimType(1)
                .setUpListener(new TouchLisenter() {
                    @Override
                    public void onTouch(View v, MotionEvent ev) {
                        // The event is sent before the activity starts, once for every touch-up.
                        MobclickAgent.onEvent(mContext, "homeIntroVideo");  //主页介绍视频点击
                        Intent intent = new Intent(mContext, DemoVideoActivity.class);
                        // The tutorial is read again from mDatas using the position captured at
                        // bind time, not taken from bean, so the list must not be reordered
                        // without a rebind. The bean type must be Parcelable, or this cast throws.
                        intent.putExtra("demo", (Parcelable) mDatas.get(position));
                        mContext.startActivity(intent);
                    }
                })
                .apply();
    }
}
