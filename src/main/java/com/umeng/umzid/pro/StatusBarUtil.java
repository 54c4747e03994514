package com.umeng.umzid.pro;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public final class StatusBarUtil {

    /**
     * Lets the content draw under a translucent status bar.
     */
    public static void translucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public static void lightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs into the current flags so those set earlier are kept; the light-icon flag works only
        // on API 23 and later.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
