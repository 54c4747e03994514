/*
 * Holds the splash layout's container frame, found once in the inflated root. The field stays null
 * if the id is absent.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.FrameLayout;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_splash.
 */
public final class ActivitySplashBinding {
    public final FrameLayout splashContainer;

    public ActivitySplashBinding(View root) {
        splashContainer = root.findViewById(R.id.splash_frame);
    }
}
