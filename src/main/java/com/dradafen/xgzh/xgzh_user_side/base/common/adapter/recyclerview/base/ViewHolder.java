/*
 * RecyclerView holder that keeps its item view and a lazily filled map of child views by id:
 * getView looks a child up once and serves later calls from the map, and the setters and image
 * loaders build on getView and return this for chaining. Holders come from two factories, one
 * wrapping an existing view and one inflating a layout.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * RecyclerView 通用 ViewHolder：缓存条目内的 view，并提供常用的链式设置方法
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled on first lookup of each id; since the holder is reused across items with the same
     * view, cached children stay valid for its whole life.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // it.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * 通过 id 获取条目中的 view，找到后缓存
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // If the id is absent, null is stored and the next call searches again, because get
            // returns null for a missing key too.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is not checked here, so a mismatched target type throws ClassCastException
        // where the result is used.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE rather than INVISIBLE, so a hidden view frees its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setTextSize(int viewId, float size) {
        TextView tv = getView(viewId);
        // TextView.setTextSize takes the value in scaled pixels (sp).
        tv.setTextSize(size);
        return this;
    }

    public ViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView tv = getView(viewId);
        tv.setTypeface(typeface);
        return this;
    }

    public ViewHolder setAlpha(int viewId, float alpha) {
        View view = getView(viewId);
        // 0 is fully transparent and 1 is opaque.
        view.setAlpha(alpha);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        // color is a packed ARGB int, not a resource id; setBackgroundRes is the one for drawable
        // or color resources.
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 加载网络图片，加载中和失败时显示占位图
     */
    public ViewHolder setImageUrl(int viewId, String url, int placeholder) {
        ImageView view = getView(viewId);
        // Glide clears any earlier load into the same ImageView when a new one starts, which
        // matters because holders are reused.
        Glide.with(mContext).load(url).placeholder(placeholder).error(placeholder).into(view);
        return this;
    }

    /**
     * 加载网络图片，不设占位图
     */
    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(url).into(view);
        return this;
    }

    /**
     * 加载动图，加载中和失败时显示占位图
     */
    public ViewHolder loadGif(int viewId, String url, int placeholder) {
        ImageView view = getView(viewId);
        // asGif decodes the URL as an animated GIF; a source that is not a GIF fails and the
        // placeholder is shown.
        Glide.with(mContext).asGif().load(url).placeholder(placeholder).error(placeholder).into(view);
        return this;
    }
}
