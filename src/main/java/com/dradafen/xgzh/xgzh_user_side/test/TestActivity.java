/*
 * Starts two foot-ring searches when the screen is created, and receives their start, success,
 * failure and finish events through four callback methods. Each callback switches on the tag that
 * TestService_NetPresenter passes: "getFootRingResul" for searchFoot and "getFootRingResul2" for
 * searchFootWithValue. The callbacks are public so that class can call them directly.
 */
package com.dradafen.xgzh.xgzh_user_side.test;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.test.service.TestService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class TestActivity extends BaseNetPresenterActivity {

    @NetService
    TestService mTestService;

    @NetService("asd")
    TestService mTestService1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test_demo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTestService must already be set when super.onCreate returns, or this call throws
        // NullPointerException. Its return value is ignored, since results arrive only through the
        // callbacks below.
        mTestService.searchFoot("2022222");

        mTestService.searchFootWithValue("2022222", "111111");

    }


    /**
     * The four callbacks carry the value "asd", the same name given to mTestService1. A tag other
     * than the two listed matches no case and is ignored.
     */
    @NetCallBack(type = CallBackType.SUC, value = "asd")
    public void onSuccess(String tag, Object data) {
        switch (tag) {
            case "getFootRingResul":

                break;

            case "getFootRingResul2":

                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "asd")
    public void onFail(String tag, String... err) {
        switch (tag) {
            case "getFootRingResul":

                break;

            case "getFootRingResul2":

                break;
        }
    }

    @NetCallBack(type = CallBackType.FINISH, value = "asd")
    public void onFinished(String tag) {
        switch (tag) {
            case "getFootRingResul":

                break;

            case "getFootRingResul2":

                break;
        }
    }

    @NetCallBack(type = CallBackType.START, value = "asd")
    public void onStart(String tag) {
        switch (tag) {
            case "getFootRingResul":

                break;

            case "getFootRingResul2":

                break;
        }
    }
}
