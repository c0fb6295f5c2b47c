/*
 * Shows the photos of an album in a swipeable pager, starting at the photo the caller chose, and
 * saves the visible photo to the device when the download icon is tapped. The photo list, start
 * index and album name arrive as intent extras read in onCreate. The adapter fills the pager, and
 * a page listener keeps currentPosition and the "(n/total)" caption in step with the visible page.
 * Download asks for storage permission, then fetches and saves the bitmap for currentPosition on a
 * new thread.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.PhotoViewPager;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.LoftDetailAlbumShowAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.utils.BitmapUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;

import java.util.ArrayList;

public class LoftDetailAlbumShowActivity extends RootActivity{

    @BindView(R.id.LoftDetailAlbumShow_returen_iv)
    ImageView LoftDetailAlbumShowReturenIv;
    @BindView(R.id.LoftDetailAlbumShow_title_tv)
    TextView LoftDetailAlbumShowTitleTv;
    @BindView(R.id.LoftDetailAlbumShow_titlenumber_tv)
    TextView LoftDetailAlbumShowTitlenumberTv;
    @BindView(R.id.LoftDetailAlbumShow_image_PVP)
    PhotoViewPager LoftDetailAlbumShowImagePVP;
    @BindView(R.id.LoftDetailAlbumShow_down_iv)
    ImageView LoftDetailAlbumShowDownIv;
    /**
     * Filled from the "PhotoListBean" extra and shared by the adapter, the caption total and the
     * download handler.
     */
    private ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photoList;
    private int startPosition;
    private String albumName;
    /**
     * Zero-based index of the visible page. It changes only in onPageSelected and is read by the
     * download thread when that thread runs.
     */
    private int currentPosition = 0;//当前显示Position

    /**
     * 布局文件ID
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loft_detail_album_show;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        photoList = getIntent().getParcelableArrayListExtra("PhotoListBean");
        startPosition = getIntent().getIntExtra("position", 0);
        albumName = getIntent().getStringExtra("AlbumName");
        // The caption is 1-based: a start index of 2 shows "(3/N)".
        updateTitle(startPosition + 1);
        LoftDetailAlbumShowAdapter adapter = new LoftDetailAlbumShowAdapter(activity, photoList);
        // Keeps up to 30 pages on each side of the current one alive, so swiping back and forth
        // does not rebuild nearby photos.
        LoftDetailAlbumShowImagePVP.setOffscreenPageLimit(30);
        LoftDetailAlbumShowImagePVP.setAdapter(adapter);
        LoftDetailAlbumShowImagePVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTitle(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is added first, so moving to a non-zero start index fires
        // onPageSelected and sets currentPosition. For index 0 no callback comes, but
        // currentPosition already holds 0.
        LoftDetailAlbumShowImagePVP.setCurrentItem(startPosition);
    }

    /**
     * 初始化事件监听
     */
    private void initEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initEvents();
    }

    /**
     * Takes a 1-based number and rewrites both the album name and the count. With 5 photos and
     * page index 1, the caller passes 2 and the count reads "  (2/5)".
     */
    private void updateTitle(int position) {
        LoftDetailAlbumShowTitleTv.setText(albumName);
        LoftDetailAlbumShowTitlenumberTv.setText("  (" + position + "/" + photoList.size() + ")");
    }


    @OnClick({R.id.LoftDetailAlbumShow_returen_iv, R.id.LoftDetailAlbumShow_down_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LoftDetailAlbumShow_down_iv:
                PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Downloading and writing the image run off the main thread; the photo is
                        // chosen by currentPosition at the moment the thread runs.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = BitmapUtils.urlToBitmap(photoList.get(currentPosition).getPhotoUrl());
                                // The saved file is named from the current time string, so each
                                // save gets a new name rather than reusing the photo's URL.
                                if (BitmapUtils.saveBitmap(activity, bitmap, TimeUtils.getNowString())) {
                                    ToastUtils.showShort("下载成功");
                                } else {
                                    ToastUtils.showShort("下载失败");
                                }
                            }
                        }).start();
                    }
                }, Permission.Group.STORAGE);
                break;
            // The return icon just closes the viewer; no result is sent back.
            case R.id.LoftDetailAlbumShow_returen_iv:
                finish();
                break;
        }
    }
}
