/*
 * Shows a swipeable preview of album photos passed in the launching intent, starting at a given
 * index. The title shows the current photo number and the total, and a back button closes the
 * screen.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.adapter.AuctionAlbumShowAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.PhotoViewPager;

import java.util.ArrayList;

/**
 * describe: 拍卖品专辑图片预览
 */
public class AuctionAlbumPreviewActivity extends RootActivity {
    @BindView(R.id.Auction_Album_Preview_return)
    ImageView AuctionAlbumPreviewReturn;
    @BindView(R.id.Auction_Album_Preview_title)
    TextView AuctionAlbumPreviewTitle;
    @BindView(R.id.Auction_Album_Preview_return_PVP)
    PhotoViewPager AuctionAlbumPreviewReturnPVP;
    /**
     * Replaced in onCreate by the PhotoListBean intent extra, which the launching intent must
     * carry, since the title reads its size.
     */
    private ArrayList<String>  photoList = new ArrayList<>();
    private int position;

    private void updateTitle(int position) {
        // Takes a one-based number, so photo index 0 of 5 shows as 1/5.
        AuctionAlbumPreviewTitle.setText(position + "/" + photoList.size());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoList = getIntent().getStringArrayListExtra("PhotoListBean");
        position = getIntent().getIntExtra("position", 0);
        // Set directly so the title is correct before any page-change callback arrives.
        updateTitle(position + 1);
        AuctionAlbumShowAdapter adapter = new AuctionAlbumShowAdapter(this, photoList);
        // Keeps up to three pages on each side of the current one alive, so nearby photos are not
        // rebuilt on every swipe.
        AuctionAlbumPreviewReturnPVP.setOffscreenPageLimit(3);
        AuctionAlbumPreviewReturnPVP.setAdapter(adapter);
        AuctionAlbumPreviewReturnPVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records the zero-based index of the page shown.
                AuctionAlbumPreviewActivity.this.position = position;
                updateTitle(position + 1);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // Jumps to the starting photo after the listener is attached, so moving away from index 0
        // goes through onPageSelected and keeps position and the title in step.
        AuctionAlbumPreviewReturnPVP.setCurrentItem(position);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auction_album_preview;
    }


    @OnClick(R.id.Auction_Album_Preview_return)
    public void onViewClicked() {
        finish();
    }
}
