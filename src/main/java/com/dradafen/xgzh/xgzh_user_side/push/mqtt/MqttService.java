/*
 * Keeps an MQTT client session for the app inside a started Android service and turns arriving
 * messages into events for the rest of the app. Each start command builds new connect options,
 * passes this service to the shared client from MqttClientManager.getClient() as its MqttCallback,
 * and then calls the client's connect from a background thread with this service as the
 * IMqttActionListener. onFailure and connectionLost both lead to scheduleReconnect, which tries
 * again three seconds later with the same listener, so failures can chain into one attempt every
 * three seconds. Arrived messages are routed by topic substring, parsed with Gson and handed to
 * EventBusUtil.
 */
package com.dradafen.xgzh.xgzh_user_side.push.mqtt;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveMemberBean;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

@SuppressLint("Registered")
public class MqttService extends Service implements MqttCallbackExtended, IMqttActionListener {
    /**
     * Replaced on every onStartCommand by configureConnection and read by connectAsync and
     * scheduleReconnect, so it is null until the first start command.
     */
    private MqttConnectOptions connectOptions;
    private final int notificationId = 4616;
    /**
     * Channel id, used both to create the notification channel and to build the notification on
     * Android 8.0 and later.
     */
    private String id = "xgzh_one_id";

    private class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // showForegroundNotification belongs to the enclosing service, so the notification is
            // built and started from there with empty content text; this inner service then calls
            // stopForeground(true) and stopSelf on itself.
            showForegroundNotification("", notificationId);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Waits 3000 ms (1000 * 3), then rechecks that the client is still not connected and that the
     * network is available before calling connect again. Inside the lambda, this is the service, so the
     * new attempt has the same listener and a further onFailure schedules another retry. If the
     * network is down when the delay ends, no retry is scheduled from here until the next
     * connectionLost, onFailure or start command.
     */
    private void scheduleReconnect() {
        try {
            long delay = 1000 * 3;
            // 延迟执行连接操作
            new Handler().postDelayed(() -> {
                if (!MqttClientManager.getClient().isConnected()) {
                    if (isNetworkAvailable()) {
                        try {
                            MqttClientManager.getClient().connect(connectOptions, null, this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.d("mqtt连接异常");
                        }
                    }
                }
            }, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The connected and network checks run on the calling thread before the worker starts, so a
     * call while connected or offline does nothing and schedules no retry.
     */
    private void connectAsync() {
        try {
            if (!MqttClientManager.getClient().isConnected() && isNetworkAvailable()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // MqttService.this is needed because a plain this inside the anonymous
                            // Runnable would be the Runnable, not the listener.
                            MqttClientManager.getClient().connect(connectOptions, null, MqttService.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.d("mqtt连接异常");
                        }
                    }
                }).start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before connectAsync, which reads connectOptions.
     */
    private void configureConnection() {
        try {
            connectOptions = new MqttConnectOptions();
            connectOptions.setCleanSession(false);
            connectOptions.setUserName("admin");
            connectOptions.setPassword("YOUR_MQTT_PASSWORD".toCharArray());
            connectOptions.setConnectionTimeout(10);
            connectOptions.setKeepAliveInterval(20);
            connectOptions.setAutomaticReconnect(true);
            MqttClientManager.getClient().setCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断网络是否可用
     */
    private boolean isNetworkAvailable() {
        // Returns false when there is no active network (null NetworkInfo) or when it is not both
        // available and connected; every attempt in connectAsync and scheduleReconnect is gated on
        // this.
        ConnectivityManager cm = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // 如果网络可用，则判断该网络是否已连接
        return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.d("进入初始化服务了onBind");
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d("进入初始化服务了onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors while disconnecting are printed and swallowed so onDestroy always completes.
        try {
            MqttClientManager.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d("进入初始化服务了");
        configureConnection();
        connectAsync();
        // START_STICKY lets the system recreate the service after it is killed and call this
        // again, possibly with a null intent; intent is never read here, so the options are
        // rebuilt and the client is tried again either way.
        return START_STICKY;
    }

    /**
     * 显示前台服务通知
     */
    private void showForegroundNotification(String contentText, int notificationId) {
        Notification notification = null;
        // Create a notification channel for Android 8.0 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            NotificationChannel channel = new NotificationChannel(
                    id,
                    "travel_channel_mqtt",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("description");
            channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            // Build the notification using the created channel
            notification = new Notification.Builder(this, id)
                    .setChannelId(id)
                    .setSmallIcon(R.drawable.login_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        } else {
            // Old approach using NotificationBuilder (for Android 7.1 and lower)
            notification = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.login_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        }
        // Plain assignment discards the flags the builder set; the next two lines then OR in the
        // no-clear and foreground-service bits.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        startForeground(notificationId, notification);
    }

    @Override
    public void connectionLost(Throwable cause) {
        LogUtils.d("mqtt失去连接了");
        scheduleReconnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        //订阅的消息到达，service就会处理，可以进行相关UI更新
        LogUtils.d("mqtt消息到达\n" + "topic:" + topic + "\n" + "message:" + message.toString());
        try {
            // liveChat is tested first, so a topic containing both words goes to the chat branch,
            // and topics matching neither are only logged. Chat payloads are wrapped in an
            // MqttBean that keeps the topic, while member payloads are passed on without it.
            if (topic.contains("liveChat")) {
                MqttBean bean = new MqttBean();
                LiveChatBean liveChatBean = new Gson().fromJson(message.toString(), LiveChatBean.class);
                bean.setTopic(topic);
                bean.setData(liveChatBean);
                EventBusUtil.register(bean);
            } else if (topic.contains("liveStream")) {
                LogUtils.d("liveStream===");
                LiveMemberBean liveMemberBean = new Gson().fromJson(message.toString(), LiveMemberBean.class);
                EventBusUtil.register(liveMemberBean);
            }
        } catch (Exception e) {
            // A payload that fails to parse is printed and dropped, so the error does not
            // propagate out of this method.
            e.printStackTrace();
        }

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // MqttConnectBean(true) is posted for first connections and reconnects alike; the
        // reconnect flag only goes into the log.
        LogUtils.d("mqtt连接完成" + reconnect);
        EventBusUtil.register(new MqttConnectBean(true));
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        //连接服务器成功
        DisconnectedBufferOptions mDisconnectedBufferOptions = new DisconnectedBufferOptions();
        mDisconnectedBufferOptions.setBufferEnabled(true);
        mDisconnectedBufferOptions.setBufferSize(100);
        mDisconnectedBufferOptions.setPersistBuffer(false);
        mDisconnectedBufferOptions.setDeleteOldestMessages(false);
        MqttClientManager.getClient().setBufferOpts(mDisconnectedBufferOptions);
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        LogUtils.d("连接失败" + exception.toString() + "\n" + asyncActionToken.toString());
        //连接失败
        scheduleReconnect();

    }
}
