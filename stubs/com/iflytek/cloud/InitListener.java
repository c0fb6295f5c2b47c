// Stand-in for com.iflytek.cloud.InitListener (iFlytek speech SDK): engine initialisation result.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
