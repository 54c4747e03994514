/*
 * Robolectric tests of the app's start-up path and main screen: the splash screen's handoff to
 * MainActivity with and without granted permissions, the tab bar and the event it posts, the
 * press-back-twice exit, and the splash ad shown when the app returns from the background. Tests
 * open screens through a shared Host. Its start call opens a screen, its follow call opens the
 * next screen the app launched, and its events list is checked for the codes a step should post.
 * tearDown closes the Host after every test.
 */
package fs.songs.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Grants the two runtime permissions so the splash screen can move on instead of asking.
     * refusedPermissionsStayOnSplash skips this so that it reaches the request.
     */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void launchWithNoServerReachesMainClosed() {
        grantPermissions();
        // There is no host.serve call here, so the splash screen runs without a server. The test
        // only waits for it to finish and then follows its handoff.
        Activity splash = host.start(SplashActivity.class, new Intent());
        Host.idleUntil(splash::isFinishing);
        MainActivity main = (MainActivity) host.follow();
        assertFalse(main.isOpenFromIntent());
        QMUITabSegment tabs = main.findViewById(R.id.main_tabLayout);
        assertEquals(3, tabs.getChildCount());
        // Index 1 of getCompoundDrawables is the top drawable, so the middle tab must show its
        // unselected game icon above the label.
        assertEquals(R.drawable.bottom_bar_game_unselected,
                shadowOf(((TextView) tabs.getChildAt(1)).getCompoundDrawables()[1]).getCreatedFromResId());
        tabs.selectTab(2);
        // Selecting the third tab is expected to post event code 1016.
        assertTrue(host.events.contains(1016));
    }

    @Test
    public void backTwiceWithinASecondExits() {
        MainActivity main = host.start(MainActivity.class, new Intent());
        // The clock is not advanced between the two presses, so they fall inside any time window.
        // The first press only toasts the press-again text and leaves the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void event1012SelectsTheFirstTab() {
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", true));
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        ((QMUITabSegment) main.findViewById(R.id.main_tabLayout)).selectTab(2);
        assertEquals(2, pager.getCurrentItem());
        // Event 1012 sends the pager back to its first page from page 2.
        EventBus.getDefault().post(new MessageEvent<>(1012));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void refusedPermissionsStayOnSplash() {
        Activity splash = host.start(SplashActivity.class, new Intent());
        // No permissions are granted, so the splash screen requests them. The wait ends once a
        // request is recorded.
        Host.idleUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        int request = shadowOf(splash).getLastRequestedPermission().requestCode;
        // -1 is PackageManager.PERMISSION_DENIED, given once for each of the two requested
        // permissions.
        splash.onRequestPermissionsResult(request, shadowOf(splash).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());
        Intent started;
        // Drains every recorded start. Each one must be an implicit intent with no component, so
        // no app screen was opened.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void returnFromBackgroundShowsSplashAdThenGoesBack() {
        grantPermissions();
        ActivityController<MainActivity> main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping and restarting MainActivity plays leaving and returning to the app. The restart
        // is expected to start a screen with the Foreground extra set.
        main.pause().stop();
        main.start();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("Foreground", false));
        Activity splash = host.start(SplashActivity.class, intent);
        Host.idleUntil(() -> ((ViewGroup) splash.findViewById(R.id.splash_frame)).getChildCount() > 0);
        long shown = SystemClock.uptimeMillis();
        Host.idleUntil(splash::isFinishing);
        // The ad must stay up for about TTSplashAd.SHOW_MILLIS. The 100 ms slack covers the gap
        // between the ad view appearing and shown being read.
        assertTrue(SystemClock.uptimeMillis() - shown >= TTSplashAd.SHOW_MILLIS - 100);
        // Finishing with no new start means the splash screen returns to the existing MainActivity
        // rather than opening another one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // This MainActivity was built with its own controller rather than through host, so it is
        // destroyed here.
        main.destroy();
    }
}
