// Stand-in for the JsBridge library: the client a BridgeWebView is given (the bridge itself is a JavaScript interface).
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
