/*
 * Full-screen player for a single tutorial video. It makes the status bar transparent and reads
 * the VideoTutorialsBean passed as the "demo" extra. It then builds a SuperPlayerModel from the
 * video's URL and name and starts playback. The player is released when the user goes back or when
 * the activity is destroyed, whichever comes first.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class DemoVideoActivity extends RootActivity {


    @BindView(R.id.demo_video_spv)
    SuperPlayerView mDemoVideoSpv;
    private VideoTutorialsBean video;

    @Override
    public void onBackPressed() {
        // Releasing here and nulling the field means onDestroy skips a second release of the same
        // player.
        if(mDemoVideoSpv != null){
            mDemoVideoSpv.release();
            mDemoVideoSpv = null;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_demo_video;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(activity);
        // Expects the Parcelable that DemoListActivity put under "demo". A missing extra leaves
        // video null, and the next line then throws.
        video = getIntent().getParcelableExtra("demo");
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = video.getVideoUrl();//设置播放地址
        model.title = video.getName();//设置视频名
        mDemoVideoSpv.seNeedHide(true);
        mDemoVideoSpv.playWithModel(model);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onBackPressed already released the player.
        if(mDemoVideoSpv != null){
            mDemoVideoSpv.release();
            mDemoVideoSpv = null;
        }
        super.onDestroy();
    }
}
