/*
 * Shows up to three image-upload slots and reports taps on an image or its delete icon to a
 * listener, by position. The adapter keeps the caller's list reference rather than a copy, so
 * edits to that list change what getCount and getView see. Each row loads its URL through
 * GlideUtils with an upload-icon placeholder. Rows reuse a holder stored in the view's tag.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.ArrayList;

public class MerchantRegImageAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<UploadBean> uploadList;

    /**
     * Must be set before any tap, because the click handlers call the listener directly.
     */
    public void setListener(MerchantRegImageLisenter listener) {
        this.listener = listener;
    }

    //定义一个接口变量
    private MerchantRegImageLisenter listener;

    public MerchantRegImageAdapter(Context context, ArrayList<UploadBean> urlList) {
        this.context = context;
        this.uploadList = urlList;
    }

    @Override
    public int getCount() {
        // Caps the row count at three: with five entries, only indices 0 to 2 are shown.
        if (uploadList.size() > 3) {
            return 3;
        } else {
            return uploadList.size();
        }

    }

    @Override
    public Object getItem(int i) {
        return uploadList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MerchantRegImageViewHolder holder = null;
        if (view == null) {
            holder = new MerchantRegImageViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_merchant_reg_image, null);
            holder.imageView = view.findViewById(R.id.item_Merchant_Reg_iv);
            holder.deleteView = view.findViewById(R.id.item_Merchant_Reg_delete);
            view.setTag(holder);
        }else {
            holder = (MerchantRegImageViewHolder) view.getTag();
        }
        // Decides whether the delete icon shows. With more than three entries, every shown row has
        // it; otherwise the last entry hides it. For example, with two entries, row 0 shows delete
        // and row 1 hides it.
        if (uploadList.size() > 3) {
            holder.deleteView.setVisibility(View.VISIBLE);
        }else {
            if (uploadList.size() - 1 == position){
                holder.deleteView.setVisibility(View.GONE);
            }else {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(uploadList.get(position).getUrl())) {
            GlideUtils.loadCenterCropRounded(uploadList.get(position).getUrl(), 2, R.drawable.icon_form_btn_upload, context, holder.imageView);
        } else {
            GlideUtils.loadCenterCropRounded("", 2, R.drawable.icon_form_btn_upload, context, holder.imageView);
        }
        // The listeners are reattached on every call, because a recycled row may now show a
        // different position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });

        return view;
    }


    static class MerchantRegImageViewHolder {
        ImageView imageView;
        ImageView deleteView;
    }


    //图片点击与删除的回调接口
    public interface MerchantRegImageLisenter {
        /**
         * The positions passed here are indices into the adapter's list, since only its first
         * three entries are shown.
         */
        void onItemClick(int i);
        void onDeleteClick(int i);
    }
}
