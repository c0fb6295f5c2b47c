/*
 * Binds each recommended live race card. After layout, the race title is split across two text
 * views. The attention tag, distance and release time are set directly. The collected, homed and
 * homing-rate figures are built as spans in the typeface from impact.ttf, with a dash when a
 * figure is empty. Each bind also attaches a new endless fade animation to the homed figure.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchLiveBean;

import java.util.List;

public class HomeRecommendLiveAdapter extends CommonAdapter<HomeMatchLiveBean> {
    private final Typeface typeface;

    public HomeRecommendLiveAdapter(Context context, int layoutId, List<HomeMatchLiveBean> datas) {
        super(context, layoutId, datas);
        // The font is read from assets once per adapter and reused for every row; the asset must
        // exist or createFromAsset throws.
        typeface = Typeface.createFromAsset(context.getAssets(), "impact.ttf");
    }

    @Override
    protected void convert(ViewHolder holder, final HomeMatchLiveBean bean, final int position) {
        final TextView titleTv = holder.getView(R.id.item_home_competition_title_tv);
        final TextView titleMoreTv = holder.getView(R.id.item_home_competition_title_more_tv);
        final String matchTitle = bean.getMatchName() + bean.getRoundName();
        // If a recycled row already shows the same title, the split is skipped, so the posted work
        // below runs only when the title changes.
        if (!TextUtils.equals(matchTitle, titleTv.getText().toString())) {
            titleTv.setText(matchTitle);
            titleMoreTv.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(matchTitle)){
                // 第一行放不下的部分显示到第二个控件
                titleTv.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineEndIndex = titleTv.getLayout().getLineEnd(0);
                        if (matchTitle.length() > lineEndIndex){
                            titleMoreTv.setVisibility(View.VISIBLE);
                            titleMoreTv.setText(matchTitle.substring(lineEndIndex));
                        }else {
                            titleMoreTv.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }
        holder.setVisible(R.id.item_home_competition_attention_title_tv, 1 == bean.getIsAttention())
                .setText(R.id.item_home_competition_air_distance_tv, "空距: " + bean.getUllage() + "km")
                .setText(R.id.item_home_competition_send_time_tv, "司放时间: " + bean.getFlyTime());
        SpanUtils.with(holder.getView(R.id.item_home_competition_collect_tv))
                .append("集鸽: ")
                .append(bean.getCollectPigeon() == 0 ? "——" : bean.getCollectPigeon() + "")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_FA6400))
                .setTypeface(typeface)
                .append("羽")
                .create();
        SpanUtils.with(holder.getView(R.id.item_home_competition_back_tv))
                .append("归巢: ")
                .append(bean.getHomingPigeon() == 0 ? "——" : bean.getHomingPigeon() + "")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_FA6400))
                .setTypeface(typeface)
                .append("羽")
                .create();
        // The homing rate is shown as given, or as a dash when it is empty or null, and it uses
        // the typeface but no colour.
        SpanUtils.with(holder.getView(R.id.item_home_competition_back_proportion_tv))
                .append("归巢率: ")
                .append(TextUtils.isEmpty(bean.getHomingRate()) ? "——" : bean.getHomingRate())
                .setTypeface(typeface)
                .create();


        //设置透明度渐变动画
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        // Alpha goes from 0 to 1 over 500 ms and then reverses, repeating forever, so the homed
        // figure keeps fading in and out.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);          //无限循环
        animation.setRepeatMode(Animation.REVERSE);             //倒序
        animation.setInterpolator(new DecelerateInterpolator());       //设置插值器

        holder.getView(R.id.item_home_competition_back_tv).setAnimation(animation);
        animation.start();
    }

}
