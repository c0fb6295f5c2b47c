/*
 * Event carrying a single int flag, set only in the constructor and read through getFlag.
 */
package com.dradafen.xgzh.xgzh_user_side.net.busEvent;

public class LikeFlagEvent {

    private int flag;

    public LikeFlagEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
