// Stand-in for the one-key phone login SDK: a plain auth page (a dialog) made from the app's
// config; its login button answers on the main looper with one token per device.
package com.umeng.umzid.pro;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.UUID;

public class QuickLoginManager {
    private static final QuickLoginManager INSTANCE = new QuickLoginManager();
    private final String token = UUID.randomUUID().toString();
    private int failCode;
    private String failMessage;
    private fs_2 config;

    public static QuickLoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next openLoginAuth shows no page and its open callback answers code and message. */
    public void failNext(int code, String message) {
        failCode = code;
        failMessage = message;
    }

    public void prefetchPhoneInfo(PairCallback<Integer, String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(1022, "prefetch done"));
    }

    /** The page is made from the portrait config; there is no landscape page. */
    public void setAuthUiConfig(fs_2 portrait, fs_2 landscape) {
        config = portrait;
    }

    public void openLoginAuth(boolean finishOnAuth, PairCallback<Integer, String> openCallback,
                              PairCallback<Integer, String> tokenCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        int code = failCode;
        String message = failMessage;
        failCode = 0;
        if (code != 0) {
            handler.post(() -> openCallback.accept(code, message));
            return;
        }
        showAuthPage(handler, finishOnAuth, tokenCallback);
        handler.post(() -> openCallback.accept(1000, "auth page opened"));
    }

    /** The close image, the app's custom views in order, then the login button. */
    private void showAuthPage(Handler handler, boolean finishOnAuth, PairCallback<Integer, String> tokenCallback) {
        // The page opens over the screen whose context made the app's views.
        Context context = config.customViews.get(0).view.getContext();
        Dialog page = new Dialog(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        ImageView close = new ImageView(context);
        close.setImageDrawable(config.closeImage);
        close.setContentDescription("关闭");
        close.setOnClickListener(v -> {
            page.dismiss();
            handler.post(() -> tokenCallback.accept(1011, "用户取消授权"));
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        column.addView(close, closeParams);

        RelativeLayout views = new RelativeLayout(context);
        for (fs_2.CustomView custom : config.customViews) {
            views.addView(custom.view);
            if (custom.listener != null) {
                custom.view.setOnClickListener(v -> {
                    custom.listener.onClick(page.getContext(), v);
                    if (custom.closesPage) {
                        page.dismiss();
                    }
                });
            }
        }
        column.addView(views);

        Button login = new Button(context);
        login.setText(config.loginText);
        login.setOnClickListener(v -> {
            if (finishOnAuth) {
                page.dismiss();
            }
            handler.post(() -> tokenCallback.accept(1000, token));
        });
        column.addView(login);

        page.setContentView(column);
        page.show();
    }
}
