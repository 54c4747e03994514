/*
 * Starts the app from its splash screen against a local game server and checks what the server's
 * version, device upload and token refresh do to the main screen and the stored user. launch
 * grants permissions, starts SplashActivity, waits for it to finish and follows the intent it
 * started, so these tests go through the real start path; only the locale test skips it.
 */
package fs.songs.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.SplashActivity;
import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.utils.PreferenceHelper;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    private MainActivity launch() {
        StartTest.grantPermissions();
        Activity splash = host.start(SplashActivity.class, new Intent());
        // The splash finishing shows that it has started the next screen; follow() then starts
        // that intent and fails if none is queued.
        Host.idleUntil(splash::isFinishing);
        return (MainActivity) host.follow();
    }

    @Test
    public void openConfigShowsTheSplashAdAndOpensMain() throws Exception {
        host.serve(5);
        StartTest.grantPermissions();
        Activity splash = host.start(SplashActivity.class, new Intent());
        // Waits for the splash frame to hold a child view before waiting for the splash to finish.
        Host.idleUntil(() -> ((ViewGroup) splash.findViewById(R.id.splash_frame)).getChildCount() > 0);
        Host.idleUntil(splash::isFinishing);
        MainActivity main = (MainActivity) host.follow();
        assertTrue(main.isOpenFromIntent());
        QMUITabSegment tabs = main.findViewById(R.id.main_tabLayout);
        // With version 5 the second tab uses the bottom_bar_trans_unselected icon, and selecting
        // tab 2 must not post 1016.
        assertEquals(R.drawable.bottom_bar_trans_unselected,
                shadowOf(((TextView) tabs.getChildAt(1)).getCompoundDrawables()[1]).getCreatedFromResId());
        tabs.selectTab(2);
        assertFalse(host.events.contains(1016));
    }

    @Test
    public void anotherVersionIsNotOpened() throws Exception {
        host.serve(4);
        // Version 4 leaves the main screen not open, the same mode MusicGuessTest gets from
        // start(false).
        assertFalse(launch().isOpenFromIntent());
    }

    @Test
    public void mainUploadsTheDevice() throws Exception {
        host.serve(5);
        MainActivity main = launch();
        Host.idleUntil(() -> !host.server.devices.isEmpty());
        assertEquals("fs.songs.guess", host.server.devices.get(0).get("source_app"));
        assertEquals("Android", host.server.devices.get(0).get("osType"));
        // The recorded device values come back as doubles, so the pixel width is cast before
        // comparing.
        assertEquals((double) main.getResources().getDisplayMetrics().widthPixels, host.server.devices.get(0).get("screenWidth"));
    }

    @Test
    public void coldStartRefreshesTheToken() throws Exception {
        host.serve(5);
        host.login("13800000001");
        String token = AppUtils.getUserToken();
        launch();
        // A cold start replaces the stored token with a new one the server knows.
        Host.idleUntil(() -> !token.equals(AppUtils.getUserToken()));
        assertTrue(host.server.user(AppUtils.getUserToken()) != null);

        // An unknown token makes the refresh fail with a toast and leaves the stored token
        // unchanged.
        PreferenceHelper.getInstance("user").put("userToken", "unknown");
        launch();
        Host.idleUntil(() -> "更新用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unknown", AppUtils.getUserToken());
    }

    @Test
    public void requestTokenIsTheSameInEveryDeviceLanguage() {
        String token = AppUtils.encodeToken(1000);
        Locale before = Locale.getDefault();
        // An Arabic locale is chosen because locale-aware number formatting there can produce
        // non-ASCII digits; the encoded token must not change.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            assertEquals(token, AppUtils.encodeToken(1000));
        } finally {
            // Restores the default locale even when the assert fails, so later tests are
            // unaffected.
            Locale.setDefault(before);
        }
    }
}
