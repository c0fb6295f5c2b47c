package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.app.Activity;
import android.content.Context;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.MeasureUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ScreenUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonCrossBean;

import java.util.List;

/**
 * Draws horizontal bars whose width scales with featherNum relative to the largest value in the
 * list, using the end margin to shorten each bar.
 */
public class CompetitionDataCollectPigeonAdapter extends CommonAdapter<PigeonCrossBean> {

    private float maxBarWidth;
    /**
     * Raised to the list's largest value as rows bind and lowered only by setType, which the
     * fragment calls before each refresh.
     */
    private float maxFeatherNum;//列表中的最大羽数
    private int type;

    public CompetitionDataCollectPigeonAdapter(Context context, int layoutId, List<PigeonCrossBean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
        // The context must be an Activity or the cast fails. Bars span up to the screen width
        // minus 70dp.
        maxBarWidth = ScreenUtil.getScreenWidth((Activity) context) - DisplayUtil.dip2px(70);
    }

    public void setType(int type) {
        this.type = type;
        maxFeatherNum = 0f;
    }

    @Override
    public void convert(ViewHolderHelper holder, PigeonCrossBean bean, int position) {
        try {
            SuperTextView stv = holder.getView(R.id.item_data_collect_pigeon_num_tv);
            holder.setText(R.id.item_data_collect_pigeon_tv, bean.getName());
            if (type == 0) {
                stv.setShaderEndColor(mContext.getResources().getColor(R.color.red_FF7271));
                stv.setShaderStartColor(mContext.getResources().getColor(R.color.red_FF0C0A));
            } else {
                stv.setShaderEndColor(mContext.getResources().getColor(R.color.blue_60A6FF));
                stv.setShaderStartColor(mContext.getResources().getColor(R.color.blue_5F51FB));
            }
            stv.setText(Integer.parseInt(bean.getFeatherNum()) + "羽");
            for (PigeonCrossBean item : mDatas) {
                maxFeatherNum = Integer.parseInt(item.getFeatherNum()) > maxFeatherNum ? Integer.parseInt(item.getFeatherNum()) : maxFeatherNum;
            }
            // Every bar gets at least 30dp, and the remainder is shared in proportion. Example:
            // max 100, value 50, maxBarWidth 300, 30dp taken as 30px gives 30+270/100*50 = 165, so
            // the margin is 135. A featherNum in the list that does not parse is swallowed by the
            // catch, and the row keeps its old margin.
            float tempWidth = maxFeatherNum > 0 ? DisplayUtil.dip2px(30) + (maxBarWidth - DisplayUtil.dip2px(30)) / maxFeatherNum * Integer.parseInt(bean.getFeatherNum()) : DisplayUtil.dip2px(30);
            int margin = 0;
            if (maxBarWidth - tempWidth > 0) {
                margin = (int) (maxBarWidth - tempWidth);
            }
            MeasureUtil.setMargins2(stv, 0, DisplayUtil.dip2px(mContext, 4), margin, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
