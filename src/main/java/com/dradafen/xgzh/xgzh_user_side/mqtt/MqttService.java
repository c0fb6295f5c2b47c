/*
 * Keeps an MQTT connection alive from a sticky foreground service. Each start shows the foreground
 * notification, rebuilds the connect options, registers the service as MqttManager's callback,
 * then tries to connect on a background thread if not already connected and the network is up.
 * Connect results return through the IMqttActionListener methods: success installs
 * disconnected-buffer options, failure retries after three seconds. Messages on "liveChat" topics
 * are parsed from JSON and posted through EventBusHelper, as is a connected flag on completion.
 * Because the options field is shared by every connect attempt, initMqttClient must run before
 * connectMqtt.
 */
package com.dradafen.xgzh.xgzh_user_side.mqtt;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveChatBean;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Serves as its own listener twice over: MqttManager callbacks report connection state and
 * messages, while action callbacks report the outcome of each connect call.
 */
@SuppressLint("Registered")
public class MqttService extends Service implements MqttCallbackExtended, IMqttActionListener {
    /**
     * Holds connect options, not a client; null until the first onStartCommand and then reused by
     * every connectMqtt call, including retries.
     */
    private MqttConnectOptions mqttClient;
    /**
     * Shared with NotificationStopService so both post and remove the same notification.
     */
    private final int notificationId = 0x1208;
    private String channelId = "xgzh_one_id";//通道id

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e("进入初始化服务了onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("进入初始化服务了onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("进入初始化服务了");
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(notificationId, new Notification());
        } else {
            Intent innerIntent = new Intent(this, NotificationStopService.class);
            showForegroundNotification("", notificationId);
            startService(innerIntent);
        }
        initMqttClient();
        connectMqtt();
        return START_STICKY;
    }

    /**
     * 显示前台通知信息
     *
     * @param msg ：通知内容
     */
    private void showForegroundNotification(String msg, int notificationId) {
        // From API 26 a notification must name an existing channel, so the channel is created
        // before the builder uses channelId.
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            NotificationChannel mChannel = new NotificationChannel(channelId, "travel_channel_mqtt", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("description");
            mChannel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            notification = new Notification.Builder(this, channelId).setChannelId(channelId)
                    .setSmallIcon(R.drawable.login_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(msg)
                    .build();
        } else {
            notification = new Notification.Builder(this).setSmallIcon(R.drawable.login_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(msg)
                    .build();
        }
        // The plain assignment discards the builder's flags before the others are ORed in, making
        // the notification ongoing and not clearable by the user.
        notification.flags = notification.FLAG_ONGOING_EVENT;
        notification.flags |= notification.FLAG_NO_CLEAR;
        notification.flags |= notification.FLAG_FOREGROUND_SERVICE;
        startForeground(notificationId, notification);
    }

    //初始化mqtt
    private void initMqttClient() {
        try {
            // A fresh options object is built on each call; an exception here is only printed,
            // leaving options partly set for the following connect.
            mqttClient = new MqttConnectOptions();
            mqttClient.a(true);
            mqttClient.setUserName("mosquitto");
            mqttClient.setPassword("YOUR_MQTT_PASSWORD".toCharArray());//密码
            mqttClient.c(10);
            mqttClient.a(20);
            mqttClient.b(true);
            // Registers this service to receive connection-lost, message and delivery events from
            // the shared manager.
            com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager.getInstance().setCallback((MqttCallback) this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Only logs; nothing here starts a new connect attempt.
        LogUtils.e("mqtt失去连接了");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        LogUtils.e("mqtt消息到达\n" + "topic:" + topic + "\n" + "message:" + message.toString());
        MqttBean bean = null;
        try {
            // Substring match, so a topic such as "room/liveChat/7" is parsed; for any other topic
            // bean stays null and that null value is passed to post.
            if (topic.contains("liveChat")) {
                bean = new MqttBean();
                // The message's string form is its payload text, which Gson maps onto
                // LiveChatBean.
                LiveChatBean chatBean = new Gson().fromJson(message.toString(), LiveChatBean.class);
                bean.setTopic(topic);
                bean.setData(chatBean);
            }
            EventBusHelper.post(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //连接mqtt
    private void connectMqtt() {
        // Without a manager connection and an active network it returns silently and schedules no
        // retry.
        if (!com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager.getInstance().isConnected() && isNetworkAvailable()) {
            // Callers are onStartCommand and the main-looper retry, so the connect call is moved
            // off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Passes this service as the action listener, so onSuccess or onFailure
                        // receives the result.
                        com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager.getInstance().connect(mqttClient, null, MqttService.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("mqtt连接异常");
                    }
                }
            }).start();

        }
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        LogUtils.e("mqtt连接完成" + reconnect);
        // Always posts true; the reconnect flag is only logged.
        MqttConnectBean connectBean = new MqttConnectBean(true);
        EventBusHelper.post(connectBean);
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        // After each successful connect the manager gets a buffer capped at 100 messages.
        DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
        disconnectedBufferOptions.a(true);
        disconnectedBufferOptions.setBufferSize(100);
        disconnectedBufferOptions.b(false);
        disconnectedBufferOptions.c(false);
        com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager.getInstance().setBufferOpts(disconnectedBufferOptions);
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        LogUtils.e("连接失败" + exception.toString() + "\n" + asyncActionToken.toString());
        // Retries through connectMqtt three seconds later, so a broker that refuses or cannot be
        // reached is asked again every few seconds rather than in a busy loop.
        new Handler(Looper.getMainLooper()).postDelayed(() -> connectMqtt(), 1000 * 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Static release of the shared manager; failures are only printed so destruction still
            // completes.
            com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isNetworkAvailable() {
        // True only when an active network exists and is both available and connected; no active
        // network gives null and so false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable() && ni.isConnected();
    }

    /**
     * Posts the same foreground notification, then removes it with stopForeground(true) and stops
     * itself.
     */
    private class NotificationStopService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            showForegroundNotification("", notificationId);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
