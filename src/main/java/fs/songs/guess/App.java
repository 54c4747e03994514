/*
 * Sets up app-wide objects at start and publishes itself in instance: a bold monospace typeface,
 * the OAID helper and a WeChat API registered under the app id. Lifecycle callbacks count started
 * activities, so a return from the background reopens the splash screen once.
 */
package fs.songs.guess;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.umzid.pro.OaidHelper;

import fs.songs.guess.ui.activity.SplashActivity;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    public static App instance;
    public Typeface typeface;
    public IWXAPI wxApi;
    /**
     * The phone maker's id service that gives the OAID.
     */
    public OaidHelper oaidHelper;
    /**
     * Activities started and not yet stopped; 0 means none is visible.
     */
    private int startedActivities;
    /**
     * Set when the last visible activity stops for reasons other than a configuration change.
     */
    private boolean leftApp;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        oaidHelper = new OaidHelper();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Coming back from the background shows the splash ad once, then returns to this screen.
        if (startedActivities++ == 0 && leftApp) {
            leftApp = false;
            // NEW_TASK is needed because this starts an activity from the application context.
            startActivity(new Intent(this, SplashActivity.class).putExtra("Foreground", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // On rotation the only activity stops and the count reaches 0, but
        // isChangingConfigurations is true. leftApp therefore stays false, and the recreated
        // activity raises the count to 1 without a splash.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            leftApp = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
