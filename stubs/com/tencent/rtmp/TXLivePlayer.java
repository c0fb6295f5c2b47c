// Stand-in for com.tencent.rtmp.TXLivePlayer (Tencent LiteAV player SDK; no decoder here). The code only
// declares fields of this type.
package com.tencent.rtmp;

public class TXLivePlayer {
}
