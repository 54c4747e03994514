/*
 * Walks the app's sign-in flows: one-key login on the auth page, and phone entry, captcha web page
 * and SMS code screen when one-key login fails. Each flow starts from MainActivity, reaches each
 * next screen by following the intent the app started, and checks the stored user against a local
 * game server along with the events the app posted. Tests that never call host.serve leave the app
 * on the loopback address Host sets, so sending an SMS fails there, as codeScreenRules shows.
 */
package fs.songs.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.umeng.umzid.pro.MusicGuessFragment;
import com.umeng.umzid.pro.QuickLoginManager;
import com.umeng.umzid.pro.TransferFragment;

import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.TelephoneActivity;
import fs.songs.guess.ui.activity.TelephoneLoginActivity;
import fs.songs.guess.utils.AppUtils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "13800000002";
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Returns the first fragment of the given type the activity's manager holds, failing with the
     * type as message when none matches.
     */
    private <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    /** Main (open, logged out), one-key login failing, then the score button of the withdraw tab. */
    private TelephoneActivity phoneEntry() {
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", true));
        // Queues a one-key login failure so the tap on the score button leads to phone entry
        // rather than the auth page.
        QuickLoginManager.getInstance().failNext(1011, "no sim");
        page(main, TransferFragment.class).getView().findViewById(R.id.me_gold_layout).performClick();
        // peek leaves the intent queued so follow() can take it.
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return (TelephoneActivity) host.follow();
    }

    private Dialog captcha(TelephoneActivity phone) {
        ((EditText) phone.findViewById(R.id.tele_edit)).setText(PHONE);
        ((TextView) phone.findViewById(R.id.tele_checkBox)).performClick();
        // Both the number and the agreement tick must be set first: phoneEntryRules shows the
        // button disabled for a short number and a toast with no dialog when unticked.
        phone.findViewById(R.id.tele_getYzm).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static BridgeWebView.PageBridge page(Dialog captcha) {
        // Reaches the JavaScript interface the dialog's web view registered as GuessBridge, so
        // tests call send as the page script would: a method name, JSON data and a callback id.
        return (BridgeWebView.PageBridge) shadowOf((BridgeWebView) captcha.findViewById(R.id.webview))
                .getJavascriptInterface("GuessBridge");
    }

    private TelephoneLoginActivity codeScreen(TelephoneActivity phone) {
        // A captcha result with both ticket and randstr set closes the captcha and starts the code
        // screen.
        page(captcha(phone)).send("TencentCaptcha", "{\"ticket\":\"t1\",\"randstr\":\"r1\"}", "1");
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return (TelephoneLoginActivity) host.follow();
    }

    private static void type(Activity code, String digits) {
        ((EditText) code.findViewById(R.id.edit_text)).setText(digits);
    }

    private static String label(Activity code) {
        // The resend button's label ends in s while counting down and shows the resend text once
        // it can be tapped again.
        return ((TextView) code.findViewById(R.id.phone_login_sendTo)).getText().toString();
    }

    private static Intent started() {
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Takes the intent off the queue, so a later call sees only intents started after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void phoneEntryOpensTheCaptchaWithTheNumber() {
        TelephoneActivity phone = phoneEntry();
        assertTrue(phone.getIntent().getBooleanExtra("isOpen", false));
        Dialog captcha = captcha(phone);
        assertTrue(captcha.isShowing());
        assertEquals("https://h5.example/tcaptcha",
                shadowOf((BridgeWebView) captcha.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void captchaResultOpensTheCodeScreen() {
        Dialog captcha = captcha(phoneEntry());
        page(captcha).send("TencentCaptcha", "{\"ticket\":\"t1\",\"randstr\":\"r1\"}", "1");
        Host.idleUntil(() -> !captcha.isShowing());
        Intent code = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelephoneLoginActivity.class.getName(), code.getComponent().getClassName());
        // The code screen receives the number and the captcha's ticket and randstr, the last under
        // the key randStr.
        assertEquals(PHONE, code.getStringExtra("phone"));
        assertEquals("t1", code.getStringExtra("ticket"));
        assertEquals("r1", code.getStringExtra("randStr"));
    }

    @Test
    public void smsCodeSignsIn() throws Exception {
        host.serve(5);
        TelephoneActivity phone = phoneEntry();
        TelephoneLoginActivity code = codeScreen(phone);
        assertTrue(((TextView) code.findViewById(R.id.phone_login_tele)).getText().toString().contains(PHONE));
        // The countdown begins only after a successful send, so by then the server has a code for
        // this number.
        Host.idleUntil(() -> label(code).endsWith("s"));
        // Typing the full code is enough to sign in; no button is pressed.
        type(code, host.server.lastSmsCode(PHONE));
        Host.idleUntil(code::isFinishing);
        assertEquals(host.server.user(AppUtils.getUserToken()).userId, AppUtils.getUserId());
        assertEquals(PHONE, host.server.user(AppUtils.getUserToken()).mobile);
        // Sign-in posts 1001, 1010 and 1004, in that order, before anything else.
        assertEquals(Arrays.asList(1001, 1010, 1004), host.events.subList(0, 3));
        assertTrue(phone.isFinishing());
    }

    @Test
    public void oneKeyLoginSignsIn() throws Exception {
        host.serve(5);
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", true));
        RecyclerView answers = page(main, MusicGuessFragment.class).getView().findViewById(R.id.music_recycler);
        // Signed out, an answer tap opens the one-key auth page instead of submitting.
        answers.getChildAt(0).performClick();
        Host.tapAuthPage("一键登录");
        Host.idleUntil(() -> AppUtils.getUserId() != 0);
        assertEquals(host.server.user(AppUtils.getUserToken()).userId, AppUtils.getUserId());
        assertEquals(Arrays.asList(1001, 1010, 1004), host.events.subList(0, 3));
    }

    @Test
    public void phoneEntryRules() {
        TelephoneActivity phone = phoneEntry();
        View next = phone.findViewById(R.id.tele_getYzm);
        ((EditText) phone.findViewById(R.id.tele_edit)).setText("1380000000");
        // Ten digits keep the button disabled; the eleven-digit PHONE enables it.
        assertFalse(next.isEnabled());
        ((EditText) phone.findViewById(R.id.tele_edit)).setText(PHONE);
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("请勾选同意用户协议和隐私条款", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Each agreement link starts a web view screen whose URL travels in webViewUrl.
        phone.findViewById(R.id.tele_text).performClick();
        assertEquals("https://docs.example/terms.html", started().getStringExtra("webViewUrl"));
        phone.findViewById(R.id.tele_text1).performClick();
        assertEquals("https://docs.example/user-terms.html", started().getStringExtra("webViewUrl"));
        phone.findViewById(R.id.tele_back).performClick();
        assertTrue(phone.isFinishing());
        // Going back from an open phone entry posts no 1012.
        assertFalse(host.events.contains(1012));

        // Not open: the guess page asks for one-key login at once; its failure opens phone entry.
        QuickLoginManager.getInstance().failNext(1011, "no sim");
        MainActivity main = host.start(MainActivity.class, new Intent());
        Intent intent = started();
        // The phone entry opened from the not-open page carries isOpen false.
        assertFalse(intent.getBooleanExtra("isOpen", true));
        ((QMUITabSegment) main.findViewById(R.id.main_tabLayout)).selectTab(1);
        // Moves to tab 1, then backs out of the not-open phone entry: that posts 1012 and the main
        // screen returns to tab 0.
        host.start(TelephoneActivity.class, intent).onBackPressed();
        assertTrue(host.events.contains(1012));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
    }

    @Test
    public void captchaRules() {
        TelephoneActivity phone = phoneEntry();
        Dialog captcha = captcha(phone);
        BridgeWebView web = captcha.findViewById(R.id.webview);
        // getDeviceInfo answers through evaluateJavascript with GuessBridge.onAnswer, the callback
        // id 7 first, and an object holding timestamp, Authorization and userId.
        page(captcha).send("getDeviceInfo", "", "7");
        Host.idleUntil(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("GuessBridge.onAnswer(\"7\"") && answer.contains("timestamp")
                && answer.contains("Authorization") && answer.contains("userId"));
        // An empty ticket or an empty randstr closes the captcha without starting the code screen,
        // and the next tap on the code button shows the same dialog again.
        for (String result : new String[]{"{\"ticket\":\"\",\"randstr\":\"r\"}", "{\"ticket\":\"t\",\"randstr\":\"\"}"}) {
            page(captcha).send("TencentCaptcha", result, "8");
            Host.idleUntil(() -> !captcha.isShowing());
            phone.findViewById(R.id.tele_getYzm).performClick();
            assertTrue(captcha.isShowing());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The back message closes the captcha; over the whole test the only event posted is 1010.
        page(captcha).send("back", "", "9");
        Host.idleUntil(() -> !captcha.isShowing());
        assertEquals(Arrays.asList(1010), host.events);
    }

    @Test
    public void codeScreenRules() throws Exception {
        TelephoneLoginActivity code = codeScreen(phoneEntry());
        // No server is running yet, so sending fails: the label turns to the resend text and a
        // toast starts with the failure prefix.
        Host.idleUntil(() -> label(code).equals("重新发送"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码发送失败："));
        host.serve(5);
        code.findViewById(R.id.phone_login_sendTo).performClick();
        Host.idleUntil(() -> label(code).endsWith("s"));
        int toasts = ShadowToast.shownToastCount();
        // A tap during the countdown shows no toast, and the label still returns to the resend
        // text afterwards.
        code.findViewById(R.id.phone_login_sendTo).performClick();
        Host.idleUntil(() -> label(code).equals("重新发送"));
        assertEquals(toasts, ShadowToast.shownToastCount());

        String sent = host.server.lastSmsCode(PHONE);
        // Five digits keep the login button disabled.
        type(code, sent.substring(0, 5));
        assertFalse(code.findViewById(R.id.phone_login).isEnabled());
        // Makes a wrong code of the same length by changing its first digit: a leading 1 becomes
        // 2, and any other digit becomes 1.
        type(code, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        Host.idleUntil(() -> "验证码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the user signed out and the code screen open.
        assertEquals(0, AppUtils.getUserId());
        assertFalse(code.isFinishing());
    }

    @Test
    public void oneKeyPageCloseToastsAndCodeLoginOpensPhoneEntry() {
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", true));
        page(main, TransferFragment.class).getView().findViewById(R.id.me_gold_layout).performClick();
        // Closing the auth page shows the cancel toast and stores no user.
        Host.tapAuthPage("关闭");
        Host.idleUntil(() -> "闪验授权失败:用户取消授权".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView answers = page(main, MusicGuessFragment.class).getView().findViewById(R.id.music_recycler);
        answers.getChildAt(0).performClick();
        Host.tapAuthPage("验证码登录");
        // The auth page's code-login view opens phone entry without signing anyone in.
        assertEquals(TelephoneActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(0, AppUtils.getUserId());
    }
}
