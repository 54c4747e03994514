/*
 * Robolectric tests of the two BridgeWebView hosts: WebViewActivity, opened on the wxBind URL, and
 * the game page fragment inside MainActivity. Tests play the page's side by calling handlers
 * through the GuessBridge JavaScript interface with send. They read the app's reply from the last
 * JavaScript evaluated on the WebView, which answer decodes. Other tests call the WebChromeClient
 * directly for progress, alerts and file choosing, or post bus events and check what the page
 * receives. Tests that need a signed-in user call host.serve and host.login first.
 */
package fs.songs.guess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.umeng.umzid.pro.GameWebFragment;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.TelephoneLoginActivity;
import fs.songs.guess.ui.activity.WebViewActivity;
import fs.songs.guess.utils.AppUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Every WebViewActivity here loads the wxBind URL. Extras the caller adds, such as Tel, ride
     * on the same intent.
     */
    private WebViewActivity open(Intent intent) {
        return host.start(WebViewActivity.class, intent.putExtra("webViewUrl", "https://h5.example/wxBind"));
    }

    private static BridgeWebView web(Activity screen) {
        return screen.findViewById(R.id.privacy_webView);
    }

    /** The page calls a handler and waits for its answer, or for the condition. */
    private static String send(WebView web, String name, String data) {
        // The last evaluated script is read before and after the call, so only a new reply counts.
        // A reply identical to the previous one also reads as null, which is why
        // showRewardVideoAnswersTrueWhenRewarded evaluates an empty script between two equal
        // answers.
        String before = shadowOf(web).getLastEvaluatedJavascript();
        ((BridgeWebView.PageBridge) shadowOf(web).getJavascriptInterface("GuessBridge")).send(name, data, "9");
        shadowOf(Looper.getMainLooper()).idle();
        String after = shadowOf(web).getLastEvaluatedJavascript();
        return after == null || after.equals(before) ? null : after;
    }

    private static Map<String, Object> answer(String js) {
        // Expects a reply shaped like GuessBridge.onAnswer("9", "<json>"). The text after the
        // first comma and space, minus the closing parenthesis, is a JSON string literal, which
        // Gson unquotes once and then parses as a map. For example, a quoted {"userId":3} becomes
        // the map userId=3.0, which is why numbers are read through Number.
        String quoted = js.substring(js.indexOf(", ") + 2, js.length() - 1);
        return new Gson().fromJson(new Gson().fromJson(quoted, String.class), Map.class);
    }

    @Test
    public void pageLoadsAndProgressBarHidesAt100() {
        WebViewActivity screen = open(new Intent());
        WebView web = web(screen);
        assertEquals("https://h5.example/wxBind", shadowOf(web).getLastLoadedUrl());
        // Mixed content is never allowed, so an https page cannot load http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        ProgressBar bar = screen.findViewById(R.id.privacy_progress);
        // Progress below 100 shows the bar at that value, and 100 hides the bar entirely.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backClosesTheScreen() {
        WebViewActivity screen = open(new Intent());
        send(web(screen), "back", "");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void getDeviceInfoAnswersTheUser() throws Exception {
        host.serve(5);
        GameServer.User user = host.login("13800000001");
        // The device info reply is built from the signed-in session, so serve and login come
        // first.
        Map<String, Object> info = answer(send(web(open(new Intent())), "getDeviceInfo", ""));
        long timestamp = ((Number) info.get("timestamp")).longValue();
        assertEquals(AppUtils.getUserToken(), info.get("Authorization"));
        // Token is encodeToken applied to the timestamp in the same reply, so both must come from
        // one answer.
        assertEquals(AppUtils.encodeToken(timestamp), info.get("Token"));
        assertEquals(user.userId, ((Number) info.get("userId")).intValue());
        // The timestamp is the current time in milliseconds, within a minute either way.
        assertTrue(Math.abs(System.currentTimeMillis() - timestamp) < 60000);
    }

    @Test
    public void tencentCaptchaOpensTheCodeScreen() {
        WebViewActivity screen = open(new Intent().putExtra("Tel", "13800000002"));
        // A captcha answer with both ticket and randstr succeeds. It passes the Tel extra as
        // phone, along with ticket and randStr, to TelephoneLoginActivity and closes the web
        // screen.
        send(web(screen), "TencentCaptcha", "{\"ticket\":\"tk\",\"randstr\":\"rs\"}");
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        Intent code = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneLoginActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("13800000002", code.getStringExtra("phone"));
        assertEquals("tk", code.getStringExtra("ticket"));
        assertEquals("rs", code.getStringExtra("randStr"));
        assertTrue(screen.isFinishing());

        // Without randstr, the same handler toasts failure instead.
        send(web(open(new Intent())), "TencentCaptcha", "{\"ticket\":\"tk\"}");
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setRealNamePostsAndCloses() {
        WebViewActivity screen = open(new Intent());
        // A name of one space is ignored: no event 1006 is posted and the screen stays open.
        send(web(screen), "setRealName", " ");
        assertFalse(screen.isFinishing());
        assertFalse(host.events.contains(1006));
        send(web(screen), "setRealName", "张三");
        assertTrue(host.events.contains(1006));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unbindSucceedsOrShowsTheFailure() throws Exception {
        host.serve(5);
        GameServer.User user = host.login("13800000003");
        // A bound user lets unbind succeed. The server clears the openid, and the screen finishes
        // with RESULT_OK and a success toast.
        user.wechatOpenId = "wx-open";
        WebViewActivity screen = open(new Intent());
        send(web(screen), "unbind", "");
        Host.idleUntil(screen::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull(user.wechatOpenId);

        // With the server stopped the request fails. The toast starts with the failure prefix and
        // the screen stays open.
        host.server.stop();
        WebViewActivity again = open(new Intent());
        send(web(again), "unbind", "");
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("解绑失败："));
        assertFalse(again.isFinishing());
    }

    @Test
    public void fileChooserAnswersThePage() {
        WebViewActivity screen = open(new Intent());
        WebView web = web(screen);
        // Single-element arrays let the lambda record what it received, since captured locals must
        // be effectively final.
        Uri[][] got = new Uri[1][];
        boolean[] called = new boolean[1];
        ValueCallback<Uri[]> callback = uris -> {
            got[0] = uris;
            called[0] = true;
        };
        Uri image = Uri.parse("content://media/images/1");
        // Returning true tells the WebView the app handles the chooser. The app then starts a
        // picker for result 1002 and delivers the picked data URI as a one-element array.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null));
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1002, chooser.requestCode);
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, got[0]);

        // called is reset so the cancel case shows the callback still runs, with null, rather than
        // being left pending.
        called[0] = false;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(called[0]);
        assertNull(got[0]);
    }

    private MainActivity main(boolean open) {
        return host.start(MainActivity.class, new Intent().putExtra("open", open));
    }

    /**
     * Returns the task_bridgeWebView of the first GameWebFragment among the main screen's
     * fragments, and fails the test if there is none.
     */
    private static WebView game(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof GameWebFragment) {
                return page.getView().findViewById(R.id.task_bridgeWebView);
            }
        }
        throw new AssertionError("no game page");
    }

    @Test
    public void gameTabLoadsThePageForOpen() {
        // With open false the game tab loads the rush URL; with open true it loads the base game
        // URL.
        assertEquals("https://game.example/rush", shadowOf(game(main(false))).getLastLoadedUrl());
        WebView web = game(main(true));
        assertEquals("https://game.example/", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void gamePageAlertIsAnswered() {
        WebView web = game(main(true));
        boolean[] answered = {false};
        // onJsAlert returning true with the receiver already run shows the alert is answered at
        // once.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "https://game.example/", "!", new JsResult(result -> answered[0] = true)));
        assertTrue(answered[0]);
    }

    @Test
    public void gameGetDeviceInfoAddsAppVersionAndPackage() {
        Map<String, Object> info = answer(send(game(main(true)), "getDeviceInfo", ""));
        // On the game page the device info also carries appVersion 5 and the app's package name
        // under assistant.
        assertEquals(5, ((Number) info.get("appVersion")).intValue());
        assertEquals("fs.songs.guess", info.get("assistant"));
        assertEquals(AppUtils.encodeToken(((Number) info.get("timestamp")).longValue()), info.get("Token"));
    }

    @Test
    public void showRewardVideoAnswersTrueWhenRewarded() throws Exception {
        WebView web = game(main(true));
        // With no signed-in user the handler gives no reply while the looper idles.
        assertNull(send(web, "showRewardVideo", "x"));
        host.serve(5);
        host.login("13800000004");
        assertEquals("GuessBridge.onAnswer(\"9\", \"true\")", send(web, "showRewardVideo", "x"));
        // After TTAdSdk.failLoads(3) the reply is still expected to be true.
        TTAdSdk.failLoads(3);
        // Evaluating an empty script changes the last evaluated JavaScript, so send can tell the
        // next reply apart from the identical one before it.
        web.evaluateJavascript("", null);
        assertEquals("GuessBridge.onAnswer(\"9\", \"true\")", send(web, "showRewardVideo", "x"));
    }

    @Test
    public void gameHandlersActOnTheApp() {
        MainActivity main = main(true);
        WebView web = game(main);
        ((QMUITabSegment) main.findViewById(R.id.main_tabLayout)).selectTab(1);
        // watchFiction moves the pager from tab 1 back to the first page.
        send(web, "watchFiction", "");
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        // Each pair holds a handler name and the toast text that handler is expected to show.
        String[][] toasts = {{"showBUSplashAdView", "穿山甲开屏广告"}, {"goVideoTask", "快审任务"},
                {"goInvite", "邀请好友"}, {"showGDTRewardAdView", "优量汇激励视频"}};
        for (String[] toast : toasts) {
            send(web, toast[0], "");
            assertEquals(toast[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void gameTabRefreshesAndReceivesTheSongCount() {
        MainActivity main = main(true);
        WebView web = game(main);
        QMUITabSegment tabs = main.findViewById(R.id.main_tabLayout);
        // Leaving the first tab and coming back makes the app call the page's refresh receiver.
        tabs.selectTab(1);
        tabs.selectTab(0);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("GuessBridge.receive(\"refresh\""));
        // Event 1014 carries the count 7 and event 1015 follows it. Afterwards the last call the
        // page received is getMusicNum with "7".
        EventBus.getDefault().post(new MessageEvent<>(1014, 7));
        EventBus.getDefault().post(new MessageEvent<>(1015));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("GuessBridge.receive(\"getMusicNum\", \"7\""));
    }
}
