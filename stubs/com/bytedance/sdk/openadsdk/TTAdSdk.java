// Stand-in for the Pangle ad SDK entry point: hands out the ad manager; tests may make loads fail.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static int failingLoads;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** Test hook: the next count splash or reward video loads answer onError. */
    public static void failLoads(int count) {
        failingLoads = count;
    }

    static boolean takeFailingLoad() {
        if (failingLoads > 0) {
            failingLoads--;
            return true;
        }
        return false;
    }
}
