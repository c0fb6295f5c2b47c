// Stand-in for com.amap.api.maps.model.BaseHoleOptions (AMap 3D map SDK): base type of polygon hole settings.
package com.amap.api.maps.model;

public abstract class BaseHoleOptions {
}
