// Stand-in for com.iflytek.cloud.ErrorCode (iFlytek speech SDK): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No connection to the speech service. */
    public static final int ERROR_NO_NETWORK = 20001;
}
