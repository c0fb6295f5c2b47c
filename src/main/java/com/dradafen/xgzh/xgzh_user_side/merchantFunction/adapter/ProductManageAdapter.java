/*
 * Fills each product row from a ProductListBean with the same status rules, layout ids and three
 * action areas as the pigeon list. The name, price and visibility handling differ. The name is
 * shown without a fallback. The price keeps two decimals. There is no isSell branch, so the price
 * views depend only on whether the price is zero. Taps are forwarded to optional listeners as the
 * row position in string form.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductListBean;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import java.util.List;

public class ProductManageAdapter extends CommonAdapter<ProductListBean> {
    /**
     * Loaded once per adapter from the impact.ttf asset and shared by all rows.
     */
    private final Typeface typeface;
    /**
     * A null listener makes the matching action area do nothing.
     */
    private CommonClickListener editListener, deleteListener, downListener;

    public ProductManageAdapter(Context context, int layoutId, List<ProductListBean> datas) {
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
    protected void convert(ViewHolder holder, ProductListBean item, final int position) {

        // A draft overrides the review state. For non-drafts, isCheck -2, -1 and 0 give fixed
        // labels, and 1 uses isSale to choose between the shelf labels. Unmatched values leave the
        // label empty.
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

        // The goods name goes in as it is, so a null or empty name shows an empty title. A nonzero
        // price goes through the two-decimal formatter, and any commas it returns are stripped, so
        // a result of "1,234.50" would show as "1234.50". A zero price hides the amount and the
        // currency sign in favour of the no-price view.
        holder.setText(R.id.item_pigeon_manage_tv, item.getGoodsName())
                .setImageUrl(R.id.item_pigeon_manage_iv, item.getImageAllUrl(), R.drawable.bg_list_pigeon_def)
                .setText(R.id.item_pigeon_manage_much_tv, 0d == item.getPrice() ? "" : "" + NumberOfDigitsUtils.formatWithTwoDecimals(item.getPrice()).replace(",",""))
                .setTypeface(R.id.item_pigeon_manage_much_tv, typeface)
                .setText(R.id.item_pigeon_manage_unit_tv, 0d != item.getPrice() ? "¥" : "")
                .setVisible(R.id.item_pigeon_manage_no_price_tv, 0d == item.getPrice())
                .setTypeface(R.id.item_pigeon_manage_no_price_tv, typeface)
                .setText(R.id.item_pigeon_manage_state_tv, state)
                .setVisible(R.id.item_pigeon_manage_check_tv, 0 == item.getIsCheck())
                .setVisible(R.id.item_pigeon_manage_down_ll, (-1 != item.getIsCheck()&&(1!=item.getIsDraft())))
                .setText(R.id.item_pigeon_manage_down_tv, (0 == item.getIsSale()) ? "上架" : "下架");


        // The container, icon and label of each action are gathered so that one touch handler
        // covers all three.
        ViewGroup llEdit = holder.getView(R.id.item_pigeon_manage_edit_ll);
        ImageView ivEdit = holder.getView(R.id.item_pigeon_manage_edit_iv);
        TextView tvEdit = holder.getView(R.id.item_pigeon_manage_edit_tv);

        ViewGroup llDown = holder.getView(R.id.item_pigeon_manage_down_ll);
        ImageView ivDown = holder.getView(R.id.item_pigeon_manage_down_iv);
        TextView tvDown = holder.getView(R.id.item_pigeon_manage_down_tv);

        ViewGroup llDel = holder.getView(R.id.item_pigeon_manage_del_ll);
        ImageView ivDel = holder.getView(R.id.item_pigeon_manage_del_iv);
        TextView tvDel = holder.getView(R.id.item_pigeon_manage_del_tv);

        // The position sent is the one passed to this convert call, written as text, for example
        // "0" for the first row.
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

        // Shelve taps only report the position; the listener decides what shelving or unshelving
        // means.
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

        // Delete taps also only report the position; any removal from the list is left to the
        // listener.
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
