// Stand-in for com.tencent.rtmp.TXLivePlayConfig (Tencent LiteAV player SDK). The code only declares fields
// of this type.
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
