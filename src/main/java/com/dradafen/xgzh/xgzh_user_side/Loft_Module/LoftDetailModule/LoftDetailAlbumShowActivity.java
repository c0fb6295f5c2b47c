/*
 * Shows one album's photos in a swipeable pager, starting at the photo the caller chose, with the
 * album name and a current/total counter in the title, and lets the user save the photo on screen.
 * initData reads the photo list, start index and album name from the launching intent, then sets
 * up the pager. A page listener keeps currentPosition and the counter in step with the selected
 * page. The download button reads currentPosition to choose which photo URL to fetch. initData
 * runs after super.onCreate and uses the bound views.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.LoftDetailAlbumShowAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.ShelfAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailAlbumShowActivity extends RootActivity {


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
     * Photos passed in under "PhotoListBean". The adapter, the title counter and the download all
     * read from this list.
     */
    private ArrayList<ShelfAlbumBean.DataBean.PhotoListBean> photoList;
    /**
     * Zero-based index of the photo to open first. The title shows it as position + 1.
     */
    private int position;
    private String albumName;
    private int currentPosition = 0;//当前第几张

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loft_detail_album_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initViews();
    }

    private void initData() {
        photoList = getIntent().getParcelableArrayListExtra("PhotoListBean");
        // If no "position" extra is present, the viewer opens on the first photo.
        position = getIntent().getIntExtra("position", 0);
        albumName = getIntent().getStringExtra("AlbumName");
        // Shows the starting counter before the pager is set up. For example, position 2 with five
        // photos shows "(3/5)".
        showTitle(position + 1);
        LoftDetailAlbumShowAdapter loftDetailAlbumShowAdapter = new LoftDetailAlbumShowAdapter(mContext, photoList);
        // The pager keeps pages within 30 of the current one instead of destroying them, so pages
        // already viewed in a small album are not rebuilt.
        LoftDetailAlbumShowImagePVP.setOffscreenPageLimit(30);
        LoftDetailAlbumShowImagePVP.setAdapter(loftDetailAlbumShowAdapter);
        LoftDetailAlbumShowImagePVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // This is the only record of the visible page. The download branch reads it.
                currentPosition = i;
                showTitle(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Moving to the start index comes after the listener is attached, so the listener can
        // update currentPosition and the title when that page is selected.
        LoftDetailAlbumShowImagePVP.setCurrentItem(position);


    }

    /**
     * The argument is one-based. For example, 3 with five photos shows the album name and "
     * (3/5)".
     */
    private void showTitle(int position) {
        LoftDetailAlbumShowTitleTv.setText(albumName);
        LoftDetailAlbumShowTitlenumberTv.setText("  (" + position + "/" + photoList.size() + ")");
    }

    private void initViews() {

    }

    /**
     * Handles both bound buttons, chosen by view id.
     */
    @OnClick({R.id.LoftDetailAlbumShow_down_iv, R.id.LoftDetailAlbumShow_returen_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LoftDetailAlbumShow_returen_iv:
                finish();
                break;
            case R.id.LoftDetailAlbumShow_down_iv:
                // Passes the two storage permissions and a callback. When the callback's a method
                // gets all set to true, the current photo is saved; its b method shows a toast
                // asking the user to set permissions.
                i.a(this)
                        .a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .a(new c_2() {
                            @Override
                            public void a(List<String> permissions, boolean all) {
                                if (all) {
                                    // The fetch by URL runs on a new thread instead of the UI
                                    // thread. The photo is chosen by currentPosition when the
                                    // thread runs, and the saved file's name comes from
                                    // DateUtils.getNowString().
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmap = ImageUtils.getBitmapFromUrl(photoList.get(currentPosition).getPhotoUrl());
                                            // saveBitmap's boolean result decides which toast is
                                            // shown: success or failure.
                                            if (ImageUtils.saveBitmap(mContext, bitmap, DateUtils.getNowString())) {
                                                ToastUtils.showShort("下载成功");
                                            } else {
                                                ToastUtils.showShort("下载失败");
                                            }
                                        }
                                    }).start();
                                }
                            }

                            @Override
                            public void b(List<String> permissions, boolean always) {
                                ToastUtils.showShort("请先设置权限");
                            }
                        });

                break;
        }
    }

}
