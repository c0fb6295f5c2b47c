/*
 * Binds each HomeTypeBean into a tile with its name, a corner mark, and an icon loaded from its
 * URL with a default drawable. Clicking the name or touching the icon sends the row's position, as
 * a decimal string, to the DayRefreshListener, and does nothing while none is set.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.ClickBinder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.OnTouchCallback;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeTypeBean;

import java.util.List;

public class HomeTypeAdapter extends CommonAdapter<HomeTypeBean> {
    /**
     * This is read when a click or touch happens, not at bind time, so setting it after rows are
     * bound still works.
     */
    DayRefreshListener listener;

    public HomeTypeAdapter(Context context, int layoutId, List<HomeTypeBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, final HomeTypeBean bean, final int position) {

        // Only visibility depends on the status, which must be exactly 1 to show the mark; the
        // mark text is set either way.
        holder.setText(R.id.item_home_type_tv, bean.getName())
                .setVisible(R.id.item_home_type_mark_tv, bean.getCornerMarkStatus() == 1)
                .setText(R.id.item_home_type_mark_tv, bean.getCornerMark())
                .setOnClickListener(R.id.item_home_type_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is the one captured when this row was bound, so a row
                            // bound at 2 sends "2".
                            listener.onRefresh("" + position);
                        }
                    }
                });

        // GIF icons are loaded through a separate loader
        if (!TextUtils.isEmpty(bean.getIconUrl()) && bean.getIconUrl().contains("gif")) {
            // Any URL containing "gif" anywhere takes this branch, not only one ending in that
            // extension.
            holder.setGifUrl(R.id.item_home_type_iv, bean.getIconUrl(), R.drawable.icon_def_home_type);
        } else {
            // Empty or null URLs also land here.
            holder.setImageUrl(R.id.item_home_type_iv, bean.getIconUrl(), R.drawable.icon_def_home_type);
        }
        // The icon is bound again on every bind, so its callback reports the same position as the
        // name's click.
        ClickBinder.with(holder.getView(R.id.item_home_type_iv))
                .setMode(2)
                .setRatio(0.4f)
                .setDuration(50L)
                .setOnTouchCallback(new OnTouchCallback() {
                    @Override
                    public void onTouch(View view, MotionEvent event) {

                        if (listener != null) {
                            listener.onRefresh("" + position);
                        }
                    }
                }).bind();
    }

    public void setListener(DayRefreshListener listener) {
        this.listener = listener;
    }
}
