/*
 * Row holder for ListView adapters: get reuses the helper stored in a recycled row's tag or
 * inflates a new row, and getView caches each child it finds by id so later binds skip
 * findViewById. Every set method returns this so calls can be chained inside convert.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * ListView 通用 ViewHolder：缓存条目内的 view，并提供常用的链式设置方法
 */
public class ViewHolderHelper {

    /**
     * Child views keyed by id, filled on first lookup.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;
    /**
     * Position of the row being bound, rewritten each time the helper is reused.
     */
    protected int mPosition;

    public ViewHolderHelper(Context context, View itemView, int position) {
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
        mViews = new SparseArray<>();
        // Stores this helper in the row's tag, which get reads back when the row comes back as
        // convertView.
        mConvertView.setTag(this);
    }

    /**
     * 复用 convertView 上的 helper，没有时按布局新建
     */
    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; parent still
            // supplies the layout params.
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolderHelper(context, itemView, position);
        }
        // Assumes every recycled row came from this class; a row with another tag would fail this
        // cast.
        ViewHolderHelper helper = (ViewHolderHelper) convertView.getTag();
        // Only the position changes; cached children stay valid because the row view is the same
        // object.
        helper.mPosition = position;
        return helper;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getItemPosition() {
        return mPosition;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Same as setText; a Spanned keeps its styling because it is a CharSequence.
     */
    public ViewHolderHelper setSpannedText(int viewId, Spanned text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // Hidden views use GONE, so they take no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderHelper setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 加载网络图片，加载中和失败时显示占位图
     */
    public ViewHolderHelper setImageUrl(int viewId, String url, int placeholder) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(url).placeholder(placeholder).error(placeholder).into(view);
        return this;
    }
}
