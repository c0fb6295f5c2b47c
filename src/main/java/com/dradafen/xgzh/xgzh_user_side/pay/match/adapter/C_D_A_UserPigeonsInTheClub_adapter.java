/*
 * List adapter that shows a user's pigeons, one row each, with ring number, feather color, name
 * and a checkbox that mirrors the item's selection flag. Rows are recycled through a holder stored
 * in the view tag. The adapter never writes the selection flag itself. A checkbox tap only passes
 * the position and the checkbox's new state to an optional CheckInterface listener.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;

import java.util.List;

public class C_D_A_UserPigeonsInTheClub_adapter extends BaseAdapter {

    private List<UserPigeonsInTheClubBean.PageBean.ListBean> pigeons;
    private boolean checkable;/*用于判断是不是可以选择*/
    private Context context;

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public C_D_A_UserPigeonsInTheClub_adapter(Context context, List<UserPigeonsInTheClubBean.PageBean.ListBean> pigeons, boolean checkable) {
        this.context = context;
        this.pigeons = pigeons;
        this.checkable = checkable;
    }


    /**
     * Same as the three-argument constructor plus a listener. With the other constructor
     * checkListener stays null and checkbox taps report nothing.
     */
    public C_D_A_UserPigeonsInTheClub_adapter(Context context,
                                              List<UserPigeonsInTheClubBean.PageBean.ListBean> pigeons, boolean checkable, CheckInterface checkListener) {

        this.context = context;
        this.pigeons = pigeons;
        this.checkable = checkable;
        this.checkListener = checkListener;

    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so changes to that list show after
        // notifyDataSetChanged.
        return pigeons.size();
    }

    @Override
    public Object getItem(int position) {
        return pigeons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        UserPigeonsInTheClubViewHolder holder = null;

        // A null convertView means a fresh row; otherwise the holder saved in the tag is reused.
        if(convertView==null){

            holder = new UserPigeonsInTheClubViewHolder();

            // Inflated with a null parent, so layout params on the row's root element in the XML
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.c_d_a_userpigeonsintheclub_adapter, null);

            holder.checkBox = convertView
                    .findViewById(R.id.C_D_Apply_select_CheckBox);

            //鸽子脚环号
            holder.footRingNumber = convertView
                    .findViewById(R.id.C_D_Apply_UserPigeonsInTheClub_footRingNumber);
            //毛色
            holder.featherColor = convertView
                    .findViewById(R.id.C_D_Apply_UserPigeonsInTheClub_featherColor);
            //鸽子名字
            holder.pigeonName = convertView
                    .findViewById(R.id.C_D_Apply_UserPigeonsInTheClub_pigeonName);

            convertView.setTag(holder);
        } else {
            holder = (UserPigeonsInTheClubViewHolder) convertView.getTag();
        }


        // Every text is set on each call because a recycled row still shows the previous item.
        holder.footRingNumber.setText(pigeons.get(position).getFootNo());
        holder.featherColor.setText(pigeons.get(position).getFeather());
        holder.pigeonName.setText(pigeons.get(position).getName());

        // The checked state is reset from the model on each call for the same reason.
        if (pigeons.get(position).isWhetherToSelect()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        final UserPigeonsInTheClubViewHolder finalHolder = holder;
        // Each bind replaces the old listener with one that captures this row's position.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener == null) {
                    return;
                }
                // The checkbox has already toggled when onClick runs, so isChecked is the new
                // state that gets reported.
                if (finalHolder.checkBox.isChecked()) {
                    checkListener.onCheckChanged(position, true);
                } else {
                    checkListener.onCheckChanged(position, false);
                }
            }
        });
        return convertView;
    }


    static class UserPigeonsInTheClubViewHolder{

        AppCompatCheckBox checkBox;

        //鸽子脚环号
        private TextView footRingNumber;
        //毛色
        private TextView featherColor;
        //鸽子名字
        private TextView pigeonName;

    }

    private CheckInterface checkListener;
    /**
     * Callback for checkbox taps; the receiver decides what to do with the item's selection flag.
     */
    public interface CheckInterface {
        /**
         * 父条目checkBox选择监听
         * @param position  位置
         * @param isChecked 是否选中
         */
        void onCheckChanged(int position, boolean isChecked);
    }

}
