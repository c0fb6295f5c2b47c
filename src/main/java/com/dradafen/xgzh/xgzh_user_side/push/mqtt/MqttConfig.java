package com.dradafen.xgzh.xgzh_user_side.push.mqtt;

public interface MqttConfig {
    // the broker comes from the setting xgzh.mqtt.uri (the start command and tests set it); by default the
    // broker on this machine
    String serverUri = System.getProperty("xgzh.mqtt.uri", "tcp://localhost:1883");
    String userName = "admin";
    String password = "MQTT_PASSWORD";
}
