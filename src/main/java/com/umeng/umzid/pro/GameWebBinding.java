/*
 * Holds the game web page's single BridgeWebView, found once in the inflated root.
 */
package com.umeng.umzid.pro;

import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import fs.songs.guess.R;

/**
 * Views of R.layout.fragment_game_web.
 */
public final class GameWebBinding {
    public final BridgeWebView webView;

    public GameWebBinding(View root) {
        webView = root.findViewById(R.id.task_bridgeWebView);
    }
}
