// Stand-in for lzyzsd JsBridge (com.github.lzyzsd:jsbridge): the handler for messages sent
// without a handler name. It acknowledges each message with an empty answer.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
