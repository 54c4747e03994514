package fs.songs.guess;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.bean.LoginBean;

import fs.songs.guess.utils.PreferenceHelper;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.GameServer;

/**
 * Plays the host's part for the tests: starts screens as Android would, runs the main looper,
 * records the app's events, and starts the game server stand-in on loopback.
 */
public class Host {
    /**
     * Every controller started here is kept, so close() can destroy the ones still alive.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    public final List<Integer> events = new ArrayList<>();
    public GameServer server;

    public Host() {
        // This clears the stored user so each test starts logged out.
        PreferenceHelper.getInstance("user").clear();
        System.setProperty("guess.server", "http://127.0.0.1:9");
        EventBus.getDefault().register(this);
        // The fail counts are static and would otherwise carry over from a test that set them,
        // such as failedAdsFallBackToTheSecondNetwork.
        TTAdSdk.failLoads(0);
        ExpressRewardVideoAD.failLoads(0);
        // A looping player in Robolectric spins once it reaches its end: tracks outlast a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    @Subscribe
    public void onEvent(MessageEvent<?> event) {
        events.add(event.getCode());
    }

    /** Starts the game server stand-in, opening the given version, and points the app at it. */
    public GameServer serve(int version) throws Exception {
        // Port 0 lets the server pick a free port, so url() is read only after start().
        server = new GameServer(0, "fs.songs.guess", version);
        server.start();
        System.setProperty("guess.server", server.url());
        return server;
    }

    /** Signs a user in on the server with the SMS code, and stores it as the code screen does. */
    public GameServer.User login(String phone) throws Exception {
        OkHttpClient client = new OkHttpClient();
        // The send must come first: lastSmsCode returns the code this request produced.
        client.newCall(new Request.Builder().url(server.url() + "/sms/send")
                .post(new FormBody.Builder().add("phone", phone).add("type", "1").add("ticket", "t").add("randStr", "r").build())
                .build()).execute().close();
        String body = "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}";
        try (Response answer = client.newCall(new Request.Builder().url(server.url() + "/user/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            LoginBean login = new Gson().fromJson(answer.body().string(), LoginBean.class);
            // These are the keys the app reads back, so later screens see a logged-in user.
            PreferenceHelper.getInstance("user").put("userID", login.getData().getUserId())
                    .put("userToken", login.getData().getAuthorization());
            return server.user(login.getData().getAuthorization());
        }
    }

    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        // setup() takes the screen through create, start and resume.
        return controller.setup().get();
    }

    /** Starts the screen the app asked for last, as Android would. */
    public Activity follow() {
        // getNextStartedActivity consumes the intent, so each call follows a newer start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, 100 ms of its clock a step, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        // There are at most 1000 steps, which is 100 s of looper clock. The 10 ms real sleep lets
        // network threads make progress between steps.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked again after the loop, so a timeout fails with a message.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the one-key login page, then taps its view that shows or describes the text. */
    public static void tapAuthPage(String text) {
        ArrayList<View> found = new ArrayList<>();
        idleUntil(() -> {
            Dialog page = ShadowDialog.getLatestDialog();
            if (page != null && page.isShowing()) {
                // found only grows, and the poll stops as soon as it holds a match. The first
                // match is the one tapped.
                page.getWindow().getDecorView().findViewsWithText(found, text,
                        View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            return !found.isEmpty();
        });
        found.get(0).performClick();
    }

    /** The texts a screen shows, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty TextViews are taken, depth-first, so the order follows the view
        // tree.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public void close() {
        for (ActivityController<?> screen : screens) {
            // Screens a test or the app has already destroyed are skipped.
            if (!screen.get().isDestroyed()) {
                screen.destroy();
            }
        }
        // The default EventBus is process-wide, so this must be undone or later tests' events
        // would land here.
        EventBus.getDefault().unregister(this);
        System.clearProperty("guess.server");
        if (server != null) {
            server.stop();
        }
    }
}
