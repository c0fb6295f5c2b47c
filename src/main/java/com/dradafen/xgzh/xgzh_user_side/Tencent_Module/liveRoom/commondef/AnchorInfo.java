package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.commondef;

import java.io.Serializable;

/**
 * 房间的主播, 随 RoomInfo 的 anchors 列表写入 Parcel
 */
public class AnchorInfo implements Serializable {
}
