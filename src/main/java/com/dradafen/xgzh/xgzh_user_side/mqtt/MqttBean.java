/*
 * Generic Lombok-generated holder pairing an MQTT topic with its decoded payload, so subscribers
 * receive both together.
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
public class MqttBean<T> implements Serializable {
    private String topic;//订阅主题
    private T data;//内容

}
