/*
 * Plays one audio url in a card with a play/pause toggle, a seek bar in milliseconds and an
 * elapsed/total label. The player is created lazily by startPlaying and prepared asynchronously;
 * only after onPrepared does the prepared flag let the seek bar, the progress poller and resume
 * act on it. The progress task reposts itself every 500 ms while audio plays and stops on its own
 * when playback pauses or ends. releasePlayer resets every piece of that state, and the close
 * button runs it before hiding the card and calling the dismiss callback.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.Locale;

/**
 * "Listen to the article" card: plays the article's audio with play/pause, a seek bar and the
 * elapsed/total time. Its close button stops playback, hides the card and tells the host.
 */
public class ListenBookCardView extends FrameLayout {

    /**
     * Posting on the main looper keeps progress updates on the UI thread that owns the seek bar
     * and label.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView playImage;
    private SeekBar seekBar;
    private TextView timeText;
    private MediaPlayer mediaPlayer;
    private String musicUrl;
    /**
     * True only between onPrepared and the next releasePlayer; position, duration and seeking are
     * read only while it is set.
     */
    private boolean prepared;
    private OnDismissCallBack onDismissCallBack;

    /**
     * Polls the player position into the seek bar and label, then reschedules itself only while
     * playing, so pause or completion ends the loop without an explicit cancel.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                showTime(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                if (mediaPlayer.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public ListenBookCardView(Context context) {
        this(context, null);
    }

    public ListenBookCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_listen_book_card, this, true);
        playImage = findViewById(R.id.listen_book_play_iv);
        seekBar = findViewById(R.id.listen_book_seek_sb);
        timeText = findViewById(R.id.listen_book_time_tv);
        playImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no player or a paused one this falls through to startPlaying, which either
                // resumes or creates and prepares a new player.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playImage.setSelected(false);
                } else {
                    startPlaying();
                }
            }
        });
        findViewById(R.id.listen_book_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first stops the poller and frees the player before the card disappears
                // and the host is told.
                releasePlayer();
                setVisibility(GONE);
                if (onDismissCallBack != null) {
                    onDismissCallBack.onDismiss();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; the progress set by progressTask arrives with fromUser
                // false and so cannot trigger a seek loop.
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                    showTime(progress, mediaPlayer.getDuration());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setMusicUrl(String musicUrl) {
        // A different non-null url drops the current player so the next startPlaying prepares from
        // it; null or the same url keeps the player as it is.
        if (musicUrl != null && !musicUrl.equals(this.musicUrl)) {
            releasePlayer();
        }
        this.musicUrl = musicUrl;
    }

    /**
     * Starts or resumes playback; the first call prepares the player from the url.
     */
    public void startPlaying() {
        // Without a url nothing is created, and the button stays unselected.
        if (musicUrl == null || musicUrl.isEmpty()) {
            return;
        }
        // A player that exists but is not yet prepared is still loading, so a second tap returns
        // and onPrepared starts it instead.
        if (mediaPlayer != null) {
            if (prepared) {
                mediaPlayer.start();
                playImage.setSelected(true);
                handler.post(progressTask);
            }
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar's max becomes the duration in milliseconds, so seek bar progress
                // and player position share one unit.
                prepared = true;
                seekBar.setMax(mp.getDuration());
                mp.start();
                playImage.setSelected(true);
                handler.post(progressTask);
            }
        });
        // On completion the poller stops by itself since isPlaying is false; the UI is rewound to
        // 0 while the player stays prepared for a replay.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playImage.setSelected(false);
                seekBar.setProgress(0);
                showTime(0, mp.getDuration());
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                releasePlayer();
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(musicUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad data source is released at once, leaving mediaPlayer null so the next tap
            // tries again.
            e.printStackTrace();
            releasePlayer();
        }
    }

    public void releasePlayer() {
        // Removing the callback first stops the poller from reading a player that is about to be
        // released.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // never prepared
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playImage.setSelected(false);
        seekBar.setProgress(0);
        // Resets the label to 00:00/00:00.
        timeText.setText(formatTime(0) + "/" + formatTime(0));
    }

    public void setOnDismissCallBack(OnDismissCallBack onDismissCallBack) {
        this.onDismissCallBack = onDismissCallBack;
    }

    private void showTime(int position, int duration) {
        timeText.setText(formatTime(position) + "/" + formatTime(duration));
    }

    private static String formatTime(int millis) {
        // Negative input is clamped to 0 and the value is truncated to whole seconds; for example
        // 125000 ms gives 125 s, shown as 02:05.
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface OnDismissCallBack {
        void onDismiss();
    }
}
