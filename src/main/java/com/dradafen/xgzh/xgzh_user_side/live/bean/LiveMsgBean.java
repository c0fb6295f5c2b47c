/*
 * Plain holder of three strings for a live chat message, with Lombok-generated accessors,
 * equality, toString and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LiveMsgBean {
    private String chatName;
    private String chatMsg;
    private String msgStr;
}
