// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster): display settings of a
// DanmakuView (speed, text scale, line limit, overlap and duplicate rules) and its factory.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** Multiplies the time a comment takes to cross; above 1 is slower. */
    float scrollSpeedFactor = 1f;
    float scaleTextSize = 1f;
    /** Lines per comment type; absent or non-positive means no limit. */
    Map<Integer, Integer> maximumLines;
    Map<Integer, Boolean> preventOverlapping;
    boolean duplicateMergingEnabled;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        this.scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        this.scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        this.maximumLines = maxLinesPair;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPair) {
        this.preventOverlapping = preventPair;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        this.duplicateMergingEnabled = enabled;
        return this;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public int getMaximumLines(int type) {
        Integer lines = maximumLines == null ? null : maximumLines.get(type);
        return lines == null ? 0 : lines;
    }

    public boolean isPreventOverlapping(int type) {
        Boolean prevent = preventOverlapping == null ? null : preventOverlapping.get(type);
        return prevent != null && prevent;
    }

    public boolean isDuplicateMergingEnabled() {
        return duplicateMergingEnabled;
    }
}
