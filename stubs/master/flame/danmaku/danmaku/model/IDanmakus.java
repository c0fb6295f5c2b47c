// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster): a collection of comments.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    List<BaseDanmaku> getItems();
}
