// Stand-in for com.amap.api.services.core.AMapException (AMap search SDK): an error of an AMap web service,
// with its code (1000 is success in AMap's numbering).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
