// Stand-in for com.alibaba.sdk.android.oss.common.OSSLog (Aliyun OSS SDK): the SDK's log switch.
package com.alibaba.sdk.android.oss.common;

public class OSSLog {
    private static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }
}
