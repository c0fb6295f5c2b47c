/*
 * Lombok-generated holder carrying a single connection-success flag for posting when the MQTT
 * connection completes.
 */
package com.dradafen.xgzh.xgzh_user_side.mqtt;

import android.support.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class MqttConnectBean implements Serializable {
    private boolean isConnect;//是否连接成功
}
