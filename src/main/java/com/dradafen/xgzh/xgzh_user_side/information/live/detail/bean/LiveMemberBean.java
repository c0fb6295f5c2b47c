/*
 * Wraps a single int count, which stays 0 after the no-argument constructor until the
 * Lombok-generated setter assigns it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class LiveMemberBean {

    private int numberOfOnlineViewers;//在线人数

    public LiveMemberBean(int numberOfOnlineViewers) {
        this.numberOfOnlineViewers = numberOfOnlineViewers;
    }

    public int getNumberOfOnlineViewers() {
        return numberOfOnlineViewers;
    }
}
