// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster): one comment that flies
// across a DanmakuView, with its text style and the time (in view time) it appears.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int textColor = 0xFFFFFFFF;
    public int textShadowColor = 0xFF000000;
    /** Text size in pixels. */
    public float textSize = 25f;
    public int padding;
    public int borderColor;
    public byte priority;
    public boolean isLive;
    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
