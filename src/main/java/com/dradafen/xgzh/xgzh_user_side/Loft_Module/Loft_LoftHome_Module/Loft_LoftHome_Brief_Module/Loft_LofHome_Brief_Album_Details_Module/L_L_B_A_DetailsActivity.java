/*
 * Shows the photos of one album label in a ViewPager, with a caption of the form
 * "name（current/total)" and buttons to return, download the current photo and share. onCreate
 * reads the label from the "labelBean" extra, sets the caption with 1 as the current index, and
 * asks AlbumPresenter for the album. onDetailsLoaded fills imageUrls, attaches the pager adapter
 * and adds a page listener that keeps the caption's index current. imageUrls is shared by the
 * adapter and the download button and stays empty until a successful response. saveBitmap writes a
 * bitmap as a JPEG into a download folder on external storage.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.contract.AlbumContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.presenter.AlbumPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.adapter.L_B_A_DetailsAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.bean.L_L_B_A_Details_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.bean.L_Home_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 公棚相册详情
 */
public class L_L_B_A_DetailsActivity extends BaseActivity implements AlbumContract.View2 {

    private Unbinder unbinder;
    /**
     * Supplies the caption's name and photo total and the id that keys the album request.
     */
    private L_Home_Result.Page.LabelListBean labelBean;
    /**
     * Starts empty. The same list is handed to the pager adapter, so pager index and list index
     * match.
     */
    private List<String> imageUrls;
    @BindView(R.id.loft_brief_album_image_vp)
    ViewPager loftBriefAlbumImagrVp;
    @BindView(R.id.loft_brief_album_name_count_tv)
    TextView loftBriefAlbumNameTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l__l__b__a__details);
         // Must run before showAlbumInfo, which writes to the bound caption view.
         unbinder = ButterKnife.bind(this);
        labelBean = getIntent().getParcelableExtra("labelBean");
        imageUrls =new ArrayList<>();
        showAlbumInfo();
    }

    private void showAlbumInfo() {
        if (labelBean != null) {
            // The total comes from getPhotoNumber, not from the number of loaded URLs; for
            // example, "name（1/12)".
            loftBriefAlbumNameTv.setText(labelBean.getLabel_name()+"（1/"+labelBean.getPhotoNumber()+")");
        }
        AlbumPresenter presenter= new AlbumPresenter(this);
        // Keyed by the label's id; the result arrives later in onDetailsLoaded.
        presenter.requestAlbum(labelBean.getLabel_id());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       unbinder.unbind();
    }

    @OnClick({R.id.loft_brief_album_return_iv, R.id.loft_brief_album_image_download_iv, R.id.L_LoftHome_share_iv})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.loft_brief_album_return_iv:
                finish();
                break;
            case R.id.loft_brief_album_image_download_iv:
                // Before a successful load, or after a failed one, the list is empty, so a tap
                // reports failure instead of indexing into it.
                if (imageUrls.size()>0) {
                    ToastUtils.showShort((CharSequence) "开始下载");
                    // The pager's current page is the index into imageUrls, because the adapter
                    // was built from that same list.
                    int currentItem = loftBriefAlbumImagrVp.getCurrentItem();
                    ImageLoader.downloadImage(this, imageUrls.get(currentItem));
                }else {
                    ToastUtils.showShort((CharSequence) "下载失败");
                }
                break;
            case R.id.L_LoftHome_share_iv:
                // Sharing only shows a toast from a string resource.
                ToastUtils.showShortRes(R.string.notYetOpen);
                break;
        }
    }
    @Override
    public void onDetailsLoaded(L_L_B_A_Details_Result details_result) {
        if ("0".equals(details_result.getCode())) {
            // URLs are appended to the list the download button reads.
            imageUrls.addAll(details_result.getTempLogoUrl());
            L_B_A_DetailsAdapter adapter =new L_B_A_DetailsAdapter(this,imageUrls);
            loftBriefAlbumImagrVp.setAdapter(adapter);
            loftBriefAlbumImagrVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Page positions are zero-based, hence +1; the third page shows "（3/total)".
                    loftBriefAlbumNameTv.setText(labelBean.getLabel_name()+"（"+(position+1)+"/"+labelBean.getPhotoNumber()+")");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else {
            // On failure the pager gets no adapter and imageUrls stays empty, so download reports
            // failure.
            ToastUtils.showShort((CharSequence) details_result.getMsg());
        }
    }

    /**
     * 保存图片到本地
     */
    public File saveBitmap(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes the whole bitmap at quality 100 into memory first, then copies it to the file
        // below.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String dirpath = Environment.getExternalStorageDirectory()
                .toString() + "//xgzh/download/";
        // Names come from the current time in milliseconds, so saves in different milliseconds get
        // distinct files.
        String filePath = System.currentTimeMillis() + ".jpg";
        File f = new File(dirpath);
        // The mkdirs result is not checked; if the folder is still missing, the file creation
        // below throws into the catch block.
        if (!f.exists())
            try {
                f.mkdirs();
            } catch (Exception e) {

            }
        File files = new File(dirpath, filePath);
        FileOutputStream outStream = null;
        try {
            files.createNewFile();
            outStream = new FileOutputStream(files);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            // Copies the encoded bytes in 100 KB chunks until read returns -1.
            byte[] buff = new byte[1024 * 100];
            int len;
            while ((len = is.read(buff)) != -1) {
                outStream.write(buff, 0, len);
            }
            outStream.close();
        } catch (Exception e) {
            ToastUtils.showShort((CharSequence) "下载失败");
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return files;

    }

    @Override
    protected void onResume() {
        // Tracks session time only; unlike the brief screen, no page name is set.
        super.onResume();
        /**
         * 统计分析时长
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 统计时分析时长
         */
        MobclickAgent.onPause(this);
    }
}
