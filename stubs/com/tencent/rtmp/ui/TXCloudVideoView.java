// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (Tencent LiteAV player SDK; no video renderer here):
// a plain black surface where the video would be drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
        setBackgroundColor(0xff000000);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff000000);
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
