/*
 * Splits each straight route segment into pieces about one metre long and draws each piece as a
 * textured polyline. It then hides the pieces one by one on a TimeCountUtil timer, so the route
 * seems to be used up from its start to its end. When the tick count reaches the number of pieces,
 * the timer stops and all the polylines are removed from the map. setMap must be called before any
 * drawing.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.utils;

import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条路径polyline
 */
public class RouteOverlayUtils {
    private AMap map;
    /**
     * The whole animation takes about this long in milliseconds, because this value is divided by
     * the total number of pieces.
     */
    public static final int ANIMATION_DURATION = 4000;//默认4秒，根据轨迹总长度来实现动画

    public void setMap(AMap map) {
        this.map = map;
    }

    /**
     * 构建Polyline
     *
     * @param list
     * @param count 间隔数
     * @return list
     */
    public List<Polyline> buildPolylines(List<LatLng> list, int count) {
        List<Polyline> polylines = new ArrayList<>();
        // Only the first two points of list are used, so list must hold at least two points.
        double latToDistance = list.get(1).latitude - list.get(0).latitude;
        double longToDistance = list.get(1).longitude - list.get(0).longitude;
        List<LatLng> allPoints = new ArrayList<>();
        allPoints.add(list.get(0));
        // count 0 or 1 adds no points between the two ends, which gives a single piece; count 3
        // adds points at 1/3 and 2/3 of the way, which gives four points and three pieces.
        if (count != 0) {
            for (int i = 1; i < count; i++) {
                allPoints.add(new LatLng(
                        list.get(0).latitude + (latToDistance / count) * i,
                        list.get(0).longitude + (longToDistance / count) * i));
            }
        }
        allPoints.add(list.get(1));
        List<List<LatLng>> polylinesPointsList = new ArrayList<>();
        // Each pair of neighbouring points becomes one two-point line, so n points give n-1
        // pieces.
        for (int i = 1; i < allPoints.size(); i++) {
            List<LatLng> oneLineList = new ArrayList<>();
            oneLineList.add(allPoints.get(i - 1));
            oneLineList.add(allPoints.get(i));
            polylinesPointsList.add(oneLineList);
        }
        for (int i = 0; i < polylinesPointsList.size(); i++) {
            PolylineOptions options = new PolylineOptions();
            options.setUseTexture(true);
            // The texture bitmap is decoded again for every piece.
            options.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(App.getAppContext().getResources(), R.mipmap.match_line_forward_blue)));
            options.width(30);
            for (int t = 0; t < polylinesPointsList.get(i).size(); t++) {
                options.add(polylinesPointsList.get(i).get(t));
            }
            // map must already be set; a null polyline is skipped, so fewer pieces than segments
            // can be returned.
            Polyline polyline = map.addPolyline(options);
            if (polyline != null) {
                polylines.add(polyline);
            }
        }
        return polylines;
    }

    /**
     * 绘制路径
     *
     * @param latLngList 数据按照顺序相邻相同的是一条道路
     */
    public void animateRoute(List<List<LatLng>> latLngList) {
        //1.将所有路径分割好，把所有的分割线放进一个list
        List<Polyline> allPolylines = new ArrayList<>();
        // Each inner list is treated as one straight segment between its first two points, and its
        // length in whole metres becomes the number of pieces.
        for (int i = 0; i < latLngList.size(); i++) {
            //计算两点之间距离
            int latMeterDistance = Math.round(AMapUtils.calculateLineDistance(latLngList.get(i).get(0), latLngList.get(i)
                    .get(1)));
            //以1m为单位长度，制作多段式的polyline集合
            List<Polyline> polylines = buildPolylines(latLngList.get(i), latMeterDistance);
            if (CollectionUtil.isListNotEmpty(polylines)) {
                allPolylines.addAll(polylines);
            }
        }

        // Example: 3 pieces give 1333 ms per tick, and 8000 pieces give 0, which is raised to 1
        // ms. At least one piece is needed, because the piece count is the divisor.
        long times = ANIMATION_DURATION / allPolylines.size() == 0 ? 1 : ANIMATION_DURATION / allPolylines.size();
        //2.每隔x毫秒隐藏一条分割曲线达到动画效果
        TimeCountUtil timeCountUtil = new TimeCountUtil(times);
        // Ticks run on the Timer's background thread. Tick k hides piece k, and the tick equal to
        // the piece count stops the timer and removes every piece.
        timeCountUtil.setListener(count -> {
            if (count == allPolylines.size()) {
                timeCountUtil.stop();
                for (int i = 0; i < allPolylines.size(); i++) {
                    allPolylines.get(i).remove();
                }
                allPolylines.clear();
            }else {
                // An exception that escaped the timer task would end the Timer, so a failed hide
                // is only printed.
                try {
                    allPolylines.get(count).setVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
