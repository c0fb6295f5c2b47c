// Stand-in for lzyzsd JsBridge (com.github.lzyzsd:jsbridge): a handler the page can call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /** Runs on the main thread with the page's data; answer through function (may be ignored). */
    void handler(String data, CallBackFunction function);
}
