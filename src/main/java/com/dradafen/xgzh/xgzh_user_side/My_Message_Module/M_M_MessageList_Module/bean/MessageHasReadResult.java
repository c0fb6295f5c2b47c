/*
 * Holds the server's reply to a mark-as-read request; Lombok generates its accessors and
 * constructors, and @Keep keeps it through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageHasReadResult {

    private String msg;
    private int num;
    private String code;

}
