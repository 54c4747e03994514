// Stand-in for the KProgressHUD library: a plain dialog holding a spinning ProgressBar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {
    private final Dialog dialog;
    private final ProgressBar progressBar;

    public enum Style { SPIN_INDETERMINATE }

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        progressBar = new ProgressBar(context);
        dialog.setContentView(progressBar);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style is ignored and the spinner is always a plain ProgressBar, unlike the library,
     * which draws each style in its own HUD view.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /** Size of the spinner in dp. */
    public KProgressHUD setSize(int width, int height) {
        float density = progressBar.getResources().getDisplayMetrics().density;
        progressBar.setLayoutParams(new FrameLayout.LayoutParams((int) (width * density), (int) (height * density)));
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
