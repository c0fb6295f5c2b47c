// Stand-in for lzyzsd JsBridge (com.github.lzyzsd:jsbridge): a WebView whose page and Java code
// call each other by handler name. The page gets window.WebViewJavascriptBridge with
// init/send/registerHandler/callHandler and a "WebViewJavascriptBridgeReady" document event.
// Messages are JSON objects {handlerName, data, callbackId, responseId, responseData}: page to
// Java through a JavascriptInterface, Java to page through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "__jsBridgeNative";

    /**
     * The page's init here only stores the default handler; the library's page script throws an
     * error when init is called a second time.
     */
    private static final String PAGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function post(m){" + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function send(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(++seq)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "send:function(data,cb){send(null,data,cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){send(name,data,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply=function(){};"
            + "if(m.callbackId){var id=m.callbackId;reply=function(d){post({responseId:id,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<JSONObject> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean pageReady;
    private long callbackSeq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Page messages come in through this JavascriptInterface; the JsBridge library instead
        // passes them through a custom URL scheme caught in its WebViewClient's
        // shouldOverrideUrlLoading, and loads its page script from an asset file.
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Answers page messages sent without a handler name. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Makes handler callable from the page as WebViewJavascriptBridge.callHandler(name, ...). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls a handler the page registered; its answer comes back through callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "java_cb_" + (++callbackSeq) + "_" + System.currentTimeMillis();
                responseCallbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            return;
        }
        if (pageReady) {
            dispatch(message);
        } else {
            pending.add(message);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            // Here a new page load makes calls queue again until that page finishes; in the
            // library, calls queue only until the first page has finished and are sent straight
            // away after that.
            pageReady = false;
        }
        super.loadUrl(url);
    }

    /** Called by BridgeWebViewClient when a page has finished loading. */
    void injectBridge() {
        evaluateJavascript(PAGE_SCRIPT, null);
        pageReady = true;
        List<JSONObject> queued = new ArrayList<>(pending);
        pending.clear();
        for (JSONObject message : queued) {
            dispatch(message);
        }
    }

    private void dispatch(JSONObject message) {
        String json = JSONObject.quote(message.toString());
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge"
                + "._handleMessageFromNative(" + json + ");", null);
    }

    private void handlePageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null && responseId.length() > 0) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null || callbackId.length() == 0) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                dispatch(response);
            }
        };
        String data = message.isNull("data") ? null : message.optString("data");
        String name = message.isNull("handlerName") ? null : message.optString("handlerName", null);
        BridgeHandler handler = name != null ? handlers.get(name) : defaultHandler;
        if (handler != null) {
            handler.handler(data, reply);
        }
    }

    /** The page's way in; runs on a WebView thread, so work moves to the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handlePageMessage(json);
                }
            });
        }
    }
}
