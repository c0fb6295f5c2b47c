// Stand-in for com.amap.api.maps.utils.overlay.MovingPointOverlay (AMap 3D map SDK): moves a marker along a
// list of points, spreading the total duration (seconds) over the path by distance.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long FRAME_MS = 40;

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private long totalDurationMs = 10000;
    private long startTime;
    private boolean moving;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
        if (!this.points.isEmpty()) {
            marker.setPosition(this.points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        this.totalDurationMs = Math.max(0, seconds) * 1000L;
    }

    public void startSmoothMove() {
        if (points.size() < 2) {
            return;
        }
        moving = true;
        startTime = SystemClock.uptimeMillis();
        handler.post(step);
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            float fraction = totalDurationMs == 0 ? 1f
                    : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) totalDurationMs);
            marker.setPosition(positionAt(fraction));
            if (fraction < 1f) {
                handler.postDelayed(this, FRAME_MS);
            } else {
                moving = false;
            }
        }
    };

    public void destroy() {
        moving = false;
        handler.removeCallbacks(step);
    }

    private LatLng positionAt(float fraction) {
        float total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        float target = total * fraction;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            float d = AMapUtils.calculateLineDistance(a, b);
            if (target <= d && d > 0) {
                double t = target / d;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
            }
            target -= d;
        }
        return points.get(points.size() - 1);
    }
}
