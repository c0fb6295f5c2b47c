// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK; no positioning service here).
// startLocation() delivers one fixed point on the main thread. The point is configurable through system
// properties: standin.location.lat, .lon, .province, .city, .district, .adcode, .citycode; setting
// standin.location.error to a nonzero code makes the request fail with that code instead.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                if (option.isOnce()) {
                    started = false;
                }
                AMapLocationListener l = listener;
                if (l != null) {
                    l.onLocationChanged(current());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    /** Ends the client: no fix is delivered after this. */
    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation current() {
        int error = Integer.parseInt(System.getProperty("standin.location.error", "0"));
        if (error != 0) {
            return new AMapLocation(0, 0, null, null, null, null, null, error, "location unavailable");
        }
        double lat = Double.parseDouble(System.getProperty("standin.location.lat", "39.9087"));
        double lon = Double.parseDouble(System.getProperty("standin.location.lon", "116.3975"));
        if (!option.isNeedAddress()) {
            return new AMapLocation(lat, lon, "", "", "", "", "", 0, "success");
        }
        return new AMapLocation(lat, lon,
                System.getProperty("standin.location.province", "北京市"),
                System.getProperty("standin.location.city", "北京市"),
                System.getProperty("standin.location.district", "东城区"),
                System.getProperty("standin.location.adcode", "110101"),
                System.getProperty("standin.location.citycode", "010"),
                0, "success");
    }
}
