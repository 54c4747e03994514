// Stand-in for the GDT ad SDK's express reward video: loads, shows, rewards and closes on the main looper.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class ExpressRewardVideoAD {
    private static int failingLoads;
    private final ExpressRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next count loadAD calls answer onError. */
    public static void failLoads(int count) {
        failingLoads = count;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        if (failingLoads > 0) {
            failingLoads--;
            handler.post(() -> listener.onError(new AdError(-1, "no ad")));
            return;
        }
        handler.post(listener::onAdLoaded);
        handler.post(listener::onVideoCached);
    }

    /**
     * The GDT SDK plays a video and calls back as it runs; this stub posts all five callbacks at
     * once and shows no video.
     */
    public void showAD(Activity activity) {
        handler.post(listener::onShow);
        handler.post(listener::onExpose);
        handler.post(listener::onVideoComplete);
        handler.post(() -> listener.onReward(new HashMap<>()));
        handler.post(listener::onClose);
    }
}
