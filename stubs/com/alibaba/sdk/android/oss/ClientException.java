// Stand-in for com.alibaba.sdk.android.oss.ClientException (Aliyun OSS SDK): a local failure of a request.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
