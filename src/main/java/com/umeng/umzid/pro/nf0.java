package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_web_view.
 */
public final class nf0 {
    public final ProgressBar w;
    public final BridgeWebView x;

    public nf0(View root) {
        w = root.findViewById(R.id.privacy_progress);
        x = root.findViewById(R.id.privacy_webView);
    }
}
