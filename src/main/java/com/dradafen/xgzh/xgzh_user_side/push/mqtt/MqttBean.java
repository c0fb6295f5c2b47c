/*
 * Serializable generic envelope pairing a topic with a typed payload; Lombok generates
 * constructors and accessors.
 */
package com.dradafen.xgzh.xgzh_user_side.push.mqtt;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Keep
public class MqttBean<T> implements Serializable {

    private String topic;
    private T data;
}
