// Stand-in for the one-key phone login SDK: answers on the main looper with one token per device.
package com.umeng.umzid.pro;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class QuickLoginManager {
    public static final int STEP_OPEN = 1;
    public static final int STEP_TOKEN = 2;
    private static final QuickLoginManager INSTANCE = new QuickLoginManager();
    private final String token = UUID.randomUUID().toString();
    private final int[] failCode = new int[3];
    private final String[] failMessage = new String[3];

    public static QuickLoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next openLoginAuth answers code and message at step (STEP_OPEN or STEP_TOKEN). */
    public void failNext(int step, int code, String message) {
        failCode[step] = code;
        failMessage[step] = message;
    }

    public void prefetchPhoneInfo(PairCallback<Integer, String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(1022, "prefetch done"));
    }

    /** There is no auth page to style. */
    public void setAuthUiConfig(fs_2 portrait, fs_2 landscape) {
    }

    public void openLoginAuth(boolean finishOnAuth, PairCallback<Integer, String> openCallback,
                              PairCallback<Integer, String> tokenCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (answer(handler, STEP_OPEN, openCallback, "auth page opened")) {
            answer(handler, STEP_TOKEN, tokenCallback, token);
        }
    }

    private boolean answer(Handler handler, int step, PairCallback<Integer, String> callback, String text) {
        int code = failCode[step];
        String message = failMessage[step];
        failCode[step] = 0;
        if (code != 0) {
            handler.post(() -> callback.accept(code, message));
            return false;
        }
        handler.post(() -> callback.accept(1000, text));
        return true;
    }
}
