// Stand-in for com.amap.api.maps.TextureMapView (AMap 3D map SDK; no map tiles here): the MapView stand-in under
// the name the layouts and code give it.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
