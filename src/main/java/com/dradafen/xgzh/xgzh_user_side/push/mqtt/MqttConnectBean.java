/*
 * Serializable holder of a single connected-or-not flag, with Lombok-generated constructors and
 * accessors.
 */
package com.dradafen.xgzh.xgzh_user_side.push.mqtt;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 连接成功与否的实体bean
 * **/
@AllArgsConstructor
@NoArgsConstructor
@Data
@Keep
public class MqttConnectBean implements Serializable {

    private boolean isConnect;
}
