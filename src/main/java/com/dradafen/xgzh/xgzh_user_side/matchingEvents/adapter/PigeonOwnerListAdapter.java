/*
 * Binds each NameOptBean as a pigeon-owner row showing the name, the member number and a match
 * button whose look and clickability depend on matchStatus. Only a status of exactly "1" shows the
 * blue active button and lets a tap reach PigeonOwnerListListener with the row position. Any other
 * value, null included, shows the matched style, and taps on it are ignored.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.adapter;

import android.content.Context;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;

import java.util.List;

public class PigeonOwnerListAdapter extends CommonAdapter<NameOptBean> {
    private PigeonOwnerListListener listener;
    public PigeonOwnerListAdapter(Context mContext, int layoutResId, List<NameOptBean> mDatas) {
        super(mContext, layoutResId, mDatas);
    }
    public void setListener(PigeonOwnerListListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolderHelper helper, final NameOptBean bean, final int position) {
        helper.setText(R.id.pigeon_owner_list_name, bean.getName())
                .setText(R.id.pigeon_owner_list_serialNum, "会员编号: " + bean.getMemberNo());
        SuperTextView stv = (SuperTextView) helper.getView(R.id.pigeon_owner_list_accordance_stv);
        // Calling equals on the literal means a null status raises no exception and falls to the
        // else branch; each branch sets the text, the text color and the fill.
        if ("1".equals(bean.getMatchStatus())){
            stv.setText("匹配");
            stv.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            stv.setSolid(mContext.getResources().getColor(R.color.blue_457EFD));
        } else {
            stv.setText("已匹配");
            stv.setTextColor(mContext.getResources().getColor(R.color.orange_FE6060));
            stv.setSolid(mContext.getResources().getColor(R.color.gray_F5F6FA));
        }
        // The status check is repeated inside onClick, so the bean's status at tap time decides;
        // setListener must be called first, because the listener has no null check.
        helper.setOnClickListener(R.id.pigeon_owner_list_accordance_stv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(bean.getMatchStatus()))
                    listener.onAccordanceClick(position);
            }
        });
    }
    public interface PigeonOwnerListListener{
        void onAccordanceClick(int position);
    }
}
