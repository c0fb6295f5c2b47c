package com.dradafen.xgzh.xgzh_user_side.live.tencent.liveRoom;

/**
 * Events of a live room (MLVBLiveRoom) and the answers to entering and leaving one.
 */
public interface IMLVBLiveRoomListener {

    /** The room lost its stream or failed. */
    void onError(int errCode, String errMsg);

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
