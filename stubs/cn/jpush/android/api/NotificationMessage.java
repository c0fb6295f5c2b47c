// Stand-in for cn.jpush.android.api.NotificationMessage (JPush SDK): a notification, with its JSON extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
