/*
 * Shows a set of image URLs full screen, one per swipeable page, starting at a chosen image. The
 * list and the start index arrive as intent extras "PhotoListBean" and "position", and the adapter
 * builds the pages from the list. A page-change listener keeps the current index and the
 * "current/total" title in step. Tapping the return view closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.adapter.AuctionAlbumShowAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoViewPager;

import java.util.ArrayList;

/*
 *@Project:        xgzh
 *@Package:        com.dradafen.xgzh.xgzh_user_side.auction.activity
 *@Description:    拍卖详情相册全屏预览界面
 */
public class AuctionAlbumPreviewActivity extends RootActivity {

    @BindView(R.id.Auction_Album_Preview_return)
    ImageView AuctionAlbumPreviewReturn;
    @BindView(R.id.Auction_Album_Preview_title)
    TextView AuctionAlbumPreviewTitle;
    @BindView(R.id.Auction_Album_Preview_return_PVP)
    PhotoViewPager AuctionAlbumPreviewReturnPVP;

    /**
     * Image URLs in page order. onCreate replaces this with the list from the "PhotoListBean"
     * extra, and its size is the total shown in the title.
     */
    private ArrayList<String> photoList = new ArrayList<>();

    /**
     * Zero-based; the title shows it plus one.
     */
    private int position;//当前显示的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoList = getIntent().getStringArrayListExtra("PhotoListBean");
        position = getIntent().getIntExtra("position", 0);
        // The title is set from the extra before any page event arrives. For example, position 2
        // of 5 images shows "3/5".
        updateTitle(position + 1);
        AuctionAlbumShowAdapter adapter = new AuctionAlbumShowAdapter(this, photoList);
        // Keeps up to three pages on each side of the current one alive, so nearby images are not
        // rebuilt while swiping.
        AuctionAlbumPreviewReturnPVP.setOffscreenPageLimit(3);
        AuctionAlbumPreviewReturnPVP.setAdapter(adapter);
        AuctionAlbumPreviewReturnPVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The qualified this is needed because the callback parameter shadows the field.
                AuctionAlbumPreviewActivity.this.position = position;
                updateTitle(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the requested image after the adapter and listener are in place, so any page
        // selection this causes also updates the title.
        AuctionAlbumPreviewReturnPVP.setCurrentItem(position);
    }

    private void updateTitle(int pos) {
        AuctionAlbumPreviewTitle.setText(pos + "/" + photoList.size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_album_preview;
    }

    @OnClick(R.id.Auction_Album_Preview_return)
    public void onViewClicked() {
        this.finish();
    }
}
