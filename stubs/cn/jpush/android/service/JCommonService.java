// Stand-in for cn.jpush.android.service.JCommonService (JPush SDK; no push service here): the base of the
// app's push background service; it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
