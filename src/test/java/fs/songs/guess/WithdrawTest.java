/*
 * Robolectric tests of the withdraw page that MainActivity holds in a TransferFragment, run
 * against a GameServer whose user fields each test sets before the first load or between loads. A
 * test logs in through Host, or stays logged out, then calls start to launch MainActivity and keep
 * the fragment's view in page. It then drives the screen with tab, pick, click and reload, and
 * checks texts, selection, toasts, dialogs and started intents. The helpers poll with
 * Host.idleUntil rather than asserting at once, because loads and server answers can arrive after
 * the triggering call returns. start must run before any helper that reads main or page.
 */
package fs.songs.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.umeng.umzid.pro.MessageEvent;
import com.umeng.umzid.pro.QuickLoginManager;
import com.umeng.umzid.pro.TransferFragment;

import fs.songs.guess.bean.UserInfoBean;
import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.TelephoneActivity;
import fs.songs.guess.ui.activity.TransferRequestActivity;
import fs.songs.guess.ui.activity.UserInfoActivity;
import fs.songs.guess.ui.activity.WebViewActivity;
import fs.songs.guess.utils.AppUtils;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Host; tearDown closes
     * it so that no server or login carries over.
     */
    private final Host host = new Host();
    /**
     * Set by start and read by tab; main stays null until start runs.
     */
    private MainActivity main;
    /**
     * Set by start and read by every page helper; it stays null if no TransferFragment is
     * attached.
     */
    private View page;

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Logs in before start, so the activity opens with a stored user id; the server reports the
     * returned user's fields, so tests change them to choose what the page shows.
     */
    private GameServer.User user() throws Exception {
        host.serve(5);
        return host.login("13800000001");
    }

    /** Starts the main screen (on the withdraw tab when open) and waits for a logged-in user's page. */
    private void start(boolean open) {
        main = host.start(MainActivity.class, new Intent().putExtra("open", open));
        // If more than one TransferFragment were attached, the view of the last one found would
        // win.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TransferFragment) {
                page = fragment.getView();
            }
        }
        if (open) {
            tab(2);
        }
        // Waits only when a user id is stored, so logged-out tests go on without waiting for the
        // adapter or for event 1009.
        if (AppUtils.getUserId() != 0) {
            Host.idleUntil(() -> list().getAdapter() != null && host.events.contains(1009));
        }
    }

    private void tab(int index) {
        ((QMUITabSegment) main.findViewById(R.id.main_tabLayout)).selectTab(index);
    }

    private RecyclerView list() {
        return page.findViewById(R.id.me_trans);
    }

    /**
     * option is a child position in the list, so the rows must already be laid out; the wait also
     * accepts a selection applied some time after the click.
     */
    private void pick(int option) {
        list().getChildAt(option).performClick();
        Host.idleUntil(() -> list().getChildAt(option).isSelected());
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    private void reload() {
        // Takes the current count of 1011 before posting; for example, with one 1011 recorded, the
        // wait ends only once there are at least two of 1011 and at least two of 1009.
        int loads = Collections.frequency(host.events, 1011);
        EventBus.getDefault().post(new MessageEvent<>(1010));
        Host.idleUntil(() -> Collections.frequency(host.events, 1011) > loads && Collections.frequency(host.events, 1009) > loads);
    }

    private void shows(String text) {
        Host.idleUntil(() -> Host.texts(page).contains(text));
    }

    /**
     * Peeking only looks, while getNextStartedActivity removes the intent from Robolectric's
     * queue, so the next call sees the next start.
     */
    private Intent started() {
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls for toasts that appear after a server answer; where a toast appears during the click
     * itself, the tests use a plain assertEquals.
     */
    private void toast(String text) {
        Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The next quick login is made to fail before action runs, so the sign-in it starts is
     * expected to end on TelephoneActivity.
     */
    private void startsSignIn(Runnable action) {
        QuickLoginManager.getInstance().failNext(1001, "no");
        action.run();
        assertEquals(TelephoneActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loggedInTabShowsUserScoreMoneyProgressRulesAndOptions() throws Exception {
        GameServer.User u = user();
        u.nickName = "Nick";
        u.avatarUrl = host.server.url() + "/files/a.png";
        u.scoreAvailable = 56;
        // 1234 is shown as "12.34元", which is 1234 / 100 with two decimals.
        u.actualReward = 1234;
        u.lastNum = 5;
        u.sucNum = 7;
        u.failNum = 3;
        start(true);
        // Three option rows are expected: 0.3元, 20元 and 50元.
        Host.idleUntil(() -> list().getChildCount() == 3);
        assertTrue(Host.texts(page).containsAll(Arrays.asList("Nick", "56", "12.34元", "距离下次提现机会还差 5 首歌",
                "5.除 0.3 元新人专享福利提现之外的申请提现额度需猜对5000首歌曲后方可提现，您当前猜对的歌曲数是 7 首",
                "6.您猜错的歌曲数已达到 3 首，错误超过 200 首讲无法达成提现条件。", "0.3元", "20元", "50元")));
        // Glide keeps its request as a tag on the image view, so the avatar is checked through the
        // tag's text rather than through any decoded image.
        assertTrue(String.valueOf(page.findViewById(R.id.me_userIcon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains(u.avatarUrl));
        // The expected 15 equals 20 - 5, where 20 is the gap shown for a fresh user in the
        // logged-out test.
        assertEquals(15, ((SeekBar) page.findViewById(R.id.me_seekBar)).getProgress());
        assertEquals(3, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        // The first option is the one selected by default.
        assertTrue(list().getChildAt(0).isSelected());
        assertFalse(list().getChildAt(1).isSelected());
    }

    @Test
    public void tappedOptionAloneIsSelectedAndShowsItsRemark() throws Exception {
        user().lastNum = 4;
        start(true);
        Host.idleUntil(() -> list().getChildCount() == 3);
        pick(2);
        assertFalse(list().getChildAt(0).isSelected());
        assertFalse(list().getChildAt(1).isSelected());
        // The remark uses lastNum: with lastNum 4, the 50元 row reads 需猜对4首歌.
        assertEquals("50元提现需猜对4首歌", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameFallsBackFromRealNameToNicknameToMobile() throws Exception {
        GameServer.User u = user();
        u.realName = "Real";
        u.nickName = "Nick";
        start(true);
        shows("Real");
        u.realName = null;
        // Each name change needs a reload, because the page shows only what the last load
        // returned.
        reload();
        shows("Nick");
        // An empty nickname is passed over just like a null one, and the page falls back to the
        // login mobile.
        u.nickName = "";
        reload();
        shows("13800000001");
    }

    @Test
    public void closedAppSendsCorrectCountToGameTabAndHidesOpenPart() throws Exception {
        user().sucNum = 7;
        start(false);
        // With open false, the withdraw part is hidden even though a user is logged in.
        assertEquals(View.GONE, page.findViewById(R.id.me_layout).getVisibility());
        tab(1);
        WebView game = main.findViewById(R.id.task_bridgeWebView);
        // sucNum reaches the game tab's page as a quoted string, "7", and not as a number.
        assertTrue(shadowOf(game).getLastEvaluatedJavascript().contains("\"getMusicNum\", \"7\""));
    }

    @Test
    public void reloadsOnReturnNotFirstResumeAndOn1010AndShowsPlaceholdersOn1005() throws Exception {
        GameServer.User u = user();
        start(true);
        u.scoreAvailable = 9;
        // Leaving the tab and coming back is what triggers the second load.
        tab(0);
        tab(2);
        shows("9");
        // Exactly two loads: one at start and one on the return, so the first resume adds no load
        // of its own.
        assertEquals(2, Collections.frequency(host.events, 1009));
        u.scoreAvailable = 11;
        EventBus.getDefault().post(new MessageEvent<>(1010));
        shows("11");
        // Event 1005 resets the page to placeholders, with "xxx" in the rules and 0 progress.
        EventBus.getDefault().post(new MessageEvent<>(1005));
        assertTrue(Host.texts(page).containsAll(Arrays.asList("用户昵称", "0", "0.00", "距离下次提现机会还差20首歌",
                "5.除 0.3 元新人专享福利提现之外的申请提现额度需猜对5000首歌曲后方可提现，您当前猜对的歌曲数是 xxx 首",
                "6.您猜错的歌曲数已达到 xxx 首，错误超过 200 首讲无法达成提现条件。")));
        assertEquals(0, ((SeekBar) page.findViewById(R.id.me_seekBar)).getProgress());
    }

    @Test
    public void loggedOutButtonsStartSignInWhichLogsIn() throws Exception {
        // The server runs but nobody logs in, so every button meets a logged-out user.
        host.serve(5);
        start(true);
        for (int id : new int[]{R.id.me_gold_layout, R.id.me_money_layout, R.id.me_draw, R.id.me_withdrawal}) {
            // startsSignIn arms a fresh failure before each button, because each sign-in attempt
            // uses one up.
            startsSignIn(() -> click(id));
        }
        // History opens its web page even when logged out.
        click(R.id.me_history);
        assertEquals("https://h5.example/account/1", started().getStringExtra("webViewUrl"));
        click(R.id.me_info);
        // Opening user info while logged out brings up the auth page; the one-tap login then
        // stores a user id, and the page loads that new user's defaults.
        Host.tapAuthPage("一键登录");
        Host.idleUntil(() -> AppUtils.getUserId() != 0);
        shows("距离下次提现机会还差 20 首歌");
    }

    @Test
    public void luckyDrawOpensDialogWithRemainingDrawsElseToast() throws Exception {
        GameServer.User u = user();
        u.remainingTimes = 2;
        u.lastNum = 6;
        start(true);
        click(R.id.me_draw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String call = shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastEvaluatedJavascript();
        // The quotes are escaped because the JSON is passed quoted inside the bridge's JavaScript
        // call; awardsNum comes from remainingTimes (2) and musicNum from lastNum (6).
        assertTrue(call.contains("luckyDraw") && call.contains("\\\"awardsNum\\\":2") && call.contains("\\\"musicNum\\\":6"));
        dialog.dismiss();
        u.remainingTimes = 0;
        reload();
        click(R.id.me_draw);
        assertEquals("未获得提现机会，快去猜歌吧", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the one dismissed above, so no new dialog was shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withdrawAsksForWechatThenSubmitsOptionOne() throws Exception {
        GameServer.User u = user();
        start(true);
        click(R.id.me_withdrawal);
        // Without wechatOpenId, a withdraw only asks for WeChat binding and opens
        // UserInfoActivity.
        assertEquals("请绑定微信", ShadowToast.getTextOfLatestToast());
        assertEquals(UserInfoActivity.class.getName(), started().getComponent().getClassName());
        u.wechatOpenId = "wx";
        reload();
        click(R.id.me_withdrawal);
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Launches the intent that the withdraw started, so the TransferRequestActivity it opened
        // can be inspected.
        Activity submitted = host.follow();
        assertTrue(submitted instanceof TransferRequestActivity);
        assertTrue(Host.texts(submitted.getWindow().getDecorView()).contains("提现申请已提交"));
        submitted.findViewById(R.id.request_back).performClick();
        assertTrue(submitted.isFinishing());
        // A second, directly started screen is used because the first one is already finishing and
        // the other button still needs a test.
        submitted = host.start(TransferRequestActivity.class, new Intent());
        submitted.findViewById(R.id.request_know).performClick();
        assertTrue(submitted.isFinishing());
    }

    @Test
    public void otherOptionAndRefusalsShowToasts() throws Exception {
        GameServer.User u = user();
        u.wechatOpenId = "wx";
        // Because "1" is already recorded as withdrawn, the default selection is refused as
        // one-time only.
        u.withdrawn.add("1");
        start(true);
        click(R.id.me_withdrawal);
        toast("该档位只能提现一次");
        Host.idleUntil(() -> list().getChildCount() == 3);
        pick(1);
        click(R.id.me_withdrawal);
        // The 20元 option is refused with a different message.
        assertEquals("未获得提现机会", ShadowToast.getTextOfLatestToast());
        pick(0);
        // Set after start, so the failure shows that the address is read when the request is made;
        // the submit then fails with 提现失败.
        System.setProperty("guess.server", "http://127.0.0.1:9");
        click(R.id.me_withdrawal);
        toast("提现失败");
    }

    @Test
    public void detailPagesOpenTheWebScreen() throws Exception {
        user();
        start(true);
        click(R.id.me_gold_layout);
        // Both the gold and the money areas open the same account page.
        assertEquals("https://h5.example/account/0", started().getStringExtra("webViewUrl"));
        click(R.id.me_money_layout);
        assertEquals("https://h5.example/account/0", started().getStringExtra("webViewUrl"));
        click(R.id.me_history);
        Activity web = host.follow();
        assertTrue(web instanceof WebViewActivity);
        assertEquals("https://h5.example/account/1", shadowOf((WebView) web.findViewById(R.id.privacy_webView)).getLastLoadedUrl());
    }

    @Test
    public void thirdTabOfClosedAppStartsSignInThenOpensUserInfo() throws Exception {
        host.serve(5);
        start(false);
        // Starting the closed app brings up the auth page; closing it cancels and shows the cancel
        // toast.
        Host.tapAuthPage("关闭");
        toast("闪验授权失败:用户取消授权");
        startsSignIn(() -> tab(2));
        tab(0);
        tab(2);
        Host.tapAuthPage("一键登录");
        // After a one-tap login, the wait is for the load event, so the third tab now has a user.
        Host.idleUntil(() -> host.events.contains(1009));
        tab(0);
        tab(2);
        Intent info = started();
        assertEquals(UserInfoActivity.class.getName(), info.getComponent().getClassName());
        // Once logged in, the third tab opens user info and passes the loaded user, whose id
        // matches the stored one.
        assertEquals(AppUtils.getUserId(), ((UserInfoBean) info.getSerializableExtra("userinfo")).getData().getUserId());
    }
}
