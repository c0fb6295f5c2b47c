/*
 * Message envelope of a client id, member id and type string wrapping a LiveMsgBean payload;
 * Lombok generates its accessors and both constructors.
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
public class LiveChatBean {
    private String clientId;
    private String memberId;
    private String type;
    private LiveMsgBean data;


}
