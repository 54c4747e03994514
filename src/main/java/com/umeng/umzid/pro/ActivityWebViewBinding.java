/*
 * Holds the web screen's progress bar and BridgeWebView, found once in the inflated root.
 * BaseActivity.bind makes it for R.layout.activity_web_view.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_web_view.
 */
public final class ActivityWebViewBinding {
    public final ProgressBar progressBar;
    public final BridgeWebView webView;

    public ActivityWebViewBinding(View root) {
        progressBar = root.findViewById(R.id.privacy_progress);
        webView = root.findViewById(R.id.privacy_webView);
    }
}
