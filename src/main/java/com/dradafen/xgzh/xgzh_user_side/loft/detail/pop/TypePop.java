/*
 * Shows a full-width, 48dp-tall popup over a translucent black background, holding a horizontal
 * list of items that each supply popup display data. The constructor inflates the layout, sizes
 * and configures the window, and then builds the list, so the adapter exists once construction
 * returns. Callers change the item list and call refresh to redraw it. Clicks are handed to the
 * adapter through setOnItemClickListener.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.itf.PopShowInf;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypePop extends PopupWindow {

    Context context;

    private View contentView;

    private TypeAdapter typeAdapter;

    /**
     * The empty list is replaced by the constructor's argument before anything reads it.
     */
    List<? extends PopShowInf> items = new ArrayList<>();

    private RecyclerView typeRecyclerView;

    public TypePop(Context context, List<? extends PopShowInf> items) {

        this.items = items;

        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.loft_video_type_layout, null);
        setContentView(contentView);

        // Set width and height
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 48dp is converted to pixels for the current screen density.
        setHeight(SizeUtils.dp2px(48.0F));

        // Set popup background and alpha
        setBackgroundDrawable(new ColorDrawable(Color.argb(125,0,0,0)));

        // With a background drawable set, outside touches dismiss the popup, and being focusable
        // lets it take key events such as back.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        update();

        // Runs last because it looks up views inside contentView, which must already be inflated.
        initViews();
    }

    private void initViews() {
        typeRecyclerView = contentView.findViewById(R.id.loft_view_type_rv);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The raw List cast lets the wildcard-typed list reach the adapter constructor; it is an
        // unchecked conversion.
        typeAdapter = new TypeAdapter(context, R.layout.item_loft_view_type, (List) items);
        typeRecyclerView.setAdapter(typeAdapter);
    }

    /**
     * Only notifies the adapter; the items must already have been changed by the caller.
     */
    public void refresh() {
        if (typeAdapter != null) {
            typeAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        if (typeAdapter != null) {
            typeAdapter.setOnItemClickListener(onItemClickListener);
        }
    }
}
