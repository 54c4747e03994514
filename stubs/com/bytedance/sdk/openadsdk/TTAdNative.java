// Stand-in for the Pangle ad SDK's ad loader: answers each load on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    static final int NO_AD = -1;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The ad answers at once, so timeout never runs out. */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (TTAdSdk.takeFailingLoad()) {
            handler.post(() -> listener.onError(NO_AD, "no ad"));
        } else {
            handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (TTAdSdk.takeFailingLoad()) {
            handler.post(() -> listener.onError(NO_AD, "no ad"));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        handler.post(() -> listener.onRewardVideoAdLoad(ad));
        // Cached is posted straight after load with nothing downloaded, whereas the real SDK
        // reports it only once the video is cached.
        handler.post(listener::onRewardVideoCached);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
