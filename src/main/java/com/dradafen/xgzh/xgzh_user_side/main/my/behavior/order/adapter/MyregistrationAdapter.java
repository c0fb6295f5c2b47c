/*
 * Binds a list of OrderDetailBean orders to list rows. Text is chosen by order type, and colors
 * and action buttons are chosen by status text. getView inflates or reuses a row through the
 * ViewHolder, fills it, and re-attaches click listeners that open the details, cancel, delete or
 * pay. The cancel and pay handlers cast the context to MyRegistrationActivity, and the detail
 * screen is started through it as an Activity, so the adapter must be built with that activity.
 * The list is held by reference and shared with the caller; removeItem and refresh make the
 * ListView redraw after it changes.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.MyRegistrationActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.OrderDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OrderDetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OnDeleteDataListener;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;

import java.util.List;

/**
 * 我的报名订单adp
 */
public class MyregistrationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list, stored as passed in and not copied, so changes the caller makes to it show
     * after refresh.
     */
    private List<OrderDetailBean> orderList;
    /**
     * Stays null until setOnDeleteDataListener is called, and delete clicks do nothing until then.
     */
    private OnDeleteDataListener deleteListener;

    public MyregistrationAdapter(Context context,
                                 List<OrderDetailBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int i) {
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when removeItem drops an earlier row.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        M_M_Myregistration_ViewHolder holder;

        // A null convertView means there is no row to recycle: inflate the layout once, look up
        // each child view and store them in the tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new M_M_Myregistration_ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.m_m_myregistration_adapter, null);
            holder.container = (RelativeLayout)convertView.findViewById(R.id.M_M_Myregistration_lin);
            holder.clubName = (TextView)convertView.findViewById(R.id.M_M_Myregistration_clubName_tv);
            holder.paymentStatus = (TextView)convertView.findViewById(R.id.M_M_Myregistration_paymentStatus_tv);
            holder.eventPicture = (ImageView)convertView.findViewById(R.id.M_M_Myregistration_eventPicture_iv);
            holder.competingName = (TextView)convertView.findViewById(R.id.M_M_Myregistration_competingName_tv);
            holder.competingTime = (TextView)convertView.findViewById(R.id.M_M_Myregistration_competingTime_tv);
            holder.enterNumber = (TextView)convertView.findViewById(R.id.M_M_Myregistration_enterNumber_tv);
            holder.paymentPrice = (TextView)convertView.findViewById(R.id.M_M_Myregistration_paymentPrice_tv);
            holder.cancelOrder = (TextView)convertView.findViewById(R.id.M_M_Myregistration_cancelOrder_tv);
            holder.payImmediately = (TextView)convertView.findViewById(R.id.M_M_Myregistration_payImmediately_tv);
            holder.itemLayout = convertView.findViewById(R.id.M_M_Myregistration_item_LinearLayout);
            holder.cancelOrPayLayout = convertView.findViewById(R.id.M_M_Myregistration_cancelOrPay_LinearLayout);
            holder.dashLine = convertView.findViewById(R.id.dash_line);
            convertView.setTag(holder);
        }else {
            // Recycled row: reuse the holder saved in its tag. Every field below is rewritten
            // because the row still shows the previous order.
            holder = (M_M_Myregistration_ViewHolder) convertView.getTag();
        }

        holder.clubName.setText(orderList.get(position).getShedName());

        holder.paymentStatus.setText(orderList.get(position).getStatus());

        Glide.with(context)
                .load(orderList.get(position).getTempLogoUrl())
                .apply(GlideUtils.roundOptions(R.drawable.bg_my_signup_user,0,context))
                .into(holder.eventPicture);

        holder.competingName.setText(orderList.get(position).getMatchName());
        holder.competingTime.setText(orderList.get(position).getMatchStartTime()+" - "+orderList.get(position).getMatchEndTime());
        // Order type "3" is a refund order and shows the refunded count and refund amount instead
        // of the entered count and total, e.g. refundPlume "4" gives 共4羽退费.
        if (!"3".equals(orderList.get(position).getOrderType())){
            holder.enterNumber.setText("参赛羽数: "+orderList.get(position).getPaymentPlume()+"羽");
            // The total must be a numeric string, because Double.parseDouble throws on null or
            // non-numeric text and rendering of the row stops.
            holder.paymentPrice.setText(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderList.get(position).getTotal())));
        }else {
            holder.enterNumber.setText("共"+orderList.get(position).getRefundPlume()+"羽退费");
            holder.paymentPrice.setText(NumberOfDigitsUtils.formatWithTwoDecimals(Double.parseDouble(orderList.get(position).getRefundAmount())));

        }
        // The status text picks the row style: 待付款 shows cancel and pay, 交易关闭 shows only delete,
        // and 已付款 or any other status hides the whole action bar.
        if("待付款".equals(orderList.get(position).getStatus())){
            holder.container.setBackgroundResource(R.drawable.gradient_yellow_ffc32a_fc9858);
            // This label is also what the cancel button's click handler reads to choose between
            // cancelling and deleting.
            holder.cancelOrder.setText("取消订单");
            holder.cancelOrder.setVisibility(View.VISIBLE);
            holder.cancelOrder.setTextColor(ContextCompat.getColor(context, R.color.gray_A1A1A1));
            holder.cancelOrder.setBackgroundResource(R.drawable.fillet_fifteen_gray);
            holder.payImmediately.setText("立即支付");
            holder.payImmediately.setBackgroundResource(R.drawable.gradient_bg_ffc32a_fc9858);
            holder.payImmediately.setVisibility(View.VISIBLE);
            holder.cancelOrPayLayout.setVisibility(View.VISIBLE);
            holder.dashLine.setVisibility(View.VISIBLE);
        }else if("交易关闭".equals(orderList.get(position).getStatus())){
            holder.container.setBackgroundResource(R.drawable.gradient_gray_d8d8d8_bbbbbb);
            holder.cancelOrder.setText("删除订单");
            holder.cancelOrder.setTextColor(ContextCompat.getColor(context, R.color.gray_474748));
            holder.cancelOrder.setBackgroundResource(R.drawable.fillet_fifteen_black);
            holder.cancelOrder.setVisibility(View.VISIBLE);
            holder.payImmediately.setVisibility(View.GONE);
            holder.cancelOrPayLayout.setVisibility(View.VISIBLE);
            holder.dashLine.setVisibility(View.VISIBLE);
        } else if ("已付款".equals(orderList.get(position).getStatus())){
            holder.container.setBackgroundResource(R.drawable.gradient_blue_66a6ff_5f51fb);
            // Hidden buttons keep their old label and listener, but while GONE they cannot be
            // clicked.
            holder.cancelOrder.setVisibility(View.GONE);
            holder.payImmediately.setVisibility(View.GONE);
            holder.dashLine.setVisibility(View.GONE);
            holder.cancelOrPayLayout.setVisibility(View.GONE);
        }else {
            // Any status not matched above, including null since the literals are compared first,
            // falls here with the purple background.
            holder.container.setBackgroundResource(R.drawable.gradient_purple_a06ed1_cea7ea);
            holder.cancelOrder.setVisibility(View.GONE);
            holder.payImmediately.setVisibility(View.GONE);
            holder.dashLine.setVisibility(View.GONE);
            holder.cancelOrPayLayout.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so each closure captures this call's position, and
        // a recycled row acts on the order it now shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // The order id and type travel as extras, and the result comes back to the hosting
                // activity under request code 300.
                intent.putExtra("id",orderList.get(position).getId());
                intent.putExtra("orderType",orderList.get(position).getOrderType());
                ((Activity)context).startActivityForResult(intent, 300);
            }
        });
        holder.cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen from the button's current label, not the status, so the
                // labels set above must match these literals exactly.
                if("取消订单".equals(holder.cancelOrder.getText().toString().trim())){
                    ((MyRegistrationActivity)context).confirmCancelOrder(orderList.get(position).getId());
                }else if("删除订单".equals(holder.cancelOrder.getText().toString().trim())){
                    // The id and position are handed to the listener; this handler does not remove
                    // the row from the list itself.
                    if (deleteListener!=null){
                        deleteListener.onDeleteData(orderList.get(position).getId(),position);
                    }
                }
            }
        });
        // Pay passes the id and paymentAmount, not the displayed total, to the activity's
        // openOrderDetails.
        holder.payImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyRegistrationActivity)context).openOrderDetails(orderList.get(position).getId(),orderList.get(position).getPaymentAmount());
            }
        });


        return convertView;
    }

    public void setOnDeleteDataListener(OnDeleteDataListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Redraws after the caller has changed the shared list in place.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    /**
     * Removes from the shared list, so the caller's list shrinks too; an index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public void removeItem(int index){
        orderList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views so recycling avoids repeated lookups; being static, it holds no
     * reference to the adapter.
     */
    static class  M_M_Myregistration_ViewHolder{
        /**俱乐部名称*/
        TextView clubName;
        /**支付状态*/
        TextView paymentStatus;
        /**赛事图片*/
        ImageView eventPicture;
        /**赛事名称*/
        TextView competingName;
        /**比赛时间*/
        TextView competingTime;
        /** 参赛羽数/退款羽数 */
        TextView enterNumber;
        /**支付价格/退款价格*/
        TextView paymentPrice;
        /**取消订单/删除订单*/
        TextView cancelOrder;
        /**立即支付*/
        TextView payImmediately;
        /**比赛信息*/
        LinearLayout itemLayout;
        /**取消或支付*/
        LinearLayout cancelOrPayLayout;
        /**虚线*/
        TextView dashLine;

        /**
         * Row background, whose gradient is chosen by the order status.
         */
        RelativeLayout container;
    }
}
