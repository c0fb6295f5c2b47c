/*
 * Implements the jsbridge BridgeHandler interface, but its handler method neither reads the
 * incoming data nor calls the callback.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.handler;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class CusHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {

    }
}
