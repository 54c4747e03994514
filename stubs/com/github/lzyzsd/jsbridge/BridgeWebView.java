// Stand-in for the JsBridge library: a WebView whose page and app call each other's handlers by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page sees the object "GuessBridge": it calls GuessBridge.send(name, data, callbackId) and
 * gets the answer as GuessBridge.onAnswer(callbackId, data); the app's callHandler reaches the
 * page as GuessBridge.receive(name, data, callbackId), answered by GuessBridge.answer(callbackId, data).
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private int lastCallbackId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new PageBridge(), "GuessBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = String.valueOf(++lastCallbackId);
        if (callBack != null) {
            callbacks.put(id, callBack);
        }
        // Sent at once, even before the page loads. The real library queues messages until loading
        // finishes.
        evaluateJavascript("GuessBridge.receive(" + JSONObject.quote(handlerName) + ", "
                + JSONObject.quote(data) + ", " + JSONObject.quote(id) + ")", null);
    }

    public final class PageBridge {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
                if (handler != null) {
                    handler.handler(data, answer -> evaluateJavascript("GuessBridge.onAnswer("
                            + JSONObject.quote(callbackId) + ", " + JSONObject.quote(answer) + ")", null));
                }
            });
        }

        @JavascriptInterface
        public void answer(String callbackId, String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = callbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
