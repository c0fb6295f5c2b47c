/*
 * Binds ShedMsgBean rows in a RecyclerView through CommonAdapter's convert. Each row shows the
 * shed name, fan count and contact number, a type badge coloured by character, and a marker that
 * only the first row shows. Tapping a non-empty number goes through a CALL_PHONE permission
 * request to a dialog whose confirm button starts an ACTION_CALL intent. mContext must be a
 * FragmentActivity because the dialog builder casts it.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.ShedMsgBean;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.List;

public class LoftNewSearchAdapter extends CommonAdapter<ShedMsgBean> {


    public LoftNewSearchAdapter(Context context, int layoutId, List<ShedMsgBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * 拨号弹框
     */
    private void showCallDialog(String tel) {
        // The dialog is built inside the callback handed to PermissionsUtil along with CALL_PHONE,
        // which ACTION_CALL needs in order to dial directly.
        PermissionsUtil.requestPermissions(mContext, () -> {

            if (!TextUtils.isEmpty(tel)) {
                new SuperDialog
                        .Builder((FragmentActivity) mContext)
                        .setRadius(10)
                        .setAlpha(1f)
                        .setMessage(tel, Color.BLACK)
                        .setCanceledOnTouchOutside(false)

                        .setNegativeButton("取消", Color.BLACK, v -> {

                        })
                        .setPositiveButton("呼叫", mContext.getResources().getColor(R.color.blue_66A6FF), v -> {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // A number "12345" becomes the URI tel:12345, which ACTION_CALL dials
                            // without showing the dialer first.
                            Uri data = Uri.parse("tel:" + tel);
                            intent.setData(data);
                            mContext.startActivity(intent);
                        })
                        .build();
            } else {
                ToastUtils.showShort("暂无电话号码");
            }
        }, new String[]{Manifest.permission.CALL_PHONE});
    }

    @Override
    protected void convert(ViewHolder holder, ShedMsgBean bean, int position) {
        holder.setText(R.id.item_loft_name_tv, bean.getShedName())
                .setVisible(R.id.item_loft_v, position == 0)
                .setText(R.id.item_loft_fan_tv, "粉丝数: " + bean.getNumberOfFans())
                .setText(R.id.item_loft_tel_tv, "联系方式: " + bean.getTell())
                .setOnClickListener(R.id.item_loft_tel_tv, view -> {
                    // Taps are ignored when the number is null or empty, so only rows with a
                    // number can open the call dialog.
                    if (!TextUtils.isEmpty(bean.getTell())) {
                        showCallDialog(bean.getTell());
                    }
                });
        SuperTextView textView = holder.getView(R.id.item_loft_type_stv);
        textView.setText(bean.getCharacter());
        // "秋棚" gets a red badge, while "春棚" and any other value get the same green.
        if (bean.getCharacter().equals("秋棚")) {
            textView.setSolid(ContextCompat.getColor(mContext, R.color.red_F56C6C));
        } else if (bean.getCharacter().equals("春棚")) {
            textView.setSolid(ContextCompat.getColor(mContext, R.color.green_44D7B6));
        } else {
            textView.setSolid(ContextCompat.getColor(mContext, R.color.green_44D7B6));
        }
    }
}
