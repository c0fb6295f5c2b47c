// Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK; no map tiles or renderer here). Keeps the markers,
// lines, shapes and camera the code sets, draws them over a plain background with a Web-Mercator
// projection (no tiles), reports camera changes and taps on markers and on the map.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<PolylineOptions> polylineStyles = new ArrayList<>();
    private final List<PolygonOptions> polygonStyles = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private int markerSeq;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private float downX;
    private float downY;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        this.mapType = type;
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + (++markerSeq), options, markers);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, polylines);
        polylines.add(line);
        polylineStyles.add(options);
        view.invalidate();
        return line;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        polygonStyles.add(options);
        view.invalidate();
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        polylineStyles.clear();
        polygonStyles.clear();
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /**
     * This jumps the same way moveCamera does, with no animation, unlike the SDK. Listeners still
     * get one change and one finish, posted to the main thread.
     */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    private void applyCamera(CameraUpdate update) {
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        view.invalidate();
        final CameraPosition position = camera;
        handler.post(() -> {
            for (OnCameraChangeListener l : listeners()) {
                l.onCameraChange(position);
            }
            for (OnCameraChangeListener l : listeners()) {
                l.onCameraChangeFinish(position);
            }
        });
    }

    private List<OnCameraChangeListener> listeners() {
        List<OnCameraChangeListener> all = new ArrayList<>(cameraListeners);
        if (cameraListener != null) {
            all.add(cameraListener);
        }
        return all;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.add(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    /**
     * The flag is only stored and no location dot is drawn, unlike the SDK.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap bitmap = null;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            }
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, bitmap == null ? 0 : 1);
        });
    }

    // ---- projection, drawing and touches, used by MapView and TextureMapView ----

    private double worldSize() {
        return 256.0 * Math.pow(2, camera.zoom);
    }

    private static double worldX(double lon) {
        return (lon + 180.0) / 360.0;
    }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /**
     * The projection ignores bearing and tilt, so the map is always drawn north-up and flat,
     * unlike the SDK's rotated or tilted view.
     */
    private PointF toScreen(LatLng p) {
        double size = worldSize();
        double x = (worldX(p.longitude) - worldX(camera.target.longitude)) * size + view.getWidth() / 2.0;
        double y = (worldY(p.latitude) - worldY(camera.target.latitude)) * size + view.getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromScreen(float sx, float sy) {
        double size = worldSize();
        double wx = worldX(camera.target.longitude) + (sx - view.getWidth() / 2.0) / size;
        double wy = worldY(camera.target.latitude) + (sy - view.getHeight() / 2.0) / size;
        double lon = wx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lon);
    }

    void draw(Canvas canvas) {
        // Each map type is only a plain colour with no tiles, so satellite mode shows no imagery.
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xff4a5d48 : 0xffe9eef2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < polygons.size(); i++) {
            Path path = path(polygons.get(i).getPoints());
            if (path == null) {
                continue;
            }
            PolygonOptions style = i < polygonStyles.size() ? polygonStyles.get(i) : null;
            // Only the fill is drawn, while the SDK also strokes the outline with the options'
            // stroke colour and width.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style == null ? 0x33000000 : style.getFillColorValue());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < polylines.size(); i++) {
            Polyline line = polylines.get(i);
            Path path = path(line.getPoints());
            if (path == null || !line.isVisible()) {
                continue;
            }
            PolylineOptions style = i < polylineStyles.size() ? polylineStyles.get(i) : null;
            // The line colour is fixed blue here, while the SDK draws each polyline in the colour
            // set in its options.
            paint.setColor(0xff3366cc);
            paint.setStrokeWidth(style == null ? 6f : style.getWidthValue());
            canvas.drawPath(path, paint);
        }
        for (Marker m : markers) {
            // Markers without an icon bitmap are skipped, whereas the SDK shows its default
            // marker.
            if (m.getPosition() == null || m.getIcon() == null || m.getIcon().getBitmap() == null) {
                continue;
            }
            PointF p = toScreen(m.getPosition());
            Bitmap b = m.getIcon().getBitmap();
            canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight(), null);
        }
    }

    private Path path(List<LatLng> points) {
        if (points.size() < 2) {
            return null;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    /**
     * Drags do not pan and pinches do not zoom here, as they do in the SDK. An up within 20 px of
     * its down counts as a tap.
     */
    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
            click(event.getX(), event.getY());
        }
        return true;
    }

    private void click(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (m.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(m.getPosition());
            int w = m.getIcon() == null ? 40 : m.getIcon().getWidth();
            int h = m.getIcon() == null ? 40 : m.getIcon().getHeight();
            if (x >= p.x - w / 2f && x <= p.x + w / 2f && y >= p.y - h && y <= p.y) {
                boolean handled = false;
                if (markerClickListener != null) {
                    handled = markerClickListener.onMarkerClick(m);
                }
                for (OnMarkerClickListener l : new ArrayList<>(markerClickListeners)) {
                    handled |= l.onMarkerClick(m);
                }
                if (!handled) {
                    m.showInfoWindow();
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }
}
