/*
 * Shows an auction album list in a popup that either slides up from the bottom or in from the
 * right, dimming the host activity while it is open. The constructor copies the given list, sizes
 * the window according to the bottom-or-right choice and attaches a list adapter. show() refuses
 * to open on an empty list and shows a toast instead, and tapping a row opens the auction detail
 * screen for that item's id. The context must be an Activity, because show() and setWindowAlpha()
 * cast it to reach the content view and window.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.activity.AuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter.LivePopAuctionAtlasAdpater;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;

import java.util.ArrayList;
import java.util.List;

public class AuctionListPop extends PopupWindow {

    @BindView(R.id.pop_auction_list_rl)
    RecyclerView mPopAuctionListRl;
    @BindView(R.id.pop_auction_list_ll)
    LinearLayout mPopAuctionListLl;

    private Context context;
    private View contentView;
    private LayoutInflater inflater;
    private LivePopAuctionAtlasAdpater adapter;
    /**
     * Private copy that the constructor clears and refills, so later adds or removes on the
     * caller's list do not show up here.
     */
    private List<AuctionAlbumBean.AtlasBean> atlasList = new ArrayList<>();
    private Intent intent;

    /**
     * true gives a bottom sheet at 60% of screen height, and false gives a side panel spanning the
     * full height.
     */
    private boolean isBottom;
    /**
     * Passed unchanged to the adapter; nothing else in this class reads it.
     */
    private String source;

    public AuctionListPop(Context context, List<AuctionAlbumBean.AtlasBean> atlasList, boolean isBottom,String source) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_auction_list, null);
        setContentView(contentView);
        // Binding must run before applyLayoutSize, which sets the background on mPopAuctionListLl;
        // until then that field is still null.
        ButterKnife.bind(this, contentView);
        this.isBottom = isBottom;
        this.source = source;
        this.atlasList.clear();
        this.atlasList.addAll(atlasList);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the window can dismiss the popup on older Android releases.
        setBackgroundDrawable(new BitmapDrawable());
        // Runs after isBottom is assigned, since applyLayoutSize branches on it.
        applyLayoutSize();
        update();

        // The adapter is created last, once atlasList already holds the copied items.
        setupAdapter();
    }

    private void applyLayoutSize() {

        if (isBottom) {
            setAnimationStyle(R.style.PopupWindowBottimAnimation);
            // Example: a display 2000 pixels tall gives a 1200-pixel sheet, since the integer math
            // multiplies by 6 before dividing by 10.
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 6 / 10);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopAuctionListLl.setBackgroundResource(R.drawable.bg_white_fff_radius_t_5);
        } else {
            setAnimationStyle(R.style.PopupWindowRightAnimation);
            // The same 6/10 ratio of heightPixels is used for the width here, so a display 2000
            // pixels tall gives a 1200-pixel panel.
            setWidth(context.getResources().getDisplayMetrics().heightPixels * 6 / 10);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopAuctionListLl.setBackgroundColor(context.getResources().getColor(R.color.white_ffffff));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setupAdapter() {
        adapter = new LivePopAuctionAtlasAdpater(
                context,
                R.layout.item_pop_auction_atlas,
                atlasList,
                source
        );
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mPopAuctionListRl.setLayoutManager(layoutManager);
        mPopAuctionListRl.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                onItem(position);
            }
        });
    }

    /**
     * position indexes atlasList directly, because the adapter was built on this same list.
     */
    private void onItem(int position) {
        Intent intent = new Intent(context, AuctionDetailActivity.class);
        intent.putExtra("auctionId", atlasList.get(position).getId());
        context.startActivity(intent);
    }

    public void show() {
        // atlasList is never null here, so this only catches the empty case, where the popup stays
        // closed and a short toast appears instead.
        if (CollectionUtil.isListEmpty(atlasList)) {
            ToastUtils.showShort("暂无拍卖信息~");
            return;
        }
        setWindowAlpha(0.6f);
        // The popup is anchored to the activity's content view: bottom mode centres it at the
        // bottom, right mode pins it to the bottom-right corner, and neither uses an offset.
        showAtLocation(((Activity) context).<View>findViewById(android.R.id.content), isBottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, 0.6 while the popup is shown and 1 after
     * dismiss, using the value as given.
     */
    public void setWindowAlpha(float blackAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();//创建当前界面的一个参数对象
        lp.alpha = blackAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }


}
