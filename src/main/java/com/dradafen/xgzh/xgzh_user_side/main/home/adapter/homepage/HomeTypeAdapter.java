/*
 * Binds each home category entry: its name, an optional corner mark, and an icon that is loaded as
 * a GIF when its URL contains "gif". Clicking the name and releasing a touch on the icon both
 * report the row's position, as a string, to the listener set through setClickListener.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.Touch;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.TouchLisenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeTypeBean;

import java.util.List;

public class HomeTypeAdapter extends CommonAdapter<HomeTypeBean> {

    public void setClickListener(CommonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * This is set from outside and may stay null, in which case clicks are ignored.
     */
    CommonClickListener clickListener;

    public HomeTypeAdapter(Context context, int layoutId, List<HomeTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeTypeBean bean, final int position) {
        holder.setText(R.id.item_home_type_tv, bean.getName())
                .setVisible(R.id.item_home_type_mark_tv, bean.getCornerMarkStatus() == 1)
                .setText(R.id.item_home_type_mark_tv, bean.getCornerMark())
                .setOnClickListener(R.id.item_home_type_tv, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null ){
                            // The position is captured when the row is bound; for example, the
                            // third entry reports "2".
                            clickListener.onClickValues(""+position);
                        }
                    }
                });

        // The check is a plain substring match anywhere in the URL. An empty or null URL goes to
        // setImageUrl with the default icon.
        if (!TextUtils.isEmpty(bean.getIconUrl()) && bean.getIconUrl().contains("gif")) {
            holder.loadGif(R.id.item_home_type_iv, bean.getIconUrl(), R.drawable.icon_def_home_type);
        } else {
            holder.setImageUrl(R.id.item_home_type_iv, bean.getIconUrl(), R.drawable.icon_def_home_type);
        }

        // The icon gets its own touch handler, which reports the same position as the click
        // listener on the name.
        Touch.with(holder.getView(R.id.item_home_type_iv))
                .setAnimType(2)
                .setPressedValue(0.4f)
                .setDuration2(50)
                .setUpListener(new TouchLisenter() {
                    @Override
                    public void onTouch(View v, MotionEvent ev) {
                        if (clickListener != null ){
                            clickListener.onClickValues(""+position);
                        }
                    }
                })
                .apply();
    }
}
