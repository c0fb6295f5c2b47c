package com.dradafen.xgzh.xgzh_user_side;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * Demo screen for one hard-coded video. All player calls go through NiceVideoPlayer and its
 * manager.
 */
public class TinyWindowPlayActivity extends AppCompatActivity {

    private NiceVideoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiny_window_play);
        initPlayer();
    }

    @Override
    public void onBackPressed() {
        // When onBackPressd() returns true the back press is consumed, and the activity is not finished.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The manager call runs on every stop, including when another activity covers this one.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    private void initPlayer() {
        player = (NiceVideoPlayer) findViewById(R.id.nice_video_player);
        // 222 is passed as the player type as it stands.
        player.setPlayerType(222);
        player.setUp("http://player.youku.com/embed/XMTQ5OTEyOTU2NA", null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("办公室小野开番外了，居然在办公室开澡堂！老板还点赞？");
        // The length is set directly rather than read from the stream.
        controller.setLenght(98000L);
        Glide.with(this).load("http://tanzi27niu.cdsb.mobi/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg")
                .into(controller.imageView());
        // The controller is attached only after its title, length and cover are configured.
        player.setController(controller);
    }

    /**
     * 进入小窗口
     */
    public void enterTinyWindow(View view) {
        // When isIdle() is true a toast is shown instead. The toast asks the user to start playback
        // before entering the small window.
        if (player.isIdle()) {
            Toast.makeText(this, "要点击播放后才能进入小窗口", Toast.LENGTH_SHORT).show();
        } else {
            player.enterTinyWindow();
        }
    }

}
