// Stand-in for the JsBridge library: the handler for names nobody registered; answers empty.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        // Answers an empty string; JsBridge's handler answers a fixed text and skips a null
        // callback.
        function.onCallBack("");
    }
}
