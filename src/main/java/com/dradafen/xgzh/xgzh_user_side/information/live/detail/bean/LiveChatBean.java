/*
 * Holds three Strings and a nested LiveMsgBean in data; Lombok generates accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class LiveChatBean {

    private String clientId;
    private String memberId;
    private String type;
    private LiveMsgBean data;


}
