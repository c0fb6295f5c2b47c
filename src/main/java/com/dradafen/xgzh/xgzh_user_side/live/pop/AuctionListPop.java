/*
 * A popup that lists an album's auction items, either as a bottom sheet or as a right-side panel
 * depending on isBottom. The constructor inflates and binds the layout, copies the given items,
 * sizes the window with updateSize and then builds the RecyclerView. Tapping an item opens
 * AuctionDetailActivity with that item's id. showPop dims the host window to 0.6 alpha and dismiss
 * restores it to 1. Both cast context to Activity, so the popup must be created with an Activity.
 */
package com.dradafen.xgzh.xgzh_user_side.live.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.util.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.live.adapter.LivePopAuctionAtlasAdpater;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;

import java.util.ArrayList;
import java.util.List;

public class AuctionListPop extends PopupWindow {
    @BindView(R.id.pop_auction_list_rl)
    RecyclerView mPopAuctionListRl;
    @BindView(R.id.pop_auction_list_ll)
    LinearLayout mPopAuctionListLl;
    private LivePopAuctionAtlasAdpater adapter;
    private boolean isBottom;
    /**
     * Holds its own list of the items passed in, so later changes to the caller's list do not
     * alter what the adapter shows.
     */
    private List<AuctionAlbumBean.AtlasBean> atlasList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private View contentView;
    private Intent intent;
    private String albumId;

    public AuctionListPop(Context context, List<AuctionAlbumBean.AtlasBean> atlas, boolean isBottom, String albumId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_auction_list, null);
        setContentView(contentView);
        // Binding must come before updateSize and initList, because both use the bound views.
        ButterKnife.bind(this, contentView);
        this.isBottom = isBottom;
        this.albumId = albumId;
        atlasList.clear();
        atlasList.addAll(atlas);

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Gives the window a non-null background, which older Android releases need before outside
        // taps can dismiss a focusable popup.
        setBackgroundDrawable(new BitmapDrawable());

        updateSize();
        update();
        initList();
    }

    private void initList() {
        adapter = new LivePopAuctionAtlasAdpater(context, R.layout.item_pop_auction_atlas, atlasList, albumId);
        mPopAuctionListRl.setLayoutManager(new LinearLayoutManager(context));
        mPopAuctionListRl.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, AuctionDetailActivity.class);
                // position indexes atlasList, the same list the adapter was given, so the tapped
                // row and the id sent always match.
                intent.putExtra("auctionId", atlasList.get(position).getId());
                context.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void updateSize() {
        if (isBottom) {
            setAnimationStyle(R.style.PopupWindowBottimAnimation);
            // As a bottom sheet the height is 60% of the screen height, computed in integer
            // pixels; for example, 1920 * 6 / 10 = 1152 px.
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 6 / 10);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopAuctionListLl.setBackgroundResource(R.drawable.bg_white_fff_radius_t_5);
        } else {
            setAnimationStyle(R.style.PopupWindowRightAnimation);
            // As a right panel the width is also taken from the screen height, not the width: with
            // 1920 px of height it is 1152 px wide.
            setWidth(context.getResources().getDisplayMetrics().heightPixels * 6 / 10);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopAuctionListLl.setBackgroundColor(context.getResources().getColor(R.color.white_ffffff));
        }

    }

    public void showPop() {
        // With no items a toast is shown and the popup never opens, so the window is not dimmed.
        if (ListUtils.isEmpty(atlasList)) {
            ToastUtils.showShort("暂无拍卖信息~");
            return;
        }
        setBackgroundAlpha(0.6f);
        // Anchored to the Activity's content root, at the bottom centre for the sheet or the
        // bottom right for the panel, with no offset.
        showAtLocation(((Activity) context).findViewById(android.R.id.content), isBottom ? Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM : Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    /**
     * Changes the alpha of the whole host window, not just the popup, so every dimming call must
     * be matched by a reset to 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }


}
