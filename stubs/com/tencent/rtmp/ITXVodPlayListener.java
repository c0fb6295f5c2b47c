// Stand-in for com.tencent.rtmp.ITXVodPlayListener (Tencent LiteAV player SDK): video-on-demand player events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
