package com.dradafen.xgzh.xgzh_user_side.push.mqtt;

public interface MqttConfig {
    String serverUri = "tcp://203.0.113.10:1883";
    String userName = "admin";
    String password = "MQTT_PASSWORD";
}
