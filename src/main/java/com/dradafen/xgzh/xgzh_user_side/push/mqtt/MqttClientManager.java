/*
 * Holds one process-wide MQTT client for the app and subscribes it to topics. getClient creates
 * the client lazily against MqttConfig.serverUri and reuses it until disconnect clears it. The
 * topic methods call getClient and act only while it reports a connection; otherwise they log.
 * Topics are built from the live/ and liveChat/ prefixes plus a suffix given by the caller.
 */
package com.dradafen.xgzh.xgzh_user_side.push.mqtt;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttClientManager {
    /**
     * mqtt客户端
     **/
    private static MqttAndroidClient client;

    public static String livePrefix = "live/";//直播
    public static String liveChatPrefix = "liveChat/";//直播聊天
    public static String liveStreamPrefix = "liveStream/";//直播开启

    /**
     * 获取mqttClient
     **/
    public static MqttAndroidClient getClient() {
        if (client == null) {
            try {
                // The client id falls back from the member id to the Android ID to the token,
                // taking the first non-empty one; for example, a logged-out user connects under
                // the device's Android ID.
                String clientId = SugarConst.getMemberId();
                LogUtils.d("clientId1:" + clientId);
                if (TextUtils.isEmpty(clientId)) {
                    clientId = DeviceUtils.getAndroidID();
                    LogUtils.d("clientId2:" + clientId);
                }
                if (TextUtils.isEmpty(clientId)) {
                    clientId = SugarConst.getToken();
                    LogUtils.d("clientId3:" + clientId);
                }
                client = new MqttAndroidClient(App.context, MqttConfig.serverUri,
                        clientId);
            } catch (Exception e) {
                // On failure the client stays null, so callers see null and the next getClient
                // call tries creation again.
                e.printStackTrace();
                LogUtils.d("getMqttClient异常了" + e.toString());
            }
        }
        return client;
    }

    public static void closeClient() {
        if (client != null) {
            client.unregisterResources();
            client.close();
        }
    }

    /**
     * 关闭并断开客户端
     * **/
    public static void disconnect() {
        if (client != null) {
            try {
                client.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            } finally {
                // Runs even if disconnect throws, so resources are released and the field is
                // cleared; the next getClient then builds a client with the current member id.
                closeClient();
                client = null;
            }
        }
    }

    /**
     * 直播主题
     * **/
    public static void publishLive(String message) {
        try {
            if (getClient() != null && getClient().isConnected()) {
                getClient().unsubscribe(livePrefix + message);
            } else {
                LogUtils.d("mqtt未连接");
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 直播聊天主题
     * **/
    public static void publishLiveChat(String message) {
        try {
            if (getClient() != null && getClient().isConnected()) {
                getClient().unsubscribe(liveChatPrefix + message);
            } else {
                LogUtils.d("mqtt未连接");
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定主题
     * **/
    public static void publish(String message) {
        try {
            if (getClient() != null && getClient().isConnected()) {
                getClient().unsubscribe(message);
            } else {
                LogUtils.d("mqtt未连接");
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅指定主题
     * **/
    public static void subscribe(String msg) {
        try {
            if (getClient() != null && getClient().isConnected()) {
                LogUtils.d("subscribe_连接" + msg);
                // QoS 2 asks the broker for exactly-once delivery on this topic.
                getClient().subscribe(msg, 2);
            } else {
                LogUtils.d("mqtt未连接");
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅直播消息
     * **/
    public static void subscribeLive(String msg) {
        try {
            if (getClient() != null && getClient().isConnected()) {
                // Live topics use the same QoS 2 as subscribe, on the topic live/ plus the suffix.
                getClient().subscribe(livePrefix + msg, 2);
            } else {
                LogUtils.d("mqtt未连接");
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅直播聊天消息，未连接时延迟重试
     * **/
    public static void subscribePush(String topicSuffix) {
        // The topic is liveChat/ plus the suffix; for example, suffix "7" subscribes to
        // liveChat/7.
        try {
            if (getClient() != null && getClient().isConnected()) {
                LogUtils.d("subscribePush_已连接");
                getClient().subscribe(liveChatPrefix + topicSuffix, 2);
            } else {
                LogUtils.d("subscribePush_未连接");
                // While the client is missing or unconnected, the listener calls subscribePush
                // again with the same suffix after the 200 delay, so retries repeat until a
                // connection appears.
                HandlerUtil handlerUtil = new HandlerUtil();
                handlerUtil.startDelayed(200, new HandlerUtil.MyHandlerListener() {
                    @Override
                    public void onTick(int time) {
                        subscribePush(topicSuffix);
                    }
                });
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
}
