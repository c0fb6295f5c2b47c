/*
 * Fills each list row for a PigeonManageBean with name, image, price, review and sale status, and
 * three action areas: edit, shelve/unshelve and delete. The status label and the visibility of the
 * shelve control come from isDraft, isCheck and isSale. The price views depend on price and
 * isSell. A tap in an action area is passed to the matching optional CommonClickListener as the
 * row position in string form. The host sets these listeners with the setters.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.Touch;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.TouchLisenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;

import java.util.List;

public class PigeonManageAdapter extends CommonAdapter<PigeonManageBean> {
    /**
     * Loaded once in the constructor from the impact.ttf asset and reused for every row, rather
     * than read again on each bind.
     */
    private final Typeface typeface;
    /**
     * Any of these may stay null; a tap on the matching area is then ignored.
     */
    private CommonClickListener editListener, deleteListener, downListener;

    public PigeonManageAdapter(Context context, int layoutId, List<PigeonManageBean> datas) {
        super(context, layoutId, datas);
        typeface = Typeface.createFromAsset(context.getAssets(), "impact.ttf");
    }

    public void setDownListener(CommonClickListener downListener) {
        this.downListener = downListener;
    }

    public void setEditListener(CommonClickListener editListener) {
        this.editListener = editListener;
    }

    public void setDeleteListener(CommonClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(ViewHolder holder, PigeonManageBean item, final int position) {

        // A draft (isDraft not 0) always gets the draft label whatever its review state. Otherwise
        // isCheck -2, -1 and 0 give fixed labels, and 1 chooses between the two shelf labels by
        // isSale. Any other isCheck leaves the label empty.
        String state = "";
        if (0 == item.getIsDraft()) {
            switch (item.getIsCheck()) {
                case -2:
                    state = "未提交";
                    break;
                case -1:
                    state = "未通过";
                    break;
                case 0:
                    state = "审核中";
                    break;
                case 1:
                    state = (0 == item.getIsSale()) ? "已下架" : "已上架";
                    break;
            }
        } else {
            state = "草稿";
        }

        // A blank name falls back to a placeholder. A nonzero price is cast to int, which drops
        // the decimals, so 199.99 shows as "199". A zero price clears the amount and the currency
        // sign and shows the no-price view instead. The check view appears only while isCheck is
        // 0. The shelve control is hidden for rejected items (isCheck -1) and for isDraft 1.
        holder.setText(R.id.item_pigeon_manage_tv, TextUtils.isEmpty(item.getName()) ? "未知" : item.getName())
                .setImageUrl(R.id.item_pigeon_manage_iv, item.getImageAllUrl(), R.drawable.bg_list_pigeon_def)
                .setText(R.id.item_pigeon_manage_much_tv, 0d == item.getPrice() ? "" : "" + ((int) item.getPrice()))
                .setTypeface(R.id.item_pigeon_manage_much_tv, typeface)
                .setText(R.id.item_pigeon_manage_unit_tv, 0d != item.getPrice() ? "¥" : "")
                .setVisible(R.id.item_pigeon_manage_no_price_tv, 0d == item.getPrice())
                .setTypeface(R.id.item_pigeon_manage_no_price_tv, typeface)
                .setText(R.id.item_pigeon_manage_state_tv, state)
                .setVisible(R.id.item_pigeon_manage_check_tv, 0 == item.getIsCheck())
                .setVisible(R.id.item_pigeon_manage_down_ll, (-1 != item.getIsCheck()&&(1!=item.getIsDraft())))
                .setText(R.id.item_pigeon_manage_down_tv, (0 == item.getIsSale()) ? "上架" : "下架")

        ;

        // Comparing with the literal first means a null isSell simply takes the else branch. This
        // block must run after the chain above, because its visibility settings override those set
        // there.
        if ("1".equals(item.getIsSell())) {
            holder.setVisible(R.id.item_pigeon_manage_unit_tv, true)
                    .setVisible(R.id.item_pigeon_manage_much_tv, true)
                    .setText(R.id.item_pigeon_manage_unit_title_tv, "参考售价");
        } else {
            // Display-only items hide every price view, including the no-price view that a zero
            // price had just made visible.
            holder.setVisible(R.id.item_pigeon_manage_unit_tv, false)
                    .setVisible(R.id.item_pigeon_manage_much_tv, false)
                    .setVisible(R.id.item_pigeon_manage_no_price_tv, false)
                    .setText(R.id.item_pigeon_manage_unit_title_tv, "仅展示");
        }

        // Each action is a container plus its icon and label; Touch links the three views to one
        // touch handler.
        ViewGroup llEdit = holder.getView(R.id.item_pigeon_manage_edit_ll);
        ImageView ivEdit = holder.getView(R.id.item_pigeon_manage_edit_iv);
        TextView tvEdit = holder.getView(R.id.item_pigeon_manage_edit_tv);

        ViewGroup llDown = holder.getView(R.id.item_pigeon_manage_down_ll);
        ImageView ivDown = holder.getView(R.id.item_pigeon_manage_down_iv);
        TextView tvDown = holder.getView(R.id.item_pigeon_manage_down_tv);

        ViewGroup llDel = holder.getView(R.id.item_pigeon_manage_del_ll);
        ImageView ivDel = holder.getView(R.id.item_pigeon_manage_del_iv);
        TextView tvDel = holder.getView(R.id.item_pigeon_manage_del_tv);

        // The handler reports the position given to this convert call, as text: row 3 is sent as
        // "3".
        Touch.with(llEdit)
                .setViews(ivEdit, tvEdit)
                .setUpListener(new TouchLisenter() {
                    @Override
                    public void onTouch(View view, MotionEvent event) {
                        if (null != editListener) {
                            editListener.onClickValues("" + position);
                        }
                    }
                })
                .apply();

        // The same pattern is used for the shelve control, whose label the chain above already set
        // from isSale.
        Touch.with(llDown)
                .setViews(ivDown, tvDown)
                .setUpListener(new TouchLisenter() {
                    @Override
                    public void onTouch(View view, MotionEvent event) {
                        if (null != downListener) {
                            downListener.onClickValues("" + position);
                        }
                    }
                })
                .apply();

        // The same pattern is used for delete; the adapter itself removes nothing and leaves that
        // to the listener.
        Touch.with(llDel)
                .setViews(ivDel, tvDel)
                .setUpListener(new TouchLisenter() {
                    @Override
                    public void onTouch(View view, MotionEvent event) {
                        if (null != deleteListener) {
                            deleteListener.onClickValues("" + position);
                        }
                    }
                })
                .apply();
    }
}
